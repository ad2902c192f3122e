/*
 * After a like request succeeds, submits a LIKE_POST Mambo event, but only when the LikeRequest
 * extra marks a like rather than an unlike.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.isLike

internal class LikePostMamboAction(private val post: TabSearchTopicToPost) : (BaseResponseModel?, Any?) -> Unit {
    override fun invoke(response: BaseResponseModel?, extra: Any?) {
        (extra as? LikeRequest)?.let {
            if (it.isLike()) {
                // The group name comes from post.groupNameLike and the author from the current
                // user's stored community profile; without a context, profile or name each falls
                // back to an empty string.
                post.mMamboViewModel.onMamboSubmit(MamboModel(verb = VerbType.LIKE_POST.verb,
                        groupName = post.groupNameLike ?: "",
                        authorUserName = post.context?.let {
                            PrefUser.getProfileCommunity(it)?.display_name
                        } ?: ""))
            }
        }
    }
}
