/*
 * Failure handler for the order count request that posts an empty orders list and ignores the
 * failed call and callback it receives.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.OrderCounts
import retrofit2.Call
import retrofit2.Callback

internal class OrdersFailureCallback(private val viewModel: HomeViewModel) : (Pair<Call<OrderCounts>, Callback<OrderCounts>>) -> Unit {
  override fun invoke(
    pair: Pair<Call<OrderCounts>, Callback<OrderCounts>>) {
    // postValue lets this run off the main thread.
    viewModel._orders.postValue(arrayListOf())
  }
}
