/*
 * Shows the top price block of a counter detail screen for CFD products. checkMarketCFD splits
 * counters into two kinds. FX and index counters get CFD bid/ask, spread and change views, while
 * every other counter uses the base TopPriceDetailCounter renderers. loadData draws any cached
 * field map from the arguments and then requests counter information through the shared view
 * model. The observer set up in onViewCreated redraws the block and rewires the tap and push
 * listeners. Each push merges its fields into the shared model and writes it back to the LiveData,
 * so the observer runs again with the merged values.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.cfd

import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.getColorDefaultPMP
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setTextColorByData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.TopPriceDetailCounter
import com.fenlaza.pmobile3.utils.decimalOneDigits

/**
 * A fragment placed under a parent fragment; initListener changes what a bid or ask tap does
 * depending on that parent.
 */
class TopPriceDetailCounterCFD : TopPriceDetailCounter() {

    companion object {

        /**
         * The argument keys written here must match the ones read in loadData, initListener and
         * initViewCFDIndexFx. Both market and the field map may be null; the map is stored as a
         * Serializable.
         */
        @JvmStatic
        fun newInstance(
            counterId: String, market: String?, counterDetailHashMap: HashMap<String,String>? = null
        ): TopPriceDetailCounterCFD {
            val fragment = TopPriceDetailCounterCFD()
            val args = Bundle()
            args.putString("COUNTER_ID_TOP_PRICE", counterId)
            args.putString("COUNTER_MARKET_TOP_PRICE", market)
            args.putSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE", counterDetailHashMap)
            fragment.arguments = args
            return fragment
        }
    }

