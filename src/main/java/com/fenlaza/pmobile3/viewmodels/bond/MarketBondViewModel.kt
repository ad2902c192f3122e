/*
 * Fetches a top-N bond list from the counter-top endpoint and publishes it through LiveData,
 * either by list type or as one detail list that the user can sort by column. getMarketListBonds
 * fills the LiveData and stamps each item with its server position. sortListCounterByField reads
 * mListBondLiveData, runs getSortedListBonds (which may first advance the sort state through
 * handleSortType), and writes back a sorted copy. The sort state in mCurrentSortTypePmpLiveData
 * and mCurrentSortNamePmPColumn is shared with getSortDrawableID, so header icons follow the last
 * sort.
 */
package com.fenlaza.pmobile3.viewmodels.bond

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.MarketBondsItemModel
import com.fenlaza.pmobile3.model.MarketBondsResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.parseDate

import kotlinx.coroutines.launch

class MarketBondViewModel : ViewModel() {
    val mPopularBondLiveData = MutableLiveData<List<MarketBondsItemModel>>()
    val mRecentBondLiveData = MutableLiveData<List<MarketBondsItemModel>>()
    val mNewBondLiveData = MutableLiveData<List<MarketBondsItemModel>>()
    /**
     * Holds the current SortType value. handleSortType cycles it, and getSortDrawableID and
     * getSortedListBonds read it.
     */
    var mCurrentSortTypePmpLiveData = MutableLiveData<Int>()
    var mCurrentSortNamePmPColumn = ""
    val mListBondLiveData = MutableLiveData<List<MarketBondsItemModel>>()
    val mMarketBondLiveData = MutableLiveData<MarketBondsResponseModel>()
    /**
     * Only affects getSortAlphaField: when it is 3, the company-name column sorts by bondName
     * instead of issuer.
     */
    var mType = 1

