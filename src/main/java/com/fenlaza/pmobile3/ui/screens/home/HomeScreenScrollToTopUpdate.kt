package com.fenlaza.pmobile3.ui.screens.home

import kotlinx.coroutines.CoroutineScope

/**
 * When shouldScroll is true, this scrolls the home layout to the top and clears the
 * scroll-home-top setting so it acts once. The scope argument is not used.
 */
class HomeScreenScrollToTopUpdate(
    private val shouldScroll: Boolean,
    private val screen: HomeScreen
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (this.shouldScroll) {
            // If mBinding is null nothing scrolls, but the flag below is still cleared.
            this.screen.mBinding?.nestedLayout?.scrollTo(0, 0)
            this.screen.settingViewModel.setScrollHomeTop(false)
        }
    }
}
