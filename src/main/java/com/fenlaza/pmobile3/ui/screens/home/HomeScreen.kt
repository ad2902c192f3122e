/*
 * Runs the home dashboard: it builds an ordered list of widget cards from the server's widget
 * configuration, fills each card from several view models, streams live prices for watchlist
 * counters, and routes card taps to other screens. onCreate captures the screen width and saved
 * scroll state that the lazily built adapter needs. The first onViewInitialized sets up the list,
 * requests account, greeting and widgets, and registers observers. The widgets observer rebuilds
 * listHomeModel and calls getData, which either reuses cached values or requests fresh ones, and
 * every result observer writes into the matching HomeModel and asks the adapter to redraw it.
 * After the first onPause, isFirstCallApi is false, so later resumes call reLoadData instead of
 * repeating that setup.
 */
package com.fenlaza.pmobile3.ui.screens.home

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.home.HomePortalViewHolder
import com.fenlaza.pmobile3.adapter.home.ItemHomeType
import com.fenlaza.pmobile3.adapter.home.ParentHomeAdapter
import com.fenlaza.pmobile3.adapter.home.ScrollStateHolder
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.NotificationAlertSubModule
import com.fenlaza.pmobile3.constant.NotificationInboxSubModule
import com.fenlaza.pmobile3.constant.NotificationSubModule
import com.fenlaza.pmobile3.constant.ProductMyPortfolio
import com.fenlaza.pmobile3.constant.TypeEquivalent
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.constant.WatchListSetting
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentHomeScreenBinding
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.translateWidgetTitle
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.model.DataGroup
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.HomeModel
import com.fenlaza.pmobile3.model.PortfolioDetail
import com.fenlaza.pmobile3.model.ResponseGroup
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.DisplayWatchListSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListTabHome
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Event
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.ui.common.DialogSelectTradingAccount
import com.fenlaza.pmobile3.ui.common.ProgressDialogApiRequest
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles.ArticlesDetailScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.seminars.EventSeminarsEducationScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.settings.DisplaySettingScreen
import com.fenlaza.pmobile3.utils.initStreakCheckInObserver
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.discover.SeminarsEducationViewModel
import com.fenlaza.pmobile3.viewmodels.home.CustomizeHomeWidgetViewModel
import com.fenlaza.pmobile3.viewmodels.home.HomeViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.StreakCheckInViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.DisplaySettingViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Fragment built on BaseCacheFragment with the home screen binding; mBinding, isReloadData,
 * mIsVisibleWithUser, handleResult and setSensitivePage come from that base and are used here as
 * given.
 */
class HomeScreen : BaseCacheFragment<FragmentHomeScreenBinding>() {

    /**
     * Built on first access from scrollStateHolder and widthScreen, so it must not be touched
     * before onCreate has assigned them; accessing the lateinit holder earlier throws
     * UninitializedPropertyAccessException, and the width captured at that first access is kept
     * for the adapter's life.
     */
    private val parentHomeAdapter: ParentHomeAdapter by lazy {
        ParentHomeAdapter(scrollStateHolder, widthScreen)
    }
    /**
     * Created in onCreate from the saved bundle and written back in onSaveInstanceState, so nested
     * list scroll positions can survive recreation.
     */
    private lateinit var scrollStateHolder: ScrollStateHolder
    /**
     * Display width in pixels, read once in onCreate and passed to the adapter.
     */
    private var widthScreen: Int = 0
    /**
     * Ordered cards currently shown; rebuilt only by the widgets observer. Every setter below
     * finds its card with firstOrNull by type, so a result whose type has no card is dropped and
     * only the first card of a type is ever updated.
     */
    private val listHomeModel: ArrayList<HomeModel> = arrayListOf()
    /**
     * Maps a widget id to its type name; checkShowNotificationHome writes it, so a repeated load
     * of the same type overwrites rather than adds an entry.
     */
    private val mapCheckItem: HashMap<String, String> = HashMap()
    private val mWatchListViewModel: WatchListViewModel by viewModels()
    /**
     * Built through WatchListTabViewModelFactory and exposed as internal, so other classes in the
     * module can reach the same instance.
     */
    internal val mWatchListTabViewModel: WatchListTabViewModel by viewModels { WatchListTabViewModelFactory() }
    private val mWatchListPMPUtilViewModel: PMPUtilViewModel by viewModels()
    private val postViewModel: FollowViewModel by viewModels()
    private val mStreakCheckInViewModel: StreakCheckInViewModel by viewModels()
    /**
     * Scoped to the dashboard navigation graph, so this, homeWidgetViewModel and
     * mDashBoardViewModel are shared with other screens in that graph and outlive this fragment's
     * view.
     */
    internal val viewModel: HomeViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val homeWidgetViewModel: CustomizeHomeWidgetViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val seminarViewModel: SeminarsEducationViewModel by viewModels()
    /**
     * Activity-scoped, shared with any fragment of the same activity, like mInboxViewModel below.
     */
    internal val settingViewModel: SettingsViewModel by activityViewModels()
    private val mDisplaySettingVM: DisplaySettingViewModel by viewModels()
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mInboxViewModel: InboxViewModel by activityViewModels()
    /**
     * Set by the host; invoked for card navigation, the open-account button and the portfolio
     * empty-state button. While null, those taps do nothing.
     */
    var switchTab: ((HomeModel) -> Unit)? = null
    /**
     * Three currency choices, SGD, HKD and USD, each labelled with the formatted equivalent
     * string; rebuilt on every view initialisation.
     */
    private var listFundSource: ArrayList<FundSource> = arrayListOf()
    /**
     * True until the first onPause or onDestroyView. While true, onViewInitialized runs the
     * one-time setup and onResume skips reLoadData; once false, each resume reloads instead.
     */
    private var isFirstCallApi = true
    /**
     * Set on each watchlist tap: true only for a bond product whose first-interaction preference
     * is still true.
     */
    var isFirstInteractiveBonds: Boolean = false
    /**
     * Last tab index reported by the adapter's tab callback; stays null until a tab is selected.
     */
    private var selectedWatchlistTabPosition: Int? = null
    /**
     * One-shot flag raised after a delisted counter is removed, so the next watchlist redraw
     * restores selectedWatchlistTabPosition; setUpDataForWl clears it after use.
     */
    private var requireKeepSelectedTab = false

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentHomeScreenBinding {
        // Marks the page as sensitive whenever an account number is stored; evaluated again each
        // time the binding is created.
        setSensitivePage(PrefUser.getAccountNo() != null)
        return FragmentHomeScreenBinding.inflate(inflater)
    }

