/*
 * Holds the LiveData that a watchlist-group edit screen observes, and starts each group action as
 * a coroutine on viewModelScope so it is cancelled with the ViewModel. Most actions hand this
 * ViewModel to package-level functions or action objects, which can then post results into its
 * LiveData. Adding a counter is handled here: one service call whose reply feeds both the counter
 * list and the message.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EditGroupWLViewModel : ViewModel() {
    /**
     * Receives the server message after a counter is added (see addCounterToGroupWLInvest);
     * nothing else in this class writes it.
     */
    val mMessageUpdateGroupInvest = ResourceLiveData<String>()
    val mMessageUpdateGroup = ResourceLiveData<String>()
    /**
     * Takes the group's counter list returned by the add-counter call, mapped from the response
     * data.
     */
    val mListCounterLiveData = ResourceLiveData<List<CounterDefaultFxInvest>>()
    val mListCounterDetailLiveData = ResourceLiveData<ArrayList<CounterDetail>>()

    fun getGroupWLDetailInvest(watchlistID: Int) {
        // The package name must be written out because this member has the same name and would
        // otherwise call itself again, recursing without end.
        viewModelScope.launch { com.fenlaza.pmobile3.viewmodels.watchlist.getGroupWLDetailInvest(watchlistID, this@EditGroupWLViewModel) }
    }

    fun getGroupWLDetail(watchlistID: Int, count: Int) {
        // Qualified for the same reason: the unqualified name resolves to this member itself.
        viewModelScope.launch { com.fenlaza.pmobile3.viewmodels.watchlist.getGroupWLDetail(watchlistID, count, this@EditGroupWLViewModel) }
    }

    fun renameGroupFxInvest(watchListID: Int, groupName: String) {
        viewModelScope.launch { doRenameGroupFxInvest(watchListID, groupName) }
    }

    fun moveCountersToGroupWL(fromWatchlistID: Int, toWatchlistID: Int, counterIDs: List<String>) {
        viewModelScope.launch { MoveCountersToGroupWLAction(fromWatchlistID, toWatchlistID, counterIDs, this@EditGroupWLViewModel).moveCounters() }
    }

    fun moveCountersToGroupWLInvest(fromWatchlistID: Int, toWatchlistID: Int, counterIDs: List<String>) {
        viewModelScope.launch { MoveCountersToGroupWLInvestAction(fromWatchlistID, toWatchlistID, counterIDs, this@EditGroupWLViewModel).moveCounters() }
    }

    fun deleteCountersInGroupWLInvest(watchListID: Int, counterIDs: List<String>, callSuccess: () -> Unit) {
        // Qualified so the package-level function of the same name runs, not this member.
        viewModelScope.launch { com.fenlaza.pmobile3.viewmodels.watchlist.deleteCountersInGroupWLInvest(watchListID, counterIDs, this@EditGroupWLViewModel, callSuccess) }
    }

    /**
     * - Edit sequence to change counter position
     * @param watchListID: Id of group watchlist
     * @param counterIDsStr: string of counter IDs
     * @param onSuccess: callback when action succeed
     * */
    fun updateSequenceCountersInGroupWLInvest(watchListID: Int, counterIDsStr: String, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch { doUpdateSequenceCountersInGroupWLInvest(watchListID, counterIDsStr, onSuccess) }
    }

    fun addCounterToGroupWLInvest(watchListID: Int, counterDetail: CounterDetail, callSuccess: () -> Unit) {
        viewModelScope.launch {
            // Set inside map so the block passed to collectToResource can still read the message
            // after the flow has turned the response into a list.
            var msg: String? = null
            BuildClientPhase1.getFxInvestService()
                .addCounterToWatchList(watchListID, counterDetail.counterID.orEmpty(), counterDetail.symbol.orEmpty())
                .map {
                    msg = it.msg
                    // A missing data or counters field becomes an empty list, so observers get an
                    // empty list rather than null.
                    return@map it.data?.counters ?: listOf()
                }.collectToResource(mListCounterLiveData) {
                    // A null message is not posted, but callSuccess below still runs.
                    msg?.let { mMessageUpdateGroupInvest.success(it) }
                    callSuccess()
                }
        }
    }
}
