/*
 * Holds screener state shared between two tabs, with one field set per tab: mode, sort type, sort
 * column, sort flag, selected screener info and search key. LiveData flags carry navigation to
 * search screens and back, plus a reload request for the second tab. resetStateSort is the only
 * method, and it clears the sort fields of whichever tab index it is given.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import androidx.lifecycle.MutableLiveData
import com.fenlaza.pmobile3.constant.ScreenerMode
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

class ScreenerShareViewModel : BaseViewModel() {
    /**
     * Stores a plain Int index, compared against ScreenerTab index values rather than the enum
     * itself.
     */
    var currentTab = ScreenerTab.POEMS_SCREENER.index
    var screenerMod = MutableLiveData<ScreenerMode>()
    var navigateToSearchPoemsInform = MutableLiveData(false)
    var navigateToSearchMineInform = MutableLiveData(false)
    var searchBackFromPoems = MutableLiveData(false)
    var searchBackFromMine = MutableLiveData(false)
    /**
     * Single-fire event, so the search results are delivered once and are not replayed to new
     * observers.
     */
    var resultSearch = SingleLiveEvent<List<FilteredItemModel>>()
    var currentModeTabPoems: ScreenerMode = ScreenerMode.MODE_GENERAL
    var currentModeTabMine: ScreenerMode = ScreenerMode.MODE_GENERAL
    var reloadTabMine = MutableLiveData(false)

    /**
     * The custom setter only assigns the value, so setting it has no side effects.
     */
    var currentSortTypePoems: SortType = SortType.ASC_SORT
        set(value) {
            field = value
        }

    var currentSortTypeMine: SortType = SortType.ASC_SORT
        set(value) {
            field = value
        }

    var isCanLoadMoreForPreview: Boolean = true

    var isNeedSortPoems = false

    var isNeedSortMine = false

    /**
     * Save index column sort
     */
    var currentSortColumnIndexPoems = 0

    /**
     * Save index column sort
     */
    var currentSortColumnIndexMine = 0

    /**
     * Save current info of selected Screener
     */
    var currentScreenerInfoResModelPoems: ScreenerInfoResModel? = null

    /**
     * Save current info of selected Screener
     */
    var currentScreenerInfoResModelMine: ScreenerInfoResModel? = null

    /**
     * The reference is fixed, but the list contents can still be changed.
     */
    val defaultInstruments = arrayListOf<FlowLayoutItemModel>()

    var isSearchData: Boolean = false

    var keySearchPoems = ""
    var keySearchMine = ""

    /**
     * reset sort in each tabs
     * @param screenerTab index of tab
     */
    fun resetStateSort(screenerTab:Int) {
        // An index that matches neither tab leaves all sort state unchanged. Each matched tab goes
        // back to ascending order on column 0 with sorting switched off.
        if (screenerTab == ScreenerTab.POEMS_SCREENER.index) {
            isNeedSortPoems = false
            currentSortTypePoems = SortType.ASC_SORT
            currentSortColumnIndexPoems = 0
        } else if (screenerTab == ScreenerTab.MY_SCREENER.index) {
            isNeedSortMine = false
            currentSortTypeMine = SortType.ASC_SORT
            currentSortColumnIndexMine = 0
        }
    }
}
