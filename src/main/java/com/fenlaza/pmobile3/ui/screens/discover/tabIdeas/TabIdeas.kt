/*
 * Builds the Ideas tab of the community screen. It shows four sections: analyst calls, recommended
 * counters, thematic portfolios and a paged market-pulse strip. loadData starts every fetch, and
 * each fetch reports a boolean that switches its section between a shimmer placeholder and real
 * content. onViewInitialized sets up the lists and pager only when the view is first built, but it
 * wires listeners and LiveData observers on every call so they bind to the current view lifecycle.
 * Live price streaming over PMP starts only once both the PMP setting and the counter list are
 * present. onResume, onPause and onDestroy resume, pause and tear that streaming down.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DiscoverIdeasCardAdapter
import com.fenlaza.pmobile3.adapter.IdeasAnalystCallAdapter
import com.fenlaza.pmobile3.adapter.MarketPulsePageAdapter
import com.fenlaza.pmobile3.adapter.ThematicPortfolioAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.IdeasCommunity
import com.fenlaza.pmobile3.constant.MarketPulseMenu
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabIdeasBinding
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.select
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.ResponseGroup
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.Price
import com.fenlaza.pmobile3.ui.common.DialogSelectGroup
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles.PlayVideoDialogFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.DetailsPortfolioViewModel
import com.fenlaza.pmobile3.viewmodels.discover.DiscoverIdeasViewModel
import com.fenlaza.pmobile3.viewmodels.discover.ideas.IdeasViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.DetailSettingViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Clicks from the bound views arrive in onClick, because each view is given this fragment as its
 * click listener.
 */
class TabIdeas : BaseCacheFragment<FragmentTabIdeasBinding>() {

