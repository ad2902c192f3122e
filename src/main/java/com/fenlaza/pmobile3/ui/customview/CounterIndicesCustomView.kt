/*
 * Shows one index cell. initData stores the product and market identifiers (readable, not
 * settable, from outside) and sets the label. updateDataWithPMP reads trade price, net change and
 * percent change from a price map keyed by the PMP field settings' column values. A missing or
 * blank field shows "-", and the change and percent texts share one colour chosen from the net
 * change.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemCounterIndicesBinding
import com.fenlaza.pmobile3.extensions.getColorWithNumber

/**
 * One world-index cell of the watchlist: the index name and its price, change and % change,
 * updated from the streamed (PMP) price map.
 */
class CounterIndicesCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the item layout becomes this FrameLayout's child.
     */
    private val binding = ItemCounterIndicesBinding.inflate(LayoutInflater.from(context), this, true)
    var product: String? = null
        private set
    var market: String? = null
        private set

    fun initData(product: String?, market: String?, shortName: String?) {
        this.product = product
        this.market = market
        binding.tvNameCounterIndices.text = shortName ?: DEFAULT_VALUE
    }

    fun updateDataWithPMP(pmpData: HashMap<String, String>?) {
        val price = pmpData?.get(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value)
        val change = pmpData?.get(PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.value)
        val pctChange = pmpData?.get(PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value)
        binding.tvLastDoneCounterIndices.text = price.orDefault()
        binding.tvNetChangeIndices.text = change.orDefault()
        // A "%" is added only when it is missing: "1.25" shows "1.25%", "1.25%" stays as it is,
        // and blank shows "-".
        binding.tvPCTChangeIndices.text = pctChange?.takeIf { it.isNotBlank() }
            ?.let { if (it.endsWith("%")) it else "$it%" } ?: DEFAULT_VALUE
        // The colour comes from the raw change value, not from the shown text.
        val color = getColorWithNumber(context, change)
        binding.tvNetChangeIndices.setTextColor(color)
        binding.tvPCTChangeIndices.setTextColor(color)
    }

    /**
     * Null, empty or whitespace-only values all become "-".
     */
    private fun String?.orDefault() = if (isNullOrBlank()) DEFAULT_VALUE else this

    companion object {
        private const val DEFAULT_VALUE = "-"
    }
}
