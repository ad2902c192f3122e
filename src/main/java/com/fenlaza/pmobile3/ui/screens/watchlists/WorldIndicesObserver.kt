/*
 * Reacts to world-indices responses. If counter data is present, it opens the PMP connections and
 * sets up the indices using the default arguments; otherwise it clears them. In both cases,
 * top-indices visibility is updated afterwards.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import com.fenlaza.pmobile3.model.responseapimodel.WorldIndicesResponse

class WorldIndicesObserver(private val screen: WatchListScreen) : (WorldIndicesResponse?) -> Unit {

    override fun invoke(t: WorldIndicesResponse?) {
        // A null response counts as empty.
        if (t?.counterData.isNullOrEmpty().not()) {
            screen.initPmpConnections()
            screen.setupDataForWlIndices()
        } else {
            screen.setupDataForWlIndices(ArrayList())
        }
        screen.setVisibleTopIndices()
    }
}
