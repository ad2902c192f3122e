/*
 * Shows the overview tab for a fund counter: a price-chart web view, 4-week high and low,
 * investment objective, rating list and quick price-alert buttons. Chart data and the PMP setting
 * each come from their own view model, and both feed `initWebView`, which builds the chart URL
 * only once both are present and a load is pending. General info and counter information are
 * observed on the parent screen's view model, and the info section is filled only after both have
 * arrived. The chart `WebView` is created once in `onCreate` and re-attached to each new view, so
 * it outlives view recreation until `onDestroy`.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MorningStarAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.AlertType
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.databinding.FragmentMiniChartBinding
import com.fenlaza.pmobile3.databinding.FragmentOverviewCounterDetailFundBinding
import com.fenlaza.pmobile3.extensions.aesEncrypt
import com.fenlaza.pmobile3.extensions.getUrlChartWebView
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.GenerateTokenModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.GeneralInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingForDb
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.TradingViewWebClient
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.AlertScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.CounterDetailQuotesTab
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import com.fenlaza.pmobile3.viewmodels.alert.AlertViewModel
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.ChartPhillipViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds.CounterDetailFundsVM

class OverviewCounterDetailFunds : BaseFragment() {

    /**
     * Counter id read from the parent fragment's arguments, or an empty string if the parent or
     * the argument is absent; every fetch and alert update in this tab uses it.
     */
    private val mCounterId: String by lazy {
        parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: ""
    }

    /**
     * Instance owned by this fragment, separate from the parent screen's `mCounterDetailFundsVM`
     * observed in `initObserver`; it is used for the counter-info fetch in `loadData`, for the
     * product passed to the full chart and for building rating rows.
     */
    private val mCounterDetailFundsVM: CounterDetailFundsVM by lazy {
        CounterDetailFundsVM()
    }

    /**
     * View binding for overview of counter detail funds
     * */
    private var mBinding: FragmentOverviewCounterDetailFundBinding? = null

    /**
     * Web view for load phillip chart
     * */
    private var mWebViewMiniChart: WebView? = null

    /**
     * View model for load phillip chart url.
     * */
    private val mChartPhillipViewModel: ChartPhillipViewModel by lazy {
        ChartPhillipViewModel()
    }

    /**
     * View model for PMP setting setting model
     * */
    private val mPMPSettingViewModel: PMPSettingViewModel by lazy {
        PMPSettingViewModel(activity?.application as AppApplication)
    }

    /**
     * Adapter for morning star ratings
     * */
    private val mMorningStarAdapter: MorningStarAdapter by lazy {
        MorningStarAdapter()
    }

    /**
     * Reference to GeneralInfoModel object
     * */
    private var generalInfo: GeneralInfoModel? = null

    /**
     * Reference to CounterInformationModel object
     * */
    private var counterInfo: CounterInformationModel? = null

    /**
     * Boolean variable that represent the state of loading phillip chart
     * */
    private var mIsLoadedPhillipChart: Boolean? = true

    /**
     * View model for alerts fragment
     * */
    private val mAlertViewModel: AlertViewModel by viewModels()

    /**
     * Reference to alert value (in percent)
     * */
    private var mAlertValue: String? = null

    /**
     * Determines if the user has a default account no
     * */
    private val isHaveDefaultAccount by lazy {
        PrefUtil.getInstance().getValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", "")
            .isNotNullOrEmpty()
    }

    /**
     * Scoped to the dashboard navigation graph, so it is shared with other screens in that graph;
     * used here to fetch and share chart screenshots.
     */
    internal val mFollowViewModel: FollowViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Activity-scoped; used only to check for a dummy account before opening the write-post
     * screen.
     */
    protected val mCommunityViewModel: CommunityViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The chart web view comes from its own binding and is stored on the fragment rather than
        // in `mBinding`, so it keeps its loaded page when the view is destroyed and rebuilt.
        mWebViewMiniChart = FragmentMiniChartBinding.inflate(layoutInflater).wvMiniChart

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentOverviewCounterDetailFundBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rating adapter is attached before the observers are registered, so rating data that
        // arrives has a list to fill.
        setupRecyclerView()
        initObserver()
        initListener()
        initView()
    }

    private fun initView() {
        // `replace` puts a fresh top-price child fragment for this counter into its container each
        // time the view is created.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frgTopPriceCounterFund,
                TopPriceCounterFund.newInstance(mCounterId)
            )
            .commit()
        mBinding?.let { binding ->
            binding.iclSetPriceAlert.btnMinusTenAlert.root.text =
                getString(R.string.minusTenPctLabel)
            binding.iclSetPriceAlert.btnMinusFiveAlert.root.text =
                getString(R.string.minusFivePctLabel)
            binding.iclSetPriceAlert.btnPlusFiveAlert.root.text =
                getString(R.string.plusFivePctLabel)
            binding.iclSetPriceAlert.btnPlusTenAlert.root.text =
                getString(R.string.plusTenPctLabel)
            binding.iclSetPriceAlert.btnCustomAlert.root.text = getString(R.string.customLabel)
        }
    }

    private fun setupRecyclerView() {
        mBinding?.let { binding ->
            binding.rvMorningRating.adapter = mMorningStarAdapter
        }
    }

    /**
     * Starts the three fetches for this tab: chart data, which clears old chart state first, then
     * the alert detail and counter information, both skipped when no context is attached.
     */
    override fun loadData() {
        super.loadData()
        loadDataChart()
        context?.let {
            mAlertViewModel.getPriceAlertDetail(it, mCounterId)
            with(mCounterDetailFundsVM) {
                getCounterInfoCounterDetail(it, mCounterId)
            }
        }
    }

    private fun initListener() {
        mBinding?.let { binding ->
            with(binding) {
                ivExpandTradingView.setOnClickListener {
                    setNavigateTradingViewDetail()
                }

                //button -10%, -5%, +5%, +10%, Custom
                binding.iclSetPriceAlert.btnMinusTenAlert.root.setOnClickListener(this@OverviewCounterDetailFunds)
                binding.iclSetPriceAlert.btnMinusFiveAlert.root.setOnClickListener(this@OverviewCounterDetailFunds)
                binding.iclSetPriceAlert.btnPlusFiveAlert.root.setOnClickListener(this@OverviewCounterDetailFunds)
                binding.iclSetPriceAlert.btnPlusTenAlert.root.setOnClickListener(this@OverviewCounterDetailFunds)
                binding.iclSetPriceAlert.btnCustomAlert.root.setOnClickListener(this@OverviewCounterDetailFunds)

                //link view price alerts
                binding.iclSetPriceAlert.tvViewPriceAlerts.setOnClickListener(this@OverviewCounterDetailFunds)
            }
        }
    }

    /**
     * Each quick button sends a fixed percent with a down or up alert type, for example -10 with
     * `PCT_CHANGE_DOWN`; the custom and view-alert actions also need a default account and
     * otherwise send the user to the dashboard.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let { binding ->
            with(binding) {
                when (v) {
                    iclSetPriceAlert.btnMinusTenAlert.root -> {
                        setPriceAlert(MINUS_TEN_PCT, AlertType.PCT_CHANGE_DOWN.type.alertType)
                    }
                    iclSetPriceAlert.btnMinusFiveAlert.root -> {
                        setPriceAlert(MINUS_FIVE_PCT, AlertType.PCT_CHANGE_DOWN.type.alertType)
                    }
                    iclSetPriceAlert.btnPlusFiveAlert.root -> {
                        setPriceAlert(PLUS_FIVE_PCT, AlertType.PCT_CHANGE_UP.type.alertType)
                    }
                    iclSetPriceAlert.btnPlusTenAlert.root -> {
                        setPriceAlert(PLUS_TEN_PCT, AlertType.PCT_CHANGE_UP.type.alertType)
                    }
                    iclSetPriceAlert.btnCustomAlert.root -> {
                        if (!isHaveDefaultAccount) {
                            setNavigateNonAccountHolder()
                        } else {
                            (parentFragment as? CounterDetailScreenFunds)?.openAlertScreen()
                        }
                    }
                    iclSetPriceAlert.tvViewPriceAlerts -> {
                        if (!isHaveDefaultAccount) {
                            setNavigateNonAccountHolder()
                        } else {
                            AlertScreen.openFragment(
                                this@OverviewCounterDetailFunds,
                                bundleOf("IS_UN_TRIGGER_ARG" to true)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * After moving to the dashboard, an empty result is posted under this key on the activity's
     * fragment manager, so a listener registered for that key can switch to the trade screen.
     */
    private fun setNavigateNonAccountHolder() {
        moveToDashBoard()
        activity?.supportFragmentManager?.setFragmentResult("KEY_TO_TRADE_SCREEN_FROM_ALERT", bundleOf())
    }

    /**
     * Without a default account no alert is sent. Otherwise the value is stored for the toast, and
     * the view model's update parameters are serialized with Gson and sent as a JSON string for
     * this counter.
     */
    private fun setPriceAlert(alertValue: String, alertType: String) {
        if (!isHaveDefaultAccount) {
            setNavigateNonAccountHolder()
        } else {
            mAlertValue = alertValue
            val json = Gson()
                .toJson(mAlertViewModel.getParamsUpdateAlerts(alertValue, alertType))
            mAlertViewModel.updatePriceAlert(mCounterId, json)
        }
    }

    /**
     * Does nothing until chart data has arrived; it expects the parent to be a
     * `CounterDetailScreen` and passes it the chart model, the current token and the product from
     * this fragment's own counter-info view model.
     */
    private fun setNavigateTradingViewDetail() {
        val dataModel = mChartPhillipViewModel.mPhillipChartLiveData.value
        dataModel?.let { model ->
            val screen = parentFragment as CounterDetailScreen
            val token = mChartPhillipViewModel.mChartTokenLiveData.value
            val counterInfoModel = mCounterDetailFundsVM.mCounterInformationModelLivaData.value
            screen.setUpFullChart(model, token, counterInfoModel?.product)
        }
    }

    private fun initObserver() {
        mChartPhillipViewModel.mPhillipChartLiveData.observe(viewLifecycleOwner) {
            // `loadDataChart` sets this data to null before each fetch, so a null value means a
            // fetch is in progress and is skipped.
            if (it == null) return@observe

            val screen = parentFragment as CounterDetailScreen
            // When the parent is already showing the full chart, it is rebuilt with the new chart
            // data so it does not keep the old data.
            if (screen.isShowChartView) {
                val token = mChartPhillipViewModel.mChartTokenLiveData.value
                val counterInfoModel = mCounterDetailFundsVM.mCounterInformationModelLivaData.value
                screen.setUpFullChart(it, token, counterInfoModel?.product)
            }
            initViewsWithPhillipChart()
            // This call and the one in the PMP-setting observer both feed `initWebView`; whichever
            // of the two values arrives second finds both present and starts the load.
            initWebView()
        }

        mPMPSettingViewModel.mPMPSettingModelLiveData.observe(viewLifecycleOwner) {
            initWebView()
        }

        (parentFragment as? CounterDetailScreenFunds)?.let {
            it.mCounterDetailFundsVM?.let { counterDetailFundsVM ->
                counterDetailFundsVM.mGeneralInfoLivaData.observe(viewLifecycleOwner) { info ->
                    generalInfo = info
                    initUIWithCounterGeneralInfo()
                }
                counterDetailFundsVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { info ->
                    counterInfo = info
                    initUIWithCounterGeneralInfo()
                }
            }

        }

        mAlertViewModel.mUpdateAlertDetailLiveData.observe(viewLifecycleOwner) {
            // The toast shows only on success (through `handleResult`) and uses the percent saved
            // in `setPriceAlert`, for example "-10".
            this.handleResult(it) {
                activity?.let { activity ->
                    activity.showCustomToast(getString(R.string.alertChangePercentLabel, mAlertValue))
                }
            }
        }
    }


    private fun initViewsWithPhillipChart() {
        mBinding?.let { binding ->
            val dataModel = mChartPhillipViewModel.mPhillipChartLiveData.value
            // Chart data without a contract code counts as no data: its message is shown in place
            // of the web view.
            val noDataAvailable = dataModel?.contractCode == null
            with(binding.tvNoDataAvailable) {
                text = dataModel?.msg
                visibility = if (noDataAvailable) View.VISIBLE else View.GONE
            }
            mWebViewMiniChart?.visibility = if (!noDataAvailable) View.VISIBLE else View.GONE

            // The shimmer is hidden here only in the no-data case; when data exists, `initWebView`
            // hides it as it starts the load.
            if (noDataAvailable) showShimmerPhillipChart(false)
        }
    }


    /**
     * Function to initialize UI views with counter information
     * */
    private fun initUIWithCounterGeneralInfo() {
        mBinding?.let { binding ->
            binding.prgRecentIndNav.visibility = View.GONE
            binding.prgInvestmentObj.visibility = View.GONE
            binding.prgRating.visibility = View.GONE
            if (generalInfo != null && counterInfo != null) {
                val valueHigh4Week = maybeFormatNumber(generalInfo?.price4Week?.high, counterInfo)
                val dateHigh4Week = generalInfo?.price4Week?.highDate
                // Formatted as value then "(@date)", so a high of 1.2345 with its date shows as
                // "1.2345(@<date>)", with decimals set by the counter's product and market.
                binding.tvFourthWeekHighValue.text = "$valueHigh4Week(@$dateHigh4Week)"
                val valueLow4Week = maybeFormatNumber(generalInfo?.price4Week?.low, counterInfo)
                val dateLow4Week = generalInfo?.price4Week?.lowDate
                binding.tvFourthWeekLowValue.text = "$valueLow4Week(@$dateLow4Week)"

                binding.tvInvestmentObjectivesContent.text = generalInfo?.investmentObjective

                // Ratings are built from general info by this fragment's own view model;
                // `requireContext` is reached only while the binding exists, that is while the
                // view is alive.
                mMorningStarAdapter.setList(
                    mCounterDetailFundsVM.getMorningStarRatings(requireContext(), generalInfo)
                )
            }
        }
    }

    /**
     * Returns null for a null value; otherwise formats by product and market, either of which may
     * be null when the model is null.
     */
    private fun maybeFormatNumber(value: String?, model: CounterInformationModel?): String? {
        var result: String? = null
        if (value != null) {
            result =
                value.formatDecimalByProduct(model?.product, model?.market)
        }
        return result
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mBinding?.let { binding ->
            if (mIsLoadedPhillipChart == true) {
                val pmpSettingDb = mPMPSettingViewModel.mPMPSettingModelLiveData.value
                val pmpSetting = pmpSettingDb?.pmpSettingModel
                // This `return` leaves all of `initWebView`, so the web view is not re-attached
                // and the touch listener is not set until chart data exists.
                val dataModel = mChartPhillipViewModel.mPhillipChartLiveData.value ?: return
                // Both the PMP setting JSON and a contract code are needed to build the URL; if
                // either is missing, the method returns and waits for the other observer to call
                // it again.
                if (pmpSetting.isNullOrEmpty() || dataModel.contractCode == null) return
                val mPMPSetting = Gson().fromJson(pmpSetting, PMPSettingModel::class.java)
                // The chart base URL comes from the live-chart section of the PMP setting; a
                // missing value gives an empty base URL.
                val pmpURL = mPMPSetting?.liveChart?.phillipchartV4URL ?: ""
                val contractCode = dataModel.contractCode
                val exchangeCode = dataModel.exchangeCode ?: ""
                // The chart token is AES-encrypted before going into the URL; a null token stays
                // null.
                val token = dataModel.token?.aesEncrypt()
                val counterDelay = dataModel.isCounterDelay ?: ""
                val productType = dataModel.productType ?: ""
                val link: String = pmpURL.getUrlChartWebView(
                    contractCode = contractCode,
                    exchangeCode = exchangeCode,
                    token = token,
                    isCounterDelay = counterDelay,
                    productType = productType
                )
                // Cleared before loading, so later observer calls only re-attach the web view and
                // do not reload it; `loadDataChart` sets it back to true.
                mIsLoadedPhillipChart = false
                showShimmerPhillipChart(false)
                mWebViewMiniChart?.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    webViewClient = TradingViewWebClient()
                    settings.javaScriptEnabled = true
                    // JavaScript on the chart page calls these callbacks on a thread that is not
                    // the UI thread, so each one moves its work to `runOnUiThread`; the bridge is
                    // exposed under the name from `R.string.androidLabel`.
                    addJavascriptInterface(
                        CounterDetailQuotesTab.WebAppInterface(
                            onReturnScreenShoot = { linkImage ->
                                if (mCommunityViewModel.checkAccountDummy()) {
                                    activity?.runOnUiThread {
                                        showDialogWarningRegister()
                                    }
                                } else {
                                    activity?.runOnUiThread {
                                        parentFragment?.findNavController()?.navigateBottomWithAnim(
                                            idDestination = R.id.toScreenWritePost,
                                            bundle = bundleOf(
                                                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_DEFAULT.name,
                                                "ARG_URL_IMAGE_TV" to linkImage
                                            )
                                        )
                                    }
                                }
                            },
                            onReturnExportScreenShoot = { linkImage ->
                                activity?.runOnUiThread {
                                    // Resolves the exported screenshot link through the follow
                                    // view model, then loads its thumbnail as a bitmap for
                                    // sharing.
                                    mFollowViewModel.getImageFromUrl(linkImage) {
                                        activity?.runOnUiThread {
                                            Glide.with(context)
                                                .asBitmap()
                                                .load(it?.thunbnail)
                                                .listener(object : RequestListener<Bitmap?> {
                                                    override fun onResourceReady(
                                                        resource: Bitmap?,
                                                        model: Any,
                                                        target: Target<Bitmap?>?,
                                                        dataSource: com.bumptech.glide.load.DataSource,
                                                        isFirstResource: Boolean
                                                    ): Boolean {
                                                        // A loaded bitmap is turned into a shareable stream
                                                        // by the follow view model and sent through a system
                                                        // share chooser; a failed load shares nothing.
                                                        if (resource != null) {
                                                            val intent = Intent()
                                                            intent.action = Intent.ACTION_SEND
                                                            intent.putExtra(
                                                                Intent.EXTRA_STREAM,
                                                                mFollowViewModel.getImageToShare(
                                                                    context, resource
                                                                )
                                                            )
                                                            intent.type = TYPE_RESOURCE
                                                            startActivity(
                                                                Intent.createChooser(
                                                                    intent,
                                                                    getString(R.string.shareViaLabel)
                                                                )
                                                            )
                                                        }
                                                        // Returning false lets Glide finish the request
                                                        // normally; `submit()` runs it without a view
                                                        // target, so the bitmap is used only in this
                                                        // listener.
                                                        return false
                                                    }

                                                    override fun onLoadFailed(
                                                        e: GlideException?,
                                                        model: Any?,
                                                        target: Target<Bitmap?>?,
                                                        isFirstResource: Boolean
                                                    ): Boolean {
                                                        return false
                                                    }
                                                }).submit()
                                        }
                                    }
                                }
                            },
                            onExpandChartTV = {
                                activity?.runOnUiThread {
                                    // Has the same effect as `setNavigateTradingViewDetail`,
                                    // except that a null product is passed as an empty string.
                                    val model =
                                        mChartPhillipViewModel.mPhillipChartLiveData.value ?: return@runOnUiThread
                                    val screen = parentFragment as CounterDetailScreen
                                    val token = mChartPhillipViewModel.mChartTokenLiveData.value
                                    val info = mCounterDetailFundsVM.mCounterInformationModelLivaData.value
                                    screen.setUpFullChart(model, token,  info?.product.orEmpty())
                                }
                            },
                            onTokenExpiredTV = {
                                activity?.runOnUiThread {
                                   // An expired token triggers a full reload: the page is blanked,
                                   // the chart data is fetched again, and a new URL with the new
                                   // token is built when the data arrives.
                                   loadDataChart()
                                }
                            }
                        ), getString(R.string.androidLabel));
                    settings.domStorageEnabled = true
                    loadUrl(link)
                    // The listener consumes long presses and the view is marked not
                    // long-clickable, so a long press on the chart triggers no long-press action.
                    setOnLongClickListener { true }
                    isLongClickable = false
                }
            }
            // The same web view is re-attached on each call: it is removed from any old parent,
            // such as the container of a destroyed view, before being added here, because a view
            // cannot have two parents.
            if (mWebViewMiniChart != null) {
                val parent = mWebViewMiniChart?.parent
                if (parent is ViewGroup) {
                    parent.removeView(mWebViewMiniChart)
                }
                binding.miniChartContainer.addView(mWebViewMiniChart)
            }

            // While the finger is down on the chart, the outer scroll container stops scrolling so
            // chart gestures are not stolen; scrolling is re-enabled only on ACTION_UP or
            // ACTION_CANCEL. Returning false lets the WebView still receive the event.
            mWebViewMiniChart?.setOnTouchListener { _, event ->
                binding.nsvContainerQuoteCounterFund.setScrollingEnabled(
                    event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
                )
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released here; the chart web view is kept for the next view and
        // freed in `onDestroy`.
        mBinding = null
    }

    override fun onDestroy() {
        (mWebViewMiniChart?.parent as? ViewGroup)?.removeView(mWebViewMiniChart)
        mWebViewMiniChart?.destroy()
        mWebViewMiniChart = null
        super.onDestroy()
    }

    private fun showShimmerPhillipChart(isShow: Boolean) {
        mBinding?.let { binding ->
            binding.prgPhilipChart.visibility = View.GONE
            binding.layoutShimmerPhillipChart.setShowShimmer(isShow)
        }
    }

    /**
     * Resets chart state before fetching: the page is blanked, a load is marked pending, and the
     * cached chart data is cleared so the observer ignores old data until the new result arrives.
     * Nothing happens without a context.
     */
    fun loadDataChart() {
        context?.let {
            mWebViewMiniChart?.loadUrl("about:blank")
            mIsLoadedPhillipChart = true
            mChartPhillipViewModel.mPhillipChartLiveData.value = null
            showShimmerPhillipChart(true)
            mChartPhillipViewModel.getPhillipChart(it, mCounterId.toString())
        }
    }


    companion object {

        /**
         * Key constants for the product name and counter id.
         */
        const val KEY_PRODUCT_NAME = "key_product_name"

        const val KEY_COUNTER_ID = "key_counter_id"

        /**
         * Percent values sent with the quick alert buttons and shown in the success toast; their
         * sign matches the down or up alert type chosen in `onClick`.
         */
        const val MINUS_TEN_PCT = "-10"

        const val MINUS_FIVE_PCT = "-5"

        const val PLUS_FIVE_PCT = "+5"

        const val PLUS_TEN_PCT = "+10"
        /**
         * MIME type set on the share intent for the exported chart image.
         */
        const val TYPE_RESOURCE: String = "image/png"

    }
}
