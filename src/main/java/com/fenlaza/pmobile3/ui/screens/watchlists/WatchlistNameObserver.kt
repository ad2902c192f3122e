/*
 * When the watch-list names change, rebinds the tab names and saves the ID of the first watch list
 * marked showAll.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class WatchlistNameObserver(private val mFragment: WatchListScreen) : (List<WatchlistData>?) -> Unit {
    override fun invoke(t: List<WatchlistData>?) {
        mFragment.bindDataWlNameTabLayout()
        // Nothing is saved when the list is null or no entry has showAll equal to true; a null
        // showAll counts as false.
        t?.find { it.showAll == true }?.watchlistID?.let { PrefData.saveGroupWLAllId(it) }
    }

}
