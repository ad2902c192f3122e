/*
 * Applies a page of bookmarked posts to the bookmarks tab. Only on the first launch does an empty
 * response show the no-data layout and notify the parent AccountInfoTab. Unless mIsReBookmark is
 * set, posts are sorted newest-saved first, filtered to active status and appended. More pages are
 * requested while fewer than 10 items show.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import android.view.View

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PostStatus
import com.fenlaza.pmobile3.databinding.FragmentTabBookmarksBinding
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostData
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab

internal class PostDataHandler(
    private val bookmarks: TabBookmarks,
    private val binding: FragmentTabBookmarksBinding
) : (PostData?) -> Unit {
    override fun invoke(postResponse: PostData?) {
        // After the first response, checkNoData is false, so a later empty page never hides the
        // list.
        val checkNoData = if (bookmarks.mIsFirstLaunch) {
            postResponse?.response.isNullOrEmpty()
        } else {
            false
        }
        binding.iclLayoutNodata.root.visibility = if (checkNoData) View.VISIBLE else View.GONE
        (bookmarks.parentFragment as? AccountInfoTab)?.setUpNodataLayout(checkNoData)
        if (checkNoData) {
            binding.iclLayoutNodata.tvNodata.text = bookmarks.getString(R.string.bookmarkNodataCurrentlyLabel)
        }
        binding.recyclerFlow.visibility = if (checkNoData) View.GONE else View.VISIBLE
        bookmarks.mIsFirstLaunch = false
        if (!bookmarks.mIsReBookmark) {
            bookmarks.followAdapter?.addMoreItems(postResponse?.response?.sortedWith(SaveDateDescendingComparator())
                ?.filter { it.status == PostStatus.ACTIVE.status } ?: emptyList())
            val adapter = bookmarks.followAdapter
            if (adapter != null) {
                // Keep loading pages until at least 10 items are shown
                if (adapter.itemCount < 10 && bookmarks.mPage != null && bookmarks.mPage!! < (postResponse?.totalPage
                        ?: 0)
                ) {
                    // Example: with mPage 1, totalPage 3 and 4 items shown, page 2 is requested;
                    // its response comes back through this handler and repeats the check until 10
                    // items show or the last page is reached.
                    bookmarks.loadBookmarks(bookmarks.mPage?.plus(1) ?: 1)
                }
            }
        }
    }
}
