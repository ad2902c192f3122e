/*
 * Removes a deleted post's row from the bookmarks adapter, refreshes the empty layout and shows a
 * deleted toast.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class DeletedPostHandler(private val bookmarks: TabBookmarks) : (BaseResponseModel?, Any?) ->
Unit {
    override fun invoke(responseSuccess: BaseResponseModel?, data: Any?) {
        // Expects data to be the adapter position as an Int.
        bookmarks.followAdapter?.removeItem(data as Int)
        bookmarks.checkShowEmptyLayout()
        bookmarks.activity.showCustomToast(bookmarks.getString(R.string.postDeletedLabel))
    }
}
