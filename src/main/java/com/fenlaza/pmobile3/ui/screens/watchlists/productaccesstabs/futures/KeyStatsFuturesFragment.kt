/*
 * Shows key stats for one futures counter: day high, low, open and last done, plus month and year
 * values. onCreate asks KeyStatsViewModel to load the counter's detail. The observer set up in
 * onCreateView hides the shimmer, renders the first data item and starts a PMP subscription for
 * four price fields. Each PMP push is moved to the UI thread, flashes every changed value by its
 * direction, writes the new value into the cached model and re-renders. The subscription is paused
 * in onPause, resumed in onResume and disconnected in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.futures

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.LayoutCounterKeyStatsBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setBackGroundPMPFields
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.DataFutures
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.KeyStatsViewModel

class KeyStatsFuturesFragment: BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every UI method reaches the views through
     * binding?, so callbacks that arrive while no view exists change nothing.
     */
    private var binding: LayoutCounterKeyStatsBinding? = null

    companion object {
        private const val COUNTER_ID_ARG = "COUNTER_ID_ARG"

        @JvmStatic
        fun newInstance(counterID: String) =
            KeyStatsFuturesFragment().apply {
                // The counter id goes into the fragment arguments, which Android restores when it
                // recreates the fragment, so the id survives recreation.
                val bundle = Bundle()
                bundle.putString(COUNTER_ID_ARG, counterID)
                this.arguments = bundle
            }
    }

    /**
     * Read once, on first use. If the fragment was built without newInstance this is null, and
     * onCreate requests nothing.
     */
    private val mCounterId by lazy {
        arguments?.getString(COUNTER_ID_ARG)
    }
    private val mKeyStatsViewModel by viewModels<KeyStatsViewModel>()
    private val mKeyStatsPMPUtilViewModel by viewModels<PMPUtilViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { context ->
            mCounterId?.let {
                // The request starts before any view exists. Its result arrives later through
                // mCounterDetailFutures, which initObserver watches.
                mKeyStatsViewModel.getCounterInfoFuturesDetail(context, it, 1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutCounterKeyStatsBinding.inflate(inflater)
        // The observer is tied to viewLifecycleOwner, so it is removed with the view. A new view
        // gets the last loaded value again.
        initObserver()
        initListener()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun showShimmer(isShow: Boolean) {
        binding?.apply {
            shimmerLayout.setShowShimmer(isShow)
            // The content group and the shimmer are never visible at the same time.
            clGroup.visibility = if (!isShow) View.VISIBLE else View.GONE
        }
    }

    private fun initViews() {
        binding?.apply {
            showShimmer(true)
            // The 52-week views are reused for month and year. updateUIKeyStats matches this by
            // writing month into tv52wHighValueCounter and year into tv52wLowValueCounter.
            tv52wHighLabelCounter.text = getString(R.string.monthLabel)
            tv52wLowLabelCounter.text = getString(R.string.yearLabel)
            llRemark.visibility = View.GONE
        }
    }

    private fun initListener() {
        mKeyStatsPMPUtilViewModel.setOnResponseListener { _, hashMapPmp ->
            activity?.runOnUiThread {
                updateData(hashMapPmp)
            }
        }
    }

    private fun initObserver() {
        binding?.run {
             mKeyStatsViewModel.mCounterDetailFutures.observe(viewLifecycleOwner) {
                 showShimmer(false)
                 updateUIKeyStats(it.data?.firstOrNull())
                 // This runs on every emission, but initPmpConnections returns at once after the
                 // first connection, so the subscription is made only once.
                 initPmpConnections()
             }
        }
    }

    private fun initPmpConnections() {
        if (mKeyStatsPMPUtilViewModel.isInitializedPmpConn()) {
            return
        }

        val model = mKeyStatsViewModel.mCounterDetailFutures.value?.data?.firstOrNull()
        model?.let {
            // A model without a pmpTopic gets no live subscription, and the API values stay on
            // screen.
            model.pmpTopic?.apply {
                val fields: List<WatchListColumnsSettingModel> = arrayListOf(
                    PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
                    PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel,
                    PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
                    PMPFieldsForSetting.LAST_DONE.columnsSettingModel,
                )
                // Builds a single CounterDetail holding only the fields the subscription needs.
                // subscribeFields limits the pushes to the four prices shown.
                mKeyStatsPMPUtilViewModel.initPmpConnections(arrayListOf(
                    CounterDetail(
                        exchange = model.exchange,
                        market = model.market,
                        product = model.product,
                        pmpTopic = this,
                        delayIndicator = model.delayIndicator,
                    )
                ), subscribeFields = fields)
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Update display data while receive PMP data
     */
    private fun updateData(hashMapPmp: HashMap<String, String>) {
        binding?.apply {
            // The cached model is changed in place, so each later tick is compared with the
            // previous tick rather than with the original API value.
            val model = mKeyStatsViewModel.mCounterDetailFutures.value?.data?.firstOrNull()

            // set real time value
            hashMapPmp[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]?.let {
                // The flash is set before the model is overwritten, so the comparison uses the old
                // value. For example, old high "10.5" with tick "10.7" flashes as up, while "10.3"
                // flashes as down.
                setBackGroundTextPMP(it, tvHighValueCounter, model?.price?.high)
                model?.price?.high = it
            }

            hashMapPmp[PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel.value]?.let {
                setBackGroundTextPMP(it, tvOpenValueCounter, model?.price?.open)
                model?.price?.open = it
            }

            hashMapPmp[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]?.let {
                setBackGroundTextPMP(it, tvLowValueCounter, model?.price?.low)
                model?.price?.low = it
            }

            hashMapPmp[PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value]?.let {
                setBackGroundTextPMP(it, tvCloseValueCounter, model?.price?.lastDone)
                model?.price?.lastDone = it
            }
            // Re-renders all four prices from the model, including those not present in this tick.
            updateUIKeyStats(model)
        }
    }

    // Change background color by price direction when tick new price PMP, then clear it after 500 ms
    private fun setBackGroundTextPMP(newValue: String, valueTv: TextView, oldValue: String?) {
        val currentValue = newValue.convertStringToNumber()
        val backupValue = oldValue.convertStringToNumber()
        // An equal value counts as up, because the check is >=.
        if (currentValue >= backupValue) {
            setBackGroundPMPFields(valueTv, true)
        } else {
            setBackGroundPMPFields(valueTv, false)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            valueTv.setBackgroundColor(Color.TRANSPARENT)
        }, 500)
    }

    // Update display data while receive counter info detail API
    private fun updateUIKeyStats(infoModel: DataFutures?) {
        binding?.apply {
            // A null price field leaves the text view's current text unchanged.
            infoModel?.price?.run {
                high?.let {
                    tvHighValueCounter.text = maybeFormatNumber(it, infoModel)
                }
                low?.let {
                    tvLowValueCounter.text =  maybeFormatNumber(it, infoModel)
                }
                open?.let {
                    tvOpenValueCounter.text =  maybeFormatNumber(it, infoModel)
                }
                lastDone?.let {
                    tvCloseValueCounter.text =  maybeFormatNumber(it, infoModel)
                }
            }
            // Year and month both use a safe call, so a missing value shows an empty field.
            tv52wLowValueCounter.text = infoModel?.year?.toString()
            tv52wHighValueCounter.text = infoModel?.month?.toString()
        }
    }

    private fun maybeFormatNumber(value: String?, model: DataFutures?): String? {
        // Number formatting depends on the model's product and market. A null value stays null.
        return value?.let { it.formatDecimalByProduct(model?.product, model?.market) }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again after a pause, once the PMP connection exists.
        mKeyStatsPMPUtilViewModel.reSubscribe()
    }

    override fun onPause() {
        super.onPause()
        // Stops the updates while the fragment is not in the foreground.
        mKeyStatsPMPUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The connection ends with the fragment itself, not with its view, because the view model
        // is scoped to the fragment.
        mKeyStatsPMPUtilViewModel.disconnectToPMP()
    }
}
