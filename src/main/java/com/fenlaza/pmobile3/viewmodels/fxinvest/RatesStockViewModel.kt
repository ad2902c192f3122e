/*
 * Holds the state behind a watchlist rates screen: the counters of one watchlist, the sort applied
 * to them, counter search results and a ledger check before continuing. Loading a watchlist tags
 * each counter with its position in the server response, and a successful load re-applies the
 * current sort. Header taps go through sortListCounterByField, which advances a per-column sort
 * state. The sorted list is then republished to the same live data that the load filled. Search
 * and ledger validation use Retrofit calls with callbacks, and the only alert dialog this class
 * creates is kept so it can be dismissed when the screen or the view model ends.
 */
package com.fenlaza.pmobile3.viewmodels.fxinvest

import android.app.Dialog
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.SearchCounter
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.ui.common.showAlertDialog

import kotlin.comparisons.compareValues

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.Call

class RatesStockViewModel : ViewModel() {

    /**
     * Keeps the in-flight search call so that a newer keyword can cancel it before issuing its own
     * request.
     */
    private var mCurrentSearchApiJob: Call<SearchCounter>? = null

    val mSortTypeLiveData = MutableLiveData(SortType.NORMAL.value)

    /**
     * sort field chosen for the watchlist
     * */
    var mSortField = ""

    /**
     * The alert shown when the ledger check fails; it is also dismissed in onCleared.
     */
    var dialogGlobal: Dialog? = null

    /**
     * watchlists of the user
     * */
    val mWatchlistDataListLiveData: MutableLiveData<ArrayList<WatchlistData>> = MutableLiveData()

    /**
     * counters of one watchlist detail, displayed in the table
     * */
    val mListCounterLiveData: ResourceLiveData<List<CounterDefaultFxInvest>> = ResourceLiveData()

    /**
     * Holds search results; it is set to an empty list when a search returns no body or fails.
     */
    val mSearchCounterLiveData: MutableLiveData<List<CounterDetail>> = MutableLiveData()

    /**
     * Set to true on every search outcome (success, non-success and failure) so the view can stop
     * its progress indicator.
     */
    val mSearchHideProgress = MutableLiveData<Boolean>()


    // các biến này được dùng để xác định user đã chỉnh sửa danh sách watchlist hay chưa
    var mIsDoneApiModifiedWatchLists: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The column the current sort applies to; comparing against it tells a repeated tap on the
     * same header from a switch to a new one.
     */
    private var mCurrentSortNamePmPColumn = ""
    /**
     * Holds the numeric SortType of the current column; it stays null until the first header tap,
     * and handleSortType treats null as 0.
     */
    var mCurrentSortTypePmpLiveData: MutableLiveData<Int> = MutableLiveData()


    fun getSortField() = mCurrentSortNamePmPColumn


    /**
     * this function will sort [CounterDefaultFxInvest][mListCounterLiveData] by [theParameter][pmpColumns]
     * */
    fun sortListCounterByField(pmpColumns: String = mCurrentSortNamePmPColumn, isKeepCurrentSort: Boolean = false) {
        // Skipping the state change lets a reload keep the order the user already chose.
        if (!isKeepCurrentSort) {
            handleSortType(pmpColumns)
        }

        // The currency pair column sorts by symbol text, while every other column sorts by a
        // number parsed from a price string.
        val isCurPairSort = pmpColumns == PMPFields.CUR_PAIR.columnsSettingModel.value

        // With no loaded data nothing is re-sorted, but the sort state above has already moved on.
        mListCounterLiveData.value?.data()?.let {
            when (mCurrentSortTypePmpLiveData.value) {
                SortType.DES_SORT.value -> {
                    val list = if (isCurPairSort)
                        it.sortedByDescending { counter -> counter.symbol }
                    else
                        it.sortedWith(Comparator { o1, o2 -> compareValues(sortWithNameColumns(pmpColumns, o2), sortWithNameColumns(pmpColumns, o1)) })

                    mListCounterLiveData.success(list)
                }
                SortType.ASC_SORT.value -> {
                    val list = if (isCurPairSort)
                        it.sortedBy { counter -> counter.symbol }
                    else
                        it.sortedWith(Comparator { o1, o2 -> compareValues(sortWithNameColumns(pmpColumns, o1), sortWithNameColumns(pmpColumns, o2)) })

                    mListCounterLiveData.success(list)

                }
                else -> {
                    // restore sort order
                    val list = it.sortedBy { counter -> counter.originalIndex }

                    mListCounterLiveData.success(list)

                }
            }
        }
    }

    /**
     * Bid and ask columns compare by their own values, and any other column name compares by high.
     */
    private fun sortWithNameColumns(pmPColumnsString: String, o2: CounterDefaultFxInvest): Float {
        return if (pmPColumnsString == PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value) {
            convertStringToNumber(o2.bid)
        } else if (pmPColumnsString == PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value) {
            convertStringToNumber(o2.ask)
        } else {
            convertStringToNumber(o2.high)
        }
    }

