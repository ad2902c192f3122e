/*
 * Shows a counter's key statistics (day high, open, day low, previous close, optional 52-week high
 * and low) and its remark, and flashes each value as live updates arrive. Counter info comes from
 * a view model shared across the dashboard navigation graph; its first emission renders the screen
 * and opens one PMP subscription on a fragment-scoped view model. That subscription's response map
 * flows through updateData, which compares each field with the stored value, flashes the cell and
 * re-renders. When the remark changes, the shared view model is asked for remark descriptions,
 * which become a bulleted tooltip shown on tap. The subscription is resubscribed on resume,
 * unsubscribed on pause and disconnected on destroy.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.databinding.LayoutCounterKeyStatsBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setBackGroundPMPFields
import com.fenlaza.pmobile3.extensions.showToolTip
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.RemarkDescModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

/**
 * Declared open, and mBinding and maybeFormatNumber are protected, so subclasses can reuse the
 * layout and formatting.
 */
open class KeyStatsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; UI updates go through mBinding?.let, so
     * PMP responses arriving with no view present change nothing.
     */
    protected var mBinding: LayoutCounterKeyStatsBinding? = null

    /**
     * Read once, on first access, from the fragment arguments, using the typed getSerializable
     * overload on API 33 and above and a cast below it. The result is null when there are no
     * arguments or the value is not a CounterInformationModel. updateData writes streamed values
     * into this same object, so each flash compares against the last value received.
     */
    private val mCounterInfo: CounterInformationModel? by lazy {
        arguments?.let {
            val counterInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_COUNTER_INFO_COUNTER_DETAIL, CounterInformationModel::class.java)
            } else {
                it.getSerializable(ARG_COUNTER_INFO_COUNTER_DETAIL) as? CounterInformationModel
            })

            if (counterInfo is CounterInformationModel) {
                counterInfo
            } else {
                null
            }

        }
    }

    /**
     * Scoped to the dashboard navigation graph, so counter info and remark results are shared with
     * other screens in that graph.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Scoped to this fragment; it owns this screen's PMP connection and response listener.
     */
    private val mKeyStatsPMPUtilViewModel by viewModels<PMPUtilViewModel>()

    private var tradingAccNo = ""
    /**
     * Remark text shown in tvRemarkValue, and the remark for which descriptions were last
     * requested.
     */
    private var initialRemarkValue = ""
    /**
     * Set by updateData when the live remark differs from initialRemarkValue; that difference is
     * what triggers a new description request.
     */
    private var updatedRemarkValue = ""
    /**
     * Bulleted descriptions shown in the tooltip; while empty, tapping the remark shows nothing.
     */
    private var remarkDescValue = ""

    companion object {
        private const val ARG_COUNTER_INFO_COUNTER_DETAIL = "ARG_COUNTER_INFO_COUNTER_DETAIL"

        private const val COUNTER_ID_ARG = "HASH_MAP_KEY_STATS"

        /**
         * A null model leaves mCounterInfo null, so initPmpConnections subscribes to nothing.
         */
        fun newInstance(counterInformationModel: CounterInformationModel?): KeyStatsFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_COUNTER_INFO_COUNTER_DETAIL, counterInformationModel)
            return KeyStatsFragment().apply {
                arguments = bundle
            }
        }
    }

    /** --------------------------------------- implemented functions ---------------------------------------- **/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutCounterKeyStatsBinding.inflate(inflater)
        initObserver()
        initListener()
        return mBinding?.root
    }

    private fun initData() {
        activity?.let {
            tradingAccNo = PrefUtil.getInstance(it).getValue("TRADING_ACCOUNT_NUMBER", "")
        }
    }

    private fun initListener() {
        // The response may arrive off the main thread, so the update is posted to the UI thread;
        // if the fragment has no activity, the update is dropped.
        mKeyStatsPMPUtilViewModel.setOnResponseListener { _, pmpHashMap ->
            activity?.runOnUiThread { updateData(pmpHashMap) }        }
    }

    private fun initObserver() {
        mBinding?.let {
            // Runs on every emission, but initPmpConnections opens the connection only once. On
            // the first emission with remark "X", initialRemarkValue becomes "X" while
            // updatedRemarkValue is still "", so updateUIKeyStats requests the descriptions for
            // "X".
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { counterInfo ->
                initialRemarkValue = counterInfo?.remark.orEmpty()
                updateUIKeyStats(counterInfo)
                initPmpConnections()
                it.prgKeyStatistics.visibility = View.GONE
            }

            // onPause resets this LiveData to null, and null results are skipped here.
            mCounterDetailQuotesShareViewModel.remarkViewModel.observe(viewLifecycleOwner) { remarkResponse ->
                remarkResponse?.let {
                    updateRemarkDescList(remarkResponse)
                }
            }
            // Runs once at view creation, so tradingAccNo holds the stored account number, or
            // an empty string if none is saved.
            initData()
        }
    }

    /**
     * Builds one bullet per item, separated by newlines: ["A", "B"] gives "• A\n• B", and an empty
     * list gives "". A null list keeps the previous descriptions.
     */
    private fun updateRemarkDescList(remarkResponse: RemarkDescModel) {
        activity?.let {
            val list = remarkResponse.list
            if (list != null) {
                remarkDescValue = ""
                list.forEachIndexed { index, item ->
                    remarkDescValue += "\u2022 $item"
                    if(index < list.lastIndex) remarkDescValue += "\n"
                }
            }
            underlineRemarkValue()
        }
    }

    /**
     * The underline is only added when descriptions exist; the text falls back to the default
     * empty label when the remark is blank.
     */
    private fun underlineRemarkValue() {
        mBinding?.let {
            if(remarkDescValue.isNotNullOrEmpty())
                it.tvRemarkValue.paintFlags = it.tvRemarkValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            it.tvRemarkValue.text = initialRemarkValue.ifBlank {
                getString(R.string.defaultEmptyLabel)
            }
        }
    }

    private fun initPmpConnections() {
        // Stops repeated LiveData emissions from opening a second connection.
        if (mKeyStatsPMPUtilViewModel.isInitializedPmpConn()) return
        mCounterInfo?.pmpTopic?.let { pmpTopic ->
            val pmpFields = arrayListOf(
                //Key Stats fields
                PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
                PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel,
                PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
                PMPFieldsForSetting.LAST_DONE.columnsSettingModel,
                // Remark field
                PMPFields.REMARKS.columnsSettingModel
            )
            // Built from the argument model, not the LiveData value; with a null pmpTopic nothing
            // is subscribed.
            val counterDetail = CounterDetail(
                pmpTopic = pmpTopic,
                market = mCounterInfo?.market,
                product = mCounterInfo?.product,
                delayIndicator = mCounterInfo?.delayIndicator,
            )

            mKeyStatsPMPUtilViewModel.initPmpConnections(
                listCounterDetail = arrayListOf(counterDetail),
                subscribeFields = pmpFields,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /** ---------------------------------------- User Define functions  ---------------------------------------- **/
    private fun updateData(hashMapPmp: HashMap<String, String>) {
        // Only fields present in the map are handled. Each one flashes its cell by comparing the
        // new value with the stored one, then replaces the stored value, so the next update
        // compares against this one.
        mBinding?.let { binding ->
            val counterInfo = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
            // 1. Day High KeyStats Value
            hashMapPmp[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]?.let {
                setBackGroundTextPMP(binding.tvHighValueCounter, mCounterInfo?.high, it)
                mCounterInfo?.high = it
            }
            // 2. Open Price KeyStats Value
            hashMapPmp[PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel.value]?.let {
                setBackGroundTextPMP(binding.tvOpenValueCounter, mCounterInfo?.open, it)
                mCounterInfo?.open = it
            }
            // 3. Day Low KeyStats Value
            hashMapPmp[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]?.let {
                setBackGroundTextPMP(binding.tvLowValueCounter, mCounterInfo?.low, it)
                mCounterInfo?.low = it
            }
            // 4. Prev Close KeyStats Value
            hashMapPmp[PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value]?.let {
                setBackGroundTextPMP(binding.tvCloseValueCounter, mCounterInfo?.lastDone, it)
                mCounterInfo?.lastDone = it
                // tvCloseValueCounter is rendered from prevClose, so the last-done value also
                // feeds the previous-close cell.
                mCounterInfo?.prevClose = it
            }

            // 5. Remark
            hashMapPmp[PMPFields.REMARKS.columnsSettingModel.value]?.let {
                // The remark update flashes tvRemarkValue; the stored remark is replaced
                // right after, so the next comparison is against this value.
                setBackGroundTextPMP(binding.tvRemarkValue, mCounterInfo?.remark, it)
                mCounterInfo?.remark = it
            }
            // Compares the LiveData remark, not the streamed one, with initialRemarkValue; a null
            // remark becomes the text "null" through toString.
            if(initialRemarkValue != counterInfo?.remark) {
                updatedRemarkValue = counterInfo?.remark.toString()
            }
            // Re-renders from the argument model, which now holds the streamed values.
            updateUIKeyStats(mCounterInfo)
        }
    }

    private fun setBackGroundTextPMP(view: TextView, valueOld: String?, value: String?) {
        // Equal values count as up; an old value of "1.20" and a new one of "1.15" give isUp
        // false.
        val isUp = convertStringToNumber(value) >= convertStringToNumber(valueOld)
        setBackGroundPMPFields(view, isUp)
        view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
        // After 500 ms on the main looper, the text colour returns to colorRegular and the
        // background to transparent. This holds the view directly, not through mBinding.
        Handler(Looper.getMainLooper()).postDelayed({
            view.setTextColor(ContextCompat.getColor(view.context, R.color.colorRegular))
            view.setBackgroundColor(Color.TRANSPARENT)
        }, 500)
    }

    /**
     * Decimals depend on the argument model's product and market under the counter-detail module.
     * A null text gives "-".
     */
    private fun formatDecimalKeyStats(text: String?, type: FieldDecimal = FieldDecimal.PRICE): String {
        val counterInfo = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
        return text?.formatDecimal(
            ProductDecimal.mappingProduct(mCounterInfo?.product),
            ModuleDecimal.COUNTER_DETAIL,
            mCounterInfo?.market,
            type
        ) ?: "-"
    }

    /**
     * Only non-null fields overwrite their cells, so a missing value keeps the previous text.
     */
    private fun updateUIKeyStats(infoModel: CounterInformationModel?) {
        mBinding?.let { binding ->
            infoModel?.let { counterInfoModel ->
                if(counterInfoModel.remarkDesc?.isNullOrEmpty() == true){}
                counterInfoModel.high?.let {
                    binding.tvHighValueCounter.text = formatDecimalKeyStats(it)
                }
                counterInfoModel.low?.let {
                    binding.tvLowValueCounter.text = formatDecimalKeyStats(it)
                }
                counterInfoModel.open?.let {
                    binding.tvOpenValueCounter.text = formatDecimalKeyStats(it)
                }
                counterInfoModel.prevClose?.let {
                    binding.tvCloseValueCounter.text = formatDecimalKeyStats(it)
                }
                // The 52-week column is shown only when the LiveData modules include
                // STOCK_ANALYTICS; it is never hidden here.
                if (mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.modules?.isNotEmpty() == true) {
                    mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.modules?.forEach { module ->
                        if (module.moduleKey == CommonSubModule.STOCK_ANALYTICS.name) {
                            binding.llThirdColumn.visibility = View.VISIBLE
                            counterInfoModel.fiftyTwoWkHigh?.let {
                                binding.tv52wHighValueCounter.text = formatDecimalKeyStats(it)
                            }
                            counterInfoModel.fiftyTwoWkLow?.let {
                                binding.tv52wLowValueCounter.text = formatDecimalKeyStats(it)
                            }
                        }
                    }
                }
                // Requests descriptions only when the remark has changed and is non-empty.
                // Resetting initialRemarkValue first keeps later renders from requesting again for
                // the same remark.
                if(initialRemarkValue != updatedRemarkValue && counterInfoModel.remark.isNotNullOrEmpty()) {
                    initialRemarkValue = counterInfoModel.remark.orEmpty()
                    activity.let {
                        it?.let {
                            mCounterDetailQuotesShareViewModel.getRemarkDesc(it, PrefUtil.getInstance(it).getValue("TRADING_ACCOUNT_NUMBER", ""), counterInfoModel.remark)
                        }
                    }
                }
                binding.tvCpf.visibility = if (counterInfoModel.cpf == true) View.VISIBLE else View.GONE
                // The tap listener needs a remark other than the default label and a stored
                // trading account number.
                if(counterInfoModel.remark.toString() != getString(R.string.defaultEmptyLabel) && tradingAccNo.isNotNullOrEmpty()) {
                    binding.tvRemarkValue.setOnClickListener {
                        if (remarkDescValue.isNotEmpty()) binding.tvRemarkValue.showToolTip(remarkDescValue.orEmpty(), R.drawable.bg_tooltip_trade)
                    }
                }
            }
        }
    }

    /**
     * A null receiver gives null; otherwise the string is formatted by the model's product and
     * market.
     */
    protected fun String?.maybeFormatNumber(model: CounterInformationModel?): String? {
        return this?.
        formatDecimalByProduct(model?.product, model?.market)
    }

    /** ---------------------------------------- life cycle  ---------------------------------------- **/
    override fun onResume() {
        super.onResume()
        // Restores the PMP subscription that onPause dropped.
        mKeyStatsPMPUtilViewModel.reSubscribe()
    }

    override fun onPause() {
        super.onPause()
        mKeyStatsPMPUtilViewModel.unSubscribeQueryRequest()
        // Clears the remark result so a reattaching observer receives null, which it skips.
        mCounterDetailQuotesShareViewModel.remarkViewModel.value = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The PMP connection is released only when the fragment itself is destroyed, not when its
        // view is.
        mKeyStatsPMPUtilViewModel.disconnectToPMP()
    }
}
