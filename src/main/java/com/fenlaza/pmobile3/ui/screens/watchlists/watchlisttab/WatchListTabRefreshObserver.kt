/*
 * On every refresh signal, whatever its value, rebuilds the watch list rows and then the PMP
 * connections.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

internal class WatchListTabRefreshObserver(private val tab: WatchListTab) : (Boolean?) -> Unit {
    override fun invoke(counterDetailList: Boolean?) {
        tab.setUpDataForWl()
        tab.initPmpConnections()
    }
}
