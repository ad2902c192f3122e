/*
 * Shows a collapsible pre-market panel for one counter: last done, change, change percent, bid and
 * ask with their volumes. It observes counter information shared through a view model scoped to
 * the dashboard navigation graph. It fills the views from that data, then opens a live connection
 * through its own PMPUtilViewModel. Pushed updates are posted to the UI thread, compared with the
 * current values to drive background highlights, and written into the same object the shared
 * LiveData holds, without posting a new value. The panel is then redrawn. The subscription is
 * dropped in onPause, renewed in onResume and disconnected in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.databinding.LayoutCounterPreMarketBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMPUSMarket
import com.fenlaza.pmobile3.extensions.setColorMarketWithPMP
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class PreMarketFragment : BaseFragment() {

    /**
     * Nullable because the view can be destroyed while the fragment lives on. It is set in
     * onCreateView and cleared in onDestroyView, so every view access goes through mBinding?.
     */
    private var mBinding: LayoutCounterPreMarketBinding? = null
    /**
     * Scoped to the dashboard navigation graph, so the counter information is shared with other
     * screens in that graph and outlives this fragment.
     */
    private val mCounterDetailQuotesVM: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Scoped to this fragment, so each PreMarketFragment instance owns its own connection and
     * subscription.
     */
    private val mPreMarketPMPUtilVM: PMPUtilViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater rather than the passed one, and does not
        // attach to container.
        return LayoutCounterPreMarketBinding.inflate(layoutInflater).also { mBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
    }

    /**
     * Switches between the shimmer placeholder and the data layout; the data layout is hidden
     * whenever the shimmer is shown.
     */
    protected fun showShimmerLoading(isShow: Boolean) {
        mBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // The fragment itself is the click listener, so taps reach onClick below.
            ivPreMarketCollapse.setOnClickListener(this@PreMarketFragment)
            // Each response carries a map keyed by the subscribed fields' secondValue; the first
            // argument is ignored. When activity is null, the update is dropped.
            mPreMarketPMPUtilVM.setOnResponseListener { _, pmpHashMap ->
                activity?.runOnUiThread {
                    updateData(pmpHashMap)
                }
            }
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                ivPreMarketCollapse -> {
                    // isActivated serves as the expanded state, and each tap flips it. Activated
                    // means the content is visible with the up arrow; otherwise the content is
                    // gone with the small down arrow.
                    ivPreMarketCollapse.isActivated = !ivPreMarketCollapse.isActivated
                    ctPreMarketContent.visibility =
                        if (ivPreMarketCollapse.isActivated) View.VISIBLE else View.GONE
                    ivPreMarketCollapse.setImageResource(
                        if (ivPreMarketCollapse.isActivated) {
                            R.drawable.ic_arrow_up
                        } else R.drawable.ic_arrow_down_sm
                    )
                }
            }
        }
    }


    private fun initObserver() {
        // Runs on every new counter value while the view is active. Each run redraws the label and
        // values and tries to connect, which initPmpConnections turns into a no-op after the first
        // connection.
        mCounterDetailQuotesVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
            showLabelMarket(it)
            initUIPreMarket(it)
            initPmpConnections()
        }
    }

    private fun showLabelMarket(infoModel: CounterInformationModel?) {
        infoModel?.apply {
            mBinding?.apply {
                tvPreMarket.text = getString(R.string.preMarketLabel)
                // Only the change value decides the colour of the three value views here.
                premarketChange?.let { setTextColorLabelPostMarket(it) }
            }
        }
    }


    private fun initPmpConnections() {
        // Nothing can be subscribed until counter information has loaded.
        val counterDetail = mCounterDetailQuotesVM.mCounterInformationModelLivaData.value ?: return
        val counterId = parentFragment?.arguments?.getString(COUNTER_ID)
        // Connect only once, and only for the counter the parent screen was opened with
        if (mPreMarketPMPUtilVM.isInitializedPmpConn() || counterId != counterDetail.counterID || counterDetail.pmpTopic == null) return
        // Seven fields are subscribed. updateData looks up pushed values by each model's
        // secondValue.
        val preMarketListFieldSubscribe = arrayListOf(
            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel,
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
            PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
            PMPFieldsForSetting.BID_SIZE.columnsSettingModel,
            PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
            PMPFieldsForSetting.ASK_SIZE.columnsSettingModel
        )
        // Builds a CounterDetail carrying only the topic, market, delay indicator and product
        // taken from the info model.
        val counterDetailMapType = CounterDetail(
            pmpTopic = counterDetail.pmpTopic,
            market = counterDetail.market,
            delayIndicator = counterDetail.delayIndicator,
            product = counterDetail.product
        )
        mPreMarketPMPUtilVM.initPmpConnections(
            arrayListOf(counterDetailMapType),
            subscribeFields = preMarketListFieldSubscribe
        )
    }

    /**
     * Decimal places depend on the current product, the COUNTER_DETAIL module, the market and the
     * field kind. The method returns "-" when formatDecimal gives null.
     */
    private fun formatDecimalPreMarket(text: String, fieldDecimal: FieldDecimal): String {
        return text.formatDecimal(
            ProductDecimal.mappingProduct(mCounterDetailQuotesVM.mCounterInformationModelLivaData.value?.product),
            ModuleDecimal.COUNTER_DETAIL,
            mCounterDetailQuotesVM.mCounterInformationModelLivaData.value?.market,
            fieldDecimal
        ) ?: "-"
    }

    private fun initUIPreMarket(infoModel: CounterInformationModel?) {
        mBinding?.apply {
            infoModel?.apply {
                // Each value is written only when non-null, so a null field leaves the view's
                // previous text in place.
                premarketLastDone?.let { tvPremarketLastDone.text = formatDecimalPreMarket( it, FieldDecimal.PRICE) }
                premarketChange?.let {
                    tvPremarketChange.text = formatDecimalPreMarket(it, FieldDecimal.PRICE_CHANGE)
                    // The change value colours both the change and the last-done views.
                    tvPremarketChange.setColorMarketWithPMP(it)
                    tvPremarketLastDone.setColorMarketWithPMP(it)
                }
                premarketChangePercent?.let {
                    tvPremarketChangePercent.text =
                        formatDecimalPreMarket(formatStringWithPercent(it), FieldDecimal.CHANGE_PERCENT)
                    tvPremarketChangePercent.setColorMarketWithPMP(it)
                }
                bid?.let { tvPrevMKBidValue.text = formatDecimalPreMarket(it, FieldDecimal.PRICE) }
                bVolK?.let { tvPrevMKBVolValue.text = formatDecimalPreMarket(it, FieldDecimal.VOLUME_K) }
                ask?.let { tvPrevMKAskValue.text = formatDecimalPreMarket(it, FieldDecimal.PRICE) }
                sVolK?.let { tvPrevMKSVolKValue.text = formatDecimalPreMarket(it, FieldDecimal.VOLUME_K) }
            }
        }
    }

    /**
     * Null input becomes "-". Otherwise the R.string.percent suffix is appended once: "1.25" gets
     * it, while a value already containing it stays unchanged. With no context, percent is "",
     * contains("") is true, and nothing is appended.
     */
    fun formatStringWithPercent(dataString: String?): String {
        var data = dataString ?: "-"
        val percent = context?.getString(R.string.percent) ?: ""
        data += (if (!data.contains(percent) && data != "-") percent else "")
        return data
    }


    private fun updateData(hashMapPmp: HashMap<String, String>) {
        mBinding?.apply {
            // This is the object held by the shared LiveData; the setters below change it in
            // place.
            var counterDetailFromApi = mCounterDetailQuotesVM.mCounterInformationModelLivaData.value
            // The old value is read before the setter overwrites it, so the highlight can compare
            // old with new; the new value is passed twice. Reversing these two steps would compare
            // the new value with itself.
            hashMapPmp[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.secondValue]?.let { valuePre ->
                tvPremarketLastDone.setBackGroundTextPMPUSMarket(
                    getMarketLastDone(counterDetailFromApi),
                    valuePre,
                    valuePre
                )
                counterDetailFromApi = setMarketLastDone(
                    counterDetailFromApi, valuePre
                )
            }
            hashMapPmp[PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.secondValue]?.let { valuePre ->
                tvPremarketChange.setBackGroundTextPMPUSMarket(
                    getMarketChange(counterDetailFromApi),
                    valuePre,
                    valuePre
                )
                counterDetailFromApi = setMarketChange(
                    counterDetailFromApi, valuePre
                )
            }
            hashMapPmp[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.secondValue]?.let { valuePre ->
                tvPremarketChangePercent.setBackGroundTextPMPUSMarket(
                    getMarketChangePercent(counterDetailFromApi),
                    valuePre,
                    valuePre
                )
                counterDetailFromApi = setMarketChangePercent(
                    counterDetailFromApi, valuePre
                )
            }
            // Redraws every field from the updated model; fields missing from this push keep their
            // last values.
            initUIPreMarket(counterDetailFromApi)
        }
    }

    /**
     * Returns "" when the model or the field is null.
     */
    private fun getMarketLastDone(infoModel: CounterInformationModel?): String {
        if (infoModel?.premarketLastDone != null) {
            return infoModel.premarketLastDone.toString()
        }
        return ""
    }

    /**
     * Does nothing on a null model and returns null, which makes initUIPreMarket skip drawing.
     */
    private fun setMarketLastDone(infoModel: CounterInformationModel?, value: String): CounterInformationModel? {
        if (infoModel != null) {
            infoModel.premarketLastDone = value
        }
        return infoModel
    }

    private fun getMarketChange(infoModel: CounterInformationModel?): String {
        if (infoModel?.premarketChange != null) {
            return infoModel.premarketChange.toString()
        }
        return ""
    }

    private fun setMarketChange(infoModel: CounterInformationModel?, value: String): CounterInformationModel? {
        if (infoModel != null) {
            infoModel.premarketChange = value
        }
        return infoModel
    }

    private fun getMarketChangePercent(infoModel: CounterInformationModel?): String {
        if (infoModel?.premarketChangePercent != null) {
            return infoModel.premarketChangePercent.toString()
        }
        return ""
    }

    private fun setMarketChangePercent(infoModel: CounterInformationModel?, value: String): CounterInformationModel? {
        if (infoModel != null) {
            infoModel.premarketChangePercent = value
        }
        return infoModel
    }

    /**
     * Passes true as the extra flag to setColorMarketWithPMP for all three views. initUIPreMarket,
     * which runs next in the observer, recolours change and last done without that flag.
     */
    private fun setTextColorLabelPostMarket(data: String) {
        mBinding?.apply {
            tvPremarketChange.setColorMarketWithPMP(data, true)
            tvPremarketLastDone.setColorMarketWithPMP(data, true)
            tvPremarketChangePercent.setColorMarketWithPMP(data, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, so updates flow only while the fragment is resumed.
        mPreMarketPMPUtilVM.reSubscribe()
    }

    override fun onPause() {
        super.onPause()
        mPreMarketPMPUtilVM.unSubscribeQueryRequest()
    }

    companion object {
        /**
         * The same key is written by newInstance and read by initPmpConnections from the parent
         * fragment's arguments.
         */
        const val COUNTER_ID = "COUNTER_ID"

        @JvmStatic
        fun newInstance(counterId: String?): PreMarketFragment {
            return PreMarketFragment().apply {
                val bundle = Bundle()
                bundle.putString(COUNTER_ID, counterId)
                // The arguments are set before the fragment is added, so they survive recreation.
                arguments = bundle
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so the connection survives view recreation
        // along with the fragment-scoped view model.
        mPreMarketPMPUtilVM.disconnectToPMP()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every mBinding?.apply block does nothing, including updates that arrive
        // late.
        mBinding = null
    }

}
