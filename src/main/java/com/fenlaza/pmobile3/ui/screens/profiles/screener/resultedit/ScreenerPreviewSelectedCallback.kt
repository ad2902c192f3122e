/*
 * Converts a chosen filter category to preview data, adds the selected product codes, posts it to
 * screenerPreviewLiveData and passes its JSON to the screen's preview.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import com.google.gson.Gson
import com.fenlaza.pmobile3.model.screener.FilterCategoryScreenerDataModel

internal class ScreenerPreviewSelectedCallback(
    private val screen: ResultEditScreenerScreen
) : Function1<FilterCategoryScreenerDataModel?, Unit> {
    override fun invoke(model: FilterCategoryScreenerDataModel?) {
        val item = model?.convertFilterValueToPreviewData()
        item?.productCodes = screen.mFilterScreenerViewModel.getListProductSelected() as ArrayList<String>

        screen.mFilterScreenerViewModel.screenerPreviewLiveData.value  = item
        // A null model yields a null item, which Gson serializes as "null".
        val jsonData = Gson().toJson(item)

        screen.previewScreener(jsonData)

    }
}