    /**
     * Works out the next sort state. A tap on a new column always starts at DES_SORT; a tap on the
     * same column adds one, and any value above ASC_SORT wraps to NORMAL. For example, if the same
     * column is tapped while it is in ASC_SORT, ASC_SORT + 1 exceeds ASC_SORT and the list returns
     * to NORMAL. The cycle depends on the numeric order of the SortType values.
     */
    private fun handleSortType(sortNamePmpColumn: String) {
        var newSortTypeNumber = (mCurrentSortTypePmpLiveData.value ?: 0) + 1

        /**
         * handle case : user changed sort field
         * */
        if (mCurrentSortNamePmPColumn != sortNamePmpColumn) {
            newSortTypeNumber = SortType.DES_SORT.value
        }

        if (newSortTypeNumber > SortType.ASC_SORT.value) {
            newSortTypeNumber = SortType.NORMAL.value
        }

        mCurrentSortNamePmPColumn = sortNamePmpColumn
        mCurrentSortTypePmpLiveData.value = newSortTypeNumber

    }

    @DrawableRes
    fun getSortDrawableID(isCurrentPmpHeader: Boolean): Int {
        if (!isCurrentPmpHeader) {
            return R.drawable.ic_tab_control
        }
        return when (mCurrentSortTypePmpLiveData.value) {
            SortType.NORMAL.value -> R.drawable.ic_tab_control
            SortType.ASC_SORT.value -> R.drawable.ic_ascending
            else -> {
                R.drawable.ic_descending
            }
        }
    }

    fun getWatchlistDetailByID(watchlistID: Int, onLoading: (isLoading: Boolean) -> Unit = {}) {
        viewModelScope.launch {

            /**
             * KEEP FIREBASE LOG PERFORMANCE
             * */
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_fx_invest]/NFX/watchlist/{watchListID}")

            val service = BuildClientPhase1.getFxInvestService()

            val flowApiResponse = service.getWatchlistDetailByID(watchlistID)

            val flowCallback = flowApiResponse.map {
                // Records each counter's position in the response so the NORMAL state can restore
                // it after other sorts.
                it.data?.counters?.forEachIndexed { index, it -> it.originalIndex = index }

                return@map it.data?.counters ?: listOf<CounterDefaultFxInvest>()
            }

            flowCallback.collectToResource(
                liveData = mListCounterLiveData,
                keyLogPerformance = "[api_loading][me_fx_invest]/NFX/watchlist/{watchListID}",
                onLoading = onLoading,
                doOnSuccess = {
                    sortListCounterByField(isKeepCurrentSort = true)
                },
            )

        }
    }

    fun validateCounterFxInvest(context: Context, currency: String, callback: () -> Unit) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_fx_invest]/NFX/conversion/validateledger")

        BuildClient.getFxInvestService(
            context
        ).validateLedgerCounterFxInvest(
            currency = currency
        ).enqueueWithLog(
            context,
            {
                // The callback runs only when the response body reports available funds; a missing
                // body is treated as no funds.
                if (it.body()?.hasAvailableFund == true) {
                    callback()
                } else {
                    // With no validation message, no dialog is shown and the callback is not
                    // called.
                    it.body()?.validationMessage?.let { validationMessage ->
                        val dialog = context.showAlertDialog(
                            mess = validationMessage,
                        )
                        dialogGlobal = dialog
                        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                // Clears the reference only if it still points to this dialog, so
                                // a newer dialog stored by a later check is kept.
                                if (dialogGlobal === dialog) dialogGlobal = null
                                dialog?.dismiss()
                            }
                        })
                    }
                }
            },
            onFailure = {},
            keyLogPerformance = "[api_loading][me_fx_invest]/NFX/conversion/validateledger"
        )
    }

    fun searchCountersFxInvest(context: Context, keyword: String) {
        // Cancelling first keeps a slower, older search from overwriting the results of the latest
        // keyword.
        mCurrentSearchApiJob?.cancel()
        mCurrentSearchApiJob = BuildClientPhase1.getFxInvestService().searchWatchlistDetailByID(
            keyword = keyword
        )

        mCurrentSearchApiJob?.enqueueWithLog(
            context = context,
            {
                mSearchHideProgress.value = true

                mSearchCounterLiveData.value = it.body()?.counterList ?: arrayListOf()
            },
            onNonSuccess = {
                mSearchHideProgress.value = true
            },
            onFailure = {
                mSearchHideProgress.value = true

                mSearchCounterLiveData.value = arrayListOf()
            },
            isShowDialogProgress = false,
            isShowAlertDialog = false
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Dismissing here keeps the alert from outliving the view model that stored it.
        dialogGlobal?.dismiss()
    }
}
