/*
 * Shows the bid, ask, day high and day low of one FX counter, first from a fetched snapshot and
 * then from live streamed updates. loadData asks TradeTicketFXInvestViewModel for the counter
 * named in the arguments. When that LiveData emits, the observer draws the prices, reports bid and
 * ask through the callback, and opens one PMP subscription for the counter's topic. Each streamed
 * map is written into the same snapshot object and posted back, so the observer redraws on every
 * tick. The subscription is dropped in onPause, renewed in onResume and disconnected in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabrates

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailInfoScreenBinding
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMPFXInvest
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.TopCounterDataFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.TopCounterFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.TopCounterPriceFxInvestModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.fxinvest.TradeTicketFXInvestViewModel
import java.util.HashMap

class TopPriceDetailCounterFXInvest : BaseFragment() {
    /**
     * Created directly rather than through a provider, so its snapshot lives only as long as this
     * fragment instance.
     */
    val mTradeTicketFXInvestViewModel by lazy {
        TradeTicketFXInvestViewModel()
    }

    private val mTopPricesPMPUtilViewModel: PMPUtilViewModel by viewModels()

    /**
     * Receives bid then ask, possibly null, each time the snapshot LiveData emits, including after
     * every streamed update.
     */
    private var mCallBack: ((String?, String?) -> Unit)? = null

    /**
     * The columnsSettingModel values of these four fields are also the keys that
     * updateTopDetailWithPMP reads from each streamed map.
     */
    var subscribeFields = arrayListOf(
        PMPFieldsForSetting.BID_PRICE.columnsSettingModel, //bid
        PMPFieldsForSetting.ASK_PRICE.columnsSettingModel, //ask
        PMPFieldsForSetting.DAY_HIGH.columnsSettingModel, //high
        PMPFieldsForSetting.DAY_LOW.columnsSettingModel, //low
    )
    var mDetailCounterTopPriceFXScreenBinding: FragmentCounterDetailInfoScreenBinding? =
        null
    val binding: FragmentCounterDetailInfoScreenBinding?
        get() = mDetailCounterTopPriceFXScreenBinding

    /**
     * A missing counter id is sent as an empty string. Any map passed in the arguments is applied
     * right away, but if the fetched snapshot has not arrived yet it finds no stored prices and
     * changes nothing.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mTradeTicketFXInvestViewModel.getTopInfoFxInvest(
                it,
                arguments?.getString(COUNTER_ID_FX) ?: ""
            )
            arguments?.let {
                val counterDetailHashMap =
                    it.getSerializable(COUNTER_DETAIL_HASH_MAP_BUNDLE) as? HashMap<String, String>
                counterDetailHashMap?.let { value ->
                    updateTopDetailWithPMP(value)
                }
            }
        }
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    fun setCallback(callback: (String?, String?) -> Unit) {
        mCallBack = callback
    }

    fun removeCallback() {
        mCallBack = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mDetailCounterTopPriceFXScreenBinding =
            FragmentCounterDetailInfoScreenBinding.inflate(inflater)
        return mDetailCounterTopPriceFXScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The CFD container is made visible here and nothing in this class hides it, so the CFD
        // bid and ask views are the ones updateTopDetailWithPMP chooses. INVISIBLE keeps the
        // change row's space in the layout.
        mDetailCounterTopPriceFXScreenBinding?.apply {
            containerTopCFD.visibility = View.VISIBLE
            containerTopTitle.visibility = View.GONE
            layoutChange.visibility = View.INVISIBLE
        }
        initListener()
        initObserver()
    }

    private fun initListener() {
        mTopPricesPMPUtilViewModel.setOnResponseListener { _, linkedHashMap ->
            activity?.runOnUiThread {
                updateTopDetailWithPMP(linkedHashMap)
            }
        }

    }

    /**
     * The price object from the current snapshot is changed in place and the same reference is
     * assigned back, so the observer fires, redraws the text and invokes the callback again. Bid
     * and ask are stored only when a previous value exists to compare against. High and low are
     * stored even without one, provided the snapshot has a price object. Nothing happens once the
     * binding has been cleared.
     */
    private fun updateTopDetailWithPMP(linkedHashMap: HashMap<String, String>) {
        mDetailCounterTopPriceFXScreenBinding?.apply {
            val _topCounterInfoFxInvestModel =
                mTradeTicketFXInvestViewModel.mTopCounterInfoFxInvestModel.value

            linkedHashMap[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]?.let { bidValue ->
                _topCounterInfoFxInvestModel?.data?.firstOrNull()?.price?.bid?.let { bid ->
                    (if (containerTopCFD.isVisible) tvCounterBidValueCFD else tvCounterBidValue)
                        .setBackGroundTextPMPFXInvest(bid, bidValue)
                    _topCounterInfoFxInvestModel?.data?.firstOrNull()?.price?.bid =
                        bidValue
                }
            }

            linkedHashMap[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]?.let { askValue ->
                _topCounterInfoFxInvestModel?.data?.firstOrNull()?.price?.ask?.let { ask ->
                    (if (containerTopCFD.isVisible) tvCounterAskValueCFD else tvCounterAskValue)
                        .setBackGroundTextPMPFXInvest(ask, askValue)
                    _topCounterInfoFxInvestModel?.data?.firstOrNull()?.price?.ask =
                        askValue
                }
            }

            linkedHashMap[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]?.let { dayHigh ->
                _topCounterInfoFxInvestModel?.data?.firstOrNull()?.price?.high?.let { high ->
                    tvHighValue.setBackGroundTextPMP(high, dayHigh)
                }
                _topCounterInfoFxInvestModel?.data?.firstOrNull()?.price?.high = dayHigh
            }

            linkedHashMap[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]?.let { dayLow ->
                _topCounterInfoFxInvestModel?.data?.firstOrNull()?.price?.low?.let { low ->
                    tvLowValue.setBackGroundTextPMP(low, dayLow)
                }
                _topCounterInfoFxInvestModel?.data?.firstOrNull()?.price?.low = dayLow
            }

            // Assigning the LiveData value notifies observers even though the object is unchanged;
            // initPmpConnections then returns early because the connection already exists.
            mTradeTicketFXInvestViewModel.mTopCounterInfoFxInvestModel.value =
                _topCounterInfoFxInvestModel
        }
    }

    /**
     * Appends the percent resource text unless the value already contains it or is the bare "-"
     * placeholder; for example "-" stays "-".
     */
    fun formatStringWithPercent(context: Context, dataString: String): String {
        val percent = context.getString(R.string.percent)
        return dataString.plus(
            if (dataString.contains(percent) || dataString == "-") "" else percent
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnection waits until onDestroy, while onPause and onResume only drop and renew the
        // subscription on the live connection.
        mTopPricesPMPUtilViewModel.disconnectToPMP()
    }

    override fun onPause() {
        super.onPause()
        mTopPricesPMPUtilViewModel.unSubscribeQueryRequest()
    }


    private fun initObserver() {
        // Binding data UI with Model
        mTradeTicketFXInvestViewModel.mTopCounterInfoFxInvestModel.observe(viewLifecycleOwner) {
            it?.let {
                updateUICounterInfo(it.data?.firstOrNull())
                initPmpConnections()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mTopPricesPMPUtilViewModel.reSubscribe()
    }

    private fun initPmpConnections() {
        // Guards against opening a second connection each time the snapshot is reposted after a
        // streamed update.
        if (mTopPricesPMPUtilViewModel.isInitializedPmpConn()) return
        val _topCounterInfoFxInvestModel =
            mTradeTicketFXInvestViewModel.mTopCounterInfoFxInvestModel.value?.data?.firstOrNull()
        // Without a topic there is nothing to subscribe to, so the fragment keeps showing the
        // fetched snapshot only.
        if (_topCounterInfoFxInvestModel == null || _topCounterInfoFxInvestModel.pmpTopic == null) return

        val topicCounterPmp = _topCounterInfoFxInvestModel.let {
            CounterDetail(
                market = it.market,
                delayIndicator = it.delayIndicator,
                exchange = it.exchange,
                product = it.product,
                pmpTopic = it.pmpTopic
            )
        }
        val arrayListTopicCounter: ArrayList<CounterDetail> = arrayListOf(topicCounterPmp)
        mTopPricesPMPUtilViewModel.initPmpConnections(
            arrayListTopicCounter,
            subscribeFields = subscribeFields
        )
    }

    /**
     * Plain text is set first, then the bid and ask are re-rendered with an enlarged highlight.
     * This overwrites any text set by the streamed-update helpers.
     */
    private fun updateUICounterInfo(topCounterInfoResponse: TopCounterDataFxInvestModel?) {
        mDetailCounterTopPriceFXScreenBinding?.apply {
            mCallBack?.invoke(
                topCounterInfoResponse?.price?.bid,
                topCounterInfoResponse?.price?.ask
            )
            tvCounterBidValueCFD.text = topCounterInfoResponse?.price?.bid
            tvCounterAskValueCFD.text = topCounterInfoResponse?.price?.ask
            tvLowValue.text = topCounterInfoResponse?.price?.low
            tvHighValue.text = topCounterInfoResponse?.price?.high
            topCounterInfoResponse?.price?.ask?.let {
                setBigNumberTopCounter(
                    tvCounterAskValueCFD,
                    it,
                    topCounterInfoResponse.highlightLengthOfCharacters,
                    topCounterInfoResponse.highlightStartPosition
                )
            }
            topCounterInfoResponse?.price?.bid?.let {
                setBigNumberTopCounter(
                    tvCounterBidValueCFD,
                    it,
                    topCounterInfoResponse.highlightLengthOfCharacters,
                    topCounterInfoResponse.highlightStartPosition
                )
            }
        }
    }

    /**
     * Enlarges part of the decimals by 1.5 times. For "1.23456" with start 3 and length 2, the dot
     * is at 1, so the span starts at 4, ends at 6 and covers "45". A value with no dot, or a null
     * start or length, stays plain text.
     */
    fun setBigNumberTopCounter(
        textView: TextView,
        value: String,
        highlightLengthOfCharacters: Int?,
        highlightStartPosition: Int?,
    ) {
        textView.text = value
        if (!value.contains(".")) return

        val spannableString = SpannableString(value)
        highlightStartPosition?.let {
            val posIndex = value.indexOf(".") + it
            if (posIndex >= value.length) return
            highlightLengthOfCharacters?.let { length ->
                val endIndex = posIndex + length
                // The end is clamped to the string length so that a long highlight length cannot
                // run past the value. A start at or beyond the end leaves the value as plain
                // text.
                spannableString.setSpan(
                    RelativeSizeSpan(1.5f),
                    posIndex,
                    if (endIndex >= value.length) value.length else endIndex,
                    0
                )
                textView.text = spannableString
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes every later binding?.apply block a no-op until the view
        // is created again.
        mDetailCounterTopPriceFXScreenBinding = null
    }

    companion object {
        const val COUNTER_ID_FX = "COUNTER_ID_FX"
        const val BUNDLE_TYPE_FX = "BUNDLE_TYPE_FX"
        const val COUNTER_DETAIL_HASH_MAP_BUNDLE = "COUNTER_DETAIL_HASH_MAP_BUNDLE"

        /**
         * Arguments go in a Bundle so that they survive the fragment being recreated. The optional
         * map is applied in loadData as an initial streamed update.
         */
        @JvmStatic
        fun newInstance(
            counterId: String,
            typeFX: String,
            counterDetailHashMap: HashMap<String, String>? = null
        ): TopPriceDetailCounterFXInvest {
            val topPriceDetailCounterFragment = TopPriceDetailCounterFXInvest()
            val bundle = Bundle()

            bundle.putString(COUNTER_ID_FX, counterId)
            bundle.putSerializable(COUNTER_DETAIL_HASH_MAP_BUNDLE, counterDetailHashMap)
            bundle.putString(BUNDLE_TYPE_FX, typeFX)

            topPriceDetailCounterFragment.arguments = bundle
            return topPriceDetailCounterFragment
        }
    }
}
