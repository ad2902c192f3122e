/*
 * Receives a world indices response and runs WorldIndicesUpdate for it in a coroutine tied to the
 * view model.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.responseapimodel.WorldIndicesResponse
import kotlinx.coroutines.launch

internal class WorldIndicesResponseHandler(private val model: WatchListViewModel) :
    (WorldIndicesResponse) -> Unit {
    override fun invoke(value: WorldIndicesResponse) {
        // invoke is not suspending, so the update is launched and invoke returns before it
        // finishes. The work is cancelled if the view model is cleared.
        model.viewModelScope.launch {
            WorldIndicesUpdate(value, model).execute()
        }
    }
}
