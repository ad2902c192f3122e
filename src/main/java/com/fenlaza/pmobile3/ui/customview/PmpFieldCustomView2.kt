/*
 * Shows one watch-list field as a primary value with a secondary line under it. A caller first
 * runs initData to bind the column setting, product, market and counter type, then calls
 * updateDataWithPMP with a map keyed by the setting's value and secondValue keys. For bond
 * maturity or call date fields the primary text is a formatted date. For other fields it is a
 * decimal, and net or percent change fields are drawn as a rounded block coloured by the value's
 * sign. Other fields can flash a sign colour against the previous value held in mOldData.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemCounterFieldPmpBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.utils.formatDecimalByProduct

class PmpFieldCustomView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Last primary string shown outside the date path, kept as the base for the blink difference;
     * it stays null until the first non-date update.
     */
    private var mOldData: String? = null
    private lateinit var mBinding: ItemCounterFieldPmpBinding
    private var mCurrentPMPField: WatchListColumnsSettingModel? = null
    private var mProduct: String? = null
    private var mMarket: String? = null
    /**
     * One of the COUNTER_* constants; picks what the secondary line shows and whether bond ask
     * views hide it.
     */
    private var mPmpBlockType: Int = 0

    companion object {
        /**
         * Milliseconds the blink colours stay before postDelayed restores them.
         */
        const val BLINK_TIME = 200L
        /**
         * Placeholder for missing values; the percent suffix, block styling and blink checks all
         * compare against it.
         */
        const val DEFAULT_VALUE_PMP = "-"
        const val COUNTER_NORMAL_TYPE = 0
        const val COUNTER_BID_TYPE = 2
        const val COUNTER_ASK_TYPE = 3
    }

    init {
        initViews()
    }

    private fun initViews() {
        // Inflated with attachToRoot false and then added explicitly, so the binding root becomes
        // this layout's only child.
        mBinding = ItemCounterFieldPmpBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mBinding.root)
    }

    fun initData(
        counterType: Int = COUNTER_NORMAL_TYPE,
        pmpField: WatchListColumnsSettingModel?,
        product: String?,
        market: String?
    ) {
        // A hidden view ignores the call and keeps its earlier setting, product and market, which
        // are null or zero if it was never bound while visible.
        if (visibility != View.VISIBLE) return

        this.mCurrentPMPField = pmpField
        mPmpBlockType = counterType
        mProduct = product
        mMarket = market
    }

    fun updateDataWithPMP(priceHashMap: HashMap<String, String>?, isBlink: Boolean = false) {
        // A missing map, a null setting or an absent key each fall through to the placeholder.
        updatePrimaryValue(
            priceHashMap?.get(mCurrentPMPField?.value).orEmptyPMP(),
            isBlink
        )
        updateSecondValue(
            priceHashMap?.get(mCurrentPMPField?.secondValue).orEmptyPMP()
        )
    }


    private fun updatePrimaryValue(data: String?, isBlink: Boolean = false) {
        // Null or empty input becomes the placeholder, so the code below can treat dataString as a
        // non-null String.
        val dataString = if (data.isNullOrEmpty()) DEFAULT_VALUE_PMP else data
        // isDate is true only for a bond product whose field is maturity or call date.
        if (isDate()) {
            val formattedDate = if (isMaturity()) {
                // A maturity field with no value shows the perpLabel text instead of a date.
                if (dataString.isEmpty() || dataString == DEFAULT_VALUE_PMP) {
                    context.getString(R.string.perpLabel)
                } else {
                    // Parses a yyyy-MM-dd'T'HH:mm:ss timestamp and reformats it as day, short
                    // month and two-digit year, then upper-cases the result.
                    dataString.convertToDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "ddMMMyy"
                    ).upperCase()
                }
            } else {
                // Call dates get the same conversion with no fallback label; the date branch never
                // updates mOldData.
                dataString.convertToDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "ddMMMyy"
                ).upperCase()
            }
            mBinding.tvPrimaryCounterField.text = formattedDate
        } else {
            // Read before mOldData is overwritten below, so the blink compares the new value with
            // the previous one.
            val oldValue = mOldData
            val textWlFormat = if (dataString.isShowBlockPmp()) {
                dataString.formatStringWithPercent()
            } else {
                dataString.formatDecimalWL()
            }
            mBinding.tvPrimaryCounterField.text = textWlFormat
            mOldData = dataString
            // Blinks only when the caller asks and the field is not a change block. For example,
            // 10.5 after 10.7 gives -0.2, which selects the negative colour.
            if (isBlink && dataString.isShowBlockPmp().not()) {
                val valueCompare =
                    dataString.convertStringToNumber() - oldValue.convertStringToNumber()
                blinkChangePMPFields(valueCompare)
            }
        }

        // Runs for both branches; date fields are never change fields, so they always take the
        // plain transparent style.
        setBackground(dataString)
        setPadding(dataString)
    }

    private fun updateSecondValue(secondData: String?) {
        // Bid and ask types show fixed labels and ignore secondData; only the normal type formats
        // the second value.
        val preMarketFormat = when (mPmpBlockType) {
            COUNTER_BID_TYPE -> context.getString(R.string.bidLabel)
            COUNTER_ASK_TYPE -> {
                if (isBOProduct()) {
                    context.getString(R.string.offerCapLabel) //add New value OfferCap for BO product
                } else {
                    context.getString(R.string.askLabel)
                }
            }
            else -> getPreMarketFormat(secondData)
        }
        mBinding.tvSecondCounterField.text =
            preMarketFormat
    }

    private fun String?.orEmptyPMP(): String {
        return ifBlankOrNull { DEFAULT_VALUE_PMP }
    }

    fun showPreMarket(isVisible: Boolean) {
        // INVISIBLE keeps the line's space in the layout; bond ask views stay hidden even when
        // isVisible is true.
        mBinding.tvSecondCounterField.visibility =
            if ((isBOProduct() && mPmpBlockType == COUNTER_ASK_TYPE) || isVisible.not()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }


    /**
     * Change fields wrap their formatted value in the formatPREChangePercent string; other fields
     * show the plain decimal.
     */
    fun getPreMarketFormat(secondData: String?): String {
        return when {
            secondData.isNullOrEmpty() -> {
                DEFAULT_VALUE_PMP
            }
            secondData.isShowBlockPmp() -> {
                context.getString(
                    R.string.formatPREChangePercent,
                    secondData.formatStringWithPercent()
                )
            }
            else -> secondData.formatDecimalWL()
        }
    }

    /**
     * Adds the percent resource only for the PCT_CHANGE field, and skips it when the text already
     * contains it or is the placeholder, so it is never doubled.
     */
    private fun String?.formatStringWithPercent(): String {
        val formatDecimal = this?.formatDecimalWL() ?: DEFAULT_VALUE_PMP
        var percentFormat = context.getString(R.string.percent)

        if (formatDecimal.contains(percentFormat) || formatDecimal == DEFAULT_VALUE_PMP) {
            percentFormat = ""
        } else if (mCurrentPMPField?.value != PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value) {
            percentFormat = ""
        }

        return formatDecimal.plus(percentFormat)
    }

    /**
     * True only for net or percent change fields holding a real value; this one test drives block
     * colour, padding, percent suffix and blink suppression.
     */
    private fun String?.isShowBlockPmp(): Boolean {
        return isPctChangeBlockType() && this != DEFAULT_VALUE_PMP
    }

    private fun isPctChangeBlockType(
        pmpFieldsColumns: WatchListColumnsSettingModel? = mCurrentPMPField
    ): Boolean {
        return when (pmpFieldsColumns?.value) {
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.value,
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value -> true
            else -> false
        }
    }

    private fun isDate(): Boolean {
        return if (isBOProduct()) {
            when (mCurrentPMPField?.value) {
                PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value,
                PMPFieldsForSetting.CALL_DATE.columnsSettingModel.value -> true
                else -> false
            }
        } else false
    }

    private fun isMaturity(): Boolean {
        return mCurrentPMPField?.value == PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value
    }

    private fun isBOProduct(): Boolean {
        return mProduct.equals(ProductFlag.BONDS.nameID.product, true)
    }

    /**
     * Positive maps to colorPositive, negative to colorNegative, and exactly zero to the neutral
     * background colour.
     */
    private fun getColorWithNumber(valueNumber: Float): Int {
        val colorCode = when {
            valueNumber > 0f -> R.color.colorPositive
            valueNumber < 0f -> R.color.colorNegative
            else -> R.color.colorNeutralBackground
        }

        return ContextCompat.getColor(context, colorCode)
    }

    private fun blinkChangePMPFields(number: Float, textColor: Int = R.color.colorRegular) {
        // An unchanged value does not flash.
        if (number == 0f) return

        val blinkColor = getColorWithNumber(number)
        mBinding.tvPrimaryCounterField.run {
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            setBackgroundColor(blinkColor)
            // Each call posts its own restore on the main looper after BLINK_TIME, putting back a
            // transparent background and textColor.
            Handler(Looper.getMainLooper()).postDelayed({
                setBackgroundColor(Color.TRANSPARENT)
                setTextColor(ContextCompat.getColor(context, textColor))
            }, BLINK_TIME)
        }
    }

    /**
     * Maps a column name to the decimal category used for formatting; any name not listed,
     * including null, falls back to PRICE.
     */
    fun mappingField(nameColumn: String?): FieldDecimal {
        return when (nameColumn) {
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn -> FieldDecimal.PRICE_CHANGE

            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.BID_YIELD.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.OFFER_YIELD.columnsSettingModel.nameColumn -> {
                FieldDecimal.CHANGE_PERCENT
            }

            PMPFieldsForSetting.BID_SIZE.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn -> FieldDecimal.VOLUME_K
            else -> FieldDecimal.PRICE
        }
    }

    /**
     * If the product maps to a ProductDecimal, formats with watch-list rules for the market and
     * field category. Otherwise it uses the product-based formatter, and a null result from either
     * path becomes the placeholder.
     */
    private fun String?.formatDecimalWL(): String {
        return ProductDecimal.mappingProduct(mProduct)?.let {
            this.formatDecimal(it, ModuleDecimal.WATCH_LIST, mMarket, mappingField(mCurrentPMPField?.nameColumn))
                ?: DEFAULT_VALUE_PMP
        } ?: formatDecimalByProduct(this) ?: DEFAULT_VALUE_PMP
    }

    fun formatDecimalByProduct(dataString: String?): String? {
        return dataString?.formatDecimalByProduct(mProduct, mMarket)
    }

    /**
     * Non-block fields get zero padding. Block fields get dp6 horizontal and dp4 vertical padding
     * so the text sits inside the coloured block.
     */
    private fun setPadding(data: String?) {
        if (!data.isShowBlockPmp()) {
            mBinding.tvPrimaryCounterField.setPadding(0, 0, 0, 0)
        } else {
            val paddingMatching6dp = resources.getDimensionPixelOffset(
                if (data.isShowBlockPmp()) {
                    R.dimen.dp6
                } else {
                    R.dimen.dp0
                }
            )

            val paddingMatching4dp = resources.getDimensionPixelOffset(
                if (data.isShowBlockPmp()) {
                    R.dimen.dp4
                } else {
                    R.dimen.dp0
                }
            )

            val itemCounter = mBinding.tvPrimaryCounterField
            // Skips setPadding when the start padding already matches, so repeated updates do not
            // reapply the same padding.
            if (itemCounter.paddingStart == paddingMatching6dp) return

            itemCounter.setPadding(
                paddingMatching6dp,
                paddingMatching4dp,
                paddingMatching6dp,
                paddingMatching4dp
            )
        }
    }

    /**
     * Non-block values get a transparent, square card. Block values get a card coloured by sign
     * with a dp4 radius and white text.
     */
    private fun setBackground(valueString: String?) {
        val isShowBlock = valueString.isShowBlockPmp()
        if (!isShowBlock) {
            mBinding.cvPrimaryCounterField.run {
                // Text colour is reset to regular only when the card still carried a block colour,
                // so an unchanged transparent card keeps whatever text colour it has.
                if (cardBackgroundColor.defaultColor != Color.TRANSPARENT) {
                    mBinding.tvPrimaryCounterField.setTextColor(
                        ContextCompat.getColor(context, R.color.colorRegular)
                    )
                }
                setCardBackgroundColor(Color.TRANSPARENT)
                radius = 0f
            }
        } else {
            // Sign of the parsed value picks the block colour through getColorWithNumber.
            val valueNumber = valueString.convertStringToNumber()
            var colorBackground = 0
            var textColor = 0
            if (valueString.isShowBlockPmp()) {
                colorBackground = getColorWithNumber(valueNumber)
                textColor = android.R.color.white
            } else {
                textColor = R.color.colorRegular
            }

            val bgBlockRespectful = resources.getDimensionPixelOffset(
                if (valueString.isShowBlockPmp()) {
                    R.dimen.dp4
                } else {
                    R.dimen.dp0
                }
            )

            mBinding.cvPrimaryCounterField.run {
                // Only changes the radius when it differs from the dp4 value.
                if (this.radius != bgBlockRespectful.toFloat()) {
                    this.radius = bgBlockRespectful.toFloat()
                }
                // Returns before setting the text colour when the card already has this colour,
                // because the text colour was set when that colour was first applied.
                if (this.cardBackgroundColor == ColorStateList.valueOf(colorBackground)) return
                setCardBackgroundColor(colorBackground)

                mBinding.tvPrimaryCounterField.setTextColor(
                    ContextCompat.getColor(
                        context,
                        textColor
                    )
                )
            }
        }
    }
}
