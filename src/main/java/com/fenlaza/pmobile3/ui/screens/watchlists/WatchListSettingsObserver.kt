/*
 * Observes watch-list display settings and ignores the delivered list, even when it is null, so
 * the screen reapplies its settings on every emission.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import com.fenlaza.pmobile3.model.responseapimodel.DisplayWatchListSettingModel

class WatchListSettingsObserver(private val watchListScreen: WatchListScreen) : (List<DisplayWatchListSettingModel>?) -> Unit {
    override fun invoke(t: List<DisplayWatchListSettingModel>?) {
        watchListScreen.updateWLSettings()
    }

}
