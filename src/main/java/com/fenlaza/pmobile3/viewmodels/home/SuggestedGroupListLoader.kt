/*
 * Loads one page of suggested community groups and publishes it to the home view model's group
 * LiveData, starting a performance trace first.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.GetListGroupRequest
import kotlinx.coroutines.flow.map

/**
 * onLoading defaults to a no-op, so callers may omit loading updates.
 */
internal suspend fun loadSuggestedGroupList(
    searchKey: String,
    type: String,
    page: Int,
    pageSize: Int,
    model: HomeViewModel,
    onLoading: (Boolean) -> Unit = SuggestedGroupLoadingIgnore
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/groups")
    // The response is reduced to its data field, which is null when the response itself is null,
    // before collection with the page number.
    BuildClientPhase1.getDiscoverService().getSuggestedGroupList(
        GetListGroupRequest(
            searchKey, type, page, pageSize
        ).toMap()
    )
        .map { it?.data }
        .collectToResource(
            liveData = model.groupLiveData,
            page = page,
            keyLogPerformance = "[api_loading][community_group]/community/groups",
            onLoading = onLoading
        )
}
