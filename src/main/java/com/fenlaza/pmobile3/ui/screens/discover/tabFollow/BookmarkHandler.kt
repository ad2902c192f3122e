/*
 * Handles a bookmark response by taking the new state from the request body rather than from the
 * response, so nothing happens when the body is not a BookMarkRequest. It shows a toast for the
 * new state, updates the screen's post and notifies the change. It submits a BOOKMARK_POST event
 * only when a bookmark was added, not when one was removed.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.addBookmark
import com.fenlaza.pmobile3.network.request.BookMarkRequest
import com.fenlaza.pmobile3.network.request.isBookmark
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class BookmarkHandler(
    private val screen: PostDetailScreen,
) : Function2<BaseResponseModel?, Any?, Unit> {
    override fun invoke(responseModel: BaseResponseModel?, body: Any?) {
        (body as? BookMarkRequest)?.let { request ->
            screen.activity?.showCustomToast(
                screen.getString(
                    if (request.isBookmark) R.string.postBookMarked else R.string.postBookMarkRemoved
                )
            )
            // The local post is updated before notifyPostChanged, so whatever reacts to that call
            // sees the new bookmark state.
            screen.mPost?.addBookmark(request.isBookmark)
            screen.notifyPostChanged()
            if (request.isBookmark) {
                screen.mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        VerbType.BOOKMARK_POST.verb,
                        groupName = screen.mPost?.group?.groupName.toString(),
                        authorUserName = screen.mPost?.author?.displayName.toString(),
                    )
                )
            }
        }
    }
}