    /**
     * Built in onShowDialogSelectGroup and handed to DialogSelectGroup, then cleared in onDestroy
     * so the dialog's callback no longer points at this fragment.
     */
    private var mCallback: ((ResponseGroup) -> Unit)? = null
    /**
     * Internal rather than private, so code outside this class within the same module can reach
     * it.
     */
    internal val mDiscoverIdeasCardAdapter by lazy { DiscoverIdeasCardAdapter() }
    private val mDiscoverIdeasViewModel by viewModels<DiscoverIdeasViewModel>()
    /**
     * Scoped to the dashboard navigation graph, so other destinations in that graph see the same
     * instance and its mIsReloadData flag.
     */
    private val mWatchListShareViewModel by navGraphViewModels<WatchListShareViewModel>(R.id.nav_graph_dash_board)
    private val mDetailSettingViewModel by viewModels<DetailSettingViewModel>()
    private val mDiscoverPMPUtilViewModel by viewModels<PMPUtilViewModel>()
    /**
     * Guards the one-time PMP connection. loadData sets it back to true, and
     * subscribePMPTopicWithPmpSetting clears it once initPmpConnections has been called.
     */
    private var mIsFirstInitPmpConnection = true
    /**
     * Built by hand in onCreate, not through a delegate. It stays null if the application is not
     * an AppApplication, and every use goes through ?. so the setting observer is then skipped.
     */
    private var mPMPSettingViewModel: PMPSettingViewModel? = null
    internal val mThematicPortfolioAdapter by lazy { ThematicPortfolioAdapter() }
    private val mThematicPortfolioVM by viewModels<DetailsPortfolioViewModel>()
    internal val mAnalystCallAdapter by lazy { IdeasAnalystCallAdapter() }
    private val mIdeasViewModel by viewModels<IdeasViewModel>()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    private val mCommunityViewModel by activityViewModels<CommunityViewModel>()
    private var mDialogSelectGroup: DialogSelectGroup? = null
    /**
     * The lazy value is computed once. If it is first read while the fragment has no context, it
     * stays null for this instance, and every use then does nothing through ?.
     */
    val mMarketPulsePageAdapter by lazy {
        context?.let {
            MarketPulsePageAdapter(
                it
            )
        }
    }
    /**
     * Constructed directly rather than obtained from a ViewModelProvider, so it lives only as long
     * as this fragment object and is not kept across recreation.
     */
    private val mWatchListTabViewModel: WatchListTabViewModel by lazy {
        WatchListTabViewModel(AppApplication.instance)
    }
    private val mMamboViewModel by activityViewModels<MamboViewModel>()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as? AppApplication)?.let {
            mPMPSettingViewModel = PMPSettingViewModel(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace opened here is stopped by the dailyMorningData observer in initObserver, each
        // time that observer fires.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading]community_ideas_screen"
        )
    }

    /**
     * Setting the PMP flag back to true lets the next counter list and setting open a fresh PMP
     * connection. Every loader reports a boolean that means "show shimmer".
     */
    override fun loadData() {
        context?.let {
            mIsFirstInitPmpConnection = true
            // The callback already hops to Main, and showShimmerAnalystCall launches on Main
            // again, so the UI work runs on the main thread either way.
            mDiscoverIdeasViewModel.getAnalystCall { isShow ->
                CoroutineScope(Dispatchers.Main).launch {
                    showShimmerAnalystCall(isShow)
                }
            }

            mDiscoverIdeasViewModel.getDisCoverRecommended(it) { showShimmer ->
                showShimmerPeopleAlsoBought(showShimmer)
            }

            // Inside the callback, it is the shimmer boolean and shadows the outer context
            // parameter.
            mThematicPortfolioVM.getThematicCategoriesList(it) {
                showShimmerThematicPortfolio(it)
            }
            getPageWeeklyMarket()
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentTabIdeasBinding {
        return FragmentTabIdeasBinding.inflate(inflater, container, false)
    }

    /**
     * isViewCreated false means the view is new, so the adapters and pager are attached only then.
     * Listeners and observers are re-registered on every call because they are bound to the
     * current view.
     */
    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean,
    ) {
        if (!isViewCreated) {
            setupRecyclerView()
            initViewPager()
        }
        initListener()
        initFragmentListener()
        initObserver()
    }

    private fun initFragmentListener() {
        activity?.apply {
            // This listener is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. Registering again for the same key replaces the earlier listener.
            supportFragmentManager.setFragmentResultListener(
                "KEY_REQUEST_UPDATE_FAVORITE_COUNTER",
                viewLifecycleOwner
            ) { _, bundle ->
                if (bundle.getBoolean(ARG_IS_UPDATE_FAVORITE_COUNTER)) {
                    // Reloads the recommended counters so their favourite state is refreshed after
                    // a counter was followed or unfollowed elsewhere.
                    activity?.let {
                        mDiscoverIdeasViewModel.getDisCoverRecommended(it) { showShimmer ->
                            showShimmerPeopleAlsoBought(showShimmer)
                        }
                    }

                    // Forwards the change as a KEY_REQUEST_COUNTERS result, so listeners for that
                    // key are also told to refresh.
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_REQUEST_COUNTERS",
                        bundleOf("IS_CREATE_GROUP_SUCCESS_ARG" to true)
                    )
                }
            }
        }
    }

    /**
     * True hides the scroll content, shows the down layout and hides the pencil. False restores
     * the content but leaves the pencil as it was, because onTurnOffServerDownIfNeed and
     * onShowWritePost control it.
     */
    private fun onHandleUIServerDown(isServerDown: Boolean) {
        mBinding?.apply {
            iclLayoutDownCommunity.root.isVisible = isServerDown
            nestedScrollView.isVisible = !isServerDown
            if (isServerDown) {
                flPencil.isGone = true
            }
        }
    }

    /**
     * Internal so code outside this class within the module can drive the analyst-call shimmer.
     * True hides the header and list behind the shimmer, and false shows them.
     */
    internal fun showShimmerAnalystCall(showShimmer: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                onTurnOffServerDownIfNeed(showShimmer)
                shimmerLayoutAnalystCall.setShowShimmer(showShimmer)
                tvAnalystCall.isGone = showShimmer
                rvAnalystCallIdeas.isGone = showShimmer
            }
        }
    }

    /**
     * Same pattern as the other sections: the title, subtitle and grid are hidden while the
     * shimmer runs.
     */
    private fun showShimmerThematicPortfolio(showShimmer: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                onTurnOffServerDownIfNeed(showShimmer)
                shimmerLayoutThematicPortfolio.setShowShimmer(showShimmer)
                tvThematicPortfolio.isGone = showShimmer
                tvUncoverLongTermTrends.isGone = showShimmer
                rvThematicPortfolio.isGone = showShimmer
            }
        }
    }

    /**
     * Also called from the favourite-update result listener, where recommended counters are
     * reloaded.
     */
    internal fun showShimmerPeopleAlsoBought(showShimmer: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                onTurnOffServerDownIfNeed(showShimmer)
                shimmerLayoutPeopleAlsoBought.setShowShimmer(showShimmer)
                tvPeopleAlsoBought.isGone = showShimmer
                tvSubHeaderPeopleAlsoBought.isGone = showShimmer
                rvPeopleAlsoBought.isGone = showShimmer
            }
        }
    }

    /**
     * Always asks for page 1 with an empty search string, so the strip shows only the first page
     * of results.
     */
    private fun getPageWeeklyMarket() {
        mIdeasViewModel.getDailyMorning(page = 1, searchString = "") {
            showShimmerMarketPulse(it)
        }
    }

    /**
     * The whole market-pulse data layout is swapped against its shimmer.
     */
    private fun showShimmerMarketPulse(showShimmer: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                onTurnOffServerDownIfNeed(showShimmer)
                shimmerLayoutMarketPulse.setShowShimmer(showShimmer)
                layoutDataMarketPulse.isGone = showShimmer
            }
        }
    }

    /**
     * Only true clears server-down in both view models, so any section starting to load drops the
     * down state. The pencil is hidden while loading and shown again with false.
     */
    private fun onTurnOffServerDownIfNeed(isShow: Boolean) {
        mBinding?.apply {
            if (isShow) {
                serverDownViewModel.setServerDown(false)
                mIdeasViewModel.setServerDown(false)
            }
            flPencil.isGone = isShow
        }
    }

    @Suppress("ComplexMethod", "LongMethod")
    private fun initObserver() {
        // Both sources feed the same handler. A null serverDownLiveData value counts as not down.
        mIdeasViewModel.exceptionLiveData.observe(viewLifecycleOwner) {
            onHandleUIServerDown(it)
        }
        serverDownViewModel.serverDownLiveData.observe(viewLifecycleOwner) {
            onHandleUIServerDown(it == true)
        }
        mBinding?.apply {

            // A null list is skipped, but the screen-loading trace is still stopped. The adapter
            // call does nothing if the adapter was created without a context.
            mIdeasViewModel.dailyMorningData.observe(viewLifecycleOwner) { response ->
                response?.let {
                    mMarketPulsePageAdapter?.setList(response)
                }
                FirebasePerformanceManager.stopTracePerformance(
                    "[screen_loading]community_ideas_screen"
                )
            }
            // handleResult passes only successful data on. A new AnalystCallObserver is built for
            // each emission and invoked with that data.
            mDiscoverIdeasViewModel.mListAnalystCallLiveData.observe(viewLifecycleOwner) {
                handleResult(it, onSuccess = { data ->
                    AnalystCallObserver(this@TabIdeas)(data)
                })
            }

            // subscribePMPTopicWithPmpSetting also reads this LiveData's current value to decide
            // whether PMP can connect.
            mDiscoverIdeasViewModel.mListCounterResponseLiveData.observe(viewLifecycleOwner) { resource ->
                handleResult(resource,
                    onSuccess = { data ->
                        CounterDetailsObserver(this@TabIdeas)(data)
                    }
                )
            }

            mDiscoverIdeasViewModel.mSubHeaderDiscoverIdeaText.observe(viewLifecycleOwner) {
                tvSubHeaderPeopleAlsoBought.text = it
            }

            // Marks shared watch-list data for reload in the dashboard graph once the watch-list
            // change has finished.
            mDetailSettingViewModel.mIsDoneApiModifiedWatchLists.observe(
                viewLifecycleOwner
            ) { isDoneApiModifiedWatchLists ->
                if (isDoneApiModifiedWatchLists) {
                    mWatchListShareViewModel.mIsReloadData = true
                }
            }

            mPMPSettingViewModel?.mPMPSettingModelLiveData?.observe(
                viewLifecycleOwner
            ) {
                // the setting may arrive after the counter list, so try subscribing again
                subscribePMPTopicWithPmpSetting()
            }

            // Successful thematic categories are handed to a ThematicCategoriesObserver built on
            // this fragment.
            mThematicPortfolioVM.mThematicPortfolioLiveData.observe(viewLifecycleOwner) {
                handleResult(it, onSuccess = { data ->
                    ThematicCategoriesObserver(this@TabIdeas)(data)
                })
            }

            // Receives the result of the add and remove calls made in updateCounterGroupWL.
            mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(
                viewLifecycleOwner
            ) { response ->
                handleSuccessResult(response, onSuccess = FavoriteCountersObserver(this@TabIdeas))
            }
        }
    }

    // Connects to PMP only once, after both the PMP setting and the counter list are loaded
    @Suppress("ComplexMethod")
    internal fun subscribePMPTopicWithPmpSetting() {
        // Example: if the setting is present but the counter list is null or empty, nothing
        // happens and the flag stays true for a later call. If there are five counters, the flag
        // becomes false and the connection starts.
        if (mIsFirstInitPmpConnection) {
            val pmpSettingModel = mPMPSettingViewModel
                ?.mPMPSettingModelLiveData?.value?.pmpSettingModel

            val mListCounters: List<CounterDetail>? =
                mDiscoverIdeasViewModel.mListCounterResponseLiveData
                    .value?.data()

            if (mIsFirstInitPmpConnection && pmpSettingModel != null) {
                if (mListCounters?.isNotEmpty() == true) {
                    mIsFirstInitPmpConnection = false
                    // Receives a copy of the counter list and subscribes four fields: trade price,
                    // net change, percent change and last done.
                    mDiscoverPMPUtilViewModel.initPmpConnections(
                        listCounterDetail = ArrayList(mListCounters),
                        pmpSettingModelJson = pmpSettingModel,
                        subscribeFields = arrayListOf(
                            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                            PMPFields.NET_CHANGE.columnsSettingModel,
                            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                            PMPFieldsForSetting.LAST_DONE.columnsSettingModel
                        )
                    )
                }
            }
        }
    }

    /**
     * Toggles membership in the all-watch-list group. If isShowFavorite is false the counter is
     * added, and if it is true it is removed. A null counterID does nothing.
     */
    private fun updateCounterGroupWL(price: Price) {
        if (!price.isShowFavorite) {
            price.counterID?.let {
                mWatchListTabViewModel.addCounterToWatchList(
                    watchListId = PrefData.groupAllWLId,
                    counterId = it
                )
            }
        } else {
            price.counterID?.let {
                mWatchListTabViewModel.removeCounterFromWatchList(
                    watchListId = PrefData.groupAllWLId,
                    counterId = listOf(it)
                )
            }
        }
    }

    private fun initListener() {
        // The second callback argument is ignored; only the analyst id goes to the detail screen.
        mAnalystCallAdapter.setCallbackAnalystDetail { analystId, _ ->
            findNavController()
                .navigateWithAnim(
                    R.id.toAnalystCallDetailsScreen,
                    bundleOf("ANALYST_ID" to analystId)
                )
        }
        // isFollowed true toggles the favourite. Otherwise the counter detail screen opens, and a
        // null price still opens it with a null id and product.
        mDiscoverIdeasCardAdapter.setCallbackAddGroup { price, isFollowed ->
            if (isFollowed) {
                // handle add to watch list
                price?.let { updateCounterGroupWL(it) }
            } else {
                val mBundle = bundleOf(
                    "COUNTER_DETAIL_ID_ARG" to price?.counterID,
                    "IS_GROUP_WL_ALL" to true
                )

                CounterDetailScreen.openScreen(this@TabIdeas, price?.product, mBundle)
            }
        }

        // PMP results are moved onto the UI thread before the adapter is touched. If the activity
        // is gone, the update is dropped.
        mDiscoverPMPUtilViewModel.setOnResponseListener { position, data ->
            activity?.runOnUiThread {
                mDiscoverIdeasCardAdapter.updateListWithLivePmp(position, data)
            }
        }

        mDiscoverPMPUtilViewModel.setOnQueryCallback { position, data ->
            activity?.runOnUiThread {
                mDiscoverIdeasCardAdapter.updateHistoryChart(position, data)
            }
        }

        // Each of these views is matched by reference in onClick.
        mBinding?.apply {
            tvThematicPortfolio.setOnClickListener(this@TabIdeas)
            tvAnalystCall.setOnClickListener(this@TabIdeas)
            flPencil.setOnClickListener(this@TabIdeas)
            vGroupOption.root.setOnClickListener(this@TabIdeas)
            vGroupOption.fbPostGroupWall.setOnClickListener(this@TabIdeas)
            vGroupOption.fbPostYourWall.setOnClickListener(this@TabIdeas)
            vGroupOption.tvPostOnYourWall.setOnClickListener(this@TabIdeas)
            vGroupOption.tvPostOnYourGroup.setOnClickListener(this@TabIdeas)
        }
        // Opens the thematic detail screen with the tapped name, then logs the tap to AppsFlyer.
        mThematicPortfolioAdapter.setCallBack { thematicName ->
            findNavController().navigateWithAnim(
                R.id.toDetailThematicPortfolio,
                bundleOf("KEY_DETAIL" to thematicName)
            )
            AppsflyerManager.sendAppsflyerThematicPortfolioEvent(context)
        }

        // KEY_HIDE_GROUP true calls onShowWritePost(false), which shows the option panel and hides
        // the pencil. False does the reverse, and a missing key reads as false.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "HIDE_GROUP",
            viewLifecycleOwner
        ) { _, bundle ->
            val isShow = bundle.getBoolean("KEY_HIDE_GROUP")
            onShowWritePost(!isShow)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            // Views are compared by identity against this binding, so clicks from a view that is
            // not in the binding match no branch.
            when (v) {
                tvThematicPortfolio -> {
                    findNavController()
                        .navigateWithAnim(R.id.toThematicPortfolio)
                }
                tvAnalystCall -> {
                    findNavController()
                        .navigateWithAnim(R.id.toAnalystCallScreen)
                }
                flPencil -> {
                    // Dummy accounts get the register warning. Otherwise the option panel opens
                    // and the dashboard is told to hide.
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                    } else {
                        onShowWritePost(false)
                        activity?.supportFragmentManager?.setFragmentResult(
                            "HIDE_DASHBOARD",
                            bundleOf("KEY_HIDE_DASHBOARD" to true)
                        )
                    }
                }
                // Tapping the panel background collapses it: the dashboard is shown again and the
                // pencil comes back.
                vGroupOption.root -> {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "HIDE_DASHBOARD",
                        bundleOf("KEY_HIDE_DASHBOARD" to false)
                    )
                    onShowWritePost(true)
                }
                // Collapses the panel before navigating to the wall post screen.
                vGroupOption.fbPostYourWall, vGroupOption.tvPostOnYourWall -> {
                    onShowWritePost(true)
                    onGoToWritePostScreen()
                }
                // The panel stays open until a group is picked, because only the dialog callback
                // collapses it.
                vGroupOption.fbPostGroupWall, vGroupOption.tvPostOnYourGroup -> {
                    onShowDialogSelectGroup()
                }
            }
        }
    }

    private fun onShowDialogSelectGroup() {
        // Navigation goes through the parent fragment's controller, unlike the wall post, so
        // nothing happens if there is no parent.
        mCallback = {
            onShowWritePost(true)
            val bundle = bundleOf(
                "ARG_GROUP_ID" to it.groupId,
                "ARG_GROUP_NAME" to it.groupName,
                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_GROUP.name,
                "KEY_POST_FROM_POST_ON_YOUR_GROUP" to true
            )
            parentFragment?.findNavController()
                ?.navigateBottomWithAnim(R.id.toScreenWritePost, bundle)
        }
        mDialogSelectGroup = DialogSelectGroup(mCallback)
        mDialogSelectGroup?.show(childFragmentManager, "TAG_TAB_GROUP")
    }

    /**
     * The pencil and the option panel always have opposite visibility: true shows the pencil, and
     * false shows the panel.
     */
    private fun onShowWritePost(isShow: Boolean) {
        mBinding?.vGroupOption?.root?.isVisible = !isShow
        mBinding?.flPencil?.isVisible = isShow
    }

    private fun onGoToWritePostScreen() {
        val bundle = bundleOf(
            "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_DEFAULT.name,
            "KEY_CREATE_POST_FROM_ANOTHER_TAB" to true,
            "KEY_POST_FROM_POST_ON_YOUR_WALL" to true
        )
        // The two flags tell the write screen that the post starts from another tab and targets
        // the user's own wall.
        findNavController().navigateBottomWithAnim(R.id.toWritePostCommunity, bundle)
    }

    private fun setupRecyclerView() {
        mBinding?.apply {
            rvPeopleAlsoBought.apply {
                // Keeps up to 10 off-screen rows bound, so scrolling back does not rebind the
                // live-price cards.
                setItemViewCacheSize(10)
                layoutManager = LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL,
                    false
                )
                itemAnimator = ReuseItemAnimator()
                adapter = mDiscoverIdeasCardAdapter
            }
            rvAnalystCallIdeas.adapter = mAnalystCallAdapter
            rvThematicPortfolio.apply {
                adapter = mThematicPortfolioAdapter
                // Two-column vertical grid, from SPAN_COUNT.
                layoutManager = GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the PMP subscription stopped in onPause.
        mDiscoverPMPUtilViewModel.reSubscribe()
        // Logs a main-page view with the tab labels. A null context gives an empty secondary tab.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb,
                secondaryTab = context?.getString(R.string.ideasLabel).orEmpty(),
                mainTab = "Community"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Only the query request is stopped here; the connection itself stays open until
        // onDestroy.
        mDiscoverPMPUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on fragment destruction rather than view destruction, so the connection outlives
        // view recreation.
        mDiscoverPMPUtilViewModel.disconnectToPMP()
        mDialogSelectGroup?.onDestroy()
        mDialogSelectGroup = null
        mCallback = null
    }

    private fun initViewPager() {
        mBinding?.run {
            // Selecting a page moves the radio group to the same index, which keeps the indicator
            // in step with swipes.
            vpMarketPulseContent?.apply {
                adapter = mMarketPulsePageAdapter
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override
                    fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        mBinding?.radioGrp?.select(position)
                    }
                })
            }
        }
        mMarketPulsePageAdapter?.apply {
            setCallback { data ->
                val item = mBinding?.vpMarketPulseContent?.currentItem

                when (item) {
                    MarketPulseMenu.DAILY_MORNING_NOTE.position -> {
                        findNavController()
                            .navigateWithAnim(R.id.toMarketPulseScreen, bundleOf(SEND_MODEL_POST_MARKET to data))
                        AppsflyerManager.sendAppsflyerMorningNoteEvent(this@TabIdeas.context, data.id?.toString().orEmpty())
                    }
                    MarketPulseMenu.MARKET_JOURNAL.position -> {
                        findNavController().navigateWithAnim(
                            R.id.toArticlesDetail,
                            bundleOf("ARG_ARTICLES_ID" to data.id, ARG_IS_MARKET_JOURNAL to true)
                        )

                        AppsflyerManager.sendAppsflyerMarketJournalEvent(this@TabIdeas.context, data.id?.toString().orEmpty())
                    }

                    MarketPulseMenu.WEEKLY_MARKET_CALL.position -> {
                        // Plays the first YouTube link found in the post metadata. If there is no
                        // link, nothing happens.
                        val link = data.postMeta?.firstOrNull {
                            it?.key == IdeasCommunity.YOUTUBE_VIDEO_LINK.key
                        }?.value
                        link?.let { playVideo(it) }
                    }

                    MarketPulseMenu.ANALYST_RESEARCH_REPORT.position -> {
                        // Looks up the item in the loaded list whose position equals the report
                        // page's position and uses that item's id, not the id of the tapped data.
                        val analystId = mIdeasViewModel.dailyMorningData.value?.find {
                            it?.position == MarketPulseMenu.ANALYST_RESEARCH_REPORT.position
                        }?.id

                        analystId?.let {
                            findNavController().navigateWithAnim(
                                R.id.toAnalystCallDetailsScreen,
                                bundleOf(
                                    "ANALYST_ID" to it,
                                    ARG_IS_ANALYST_RESEARCH to true
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun playVideo(link: String) {
        // Shows the player only while a binding exists.
        mBinding?.let {
            PlayVideoDialogFragment.newInstance(link).show(childFragmentManager, "")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TabIdeas()

        /**
         * Column count for the thematic portfolio grid.
         */
        private const val SPAN_COUNT = 2
        private const val IDEAS_TAB = 1
        private const val FIRST_INDEX = 0
        private const val LAST_INDEX_THEMATIC = 6
        private const val NUMBER_TAKE_ANALYST_CALL = 2
        /**
         * Bundle key read by the KEY_REQUEST_UPDATE_FAVORITE_COUNTER result listener.
         */
        const val ARG_IS_UPDATE_FAVORITE_COUNTER = "ARG_IS_UPDATE_FAVORITE_COUNTER"
        const val SEND_CURRENT_TAB = "SEND_CURRENT_TAB"
        const val SEND_ANALYST_ID = "SEND_ANALYST_ID"
        const val ARG_IS_ANALYST_RESEARCH = "ARG_IS_ANALYST_RESEARCH"
        const val ARG_IS_MARKET_JOURNAL = "ARG_IS_MARKET_JOURNAL"
        const val SEND_MODEL_POST_MARKET = "SEND_MODEL_POST_MARKET"
    }
}
