/*
 * Success callback for a bookmark request. It reads the BookMarkRequest passed as the extra value,
 * shows an added or removed toast, and updates that row in the adapter. Only when a bookmark was
 * added does it also submit a Mambo event.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.request.BookMarkRequest
import com.fenlaza.pmobile3.network.request.isBookmark
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class BookmarkPostAction(private val post: TabSearchTopicToPost) : (BaseResponseModel?, Any?) -> Unit {
    override fun invoke(response: BaseResponseModel?, extra: Any?) {
        // Any other extra, including null, ends the callback with no toast or list change.
        val request = extra as? BookMarkRequest ?: return
        post.activity?.showCustomToast(post.getString(if (request.isBookmark) R.string.postBookMarked else R.string.postBookMarkRemoved))
        post.mPostListAdapter?.updateBookmark(request.position, request.isBookmark)
        //send Mambo
        if (request.isBookmark) {
            // Group and author names are read from the adapter's post at request.position after
            // updateBookmark; a missing adapter, post or name gives an empty string.
            post.mMamboViewModel.onMamboSubmit(MamboModel(verb = VerbType.BOOKMARK_POST.verb,
                    groupName = post.mPostListAdapter?.getPostModel()?.get(request.position)?.group?.groupName
                            ?: "", authorUserName = post.mPostListAdapter?.getPostModel()?.get(request.position)?.author?.displayName
                    ?: ""))
        }
    }
}
