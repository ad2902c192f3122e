/*
 * Handles a watchlist network error by setting the home screen's watchlist tabs to an empty list.
 */
package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.network.exception.AppException

/**
 * Xử lí network error của watchlist
 * */
internal class WatchlistErrorHandler(private val homeScreen: HomeScreen): (AppException) -> Boolean {
    /**
     * Every exception takes the same path, since its details are never read, and the result is
     * always false.
     */
    override fun invoke(exception: AppException):Boolean {
        homeScreen.mWatchListTabViewModel.updateWatchListTab(listOf())
        return false
    }
}
