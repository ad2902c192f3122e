/*
 * Posts order counts from a response to the view model's orders LiveData, and on failure reposts
 * the current order value so existing data stays.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.OrderCounts
import com.fenlaza.pmobile3.model.StockDetail
import retrofit2.Response

internal class OrdersResponseCallback(private val viewModel: HomeViewModel) : (Response<OrderCounts>) -> Unit {
  override fun invoke(response: Response<OrderCounts>) {
    if (response.isSuccessful)
      // A null body or null ordercounts posts an empty list.
      viewModel._orders.postValue((response.body()?.ordercounts as ArrayList<StockDetail>?) ?: arrayListOf())
    else
      viewModel._orders.postValue(viewModel.order.value ?: arrayListOf())
  }
}