    // region Override Methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every LiveData change, including each write-back from
        // updateTopDetailWithPMPCFDIndexFx. Each run redraws the block and registers the listeners
        // again.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
            viewLifecycleOwner,
        ) {
            // Nothing is drawn or wired until counter information has arrived.
            if (it == null) {
                return@observe
            }

            // A null counterID skips drawing, but initListener below still runs with the model.
            it.counterID?.apply {
                // getDimension already returns pixels, which is why the unit is COMPLEX_UNIT_PX
                // and not SP.
                if (checkMarketCFD(counterID = this, it.market)) {
                    mCounterDetailInfoScreenBinding?.tvCounterBidValueCFD?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp18)
                    )
                    mCounterDetailInfoScreenBinding?.tvCounterAskValueCFD?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp18)
                    )
                    updateUICounterInfoCFDIndexFx(it)
                } else {
                    updateUICounterInfo(it)
                }
            }
            initListener(it)
        }
    }

    /**
     * Khoi tao cac action khi click vao cac nut Bid/Ask
     */
    private fun initListener(counterInformationModel: CounterInformationModel) {
        // Bid maps to sell and ask maps to buy in both branches below.
        mCounterDetailInfoScreenBinding?.apply {
            if (parentFragment is CounterDetailQuotesTabCFD) {
                // A counter ID containing both the index market type and the index exchange type
                // opens the index ticket. Any other counter ID opens the FX ticket, including one
                // that has the index market type but not the exchange type.
                val graphCFD = if (counterInformationModel.counterID?.contains(CFDMarket.INDEX_MARKET.type) == true) {
                    if (counterInformationModel.counterID?.contains(CFDMarket.INDEX_EXCHANGE.type) == true) {
                        R.id.nav_trade_ticket_cfd_index
                    } else {
                        R.id.nav_trade_ticket_cfd_fx
                    }
                } else {
                    R.id.nav_trade_ticket_cfd_fx
                }
                // The cached field map is passed on to the trade ticket; it is null when absent or
                // of another type.
                val counterDetailHashMap = arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
                tvCounterBidValueCFD.setOnClickListener {
                    checkAccountAndNavigateActionTrade(graphCFD, TradeTicketAction.ACTION_SELL.type.toString(), counterInformationModel, counterDetailHashMap)
                }

                tvCounterAskValueCFD.setOnClickListener {
                    checkAccountAndNavigateActionTrade(graphCFD, TradeTicketAction.ACTION_BUY.type.toString(), counterInformationModel,  counterDetailHashMap)
                }
            } else if (checkMarketCFD(counterInformationModel.counterID ?: "", counterInformationModel.market) && parentFragment is TradeTicketCFDScreen) {
                tvCounterBidValueCFD.setOnClickListener {
                    setActionClickBidOrAsk(TradeTicketAction.ACTION_SELL.type.toString())
                }
                tvCounterAskValueCFD.setOnClickListener {
                    setActionClickBidOrAsk(TradeTicketAction.ACTION_BUY.type.toString())
                }
            }
        }
        // The callback keeps the model passed to this call to choose between the CFD and base
        // updaters. runOnUiThread keeps view and LiveData writes on the main thread. When the
        // fragment has no activity, the update is dropped.
        mTopPricesPMPUtilViewModel.setOnResponseListener { _, linkedHashMap ->
            activity?.runOnUiThread {
                counterInformationModel.counterID?.apply {
                    if (checkMarketCFD(counterID = this, counterInformationModel.market)) {
                        updateTopDetailWithPMPCFDIndexFx(linkedHashMap as HashMap<String, String>)
                    } else {
                        updateTopDetailWithPMP(linkedHashMap as HashMap<String, String>)
                    }
                }
            }
        }
    }

    /**
     * With no saved account number the user is sent to the Trade tab. Otherwise the chosen ticket
     * graph opens with the action, counter, market and cached fields.
     */
    private fun checkAccountAndNavigateActionTrade(
        graphCFD: Int,
        action: String, counterInformationModel: CounterInformationModel,
        counterDetailHashMap: HashMap<String, String>?
    ) {
        val accountTrade = PrefUser.getAccountNo()
        if (accountTrade.isNullOrEmpty()) {
            navToTradeTab()
        } else {
            val bundle = bundleOf(
                "ACTION_TRADE" to action,
                "COUNTER_ID" to counterInformationModel.counterID,
                "MARKET" to counterInformationModel.market,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to counterDetailHashMap
            )
            findNavController().navigateWithAnim(
                graphCFD, bundle
            )
        }
    }

    /**
     * Di chuyen qua tab Trade
     */
    private fun navToTradeTab() {
        // Goes back to the dashboard first, then posts the request on the activity's fragment
        // manager for whichever listener is registered under that key.
        moveToDashBoard()
        val bundle = bundleOf("GO_TRADE_TAB" to true)
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_GO_TO_TRADE_SCREEN", bundle
        )
    }

    /**
     * Set lai ACTION SELL/BUY khi co su thay doi action
     */
    private fun setActionClickBidOrAsk(action: String) {
        // Posted on the activity-level fragment manager, so only a listener registered there for
        // this key receives the new action.
        val bundle = bundleOf("ACTION_TRADE" to action)
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_CHANGE_ACTION_TRADE", bundle
        )
    }

    // endregion

    // region Override Methods implement pull counter information

    override fun loadData() {
        // The base loading runs first; the CFD-specific setup follows.
        super.loadData()
        context?.apply {
            // Without arguments nothing is loaded.
            val args = arguments ?: return
            val counterId = args.getString("COUNTER_ID_TOP_PRICE", "") ?: return
            // For FX/index counters the CFD layout is set up and filled from the cached map. Other
            // counters get the cached map through the base updater.
            if (checkMarketCFD(counterID = counterId, args.getString("COUNTER_MARKET_TOP_PRICE", ""))) {
                initViewCFDIndexFx(counterId)
            } else {
                val counterDetailHashMap = args.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
                counterDetailHashMap?.let { updateTopDetailWithPMP(it) }
            }
            // The result arrives through mCounterDetailQuotesShareViewModel's LiveData, which the
            // observer in onViewCreated handles. onLoading toggles the shimmer together with the
            // top title.
            mCounterDetailQuotesShareViewModel.getCounterInformation(this, counterId,
                2,
                onLoading = {
                    showShimmerLoadingWithTopTitle(it)
                }, callBack = {

                })
        }
    }

    // endregion

    // region Override Methods CFD

    /**
     * Khoi tao hien thi giao dien doi voi CounterInformationModel
     */
    private fun initViewCFDIndexFx(counterId: String) {
        // Bid, ask, day low and day high are requested for every FX/index counter.
        mCounterDetailInfoScreenBinding?.apply {
            subscribeFields = arrayListOf(
                PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
                PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
                PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
                PMPFieldsForSetting.DAY_HIGH.columnsSettingModel
            )
            containerTopCFD.visibility = View.VISIBLE
            containerTopTitle.visibility = View.GONE

            // Change, net change and percent change fields are added only for counters that are
            // not FX.
            if (!counterId.contains(CFDMarket.FX_MARKET.type)) {
                subscribeFields.add(PMPFields.CHANGE.columnsSettingModel)
                subscribeFields.add(PMPFields.NET_CHANGE.columnsSettingModel)
                subscribeFields.add(PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel)
            }

            // FX counters show the spread in place of the change values, and the change title is
            // relabelled.
            if (counterId.contains(CFDMarket.FX_MARKET.type)) {
                tvCounterSpreadCFD.visibility = View.VISIBLE
                tvCounterChangeCFD.visibility = View.GONE
                tvCounterChangePercentCFD.visibility = View.GONE
                tvTitleChange.text = getString(R.string.spreadLabel)
            }
            // Drawing the cached map here shows prices before the fetch returns. That call clears
            // mIsFirstPMPUpdate, so the first-time colouring in updateUICounterInfoCFDIndexFx is
            // then skipped.
            context?.apply {
                val counterDetailHashMap = arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
                counterDetailHashMap?.let { updateTopDetailWithPMPCFDIndexFx(it) }
            }
        }
    }

    /**
     * Ham cap nhat giao dien Top Price's Detail Counter Screen cho Spread
     */
    private fun updateUICounterInfoCFDIndexFx(counterInformationModel: CounterInformationModel?) {
        // Low, high and the change fields show "-" when the value is null.
        mCounterDetailInfoScreenBinding?.let {
            it.tvLowValue.text = formatDecimalTopPriceFxIdx(
                priceText = counterInformationModel?.low,
                fieldDecimal = FieldDecimal.PRICE
            )
            it.tvHighValue.text = formatDecimalTopPriceFxIdx(
                priceText = counterInformationModel?.high,
                fieldDecimal = FieldDecimal.PRICE
            )
            it.tvCounterChangePercentCFD.text = formatDecimalTopPriceFxIdx(
                priceText = counterInformationModel?.changePercent,
                fieldDecimal = FieldDecimal.CHANGE_PERCENT
            )
            it.tvCounterChangeCFD.text = formatDecimalTopPriceFxIdx(
                priceText = counterInformationModel?.change,
                fieldDecimal = FieldDecimal.PRICE_CHANGE
            )

            // Colours are applied only while no push has been merged yet; after that,
            // setBackGroundTextPMP in the push handler sets them.
            if (mIsFirstPMPUpdate) {
                it.tvCounterChangePercentCFD.setColorText(data = counterInformationModel?.changePercent)
                it.tvCounterChangeCFD.setColorText(data = counterInformationModel?.change)
                context?.apply {
                    it.tvCounterBidValueCFD.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.colorNegative
                        )
                    )
                    it.tvCounterAskValueCFD.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.colorHighLight
                        )
                    )
                }
            }

            val isFx = counterInformationModel?.counterID?.contains(CFDMarket.FX_MARKET.type) == true

            if (counterInformationModel != null && isFx) {
                // Spread is (ask - bid) / fxSpreadSize. For example, ask 1.10250, bid 1.10230 and
                // size 0.0001 give about 2 before decimalOneDigits formats it. If there is no
                // fxSpreadSize, the spread text is left unchanged.
                counterInformationModel.fxSpreadSize?.let { spreadSize ->
                    it.tvCounterSpreadCFD.text = ((counterInformationModel.ask.convertStringToDouble()
                                - counterInformationModel.bid.convertStringToDouble()) / spreadSize.convertStringToDouble()).decimalOneDigits()
                }
                // defaultValue is null here, so a missing ask leaves the previous text in place
                // instead of "-".
                formatDecimalTopPriceFxIdx(
                    priceText = counterInformationModel.ask,
                    fieldDecimal = FieldDecimal.PRICE,
                    defaultValue = null
                )?.let { hightlightValue ->
                    it.tvCounterAskValueCFD.setBigNumberTopCounter(hightlightValue, counterInformationModel.highlightLength, counterInformationModel.highlightPosition)
                }
                formatDecimalTopPriceFxIdx(
                    priceText = counterInformationModel.bid,
                    fieldDecimal = FieldDecimal.PRICE,
                    defaultValue = null
                )?.let { hightlightValue ->
                    it.tvCounterBidValueCFD.setBigNumberTopCounter(hightlightValue, counterInformationModel.highlightLength, counterInformationModel.highlightPosition)
                }
            } else {
                // For other counters the bid and ask are plain formatted text with no enlarged
                // digits.
                it.tvCounterSpreadCFD.setTextColorByData(counterInformationModel?.fxSpreadSize)
                it.tvCounterBidValueCFD.text = formatDecimalTopPriceFxIdx(
                    priceText = counterInformationModel?.bid,
                    fieldDecimal = FieldDecimal.PRICE
                )
                it.tvCounterAskValueCFD.text = formatDecimalTopPriceFxIdx(
                    priceText = counterInformationModel?.ask,
                    fieldDecimal = FieldDecimal.PRICE
                )
            }
        }
    }

    /**
     * Decimal places come from the product and market of the model currently in the LiveData, not
     * from the value's own counter. A null priceText returns defaultValue, which is "-" unless the
     * caller overrides it.
     */
    private fun formatDecimalTopPriceFxIdx(
        priceText: String?, fieldDecimal: FieldDecimal, defaultValue: String? = "-"
    ): String? {
        val counterInfo = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value

        return priceText?.formatDecimal(
            ProductDecimal.mappingProduct(counterInfo?.product),
            ModuleDecimal.COUNTER_DETAIL,
            counterInfo?.market,
            fieldDecimal
        ) ?: defaultValue
    }

    /**
     * The plain value is always set first. The enlarged span replaces it only when the value has a
     * decimal point and both highlight values are present.
     */
    private fun TextView.setBigNumberTopCounter(
        value: String,
        highlightLength: Int?,
        highlightPosition: Int?
    ) {
        this.text = value
        if (value.contains(".")) {
            val string = SpannableString(value)
            // The span starts highlightPosition characters after the point, and its end is capped
            // at the text length. For example, with "1.10250", position 3 and length 2, the point
            // is at index 1, so indices 4 to 6 ("25") are shown at 1.5x size.
            highlightPosition?.let { mPosition ->
                val end = value.indexOf(".") + mPosition
                highlightLength?.let { mLength ->
                    string.setSpan(
                        RelativeSizeSpan(1.5f), value.indexOf(".") + mPosition,
                        if (end + mLength > value.length) value.length else end + mLength, 0
                    )
                    this@setBigNumberTopCounter.text = string
                }
            }
        }
    }

    /**
     * Ham cap nhat UI trong khung Thong tin [TopPriceDetailCounter]
     * Trang thai pull: PMP
     */
    private fun updateTopDetailWithPMPCFDIndexFx(linkedHashMap: HashMap<String, String>) {
        // Marking the first push as done stops updateUICounterInfoCFDIndexFx from reapplying the
        // initial colours.
        mIsFirstPMPUpdate = false
        mCounterDetailInfoScreenBinding?.let {
            // Merges into the current model, or into an empty one when none has loaded yet.
            val counterInfoModel = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
                ?: CounterInformationModel()
            val newValueBid = linkedHashMap[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]

            // The flash needs a previous value to compare against, so the first bid only gets
            // stored. The bid flashes with the negative colour and the ask with the highlight
            // colour.
            newValueBid?.let { newValue ->
                if (counterInfoModel.bid != null) {
                    it.tvCounterBidValueCFD.setBackGroundTextPMP(
                        valueOld = counterInfoModel.bid!!,
                        value = newValue,
                        R.color.colorNegative
                    )
                }
                counterInfoModel.bid = newValue
            }

            val newValueAsk = linkedHashMap[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]

            newValueAsk?.let { newValue ->
                if (counterInfoModel.ask != null) {
                    it.tvCounterAskValueCFD.setBackGroundTextPMP(
                        valueOld = counterInfoModel.ask!!,
                        value = newValue,
                        R.color.colorHighLight
                    )
                }
                counterInfoModel.ask = newValue
            }

            // The percent-formatted text is what gets compared and stored, while the flash colour
            // comes from the raw pushed value.
            linkedHashMap[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let { percentChange ->
                context?.apply {
                    val newValue = formatStringWithPercent(this, percentChange)
                    counterInfoModel.changePercent?.let { valueOld ->
                        it.tvCounterChangePercentCFD.setBackGroundTextPMP(
                            valueOld = valueOld,
                            value = newValue,
                            percentChange.getColorDefaultPMP()
                        )
                    }
                    counterInfoModel.changePercent = newValue
                }
            }

            // Net change, high and low are merged only while the fragment has a context.
            val changeValue = linkedHashMap[PMPFields.NET_CHANGE.columnsSettingModel.value]

            changeValue?.let {
                if (context != null) {
                    counterInfoModel.change?.let { valueOld ->
                        mCounterDetailInfoScreenBinding?.tvCounterChangeCFD?.setBackGroundTextPMP(
                            valueOld = valueOld,
                            value = changeValue,
                            changeValue.getColorDefaultPMP()
                        )
                    }
                    counterInfoModel.change = changeValue
                }
            }

            val highValue = linkedHashMap[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]

            highValue?.let {
                if (context != null) {
                    counterInfoModel.high?.let { valueOld ->
                        mCounterDetailInfoScreenBinding?.tvHighValue?.setBackGroundTextPMP(
                            valueOld = valueOld,
                            value = highValue
                        )
                    }
                    counterInfoModel.high = highValue
                }
            }

            val lowValue = linkedHashMap[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]

            lowValue?.let {
                if (context != null) {
                    counterInfoModel.low?.let { valueOld ->
                        mCounterDetailInfoScreenBinding?.tvLowValue?.setBackGroundTextPMP(
                            valueOld = valueOld,
                            value = lowValue
                        )
                    }
                    counterInfoModel.low = lowValue
                }
            }

            // Writing the model back, even when it is the same mutated object, notifies observers,
            // so the observer in onViewCreated redraws the block with the merged values.
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value =
                counterInfoModel
        }
    }

    /**
     * Returns true when the market equals the FX type, or when counterID contains both the index
     * market and index exchange types. For example, an index counter whose ID lacks the exchange
     * type returns false and uses the base layout.
     */
    fun checkMarketCFD(counterID: String, marker: String?): Boolean {
        return (marker == CFDMarket.FX_MARKET.type) || (counterID.contains(CFDMarket.INDEX_MARKET.type) && counterID.contains(
            CFDMarket.INDEX_EXCHANGE.type
        ))
    }

    // endregion

}
