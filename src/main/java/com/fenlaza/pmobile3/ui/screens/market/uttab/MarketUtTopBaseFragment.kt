/*
 * Shows a short ranked list of MarketUt counters, with daily, weekly and monthly tabs, and lets
 * the user open a counter or add it to watchlist groups. onViewCreated sets up the header, the
 * listeners, the adapter and the LiveData observers. getDataForMarketTop sends a request to
 * MarketUtViewModel built from the decrypted account type and currentOption, and the
 * topMarketUTModel observer puts the result into the adapter. currentOption holds the selected
 * rank and the last asset across tab changes and is passed to the detail screen. Subclasses hook
 * in through initViews, initLayoutChangeRankOption, initFragmentResultListener and
 * onCheckedChanged.
 */
package com.fenlaza.pmobile3.ui.screens.market.uttab

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.UtMarketTopAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentTopPerformingTabBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.MarketUTCustomModel
import com.fenlaza.pmobile3.model.MarketUtItemModel
import com.fenlaza.pmobile3.model.apirequestmodel.UtMarketCounterRequest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.createMarketToastMessage
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.market.MarketUtViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

/**
 * View to Display widget Market Top
 */
open class MarketUtTopBaseFragment : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {

    /**
     * The binding is set only between onCreateView and onDestroyView, and every use goes through a
     * safe call, so a callback that arrives after the view is gone does nothing.
     */
    var mMarketTopBinding: FragmentTopPerformingTabBinding? = null
    private val mMarketUtViewModel: MarketUtViewModel by viewModels()
    /**
     * Starts on the daily rank with no asset, so initLayoutChangeRankOption does not fetch until
     * getDataForMarketTop has recorded an asset.
     */
    private var currentOption: MarketUTCustomModel? = MarketUTCustomModel(currentRank = COUNTER_DAILY_OPTION)

    /**
     * Scoped to the nav_graph_dash_board graph, so the mIsReloadData flag set here lives on the
     * instance every fragment in that graph shares.
     */
    private val mWatchListShareVM: WatchListShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by lazy { CounterDetailQuotesShareViewModel() }
    protected val mUtMarketTopAdapter: UtMarketTopAdapter by lazy { UtMarketTopAdapter() }
    private val mWatchListViewModel: WatchListViewModel by viewModels()
    private var toastMessage: Toast? = null
    private var dialogGlobal: Dialog? = null

    protected val mWatchListTabViewModel: WatchListTabViewModel by lazy { WatchListTabViewModel(AppApplication.instance) }
    /**
     * Holds the watchlist groups from the last showGroupWatchList call. The update observer checks
     * whether it is empty to choose between a toast and an alert dialog.
     */
    protected var counters = arrayListOf<WatchlistData>()

    override fun loadData() {
        super.loadData()
        // Fills mWatchListViewModel with the watchlist list. showGroupWatchList reads only that
        // cached value, so while it is unloaded a tap on the add action does nothing.
        mWatchListViewModel.getWatchListDataList()
    }

