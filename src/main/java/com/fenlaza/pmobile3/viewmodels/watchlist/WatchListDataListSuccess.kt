package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.helper.success
import kotlin.jvm.internal.Ref

/**
 * Success callback for [WatchListDataListLoad].
 *
 * Posts the last received [WatchListDataListModel] to the watch list live data
 * and then invokes the caller's success callback.
 */
internal class WatchListDataListSuccess(
    private val watchListData: Ref.ObjectRef<WatchListDataListModel?>,
    private val model: WatchListViewModel,
    private val doOnSuccess: () -> Unit
) : Function1<List<WatchlistData>, Unit> {

    /**
     * The list argument is ignored; the full model remembered by WatchListDataMapCollector is
     * posted instead.
     */
    override fun invoke(p1: List<WatchlistData>) {
        val data = watchListData.element
        // If the flow emitted nothing, element is still null, so neither the live data nor
        // doOnSuccess is touched.
        if (data != null) {
            model.mWatchListLiveData.success(data)
            doOnSuccess.invoke()
        }
    }
}
