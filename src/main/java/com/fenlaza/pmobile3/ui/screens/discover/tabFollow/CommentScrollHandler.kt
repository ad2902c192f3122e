/*
 * Schedules a scroll to a new comment one second later through the root view; without a binding,
 * nothing is scheduled.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

internal class CommentScrollHandler(
    private val screen: PostDetailScreen,
) : Function2<Boolean, Int, Unit> {
    override fun invoke(isSubComment: Boolean, pos: Int) {
        screen.mBinding?.root?.postDelayed(
            ScrollToCommentRunnable(screen, isSubComment, pos),
            1000L,
        )
    }
}
