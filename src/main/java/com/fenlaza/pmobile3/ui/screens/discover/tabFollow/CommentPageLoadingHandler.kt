package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

internal class CommentPageLoadingHandler(
    private val page: Int,
    private val screen: PostDetailScreen,
) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        // The shimmer is only shown while the first page loads
        if (page == 1) {
            screen.showShimmerLoading(loading)
        }
    }
}
