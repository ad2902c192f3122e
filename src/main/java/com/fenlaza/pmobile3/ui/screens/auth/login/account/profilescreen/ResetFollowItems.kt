/*
 * Clears every item from the tab's adapter, if the adapter exists.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

internal class ResetFollowItems(
    private val profile: TabPostsProfile
) : () -> Unit {
    override fun invoke() {
        profile.followAdapter?.resetItems()
    }
}
