package com.fenlaza.pmobile3.viewmodels.watchlist

import com.google.gson.Gson
import com.fenlaza.pmobile3.model.responseapimodel.WorldIndicesResponse
import com.fenlaza.pmobile3.network.helper.postValueReSource

/**
 * Use case for updating world indices data.
 * This is the body of the coroutine launched from [WatchListViewModel.getWorldIndices].
 *
 * Encapsulates:
 * - Converting each counter data model's PMP fields into a map via Gson
 * - Mapping each field to the PMP enum-based column name that lists its key
 * - Posting updated world indices to [WatchListViewModel.mWorldIndicesLiveData]
 */
internal class WorldIndicesUpdate(
    private val response: WorldIndicesResponse?,
    private val model: WatchListViewModel
) {
    /**
     * Round-tripping through Gson turns the PMP fields object into a string-keyed map so each key
     * can be matched to a column name.
     */
    suspend fun execute() {
        val gson = Gson()
        response?.counterData?.forEach {
            val dataModels = gson.fromJson(
                gson.toJson(it.convertToPMPFieldsResponse()),
                HashMap<String, String>().javaClass
            )
                ?.map { entry ->
                    model.mListColumnPmpEnum.firstOrNull { pmp ->
                        pmp.split(",").contains(entry.key)
                    }?.run {
                        // The key becomes the whole comma-separated column entry, not the single
                        // field name; for example, field "a" under entry "a,b" is stored as "a,b".
                        Pair(this, entry.value)
                    }
                }
                ?.filterNotNull()
                ?.toMap(LinkedHashMap<String, String>())
                ?: LinkedHashMap<String, String>()

            // Fields that match no column are dropped; if Gson returns null the binding gets an
            // empty map rather than keeping stale values.
            it.hashmapIndicesDataBinding.set(dataModels)
        }
        // A null response posts nothing, leaving the live data unchanged.
        response?.run { model.mWorldIndicesLiveData.postValueReSource(this) }
    }
}
