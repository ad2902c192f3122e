/*
 * Retry action that calls getOrdersList again with the context and loading flag captured when it
 * was created.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context

internal class OrdersRetryAction(private val viewModel: HomeViewModel, private val context: Context, private val isShowLoading: Boolean) : () -> Unit {
  override fun invoke() {
    viewModel.getOrdersList(context, isShowLoading)
  }
}
