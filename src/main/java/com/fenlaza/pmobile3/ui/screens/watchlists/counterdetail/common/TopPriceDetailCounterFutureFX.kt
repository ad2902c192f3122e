/*
 * Shows the top price block of one futures counter: bid, ask, last price, change, change percent,
 * bid/ask/trade volumes and a bid-versus-ask volume bar. loadData requests the counter detail
 * through the shared view model, and the observer renders it, hides the shimmer and opens a single
 * PMP streaming subscription for the fields in subscribeFields. Streamed values are posted to the
 * UI thread, flashed on the changed views, written into the cached model and pushed back into the
 * LiveData, which re-runs the observer. The subscription is dropped in onPause, renewed in
 * onResume and the connection closed in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailInfoFuturesScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getColorDefaultPMP
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.DataFutures
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.formatDecimalByChangePercent
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class TopPriceDetailCounterFutureFX : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through binding? so
     * callbacks arriving without a view do nothing.
     */
    var binding: FragmentCounterDetailInfoFuturesScreenBinding? = null

    private val mTopPricesPMPUtilViewModel: PMPUtilViewModel by viewModels()
    /**
     * Built directly rather than obtained from a provider, so each fragment instance gets its own
     * instance.
     */
    val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by lazy {
        CounterDetailQuotesShareViewModel()
    }

    /**
     * The observer fires on every LiveData update, including the ones this fragment posts itself;
     * this flag keeps the PMP subscription to one per fragment instance.
     */
    private var mIsFirstInitPmpConnection = true

    /**
     * Fields requested from PMP; updateTopDetailWithPMP reads the streamed map by each entry's
     * columnsSettingModel.value, so a field added here also needs a handler there to show
     * anything.
     */
    var subscribeFields: ArrayList<WatchListColumnsSettingModel> = arrayListOf(
        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
        PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
        PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
        PMPFieldsForSetting.TRADE_VOL.columnsSettingModel,
        PMPFields.NET_CHANGE.columnsSettingModel,
        PMPFieldsForSetting.ASK_SIZE.columnsSettingModel,
        PMPFieldsForSetting.BID_SIZE.columnsSettingModel,
        PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCounterDetailInfoFuturesScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initListener() {
        // The header is ignored; the update is posted to the UI thread because it touches views,
        // and is dropped when no activity is attached.
        mTopPricesPMPUtilViewModel.setOnResponseListener { header, linkedHashMap ->
            activity?.runOnUiThread {
                updateTopDetailWithPMP(linkedHashMap)
            }
        }
    }

    /**
     * Once any PMP update has been applied, updateUICounterInfo stops resetting text colors,
     * leaving the colors chosen by setBackGroundTextPMP.
     */
    private var mIsFirstUpdatePMP = false

    /**
     * For each field present in the map, the view is flashed only when an old value exists,
     * comparing old and new; the new value is then stored in the model either way, so a field that
     * was null gets its text on the next observer render.
     */
    private fun updateTopDetailWithPMP(linkedHashMap: HashMap<String, String>) {
        mIsFirstUpdatePMP = true
        binding?.apply {
            val mCounterInforDataFutures =
                mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value
            // With no detail loaded, item is null and every write below is skipped, yet
            // mIsFirstUpdatePMP is already set.
            val item = mCounterInforDataFutures?.data?.firstOrNull()
            linkedHashMap[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]?.let {
                item?.price?.bid?.let { value -> tvCounterBidValue.setBackGroundTextPMP(value, it) }
                item?.price?.bid = it
            }
            linkedHashMap[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]?.let {
                item?.price?.ask?.let { value -> tvCounterAskValue.setBackGroundTextPMP(value, it) }
                item?.price?.ask = it
            }
            linkedHashMap[PMPFieldsForSetting.BID_SIZE.columnsSettingModel.value]?.let {
                item?.price?.bVolK?.let { value ->
                    layoutQuoteCounter.tvBVolKValueCounter.setBackGroundTextPMP(value, it)
                }
                item?.price?.bVolK = it
            }
            linkedHashMap[PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.value]?.let {
                item?.price?.sVolK?.let { value ->
                    layoutQuoteCounter.tvSVolKValueCounter.setBackGroundTextPMP(value, it)
                }
                item?.price?.sVolK = it
            }
            linkedHashMap[PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.value]?.let {
                item?.price?.volK?.let { value ->
                    layoutQuoteCounter.tvVolumeValueCounter.setBackGroundTextPMP(value, it)
                }
                item?.price?.volK = it
            }
            // The percent text gets its suffix before it is shown and stored, while the color
            // comes from the raw streamed value.
            linkedHashMap[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let {
                context?.run {
                    val text = formatStringWithPercent(this, it)
                    item?.price?.changePercent?.let { cp ->
                        tvCounterChangePercent.setBackGroundTextPMP(
                            cp,
                            text,
                            it.getColorDefaultPMP()
                        )
                    }
                    item?.price?.changePercent = text
                }
            }
            linkedHashMap[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let {
                // The lambda parameter is unused; the only effect of the check is skipping the
                // change field when the fragment has no context.
                context?.let { _ ->
                    item?.price?.change?.let { value ->
                        tvCounterChange.setBackGroundTextPMP(
                            value,
                            it,
                            it.getColorDefaultPMP()
                        )
                    }
                    item?.price?.change = it
                }
            }
            // The color uses the stored change, which the NET_CHANGE block above may already have
            // replaced from this same map.
            linkedHashMap[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let {
                item?.price?.lastDone?.let { value ->
                    tvBigCounterPrice.setBackGroundTextPMP(
                        value,
                        it,
                        item.price?.change.getColorDefaultPMP()
                    )
                }
                item?.price?.lastDone = it
            }
            // Reassigning the value notifies the observer, which reformats every text from the
            // updated model; initPmpConnections is then a no-op after its first success.
            mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value =
                mCounterInforDataFutures
        }

    }

    /**
     * Appends the percent resource string unless the text already contains it or is "-", so a
     * stored value passed through again keeps a single suffix.
     */
    fun formatStringWithPercent(context: Context, dataString: String): String {
        val percentFormat = context.getString(R.string.percent)
        return "${dataString}${
            if (dataString.contains(percentFormat) || dataString == "-") "" else percentFormat
        }"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the PMP connection only when the fragment itself is destroyed, not when its view
        // is.
        mTopPricesPMPUtilViewModel.disconnectToPMP()
    }

    override fun onPause() {
        super.onPause()
        // Paired with reSubscribe in onResume so no updates stream while the screen is paused.
        mTopPricesPMPUtilViewModel.unSubscribeQueryRequest()
    }

    private fun initObserver() {
        // Bound to the view lifecycle so it stops when the view is destroyed and renders the
        // current value again when a new view is created.
        mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.observe(viewLifecycleOwner) {
            updateUICounterInfo(it?.data?.firstOrNull())
            initPmpConnections()
            showShimmerLoading(false)
        }
    }

    /**
     * Shows the shimmer and requests the detail for the counter id from arguments, an empty id
     * when missing; a serialized field map from arguments is then applied as a PMP update, and a
     * non-map value is skipped.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            showShimmerLoading(true)
            mCounterDetailQuotesShareViewModel.getCounterInfoFuturesDetail(
                it,
                arguments?.getString(COUNTER_ID_TOP_PRICE_FUTUTRES).orEmpty(),
                1
            )
            arguments?.getSerializable(COUNTER_DETAIL_HASH_MAP_BUNDLE)
                ?.let { hashMap -> updateTopDetailWithPMP(hashMap as? HashMap<String, String>? ?: return@let) }
        }
    }

    override fun onResume() {
        super.onResume()
        mTopPricesPMPUtilViewModel.reSubscribe()
    }

    private fun initPmpConnections() {
        val activeCounterBoard =
            mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value?.data?.firstOrNull()
        // A response without a board or pmpTopic leaves the flag set, so a later observer call can
        // still open the subscription.
        if (mIsFirstInitPmpConnection && activeCounterBoard != null
            && activeCounterBoard.pmpTopic != null
        ) {
            mIsFirstInitPmpConnection = false
            // Only the routing fields of the active board are copied into the subscription
            // request.
            mTopPricesPMPUtilViewModel.initPmpConnections(
                arrayListOf(
                    CounterDetail(
                        pmpTopic = activeCounterBoard.pmpTopic,
                        market = activeCounterBoard.market,
                        product = activeCounterBoard.product,
                        delayIndicator = activeCounterBoard.delayIndicator,
                        exchange = activeCounterBoard.exchange

                    )
                ), subscribeFields = subscribeFields
            )
        }
    }

    /**
     * Renders every text from the model; bid, ask, last price and change are formatted by product
     * and market, while the three volume values are shown as received.
     */
    private fun updateUICounterInfo(detailFuturesModel: DataFutures?) {
        binding?.apply {
            tvCounterBidValue.text = detailFuturesModel?.price?.bid.maybeFormatNumber(detailFuturesModel)
            tvCounterAskValue.text = detailFuturesModel?.price?.ask.maybeFormatNumber(detailFuturesModel)
            tvBigCounterPrice.text = detailFuturesModel?.price?.lastDone.maybeFormatNumber(detailFuturesModel)
            // Before any PMP update, colors follow the loaded change values; afterwards they are
            // left as PMP set them.
            if (!mIsFirstUpdatePMP) {
                tvBigCounterPrice.setColorText(detailFuturesModel?.price?.changePercent)
                tvCounterChange.setColorText(detailFuturesModel?.price?.change)
                tvCounterChangePercent.setColorText(detailFuturesModel?.price?.changePercent)
            }
            tvCounterChange.text = detailFuturesModel?.price?.change.maybeFormatNumber(detailFuturesModel)
            tvCounterChangePercent.text = detailFuturesModel?.price?.changePercent.maybeFormatNumberChangePercent()
            layoutQuoteCounter.apply {
                tvBVolKValueCounter.text = detailFuturesModel?.price?.bVolK
                tvSVolKValueCounter.text = detailFuturesModel?.price?.sVolK
                tvVolumeValueCounter.text = detailFuturesModel?.price?.volK
            }
            // Bid volume as a percentage of bid + ask volume; 50 when both sides are equal
            val valueProgressBar =
                if (detailFuturesModel?.price?.sVolK.convertStringToNumber() == detailFuturesModel?.price?.bVolK.convertStringToNumber()) 50
                else
                    ((detailFuturesModel?.price?.bVolK.convertStringToNumber() / (detailFuturesModel?.price?.bVolK.convertStringToNumber() + detailFuturesModel?.price?.sVolK.convertStringToNumber()) * 100).toInt())
            binding?.pbPercentSVolkBVolk?.let {
                it.progress = valueProgressBar
                // The maximum stays at 100, so the ratio is used directly as the progress value.
                it.max = PROGRESSBAR_MAX_VALUE
            }
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        binding?.apply {
            // The shimmer and the data layout are toggled opposite to each other, so only one is
            // visible.
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
        }
    }

    private fun String?.maybeFormatNumber(detailFuturesModel: DataFutures?): String? {
        // A null value stays null, leaving the TextView empty.
        return this?.formatDecimalByProduct(detailFuturesModel?.product, detailFuturesModel?.market)
    }

    companion object {
        private const val PROGRESSBAR_MAX_VALUE = 100
        const val COUNTER_DETAIL_HASH_MAP_BUNDLE = "COUNTER_DETAIL_HASH_MAP_BUNDLE"
        const val COUNTER_ID_TOP_PRICE_FUTUTRES = "COUNTER_ID_TOP_PRICE_FUTUTRES"
        /**
         * The field map is optional; when it is null, loadData finds no map in the arguments and
         * skips the initial update.
         */
        @JvmStatic
        fun newInstance(
            counterId: String,
            counterDetailHashMap: HashMap<String, String>? = null
        ): TopPriceDetailCounterFutureFX {
            return TopPriceDetailCounterFutureFX().apply {
                arguments = Bundle().apply {
                    putString(
                        COUNTER_ID_TOP_PRICE_FUTUTRES,
                        counterId
                    )

                    putSerializable(
                        COUNTER_DETAIL_HASH_MAP_BUNDLE,
                        counterDetailHashMap
                    )
                }
            }
        }
    }

    private fun String?.maybeFormatNumberChangePercent(): String? {
        // A null value stays null, leaving the TextView empty.
        return this?.formatDecimalByChangePercent()
    }
}
