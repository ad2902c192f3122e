/*
 * Shows a row per counter, and each row holds a horizontal strip of field views, one per
 * configured column, filled from the counter's string price map. setUpColumnsFromSetting builds a
 * map from column key to column index. setList supplies the counters. A full bind rebuilds the
 * strip when it is empty or a column update is pending, and otherwise only refreshes its values.
 * updateDataPmpHashMap sends each later price change either as a bind payload, which redraws only
 * the changed entries and briefly colours fields by the direction of the change, or by merging it
 * quietly into the stored map.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.utils.formatDecimalByChangePercent
import com.fenlaza.pmobile3.utils.formatDecimalByProduct

// Views of item_container_counter_filed_pmp, item_counter_change_percent_field_pmp and
// item_counter_normal_field_pmp, looked up by id
private val View.containerCounterFields: LinearLayout get() = findViewById(R.id.containerCounterFields)
private val View.cvPrimaryChangePercent: CardView get() = findViewById(R.id.cvPrimaryChangePercent)
private val View.tvPrimaryChangePercent: TextView get() = findViewById(R.id.tvPrimaryChangePercent)
private val View.tvSecondChangePercent: TextView get() = findViewById(R.id.tvSecondChangePercent)
private val View.tvPrimaryNormalField: TextView get() = findViewById(R.id.tvPrimaryNormalField)
private val View.tvSecondNormalField: TextView get() = findViewById(R.id.tvSecondNormalField)

/**
 * When needFormatNumber is false, maybeFormatNumber and maybeFormatNumberChangePercent return
 * their input unchanged, so values are shown exactly as received.
 */
