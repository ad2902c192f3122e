/*
 * Handles a delete response by publishing the removed post id as a fragment result for other
 * screens, dropping the row from the adapter, showing a toast and refreshing the empty view.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class DeletePostCallback(
    private val profile: TabPostsProfile
) : (BaseResponseModel?, Any?) -> Unit {
    override fun invoke(response: BaseResponseModel?, requestData: Any?) {
        // requestData must be the row position as an Int, or the cast throws; the item is read
        // before removeItem, else the id would be the next row's.
        profile.followAdapter?.itemList?.getOrNull(requestData as Int)?.let { item ->
            profile.activity?.supportFragmentManager?.setFragmentResult(
                "KEY_REQUEST_DEL_BOOKMARK",
                bundleOf("DEL_POST_ID_BOOKMARK_ARG" to item.postId)
            )
        }
        // An out-of-range position skips the fragment result above, but removeItem is still
        // called.
        profile.followAdapter?.removeItem(requestData as Int)
        profile.activity.showCustomToast(profile.getString(R.string.postDeletedLabel))
        profile.checkEmptyView()
    }
}
