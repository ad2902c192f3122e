package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

/**
 *  Sau khi load được danh sách của watchlist
 *  Mỗi tab sẽ hiển thị chỉ 5 phần tử
 *  Dùng để đặt lựa chọn đầu tiên chắc chắn phải là tab tất cả
 * */
internal class WatchlistListCallback(private val homeScreen: HomeScreen): (List<WatchlistData>?) -> Unit {
    override fun invoke(watchListDatas: List<WatchlistData>?) {
        val finalList = ArrayList<WatchlistData>()

        // lọc các watchlist enabled == true
        val enabledWatchlistList = watchListDatas
            ?.filter { it.enabled == true }
            ?.sortedWith(WatchlistIndexComparator())
            ?.toMutableList()

        // lấy tab showAll == true
        val tabShowAll  = enabledWatchlistList
            ?.firstOrNull { it.showAll == true }

        // At most three tabs: the showAll tab first plus the next two by index, or the first three
        // when none has showAll.
        enabledWatchlistList?.run {
            if (tabShowAll != null) {
                finalList.add(tabShowAll)
                // Removed before take(2) so the showAll tab is not added twice.
                remove(tabShowAll)
                finalList.addAll(take(2))
            } else {
                finalList.addAll(take(3))
            }
        }

        // The tabs are only updated and loaded while the fragment still has a context.
        val context = homeScreen.context
        if (finalList.isNotEmpty() && context != null) {
            homeScreen.mWatchListTabViewModel.updateWatchListTab(finalList)

            finalList.forEach {
                // Tab tất cả tải theo count, các tab khác tải 5 phần tử
                val groupWatchList = if (it.showAll == true) {
                     // A showAll tab with no count asks for zero items.
                     it.count ?: 0
                } else { 5 }

                // Tabs without an id get no detail request.
                it.watchlistID?.let { watchlistID ->
                    homeScreen.mWatchListTabViewModel.getWatchlistDetailByID(
                        context,
                            watchlistID.toInt(),
                            groupWatchList,
                        onSuccess = WatchlistCounterCallback(homeScreen, it)
                    )
                }
            }
        }
        // Lưu id của watchlist showAll == true
        val showAllID = watchListDatas?.firstOrNull { it.showAll == true }?.watchlistID
        showAllID?.let {
            PrefData.saveGroupWLAllId(it.toInt())
        }
    }
}
