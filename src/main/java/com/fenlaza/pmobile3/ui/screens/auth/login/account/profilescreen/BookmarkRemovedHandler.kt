/*
 * Handles a successful bookmark-removal response for the bookmarks tab. When data is a
 * BookMarkRequest, the handler removes that row from the adapter, shows a toast, sends the post id
 * as a fragment result and sets mIsReBookmark. It then refreshes the empty layout and, if the flag
 * is set, submits a bookmark-post event to the view model.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.core.os.bundleOf

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.request.BookMarkRequest
import com.fenlaza.pmobile3.ui.customview.showCustomToast

private class BookmarkRemovedHandler(private val bookmarks: TabBookmarks) : (BaseResponseModel, Any?) ->
Unit {
    override fun invoke(responseSuccess: BaseResponseModel, data: Any?) {
        (data as? BookMarkRequest)?.let { bookMarkRequest ->
            bookmarks.followAdapter?.removeItem(bookMarkRequest.position)
            bookmarks.activity?.showCustomToast(bookmarks.getString(R.string.postBookmarkRemovedLabel))
            bookmarks.activity?.supportFragmentManager?.setFragmentResult(
                "KEY_REMOVE_BOOKMARK",
                bundleOf("PostId" to bookMarkRequest.postId)
            )
            // Setting this also makes PostDataHandler skip appending later pages.
            bookmarks.mIsReBookmark = true
        }
        bookmarks.checkShowEmptyLayout()

        // This check runs after the let block, so a flag left true by an earlier call still
        // submits the event even when data is not a BookMarkRequest.
        if (bookmarks.mIsReBookmark) {
            bookmarks.mMamboViewModel.onMamboSubmit(
                MamboModel(
                    verb = VerbType.BOOKMARK_POST.verb,
                    groupName = bookmarks.groupName ?: "",
                    authorUserName = bookmarks.authorUserName ?: ""
                )
            )
        }
    }
}
