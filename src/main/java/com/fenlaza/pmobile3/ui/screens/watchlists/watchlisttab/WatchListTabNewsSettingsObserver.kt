/*
 * Shows the news settings on the tab each time the observed model changes, ignoring the value
 * itself, even null.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import com.fenlaza.pmobile3.model.NewWatchListModel

internal class WatchListTabNewsSettingsObserver(private val tab: WatchListTab) : (NewWatchListModel?) -> Unit {
    override fun invoke(newWatchListModel: NewWatchListModel?) {
        tab.showNewsSettingsWl()
    }
}
