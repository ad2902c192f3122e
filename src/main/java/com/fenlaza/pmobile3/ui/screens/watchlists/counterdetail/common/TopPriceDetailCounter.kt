/*
 * Shows a counter's top price block (bid, ask, last done, change, change percent, bid/ask/trade
 * volumes and a bid-versus-ask volume bar) and keeps it live from PMP streaming updates. The
 * shared quotes view model holds the current CounterInformationModel in LiveData. Its first
 * emission that carries a pmpTopic starts a single PMP subscription for subscribeFields. Field
 * maps passed to updateTopDetailWithPMP flash each changed view against the stored old value,
 * write the new values into the model and republish it, while updateUICounterInfo renders a whole
 * model into the binding. The subscription is dropped in onPause, renewed in onResume and
 * disconnected in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailInfoScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.getColorDefaultPMP
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.utils.formatDecimalByChangePercent
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.SharedDataPMPViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

open class TopPriceDetailCounter : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every UI write uses safe calls, so calls
     * made while no view exists do nothing.
     */
    var mCounterDetailInfoScreenBinding: FragmentCounterDetailInfoScreenBinding? = null
    /**
     * Built by calling the constructor directly rather than through a view model provider, so it
     * belongs to this fragment instance.
     */
    val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by lazy {
        CounterDetailQuotesShareViewModel()
    }
    /**
     * Activity-scoped, so the last done price written here is visible to other fragments of the
     * same activity.
     */
    private val sharedDataPMPViewModel by activityViewModels<SharedDataPMPViewModel>()
    /**
     * Cleared once the PMP subscription has been made, so later model emissions do not subscribe
     * again.
     */
    private var mIsFirstInitPmpConnection = true

    val mTopPricesPMPUtilViewModel: PMPUtilViewModel by viewModels()

    private fun showProgressLoading(isShow: Boolean) {
        mCounterDetailInfoScreenBinding?.iclProgressCounterDetail?.root?.isVisible = isShow
    }

    /**
     * The shimmer and the data layout are shown in turn, never both at once.
     */
    protected fun showShimmerLoadingWithTopTitle(isShow: Boolean) {
        mCounterDetailInfoScreenBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mCounterDetailInfoScreenBinding =
            FragmentCounterDetailInfoScreenBinding.inflate(inflater)
        return mCounterDetailInfoScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because the observer uses viewLifecycleOwner, which exists only after
        // the view is created.
        initObserver()
    }

    /**
     * Only keys present in the map are applied; missing fields keep their stored values. For each
     * present field, if the model already holds a value, the view is flashed by comparing old to
     * new, then the new value is stored; a field's first value is stored without a flash. Any
     * non-empty map sets mIsFirstPMPUpdate to false, which stops updateUICounterInfo from applying
     * its initial text colours.
     */
    fun updateTopDetailWithPMP(linkedHashMap: HashMap<String, String>) {
        mIsFirstPMPUpdate = linkedHashMap.isEmpty()
        mCounterDetailInfoScreenBinding?.apply {
            // When the LiveData already has a model, that same object is changed in place;
            // otherwise a new empty model is filled.
            val mCounterInformationModel =
                mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
                    ?: CounterInformationModel()

            linkedHashMap[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]?.let {
                mCounterInformationModel.bid?.let { bid ->
                    setBackGroundTextPMP(tvCounterBidValue, bid, it)
                }
                mCounterInformationModel.bid = it
            }

            linkedHashMap[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]?.let {
                mCounterInformationModel.ask?.let { ask ->
                    setBackGroundTextPMP(tvCounterAskValue, ask, it)
                }
                mCounterInformationModel.ask = it
            }

            linkedHashMap[PMPFieldsForSetting.BID_SIZE.columnsSettingModel.value]?.let {
                mCounterInformationModel.bVolK?.let { bVolK ->
                    setBackGroundTextPMP(layoutQuoteCounter.tvBVolKValueCounter, bVolK, it)
                }
                mCounterInformationModel.bVolK = it
            }

            linkedHashMap[PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.value]?.let {
                mCounterInformationModel.sVolK?.let { sVolK ->
                    setBackGroundTextPMP(layoutQuoteCounter.tvSVolKValueCounter, sVolK, it)
                }
                mCounterInformationModel.sVolK = it
            }

            linkedHashMap[PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.value]?.let {
                mCounterInformationModel.volK?.let { volK ->
                    setBackGroundTextPMP(layoutQuoteCounter.tvVolumeValueCounter, volK, it)
                }
                mCounterInformationModel.volK = it
            }

            // The percent suffix is added before comparing and storing, so the stored
            // changePercent always matches the form shown. The whole update is skipped while the
            // fragment has no context.
            linkedHashMap[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let {
                context?.let { context ->
                    val percentValueNewUpdate = formatStringWithPercent(context, it)
                    val mPercentOld = mCounterInformationModel.changePercent
                    mPercentOld?.let { changeString ->
                        setBackGroundTextPMP(
                            tvCounterChangePercent,
                            changeString,
                            percentValueNewUpdate,
                            colorDefault = getColorDefaultPMP(percentValueNewUpdate)
                        )
                    }
                    mCounterInformationModel.changePercent = percentValueNewUpdate
                }
            }

            linkedHashMap[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let {
                context?.let { _ ->
                    mCounterInformationModel.change?.let { changeString ->
                        setBackGroundTextPMP(
                            tvCounterChange,
                            changeString,
                            it,
                            colorDefault = getColorDefaultPMP(it)
                        )
                    }
                    mCounterInformationModel.change = it
                }
            }

            // The trade price is also passed to the grandparent fragment when that fragment is a
            // CounterDetailScreen.
            linkedHashMap[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let {
                val value = (parentFragment?.parentFragment as? CounterDetailScreen)
                value?.underlyingStockPrice = it

                // The default colour comes from the model's change, which this same call has
                // already updated when NET_CHANGE was in the map, because that block runs first.
                // Moving it after this block would colour the price by the previous change.
                mCounterInformationModel.lastDone?.let { lastDoneString ->
                    sharedDataPMPViewModel.lastDoneLiveData.value = it
                    // update ui default
                    setBackGroundTextPMP(
                        tvBigCounterPrice,
                        lastDoneString, it,
                        colorDefault = getColorDefaultPMP(mCounterInformationModel.change)
                    )
                }
                mCounterInformationModel.lastDone = it
            }

            // Setting the same object again still notifies observers, which in turn runs
            // initPmpConnections and hides the progress view; setValue must be called on the main
            // thread.
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value =
                mCounterInformationModel
        }

    }

    /**
     * Adds the percent string resource unless it is already present or the value is "-". An empty
     * string therefore becomes just the percent string.
     */
    fun formatStringWithPercent(context: Context, dataString: String): String {
        var value: String = dataString
        val percentString = context.getString(R.string.percent)
        value += if (dataString.contains(percentString) || (dataString == "-")) {
            ""
        } else percentString
        return value
    }

    /**
     * Starts true and stays true only while updates arrive empty; see updateTopDetailWithPMP.
     */
    var mIsFirstPMPUpdate = true

    override fun onDestroy() {
        super.onDestroy()
        mTopPricesPMPUtilViewModel.disconnectToPMP()
    }

    /**
     * Unsubscribes while the screen is not visible; onResume subscribes again.
     */
    override fun onPause() {
        super.onPause()
        mTopPricesPMPUtilViewModel.unSubscribeQueryRequest()
    }

    /**
     * Each emission tries to start PMP (a no-op after the first success) and hides the progress
     * view.
     */
    private fun initObserver() {
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
            viewLifecycleOwner
        ) {
            initPmpConnections()
            showProgressLoading(false)
        }
    }

    override fun onResume() {
        super.onResume()
        mTopPricesPMPUtilViewModel.reSubscribe()
    }

    /**
     * The keys that updateTopDetailWithPMP looks up are the values of these same settings models.
     * The list is read when the subscription is made, so reassigning it later does not change the
     * subscription already made.
     */
    var subscribeFields = arrayListOf(
        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
        PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
        PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
        PMPFieldsForSetting.TRADE_VOL.columnsSettingModel,
        PMPFields.NET_CHANGE.columnsSettingModel,
        PMPFieldsForSetting.ASK_SIZE.columnsSettingModel,
        PMPFieldsForSetting.BID_SIZE.columnsSettingModel,
        PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel
    )

    /**
     * Until a model with a non-null pmpTopic arrives, nothing is subscribed and the next emission
     * tries again. Exactly one CounterDetail is subscribed, built from the model's topic, delay
     * indicator, market and product.
     */
    private fun initPmpConnections() {
        if (mIsFirstInitPmpConnection) {
            val mData = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
            if (mIsFirstInitPmpConnection && mData != null && mData.pmpTopic != null) {
                mIsFirstInitPmpConnection = false
                mData.pmpTopic?.let {
                    mTopPricesPMPUtilViewModel.initPmpConnections(
                        listCounterDetail = arrayListOf(
                            CounterDetail(
                                pmpTopic = it,
                                delayIndicator = mData.delayIndicator,
                                market = mData.market,
                                product = mData.product
                            )
                        ),
                        subscribeFields = subscribeFields
                    )
                }
            }
        }
    }

    /**
     * A null model, or any null field, is shown as "-". The formatted last done price is also
     * published to the activity-scoped view model. Text colours follow the change values only
     * until a non-empty PMP update has arrived.
     */
    fun updateUICounterInfo(model: CounterInformationModel?) {
        mCounterDetailInfoScreenBinding?.apply {
            tvCounterBidValue.text = formatDecimalTopPrice(model?.bid, FieldDecimal.PRICE)
            tvCounterAskValue.text = formatDecimalTopPrice(model?.ask, FieldDecimal.PRICE)
            tvBigCounterPrice.text = formatDecimalTopPrice(model?.lastDone, FieldDecimal.PRICE)

            // update value last done for component use this data
            sharedDataPMPViewModel.lastDoneLiveData.value =
                formatDecimalTopPrice(
                    model?.lastDone,
                    FieldDecimal.PRICE
                )

            tvCounterChange.text =
                formatDecimalTopPrice(model?.change, FieldDecimal.PRICE_CHANGE)
            // The percent suffix is added before decimal formatting, so a null changePercent
            // reaches the formatter as the bare percent string.
            tvCounterChangePercent.text =
                formatDecimalTopPrice(
                    formatStringWithPercent(
                        requireContext(),
                        model?.changePercent ?: ""
                    ), FieldDecimal.CHANGE_PERCENT
                )

            if (mIsFirstPMPUpdate) {
                tvBigCounterPrice.setColorText(model?.change)
                tvCounterChange.setColorText(model?.change)
                tvCounterChangePercent.setColorText(model?.changePercent)
            }

            layoutQuoteCounter.apply {
                tvBVolKValueCounter.text =
                    formatDecimalTopPrice(model?.bVolK, FieldDecimal.VOLUME_K)
                tvSVolKValueCounter.text =
                    formatDecimalTopPrice(model?.sVolK, FieldDecimal.VOLUME_K)
                tvVolumeValueCounter.text =
                    formatDecimalTopPrice(model?.volK, FieldDecimal.VOLUME_K)
            }

            // The bar shows bVolK as a share of bVolK plus sVolK.
            var sVolK = convertStringToNumber(model?.sVolK)
            var bVolK = convertStringToNumber(model?.bVolK)

            pbPercentSVolkBVolk.run {
                // Equal volumes, including both zero, give a half-filled bar.
                if (sVolK == bVolK) {
                    this.progress = PROGRESSBAR_MAX_VALUE / 2
                    this.max = PROGRESSBAR_MAX_VALUE
                } else {
                    val inspectedVolume = sVolK + bVolK
                    val fVolumeToPercent = bVolK.div(inspectedVolume)
                    // A zero bid volume with a non-zero ask volume gives an empty bar.
                    if (fVolumeToPercent == 0f) {
                        this.progress = 0
                        this.max = PROGRESSBAR_MAX_VALUE
                    } else {
                        // The scale is chosen so that progress is PROGRESSBAR_MAX_VALUE and max is
                        // the total scaled to match. For example, with bVolK 300 and sVolK 100,
                        // the factor is 1000/300 ≈ 3.33, max = 400 × 3.33 ≈ 1333 and progress =
                        // 1000, so the bar is about 75% full.
                        val changePercent: Float = PROGRESSBAR_MAX_VALUE / bVolK
                        this.max = (inspectedVolume * changePercent).toInt()
                        this.progress = (changePercent * bVolK).toInt()
                    }
                }
            }

        }
    }

    /**
     * Decimals depend on the product and market of the model currently held in the LiveData, not
     * of the price's own model; a null price gives "-".
     */
    private fun formatDecimalTopPrice(price: String?, fieldDecimal: FieldDecimal): String {
        val mData = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
        return price?.formatDecimal(
            ProductDecimal.mappingProduct(mData?.product),
            ModuleDecimal.COUNTER_DETAIL,
            mData?.market,
            fieldDecimal
        ) ?: "-"
    }

    /**
     * Formats by the given model's product and market; a null price returns null.
     */
    protected fun maybeFormatNumber(
        price: String?,
        model: CounterInformationModel?
    ): String? {
        return price?.formatDecimalByProduct(model?.product, model?.market)
    }

    /**
     * A null price returns null.
     */
    protected fun maybeFormatNumberChangePercent(
        price: String?
    ): String? {
        return price?.formatDecimalByChangePercent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the destroyed view hierarchy.
        mCounterDetailInfoScreenBinding = null
    }

    companion object {
        const val COUNTER_ID_TOP_PRICE = "COUNTER_ID_TOP_PRICE"
        const val COUNTER_DETAIL_HASH_MAP_BUNDLE = "COUNTER_DETAIL_HASH_MAP_BUNDLE"
        const val COUNTER_MARKET_TOP_PRICE = "COUNTER_MARKET_TOP_PRICE"
        /**
         * Scale of the bid/ask volume bar; the half-filled state is 500.
         */
        private const val PROGRESSBAR_MAX_VALUE = 1000

        /**
         * Always creates the base TopPriceDetailCounter, with the counter id and the optional map
         * stored in its arguments. A null map is stored as null under its key.
         */
        @JvmStatic
        fun newInstance(
            counterId: String,
            counterDetailHashMap: HashMap<String, String>? = null
        ): TopPriceDetailCounter {
            val counterDetailInfoFragment =
                TopPriceDetailCounter()
            val bundle = Bundle()
            bundle.putString(COUNTER_ID_TOP_PRICE, counterId)
            bundle.putSerializable(COUNTER_DETAIL_HASH_MAP_BUNDLE, counterDetailHashMap)
            counterDetailInfoFragment.arguments = bundle
            return counterDetailInfoFragment
        }
    }
}
