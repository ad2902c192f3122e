/*
 * Renders one pre-market watch-list value, or a fixed bid or ask label, in the second text field
 * of an inflated title row. Callers first set the column setting, counter detail, block type and
 * label flag through initData, then push a price map through updateDataWithPMP. That stored state
 * picks the map key, decides between a label and a formatted number, and chooses the decimal
 * rules. initData is ignored while the view is not VISIBLE, so the previous state stays in use.
 */
package com.fenlaza.pmobile3.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.databinding.ItemCounterFieldPmpWatchListTitleBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.utils.formatDecimalByProduct

class PmpHomeWatchListTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    private lateinit var binding: ItemCounterFieldPmpWatchListTitleBinding
    private var currentPMPField: WatchListColumnsSettingModel? = null
    /**
     * Block type 2 shows the bid label and 3 shows the ask or offer label; any other value shows
     * the formatted number.
     */
    private var pmpBlockType = COUNTER_NORMAL_TYPE
    private var isSecondLabel = false
    private var counterDetail: CounterDetail? = null

    companion object {
        const val COUNTER_NORMAL_TYPE = 0
        const val COUNTER_BID_TYPE = 2
        const val BLINK_TIME = 200L
        const val DEFAULT_VALUE_PMP = "-"
    }

    init {
        initViews()
    }

    @SuppressLint("InflateParams")
    private fun initViews() {
        // The row is inflated without attaching and then added here, so it becomes a child of this
        // layout.
        binding =
            ItemCounterFieldPmpWatchListTitleBinding.inflate(LayoutInflater.from(context), this, false)
        this.addView(binding.root)
    }

    fun initData(
        pmpField: WatchListColumnsSettingModel?,
        counterDetail: CounterDetail?,
        counterType: Int = COUNTER_NORMAL_TYPE,
        isSecondLabel: Boolean = false,
    ) {
        // Hidden or gone rows keep their earlier field, detail, type and flag.
        if (visibility != VISIBLE) {
            return
        }
        this.currentPMPField = pmpField
        this.counterDetail = counterDetail
        this.pmpBlockType = counterType
        this.isSecondLabel = isSecondLabel
    }

    fun updateDataWithPMP(priceHashMap: HashMap<String, String>?, isBlink: Boolean = false) {
        // The map is keyed by the column's secondValue; a missing map, key or entry, or a blank
        // value, becomes "-".
        updateSecondValue(priceHashMap?.get(currentPMPField?.secondValue).orEmptyPMP())
    }

    private fun updateSecondValue(data: String?) {
        // The bid and ask blocks ignore data entirely; only the other block types depend on the
        // price value.
        val preMarketFormat = when (pmpBlockType) {
            COUNTER_BID_TYPE -> {
                context.getString(R.string.bidLabel)
            }

            // ask block
            3 -> {
                // For BO products the ask block reads as the offer label instead of the ask label.
                if (counterDetail?.isBOProduct() == true) {
                    context.getString(R.string.offerCapLabel)
                } else context.getString(R.string.askLabel)
            }

            else -> {
                getPreMarketFormat(data)
            }
        }
        binding.tvSecondCounterField.text = preMarketFormat
    }

    fun showPreMarket(isVisible: Boolean) {
        binding.tvSecondCounterField.visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    private fun String?.orEmptyPMP(): String {
        return this.ifBlankOrNull {
            DEFAULT_VALUE_PMP
        }
    }

    /**
     * Null or empty input gives "-"; otherwise the text is routed by column type.
     */
    fun getPreMarketFormat(secondData: String?) =
        if (secondData.isNullOrEmpty()) {
            DEFAULT_VALUE_PMP
        } else {
            // Net and percent change columns wrap the formatted value in the pre-market change
            // format, unless the raw value is exactly "-".
            if (secondData.isShowBlockPmp()) {
                context.getString(R.string.formatPREChangePercent, formatStringWithPercent(secondData))
            } else {
                val formatString = secondData.formatDecimalWL()
                // With the second-label flag set, a value that formats to "-" is still wrapped in
                // the pre-market format, so the label stays visible.
                if (isSecondLabel && formatString == DEFAULT_VALUE_PMP){
                    context.getString(R.string.formatPREChangePercent, DEFAULT_VALUE_PMP)
                }else{
                    formatString
                }
            }
        }

    private fun formatStringWithPercent(value: String?): String? {
        val valueFormat = value?.formatDecimalWL() ?: DEFAULT_VALUE_PMP
        // A percent sign is appended only for the percent change column, and only when the
        // formatted text lacks one and is not "-". For example, a formatted "1.25" becomes "1.25"
        // plus the percent string.
        val percent = if (valueFormat.contains(context.getString(R.string.percent)) || valueFormat == DEFAULT_VALUE_PMP) {
            ""
        } else {
            if (currentPMPField?.value == PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value) {
                context.getString(R.string.percent)
            } else ""
        }
        return valueFormat + percent
    }

    private fun String.isShowBlockPmp(): Boolean{
        return isPctChangeBlockType() && this != "-"
    }

    private fun isPctChangeBlockType(pmpFieldsColumns: WatchListColumnsSettingModel? = currentPMPField): Boolean{
        return pmpFieldsColumns?.value == PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.value || pmpFieldsColumns?.value == PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value
    }

    /**
     * Bid size, ask size and trade volume columns share VOLUME_K; null or unmatched names fall
     * back to PRICE.
     */
    fun String?.mappingField(): FieldDecimal {
        return when (this) {
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn -> {
                FieldDecimal.PRICE_CHANGE
            }
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn -> {
                FieldDecimal.CHANGE_PERCENT
            }
            PMPFieldsForSetting.BID_SIZE.columnsSettingModel.nameColumn -> {
                FieldDecimal.VOLUME_K
            }
            PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.nameColumn -> {
                FieldDecimal.VOLUME_K
            }
            PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn -> {
                FieldDecimal.VOLUME_K
            }
            else -> {
                FieldDecimal.PRICE
            }
        }
    }

    private fun String.formatDecimalWL(): String {
        // When the product maps to a decimal setting, watch-list rules for the market and column
        // field apply; otherwise product and market formatting is used. A null result from either
        // path becomes "-".
        val decimalNumber = ProductDecimal.mappingProduct(counterDetail?.product)
        return if (decimalNumber != null) {
            this.formatDecimal(
                decimalNumber,
                ModuleDecimal.WATCH_LIST,
                counterDetail?.market,
                currentPMPField?.nameColumn.mappingField()
            ) ?: DEFAULT_VALUE_PMP
        } else {
            this.formatDecimalByProduct() ?: DEFAULT_VALUE_PMP
        }
    }

    fun String?.formatDecimalByProduct(): String? {
        // Returns null for a null receiver; otherwise it calls the imported formatter with the
        // counter's product and market.
        return if (this == null) null else formatDecimalByProduct(
            product = counterDetail?.product,
            market = counterDetail?.market
        )
    }
}
