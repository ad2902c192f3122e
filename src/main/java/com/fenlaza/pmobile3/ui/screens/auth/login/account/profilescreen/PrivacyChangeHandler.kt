/*
 * If the response has data, the whole bookmarks list is reloaded. Otherwise data should be a Pair
 * of row position and updated PostModel, and only that row's privacy is updated, followed by a
 * toast.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class PrivacyChangeHandler(private val bookmarks: TabBookmarks) :
    (PostDetailResponse?, Any?) -> Unit {
    override fun invoke(privacyChange: PostDetailResponse?, data: Any?) {
        if (privacyChange?.data != null) {
            bookmarks.loadData()
        } else {
            (data as? Pair<*, *>)?.let { pair ->
                (pair.first as? Int)?.let { position ->
                    (pair.second as? PostModel)?.let { newItem ->
                        bookmarks.followAdapter?.updateItemPrivacy(position, newItem)
                        bookmarks.activity.showCustomToast(bookmarks.getString(R.string.postPrivacyLabel))
                    }
                }
            }
        }
    }
}
