/*
 * Non-success handler for the order count request that re-posts the current orders value, or an
 * empty list if none is set yet.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.OrderCounts
import retrofit2.Response

internal class OrdersFallbackCallback(private val viewModel: HomeViewModel) : (Response<OrderCounts>) -> Unit {
  override fun invoke(response: Response<OrderCounts>) {
    viewModel._orders.postValue(viewModel.order.value ?: arrayListOf())
  }
}