class CounterFieldsAdapter(private val needFormatNumber: Boolean = false) :
    RecyclerView.Adapter<CounterFieldsAdapter.ColumnsStockInfoHolder>() {

    inner class ColumnsStockInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /* <key of column: index of column> */
    private val mHashMapIndexOfPmpFields = linkedMapOf<String, Int>()
    // While true, a full bind discards a row's field views and inflates them again. It is reset
    // only when the row at the last index is bound, so every row bound before that is rebuilt as
    // well.
    private var mIsUpdatePMPColumns = false

    // Holds the caller's list object itself, not a copy. getList returns that same list, and the
    // price updates write into each counter's hashMapPmpPrices in place.
    private var mListHashMapPmpFields: ArrayList<CounterDetail> = arrayListOf()
    // When false, the secondary pre-market texts of trade price and percent change are made
    // INVISIBLE rather than GONE, so the field keeps its height.
    private var mIsShowPreMarketSt = true

    // Applied directly as each field's layout width in pixels. When null, the dp120 dimension is
    // used. It takes effect only when the views are next rebuilt, because setting it does not
    // notify the adapter.
    private var mColumnWidth: Int? = null

    private var onClickItem: ((Int) -> Unit)? = null

    // Receives the row position and true for the ask field or false for the bid field. It is
    // invoked only from fields of RED_FX or FUTURE_FX counters.
    private var mClickBidAskFutFx: ((Int, Boolean) -> Unit)? = null

    fun setCallback(callback: (Int) -> Unit) {
        onClickItem = callback
    }

    companion object {
        /**
         * Treated as an empty value. isDefaultEmpty matches it only when the string is exactly
         * this single character, and formatStringWithPercent never appends a percent sign to it.
         */
        const val PMP_DEFAULT_VALUE = "-"
        /**
         * The delay in milliseconds before a blinked field's background is set back to
         * transparent.
         */
        const val BLINK_TIME = 500L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnsStockInfoHolder {
        val countersFieldComponent = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_container_counter_filed_pmp, parent, false)
        return ColumnsStockInfoHolder(countersFieldComponent)
    }

    // Both the value and the secondValue of a setting map to that setting's index. Because of
    // this, a secondary key such as a pre-market price resolves to the same child view as its
    // primary, and its text goes to that view's second text.
    fun setUpColumnsFromSetting(
        listCounterFieldsSetting: List<WatchListColumnsSettingModel>,
        isUpdateColumns: Boolean = false
    ) {
        // Clearing first stops keys of columns that were removed from the settings from surviving
        // in the map.
        if (mHashMapIndexOfPmpFields.isNotEmpty()) mHashMapIndexOfPmpFields.clear()

        listCounterFieldsSetting.forEachIndexed { index, item ->
            if (item.value.isNotEmpty()) {
                mHashMapIndexOfPmpFields[item.value] = index
            }
            if (item.secondValue.isNotEmpty()) {
                mHashMapIndexOfPmpFields[item.secondValue] = index
            }
        }
        // Passing true forces the next bind of each row to rebuild its field views in the new
        // column order.
        mIsUpdatePMPColumns = isUpdateColumns
        notifyDataSetChanged()
    }

    // Marks the columns for rebuild, since the new counters may need different layouts, for
    // example in portrait for CFD or FX counters.
    fun setList(list: ArrayList<CounterDetail>) {
        mListHashMapPmpFields = list
        mIsUpdatePMPColumns = true
        notifyDataSetChanged()
    }

    fun getList(): ArrayList<CounterDetail> = mListHashMapPmpFields

    fun showPreMarketSt(isVisible: Boolean) {
        mIsShowPreMarketSt = isVisible
        mIsUpdatePMPColumns = true
        notifyDataSetChanged()
    }

    fun setColumnWidth(percent: Int?) {
        mColumnWidth = percent
    }

    override fun getItemCount(): Int = mListHashMapPmpFields.size

    // A full bind passes the counter's own stored map as the update. updateUiWithPmp then compares
    // each entry with itself, so old and new values are the same string.
    override fun onBindViewHolder(holder: ColumnsStockInfoHolder, position: Int) {
        if (position >= 0 && position < mListHashMapPmpFields.size) {
            val hashMapPmpPrices: HashMap<String, String>? =
                mListHashMapPmpFields[position].hashMapPmpPrices
            with(holder.itemView) {
                val counterDetail = mListHashMapPmpFields[position]
                initPmpCountersFields(counterDetail, hashMapPmpPrices, holder, position)
                // The position is captured when the row is bound. A click reports that index, even
                // if the list has changed since.
                setOnClickListener {
                    onClickItem?.invoke(position)
                }
            }
        }
    }

    private fun initPmpCountersFields(
        counterDetail: CounterDetail,
        hashMapPmp: HashMap<String, String>?,
        holder: ColumnsStockInfoHolder,
        position: Int
    ) {
        with(holder.itemView) {
            // Rebuild happens when the strip has no children yet or a column update is pending.
            // Otherwise the existing views are reused and only their texts and colours are
            // refreshed.
            val width = mColumnWidth ?: resources.getDimension(R.dimen.dp120).toInt()
            if (!(containerCounterFields.childCount == 0 || mIsUpdatePMPColumns)) {
                updateUiWithPmp(holder, position, hashMapPmp)
            } else {
                containerCounterFields.removeAllViews()
                // Keys are visited in insertion order of the key-to-index map. The three excluded
                // secondary keys get no view of their own, because they are shown inside their
                // primary column's view.
                mHashMapIndexOfPmpFields.keys.forEach { key ->
                    if (key != PMPFields.LAST_DONE_PRE.columnsSettingModel.value &&
                        key != PMPFields.PCT_CHANGE_PRE.columnsSettingModel.value &&
                        key != PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.secondValue
                    ) {
                        // A key gets the plain field layout in two cases: in portrait when the
                        // counter is CFD or FX (or missing), and for any key other than the
                        // primary percent change and net change. For example, in landscape,
                        // PCT_CHANGE gets the change-percent layout with a coloured card. In
                        // portrait, the same key on an FX counter gets the plain layout.
                        val counterField = if (
                            (holder.itemView.context.isPortTraitScreen() &&
                                    mListHashMapPmpFields.getOrNull(position)?.isCFDorFXCounter() != false)
                            || (key != PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value &&
                                    key != PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.value)
                        ) {
                            // Inflating against a throwaway LinearLayout without attaching gives
                            // the view LinearLayout layout params from its XML, so the width can
                            // be overridden below.
                            LayoutInflater.from(context).inflate(
                                R.layout.item_counter_normal_field_pmp,
                                LinearLayout(context),
                                false
                            ).apply {
                                if ((counterDetail.product == ProductFlag.RED_FX.nameID.product ||
                                    counterDetail.product == ProductFlag.FUTURE_FX.nameID.product)
                                    && isBidOrAskField(key)
                                )
                                    setOnClickListener {
                                        mClickBidAskFutFx?.invoke(
                                            position,
                                            key == PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value
                                        )
                                    }
                                rootView.layoutParams = rootView.layoutParams.apply {
                                    this.width = width
                                }
                            }
                        } else {
                            LayoutInflater.from(context).inflate(
                                R.layout.item_counter_change_percent_field_pmp,
                                LinearLayout(context),
                                false
                            ).apply {
                                rootView.layoutParams = rootView.layoutParams.apply {
                                    this.width = width
                                }
                                cvPrimaryChangePercent.layoutParams =
                                    cvPrimaryChangePercent.layoutParams.apply {
                                        this.width =
                                            resources.getDimension(R.dimen.dp50).toInt()
                                    }
                            }
                        }
                        containerCounterFields.addView(counterField)
                        // Values are applied after each view is added. Entries whose column is not
                        // yet in the strip are skipped, because getChildAt returns null for them,
                        // and the last pass fills every column.
                        updateUiWithPmp(holder, position, hashMapPmp)
                    }
                }
            }
        }

        // The pending rebuild ends only after the last row is bound. Rows bound earlier in the
        // same pass keep rebuilding.
        if (position == mListHashMapPmpFields.lastIndex) mIsUpdatePMPColumns = false
    }

    private fun isBidOrAskField(pmpFieldValue: String): Boolean =
        pmpFieldValue == PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value ||
                pmpFieldValue == PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value

    // The primary text is the entry for the column's own key, with an empty string replaced by the
    // default empty label. The second text always comes from the LAST_DONE_PRE entry, when the map
    // has one.
    private fun updateDataOtherPmpFields(
        counterField: View?,
        hashMapPmp: HashMap<String, String>?,
        value: String,
        position: Int
    ) {
        counterField?.run {
            hashMapPmp?.get(value)?.let {
                val newValue = it.ifEmpty { context.getString(R.string.defaultEmptyLabel) }
                tvPrimaryNormalField?.text = newValue.maybeFormatNumber(position)
            }

            hashMapPmp?.get(PMPFields.LAST_DONE_PRE.columnsSettingModel.value)?.let {
                tvSecondNormalField?.text = it.maybeFormatNumber(position)
                tvSecondNormalField.visibility =
                    if (!mIsShowPreMarketSt || it.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    // For example, "" and "-" count as empty, but "-0.5" does not, because its length is more than
    // 1.
    private fun String.isDefaultEmpty() =
        isEmpty() || (startsWith(PMP_DEFAULT_VALUE) && length == 1)

    // isCFDorFxCounter must match the layout chosen at rebuild. CFD or FX counters in portrait
    // have the plain layout, so their texts go to the normal-field views instead of the
    // change-percent ones.
    private fun updateDataPCTPmpFields(
        counterField: View?,
        hashMapPmp: HashMap<String, String>?,
        isCFDorFxCounter: Boolean,
        position: Int
    ) {
        counterField?.run {
            hashMapPmp?.get(PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value)
                ?.let { primaryValue ->
                    val newValue =
                        primaryValue.ifEmpty { context.getString(R.string.defaultEmptyLabel) }
                    setPrimaryPctChangeViews(
                        primaryView = if (isCFDorFxCounter) tvPrimaryNormalField else tvPrimaryChangePercent,
                        cardView = cvPrimaryChangePercent,
                        data = newValue,
                        isPctChangeField = true,
                        position = position
                    )
                }

            // The secondary value gets the percent sign appended unless it already contains one.
            // It is then wrapped in the pre-market format unless the result is "0%", "-" or empty.
            hashMapPmp?.get(PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.secondValue)
                ?.let { secondValue ->
                    var formattedValue: String = formatStringWithPercent(
                        context,
                        maybeFormatNumberChangePercent(secondValue) ?: secondValue
                    ).trim()

                    if (formattedValue != "0%" && formattedValue != "-" && formattedValue.isNotEmpty())
                        formattedValue =
                            context.getString(R.string.formatPREChangePercent, formattedValue)

                    // Visibility is judged on the raw value, so a lone "-" or an empty string
                    // hides the text even though the text is still set.
                    tvSecondChangePercent?.visibility =
                        if (!mIsShowPreMarketSt || secondValue.isDefaultEmpty()) View.INVISIBLE
                        else View.VISIBLE
                    if (isCFDorFxCounter) tvSecondNormalField?.text = formattedValue
                    else tvSecondChangePercent?.text = formattedValue
                }
        }
    }

    // Appends the localized percent string unless the value already contains it or is exactly "-".
    // For example, "1.2" becomes "1.2" followed by the percent string, while "-" is left
    // unchanged.
    fun formatStringWithPercent(context: Context, dataString: String): String {
        val percent = context.getString(R.string.percent)
        return "${dataString}${if (!dataString.contains(percent) && dataString != PMP_DEFAULT_VALUE) percent else ""}"
    }

    // Only the sign matters. For example, -0.5 selects the negative colour, 0 selects the neutral
    // colour and any positive value selects the positive colour.
    private fun Context.getColorWithNumber(valueNumber: Float): Int {
        return ContextCompat.getColor(this, when {
            valueNumber > 0 -> R.color.colorPositiveBackground
            valueNumber < 0 -> R.color.colorNegativeBackground
            else -> R.color.colorNeutralBackground
        })
    }

    // Colours the primary text by the sign of the change and schedules its reset on the main
    // looper. A change of zero leaves the field untouched.
    private fun blinkChangePMPFields(counterField: View, value: Float) {
        if (value == 0f) return
        val color = counterField.context.getColorWithNumber(value)
        counterField.tvPrimaryNormalField?.setBackgroundColor(color)
        Handler(Looper.getMainLooper()).postDelayed({
            counterField.tvPrimaryNormalField?.setBackgroundColor(Color.TRANSPARENT)
        }, BLINK_TIME)
    }

    // For a visible row, the map becomes a bind payload and is applied with the blink. For a row
    // off screen, the entries are only merged into the stored map, so the row shows them without a
    // blink the next time it is fully bound.
    fun updateDataPmpHashMap(
        position: Int,
        hashMapPMP: HashMap<String, String>?,
        isVisibleInScreen: Boolean
    ) {
        if (isVisibleInScreen) {
            notifyItemChanged(position, hashMapPMP)
        } else {
            if (position >= 0 && position < mListHashMapPmpFields.size) {
                hashMapPMP?.forEach {
                    mListHashMapPmpFields.getOrNull(position)?.hashMapPmpPrices?.put(
                        it.key,
                        it.value
                    )
                }
            }
        }
    }

    // In portrait, the first two children serve as bid and ask, whatever the settings order. The
    // second text becomes a label, with the offer label in place of ask when isHaveBidOrAskField
    // is false.
    private fun updateUiWithPmpBidAsk(
        holder: ColumnsStockInfoHolder,
        hashMapPMP: java.util.HashMap<String, String>?,
        isHaveBidOrAskField: Boolean = true,
        position: Int
    ) {
        val bidPmp =
            (holder.itemView.containerCounterFields.getChildAt(0))
        val askPmp =
            (holder.itemView.containerCounterFields.getChildAt(1))

        bidPmp?.run {
            tvSecondNormalField?.visibility = View.VISIBLE
            tvSecondNormalField?.text = holder.itemView.resources.getString(
                R.string.bidLabel
            )
        }

        askPmp?.run {
            tvSecondNormalField?.visibility = View.VISIBLE
            tvSecondNormalField?.text = holder.itemView.resources.getString(
                if (isHaveBidOrAskField) R.string.askLabel
                else R.string.offerCapLabel
            )
        }


        hashMapPMP?.get(PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value)
            ?.let {
                bidPmp?.tvPrimaryNormalField?.text = it.maybeFormatNumber(position)
            }
        hashMapPMP?.get(PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value)
            ?.let {
                askPmp?.tvPrimaryNormalField?.text = it.maybeFormatNumber(position)
            }
    }

    // For each entry, the change is the new numeric value minus the stored one, and the new value
    // is then stored. The entry's column view is found either by the fixed bid and ask indices in
    // portrait or by the settings index. Entries with no index or no view are skipped. The first
    // branch that matches decides how the view is updated.
    private fun updateUiWithPmp(
        holder: ColumnsStockInfoHolder,
        position: Int,
        hashMapPMP: java.util.HashMap<String, String>?
    ) {

        hashMapPMP?.forEach { entry ->
            val oldLastValue =
                mListHashMapPmpFields.getOrNull(position)?.hashMapPmpPrices?.get(entry.key)

            // 59.0000 - 59.5 = -0.5
            val changeLastPrice =
                entry.value.convertStringToNumber() - oldLastValue.convertStringToNumber()

            mListHashMapPmpFields.getOrNull(position)?.hashMapPmpPrices?.put(
                entry.key,
                entry.value
            )
            // In portrait, bid and ask go to children 0 and 1 for every counter. Other keys need
            // an entry in the settings map.
            val indexColumn = when {
                holder.itemView.context.isPortTraitScreen() && entry.key == PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value -> {
                    0
                }
                holder.itemView.context.isPortTraitScreen() && entry.key == PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value -> {
                    1
                }
                else -> mHashMapIndexOfPmpFields[entry.key]
            } ?: return@forEach
            val counterField =
                holder.itemView.containerCounterFields.getChildAt(indexColumn) ?: return@forEach

            when {
                // For CFD, FX and BO counters in portrait, every entry refreshes both bid and ask
                // views from the whole map, and then only the entry's own column blinks.
                holder.itemView.context.isPortTraitScreen() && mListHashMapPmpFields[position].isCFDorFXCounter() -> {
                    updateUiWithPmpBidAsk(holder, hashMapPMP, true, position)
                    blinkChangePMPFields(counterField, changeLastPrice)
                }

                holder.itemView.context.isPortTraitScreen() && mListHashMapPmpFields[position].isBOProduct() -> {
                    updateUiWithPmpBidAsk(holder, hashMapPMP, false, position)
                    blinkChangePMPFields(counterField, changeLastPrice)
                }

                // Both percent keys re-render the whole percent field from the map, so an update
                // carrying both keys redraws it twice.
                entry.key == PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value
                        || entry.key == PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.secondValue -> {
                    this.updateDataPCTPmpFields(
                        counterField, hashMapPMP,
                        mListHashMapPmpFields[position].isCFDorFXCounter() && holder.itemView.context.isPortTraitScreen(),
                        position
                    )
                }

                (entry.key == PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value
                        || entry.key == PMPFields.LAST_DONE_PRE.columnsSettingModel.value) -> {
                    updateDataOtherPmpFields(counterField, hashMapPMP, entry.key, position)
                    blinkChangePMPFields(counterField, changeLastPrice)
                }

                entry.key == PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.value
                        || entry.key == PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.secondValue -> {
                    this.updateDataNetChangePmpFields(counterField, hashMapPMP, position)
                }

                // The ask price is shown without product formatting, unlike the other price
                // fields.
                entry.key == PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value -> {
                    hashMapPMP[entry.key]?.let {
                        val newValue =
                            it.ifEmpty { holder.itemView.context.getString(R.string.defaultEmptyLabel) }
                        counterField.tvPrimaryNormalField?.text = newValue
                    }

                    if (mListHashMapPmpFields[position].isBOProduct()) {
                        counterField.tvSecondNormalField.visibility = View.VISIBLE
                        counterField.tvSecondNormalField?.text = holder.itemView.resources.getString(
                            R.string.offerCapLabel
                        )
                    }

                    blinkChangePMPFields(counterField, changeLastPrice)
                }

                else -> {
                    hashMapPMP[entry.key]?.let {
                        val newValue =
                            it.ifEmpty { holder.itemView.context.getString(R.string.defaultEmptyLabel) }
                        counterField.tvPrimaryNormalField?.text = newValue.maybeFormatNumber(position)
                    }
                    blinkChangePMPFields(counterField, changeLastPrice)
                }
            }
        }
    }

    // For example, with needFormatNumber false, "1.234" is returned as "1.234". A null value stays
    // null in both cases.
    private fun maybeFormatNumberChangePercent(value: String?): String? {
        if (!needFormatNumber) return value
        return value?.formatDecimalByChangePercent()
    }

    // The primary net change goes into the coloured card without a percent sign, while the
    // secondary value goes into the second text, which is hidden when it is empty or "-".
    private fun updateDataNetChangePmpFields(
        counterField: View?,
        hashMapPmp: HashMap<String, String>?,
        position: Int
    ) {
        counterField?.run {
            hashMapPmp?.get(PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.value)?.let {
                val newValue = it.ifEmpty { context.getString(R.string.defaultEmptyLabel) }
                setPrimaryPctChangeViews(
                    primaryView = tvPrimaryChangePercent,
                    cardView = cvPrimaryChangePercent,
                    data = newValue,
                    isPctChangeField = false,
                    position = position
                )
            }

            hashMapPmp?.get(PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.secondValue)?.let { net ->
                tvSecondChangePercent?.visibility =
                    if (net.isDefaultEmpty()) View.INVISIBLE else View.VISIBLE
                tvSecondChangePercent?.text = net.maybeFormatNumber(position)
            }
        }
    }

    // A default-empty value gets no horizontal padding, right alignment and a transparent card.
    // Any other value is centred and coloured by its sign. For example, "-0.5" as a percent field
    // shows "-0.5" plus the percent string on the negative colour.
    private fun setPrimaryPctChangeViews(primaryView: TextView?, cardView: CardView?, data: String, position: Int, isPctChangeField: Boolean = true) {
        if (primaryView == null) return
        val context = primaryView.context
        val paddingValue = context.getPaddingOffset(if (data.isDefaultEmpty()) {R.dimen.dp0} else R.dimen.dp5)
        val valueText = when (isPctChangeField) {
            true -> formatStringWithPercent(context, maybeFormatNumberChangePercent(data) ?: data)
            false -> data.maybeFormatNumber(position)
        }

        primaryView.text = valueText
        primaryView.gravity = if (data.isDefaultEmpty()) Gravity.END else Gravity.CENTER
        primaryView.setPadding(paddingValue, context.getPaddingOffset(R.dimen.dp5), paddingValue, context.getPaddingOffset(R.dimen.dp5))
        cardView?.setCardBackgroundColor(
            if (data.isDefaultEmpty()) Color.TRANSPARENT
            else context.getColorWithNumber(data.convertStringToNumber())
        )
    }

    private fun Context.getPaddingOffset(value: Int) = resources.getDimensionPixelOffset(value)

    // The counter at the position supplies the product and market for formatting. When there is no
    // counter at that position, both are passed as null.
    private fun String?.maybeFormatNumber(position: Int): String? {
        val data = mListHashMapPmpFields.getOrNull(position)
        if (!needFormatNumber) return this
        return this?.formatDecimalByProduct(data?.product, data?.market)
    }

    // Only the first payload is used, and only a LinkedHashMap payload updates the row. Other
    // payload types are ignored, while an empty payload list falls back to the full bind.
    override fun onBindViewHolder(
        holder: ColumnsStockInfoHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (position >= 0 && position < mListHashMapPmpFields.size) {
            if (payloads.isNotEmpty()) {
                when (val data = payloads.first()) {
                    is LinkedHashMap<*, *> -> {
                        this.updateUiWithPmp(
                            holder, position,
                            data as? HashMap<String, String>
                        )
                    }
                }
            } else super.onBindViewHolder(holder, position, payloads)
        }
    }
}
