package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.network.exception.AppException

/**
 * Handles a watchlist load failure by giving the tab view model an empty tab list, for any
 * AppException. It returns false in every case.
 */
class HomeScreenWatchListFailure(private val screen: HomeScreen) : Function1<AppException, Boolean> {
    override fun invoke(exception: AppException): Boolean {
        screen.mWatchListTabViewModel.updateWatchListTab(emptyList())
        return false
    }
}