    /**
     * The one-time setup is gated by isFirstCallApi, while fund sources, alert count, listeners
     * and click actions are refreshed on every new view. Observers registered in initObservable
     * still receive values requested earlier in initData, because LiveData hands its current value
     * to a newly active observer.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (isFirstCallApi) {
            initViews()
            initData()
            initObservable()
        }
        addFundSources()
        updateCountNotify()
        initListener()
        initAction()
    }

    /**
     * Clears the old list object, then replaces the field with a new three-item list.
     */
    private fun addFundSources() {
        listFundSource.clear()
        listFundSource = arrayListOf(
            FundSource(getString(R.string.myPortfolioEquivalent, TypeEquivalent.SGD.type), TypeEquivalent.SGD.type),
            FundSource(getString(R.string.myPortfolioEquivalent, TypeEquivalent.HKD.type), TypeEquivalent.HKD.type),
            FundSource(getString(R.string.myPortfolioEquivalent, TypeEquivalent.USD.type), TypeEquivalent.USD.type)
        )
    }

    /**
     * The count comes back through mAlertCountLiveData and is shown by showAlertNotify; nothing is
     * requested while the fragment is detached.
     */
    private fun updateCountNotify() {
        context?.let { mInboxViewModel.getAlertAndInboxCount(it) }
    }

    private fun initViews() {
        initRecycleView()
    }

