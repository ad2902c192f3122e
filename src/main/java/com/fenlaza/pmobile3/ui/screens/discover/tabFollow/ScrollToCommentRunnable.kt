/*
 * Scrolls the post's scroll view to the top of the comment list or, for a sub-comment, to where
 * the child's bottom meets the bottom of the viewport.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

class ScrollToCommentRunnable(
    private val screen: PostDetailScreen,
    private val isSubComment: Boolean,
    private val pos: Int,
) : Runnable {
    override fun run() {
        screen.mBinding?.let { viewBinding ->
            viewBinding.nsvFollowPost.smoothScrollTo(0,
                when (isSubComment) {
                    // For example, a child bottom of 300, a list top of 800 and a viewport of 1000
                    // give 100; a missing child counts as 0.
                    true -> (viewBinding.rcvComment.layoutManager?.getChildAt(pos)?.bottom ?: 0) + viewBinding.rcvComment.top.minus(
                        viewBinding.nsvFollowPost.measuredHeight)
                    else -> viewBinding.rcvComment.top
                })
        }
    }
}
