/*
 * Applies a privacy change: when the payload is a Pair of an Int position and a PostModel, the
 * adapter row is updated and a toast confirms it.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class TabGroupPostPrivacy(
    private val tabGroup: TabGroup
) : Function2<PostDetailResponse?, Any?, Unit> {
    override fun invoke(response: PostDetailResponse?, data: Any?) {
        // The as? casts make a malformed payload, or one with wrong element types, a silent no-op
        // instead of throwing.
        val changePrivacyData = data as? Pair<*, *>
        changePrivacyData?.let { pair ->
            val position = pair.first as? Int
            val post = pair.second as? PostModel
            if (position != null && post != null) {
                // The post written to the row comes from the payload; the response is not read
                // here.
                tabGroup.followAdapter?.updateItemPrivacy(position, post)
                tabGroup.activity.showCustomToast(
                    tabGroup.getString(R.string.postPrivacyLabel)
                )
            }
        }
    }
}
