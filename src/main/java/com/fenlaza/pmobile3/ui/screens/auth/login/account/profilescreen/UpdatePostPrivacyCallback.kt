/*
 * Handles a privacy change result: when the response has data the whole tab reloads, otherwise one
 * row is updated from a position and post pair.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class UpdatePostPrivacyCallback(
    private val profile: TabPostsProfile
) : (PostDetailResponse?, Any?) -> Unit {
    override fun invoke(response: PostDetailResponse?, requestData: Any?) {
        if(response?.data != null)
            profile.loadData()
        else
        {
            (requestData as? Pair<*, *>)?.let {
                val pos = it.first as? Int
                val post = it.second as? PostModel

                if (pos != null && post != null) {
                    profile.followAdapter?.updateItemPrivacy(pos, post)
                    // The toast appears only on this branch, after the row has been updated from
                    // the pair.
                    profile.activity.showCustomToast(profile.getString(R.string.postPrivacyLabel))
                }
            }

        }

    }
}
