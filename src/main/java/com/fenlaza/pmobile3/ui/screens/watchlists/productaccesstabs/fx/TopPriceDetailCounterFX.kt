/*
 * Shows the top price panel of an FX counter: bid, ask, spread in ticks, and day high and low.
 * loadData asks the quotes view model for counter detail, and the observer on its FX detail
 * LiveData renders the first data entry. After that render, the observer opens a PMP subscription
 * for the four price fields. Streamed values come back through the response listener on the UI
 * thread, get highlighted against the stored values and are written back into the LiveData. Resume
 * resubscribes, pause unsubscribes and destroy disconnects; the binding is null outside the view
 * lifecycle, so every UI access goes through a safe call.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fx

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.DetailCounterTopPriceFxBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.DataFX
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.decimalTwoDigits
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopPriceDetailCounterFX : BaseFragment() {
    private val mCounterDetailQuoteVM: CounterDetailQuotesShareViewModel by viewModels()
    /**
     * Lets initPmpConnections subscribe only once per fragment instance, even though the observer
     * fires on every LiveData assignment, including the write-back in updateTopDetailWithPMP.
     */
    private var mIsFirstInitPmpConnection = true

    internal val mTopPricesPMPUtilViewModel: PMPUtilViewModel by viewModels()
    /**
     * The value of each of these settings models is the key looked up in the fieldList map that
     * updateTopDetailWithPMP receives.
     */
    private val mSubscribeFields = arrayListOf(
        PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
        PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
        PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
        PMPFieldsForSetting.DAY_LOW.columnsSettingModel
    )
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var mDetailCounterTopPriceFXScreenBinding: DetailCounterTopPriceFxBinding? = null

    companion object {
        const val COUNTER_ID_FX = "COUNTER_ID_FX"
        const val BUNDLE_TYPE_FX = "BUNDLE_TYPE_FX"
        const val COUNTER_DETAIL_HASH_MAP_BUNDLE = "COUNTER_DETAIL_HASH_MAP_BUNDLE"

        /**
         * The optional map is a snapshot of field values keyed like PMP updates; loadData applies
         * it right after requesting counter detail.
         */
        @JvmStatic
        fun newInstance(
                counterId: String,
                typeFX: String,
                counterDetailHashMap: HashMap<String, String>? = null
        ) = TopPriceDetailCounterFX().apply {
            val args = Bundle()
            args.putString(COUNTER_ID_FX, counterId)
            args.putSerializable(COUNTER_DETAIL_HASH_MAP_BUNDLE, counterDetailHashMap)
            args.putString(BUNDLE_TYPE_FX, typeFX)
            arguments = args
        }
    }

    override fun loadData() {
        super.loadData()
        // launchWhenResumed suspends while the fragment is not resumed, so reLoadData runs on the
        // IO dispatcher only once the lifecycle reaches resumed.
        this.lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                mTopPricesPMPUtilViewModel.reLoadData()
            }
        }
        context?.apply {
            // The shimmer stays up until the observer receives a non-null counter detail.
            showShimmerLoading(true)
            // Only the mini FX product flag selects the mini request; any other type, including a
            // missing one, takes the regular FX request, and a missing counter id is sent as an
            // empty string.
            if (arguments?.getString(BUNDLE_TYPE_FX) == ProductFlag.MINI_FX.nameID.product) {
                mCounterDetailQuoteVM.getCounterInfoMiniFXDetail(
                        this,
                        arguments?.getString(COUNTER_ID_FX) ?: "",
                        1,
                        false,
                )
            } else
                mCounterDetailQuoteVM.getCounterInfoFXDetail(
                        this,
                        arguments?.getString(COUNTER_ID_FX) ?: "",
                        1,
                        false,
                )
            // The safe cast yields null for a missing or non-HashMap argument, and then no
            // snapshot is applied.
            val topPriceData = arguments?.getSerializable(COUNTER_DETAIL_HASH_MAP_BUNDLE) as? HashMap<String, String>
            topPriceData?.let {
                updateTopDetailWithPMP(topPriceData)
            }
        }
    }

    /**
     * Shimmer and data layout are toggled in opposite directions, so exactly one of them is shown.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        mDetailCounterTopPriceFXScreenBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        mDetailCounterTopPriceFXScreenBinding = DetailCounterTopPriceFxBinding.inflate(inflater)
        return mDetailCounterTopPriceFXScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserver()
    }

    private fun initListener() {
        // The callback is marshalled onto the main thread; if the fragment has no activity at that
        // moment, the update is dropped.
        mTopPricesPMPUtilViewModel.setOnResponseListener { pmpData, fieldList ->
            activity?.runOnUiThread {
                updateTopDetailWithPMP(fieldList)
            }
        }
    }

    /**
     * Compares each incoming field with the value currently stored in the LiveData model, lets
     * setBackGroundTextPMP mark the change on its view, then stores the new value so the next
     * update compares against it. Fields absent from the map are left untouched.
     */
    private fun updateTopDetailWithPMP(
            fieldList: HashMap<String, String>,
    ) {
        mDetailCounterTopPriceFXScreenBinding?.apply {
            val counterInfo = mCounterDetailQuoteVM.mCounterInForDetailFX.value
            // Bid and ask are captured before the write-backs below overwrite them, so the spread
            // block can still compute the previous spread.
            val counterBidCurrent = counterInfo?.data?.firstOrNull()?.price?.bid
            val counterAskCurrent = counterInfo?.data?.firstOrNull()?.price?.ask

            fieldList[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]?.let { bidValue ->
                counterInfo?.data?.firstOrNull()?.price?.bid?.apply {
                    setBackGroundTextPMP(
                            llContentMid.findViewById(R.id.tvBidValue),
                            counterBidCurrent ?: return@let,
                            bidValue,
                    )
                }
                // Mutates the price object held by the LiveData in place; the reassignment at the
                // end makes observers see it.
                counterInfo?.data?.firstOrNull()?.price?.bid = bidValue
            }

            fieldList[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]?.let { askValue ->
                counterInfo?.data?.firstOrNull()?.price?.ask?.apply {
                    setBackGroundTextPMP(
                            llContentMid.findViewById(R.id.tvAskValue),
                            this,
                            askValue,
                    )
                }
                counterInfo?.data?.firstOrNull()?.price?.ask = askValue
            }

            // The spread is recomputed only when one update carries both a non-blank bid and a
            // non-blank ask and the counter has a tick size. Spread is (ask - bid) / spTickSize;
            // for example ask 1.2345, bid 1.2340 and tick 0.0001 give 5, which decimalTwoDigits
            // then formats.
            fieldList[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]
                    ?.takeIf { !it.isNullOrBlank() }?.let { bidPriceValue ->
                        fieldList[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]
                                ?.takeIf { !it.isNullOrBlank() }?.let { askPriceValue ->
                                    counterInfo?.data?.firstOrNull()?.spTickSize?.let { spTickSize ->
                                        val spreadValueCurrent =
                                                (convertStringToNumber(counterAskCurrent) -
                                                        convertStringToNumber(counterBidCurrent))
                                                        .div(spTickSize)
                                        val spreadValue =
                                                (convertStringToNumber(askPriceValue) -
                                                        convertStringToNumber(bidPriceValue))
                                                        .div(spTickSize)
                                        setBackGroundTextPMP(
                                                llContentMid.findViewById(R.id.tvSpreadValue),
                                                spreadValueCurrent.decimalTwoDigits(),
                                                spreadValue.decimalTwoDigits(),
                                                R.color.colorSubText,
                                        )
                                    }

                                }
                    }

            // High and low use the bound text views directly, unlike bid, ask and spread, which
            // are looked up inside llContentMid.
            fieldList[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]?.let { highValue ->
                counterInfo?.data?.firstOrNull()?.price?.high?.apply {
                    setBackGroundTextPMP(
                            tvHighValue,
                            this,
                            highValue,
                    )
                }
                counterInfo?.data?.firstOrNull()?.price?.high = highValue
            }

            fieldList[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]?.let { lowValue ->
                counterInfo?.data?.firstOrNull()?.price?.low?.apply {
                    setBackGroundTextPMP(
                            tvLowValue,
                            this,
                            lowValue,
                    )
                }
                counterInfo?.data?.firstOrNull()?.price?.low = lowValue
            }
            // Reassigning the same object triggers the observer, which re-renders the panel from
            // the updated values through updateUICounterInfo.
            mCounterDetailQuoteVM.mCounterInForDetailFX.value = counterInfo
        }
    }

    /**
     * Appends the percent resource string unless the text already contains it or is exactly "-",
     * so the call can be repeated on the same value without doubling the sign.
     */
    fun formatStringWithPercent(context: Context, dataString: String): String =
            dataString + dataString.let {
                val percent = context.getString(R.string.percent)
                if (!it.contains(percent) && it != "-") percent else ""
            }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with onPause and onResume: pause only unsubscribes, resume resubscribes, and the
        // connection itself is closed here.
        mTopPricesPMPUtilViewModel.disconnectToPMP()
    }

    override fun onPause() {
        super.onPause()
        mTopPricesPMPUtilViewModel.unSubscribeQueryRequest()
    }

    private fun initObserver() {
        // Null emissions, such as the write-back of a still-missing model, are ignored. Each
        // non-null one re-renders, tries the one-time PMP setup and hides the shimmer.
        mCounterDetailQuoteVM.mCounterInForDetailFX.observe(viewLifecycleOwner) { priceX ->
            priceX?.let {
                updateUICounterInfo(priceX.data?.firstOrNull())
                initPmpConnections()
                showShimmerLoading(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mTopPricesPMPUtilViewModel.reSubscribe()
    }

    /**
     * Builds a subscription request from the topic, product, market, exchange and delay indicator
     * of the first data entry. If there is no entry or no topic, the flag stays true and the next
     * emission retries.
     */
    private fun initPmpConnections() {
        if (mIsFirstInitPmpConnection) {
            val counterInfoObject = mCounterDetailQuoteVM.mCounterInForDetailFX.value?.data

            val listCounterInfoMini = counterInfoObject
                    ?.firstOrNull()
                    ?.let { counterInfo ->
                        CounterDetail(
                                pmpTopic = counterInfo.pmpTopic,
                                product = counterInfo.product,
                                market = counterInfo.market,
                                exchange = counterInfo.exchange,
                                delayIndicator = counterInfo.delayIndicator,
                        )
                    }

            if (mIsFirstInitPmpConnection && listCounterInfoMini != null && listCounterInfoMini.pmpTopic != null) {
                mIsFirstInitPmpConnection = false
                mTopPricesPMPUtilViewModel.initPmpConnections(
                        arrayListOf(listCounterInfoMini),
                        subscribeFields = mSubscribeFields
                )
            }
        }
    }

    /**
     * Shows the value as-is, then enlarges a slice of characters counted from the decimal point to
     * 1.5 times the size. For "1.23456" with position 3 and length 2, the point is at index 1, so
     * characters 4 until 6 ("45") are enlarged.
     */
    private fun setBigNumberTopCounter(
            textView: TextView,
            value: String,
            highlightLength: Int?,
            highlightPosition: Int?
    ) {
        textView.text = value
        if (value.contains(".") == false) return
        val spannableString = SpannableString(value)
        // A null position or length returns early, keeping the plain text already set.
        val indexBigNumber = value.indexOf(".") + (highlightPosition ?: return)
        val startBigNumber = indexBigNumber
        val endBigNumber = indexBigNumber + (highlightLength ?: return)
        // A slice running past the end of the string is skipped rather than passed to setSpan.
        if (endBigNumber > value.length) return
        spannableString.setSpan(
                RelativeSizeSpan(1.5f),
                startBigNumber,
                endBigNumber,
                0,
        )
        textView.text = spannableString
    }

    /**
     * Full render from a detail entry: bid and ask get the highlighted slice, the spread is
     * recomputed, and high and low are formatted by product. It runs on every observer emission,
     * which also overwrites the change highlights with fresh text.
     */
    private fun updateUICounterInfo(counterInfo: DataFX?) {
        mDetailCounterTopPriceFXScreenBinding?.apply {
            counterInfo?.price?.bid?.apply {
                setBigNumberTopCounter(
                        llContentMid.findViewById(R.id.tvBidValue),
                        this,
                        counterInfo.highlightLengthOfCharacters,
                        counterInfo.highlightStartPosition
                )
            }

            counterInfo?.price?.ask?.apply {
                setBigNumberTopCounter(
                        llContentMid.findViewById(R.id.tvAskValue),
                        this,
                        counterInfo.highlightLengthOfCharacters,
                        counterInfo.highlightStartPosition
                )
            }

            // The spread text is written only when both ask and bid are non-empty; otherwise it
            // keeps its previous value.
            if (counterInfo?.price?.ask.isNullOrEmpty() == false && counterInfo?.price?.bid.isNullOrEmpty() == false) {
                val spreadValue = counterInfo?.price?.let { price ->
                    price.ask?.let { ask ->
                        counterInfo?.let {
                            (convertStringToNumber(ask) - convertStringToNumber(price.bid)).div(
                                    counterInfo.spTickSize ?: 0.0
                            )
                        }
                    }
                }
                llContentMid.findViewById<TextView>(R.id.tvSpreadValue).text =
                        spreadValue?.decimalTwoDigits()
            }

            // A null high or low sets null text, which clears the view.
            tvHighValue.text = maybeFormatNumber(counterInfo?.price?.high, counterInfo)
            tvLowValue.text = maybeFormatNumber(counterInfo?.price?.low, counterInfo)
        }
    }

    /**
     * Returns null for a null number; otherwise the number is formatted according to the counter's
     * product and market, which may themselves be null.
     */
    private fun maybeFormatNumber(number: String?, counterInfo: DataFX?) =
            number?.let { price ->
                price.formatDecimalByProduct(
                    product = counterInfo?.product,
                    market = counterInfo?.market
                )
            }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the view tree after it is
        // destroyed; pending UI updates then become no-ops through the safe calls.
        mDetailCounterTopPriceFXScreenBinding = null
    }
}
