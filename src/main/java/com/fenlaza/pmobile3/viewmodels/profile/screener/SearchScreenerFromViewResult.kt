/*
 * Runs a paged keyword screener search. It writes the selected instruments' short names into the
 * preview's productCodes, then requests 10 rows per page and sends the loading state to onLoading.
 * A successful result goes to SearchScreenerPageSuccess.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

suspend fun searchScreenerFromViewResult(
    page: Int?,
    viewModel: FilterScreenerViewModel,
    searchString: String,
    jsonScreener: String,
    onLoading: (Boolean) -> Unit,
    callback: (Int) -> Unit
) {
    // A null page leaves viewModel.page unchanged and is still sent to the service as null.
    page?.let {
        viewModel.page = it
    }

    // Selected instruments except the first entry become the product codes
    val listAvailableCode = arrayListOf<String>()
    viewModel.instruments.value?.filterIndexed { index, flowLayoutItemModel ->
        infix fun FlowLayoutItemModel.and(size: Int): Boolean = isSelected && index != size

        flowLayoutItemModel and 0
    }?.forEach {
        listAvailableCode.add(it.nameShort)
    }
    // With no preview set, the collected codes are dropped, but the search still runs.
    viewModel.screenerPreviewLiveData.value?.productCodes = listAvailableCode

    BuildClientPhase1.getScreenerService().searchScreener(
        page = page,
        pageSize = 10,
        keyWord = searchString,
        previewScreenerReqJson = jsonScreener
    ).collectToResource(
        onLoading = onLoading,
        doOnSuccess = SearchScreenerPageSuccess(page, callback, viewModel),
    )
}
