/*
 * Routes a filter-category response body: with no onSuccess hook the body goes to the view model's
 * filterNameScreenerList, and otherwise only the hook receives it. A null body is passed on
 * unchanged in both cases.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilterCategoryScreenerDataModel
import retrofit2.Response

private class GetFilterScreenerSuccess(
    private val onSuccess: ((FilterCategoryScreenerDataModel?) -> Unit)?,
    private val viewModel: FilterScreenerViewModel
) : (Response<FilterCategoryScreenerDataModel>) -> Unit {

    override fun invoke(response: Response<FilterCategoryScreenerDataModel>) {
        if (onSuccess == null) {
            viewModel.filterNameScreenerList.value = response.body()
        } else {
            onSuccess.invoke(response.body())
        }
    }
}
