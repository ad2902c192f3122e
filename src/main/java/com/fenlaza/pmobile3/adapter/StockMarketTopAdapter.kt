/*
 * Shows a capped list of market top items as rows with a name, an exchange and symbol, a price, a
 * change or volume column and a favourite heart, and applies live field updates to rows already on
 * screen. setList stores the list and row limit, and each full bind builds the row through
 * initItemView. updateListWithPMP posts a map payload, which the payload bind routes to
 * updateUIFromData; that method writes each received field to both the view and the model, so
 * later full binds show the new values. setDisplayChange posts a Boolean payload that switches the
 * change column between percent and net change. Row and heart clicks both report through the
 * callback from setCallbackStock.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.databinding.ItemMarketSgBinding
import com.fenlaza.pmobile3.extensions.blinkChangePMPFields
import com.fenlaza.pmobile3.extensions.formatTopMove
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.removeAllPercentStr
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setColorTextByPMP
import com.fenlaza.pmobile3.extensions.setTextWithData
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.MarketTopItemModel
import com.fenlaza.pmobile3.ui.common.SafeClickListener
import com.fenlaza.pmobile3.utils.formatDecimal
import com.fenlaza.pmobile3.utils.formatDecimalByChangePercent
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import java.util.Collections
import java.util.IdentityHashMap

class StockMarketTopAdapter(private val needFormatNumber: Boolean = false) : RecyclerView.Adapter<StockMarketTopAdapter.StockMarketHolder>() {

    /**
     * setList assigns the caller's list here without copying it, so later changes the caller makes
     * to that list are seen by this adapter.
     */
    private var mListStockMarket = ArrayList<MarketTopItemModel>()
    /**
     * Selects the right-hand column. TOP_VOLUME shows volume and any other value shows change.
     * TOP_INDICES also hides the favourite heart.
     */
    private var mNameStock = TOP_VOLUME
    private var mIsPctChange = true
    /**
     * Row count returned by getItemCount; it starts at 0 because the initial list is empty.
     */
    private var mMaxCount: Int = mListStockMarket.size
    private var mCurrentMarket = ""
    private var onClickMarket: ((MarketTopItemModel, Boolean, Boolean) -> Unit)? = null
    /**
     * Passed to the colour and blink helpers. Shown code only ever sets it to true, in
     * setTextColor and setDisplayChange, so once enabled it stays on for this adapter.
     */
    private var isChangeColorZeroValue = false
    private var isHideCounterProd = false
    /**
     * Identity-based set, so two models that are equal by equals() are still tracked separately.
     * Only the exact object whose payload carried a feed code is a member, so new objects passed
     * to setList start outside the set.
     */
    private val mEnabledPMPItems: MutableSet<MarketTopItemModel> =
        Collections.newSetFromMap(IdentityHashMap())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockMarketHolder {
        // Requires the parent's context to be an Activity; any other context makes this cast
        // throw.
        val inflater = (parent.context as Activity).layoutInflater
        val binding = ItemMarketSgBinding.inflate(inflater, parent, false)
        return StockMarketHolder(binding)
    }

    inner class StockMarketHolder(var itemBinding: ItemMarketSgBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Sets the column mode. TOP_INDICES and TOP_HK_POD also turn on zero-value colouring; other
     * values leave that flag as it was.
     */
    fun setTextColor(number: Int) {
        mNameStock = number
        if (number == TOP_INDICES || number == TOP_HK_POD) {
            isChangeColorZeroValue = true
        }
    }

    fun getSelectedListMarket() = mListStockMarket.filter { it.isFavourite }

    fun getListByAdapter() = mListStockMarket

    fun setCallbackStock(callBack: (itemData: MarketTopItemModel, isGoToStockDetail: Boolean, isEnablePMP: Boolean) -> Unit) {
        onClickMarket = callBack
    }

    /**
     * The row count is the smaller of maxCount and the list size. For example, 50 items with the
     * default 30 gives 30 rows, and 12 items gives 12 rows.
     */
    fun setList(
        list: ArrayList<MarketTopItemModel>,
        maxCount: Int = 30,
        currentMarket: String = ""
    ) {
        mCurrentMarket = currentMarket
        mListStockMarket = list
        mMaxCount = if (maxCount > mListStockMarket.size) mListStockMarket.size else maxCount
        notifyDataSetChanged()
    }

    /**
     * Besides storing the flag, the pre-IPO type (only off the detail screen) and the four gainer
     * and loser types turn on zero-value colouring; other types leave it unchanged.
     */
    fun setDisplayChange(
        mIsPctChange: Boolean,
        topMarketType: TopMarketType?,
        isOnDetailScreen: Boolean
    ) {
        this.mIsPctChange = mIsPctChange
        if ((topMarketType == TopMarketType.TOP_HK_PRE_IPO && !isOnDetailScreen) ||
            topMarketType == TopMarketType.TOP_GAINER ||
            topMarketType == TopMarketType.TOP_GAINER_PER ||
            topMarketType == TopMarketType.TOP_LOSER ||
            topMarketType == TopMarketType.TOP_LOSER_PER
        ) {
            isChangeColorZeroValue = true
        }
        // The payload is the new percent flag as a Boolean. It reaches the payload bind, which
        // rewrites only the change text instead of rebuilding the row.
        notifyItemRangeChanged(0, mListStockMarket.size, this.mIsPctChange)
    }

    override fun getItemCount() = mMaxCount

    override fun onBindViewHolder(holder: StockMarketHolder, position: Int) {
        // Skips positions outside the current list so a stale position cannot index past its end.
        if (position < 0 || position >= mListStockMarket.size) return
        val model = mListStockMarket[position]
        holder.itemBinding.apply {
            // Zero width plus a weight lets the parent LinearLayout share the row width by weight:
            // 1.9 in portrait and 4 in landscape.
            val param = LinearLayout.LayoutParams(
                root.resources.getDimensionPixelOffset(R.dimen.dp0),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (if (root.context.isPortTraitScreen()) LAYOUT_WEIGHT_PORTRAIT else LAYOUT_WEIGHT_LAND_SCAPE)
            )
            this.llItemMarket.layoutParams = param

            initItemView(this, model, position)

            setDrawableFavorite(ivFavoriteMarket, model)
            ivFavoriteMarket.setOnClickListener(SafeClickListener {
                // A heart click reports false for isGoToStockDetail, plus whether this row object
                // has received a feed code update.
                onClickMarket?.invoke(model, false, mEnabledPMPItems.contains(model))
            })
        }
        holder.itemView.setOnClickListener {
            // A row click reports true for isGoToStockDetail. updateUIFromData replaces this
            // listener after a feed code payload arrives.
            onClickMarket?.invoke(model, true, mEnabledPMPItems.contains(model))
        }
    }

    override fun onBindViewHolder(
        holder: StockMarketHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = holder.itemBinding
        // With no payloads, the call falls through to super, which runs the full bind above.
        if (payloads.isNotEmpty()) {
            val model = mListStockMarket[position]
            for (i in payloads) {
                when (i) {
                    is LinkedHashMap<*, *> -> {
                        updateUIFromData(i, binding, model, position)
                    }
                    is Boolean -> if (mNameStock != TOP_VOLUME) {
                        holder.itemBinding.tvChangeStock.text = when {
                            i && mIsPctChange -> model.changePercent?.removeAllPercentStr()
                                ?.maybeFormatNumberChangePercent()
                            else -> model.change?.maybeFormatNumber(position)
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Handles only the keys present in the map. For price, volume, percent and net change, the old
     * model value is passed to updateUIWithField before the model is overwritten, so the blink can
     * compare old and new.
     */
    private fun updateUIFromData(
        linkedHashMap: LinkedHashMap<*, *>,
        binding: ItemMarketSgBinding?,
        model: MarketTopItemModel,
        indexPMP: Int,
    ) {
        binding?.apply {
            linkedHashMap[PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value]?.let {
                tvNameMarket.text = it.toString()
                model.counterName = it.toString()
            }

            linkedHashMap[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let {
                updateUIWithField(tvPriceStock, model.lastDone, it.toString(), indexPMP)
                model.lastDone = it.toString()
            }

            linkedHashMap[PMPFields.FEED_CODE.columnsSettingModel.value]?.let {
                // The suffix is removed from the upper-cased code, so "7203.jp" is shown as
                // "7203". Codes without .JP or .HK are shown unchanged, and model.symbol always
                // keeps the raw value.
                when {
                    (it.toString().upperCase().contains(".JP")) -> {
                        tvSymbol.text = it.toString().upperCase().replace(".JP", "")
                    }
                    (it.toString().upperCase().contains(".HK")) -> {
                        tvSymbol.text = it.toString().upperCase().replace(".HK", "")
                    }
                    else -> {
                        tvSymbol.text = it.toString()
                    }
                }
                model.symbol = it.toString()
                // PMP is tracked per row: only a row whose payload carried a feed code reports
                // PMP as enabled when clicked.
                mEnabledPMPItems.add(model)
                // Replaces the click listener set in the full bind so that it reports the updated
                // PMP state.
                this.root.setOnClickListener {
                    onClickMarket?.invoke(model, true, mEnabledPMPItems.contains(model))
                }
            }
            // Volume mode reads only TRADE_VOL. The other mode reads percent and net change and
            // never looks at volume.
            if (mNameStock == TOP_VOLUME) {
                linkedHashMap[PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.value]?.let {
                    updateUIWithField(
                        tvChangeStock,
                        model.volK,
                        it.toString().formatDecimal("#,###.###").orEmpty(),
                        indexPMP,
                        isVolK = true
                    )
                    model.volK = it.toString()
                }
            } else {
                linkedHashMap[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let {
                    // The view changes only when percent mode is on and formatting returns
                    // non-null, but the model is always updated, so a later switch of mode shows
                    // the latest value.
                    if (mIsPctChange) {
                        val pctChange = it.toString().maybeFormatNumberChangePercent()
                        pctChange?.let { pct ->
                            updateUIWithField(
                                tvChangeStock,
                                model.changePercent?.removeAllPercentStr(),
                                pct,
                                indexPMP,
                                isPctChange = true
                            )
                        }
                    }
                    model.changePercent = it.toString()
                }
                linkedHashMap[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let {
                    // Net change is drawn only when percent mode is off; the model is updated in
                    // both modes.
                    if (!mIsPctChange) {
                        updateUIWithField(
                            tvChangeStock,
                            model.change,
                            it.toString(),
                            indexPMP
                        )
                    }
                    model.change = it.toString()
                }
            }
        }
    }

    /**
     * The flags pick how the text is formatted: percent strips percent signs and uses
     * CHANGE_PERCENT, volume uses VOLUME_K, and anything else uses PRICE_CHANGE after optional
     * product formatting.
     */
    private fun updateUIWithField(
        textView: TextView,
        oldData: String?,
        currentData: String,
        position: Int,
        isPctChange: Boolean = false,
        isVolK: Boolean = false
    ) {
        if (isPctChange) {
            textView.text = currentData.removeAllPercentStr().formatTopMove(
                FieldDecimal.CHANGE_PERCENT,
                mCurrentMarket,
            )
        } else {
            textView.text = when {
                isVolK -> currentData.formatTopMove(FieldDecimal.VOLUME_K, mCurrentMarket)
                isPctChange -> {
                    currentData.maybeFormatNumberChangePercent().formatTopMove(
                        FieldDecimal.CHANGE_PERCENT,
                        mCurrentMarket,
                    )
                }
                else -> currentData.maybeFormatNumber(position).formatTopMove(
                    FieldDecimal.PRICE_CHANGE,
                    mCurrentMarket,
                )
            }
        }
        // The blink compares the raw old and new strings, not the formatted text; a null old value
        // counts as empty.
        textView.blinkChangePMPFields(oldData.orEmpty(), currentData, isChangeColorZeroValue)
    }

    private fun initItemView(
        it: ItemMarketSgBinding,
        model: MarketTopItemModel,
        position: Int,
    ) {
        // In landscape, price and change are hidden and the background is set to the primary
        // colour, which leaves only name and symbol.
        val isPortrait = it.root.context.isPortTraitScreen()
        it.tvPriceStock.isVisible = isPortrait
        it.tvChangeStock.isVisible = isPortrait
        if (!isPortrait) {
            it.root.setBackgroundColor(
                ContextCompat.getColor(
                    it.root.context,
                    R.color.colorPrimary
                )
            )
        }
        it.ivFavoriteMarket.isVisible = (mNameStock != TOP_INDICES && isPortrait)
        it.tvNameMarket.text = model.counterName

        // The exchange label always ends with a colon.
        it.tvMarket.text =
            model.exchange.isExchangeOrExchangeDisplay(model.exchangeDisplay) + ":"
        it.tvSymbol.text = model.symbol.isSymbolOrSymbolDisplay(model.symbolDisplay)

        it.tvProductCounter.text = model.productIcon?.removeBreakLineAndSpaces()

        // The product badge colour comes from the product icon text; a null icon becomes the
        // string "null" here.
        it.cvProductSymbol.setCardBackgroundColor(
            ContextCompat.getColor(it.root.context, ProductFlag.getColorOf(model.productIcon.toString()))
        )
        it.imgDelay.isVisible = model.isDelayIndicator()

        it.tvPriceStock.text = model.lastDone.maybeFormatNumber(position)
            .formatTopMove(FieldDecimal.PRICE, mCurrentMarket)
        // Chooses the column text: volume in volume mode, otherwise the percent with its signs
        // stripped or the net change, each formatted for the current market.
        val changes = when {
            mNameStock == TOP_VOLUME -> {model.volK.formatTopMove(
                FieldDecimal.VOLUME_K,
                mCurrentMarket
            )}
            mIsPctChange -> {
                model.changePercent?.removeAllPercentStr()
                    ?.formatTopMove(FieldDecimal.CHANGE_PERCENT, mCurrentMarket)
            }
            else -> {
                model.change?.removeAllPercentStr().maybeFormatNumber(position).formatTopMove(
                    FieldDecimal.PRICE_CHANGE,
                    mCurrentMarket,
                )
            }
        }

        // The colour is chosen from the same text that is shown, before it is set on the view.
        it.tvChangeStock.setColorTextByPMP(
            changes.orEmpty(),
            isShowingChangeOption = isChangeColorZeroValue
        )
        // Percent mode outside volume mode goes through setTextWithData with signs stripped and
        // trimmed; other cases set the text directly.
        if (mIsPctChange && mNameStock != TOP_VOLUME) {
            it.tvChangeStock.setTextWithData(changes?.removeAllPercentStr()?.trim())
        } else {
            it.tvChangeStock.text = changes
        }

        // setHideCounterProduct does not notify, so a change shows only on the next bind.
        it.llCounterProd.visibility = if (isHideCounterProd) View.GONE else View.VISIBLE
    }

    private fun setDrawableFavorite(
        ivFavoriteMarket: ImageView?,
        marketTopItemModel: MarketTopItemModel
    ) {
        ivFavoriteMarket?.apply {
            var newIconId = R.drawable.ic_outline_heart
            if (marketTopItemModel.isFavourite) {
                newIconId = R.drawable.ic_heart_full_svg
            }
            this.setImageResource(newIconId)
        }
    }

    fun updateListWithPMP(
        index: Int,
        linkedHashMapPMP: LinkedHashMap<String, String>
    ) {
        // Index is an adapter position; the map is delivered as a payload and handled by
        // updateUIFromData for that row only.
        notifyItemChanged(index, linkedHashMapPMP)
    }

    /**
     * Uses the product and market of the item at the given position; if the position is outside
     * the list, both are passed as null.
     */
    private fun String?.maybeFormatNumber(position: Int): String? {
        val item = mListStockMarket.getOrNull(position)
        return if (needFormatNumber) {
            this?.formatDecimalByProduct(item?.product, item?.market)
        } else {
            this
        }
    }

    /**
     * Returns the value unchanged when needFormatNumber is false, as maybeFormatNumber does.
     */
    private fun String?.maybeFormatNumberChangePercent(): String? {
        return if (needFormatNumber) {
            this?.formatDecimalByChangePercent()
        } else {
            this
        }
    }

    fun setHideCounterProduct(isHideCounterProd: Boolean) {
        this.isHideCounterProd = isHideCounterProd
    }

    /**
     * Mode values for setTextColor. TOP_GAINER and TOP_LOSER get no special handling here beyond
     * not being TOP_VOLUME.
     */
    companion object {
        const val TOP_INDICES = 0
        const val TOP_VOLUME = 1
        const val TOP_GAINER = 2
        const val TOP_LOSER = 3
        const val TOP_HK_POD = 4

        private const val LAYOUT_WEIGHT_PORTRAIT = 1.9f
        private const val LAYOUT_WEIGHT_LAND_SCAPE = 4f
    }
}
