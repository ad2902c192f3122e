/*
 * Data-binding adapters that let layout XML attributes push PMP hash-map data, chart data and UI
 * state into custom views and plain views. Most of them just forward to the view's own update
 * method, so the binding layer keeps no state of its own.
 */
package com.fenlaza.pmobile3.adapter

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.customview.CounterIndicesCustomView
import com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2
import com.fenlaza.pmobile3.ui.customview.PmpHomeWatchListTitle
import com.fenlaza.pmobile3.ui.customview.PmpHomeWatchListView
import com.fenlaza.pmobile3.ui.customview.SparkChartCustom

@BindingAdapter("updatePmpValue", "isBlinkPmp")
fun PmpFieldCustomView2.updatePmpValue(pmpData: HashMap<String, String>?, isBlinkPmp: Boolean = false) {
    updateDataWithPMP(pmpData, isBlinkPmp)
}

@BindingAdapter("updatePmpWatchList", "isBlinkPmp")
fun PmpHomeWatchListView.updatePmpWatchList(pmpData: HashMap<String, String>?, isBlinkPmp: Boolean = false) {
    updateDataWithPMP(pmpData, isBlinkPmp)
}

/**
 * Uses the same attribute names as the PmpHomeWatchListView adapter; data binding picks between
 * the two by the view's type.
 */
@BindingAdapter("updatePmpWatchList", "isBlinkPmp")
fun PmpHomeWatchListTitle.updatePmpWatchList(pmpData: HashMap<String, String>?, isBlinkPmp: Boolean = false) {
    updateDataWithPMP(pmpData, isBlinkPmp)
}

/**
 * The updateChartColor attribute supplies pctChangeValue, which setDataChart receives alongside
 * the line data.
 */
@BindingAdapter("updateDataChart", "updateChartColor")
fun SparkChartCustom.updateDataChart(lineData: LineDataSet?, pctChangeValue: String?) {
    setDataChart(lineData, pctChangeValue)
}

@BindingAdapter("updatePmpValue")
fun CounterIndicesCustomView.updatePmpValue(pmpData: HashMap<String, String>?) {
    updateDataWithPMP(pmpData)
}

@BindingAdapter("isVisible")
fun View.setViewExtended(isExtend: Boolean) {
    visibility = if (isExtend) View.VISIBLE else View.GONE
    // Showing sets VISIBLE and then fades alpha from 0 to 1 over 200 ms; hiding runs the same
    // animator in reverse, from 1 to 0.
    ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
            alpha = it.animatedValue as Float
        }
        duration = 200
        if (isExtend) {
            start()
        } else {
            reverse()
        }
    }
}

@BindingAdapter("setFontSelected")
fun TextView.setFontSelected(isSelect: Boolean) {
    // Selected text gets the medium weight of the font; otherwise it gets the regular weight.
    typeface = ResourcesCompat.getFont(context, if (isSelect) R.font.d_din_pro_medium else R.font.d_din_pro_regular)
}
