/*
 * Starts the order status count request in viewModelScope for the trading account number stored in
 * preferences, timed by a Firebase trace. The results go to separate callback objects for success,
 * non-success, failure and retry, and all of them write to the view model's orders.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import kotlinx.coroutines.launch

/**
 * Returns the launched Job.
 */
fun HomeViewModel.ordersListFetch(context: Context, isShowLoading: Boolean) = viewModelScope.launch {
  val apiPerformanceName = "[api_loading][homePage]/customerportal/orders/statuscount"
  FirebasePerformanceManager.createAndStartTracePerformance(apiPerformanceName)
  // If no account number is stored, the default from getValue is sent. isShowLoading is passed to
  // both the progress flag and the retry action, so a retry shows the same loading behaviour.
  BuildClientPhase1.getCustomerPortalService(context).getOrderStatusCount(tradingAcct = PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", "")).enqueueWithLog(context,
      OrdersResponseCallback(this@ordersListFetch),
      onNonSuccess = OrdersFallbackCallback(this@ordersListFetch),
      onFailure = OrdersFailureCallback(this@ordersListFetch),
      isShowDialogProgress = isShowLoading,
      isShowAlertDialog = false,
      keyLogPerformance = apiPerformanceName,
      onRecallApi = OrdersRetryAction(this@ordersListFetch, context, isShowLoading))
}
