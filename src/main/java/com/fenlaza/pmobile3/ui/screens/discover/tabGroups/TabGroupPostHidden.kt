/*
 * Applies a hide or unhide result to the row given in the payload.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel

internal class TabGroupPostHidden(
    private val tabGroup: TabGroup
) : Function2<BaseResponseModel?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: BaseResponseModel?, data: Any?) {
        // The payload must be a Pair of position and post; any other type throws
        // ClassCastException.
        val pair = data as Pair<Int, PostModel>
        // The new flag is the inverse of hidePost, with null counting as false, so a null hidePost
        // yields true.
        tabGroup.followAdapter?.hidePost(pair.first, pair.second.hidePost != true)
    }
}