    fun getMarketListBonds(context: Context, top: Int, type: Int, isDetail: Boolean = false, onLoading: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance(
                "[api_loading][market_bonds]/bo/counter/top"
            )
            BuildClientPhase1.getMarketBondsService()
                .getCounterTopBond(top, type, BaseMapRequest().toMap())
                .enqueueWithLog(
                    context,
                    { response ->
                        FirebasePerformanceManager.stopTracePerformance("[screen_loading]market_bonds_screen")
                        mMarketBondLiveData.value = response.body()
                        // Each item keeps its position in the server response, so the NORMAL sort
                        // can restore the original order after other sorts.
                        response.body()?.data?.withIndex()?.forEach {
                            it.value.originIndex = it.index
                        }
                        val listHandler = response.body()?.data
                        // Detail screens get the full list in mListBondLiveData, the only list
                        // that sortListCounterByField sorts. Other screens route the list to one
                        // LiveData by type.
                        if (isDetail) {
                            mListBondLiveData.value = listHandler
                        } else {
                            // 1: popular, 3: new, anything else: recent
                            when (type) {
                                1 -> mPopularBondLiveData.value = listHandler
                                3 -> mNewBondLiveData.value = listHandler
                                else -> mRecentBondLiveData.value = listHandler
                            }
                        }
                    }, onLoading, null, { }, false, keyLogPerformance = "[api_loading][market_bonds]/bo/counter/top")
        }
    }

    private fun handleSortType(sortNamePmpColumn: String) {
        // An unset value counts as 0. Each repeated click on the same column moves the sort type
        // up by one.
        var sortType = (mCurrentSortTypePmpLiveData.value ?: 0) + 1
        // Switching to a different column always restarts the cycle at descending, whatever the
        // previous column's state was.
        if (mCurrentSortNamePmPColumn != sortNamePmpColumn) {
            sortType = SortType.DES_SORT.value
        }
        // Stepping past ascending wraps back to NORMAL, so repeated clicks on one column cycle
        // through the sort states.
        if (sortType > SortType.ASC_SORT.value) {
            sortType = SortType.NORMAL.value
        }
        mCurrentSortNamePmPColumn = sortNamePmpColumn
        mCurrentSortTypePmpLiveData.value = sortType
    }

    fun getSortDrawableID(isCurrentPmpHeader: Boolean, isLightTheme: Boolean): Int {
        val descDrawableID = if (isLightTheme) R.drawable.ic_descending_light else R.drawable.ic_descending_dark
        val ascDrawableID = if (isLightTheme) R.drawable.ic_ascending_light else R.drawable.ic_ascending_dark
        val normalDrawableID = if (isLightTheme) R.drawable.ic_tab_control_light else R.drawable.ic_tab_control_dark

        // Only the header of the currently sorted column shows a direction. A null or unrecognised
        // sort type on that header falls through to the descending icon.
        return if (isCurrentPmpHeader) {
            when (mCurrentSortTypePmpLiveData.value) {
                SortType.NORMAL.value -> normalDrawableID
                SortType.ASC_SORT.value -> ascDrawableID
                else -> descDrawableID
            }
        } else {
            normalDrawableID
        }
    }

    /**
     * Returns a nullable string. In Kotlin's sortedBy, null keys come first; in sortedByDescending
     * they come last.
     */
    private fun getSortAlphaField(pmpColumns: String = mCurrentSortNamePmPColumn, item: MarketBondsItemModel): String? {
        return when (pmpColumns) {
            PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn -> if (mType == 3) item.bondName else item.issuer
            PMPFields.CURRENCY.columnsSettingModel.nameColumn -> item.currency
            PMPFields.RELATED_ARTICLES.columnsSettingModel.nameColumn -> item.relatedArticleTitle
            // Ranking is sorted as a number in sortWithNameColumns; isSortAlphaType leaves it out.
            PMPFields.RANKING.columnsSettingModel.nameColumn -> item.ranking
            else -> item.issuer
        }
    }

    /**
     * Any column other than maturity date sorts by callDate. Empty or "-" values, and strings that
     * parseDate cannot read, become null and group at one end of the sort.
     */
    private fun getSortDateField(pmpColumns: String = mCurrentSortNamePmPColumn, item: MarketBondsItemModel): Long? {
        return if (pmpColumns == PMPFields.MATURITY_DATE.columnsSettingModel.nameColumn) {
            if (item.maturityDate.isNullOrEmpty() || item.maturityDate == "-") {
                null
            } else {
                item.maturityDate!!.parseDate("yyyy-MM-dd'T'HH:mm:ss")?.time
            }
        } else {
            if (item.callDate.isNullOrEmpty() || item.callDate == "-") {
                null
            } else {
                item.callDate!!.parseDate("yyyy-MM-dd'T'HH:mm:ss")?.time
            }
        }
    }

    /**
     * Columns not listed here sort numerically by ranking. This is also how the ranking column is
     * sorted, since it is neither an alpha nor a date column.
     */
    private fun sortWithNameColumns(pmpColumns: String, itemModel: MarketBondsItemModel) = when (pmpColumns) {
        PMPFields.COUPON_RATE.columnsSettingModel.nameColumn -> itemModel.couponRate.convertStringToNumber()
        PMPFields.BID_YIELD.columnsSettingModel.nameColumn -> itemModel.bidYield.convertStringToNumber()
        PMPFields.OFFER_YIELD.columnsSettingModel.nameColumn -> itemModel.offerYield.convertStringToNumber()
        PMPFields.RANKING.columnsSettingModel.nameColumn -> itemModel.ranking.convertStringToNumber()
        PMPFields.COUPON_SCHEDULE.columnsSettingModel.nameColumn -> itemModel.couponSchedule.convertStringToNumber()
        PMPFields.PRICE_GUIDANCE.columnsSettingModel.nameColumn -> itemModel.priceGuidance.convertStringToNumber()
        else -> itemModel.ranking.convertStringToNumber()
    }

    private fun getSortedListBonds(
        pmpColumns: String = mCurrentSortNamePmPColumn, sortTypeTopBox: SortType? = null,
        isKeepCurrentSort: Boolean = false,
        listMarketTop: List<MarketBondsItemModel>?
    ): List<MarketBondsItemModel>? {
        // With isKeepCurrentSort, the stored sort type is reused as is. This lets a list be
        // re-sorted without cycling to the next state.
        if (!isKeepCurrentSort) {
            handleSortType(pmpColumns)
        }

        // handleSortType has already run at this point, so the sort state advances even when there
        // is no list to sort.
        if (listMarketTop == null) {
            return null
        }
        mCurrentSortNamePmPColumn = pmpColumns

        // A top-box sort type overrides the stored state for this call only.
        // mCurrentSortTypePmpLiveData is left unchanged.
        val currentSortType = sortTypeTopBox?.value ?: mCurrentSortTypePmpLiveData.value

        // The sort key is picked in this order: alpha columns, then date columns, then numeric
        // columns through sortWithNameColumns.
        val isSortAlphaType = pmpColumns == PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
                || pmpColumns == PMPFields.RELATED_ARTICLES.columnsSettingModel.nameColumn
                || pmpColumns == PMPFields.CURRENCY.columnsSettingModel.nameColumn
        val isSortDateType = pmpColumns == PMPFields.MATURITY_DATE.columnsSettingModel.nameColumn
                || pmpColumns == PMPFields.CALL_DATE.columnsSettingModel.nameColumn

        // sortedBy and sortedByDescending are stable, so items with equal keys keep their current
        // relative order.
        return when (currentSortType) {
            SortType.DES_SORT.value -> {
                when {
                    isSortAlphaType -> listMarketTop.sortedByDescending { getSortAlphaField(pmpColumns, it) }
                    isSortDateType -> listMarketTop.sortedByDescending { getSortDateField(pmpColumns, it) }
                    else -> listMarketTop.sortedByDescending { sortWithNameColumns(pmpColumns, it) }
                }
            }
            SortType.ASC_SORT.value -> {
                when {
                    isSortAlphaType -> listMarketTop.sortedBy { getSortAlphaField(pmpColumns, it) }
                    isSortDateType -> listMarketTop.sortedBy { getSortDateField(pmpColumns, it) }
                    else -> listMarketTop.sortedBy { sortWithNameColumns(pmpColumns, it) }
                }
            }
            else -> {
                // NORMAL, or a null sort type, restores the order stamped in getMarketListBonds.
                // Items that were never stamped sort by whatever originIndex they hold.
                listMarketTop.sortedBy {
                    it.originIndex
                }
            }
        }
    }

    /**
     * Sorts the detail list in mListBondLiveData. It does nothing when that list is null, but the
     * sort state may still change.
     */
    fun sortListCounterByField(pmpColumns: String, sortTypeTopBox: SortType? = null, isKeepCurrentSort: Boolean = false) {
        val sortedList = getSortedListBonds(
            pmpColumns,
            sortTypeTopBox,
            isKeepCurrentSort,
            mListBondLiveData.value
        )
        if (sortedList != null) {
            // Wrapping the result in a new ArrayList gives observers a new list instance on every
            // sort.
            mListBondLiveData.value = ArrayList(sortedList)
        }
    }
}
