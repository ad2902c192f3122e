/*
 * Shows an underlying stock's name, last price, net change and percent change, fed by a PMP
 * connection held in a fragment-scoped PMPUtilViewModel. newInstance puts the stock name and a
 * CounterOptionsItemModel into the arguments. onViewCreated registers the response listener before
 * initView opens the connection, so no early response is missed. Each response map updates three
 * text views on the UI thread and sends the trade price to the callback. The subscription stops in
 * onPause, resumes in onResume and disconnects in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.FragmentUnderNewOrderInformationBinding
import com.fenlaza.pmobile3.extensions.setTextColorIPOPMPField
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.options.OptionCounterScreen
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.TimeZone

/**
 * The callback is called with each trade price string that arrives. By default it does nothing.
 */
class TabHeaderUnderLyingStock(var callback: (String) -> Unit = {}) : BaseFragment() {

    companion object {
        private const val BUNDLE_DATA_PMP_TOPIC_KEY_VALUE = "BUNDLE_DATA_PMP_TOPIC_KEY_VALUE"
        private const val BUNDLE_DATA_STOCK_NAME_KEY_VALUE = "BUNDLE_DATA_STOCK_NAME_KEY_VALUE"
        private const val UNIT_TRADE_SUMMARY = " ET"
        private const val SPLIT_TIME = 3
        private const val DEFAULT_VALUE = "-"

        @JvmStatic
        fun newInstance(stockName: String, counterOptionsItemModel: CounterOptionsItemModel, callBack: (String) -> Unit) =
            TabHeaderUnderLyingStock(callBack).apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_DATA_STOCK_NAME_KEY_VALUE, stockName)
                    putParcelable(BUNDLE_DATA_PMP_TOPIC_KEY_VALUE, counterOptionsItemModel)
                }
            }
    }

    // The binding is set in onCreateView and cleared in onDestroyView, so every access uses safe
    // calls. Responses that arrive while there is no view are dropped.
    private var binding: FragmentUnderNewOrderInformationBinding? = null

    private val pmpUtilViewModelIPO: PMPUtilViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnderNewOrderInformationBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initView() {
        arguments?.let {
            binding?.tvCounterName2?.text = it.getString(
                BUNDLE_DATA_STOCK_NAME_KEY_VALUE
            )
            initPmpConnectionsRatesUnderLyingIPO()
        }

        val format = SimpleDateFormat("HH:mm")
        format.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    }

    private fun initObserver() {
        pmpUtilViewModelIPO.setOnResponseListener { _, linkMapPMP ->
            activity?.runOnUiThread {
                responseListenerPMPUnderLyingIPO(linkMapPMP)
            }
        }
    }

    private fun responseListenerPMPUnderLyingIPO(linkMapPMP: LinkedHashMap<String, *>) {
        // Each field is looked up by its column key. A missing or null entry leaves that view
        // unchanged, so a partial update keeps earlier values.
        linkMapPMP[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let {
            binding?.tvUnderlyingPrice?.text = it.toString()
            callback(it.toString())
        }

        linkMapPMP[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let {
            binding?.tvUnderlyingPriceChangePercent?.text =
                CommonUtils.convertPMPFieldWithSymbolWithPercent(it.toString().toDoubleOrNull())
        }

        // The net change string also sets the color of all three views, including the price and
        // percent, through updateColorText.
        linkMapPMP[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let {
            binding?.tvUnderlyingPriceChange?.text = it.toString()

            updateColorText(it.toString())
        }
    }

    private fun updateColorText(value: String) {
        binding?.run {
            tvUnderlyingPrice?.let { setTextColorIPOPMPField(it, value) }
            tvUnderlyingPriceChange?.let { setTextColorIPOPMPField(it, value) }
            tvUnderlyingPriceChangePercent?.let { setTextColorIPOPMPField(it, value) }
        }
    }

    private fun initPmpConnectionsRatesUnderLyingIPO() {
        // Data is reset before the initialized check, so it is cleared even when an existing
        // connection is reused.
        pmpUtilViewModelIPO.resetAllData()

        // The ViewModel outlives view recreation. If its connection already exists, no new
        // subscription is made here, and onResume's reSubscribe is what restores the updates.
        if (pmpUtilViewModelIPO.isInitializedPmpConn()) {
            return
        }

        // The connection is opened only when the parcelable was supplied through newInstance.
        if (arguments?.getParcelable<CounterOptionsItemModel>(
                BUNDLE_DATA_PMP_TOPIC_KEY_VALUE
            ) != null
        ) {
            val dataPMPItem: CounterOptionsItemModel? =
                arguments?.getParcelable(BUNDLE_DATA_PMP_TOPIC_KEY_VALUE)
            val pmpTopic = dataPMPItem?.pmpTopic
            val market = dataPMPItem?.market
            val exchange = dataPMPItem?.product
            val delayIndicator = dataPMPItem?.delayIndicator
            // The model's product field is passed as CounterDetail's product. It is a single-item
            // list, so only one counter is subscribed.
            val counterDetails = CounterDetail(
                pmpTopic = pmpTopic,
                delayIndicator = delayIndicator,
                product = exchange,
                market = market
            )

            pmpUtilViewModelIPO.initPmpConnections(
                arrayListOf(counterDetails),
                subscribeFields = OptionCounterScreen().subscribeFields
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with reSubscribe in onResume, so no updates are requested while the fragment is
        // paused.
        pmpUtilViewModelIPO.unSubscribeQueryRequest()
    }

    override fun onResume() {
        super.onResume()
        pmpUtilViewModelIPO.reSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects only when the fragment itself is destroyed, not when its view is.
        pmpUtilViewModelIPO.disconnectToPMP()
    }

}
