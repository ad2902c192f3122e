/*
 * A watch-list counter field that shows one configured column for a counter: a primary value and a
 * secondary pre-market line. initData records the block type, counter detail and column setting,
 * then renders everything from the counter's price map. updateDataWithPMP later applies
 * incremental price maps and reuses that stored state, so initData must run first. In the
 * percent-change block type, a non-empty value is drawn as a coloured, centred rounded chip;
 * otherwise it is plain right-aligned text formatted by product decimal rules. Both entry points
 * do nothing while the view is not VISIBLE.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.ItemCounterFieldPmpBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.utils.formatDecimalByProduct

class PmpFieldCustomView : LinearLayoutCompat {
    private lateinit var mBinding: ItemCounterFieldPmpBinding
    /**
     * Holds one of the companion COUNTER_* constants. It decides chip mode (PCT_CHANGE) and
     * whether the second line is a fixed Bid/Ask/Offer label.
     */
    private var mPmpBlockType: Int = 0
    private var mCurrentCounterDetail: CounterDetail? = null
    private var mCurrentPMPField: WatchListColumnsSettingModel? = null
    private var mIsPctChangeBlockType: Boolean = true
    /**
     * The user's pre-market visibility preference. It is passed with the context to
     * price.isShowPremarket and changed only through showPreMarket.
     */
    private var mIsPreMarketSetting = true

    // Bid and ask blocks always show their label in the second field
    private fun isShowPreMarket(): Boolean {
        return mCurrentCounterDetail?.price?.isShowPremarket(context, mIsPreMarketSetting) == true
                || mPmpBlockType == COUNTER_BID_TYPE
                || mPmpBlockType == COUNTER_ASK_TYPE
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Inflated with attachToRoot false and then added explicitly. All three constructors call
     * this, so mBinding is ready before any other method can run.
     */
    private fun initViews() {
        mBinding = ItemCounterFieldPmpBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mBinding.root)
    }

    fun initData(
        counterType: Int,
        counterDetail: CounterDetail?,
        mCurrentPMPField: WatchListColumnsSettingModel?,
        isPctChangeBlockType: Boolean = true
    ) {
        // Returning here also skips storing the new state, so a hidden view keeps the previous
        // counter's fields until initData is called again while visible.
        if (this.visibility != VISIBLE) {
            return
        }
        mPmpBlockType = counterType
        mCurrentCounterDetail = counterDetail
        mIsPctChangeBlockType = isPctChangeBlockType
        this.mCurrentPMPField = mCurrentPMPField
        // Keys in this map are column values, so the primary and secondary column settings select
        // entries from it.
        val priceHashMap = mCurrentCounterDetail?.hashMapPmpPricesDataBindDing?.get()
        val primaryField = this.mCurrentPMPField?.value
        val secondaryField = this.mCurrentPMPField?.secondValue
        // Dates apply only to BO products on maturity or call-date columns. isMaturity is passed
        // as isPerp, so only the maturity column can show the perpetual label.
        val isDate =
            mCurrentCounterDetail?.isBOProduct() == true && (primaryField == PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value || primaryField == PMPFieldsForSetting.CALL_DATE.columnsSettingModel.value)
        val isMaturity =
            primaryField == PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value

        val primaryValue = priceHashMap?.get(primaryField)

        // The layout steps only need to know whether chip mode applies, which depends on block
        // type and emptiness, so the raw value is enough here.
        setGravity(primaryValue)
        setPadding(primaryValue)
        setBackgroundCounterPmp(primaryValue)
        // Passing false means the first render sets a theme-based text colour instead of blinking.
        updatePrimaryValue(primaryValue, false, isDate, isMaturity)
        // Bid always shows the Bid label. Ask shows the Offer label for BO products and the Ask
        // label otherwise. Every other type formats the secondary column's value.
        mBinding.tvSecondCounterField.text = when (mPmpBlockType) {
            COUNTER_BID_TYPE -> context.getString(R.string.bidLabel)
            COUNTER_ASK_TYPE -> if (mCurrentCounterDetail?.isBOProduct() == true)
                context.getString(R.string.offerCapLabel) else context.getString(R.string.askLabel)
            else -> getPreMarketFormat(priceHashMap?.get(secondaryField))
        }
    }

    /**
     * The default argument reapplies the current setting, which lets updateDataWithPMP refresh
     * visibility without changing the preference.
     */
    fun showPreMarket(isVisible: Boolean = mIsPreMarketSetting) {
        with(mBinding) {
            if (mIsPreMarketSetting != isVisible) {
                mIsPreMarketSetting = isVisible
            }
            // Returns when the visibility already matches. For example, if shown is true and the
            // field is VISIBLE, then false == false holds, so nothing is reassigned.
            if (tvSecondCounterField.visibility == View.INVISIBLE == !(isShowPreMarket())) return
            // INVISIBLE rather than GONE keeps the line's space, so the block height stays the
            // same.
            tvSecondCounterField.visibility = if (!isShowPreMarket()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Only keys present in the map are applied. A missing primary key leaves the previous text,
     * colour and layout untouched.
     */
    fun updateDataWithPMP(priceHashMap: HashMap<String, String>?) {
        if (this.visibility != VISIBLE) {
            return
        }
        // Visibility is refreshed first because the check below reads the second field's
        // visibility.
        showPreMarket()

        val primaryField = mCurrentPMPField?.value
        val isDate =
            mCurrentCounterDetail?.isBOProduct() == true && (primaryField == PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value || primaryField == PMPFieldsForSetting.CALL_DATE.columnsSettingModel.value)
        val isMaturity =
            primaryField == PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value

        // The text is updated before the layout steps. The blink delta is taken against the text
        // still on screen.
        priceHashMap?.get(primaryField)?.let { primaryData ->
            updatePrimaryValue(primaryData, true, isDate, isMaturity)
            setGravity(primaryData)
            setPadding(primaryData)
            // Here the background gets the formatted value, with any percent suffix, rather than
            // the raw string used in initData.
            setBackgroundCounterPmp(formatStringWithPercent(primaryData))
        }
        // While hidden, the secondary text is not updated, so it may be stale when the line
        // becomes visible again.
        if (mBinding.tvSecondCounterField.visibility == View.INVISIBLE) return

        val secondaryField = mCurrentPMPField?.secondValue
        priceHashMap?.get(secondaryField)?.let { secondaryData ->
            updatePreMarketValue(secondaryData)
        }
    }


    /**
     * Products that map to a ProductDecimal use watch-list decimal rules, with the field kind
     * taken from the column name. Other products use the product/market fallback. A null result
     * from either becomes "-".
     */
    private fun formatDecimalWL(data: String): String {
        val productDecimal = ProductDecimal.mappingProduct(mCurrentCounterDetail?.product)
        return if (productDecimal != null) {
            data.formatDecimal(
                productDecimal,
                ModuleDecimal.WATCH_LIST,
                mCurrentCounterDetail?.market,
                field = mappingField(mCurrentPMPField?.nameColumn)
            ) ?: "-"
        } else {
            formatDecimalByProduct(data) ?: "-"
        }
    }

    /**
     * Net change maps to PRICE_CHANGE. Percent change and bid/offer yield map to CHANGE_PERCENT.
     * Bid size, ask size and trade volume map to VOLUME_K. Any other name, including null, maps to
     * PRICE.
     */
    fun mappingField(mPMPField: String?): FieldDecimal {
        return when (mPMPField) {
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn ->
                FieldDecimal.PRICE_CHANGE
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.BID_YIELD.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.OFFER_YIELD.columnsSettingModel.nameColumn ->
                FieldDecimal.CHANGE_PERCENT
            PMPFieldsForSetting.BID_SIZE.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn ->
                FieldDecimal.VOLUME_K
            else -> FieldDecimal.PRICE
        }
    }

    /**
     * Chooses between three renderings: a white-text chip in chip mode, a date or perpetual label
     * when isDate is set, and decimal text that either blinks or takes the theme colour.
     */
    private fun updatePrimaryValue(
        primaryData: String?,
        isBlinkedColor: Boolean,
        isDate: Boolean,
        isPerp: Boolean
    ) {
        // Null or empty input becomes "-", so the formatting and chip checks below see the
        // placeholder.
        val newValue = if (primaryData.isNullOrEmpty()) DEFAULT_VALUE_PMP else primaryData
        // Read before the text is replaced, so the difference gives the direction of change. For
        // example, 10.50 shown and 10.75 arriving gives 0.25, which blinks positive.
        val oldValue =
            mBinding.tvPrimaryCounterField.text.toString().convertStringToNumber()
        val newValueNumber = newValue.convertStringToNumber()
        if (isShowBlockPmp(newValue)) {
            val valueWithPercent = formatStringWithPercent(newValue)
            mBinding.tvPrimaryCounterField.text = valueWithPercent
            // The chip colour follows the sign of the formatted value.
            val resId = getColorWithNumber(valueWithPercent.convertStringToNumber())
            mBinding.cvPrimaryCounterField.setCardBackgroundColor(resId)
            mBinding.tvPrimaryCounterField.setTextColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.white
                )
            )
        } else {
            if (isDate) {
                // A maturity field without a date means a perpetual bond
                val newValueText: String = if (isPerp && (primaryData.isNullOrEmpty() || primaryData == DEFAULT_VALUE_PMP)) {
                    context.getString(R.string.perpLabel)
                } else {
                    // Converts a timestamp in the input pattern into the day-month-year pattern,
                    // then upper-cases it.
                    newValue.convertToDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "ddMMMyy"
                    ).upperCase()
                }

                mBinding.tvPrimaryCounterField.text = newValueText
            } else {
                mBinding.tvPrimaryCounterField.text = formatDecimalWL(newValue)
                if (isBlinkedColor) {
                    blinkChangePMPFields(newValueNumber - oldValue)
                } else {
                    // Without a blink, text is black on the Light theme and white otherwise.
                    if (getSettingGeneralApp(context).theme == ThemeApp.Light) {
                        mBinding.tvPrimaryCounterField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                android.R.color.black
                            )
                        )
                    } else {
                        mBinding.tvPrimaryCounterField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                android.R.color.white
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * For bid and ask blocks, the label set by initData is never overwritten by price updates.
     */
    private fun updatePreMarketValue(preMarketData: String) {
        if (mPmpBlockType == COUNTER_BID_TYPE
            || mPmpBlockType == COUNTER_ASK_TYPE
        ) return
        mBinding.tvSecondCounterField.text = getPreMarketFormat(preMarketData)
    }

    /**
     * Returns "-" for null or empty input. In chip mode, the percent string is wrapped in the
     * formatPREChangePercent resource. Otherwise the value gets plain decimal formatting.
     */
    fun getPreMarketFormat(secondData: String?): String {
        return if (secondData.isNullOrEmpty()) {
            DEFAULT_VALUE_PMP
        } else {
            if (isShowBlockPmp(secondData)) {
                context.getString(R.string.formatPREChangePercent, formatStringWithPercent(secondData))
            } else {
                formatDecimalWL(secondData)
            }
        }

    }

    /**
     * Chip mode needs the PCT_CHANGE block type and a value that is neither null, empty nor "-".
     */
    private fun isShowBlockPmp(data: String?): Boolean {
        return mPmpBlockType == COUNTER_PCT_CHANGE_TYPE
                && data != DEFAULT_VALUE_PMP
                && data?.isNotEmpty() == true
    }

    /**
     * Centres the text in chip mode and aligns it to END otherwise. It returns early if the layout
     * params are not FrameLayout params, and changes only the existing params object.
     */
    private fun setGravity(primaryData: String? = null) {
        val params =
            mBinding.tvPrimaryCounterField.layoutParams as? FrameLayout.LayoutParams?
                ?: return
        val gravity =
            if (isShowBlockPmp(primaryData)) Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL else Gravity.END
        // Skips the assignment when the gravity is already correct.
        if (params.gravity == gravity) return
        params.gravity = gravity
    }

    /**
     * Chip mode pads dp6 horizontally and dp3 vertically. Otherwise the padding is zero.
     */
    private fun setPadding(primaryData: String? = null) {
        val marginHorizontal =
            resources.getDimensionPixelOffset(if (isShowBlockPmp(primaryData)) R.dimen.dp6 else R.dimen.dp0)
        val marginVertical =
            resources.getDimensionPixelOffset(if (isShowBlockPmp(primaryData)) R.dimen.dp3 else R.dimen.dp0)
        with(mBinding.tvPrimaryCounterField) {
            // Checking only the start padding is enough because both pairs switch together between
            // the same two states.
            if (paddingStart == marginHorizontal) return
            setPadding(
                marginHorizontal,
                marginVertical,
                marginHorizontal,
                marginVertical
            )
        }
    }

    /**
     * Outside chip mode, the card is transparent with zero corner radius. In chip mode, the colour
     * follows the sign of the value, and a null value counts as 0, giving neutral.
     */
    private fun setBackgroundCounterPmp(primaryData: String?) {
        val value = primaryData?.convertStringToNumber() ?: 0.0f
        val resId = if (isShowBlockPmp(primaryData)) getColorWithNumber(
            value
        ) else Color.TRANSPARENT
        val cornerRadius =
            resources.getDimensionPixelOffset(if (isShowBlockPmp(primaryData)) R.dimen.dp4 else R.dimen.dp0)
        with(mBinding.cvPrimaryCounterField) {
            if (radius != cornerRadius.toFloat()) {
                radius = cornerRadius.toFloat()
            }
            // Compares against a fresh ColorStateList so an unchanged colour is not set again.
            if (cardBackgroundColor == ColorStateList.valueOf(resId)) return
            setCardBackgroundColor(resId)
        }
    }

    /**
     * Above 0 picks the positive background, below 0 the negative one, and exactly 0 the neutral
     * one. For example, -1.2 picks negative.
     */
    private fun getColorWithNumber(valueNumber: Float): Int {
        return ContextCompat.getColor(
            context,
            if (valueNumber > 0f) R.color.colorPositiveBackground
            else if (valueNumber < 0f) R.color.colorNegativeBackground else R.color.colorNeutralBackground
        )
    }

    /**
     * A zero difference means no blink. Otherwise the text background flashes the sign colour with
     * white text for BLINK_TIME (200 ms), then resets to transparent with colorRegular text.
     */
    private fun blinkChangePMPFields(value: Float) {
        if (value == 0.0f) {
            return
        }
        with(mBinding.tvPrimaryCounterField) {
            setBackgroundColor(
                getColorWithNumber(
                    value
                )
            )
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            // Each call posts its own reset on the main looper and none are cancelled, so rapid
            // updates each schedule a separate reset.
            val handle = Handler(Looper.getMainLooper())
            handle.postDelayed({
                setBackgroundColor(Color.TRANSPARENT)
                setTextColor(ContextCompat.getColor(this@PmpFieldCustomView.context, R.color.colorRegular))
            }, BLINK_TIME)
        }
    }

    /**
     * Formats with formatDecimalWL and appends the percent string only for the PCT_CHANGE column.
     * No suffix is added when the text already contains the percent string or is "-". For example,
     * a formatted 1.50 becomes 1.50 followed by the percent string.
     */
    fun formatStringWithPercent(
        dataString: String?
    ): String {

        val value = dataString?.let { formatDecimalWL(it) } ?: DEFAULT_VALUE_PMP
        val percentString = context.getString(R.string.percent)
        val percentSuffix =
            when {
                value.contains(percentString) || value == DEFAULT_VALUE_PMP -> {
                    ""
                }
                else -> {
                    if (mCurrentPMPField?.value == PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value) {
                        percentString
                    } else {
                        ""
                    }
                }
            }
        return "${value}${percentSuffix}"
    }

    /**
     * Delegates to the extension with the counter's product and market. A null input returns null.
     */
    fun formatDecimalByProduct(dataString: String?): String? {
        return dataString?.formatDecimalByProduct(
            mCurrentCounterDetail?.product,
            mCurrentCounterDetail?.market
        )
    }

    companion object {
        /**
         * The placeholder shown for missing values. It is also treated as "no chip" by
         * isShowBlockPmp.
         */
        const val DEFAULT_VALUE_PMP = "-"
        const val BLINK_TIME = 200L
        const val COUNTER_NORMAL_TYPE = 0
        const val COUNTER_PCT_CHANGE_TYPE = 1
        const val COUNTER_BID_TYPE = 2
        const val COUNTER_ASK_TYPE = 3
    }
}
