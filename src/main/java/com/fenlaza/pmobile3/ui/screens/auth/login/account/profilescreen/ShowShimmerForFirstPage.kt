/*
 * Passes the loading state to the shimmer only for page 1, so later pages load without it.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

internal class ShowShimmerForFirstPage(
    private val page: Int,
    private val profile: TabPostsProfile
) : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        if (page == 1) {
            profile.showShimmerLoading(data)
        }
    }
}
