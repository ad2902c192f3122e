/*
 * Queues a background data update for one index on the indices view.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import com.fenlaza.pmobile3.databinding.FragmentWatchListScreenBinding

fun WatchListScreen.postUpdateDataInBackground(binding: FragmentWatchListScreenBinding, index: Int, data: LinkedHashMap<String, String>) {
    // The update runs later on the UI thread, after tasks already posted to this view.
    binding.rvTopCounterWorldIndices.post {
        mWatchListViewModel.updateDataInBackground(index, data)
    }
}