    /**
     * Called on every resume. The account row is shown only when the trading-account preference is
     * true and the stored account list is non-empty; otherwise the saved selection is blanked and
     * the row hidden. Example: with accounts [A1, A2] and nothing saved, A1 is saved and the label
     * reads the account label followed by ": A1".
     */
    @SuppressLint("SetTextI18n")
    private fun initAccountSelection() {
        context?.let { context ->
            val accountNoList = PrefUser.getTradingAccount()
            mBinding?.apply {
                if (PrefUtil.getInstance().getValue(
                        "KEY_IS_TRADING_ACCOUNT", false
                    ) && accountNoList.isNotEmpty()
                ) {
                    tvSelectTradingAccount.setVisibility(View.VISIBLE)
                    btnSwitchAccount.setVisibility(View.VISIBLE)
                    var savedTradingAccount: String? =
                        PrefUtil.getInstance(context).getValue(
                            "TRADING_ACCOUNT_NUMBER", ""
                        )
                    // An empty string is the "nothing chosen yet" value, so the first account from
                    // the list is taken and persisted.
                    if (savedTradingAccount.isNullOrEmpty()) {
                        savedTradingAccount = accountNoList[0].tradingAcctNo
                        PrefUtil.getInstance(context)
                            .putValue("TRADING_ACCOUNT_NUMBER", savedTradingAccount)
                    }
                    tvSelectTradingAccount.text =
                        getString(R.string.tradingACNoLabel) + ": " + savedTradingAccount
                    // The dialog reads the account list and the current selection again at click
                    // time rather than reusing the values captured above; the choice is handled by
                    // HomeScreenAccountSelectedAction with the context, binding and fragment.
                    btnSwitchAccount.setOnClickListener {
                        DialogSelectTradingAccount<Accounts>()
                            .addOptions(
                                items = PrefUser.getTradingAccount(),
                                nameSelected = PrefUtil.getInstance(context).getValue(
                                    "TRADING_ACCOUNT_NUMBER", ""
                                )
                            )
                            .build(childFragmentManager)
                            .setOnOptionClick(HomeScreenAccountSelectedAction(context, this, this@HomeScreen))
                            .onDismissDialog { }
                    }
                } else {
                    // Keeps the stored selection as the empty "none" value so later reads take the
                    // default path above.
                    PrefUtil.getInstance(context).putValue("TRADING_ACCOUNT_NUMBER", "")
                    tvSelectTradingAccount.text = ""
                    tvSelectTradingAccount.setVisibility(View.GONE)
                    btnSwitchAccount.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Listens on the activity's fragment manager, bound to this fragment's lifecycle. When the
     * articles result arrives, the education list is fetched again and reaches the card through
     * the educations observer.
     */
    private fun initListener() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_LIST_ARTICLES", this
        ) { requestKey, _ ->
            when (requestKey) {
                "KEY_UPDATE_LIST_ARTICLES" -> {
                    viewModel.getListEducation()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adds the nested lists' scroll positions to the same bundle that onCreate later hands
        // back to ScrollStateHolder.
        scrollStateHolder.onSaveInstanceState(outState)
    }

    /**
     * Width must be known here because the adapter reads it on first access during view
     * initialisation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        scrollStateHolder = ScrollStateHolder(savedInstanceState)
        widthScreen = dm.widthPixels
    }

    override fun onResume() {
        // Records the moment the screen became visible; onDestroyView subtracts it to log the stay
        // time.
        viewModel.setCurrentTime(System.currentTimeMillis())
        if (!isFirstCallApi) {
            // Only after the first pause, since the first display already loaded everything
            // through initData and the widgets observer.
            reLoadData()
        }
        // The streak check-in is fetched only while the gamification round-two setting is on and
        // the fragment is attached.
        if (getSettingGeneralApp().isOnRound2Gamification() && context != null) {
            mStreakCheckInViewModel.getUsersStreakCheckIn()
        }
        initAccountSelection()
        super.onResume()
    }

    override fun onPause() {
        // Drops the live price connection while hidden; reLoadData or the next tab value sets it
        // up again.
        mWatchListPMPUtilViewModel.disconnectToPMP()
        // From now on, resumes reload data and new views skip the one-time setup.
        isFirstCallApi = false
        super.onPause()
    }

    /**
     * Public so the host can force a refresh. Each affected card is first marked loading, which is
     * a no-op for absent cards; the watchlist is always reloaded, orders and portfolio only when
     * an account number exists, and news, calendar and community only when their card is present.
     */
    fun reLoadData() {
        setHomeDataLoading(ItemHomeType.WATCH_LIST)
        mWatchListPMPUtilViewModel.resetAllData()
        mWatchListPMPUtilViewModel.disconnectToPMP()
        mDisplaySettingVM.getWatchListSetting()
        mWatchListViewModel.getWatchListDataList(isHomeScreen = true)
        context?.apply {
            // Inside apply the receiver is the Context, so "this" in the calls below is that
            // context.
            if (viewModel.accountNo.value.isNotNullOrEmpty()) {
                setHomeDataLoading(ItemHomeType.ORDERS)
                viewModel.getOrdersList(this, false)
                setHomeDataLoading(ItemHomeType.MY_PORTFOLIO)
                // Keeps the currency last shown on the portfolio card. Example: a portfolio in HKD
                // is re-requested in HKD, while a null or empty currency falls back to SGD.
                val currency = viewModel.portfolio.value?.currency
                viewModel.getAccountSummary(
                    this, if (currency.isNullOrEmpty()) TypeEquivalent.SGD.type else currency
                )
            }
        }
        listHomeModel.firstOrNull { it.type == ItemHomeType.LATEST_NEWS }?.let {
            setHomeDataLoading(ItemHomeType.LATEST_NEWS)
            viewModel.getMyNews()
        }
        listHomeModel.firstOrNull { it.type == ItemHomeType.CALENDAR }?.let {
            setHomeDataLoading(ItemHomeType.CALENDAR)
            viewModel.getSettingCalendar(requireActivity())
        }
        listHomeModel.firstOrNull { it.type == ItemHomeType.COMMUNITY }?.let {
            setHomeDataLoading(ItemHomeType.COMMUNITY)
            postViewModel.getFollowedPosts(
                FIRST_PAGE, PAGE_SIZE_COMMUNITY, isShowResource = true
            )
        }
    }

    /**
     * Fallback used when the followed-posts list is empty: requests page 1 of popular groups, and
     * the groupLiveData observer shows at most eight of them.
     */
    private fun getAllGroup() {
        viewModel.getSuggestedGroupList(
            TypeTabGroupListCommunity.POPULAR_GROUP.value, 1
        )
    }

    /**
     * Initial requests made only when the base class's isReloadData flag is set. The account check
     * reads whatever accountNo holds at this moment, directly after getAccountNo is called.
     */
    private fun initData() {
        context?.apply {
            if (isReloadData) {
                viewModel.getAccountNo(this)
                if (viewModel.accountNo.value.isNotNullOrEmpty()) {
                    viewModel.getOrdersList(this, false)
                    viewModel.getAccountSummary(this)
                }
                viewModel.getCustomerGreeting(this)
                getWidget()
            }
            // Builds the same three-currency list as addFundSources.
            listFundSource = arrayListOf(
                FundSource(
                    getString(R.string.myPortfolioEquivalent, TypeEquivalent.SGD.type),
                    TypeEquivalent.SGD.type
                ), FundSource(
                    getString(R.string.myPortfolioEquivalent, TypeEquivalent.HKD.type),
                    TypeEquivalent.HKD.type
                ), FundSource(
                    getString(R.string.myPortfolioEquivalent, TypeEquivalent.USD.type),
                    TypeEquivalent.USD.type
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun getWidget() {
        homeWidgetViewModel.getWidget(requireActivity())
        viewModel.getCustomerGreeting(requireActivity())
    }

    /**
     * Runs after each widget list rebuild. For most card types a cached view-model value is pushed
     * straight into the new card, and only a missing or empty value triggers a request whose
     * answer arrives later through the matching observer.
     */
    private fun getData() {
        // Get data for widgets
        listHomeModel.forEach { homeModel ->
            when (homeModel.type) {
                // A null or empty order list counts as not loaded; the request's result comes back
                // through the order observer.
                ItemHomeType.ORDERS -> if (viewModel.order.value.isNullOrEmpty()) {
                    mBinding?.root?.context?.let { vm -> viewModel.getOrdersList(vm, false) }
                } else {
                    setHomeData(viewModel.order.value, ItemHomeType.ORDERS)
                }

                // The watchlist is always fetched fresh: the price stream is reset and
                // disconnected before the settings and list requests, and it reconnects when the
                // tab data arrives.
                ItemHomeType.WATCH_LIST -> {
                    mWatchListPMPUtilViewModel.resetAllData()
                    mWatchListPMPUtilViewModel.disconnectToPMP()
                    mDisplaySettingVM.getWatchListSetting()
                    mWatchListViewModel.getWatchListDataList(isHomeScreen = true)
                }

                ItemHomeType.COMMUNITY -> {
                    // Cached followed posts are reused; otherwise the first community page of five
                    // is requested with isShowResource on.
                    if (postViewModel.postListHomeLiveData.value?.data().isNullOrEmpty()) {
                        postViewModel.getFollowedPosts(
                            FIRST_PAGE,
                            PAGE_SIZE_COMMUNITY,
                            isShowResource = true,
                        )
                    } else {
                        setHomeData(
                            postViewModel.postListHomeLiveData.value?.data(), ItemHomeType.COMMUNITY
                        )
                    }
                }

                ItemHomeType.LATEST_NEWS -> {
                    // News is always requested, with no cache check.
                    viewModel.getMyNews()
                }

                ItemHomeType.POTENTIAL_UPSIDES -> {}

                // Passes the constant WATCHLIST_ITEM (5) along with the context when nothing is
                // cached.
                ItemHomeType.PROMOTION -> if (viewModel.promotionData.value.isNullOrEmpty()) {
                    viewModel.getTopPromotion(requireContext(), WATCHLIST_ITEM)
                } else {
                    setHomeData(viewModel.promotionData.value, ItemHomeType.PROMOTION)
                }

                // A null calendar value means it was never loaded; any non-null value is shown as
                // is.
                ItemHomeType.CALENDAR -> if (viewModel.calendarData.value == null) {
                    viewModel.getSettingCalendar(requireActivity())
                } else {
                    setSingleHomeData(viewModel.calendarData.value, ItemHomeType.CALENDAR)
                }

                // The Elvis fallback only matters if portfolio is cleared between the null check
                // and this read.
                ItemHomeType.MY_PORTFOLIO -> if (viewModel.portfolio.value == null) {
                    context?.let { viewModel.getAccountSummary(it) }
                } else {
                    setMyPortfolioData(
                        viewModel.portfolio.value ?: PortfolioDetail()
                    )
                }

                ItemHomeType.EDUCATION -> if (viewModel.educations.value.isNullOrEmpty()) {
                    viewModel.getListEducation()
                } else {
                    setEducationData(viewModel.educations.value)
                }

                // An empty or missing seminar list requests page 1 with PAGE_SIZE (3) items in
                // home mode.
                ItemHomeType.SEMINAR -> if (seminarViewModel.mListEducationSeminar.value?.data()
                        .isNullOrEmpty()
                ) {
                    seminarViewModel.getEducationSeminar(
                        pageSize = PAGE_SIZE, page = 1, request = BaseMapRequest(),
                        onLoading = {},
                        isHomeScreen = true
                    )
                } else {
                    setHomeData(
                        seminarViewModel.mListEducationSeminar.value?.data(), ItemHomeType.SEMINAR
                    )
                }

                else -> {
                    Timber.v("ItemHomeType: ", homeModel.type)
                }
            }
        }
    }

    /**
     * Clears the loading state and replaces the card's data. A null list becomes an empty
     * ArrayList, so the card shows its empty state instead of staying in loading. Callers must
     * pass an ArrayList or null, because any other List type fails the cast at runtime. The type
     * is recorded even when no card exists.
     */
    private fun setHomeData(data: List<Any?>?, type: ItemHomeType) {
        val model =
            listHomeModel.firstOrNull { it.type == type }
        if (model != null) {
            model.isLoading = false
            model.data = (data ?: arrayListOf<Any>()) as ArrayList<*>
            parentHomeAdapter.changeItem(model)
        }
        checkShowNotificationHome(type)
    }

    /**
     * Returns quietly when the card is absent; otherwise the adapter redraws the card in its
     * loading state.
     */
    private fun setHomeDataLoading(type: ItemHomeType) {
        val model =
            listHomeModel.firstOrNull { it.type == type }
                ?: return
        model.isLoading = true
        parentHomeAdapter.changeItem(model)
    }

    /**
     * With no type, as from the client-setting observer, nothing is recorded.
     */
    private fun checkShowNotificationHome(type: ItemHomeType? = null) {
        type?.let { mapCheckItem[it.widgetId] = it.name }
    }

    /**
     * For single-object payloads such as the calendar, with no null-to-empty conversion.
     */
    private fun setSingleHomeData(
        data: Any?, type: ItemHomeType
    ) {
        val model =
            listHomeModel.firstOrNull { it.type == type }
                ?: return
        model.data = data
        model.isLoading = false
        parentHomeAdapter.changeItem(model)
    }

    /**
     * The first fill rebinds through the adapter. Later fills refresh the already bound view
     * holder in place via refreshEducation. If that row is off screen, the holder lookup yields
     * null and only model.data changes, to be drawn when the row is next bound. The index taken
     * from listHomeModel is used as the adapter position, relying on setItems having received this
     * same list.
     */
    private fun setEducationData(list: List<ArticlesPostModel>?) {
        val model =
            listHomeModel.firstOrNull { it.type == ItemHomeType.EDUCATION } ?: return
        model.isLoading = false
        val position = listHomeModel.indexOf(model)
        if (model.data == null) {
            model.data = list
            parentHomeAdapter.changeItem(model)
        } else {
            model.data = list
            (mBinding?.recyclerViewData?.findViewHolderForAdapterPosition(position) as? HomePortalViewHolder)?.refreshEducation(
                model
            )
        }
        checkShowNotificationHome(model.type)
    }

    /**
     * Replaces the portfolio card's data and clears its loading state; returns without effect when
     * that card is absent.
     */
    private fun setMyPortfolioData(
        portfolioDetail: PortfolioDetail
    ) {
        val model =
            listHomeModel.firstOrNull { it.type == ItemHomeType.MY_PORTFOLIO } ?: return
        model.isLoading = false
        model.data = portfolioDetail
        parentHomeAdapter.changeItem(model)
        checkShowNotificationHome(model.type)
    }

    /**
     * Maps a configured widget id to its card type. Any unmatched or null id falls back to
     * MY_PORTFOLIO; for example, an unknown id with status 1 becomes a portfolio card in the
     * rebuild below.
     */
    private fun getItemHomeType(widgetId: String?): ItemHomeType {
        return when (widgetId) {
            ItemHomeType.MY_PORTFOLIO.widgetId -> ItemHomeType.MY_PORTFOLIO
            ItemHomeType.WATCH_LIST.widgetId -> ItemHomeType.WATCH_LIST
            ItemHomeType.ORDERS.widgetId -> ItemHomeType.ORDERS
            ItemHomeType.LATEST_NEWS.widgetId -> ItemHomeType.LATEST_NEWS
            ItemHomeType.POTENTIAL_UPSIDES.widgetId -> ItemHomeType.POTENTIAL_UPSIDES
            ItemHomeType.CALENDAR.widgetId -> ItemHomeType.CALENDAR
            ItemHomeType.SEMINAR.widgetId -> ItemHomeType.SEMINAR
            ItemHomeType.COMMUNITY.widgetId -> ItemHomeType.COMMUNITY
            ItemHomeType.EDUCATION.widgetId -> ItemHomeType.EDUCATION
            ItemHomeType.REWARD_AND_TASK.widgetId -> ItemHomeType.REWARD_AND_TASK
            ItemHomeType.PROMOTION.widgetId -> ItemHomeType.PROMOTION

            else -> ItemHomeType.MY_PORTFOLIO
        }
    }

    /**
     * Observers use the fragment itself, not the view lifecycle, as owner, and are registered only
     * during the first setup, so they live as long as the fragment. For that reason every view
     * access goes through the nullable mBinding.
     */
    private fun initObservable() {
        settingViewModel.scrollHomeTop.observe(this) {
            // The scroll waits until the fragment is resumed and happens only when the emitted
            // flag is true.
            lifecycleScope.launchWhenResumed {
                if (it == true) {
                    withContext(Dispatchers.Main) {
                        mBinding?.nestedLayout?.smoothScrollTo(0, 0)
                    }
                }
            }
        }
        initStreakCheckObserve()
        // Shows the progress dialog while the password-check request is loading and dismisses it
        // on any other state.
        settingViewModel.isAskPassWorkLiveData.observe(this) { result ->
            if (result is Resource.Loading) {
                ProgressDialogApiRequest.showProgressDialog(requireActivity())
            } else {
                ProgressDialogApiRequest.dismissProgressDialog()
            }
        }
        // Calls checkShowNotificationHome without a type, which records nothing.
        settingViewModel.clientSettingLiveData.observe(this) {
            checkShowNotificationHome()
        }

        viewModel.lastNewsLiveData.observe(this) {
            setHomeData(
                data = it, ItemHomeType.LATEST_NEWS
            )
        }
        viewModel.customerGreeting.observe(this) { customer ->
            mBinding?.layoutHeader?.tvTitleName?.text = "${customer.customer?.greeting}!"
            // Each greeting emission also triggers an education fetch, delivered through the
            // educations observer.
            viewModel.getListEducation()
        }
        viewModel.promotionData.observe(this) {
            // Reads the current value rather than the emitted one; both are the same object at
            // dispatch time.
            setHomeData(
                viewModel.promotionData.value, ItemHomeType.PROMOTION
            )
        }
        viewModel.calendarData.observe(this) {
            // Calendar data is shown only once both the today and tomorrow calls report done, so
            // partial emissions are skipped.
            if (it != null && it.isCallDoneToday && it.isCallDoneTomorrow) {
                setSingleHomeData(data = it, ItemHomeType.CALENDAR)
            }
        }
        initHomeWidgetObserve()
        viewModel.accountNo.observe(this) {
            // The account-opening prompt is visible only when there is no account number; orders
            // and portfolio cards get isRegisterUser true in that case and false otherwise.
            mBinding?.layoutOpeningOption?.visibility =
                if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            listHomeModel.forEach { model ->
                if (model.type == ItemHomeType.ORDERS || model.type == ItemHomeType.MY_PORTFOLIO) {
                    model.isRegisterUser = it.isNullOrEmpty()
                    parentHomeAdapter.changeItem(model)
                }
            }
        }
        seminarViewModel.mListEducationSeminar.observe(this) {
            // Seminar results arrive wrapped in a resource; data() unwraps them, and a null list
            // shows as an empty card.
            setHomeData(data = it?.data(), ItemHomeType.SEMINAR)
        }
        mDisplaySettingVM.displaySettingsLiveData.observe(this) {
            // A null settings payload is treated as an empty list, which the setting check then
            // evaluates.
            this.updatePreMarketWL(it.data() ?: emptyList())
        }

        initWatchlistObserve()

        initPmpUtilObserve()

        viewModel.educations.observe(this) { data ->
            setEducationData(data)
        }
        viewModel.order.observe(this) { data ->
            setHomeData(data, ItemHomeType.ORDERS)
        }
        viewModel.portfolio.observe(this) { data ->
            setMyPortfolioData(data)
        }
        viewModel.counterBondToNavigate.observe(this) { pair ->
            navigateToCounterDetails(pair.first, pair.second)
        }
        mInboxViewModel.mAlertCountLiveData.observe(this) {
            showAlertNotify(it)
        }
    }

    private fun initWatchlistObserve() {
        // An error opens global search in plain mode, and an empty list opens it in add-counter
        // mode; otherwise the list goes to WatchlistListCallback. The dashboard view model keeps
        // the latest list whatever the outcome.
        mWatchListViewModel.mWatchlistDataListLiveData.observe(this) { result ->
            handleResult(
                result,
                onHandleError = { navigateToGlobalSearch(null, false); false }
            ) { if (it.isNullOrEmpty()) navigateToGlobalSearch(null, true) else WatchlistListCallback(this)(it) }
            mDashBoardViewModel.mWatchlistDataList = result.data()
        }
    }

    private fun initStreakCheckObserve() {
        initStreakCheckInObserver(mStreakCheckInViewModel)
    }

    private fun initPmpUtilObserve() {
        // On each new tab value the stream is resubscribed, the connection rebuilt for the current
        // counters, and the card redrawn, in that order.
        mWatchListTabViewModel.watchListTabHome.observe(this) {
            mWatchListPMPUtilViewModel.reSubscribe()
            checkWatchListCounterToConnectPMP()
            setUpDataForWl()
        }

        // Price ticks are ignored while the screen is not visible to the user, and a tick with
        // null data is skipped; otherwise PmpCounterUpdate applies it on the main thread once the
        // fragment is resumed.
        mWatchListPMPUtilViewModel.setOnResponseListener { indicative: Int, data: LinkedHashMap<String, String>? ->
            if (mIsVisibleWithUser.not()) {
                return@setOnResponseListener
            }
            lifecycleScope.launchWhenResumed {
                withContext(Dispatchers.Main) {
                    val hashMapPMP = data
                    PmpCounterUpdate(this@HomeScreen, indicative, hashMapPMP ?: return@withContext)(this)
                }
            }
        }

        // Query results are applied only when visible and non-empty; the list is copied before
        // being handed to the chart update of that counter.
        mWatchListPMPUtilViewModel.setOnQueryCallback { indicative, listResult ->
            if (mIsVisibleWithUser && listResult.isNotEmpty()) {
                lifecycleScope.launchWhenResumed {
                    withContext(Dispatchers.Main) {
                        val hashMapPMP = arrayListOf<String>()
                        hashMapPMP.addAll(listResult)
                        PmpChartCounterUpdate(this@HomeScreen, indicative, hashMapPMP)(this)
                    }
                }
            }
        }
    }

    private fun initHomeWidgetObserve() {
        // Rebuilds the card list from scratch. Widgets are sorted by their order field, and only
        // status 1 widgets of the nine listed types are kept. Example: [(order 2, watchlist,
        // status 1), (order 1, orders, status 1), (order 3, seminar, status 0)] gives [orders,
        // watchlist]. Each new card starts loading with no data.
        homeWidgetViewModel.widgets.observe(this) { widgetList ->
            listHomeModel.clear()
            widgetList.sortedBy { it.order }.forEach {
                if (it.status == 1 && listOf(
                        ItemHomeType.WATCH_LIST,
                        ItemHomeType.COMMUNITY,
                        ItemHomeType.EDUCATION,
                        ItemHomeType.PROMOTION,
                        ItemHomeType.LATEST_NEWS,
                        ItemHomeType.SEMINAR,
                        ItemHomeType.ORDERS,
                        ItemHomeType.CALENDAR,
                        ItemHomeType.MY_PORTFOLIO,
                    ).contains(
                        getItemHomeType(
                            it.widgetId
                        )
                    )
                ) {
                    listHomeModel.add(
                        HomeModel(
                            getItemHomeType(
                                it.widgetId
                            ),
                            true,
                            context.translateWidgetTitle(it.title, it.language),
                            null,
                        )
                    )
                }
            }

            // Inside this branch the account number is non-empty, so every card gets
            // isRegisterUser false; with no account the cards keep the value HomeModel gives them.
            if (viewModel.accountNo.value.isNotNullOrEmpty()) {
                listHomeModel.forEach {
                    it.isRegisterUser = viewModel.accountNo.value.isNullOrEmpty()
                }
            }

            listHomeModel.forEach { item ->
                // Lấy UI mode hiện tại
                val currentNightMode =
                    requireActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                // Night mode undefined maps to null, and null takes the dark image below, the same
                // as night mode on.
                val isLightMode = when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> true
                    Configuration.UI_MODE_NIGHT_YES -> false
                    else -> null
                }
                when (item.type) {
                    ItemHomeType.MY_PORTFOLIO, ItemHomeType.ORDERS -> {
                        val type =
                            if (item.type == ItemHomeType.MY_PORTFOLIO) ItemHomeType.MY_PORTFOLIO.widgetId else ItemHomeType.ORDERS.widgetId
                        // Looks the raw widget entry up again by id to pick its image for the
                        // current mode; a missing entry or image gives an empty string.
                        val model = homeWidgetViewModel.widgets.value?.firstOrNull { it.widgetId == type }
                        val imageUrl = if (isLightMode == true) {
                            model?.imageLightSrc ?: "" // Ảnh cho chế độ sáng
                        } else {
                            model?.imageSrc ?: "" // Ảnh cho chế độ tối
                        }
                        item.imgSrc = imageUrl
                    }
                    else -> {}
                }
            }

            // Cards are handed to the adapter before getData, so cached values pushed
            // synchronously by getData find their cards already in place.
            parentHomeAdapter.setItems(listHomeModel)
            getData()
        }
        viewModel.accountNo.observe(this) {
            mBinding?.layoutOpeningOption?.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        seminarViewModel.mListEducationSeminar.observe(this) {
            setHomeData(data = it?.data(), ItemHomeType.SEMINAR)
        }
        viewModel.groupLiveData.observe(this) {
            if (it.isSuccess) {
                // Only a successful result whose data is a DataGroup is used; at most eight groups
                // are copied into an ArrayList, the type setHomeData's cast requires.
                val data: List<ResponseGroup>? = (it.data() as? DataGroup)?.response?.take(8)?.let { list -> ArrayList(list) }
                setHomeData(data, ItemHomeType.COMMUNITY)
            }
        }
        postViewModel.postListHomeLiveData.observe(this) {
            if (it.isSuccess) {
                // Non-success states are ignored. An empty or non-list post result falls back to
                // popular groups; otherwise the posts fill the community card.
                if ((it.data() as? List<*>).isNullOrEmpty()) {
                    getAllGroup()
                } else {
                    setHomeData(
                        data = it.data() as List<*>?, ItemHomeType.COMMUNITY
                    )
                }
            }
        }
        mDisplaySettingVM.displaySettingsLiveData.observe(this) {
            this.updatePreMarketWL(it.data() ?: emptyList())
        }
        // watchListTabHome is observed once, in initPmpUtilObserve: a second observer set the price
        // connection up twice per value, the two rounds racing on one connection state.
        mWatchListPMPUtilViewModel.setOnResponseListener { indicative: Int, data: LinkedHashMap<String, String>? ->
            if (mIsVisibleWithUser.not()) {
                return@setOnResponseListener
            }
            lifecycleScope.launchWhenResumed {
                withContext(Dispatchers.Main) {
                    val hashMapPMP = data
                    HomeWidgetCounterUpdate(this@HomeScreen, indicative, hashMapPMP ?: return@withContext)(this)
                }
            }
        }
        mWatchListPMPUtilViewModel.setOnQueryCallback { indicative, listResult ->
            if (mIsVisibleWithUser && listResult.isNotEmpty()) {
                lifecycleScope.launchWhenResumed {
                    withContext(Dispatchers.Main) {
                        val hashMapPMP = arrayListOf<String>()
                        hashMapPMP.addAll(listResult)
                        HomeWidgetChartCounterUpdate(this@HomeScreen, indicative, hashMapPMP)(this)
                    }
                }
            }
        }
        viewModel.educations.observe(this) { data ->
            setEducationData(data)
        }
        viewModel.order.observe(this) { data ->
            setHomeData(data, ItemHomeType.ORDERS)
        }
        viewModel.portfolio.observe(this) { data ->
            setMyPortfolioData(data)
        }
        mInboxViewModel.mAlertCountLiveData.observe(this) {
            showAlertNotify(it)
        }
    }

    /**
     * Adds unread counts only for submodules present in the module config: price, order and
     * account alerts under the alert group, and announcements under the inbox group. Null counts
     * add 0, and a missing config leaves the total at 0, hiding the badge. Sorting by sequence
     * does not change the sum. Example: price 3 and account 2 configured with order absent gives
     * 5; a total over 99 shows the notifyCountMaxLabel string instead of the number.
     */
    private fun showAlertNotify(alertCount: AlertCountModel) {
        var countNotify = 0
        PrefData.getModuleConfig()?.modules
            ?.firstOrNull { it?.moduleKey == MainModule.COMMON.moduleName }?.submodules
            ?.firstOrNull { it?.moduleKey == CommonSubModule.NOTIFICATION.commonSubModule }?.submodules
            ?.firstOrNull { it?.moduleKey == NotificationSubModule.ALERT.notificationSubModule }?.submodules
            ?.sortedWith { a, b ->
                compareValues(
                    a?.sequence,
                    b?.sequence
                )
            }
            ?.forEach { subModule ->
                if (subModule?.moduleKey == NotificationAlertSubModule.PRICE_ALERT.notificationAlertSubModule) {
                    countNotify += alertCount.price ?: 0
                }
                if (subModule?.moduleKey == NotificationAlertSubModule.ORDER_ALERT.notificationAlertSubModule) {
                    countNotify += alertCount.order ?: 0
                }
                if (subModule?.moduleKey == NotificationAlertSubModule.ACCT_ALERT.notificationAlertSubModule) {
                    countNotify += alertCount.account ?: 0
                }
            }
        PrefData.getModuleConfig()?.modules
            ?.firstOrNull { it?.moduleKey == MainModule.COMMON.moduleName }?.submodules
            ?.firstOrNull { it?.moduleKey == CommonSubModule.NOTIFICATION.commonSubModule }?.submodules
            ?.firstOrNull { it?.moduleKey == NotificationSubModule.INBOX.notificationSubModule }?.submodules
            ?.sortedWith { a, b ->
                compareValues(
                    a?.sequence,
                    b?.sequence
                )
            }
            ?.forEach { subModule ->
                if (subModule?.moduleKey == NotificationInboxSubModule.ANNOUNCEMENT.notificationInboxSubModule) {
                    countNotify += alertCount.announcement ?: 0
                }
            }

        mBinding?.layoutHeader?.ivNotification?.run {
            cvBadgeBell.isVisible = countNotify != 0
            tvTotalNotificationUnread.text = if (countNotify > 99) getString(R.string.notifyCountMaxLabel) else countNotify.toString()
        }
    }

    /**
     * Passes whether the pre- and post-market display setting is enabled to the tab view model.
     */
    private fun updatePreMarketWL(mDisplaySetting: List<DisplayWatchListSettingModel>) {
        mWatchListTabViewModel.isCallSettingDone(
            DisplaySettingScreen.isEnableSetting(
                mDisplaySetting, WatchListSetting.SHOW_PRE_AND_POST_MARKET
            )
        )
    }

    /**
     * Flattens the counters of every watchlist tab into one list, skipping empty tabs and keeping
     * duplicates; gives an empty list when no tab data exists. Example: tabs [[A, B], [], [B]]
     * give [A, B, B].
     */
    fun getAllCounterFromOtherTab(): MutableList<CounterDetail> {
        val result = mWatchListTabViewModel.watchListTabHome.value
        val watchListCounter: MutableList<CounterDetail> = arrayListOf()
        result?.counters?.forEach { counters ->
            if (counters.isNotEmpty()) watchListCounter.addAll(counters)
        }
        return watchListCounter
    }

    private fun checkWatchListCounterToConnectPMP() {
        // Disconnecting and resetting first matters because initPmpConnections returns early when
        // a connection is already initialized; without it, the counter set would not be replaced.
        mWatchListPMPUtilViewModel.disconnectToPMP()
        mWatchListPMPUtilViewModel.resetAllData()
        val watchListCounterDataList = getAllCounterFromOtherTab()
        if (watchListCounterDataList.isNotEmpty()) {
            initPmpConnections(watchListCounterDataList)
        } else {
            mWatchListPMPUtilViewModel.disconnectToPMP()
        }
    }

    /**
     * Click handlers are attached again for each new view, since the old view's handlers go with
     * it.
     */
    private fun initAction() {
        mBinding?.layoutHeader?.ivSettings?.setOnSafeclickListener {
            findNavController().navigateWithAnim(R.id.customizeHomeWidget)
        }
        mBinding?.layoutHeader?.ivNotification?.ivNotifyTopNavBar?.setOnSafeclickListener {
            findNavController().navigateWithAnim(R.id.notificationCentreScreen)
        }
        mBinding?.layoutHeader?.ivSearch?.setOnSafeclickListener {
            navigateToGlobalSearch(null, false)
        }
        mBinding?.tvOpenAccount?.setOnSafeclickListener {
            // Logs the welcome event with the user id, then asks the host to switch to the orders
            // tab with a non-loading card.
            FirebaseExt.logCustomerPortalEvent("Welcome_OpenAcount", "user_id" to PrefUser.getUserId())
            switchTab?.invoke(HomeModel(ItemHomeType.ORDERS, false, null, null, false))
        }
    }

    /**
     * Waits until resumed; does nothing when a connection already exists, when the counter list is
     * null or empty, or when no price columns are configured. The cast to ArrayList holds for the
     * list built by getAllCounterFromOtherTab.
     */
    private fun initPmpConnections(counterDetail: List<CounterDetail>?) {
        lifecycleScope.launchWhenResumed {
            if (mWatchListPMPUtilViewModel.isInitializedPmpConn()) return@launchWhenResumed
            if (counterDetail == null) return@launchWhenResumed
            val pmpColumns = getFinalColumnsPMP()
            if (counterDetail.isNotEmpty() && pmpColumns.isNotEmpty()) {
                mWatchListPMPUtilViewModel.initPmpConnections(
                    listCounterDetail = counterDetail as ArrayList<CounterDetail>, subscribeFields = pmpColumns.toList()
                )
            }
        }
    }

    /**
     * Copies the configured columns into a new mutable list; null becomes empty, which blocks the
     * connection above.
     */
    private fun getFinalColumnsPMP(): MutableList<WatchListColumnsSettingModel> {
        return arrayListOf<WatchListColumnsSettingModel>().apply {
            addAll(getPmpColumnsWatchList() ?: arrayListOf())
        }
    }

    private fun getPmpColumnsWatchList(): List<WatchListColumnsSettingModel>? {
        return mWatchListTabViewModel.getPmpColumnsWatchList(context)
    }

    /**
     * The default argument is the object held by watchListTabHome, so setting isShowChart changes
     * that shared value in place. Counters from all tabs are flattened, empty tabs included, and
     * used to update the price topics after the card is redrawn.
     */
    private fun setUpDataForWl(
        listData: WatchListTabHome = mWatchListTabViewModel.watchListTabHome.value ?: WatchListTabHome()
    ) {
        val watchListCounterDataList: MutableList<CounterDetail> = arrayListOf()
        listData.isShowChart = mDashBoardViewModel.isShowSparkChart
        listData.counters?.forEach { counters ->
            watchListCounterDataList.addAll(counters)
        }
        lifecycleScope.launchWhenResumed {
            val modelWL =
                listHomeModel.firstOrNull { it.type == ItemHomeType.WATCH_LIST }
            if (modelWL != null) {
                modelWL.data = listData
                modelWL.isLoading = false
                // Consumes the one-shot flag so only the redraw after a removal restores the tab;
                // the saved index may be null if no tab was ever selected.
                if (requireKeepSelectedTab) {
                    requireKeepSelectedTab = false
                    parentHomeAdapter.changeItem(item = modelWL, preSelectedTabPosition = selectedWatchlistTabPosition)
                } else {
                    parentHomeAdapter.changeItem(modelWL)
                }
            }
            mWatchListPMPUtilViewModel.updatePMPTopics(
                list = watchListCounterDataList
            )
        }
    }

    /**
     * Builds the list with a vertical layout and wires every card callback to navigation, host tab
     * switching or view-model updates before attaching the adapter.
     */
    private fun initRecycleView() {
        mBinding?.apply {
            recyclerViewData.layoutManager = LinearLayoutManager(context)
            parentHomeAdapter.apply {
                itemCalendarClickListener = {
                    findNavController().navigateWithAnim(
                        R.id.toCalendarDetailScreen, bundleOf("KEY_EVENT_DATE_DETAIL" to it)
                    )
                }
                // Requires the parent fragment to be DashBoardScreen; the cast throws otherwise,
                // and the same holds for the product portfolio callback below.
                tabCalendarClickListener = {
                    (parentFragment as DashBoardScreen).moveCalendar(it)
                }
                // Community cards switch through the dashboard view model's live data; every other
                // card type goes through switchTab.
                directListener = {
                    when (it.type) {
                        ItemHomeType.COMMUNITY -> {
                            mDashBoardViewModel.switchToCommunityLiveData.value = Unit
                        }

                        else -> switchTab?.invoke(it)
                    }
                }
                // Opens the seminar link and then sends the two analytics events.
                itemSeminarClick = { data: Event ->
                    val link = data.link
                    EventSeminarsEducationScreen.openFragment(this@HomeScreen, link)
                    sendAppsflyerEvent(data)
                }
                itemWatchListClick = { data: CounterDetail, _: Int, watchListData: WatchlistData? ->
                    handleWatchListItemClick(data, watchListData)
                }
                // Empty-state buttons: the watchlist opens search in add-counter mode for that
                // watchlist, the portfolio switches tabs, and other types do nothing.
                buttonEmptyClick = { data: HomeModel, watchListData: WatchlistData? ->
                    when (data.type) {
                        ItemHomeType.WATCH_LIST -> {
                            navigateToGlobalSearch(watchListData, true)
                        }

                        ItemHomeType.MY_PORTFOLIO -> {
                            switchTab?.invoke(data)
                        }

                        else -> {}
                    }
                }
                itemCommunityClick = {
                    PostDetailScreen.navigateFrom(this@HomeScreen, it)
                }
                itemEducationClick = { article, isGuide ->
                    ArticlesDetailScreen.openFragmentIsGuide(
                        this@HomeScreen,
                        article.id,
                        isGuide
                    )
                }
                itemPromotionClick = {
                    findNavController().navigateWithAnim(
                        R.id.meActivityPromotionScreen, bundleOf("KEY_PROMOTION_DATA" to it)
                    )
                }
                itemChildLastNewsClick = {
                    findNavController().navigateWithAnim(
                        R.id.toMarketNewsArticle, bundleOf("QUERY_CONTENT_URI" to (it.contentURI ?: ""))
                    )
                }
                itemChildProductPortfolioClick = {
                    (parentFragment as DashBoardScreen).moveOrderByProduct(it.productIcon ?: ProductMyPortfolio.EQ.productIcon)
                }
                updateViewStateMyPortfolio = {
                    viewModel.saveViewState(it)
                }
                tabLayoutSelectionCallback = { index ->
                    selectedWatchlistTabPosition = index
                }
                onClickGroup = {
                    findNavController().navigateWithAnim(
                        R.id.toShowInGroup, bundleOf("ARG_GROUP_ID" to it.groupId)
                    )
                }
                onClickMore = {
                    mDashBoardViewModel.switchToCommunityLiveData.value = Unit
                }
            }
            recyclerViewData.adapter = parentHomeAdapter

            // Scroll range is content height minus viewport height. Example: 3000 content and 1000
            // viewport give 2000, so passing 600, 1200 and 1800 crosses the 30, 60 and 90 percent
            // marks. Each event is logged only while its view-model flag is true, and nothing is
            // logged when the content fits on screen.
            var scrollViewHeight = 0
            nestedLayout.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
                scrollViewHeight = v.getChildAt(0).measuredHeight - v.measuredHeight
                if (scrollViewHeight > 0 && scrollY > (scrollViewHeight * THIRTY_PERCENT) && viewModel.scrollThirtyPercent.value == true) {
                    viewModel.setThirtyPercent()
                    FirebaseExt.logCustomerPortalEvent("Scroll_30")
                }
                if (scrollViewHeight > 0 && scrollY > (scrollViewHeight * SIXTY_PERCENT) && viewModel.scrollSixtyPercent.value == true) {
                    viewModel.setSixtyPercent()
                    FirebaseExt.logCustomerPortalEvent("Scroll_60")
                }
                if (scrollViewHeight > 0 && scrollY > (scrollViewHeight * NINETY_PERCENT) && viewModel.scrollNinetyPercent.value == true) {
                    viewModel.setNinetyPercent()
                    FirebaseExt.logCustomerPortalEvent("Scroll_90")
                }
            }
        }
    }

    /**
     * Does nothing for a counter without a product. The flattened counters of all tabs are saved
     * before navigating. The "all" flag compares the watchlist's raw name with the localized all
     * label, ignoring case; for example, "ALL" against "All" is true, and a null watchlist gives
     * false.
     */
    private fun navigateToCounterDetails(
        counterDetail: CounterDetail, watchListData: WatchlistData?
    ) {
        counterDetail.product?.let { product ->
            val navCounterDetail = getNavCounterDetail(product)
            PrefData.saveCountersOfWatchList(getAllCounterFromOtherTab())
            findNavController().navigateWithAnim(
                navCounterDetail, bundleOf(
                    "COUNTER_DETAIL_ID_ARG" to counterDetail.counterID,
                    "COUNTER_DETAIL_PRODUCT" to counterDetail.product,
                    "COUNTER_DETAIL_HASH_MAP_BUNDLE" to counterDetail.hashMapPmpPricesDataBindDing.get(),
                    "BUNDLE_PRODUCT_ICON_ETF" to counterDetail.productIcon,
                    "COUNTER_DETAIL_MARKET" to counterDetail.market,
                    "IS_GROUP_WL_ALL" to (watchListData?.rawName?.lowerCase() == (getString(
                        R.string.allLabel
                    ).lowerCase())),
                    "WATCHLIST_ID_ARG" to watchListData?.watchlistID
                )
            )
        }
    }

    /**
     * With no watchlist, plain search opens; otherwise search opens with the watchlist id, its
     * showAll flag and whether to add a counter to it.
     */
    private fun navigateToGlobalSearch(watchlistData: WatchlistData?, isAddWl: Boolean) {
        if (watchlistData == null) {
            findNavController().navigateWithAnim(R.id.GlobalSearchScreen)
        } else {
            GlobalSearchScreen.openFragment(
                this@HomeScreen, bundleOf(
                    "WATCHLIST_ID_ARG" to watchlistData.watchlistID,
                    "IS_GROUP_WL_ALL" to watchlistData.showAll,
                    IS_ADD_COUNTER_WATCHLIST_CARD_HOME to isAddWl,
                )
            )
        }
    }

    /**
     * Both events carry the same map; categories use joinToString's default separator, so
     * ["Equity", "Bonds"] becomes "Equity, Bonds", and missing values become empty strings.
     */
    private fun sendAppsflyerEvent(data: Event) {
        val hashmap = HashMap<String, Any>()
        hashmap["seminar_name"] = data.title ?: ""
        hashmap["category"] = data.eventCategory?.joinToString() ?: ""
        AppsflyerManager.sendEvent(AppApplication.instance, "community_education_seminar", hashmap)
        AppsflyerManager.sendEvent(
            AppApplication.instance, "freemium_community_education_seminar", hashmap
        )
    }

    /**
     * Argument keys shared with other screens, page sizes for seminar, community and promotion
     * requests, and the scroll-depth fractions checked in initRecycleView.
     */
    companion object {
        const val IS_ADD_COUNTER_WATCHLIST_CARD_HOME = "IS_ADD_COUNTER_WATCHLIST_CARD_HOME"
        const val NAVIGATE_FROM_HOME: String = "NAVIGATE_FROM_HOME"
        const val FROM_WATCHLIST_TAB = "FROM_WATCHLIST_TAB"
        private const val PAGE_SIZE = 3
        private const val FIRST_PAGE = 1
        private const val WATCHLIST_ITEM = 5
        private const val PAGE_SIZE_COMMUNITY = 5
        private const val THIRTY_PERCENT = 0.3
        private const val SIXTY_PERCENT = 0.6
        private const val NINETY_PERCENT = 0.9
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstCallApi = false
        // Stay time in whole seconds by integer division, so 125400 ms logs "125". Only positive
        // durations are logged, and the start is cleared so the same visit is not logged twice
        // before onResume sets a new start.
        viewModel.timeStayInHome.value?.let { startTime ->
            val totalDuration = (System.currentTimeMillis() - startTime)
            if (totalDuration > 0L) {
                FirebaseExt.logCustomerPortalEvent("Staytime", "time_spent" to (totalDuration / 1000L).toString())
                viewModel.setCurrentTime(null)
            }
        }
    }

    /**
     * Confirms removal of a delisted counter; only the positive button removes it.
     */
    private fun showDelistedDialog(counterId: String) {
        with(resources) {
            context?.showDialogCommonTwoOption(title = getString(R.string.remove_counter),
                content = getString(R.string.delisted_counter_to_remove_msg),
                stringNegative = getString(R.string.cancel),
                stringPositive = getString(R.string.btnOk),
                callBackNegative = {},
                callBackPositive = {
                    removeCounterFromWatchList(counterId)
                })
        }
    }

    /**
     * Removes the counter from the watchlist whose id PrefData reports as the all-counters group.
     * On success the selected tab is kept, the card shows loading, the section reloads and a toast
     * confirms; errors show an alert dialog.
     */
    private fun removeCounterFromWatchList(counterId: String) {
        mWatchListTabViewModel.removeCounterFromWatchList(
            watchListId = PrefData.getGroupAllWLId(),
            counterId = listOf(counterId),
            onError = { message ->
                activity?.showAlertDialog(mess = message)
            },
            callback = {
                requireKeepSelectedTab = true
                setHomeDataLoading(ItemHomeType.WATCH_LIST)
                reloadWatchListSection()
                activity.showCustomToast(getString(R.string.success_removal_delisted_counter_msg))
            }
        )
    }

    /**
     * The watchlist steps of reLoadData without the loading mark, which the removal callback sets
     * itself.
     */
    private fun reloadWatchListSection() {
        mWatchListPMPUtilViewModel.resetAllData()
        mWatchListPMPUtilViewModel.disconnectToPMP()
        mDisplaySettingVM.getWatchListSetting()
        mWatchListViewModel.getWatchListDataList(isHomeScreen = true)
    }

    /**
     * A delisted counter with an id opens the removal dialog instead of details. For a bond whose
     * first-interaction preference is unset or true, the acknowledgement screen opens first; every
     * other counter goes straight to details. Example: a bond with the preference false navigates
     * directly.
     */
    private fun handleWatchListItemClick(data: CounterDetail, watchListData: WatchlistData?) {
        if (mWatchListTabViewModel.isDelistedCounter(data) && data.counterID != null) {
            showDelistedDialog(data.counterID!!)
            return
        }
        isFirstInteractiveBonds =
            if (data.isBOProduct()) PrefUtil.getInstance(requireContext()).getValue("KEY_BOND_FIRST_INTERACTIVE", true) else false

        if (!isFirstInteractiveBonds) {
            navigateToCounterDetails(data, watchListData)
        } else {
            findNavController().navigateWithAnim(
                R.id.toAcknowledgement, bundleOf(
                    NAVIGATE_FROM_HOME to true, "COUNTER_DETAIL_OBJECT" to data, FROM_WATCHLIST_TAB to watchListData
                )
            )
        }
    }
}
