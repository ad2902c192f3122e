/*
 * Shows one watch-list column value for a counter inside a single inflated text cell, formats it
 * by product, market and column, and briefly flashes the cell when the value moves. Callers first
 * call initData with the column setting and counter, then push price maps through
 * updateDataWithPMP, which looks up the column's value and passes it to updatePrimaryValue.
 * Maturity and call dates of products matching the BONDS flag are shown as dates. Other values are
 * shown as decimals, and net and percent change columns are also coloured by sign. mOldData holds
 * the last shown non-date value so the next update can work out which way to blink.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemCounterFieldPmpWatchListBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.utils.formatDecimalByProduct

class PmpHomeWatchListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Raw string of the last non-date value shown, which is "-" when that value was missing; null
     * means there is no earlier value for the current field and counter, so the next update cannot
     * blink.
     */
    private var mOldData: String? = null


    private var counterDetail: CounterDetail? = null
    private var mCurrentPMPField: WatchListColumnsSettingModel? = null

    /**
     * Assigned in init through initViews, so it is ready before any public method runs.
     */
    private lateinit var binding: ItemCounterFieldPmpWatchListBinding

    init {
        initViews()
    }

    private fun initViews() {
        // Inflated with attachToRoot false so that addView attaches the root once; inflating with
        // true would already give the root a parent, and addView would then throw.
        binding =
            ItemCounterFieldPmpWatchListBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun initData(
        pmpField :WatchListColumnsSettingModel?,
        counterDetail: CounterDetail?
    ) {
        // The field and counter are always stored, so a later update formats with current settings.
        // A new field or counter clears the previous value used for the blink.
        if (pmpField != mCurrentPMPField || counterDetail != this.counterDetail) mOldData = null
        this.mCurrentPMPField = pmpField
        this.counterDetail = counterDetail
    }

    fun updateDataWithPMP(priceHashMap: HashMap<String, String>?, isBlink: Boolean = false) {
        // The column's value string is the map key; a null map, null field or missing key gives
        // null, which orEmptyPMP turns into "-".
        val primaryData = priceHashMap?.get(mCurrentPMPField?.value)
        updatePrimaryValue(primaryData.orEmptyPMP(), isBlink)
    }

    private fun updatePrimaryValue(primaryData: String?, isBlink: Boolean = false) {
        val data =
            if (primaryData.isNullOrEmpty())
                DEFAULT_VALUE_PMP
            else primaryData
        // Date columns skip mOldData, blinking and setBackground, so the text colour stays as
        // earlier updates left it.
        if (isDate()) {
            binding.tvCounterField.text = if (isMaturity())
                // A maturity with no value shows the perpetual label; with an English locale,
                // "2030-06-15T00:00:00" becomes "15JUN30".
                if (data.isEmpty() || data == DEFAULT_VALUE_PMP)
                    context.getString(R.string.perpLabel)
                else
                    data.convertToDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "ddMMMyy"
                    )
                        .upperCase()
            else
                data.convertToDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "ddMMMyy"
                ).upperCase()

        } else {
            // Read before mOldData is overwritten so the blink compares against the previous value
            // and not the new one.
            val oldValue = mOldData
            binding.tvCounterField.text = if (data.isShowBlockPmp())
                data.formatStringWithPercent()
            else
                data.formatDecimalWL()
            mOldData = data
            // Net and percent change columns that have a value never blink, because their colour
            // already follows the sign; for example, old "10.5" and new "10.7" give +0.2 and a
            // positive flash.
            if (isBlink && !data.isShowBlockPmp() && oldValue != null)
                // Blink is based on the difference from the previously shown value, so a rise
                // flashes the positive colour and a fall the negative one. When there was no
                // previous value, nothing flashes.
                blinkChangePMPFields(data.convertStringToNumber() - oldValue.convertStringToNumber())
            // Despite its name, setBackground only sets the text colour.
            setBackground(data)
        }
    }

    private fun String?.orEmptyPMP(): String {
        return this.ifBlankOrNull { DEFAULT_VALUE_PMP }
    }

    private fun String?.formatStringWithPercent(): String {
        // A null receiver gives "-", and no percent sign is added to "-" or to text that already
        // contains one.
        val primaryValue = this?.formatDecimalWL() ?: DEFAULT_VALUE_PMP
        var percent = context.getString(R.string.percent)
        // The percent sign is only appended for the percent-change column
        return "$primaryValue${
            if (primaryValue.contains(percent) || primaryValue == DEFAULT_VALUE_PMP) {
                ""
            } else {
                if (mCurrentPMPField?.value != PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value)
                    ""
                else percent
            }
        }"
    }

    /**
     * Net change and percent change are the columns treated as block columns; by default the check
     * uses the current field.
     */
    private fun isPctChangeBlockType(pmpFieldsColumns: WatchListColumnsSettingModel? = mCurrentPMPField): Boolean {
        return pmpFieldsColumns?.value == PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.value
                || pmpFieldsColumns?.value == PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value

    }

    private fun isDate(): Boolean {
        return isBOProduct() && (
                mCurrentPMPField?.value == PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value
                        || mCurrentPMPField?.value == PMPFieldsForSetting.CALL_DATE.columnsSettingModel.value)
    }

    private fun isMaturity(): Boolean {
        return mCurrentPMPField?.value == PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value
    }

    private fun isBOProduct(): Boolean {
        // Case-insensitive comparison of the counter's product with the BONDS product flag.
        return counterDetail?.product.equals(ProductFlag.BONDS.nameID.product, true)
    }


    /**
     * resId is the text colour restored after the flash; a change of 0 returns early, so equal
     * values never flash. Each call posts its own restore after BLINK_TIME milliseconds, and no
     * earlier restore is cancelled.
     */
    private fun blinkChangePMPFields(value: Float, resId: Int = R.color.colorRegular) {
        if (value == 0f) return
        binding.tvCounterField.run {
            val colorWhite = ContextCompat.getColor(context, android.R.color.white)
            // The flash colour comes from the sign of the change, so a fall uses the negative
            // colour even though the variable is named colorGreen.
            val colorGreen = ContextCompat.getColor(context, getColorWithNumber(value))
            val colorResId = ContextCompat.getColor(context, resId)
            setTextColor(colorWhite)
            setBackgroundColor(colorGreen)
            Handler(Looper.getMainLooper()).postDelayed({
                setBackgroundColor(Color.TRANSPARENT)
                setTextColor(colorResId)
            }, BLINK_TIME)
        }
    }
    /**
     * Matches the column's display name (nameColumn, not value) to a decimal category; null or
     * unknown names fall back to PRICE.
     */
    fun String?.mappingField(): FieldDecimal {
        return when (this) {
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn -> FieldDecimal.PRICE_CHANGE
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn, PMPFieldsForSetting.BID_YIELD.columnsSettingModel.nameColumn, PMPFieldsForSetting.OFFER_YIELD.columnsSettingModel.nameColumn -> FieldDecimal.CHANGE_PERCENT
            PMPFieldsForSetting.BID_SIZE.columnsSettingModel.nameColumn, PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.nameColumn, PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn -> FieldDecimal.VOLUME_K

            else -> FieldDecimal.PRICE
        }
    }
    /**
     * When the product has no ProductDecimal mapping, formatting falls back to
     * formatDecimalByProduct; on either path a null result becomes "-".
     */
    private fun String?.formatDecimalWL(): String {
        val decimal = ProductDecimal.mappingProduct(counterDetail?.product)
            ?: return formatDecimalByProduct(this) ?: DEFAULT_VALUE_PMP
        return this.formatDecimal(
            decimal, ModuleDecimal.WATCH_LIST, counterDetail?.market,
            mCurrentPMPField?.nameColumn.mappingField()
        ) ?: DEFAULT_VALUE_PMP
    }

    fun formatDecimalByProduct(dataString: String?): String? {
        return dataString?.formatDecimalByProduct(counterDetail?.product, counterDetail?.market)
    }

    /**
     * Formats a secondary pre-market value without touching the view or mOldData; on change
     * columns the percent-formatted value is wrapped in the formatPREChangePercent string.
     */
    fun getPreMarketFormat(secondData: String?): String {
        return if (secondData.isNullOrEmpty()) DEFAULT_VALUE_PMP
        else if (secondData.isShowBlockPmp())
            context.getString(R.string.formatPREChangePercent, secondData.formatStringWithPercent())
        else secondData.formatDecimalWL()
    }

    /**
     * The column check reads mCurrentPMPField, and the receiver only rules out "-", so a missing
     * change value is formatted and coloured like other columns.
     */
    private fun String?.isShowBlockPmp() = isPctChangeBlockType() && this != DEFAULT_VALUE_PMP

    private fun setBackground(data: String?) {
        val dataConvert = data.convertStringToNumber()
        context.let {
            // Change columns take their colour from the sign of the number, and every other column
            // uses the regular colour.
            binding.tvCounterField.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (data.isShowBlockPmp()) getColorWithNumber(dataConvert) else R.color.colorRegular
                )
            )
        }
    }

    /**
     * Zero maps to the regular colour, so an unchanged value keeps the normal text colour.
     */
    private fun getColorWithNumber(valueNumber: Float): Int {
        return when {
            valueNumber > 0 -> R.color.colorPositive
            valueNumber < 0 -> R.color.colorNegative
            else -> R.color.colorRegular
        }
    }

    companion object {
        /**
         * Milliseconds the flash stays on before postDelayed restores the normal colours.
         */
        const val BLINK_TIME: Long = 200
        /**
         * Placeholder shown when a value is missing, and compared against to skip percent signs
         * and sign colouring.
         */
        const val DEFAULT_VALUE_PMP = "-"
        const val COUNTER_NORMAL_TYPE = 0
        const val COUNTER_BID_TYPE = 2
    }
}
