/*
 * Handles the first page of a search-by-criteria request: it reports success to the listener
 * before reading the body, then replaces the view model's stored results and paging state.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import retrofit2.Response

class GetSearchByCriteriaResponseHandler(private val callback: ((Boolean) -> Unit)?, private val viewModel : DetailFilterScreenerViewModel)  : Function1<Response<SearchByCriteriaDataModel>, Unit> {
    override fun invoke(response :  Response<SearchByCriteriaDataModel> ) {
        callback?.invoke(true)
        response.body()?.let {
            viewModel.originFilteredItems=it.filteredItems?: ArrayList()
            viewModel.searchByCriteriaDataModel.value =
                viewModel.handleColumAndValueFromResponseSearchByCriteria(
                    it
                )

            // Fewer than 20 items, or no list at all, means no further page exists, so load-more
            // is switched off.
            if (response.body()?.filteredItems?.size?: -1 < 20) {
                viewModel.canLoadMore = false
            }
            viewModel.pageGetSearchByCriteria += 1
        }
    }
}
