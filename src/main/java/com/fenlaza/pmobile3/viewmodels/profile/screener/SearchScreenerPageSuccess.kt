/*
 * Handles a successful search page. It passes the page number to the callback when one was given,
 * posts the converted result to searchByCriteriaDataModel, and stores the raw items in
 * filteredItemListTemp.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import com.fenlaza.pmobile3.network.helper.postValueReSource

internal class SearchScreenerPageSuccess(
    private val page: Int?,
    private val callback: (Int) -> Unit,
    private val viewModel: FilterScreenerViewModel
) : (SearchByCriteriaDataModel?) -> Unit {
    override fun invoke(data: SearchByCriteriaDataModel?) {
        page?.let(callback)

        data?.let {
            viewModel.searchByCriteriaDataModel.postValueReSource(
                viewModel.handleColumAndValueFromResponseSearchByCriteria(
                    it
                )
            )
        }

        // This is also set when data is null, which clears the temp list.
        viewModel.filteredItemListTemp.value = data?.filteredItems
    }
}