    /**
     * Decrypted on first read and cached for the fragment's life. If there is no context at that
     * moment it stays null, and getDataForMarketTop then never sends a request.
     */
    private val accountType: String? by lazy {
        context?.let {
            EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION").toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mMarketTopBinding = FragmentTopPerformingTabBinding.inflate(inflater)
        return mMarketTopBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is drawn before listeners are attached, and the adapter is attached before
        // the observers start, so data that arrives at once has a list to land in.
        initViews()
        initListener()
        setupRecyclerView()
        initObservable()
        initFragmentResultListener()
    }

    private fun initObservable() {
        mMarketUtViewModel.mIsDoneApiAddMarketToWatchLists.observe(viewLifecycleOwner, { isDoneApi ->
            if (isDoneApi) {
                mWatchListShareVM.mIsReloadData = true
            }
        })

        mMarketUtViewModel.topMarketUTModel.observe(viewLifecycleOwner, { model ->
            if (model.utTopCounters != null) {
                // Copies the counters and passes 5, the same count as LIMIT_COUNTER_PREVIEW. A
                // null list leaves the rows already shown in place.
                mUtMarketTopAdapter.setList(ArrayList(model.utTopCounters!!), 5)
            }
        })

        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(
            viewLifecycleOwner
        ) { result ->
            handleSuccessResult(result) {
                // Code 1 posts a result under KEY_WATCH_LIST_REQUEST on the activity's fragment
                // manager, so any listener registered there learns that counters were added to a
                // group.
                if (it?.code == 1) {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_WATCH_LIST_REQUEST",
                        bundleOf("IS_ADD_COUNTERS_GROUP" to true)
                    )
                }
                val s = it?.msg
                if (null != s) {
                    // An empty list means the counter went straight to the all-group with no
                    // picker, so a toast is shown. Any earlier toast is cancelled so toasts do not
                    // queue. After the group picker, an alert is shown and kept so
                    // dismissDialogFromAppsFlyers can close it.
                    if (counters.isEmpty()) {
                        toastMessage?.cancel()
                        toastMessage = activity?.createMarketToastMessage(s)
                        toastMessage?.show()
                    } else {
                        dialogGlobal = activity?.showAlertDialog(s)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        mMarketTopBinding?.rvListMarketTop?.also {
            it.adapter = mUtMarketTopAdapter
            it.layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun initListener() {
        mMarketTopBinding?.also {
            it.iclHeaderMarketTop?.apply {
                llNameSection.setOnClickListener(this@MarketUtTopBaseFragment)
                tvDailyMarketTop.setOnClickListener(this@MarketUtTopBaseFragment)
                tvWeeklyMarketTop.setOnClickListener(this@MarketUtTopBaseFragment)
                tvMonthlyMarketTop.setOnClickListener(this@MarketUtTopBaseFragment)
                layoutChangeAndPCTChange.setOnCheckedChangeListener(this@MarketUtTopBaseFragment)
                // A row tap first requests counter information for the counter id (empty when the
                // id is null) with the argument 2. It dispatches to clickItemMarketModel only in
                // that call's callback.
                mUtMarketTopAdapter.setCallbackUnitTrust { marketItemModel, isDetail ->
                    mCounterDetailQuotesShareViewModel.getCounterInformation(
                        requireContext(),
                        marketItemModel.counterID ?: "", 2
                    ) {
                        clickItemMarketModel(marketItemModel, isDetail)
                    }
                }
            }
        }
    }

    fun clickItemMarketModel(marketItemModel: MarketUtItemModel, isDetail: Boolean) {
        if (!isDetail) {
            showGroupWatchList(marketItemModel)
        } else {
            navigateToCounterDetail(marketItemModel)
        }
    }

    private fun showGroupWatchList(marketItemModel: MarketUtItemModel) {
        // Reads the last loaded value without a new request. A null resource or null data skips
        // the whole add flow.
        val resource = mWatchListViewModel.mWatchlistDataListLiveData.value as Resource<List<WatchlistData>?>?
        val data = resource?.data()
        data?.let {
            // Keeps only groups whose showAll is exactly false, so a null showAll is also dropped,
            // then sorts by index. For example, [All(showAll=true), B(index 2), A(index 1)]
            // becomes [A, B].
            counters = ArrayList(
                data.filter { watchList -> watchList.showAll == false }
                    .sortedBy { all -> all.index }
            )

            // With at least one group, a dialog lets the user pick groups, and the picked list is
            // sent with the counter id. With none, the counter is added to PrefData.groupAllWLId.
            // A null counterID skips both paths.
            if (counters.isNotEmpty()) {
                DiaLogAddGroup(
                    counters,
                    false,
                    true,
                    titleGroupWL = getString(R.string.addToLabel)
                ) { outputList ->
                    marketItemModel.counterID?.let {
                        mWatchListTabViewModel.addCounterToWatchLists(
                            outputList,
                            it
                        )
                    }
                }
                    .show(childFragmentManager, DIALOG_MARKET_TOP)
            } else {
                marketItemModel.counterID?.let {
                    mWatchListTabViewModel.addCounterToWatchList(
                        PrefData.groupAllWLId,
                        it
                    )
                }
            }

        }
    }

    private fun navigateToCounterDetail(marketItemModel: MarketUtItemModel) {
        // IS_GROUP_WL_ALL is always true from this screen, together with the counter id and
        // product.
        findNavController().navigateWithAnim(
            R.id.toCounterDetailGraphFund,
            bundleOf(
                "COUNTER_DETAIL_ID_ARG" to marketItemModel.counterID,
                "COUNTER_DETAIL_PRODUCT" to marketItemModel.product,
                "IS_GROUP_WL_ALL" to true
            )
        )
    }

    open fun initViews() {
        mMarketTopBinding?.also {
            it.iclHeaderMarketTop?.apply {
                // The first draw passes isLoadView true, so the toggle checks and colours are set
                // along with the column title.
                initDayWeekMonthTabEnable(currentOption?.currentRank ?: COUNTER_DAILY_OPTION, true)
            }
        }
    }

    fun getDataForMarketTop(
        rankType: String, asset: String,
        isShowProgress: Boolean? = true,
        onLoading: ((isLoading: Boolean) -> Unit)? = null
    ) {
        // Without a context nothing happens. Without an account type no request is sent, but the
        // asset is still recorded. The request is (accountType, currentRank or "10", rankType,
        // "5", asset).
        context?.also { mContext ->
            accountType?.also { ut ->
                mMarketUtViewModel.getCounter(
                    mContext,
                    UtMarketCounterRequest(
                        ut, currentOption?.currentRank
                            ?: COUNTER_DAILY_OPTION, rankType, LIMIT_COUNTER_PREVIEW, asset
                    ),
                    isShowProgress ?: true,
                    onLoading
                )
            }

            // Recording the asset lets a later rank change fetch again for the same asset.
            currentOption?.also {
                if (it.currentAsset != asset)
                    it.currentAsset = asset
            }
        }
    }

    fun setCounterOption(type: String, isLoadView: Boolean? = false) {
        mMarketTopBinding?.also {
            it.iclHeaderMarketTop?.apply {
                // For a known rank exactly one of these is true. An unknown value leaves all three
                // false, so the column title falls through to the monthly label.
                val isEnableDaily = type == COUNTER_DAILY_OPTION
                val isEnableWeekly = type == COUNTER_WEEKLY_OPTION
                val isEnableMonthly = type == COUNTER_MONTHLY_OPTION
                // The checked states and colours change only when isLoadView is true. Otherwise
                // only the column title below is updated.
                if (isLoadView == true) {
                    tvDailyMarketTop.isChecked = isEnableDaily
                    tvWeeklyMarketTop.isChecked = isEnableWeekly
                    tvMonthlyMarketTop.isChecked = isEnableMonthly
                    tvDailyMarketTop.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            if (isEnableDaily) android.R.color.white
                            else R.color.colorSubText
                        )
                    )
                    tvWeeklyMarketTop.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            if (isEnableWeekly) android.R.color.white
                            else R.color.colorSubText
                        )
                    )
                    tvMonthlyMarketTop.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            if (isEnableMonthly) android.R.color.white
                            else R.color.colorSubText
                        )
                    )
                }

                // For example, type "1" sets the weekly flag and shows oneWeekReturnLabel.
                iclTitleColumn.tvOneDayAndReturn.text =
                    getString(
                        if (isEnableDaily) {
                            R.string.oneDayReturnLabel
                        } else if (isEnableWeekly) {
                            R.string.oneWeekReturnLabel
                        } else {
                            R.string.oneMonthReturnLabel
                        }
                    )
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketTopBinding?.also {
            it.iclHeaderMarketTop?.apply {
                // Only a tap on the name section is handled. It sends this class's simple name and
                // currentOption, with the account type filled in, to the detail screen.
                if (v == llNameSection) {
                    val simpleName = this@MarketUtTopBaseFragment.javaClass.simpleName
                    currentOption?.accountType = accountType
                    val bundle = bundleOf(
                        SCREEN_NAME_ARGUMENT to simpleName,
                        RANK_OPTION to currentOption
                    )
                    v?.findNavController()?.navigateWithAnim(R.id.nav_ut_detail_market_top, bundle)
                }
            }
        }
    }

    /**
     * The header and the stored rank change only while the binding exists. The fetch that follows
     * passes isShowProgress false and runs only once an asset has been recorded.
     */
    open fun initLayoutChangeRankOption(rankType: String, rankOption: String) {
        mMarketTopBinding?.also {
            initDayWeekMonthTabEnable(rankOption)
            currentOption?.currentRank = rankOption
        }
        currentOption?.also {
            if (it.currentAsset != null) {
                getDataForMarketTop(rankType, it.currentAsset!!, false)
            }
        }
    }

    /**
     * A rank outside the three constants leaves the header unchanged.
     */
    private fun initDayWeekMonthTabEnable(rankOption: String, isLoadView: Boolean? = false) {
        mMarketTopBinding?.also {
            when (rankOption) {
                COUNTER_DAILY_OPTION -> {
                    setCounterOption(COUNTER_DAILY_OPTION, isLoadView)
                }
                COUNTER_MONTHLY_OPTION -> {
                    setCounterOption(COUNTER_MONTHLY_OPTION, isLoadView)
                }
                COUNTER_WEEKLY_OPTION -> {
                    setCounterOption(COUNTER_WEEKLY_OPTION, isLoadView)
                }
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes the alert left by the last group-add result, if there is one.
        dialogGlobal?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toast is cancelled so it does not outlive the view, and the binding is cleared so
        // nothing holds the destroyed view.
        toastMessage?.cancel()
        toastMessage = null
        mMarketTopBinding = null
    }

    /**
     * Empty hook, run last in onViewCreated, for subclasses to register fragment result listeners.
     */
    open fun initFragmentResultListener() {

    }

    /**
     * Toggle-group changes are ignored here. Because this is an override in an open class,
     * subclasses can still override it.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {

    }

    companion object {
        const val SCREEN_NAME_ARGUMENT = "SCREEN_NAME_ARG"
        const val MARKET_UT_VALUE = "MARKET_UT_VALUE"
        const val RANK_OPTION = "RANK_OPTION"

        /**
         * Rank codes are sent in the request as strings and compared as strings, so they must
         * match exactly.
         */
        const val COUNTER_DAILY_OPTION = "10"
        const val COUNTER_MONTHLY_OPTION = "2"
        const val COUNTER_WEEKLY_OPTION = "1"

        /**
         * The number of rows requested per fetch, sent as a string.
         */
        const val LIMIT_COUNTER_PREVIEW = "5"
        const val DIALOG_MARKET_TOP = "DIALOG_MARKET_TOP"

        @JvmStatic
        fun newInstance(): MarketUtTopBaseFragment {
            // Returns the base class itself, not a subclass.
            return MarketUtTopBaseFragment()
        }
    }
}
