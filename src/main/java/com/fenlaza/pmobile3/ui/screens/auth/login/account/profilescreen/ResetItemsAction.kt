/*
 * No-argument callback that resets the bookmarks adapter's items; does nothing if no adapter
 * exists.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

internal class ResetItemsAction(private val bookmarks: TabBookmarks) : () -> Unit {
    override fun invoke() {
        bookmarks.followAdapter?.resetItems()
    }
}
