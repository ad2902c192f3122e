/*
 * Handles the response for the next page of screener results. It appends the page's items to the
 * view model's list, stops loading more after a short page, advances the page counter and passes
 * only the new items to onSuccess; a null body calls onFailure instead.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import retrofit2.Response

internal class GetPreviewScreenerMoreSuccess(
    private val onFailure: (() -> Unit)?,
    private val viewModel: FilterScreenerViewModel,
    private val onSuccess: ((List<FilteredItemModel>?) -> Unit)?
) : (Response<SearchByCriteriaDataModel>) -> Unit {
    override fun invoke(response: Response<SearchByCriteriaDataModel>) {
        if (response.body() != null) {
            val data = viewModel.handleColumAndValueFromResponseSearchByCriteria(
                response.body()!!
            )
            // If the preview model or its list is null, nothing is merged, but the page counter
            // still advances.
            val currentList = viewModel.previewScreenerDataModel.value?.filteredItems?.toMutableList()
            data.filteredItems?.let {
                currentList?.addAll(it)
            }
            currentList?.let {
                viewModel.previewScreenerDataModel.value?.filteredItems = it
                // Both properties receive the same mutable list instance.
                viewModel.originFilteredItems = it
            }
            // A page with fewer than 20 items is the last one
            val totalRowCount = response.body()?.filteredItems?.size ?: -1
            if (totalRowCount < 20) {
                viewModel.isCanLoadMore = false
            }
            viewModel.pageGetSearchByCriteria += 1
            onSuccess?.let { it(data.filteredItems) }
        } else {
            onFailure?.let { it() }
        }
    }
}
