/*
 * Serves as a callback taking a watchlist name and, for a non-null name, passes a localized
 * instrument-added text to success on the view model's move-counters live data.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import android.content.Context

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.network.helper.success

class GroupWLAllAddToMessageHandler(
    private val viewModel: WatchListTabViewModel,
    private val context: Context
) : (String?) -> Unit {

    override fun invoke(watchlistName: String?) {
        // A null name posts nothing; the name itself never appears in the message.
        watchlistName?.let {
            viewModel.mMoveCountersMessageLiveData.success(context.getString(R.string.instrumentAddedtotheSelectedWatchlist))
        }
    }
}
