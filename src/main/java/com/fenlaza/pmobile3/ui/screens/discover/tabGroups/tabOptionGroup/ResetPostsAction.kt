/*
 * Clears the owning screen's post list through its adapter and does nothing while the adapter is
 * null.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

internal class ResetPostsAction(private val post: TabSearchTopicToPost) : () -> Unit {
    override fun invoke() {
        post.mPostListAdapter?.resetItems()
    }
}
