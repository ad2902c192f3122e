/*
 * Redraws the like state of the stored row through the adapter; a missing adapter makes it a
 * no-op.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

internal class LikePostUpdateTwo(
    private val profile: TabPostsProfile,
    private val position: Int
) : () -> Unit? {
    override fun invoke(): Unit? {
        return profile.followAdapter?.onUpdateLikePost(position)
    }
}
