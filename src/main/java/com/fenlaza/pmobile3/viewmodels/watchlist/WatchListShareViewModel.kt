/*
 * Shared watchlist state that screens observe: the watchlist list, flags for rename and position
 * changes, the selected watchlist id and a reload flag. Navigation and the W8 dialog are sent
 * through SingleLiveEvent, so each event is handled once rather than replayed. The W8
 * acknowledgement request runs on the IO dispatcher and reports its outcome through mIsSuccess.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchListShareViewModel : ViewModel() {

    val mWatchlistShareData = MutableLiveData<ArrayList<WatchlistData>>()

    val mWatchlistRenameShareData = MutableLiveData<Boolean>()

    var mCurrentWatchListId: Int? = null

    var mIsReloadData: Boolean = false

    val mWatchlistChangePositionShareData = MutableLiveData<Boolean>()

    val mOpenDialogW8Form = SingleLiveEvent<String>()

    val isNavigateToTradeDetail = SingleLiveEvent<Boolean>()

    var mIsSuccess = MutableLiveData<Boolean>()

    var changePctStatus = MutableLiveData(true)

    fun setWatchListShareData(list: ArrayList<WatchlistData>) {
        // Assigning value directly must happen on the main thread, unlike the postValue calls used
        // from the IO coroutine below.
        mWatchlistShareData.value = list
    }

    fun setNavigateToTradeDetailEvent(navigateToTradeDetail: Boolean) {
        isNavigateToTradeDetail.value = navigateToTradeDetail
    }

    fun getIdWatchListAll(): Int? {
        val data = mWatchlistShareData.value ?: return null
        // Picks the first entry whose showAll is true, so a null showAll counts as false. Returns
        // null when no list has been set yet or no entry matches.
        return data.firstOrNull { it.showAll == true }?.watchlistID
    }

    /**
     * The client's default account number: the saved one, or, when none is saved yet, the given
     * account (from account opening), which is then saved. A saved value is never overwritten.
     */
    fun getDefaultAccountNumber(accountNumber: String): String {
        val pref = PrefUtil.getInstance()
        val saved = pref.getValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", "")
        if (saved.isNotEmpty()) return saved
        pref.putValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", accountNumber)
        return accountNumber
    }

    fun updateToShowDialogW8Form(msg: String = "") {
        mOpenDialogW8Form.value = msg
    }

    // Sends the W8 form acknowledgement and posts whether it succeeded
    fun updateCheckBoxW8Form(context: Context) {
        // Runs on IO, so every result is delivered with postValue rather than by assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            BuildClientPhase1.get2FAService(
                context,
                
            ).sendAcknowledgementRequest(code = "USW8")
                .collectToResource(
                    doOnError = { mIsSuccess.postValue(false) },
                    doOnThrowableError = { mIsSuccess.postValue(false) },
                    doOnSuccess = { data ->
                        mIsSuccess.postValue(data?.isSuccess())
                    }
                )
        }
    }
}
