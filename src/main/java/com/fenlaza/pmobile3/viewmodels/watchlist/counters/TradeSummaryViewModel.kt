/*
 * Fetches a counter's trade summary into LiveData, merges incoming key-to-string maps into a
 * second LiveData, and turns those strings into table rows and stacked bar chart data.
 * getCounterTradeSummary and updateHashMapTradeSummary feed the two LiveData fields independently
 * of each other. getListDataDataPMP splits one map entry into rows of columns, and getBarDataChart
 * reads fixed column positions from rows of that shape. The two LiveData fields are the only
 * state; the parsing and chart methods use only their arguments.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.BarChartFormatter

class TradeSummaryViewModel : ViewModel() {

    companion object {
        /**
         * A row equal to this value is dropped by getListDataDataPMP, as is an empty row.
         */
        private const val REGEX_DATA = "|||||"
    }

    /**
     * After the first non-empty update this holds the caller's own map instance, which later
     * updates then mutate in place.
     */
    var mHashMapTradeSummaryLiveData = MutableLiveData<HashMap<String, String>>()

    val mCounterTradeSummaryLiveData = MutableLiveData<TradeSummaryModel>()

    fun getCounterTradeSummary(context: Context, counterID: String, onLoading: (Boolean) -> Unit) {
        // The trace key is the same string passed as keyLogPerformance below.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/st/counter/tradesummary")
        BuildClient.getCounterService(context).getCounterTradeSummary(counterID)
            .enqueueWithLog(
                context,
                {
                    val tradeSummaryData = it.body()
                    // A null body is ignored, so observers keep the last summary rather than
                    // receiving null.
                    tradeSummaryData?.let {
                        mCounterTradeSummaryLiveData.value = tradeSummaryData
                    }
                },
                onLoading = onLoading,
                isShowAlertDialog = false,
                keyLogPerformance = "[api_loading][counter_detail]/st/counter/tradesummary"
            )
    }

    fun updateHashMapTradeSummary(hashmap: HashMap<String, String>) {
        // A null or empty current map is replaced outright instead of merged into; on duplicate
        // keys the incoming values win.
        if (mHashMapTradeSummaryLiveData.value == null || mHashMapTradeSummaryLiveData.value?.isEmpty()!!) {
            mHashMapTradeSummaryLiveData.value = hashmap
        }
        else {
            mHashMapTradeSummaryLiveData.value?.putAll(hashmap)
            // Assigning the same instance back makes LiveData notify observers, which putAll alone
            // does not do.
            mHashMapTradeSummaryLiveData.value = mHashMapTradeSummaryLiveData.value
        }
    }

    /**
     * Each row becomes one stacked bar at x equal to its row index, with segments taken from
     * columns 5, 3 and 4 in that order; every row needs at least six columns.
     */
    fun getBarDataChart(list: List<List<String>>, context: Context) : BarData {
        val entries = mutableListOf<BarEntry>()
        for (i in list.indices) {
            val itemTrade = list[i]
            entries.add(
                BarEntry(
                    i.toFloat(),
                    floatArrayOf(itemTrade[5].convertStringToNumber(), itemTrade[3].convertStringToNumber(), itemTrade[4].convertStringToNumber())
                )
            )
        }
        val set = BarDataSet(entries, "").apply {
            setDrawIcons(false)
            valueTextSize = 10f
            valueTextColor = Color.WHITE

            // Colors map to stack segments in order, so column 5 is green, column 3 red and column
            // 4 grey.
            setColors(
                ContextCompat.getColor(context, R.color.chartGreenBg),
                ContextCompat.getColor(context, R.color.chartRedBg),
                ContextCompat.getColor(context, R.color.chartGreyBg)
            )
            valueFormatter = BarChartFormatter()
            isHighlightEnabled = false
            setDrawValues(false)
        }
        val data = BarData(set)
        // Bars sit one unit apart on x, so a width of 0.6 leaves a gap between neighbours.
        data.setBarWidth(0.6f)
        return data
    }

    // Rows are separated by ';' and the columns of a row by '|'
    fun getListDataDataPMP(hashMap: HashMap<String, String>, key : String?, isShowAllList : Boolean) : ArrayList<List<String>>{
        val listDataPM = ArrayList<List<String>>()
        // A null key or a missing entry yields an empty list.
        val strData = hashMap[key]

        strData?.let {
            val listRow = strData.split(";")
            for (i in listRow.indices) {
                // The limit is checked before the row filter, so skipped rows do not count toward
                // the five kept rows; for example "a|b;;c|d" yields [[a, b], [c, d]].
                if (isShowAllList || listDataPM.size < 5) {
                    if (listRow[i] != REGEX_DATA && listRow[i] != "") {
                        listDataPM.add(listRow[i].split("[|]".toRegex()))
                    }
                }
            }
        }

        return listDataPM
    }
}
