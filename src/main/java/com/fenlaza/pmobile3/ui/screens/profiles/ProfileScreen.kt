/*
 * Drives the Me tab: it shows the user's name, avatar, coins, milestones, notification badge,
 * smart park card and a grid of account shortcuts, and routes taps to other screens. Almost every
 * view step branches on getSettingGeneralApp().isOnRound2Gamification() and fills either
 * layoutProfileR2 or layoutProfileR1, while the other layout is hidden.
 * onCreateViewAfterViewStubInflated runs setup in a fixed order: views and adapters, then
 * observers, then listeners, then the requests whose results those observers render. loadData and
 * three fragment results re-run the count and milestone requests later. Shared state is the
 * nullable binding, the cached name and avatar, and holding and portfolio types read from the
 * module config; LiveData values are also read directly when a tap needs the latest answer.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MilestoneListAdapter
import com.fenlaza.pmobile3.adapter.ProfileItemAdapter
import com.fenlaza.pmobile3.constant.AccountSubModule
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.MeSubModule
import com.fenlaza.pmobile3.constant.NotificationAlertSubModule
import com.fenlaza.pmobile3.constant.NotificationInboxSubModule
import com.fenlaza.pmobile3.constant.NotificationSubModule
import com.fenlaza.pmobile3.constant.PageTradeStatus
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProfileItemType
import com.fenlaza.pmobile3.constant.TradePositionSubModule
import com.fenlaza.pmobile3.constant.TradeSubModule
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade
import com.fenlaza.pmobile3.databinding.FragmentProfileScreenBinding
import com.fenlaza.pmobile3.databinding.ItemMeProfileBinding
import com.fenlaza.pmobile3.databinding.ItemProfileBinding
import com.fenlaza.pmobile3.extensions.getCurrencyFlag
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.model.AnnualisedValueModel
import com.fenlaza.pmobile3.model.OptInSmartParkModel
import com.fenlaza.pmobile3.model.ProfileItemModel
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData
import com.fenlaza.pmobile3.model.profileModel.MilestoneModel
import com.fenlaza.pmobile3.model.profileModel.MilestoneResponseModel
import com.fenlaza.pmobile3.model.profileModel.PointValue
import com.fenlaza.pmobile3.model.profileModel.UserCoinResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.BottomSwitchAccountModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.MeAccountListModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserWallModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.ui.common.BaseViewStubFragment
import com.fenlaza.pmobile3.ui.common.DialogCoinTermsConditions
import com.fenlaza.pmobile3.ui.common.DialogSelectTradingAccount
import com.fenlaza.pmobile3.ui.common.DialogSwitchAccount
import com.fenlaza.pmobile3.ui.common.showRewardCompletedMission
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.ui.screens.profiles.fpxpayment.FPXPaymentScreen
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.profile.ProfileViewModel
import com.fenlaza.pmobile3.viewmodels.profile.SmartParkViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.GamificationViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.StreakCheckInViewModel
import com.fenlaza.pmobile3.viewmodels.profile.switchaccount.MeSwitchAccountViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel

/**
 * The fragment itself is the click listener passed to setOnClickListener(this) in initListener, so
 * every such view is dispatched through onClick.
 */
class ProfileScreen : BaseViewStubFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ProfileScreen()
        /**
         * Indices into the list from getListActivityProfile used by the round-2 layout; an index
         * past the end of the list is skipped by getOrNull in initViewActivity.
         */
        const val ITEM_NOTIFICATION = 0
        const val ITEM_TASK_CENTRE = 1
        const val ITEM_REWARDS = 2
        /**
         * The round-1 layout reads rewards at index 1 and promotions at index 2 of that list, and
         * it fills no task centre tile.
         */
        const val R1_ITEM_REWARDS = 1
        const val ITEM_PROMOTIONS = 3
        const val R1_ITEM_PROMOTIONS = 2
        const val TAG_DIALOG_COIN = "TAG_DIALOG_COIN"
        /**
         * Tag under which the coin terms dialog built from mDisclaimerLiveData is shown in
         * childFragmentManager.
         */
        const val TAG_DIALOG_DISCLAIMER = "TAG_DIALOG_DISCLAIMER"
        /**
         * Bundle keys for the task centre screen, filled in onClick from the R2 name text,
         * mUserAvatar and the coin text.
         */
        const val IMAGE_AVATAR = "IMAGE_AVATAR"
        const val NAME_USER = "NAME_USER"
        const val TOTAL_COINS = "TOTAL_COINS"
        /**
         * Passed as the day-count argument of returnDayAnnualisedLabel in setDataSmartPark.
         */
        const val NUMBER_SEVEN = "7"
        const val KEY_SWITCH_ACCOUNT = "KEY_SWITCH_ACCOUNT"
        const val DEFAULT_COUNT = 3
        /**
         * Grid column counts and font-scale bounds used by setupRecyclerView: scales up to
         * LARGE_FONT_SIZE get SPAN_COUNT_FONT_LARGE columns, and anything larger gets
         * SPAN_COUNT_FONT_LARGEST.
         */
        const val SPAN_COUNT_FONT_LARGE = 3
        const val SPAN_COUNT_FONT_LARGEST = 2
        const val LARGE_FONT_SIZE = 1.15f
        const val LARGEST_FONT_SIZE = 1.3f
        const val ARG_TOTAL_COINS = "ARG_TOTAL_COINS"
        const val FONT_DEVICE_DEFAULT = 1f
        /**
         * Bundle key for the PointValue passed to the coin history screen.
         */
        const val ARG_COIN_POINT_VALUE = "ARG_COIN_POINT_VALUE"
    }

    /**
     * Null before onCreateView and after onDestroyView; every use goes through a null-checked
     * call, so work that arrives after the view is gone does nothing.
     */
    private var mProfileScreenBinding: FragmentProfileScreenBinding? = null

    /**
     * Client name last delivered by mEquityBalanceLiveData; initViews prefers it over the wall
     * display name.
     */
    private var mUserName: String? = null

    /**
     * Avatar passed to loadCircleImage together with a placeholder drawable, and passed to the
     * task centre screen in its bundle.
     */
    internal var mUserAvatar: String? = null

    /**
     * Holding tab type sent with KEY_GO_TO_TAB_HOLDINGS_TRADE; it stays 0 unless initHoldingType
     * finds a holding submodule in the config.
     */
    private var holdingType: Int = 0

    private val mProfileAdapter: ProfileItemAdapter by lazy { ProfileItemAdapter() }

    /**
     * ProfileViewModel, GamificationViewModel and StatementViewModel are constructed directly
     * rather than through a ViewModelProvider, so each belongs to this fragment instance and is
     * not kept across configuration changes.
     */
    private val mProfileViewModel: ProfileViewModel by lazy { ProfileViewModel() }

    /**
     * Portfolio tab type sent with KEY_GO_TO_TAB_PORTFOLIO; it stays 0 unless the config lists the
     * client portfolio submodule.
     */
    private var clientPortfolio: Int = 0

    /**
     * Dialog closed by dismissDialogFromAppsFlyers; it is internal, so code elsewhere in the
     * module can set it.
     */
    internal var dialogGlobal: Dialog? = null

    private val mGamificationViewModel by lazy { GamificationViewModel() }

    private val mEStatementViewModel by lazy { StatementViewModel() }

    internal val mViewModel: MeSwitchAccountViewModel by viewModels()

    private val mAccountInfoVM by viewModels<AccountInfoTabViewModel>()

    private val mInboxViewModel by viewModels<InboxViewModel>()

    private val mSmartParkViewModel by viewModels<SmartParkViewModel>()

    private val mCommunityViewModel by activityViewModels<CommunityViewModel>()

    /**
     * Fragment-scoped view models are rebuilt with this fragment. mCommunityViewModel is shared
     * with the activity, and mDashBoardViewModel and mSettingViewModel are shared with every
     * screen in nav_graph_dash_board; that sharing is how the open-account status and language
     * changes reach this tab.
     */
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    private val mStreakCheckInViewModel by viewModels<StreakCheckInViewModel>()

   private val mSettingViewModel: SettingsViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    private val mAdapterMilestone: MilestoneListAdapter by lazy {
        MilestoneListAdapter()
    }

    /**
     * Refreshes the badge counts and, in round 2, the milestones. It is also the handler for the
     * three fragment results in initListenerFragment and for a pick in showDialogSwitchAccount.
     * The shimmer is shown while the count request loads and is hidden when it ends.
     */
    override fun loadData() {
        super.loadData()
        this.clearProgress()
        activity?.let {
            mInboxViewModel.getAlertAndInboxCount(it) { isLoading ->
                if (isLoading) {
                    showShimmer()
                } else {
                    hideShimmer()
                }
            }
            // The smart park title and card are hidden again on every reload.
            hideShowSmartPark(false)
        }

        // Milestones exist only in the round-2 layout, so round 1 skips the request.
        if (getSettingGeneralApp().isOnRound2Gamification()) {
            mGamificationViewModel.getMilestones()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace starts at attach time, before any view work, so it spans the whole screen
        // load.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]me_tab_screen")
    }

    /**
     * Two-step load. The community status call supplies cqStationID, and the user wall is
     * requested only when that ID is non-null. The wall result arrives through
     * mDataUserWallLiveData in initObserver. The shimmer follows only the first call's loading
     * flag.
     */
    fun getUserProfile() {
        context?.let { context ->
            mCommunityViewModel.getUserStatus(
                context = context,
                userID = PrefUser.getUserId(),
                callBackSuccess = { data ->
                    data?.cqStationID?.let { id ->
                        mAccountInfoVM.getDataUserWall(UserProfileRequest(id), false)
                    }
                },
                isShowProgress = false
            ) { isLoading ->
                if (isLoading) {
                    showShimmer()
                } else {
                    hideShimmer()
                }
            }
        }
    }

    /**
     * Inflates the outer layout; the stub content is set up later in
     * onCreateViewAfterViewStubInflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mProfileScreenBinding = FragmentProfileScreenBinding.inflate(inflater)
        return mProfileScreenBinding?.root
    }

    /**
     * Order matters here. Layout visibility is fixed first because every later step branches on
     * the same round flag, and observers are registered before the requests below start. The
     * listeners read holdingType and clientPortfolio when a tap happens, so those values only need
     * to be set before the first tap.
     */
    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        // Exactly one of the two layouts is visible; for example, with round 2 on, R1 becomes GONE
        // and R2 becomes VISIBLE.
        mProfileScreenBinding?.layoutProfileR1?.root?.visibility =
            if (!getSettingGeneralApp().isOnRound2Gamification()) View.VISIBLE else View.GONE
        mProfileScreenBinding?.layoutProfileR2?.root?.visibility =
            if (!getSettingGeneralApp().isOnRound2Gamification()) View.GONE else View.VISIBLE
        hideShimmer()
        initViewActivity()
        setupRecyclerView()
        initAccountSelection()
        initObserver()
        initListener()
        initListenerFragment()
        initViewsProfile()
        updateCountNotify()
        initHoldingType()
        initClientPortfolio()
        // The equity balance reply carries the client name that initViews shows, through
        // mEquityBalanceLiveData.
        context?.let { mProfileViewModel.getEquityBalance(it, false) }
        getUserProfile()

        if (getSettingGeneralApp().isOnRound2Gamification()) {
            // Coin balance and task centre hint are requested only in round 2.
            mGamificationViewModel.getCoinUser()
            mGamificationViewModel.getTaskCentreHint()
            // This shows whatever value the LiveData already holds straight away; the observers
            // in initObserver show the answers to the requests just started.
            val dataResultCoinUser = mGamificationViewModel.mCoinUserLiveData.value?.data() as UserCoinResponseModel?
            initViewCoinUser(pointModel = dataResultCoinUser?.point)

            val dataResultMilestone = mGamificationViewModel.mMilestoneLiveData.value?.data() as MilestoneResponseModel?
            setViewMilestone(listMilestone = dataResultMilestone?.milestones)
        }

        // initSmartParkCard is called here without a model, so the button always gets the explore
        // label at this point. For an account holder the call happens only when the stored account
        // type allows smart park.
        if (isAccountHaveSmartPark()) initSmartParkCard()
    }

    /**
     * Walks the TRADE, then POSITION submodules in sequence order, and a later match overwrites an
     * earlier one. For example, HOLDING_TYPE1 at sequence 1 and HOLDING_TYPE2 at sequence 2 leave
     * holdingType at HOLDING_TYPE2.value. With no config or no match the field keeps its previous
     * value.
     */
    private fun initHoldingType() {
        PrefData.getModuleConfig()?.modules
            ?.find { it.moduleKey == MainModule.TRADE.moduleName }
            ?.submodules
            ?.find { it.moduleKey == TradeSubModule.POSITION.tradeSubModule }
            ?.submodules
            ?.sortedBy { it.sequence }
            ?.forEach {
                when (it.moduleKey) {
                    TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule -> {
                        this.holdingType = TypeModeTabPositionTrade.HOLDING_TYPE1.value
                    }

                    TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule -> {
                        this.holdingType = TypeModeTabPositionTrade.HOLDING_TYPE2.value
                    }
                }
            }
    }

    /**
     * Same walk as initHoldingType, but it only looks for the client portfolio submodule; the sort
     * cannot change the result because every match writes the same value.
     */
    private fun initClientPortfolio() {
        PrefData.getModuleConfig()?.modules
            ?.find { it.moduleKey == MainModule.TRADE.moduleName }
            ?.submodules
            ?.find { it.moduleKey == TradeSubModule.POSITION.tradeSubModule }
            ?.submodules
            ?.sortedBy { it.sequence }
            ?.forEach {
                if (it.moduleKey == TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule) {
                    this.clientPortfolio = TypeModeTabPositionTrade.CLI_PORTFOLIO.value
                }
            }
    }

    /**
     * Runs at setup and on each onResume, so the label reflects a choice stored elsewhere. When
     * the trading-account flag is on and accounts exist, the stored TRADING_ACCOUNT_NUMBER is
     * shown. If no number is stored, the first account is used and saved. Otherwise the stored
     * number is cleared to an empty string and both views are hidden. Only layoutProfileR1 views
     * are touched.
     */
    private fun initAccountSelection() {
        context?.let { context ->
            val listTradingAccount = PrefUser.getTradingAccount()
            mProfileScreenBinding?.let { binding ->
                if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) && listTradingAccount.isNotEmpty()) {
                    binding.layoutProfileR1.tvSwitchAccount.visibility = View.VISIBLE
                    binding.layoutProfileR1.tvAccountNo.visibility = View.VISIBLE
                    val tradingNumber = PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", "")
                    // An empty stored number, including the one the else branch below writes,
                    // selects the first account in the list.
                    if (tradingNumber.isNullOrEmpty()) {
                        val account = listTradingAccount[0].tradingAcctNo
                        binding.layoutProfileR1.tvAccountNo.text =
                            "${getString(R.string.tradingACNoLabel)}: $account"
                        PrefUtil.getInstance(context).putValue("TRADING_ACCOUNT_NUMBER", account)
                    } else {
                        binding.layoutProfileR1.tvAccountNo.text =
                            "${getString(R.string.tradingACNoLabel)}: $tradingNumber"
                    }
                    // The dialog reads the account list and the current number when tapped; a pick
                    // saves the number and updates the label together.
                    binding.layoutProfileR1.tvSwitchAccount.setOnClickListener {
                        DialogSelectTradingAccount<Accounts>()
                            .addOptions(PrefUser.getTradingAccount(), PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", ""))
                            .build(childFragmentManager)
                            .setOnOptionClick { _, option ->
                                PrefUtil.getInstance(context).putValue("TRADING_ACCOUNT_NUMBER", option.tradingAcctNo)
                                binding.layoutProfileR1.tvAccountNo.text =
                                    "${getString(R.string.tradingACNoLabel)}: ${option.tradingAcctNo}"
                            }
                            .onDismissDialog{}
                    }
                } else {
                    PrefUtil.getInstance(context).putValue("TRADING_ACCOUNT_NUMBER", "")
                    binding.layoutProfileR1.tvSwitchAccount.visibility = View.GONE
                    binding.layoutProfileR1.tvAccountNo.visibility = View.GONE
                }
                // Name and B2B account text are written on every call, whichever branch ran.
                binding.layoutProfileR1.tvUserName.text = PrefUser.getAccountName()
                binding.layoutProfileR1.tvAccountAllFirms.text = PrefUser.getB2BAccountNo()?.upperCase()
            }
        }
    }

    /**
     * The listeners sit on the activity's FragmentManager but are bound to viewLifecycleOwner, so
     * they stop when this view is destroyed. A FragmentManager keeps one listener per request key,
     * so another screen that registers the same key replaces this one. Each of the three results
     * triggers loadData.
     */
    private fun initListenerFragment(){
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_AFTER_UPDATE_PROFILE", viewLifecycleOwner) { _, _ ->
            loadData()
        }
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_CREATE_PROFILE_SUCCESS_TO_ME_TAB", viewLifecycleOwner){ _, _ ->
            loadData()
        }
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_AFTER_UPDATE_NAME", viewLifecycleOwner){ _, _ ->
            loadData()
        }
    }

    /**
     * Fills the activity tiles from getListActivityProfile by fixed index. getOrNull skips a tile
     * when the list is shorter than the index or the context is null, and that tile is left unset.
     */
    private fun initViewActivity() {
        val listActivities = context?.let { mProfileViewModel.getListActivityProfile(it) }
        mProfileScreenBinding?.let { profile ->
            if (getSettingGeneralApp().isOnRound2Gamification()) {
                listActivities?.getOrNull(ITEM_NOTIFICATION)?.let { item ->
                    profile.layoutProfileR2.iclNotificationCentre.setView(item)
                }

                listActivities?.getOrNull(ITEM_TASK_CENTRE)?.let { item ->
                    profile.layoutProfileR2.iclTaskCentre.setView(item)
                }

                listActivities?.getOrNull(ITEM_REWARDS)?.let { item ->
                    profile.layoutProfileR2.iclRewards.setView(item)
                }
                listActivities?.getOrNull(ITEM_PROMOTIONS)?.let { item ->
                    profile.layoutProfileR2.iclPromotions.setView(item)
                }
            } else {
                listActivities?.getOrNull(ITEM_NOTIFICATION)?.let { item ->
                    profile.layoutProfileR1.iclNotificationCentre.setView(item)
                }

                listActivities?.getOrNull(R1_ITEM_REWARDS)?.let { item ->
                    profile.layoutProfileR1.iclRewards.setView(item)
                }
                listActivities?.getOrNull(R1_ITEM_PROMOTIONS)?.let { item ->
                    profile.layoutProfileR1.iclPromotions.setView(item)
                }
            }
        }
    }

    /**
     * Two matching extensions are needed because the R1 and R2 tiles use different binding
     * classes; src must be a drawable resource id.
     */
    fun ItemProfileBinding.setView(profileItem: ProfileItemModel) {
        ivIconProfile.setImageResource(profileItem.src)
        tvItemProfile.text = profileItem.name
    }

    fun ItemMeProfileBinding.setView(profileItem: ProfileItemModel) {
        ivIconProfile.setImageResource(profileItem.src)
        tvItemProfile.text = profileItem.name
    }

    /**
     * Runs once during setup and hides the smart park title and card.
     */
    private fun initViewsProfile() {
        val stateAccount = mDashBoardViewModel.mOpenAccount.value as String?
        if (stateAccount.equals(PageTradeStatus.STATUS_PENDING.status, ignoreCase = true)){
            (PrefUser.getAccountNo()).isNotNullOrEmpty()
        }
        hideShowSmartPark(false)

    }

    /**
     * Maps the stored KEY_ACCOUNT_ID to a display title. requireContext throws if the fragment is
     * detached, and that happens before the later context check runs.
     */
    private fun typeAccountNo(): String? {
        val accountType = PrefUtil.getInstance(requireContext()).getValue("KEY_ACCOUNT_ID", "")
        return context?.let { context ->
            AccountType.getTitle(accountType, context)
        }
    }

    /**
     * Same count request as loadData, issued once during setup; the counts reach showAlertNotify
     * through mAlertCountLiveData.
     */
    private fun updateCountNotify(){
        context?.let {
            mInboxViewModel.getAlertAndInboxCount(context = it) { isLoading->
                if (isLoading) {
                    showShimmer()
                } else {
                    hideShimmer()
                }
            }
        }
    }

    /**
     * Re-reads the trading account prefs each time the tab resumes.
     */
    override fun onResume() {
        super.onResume()
        initAccountSelection()
    }

    /**
     * Observers inside the context block are registered only when a context is present; the
     * gamification observers after it are registered in any case. All are tied to
     * viewLifecycleOwner, so they stop with the view.
     */
    private fun initObserver() {
        context?.let { context ->
            mInboxViewModel.mAlertCountLiveData.observe(viewLifecycleOwner) {
                showAlertNotify(it)
            }
            mProfileViewModel.mEquityBalanceLiveData.observe(viewLifecycleOwner) {
                initViews(it.clientName)
            }
            // A user wall result goes to UserWallHandler first; initViews then re-renders the name
            // and keeps mUserName unchanged.
            mAccountInfoVM.mDataUserWallLiveData.observe(viewLifecycleOwner) {
                handleSuccessResult(it) { wall ->
                    UserWallHandler(this@ProfileScreen)(wall)
                    initViews()
                }
            }
            // A language change re-requests the profile items with the current context.
            mSettingViewModel.mLanguageLiveData.observe(viewLifecycleOwner) {
                mProfileViewModel.getProfileItem(context)
            }
            // The shortcut grid is built once from the module config. ME submodules are scanned,
            // only the children of ACCOUNT become items, in sequence order, and keys with no
            // branch below are skipped.
            val itemProfileList = ArrayList<ProfileItemModel>()

            val listActivityModule = ArrayList<String>()
            val listSupportModule = ArrayList<String>()
            val listAccountModule = ArrayList<String>()

            PrefData.getModuleConfig()?.modules
                ?.find{ it.moduleKey == MainModule.ME.moduleName }
                ?.submodules?.forEach { outerSubModule ->
                    when(outerSubModule.moduleKey){
                        MeSubModule.ACTIVITY.meSubModule -> {
                            outerSubModule.submodules.forEach { middleSubModule ->
                                listActivityModule.add(middleSubModule.moduleKey)
                            }
                        }
                        MeSubModule.ACCOUNT.meSubModule -> {
                            // This sort sets the grid order: for example, sequences 2, 1 and 3 for
                            // HOLDINGS, TRAN_HIS and BANK_INF give transaction history, holdings,
                            // bank info.
                            outerSubModule.submodules.sortedBy { it.sequence }.forEach { middleSubModule ->
                                listAccountModule.add(middleSubModule.moduleKey)
                            }
                        }
                        MeSubModule.SUPPORT.meSubModule -> {
                            outerSubModule.submodules.forEach { _ ->
                                listSupportModule.add(outerSubModule.moduleKey)
                            }
                        }
                    }
                }

            listAccountModule.forEach {  innerSubModuleKey ->
                when(innerSubModuleKey){
                    // Both e-statement keys share id 1 and the same label. The type chosen here
                    // picks the adapter callback branch: TYPE1 goes to the opt-status check and
                    // TYPE2 to the webview.
                    AccountSubModule.ESTATEMENT_TYPE1.meSubModule, AccountSubModule.ESTATEMENT_TYPE2.meSubModule -> {
                        val eStatementEnum = if (innerSubModuleKey == AccountSubModule.ESTATEMENT_TYPE1.meSubModule) {
                            ProfileItemType.ESTATEMENT_TYPE1
                        } else {
                            ProfileItemType.ESTATEMENT_TYPE2
                        }
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 1,
                                src = R.drawable.ic_e_statements_new,
                                name = context.getString(R.string.EStatementsLabel),
                                type = eStatementEnum
                            )
                        )
                    }
                    AccountSubModule.FPXPAYMENT.meSubModule -> {
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 2,
                                src = R.drawable.ic_fx_invest_new,
                                name = context.getString(R.string.fpxPaymentLabel),
                                type = ProfileItemType.FPXPAYMENT
                            )
                        )
                    }
                    AccountSubModule.OS_POSITION.meSubModule -> {
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 3,
                                src = R.drawable.ic_oustanding_positions,
                                name = context.getString(R.string.outstandingPositions),
                                type = ProfileItemType.OS_POSITION
                            )
                        )
                    }
                    AccountSubModule.ME_ACCTMGMT.meSubModule -> {
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 4,
                                src = R.drawable.ic_form_document,
                                name = context.getString(R.string.acountManagementLabel),
                                type = ProfileItemType.ME_ACCTMGMT
                            )
                        )
                    }
                    AccountSubModule.TRAN_HIS.meSubModule -> {
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 5,
                                src = R.drawable.ic_transaction_history,
                                name = context.getString(R.string.transactionHistoryLabel),
                                type = ProfileItemType.TRAN_HIS
                            )
                        )
                    }
                    AccountSubModule.REALIZEDPL.meSubModule -> {
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 6,
                                src = R.drawable.ic_realized,
                                name = context.getString(R.string.realized),
                                type = ProfileItemType.REALIZEDPL
                            )
                        )
                    }
                    AccountSubModule.HOLDINGS.meSubModule -> {
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 7,
                                src = R.drawable.ic_portfolio_brown,
                                name = context.getString(R.string.holdingsLabel),
                                type = ProfileItemType.HOLDINGS
                            )
                        )
                    }
                    AccountSubModule.PORTFOLIO.meSubModule -> {
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 8,
                                src = R.drawable.ic_deposit_funds,
                                name = context.getString(R.string.portfolioLabel),
                                type = ProfileItemType.PORTFOLIO
                            )
                        )
                    }
                    AccountSubModule.BANK_INF.meSubModule -> {
                        itemProfileList.add(
                            ProfileItemModel(
                                id = 9,
                                src = R.drawable.ic_debit_card,
                                name = context.getString(R.string.bankACInfoLabelIcon),
                                type = ProfileItemType.BANK_AC_INFO
                            )
                        )
                    }
                }
            }

            // Replaces the adapter list, so a config with no matching keys leaves the grid empty.
            mProfileAdapter.setList(itemProfileList)
        }

        mStreakCheckInViewModel.mStreakCheckInLiveData.observe(viewLifecycleOwner) {
            // For streak results only handleSuccessResult runs; nothing is rendered.
            handleSuccessResult(it) {}
        }
        // These render the replies to the round-2 requests started in setup and loadData;
        // initViewCoinUser and setViewMilestone check the round flag themselves before touching
        // views.
        mGamificationViewModel.mCoinUserLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { data -> initViewCoinUser(pointModel = data?.point) }
        }
        mGamificationViewModel.mMilestoneLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { data -> setViewMilestone(listMilestone = data?.milestones) }
        }
        // Each successful disclaimer reply opens a new terms dialog in childFragmentManager under
        // TAG_DIALOG_DISCLAIMER; checkShowDisclaimer starts the request.
        mGamificationViewModel.mDisclaimerLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { data ->
                DialogCoinTermsConditions.newInstance(data?.disclaimer).show(childFragmentManager, TAG_DIALOG_DISCLAIMER)
            }
        }
    }

    /**
     * Null and empty lists both hide the milestone title and card, but only a non-null list
     * replaces the adapter data. A null list therefore keeps the previous rows, while an empty
     * list clears them.
     */
    private fun setViewMilestone(listMilestone: List<MilestoneModel>?) {
        mProfileScreenBinding?.layoutProfileR2?.let { binding ->
            if (getSettingGeneralApp().isOnRound2Gamification()) {
                binding.tvMilestone.visibility =
                    if (listMilestone.isNullOrEmpty()) View.GONE
                    else View.VISIBLE
                binding.cvMilestone.visibility =
                    if (listMilestone.isNullOrEmpty()) View.GONE
                    else View.VISIBLE
            }
        }

        listMilestone?.let { data ->
            mAdapterMilestone.setList(data)
        }
    }

    /**
     * A null point model sets empty text; the coin icon is reloaded on every call.
     */
    private fun initViewCoinUser(pointModel: PointValue?) {
        mProfileScreenBinding?.layoutProfileR2?.let { binding ->
            if (getSettingGeneralApp().isOnRound2Gamification()) {
                binding.tvValueCoin.text = pointModel?.pointValue
                binding.ivIconCoin.loadCircleImage(R.drawable.icon_coin_gif)
            }
        }
    }

    /**
     * Holder status needs both conditions: the shared open-account status equals the approval
     * status, ignoring case, and a non-empty account number is stored. The smart park click, label
     * and eligibility checks use this.
     */
    internal fun isAccountHolder(): Boolean {
        val dataResultAccountStatus =
            mDashBoardViewModel.mOpenAccount.value as String?
        return dataResultAccountStatus.equals(PageTradeStatus.STATUS_APPROVAL.status, ignoreCase = true) && (PrefUser.getAccountNo()).isNotNullOrEmpty()
    }

    /**
     * The placeholder depends on the layout: ic_avatar_default for round 2 and ic_avatar for round
     * 1.
     */
    internal fun initAvatarUser() {
        mProfileScreenBinding?.let { binding ->
            if (getSettingGeneralApp().isOnRound2Gamification()) {
                binding.layoutProfileR2.circleImageView.loadCircleImage(
                    mUserAvatar,
                    R.drawable.ic_avatar_default
                )
            } else {
                binding.layoutProfileR1.circleImageView.loadCircleImage(
                    mUserAvatar,
                    R.drawable.ic_avatar
                )
            }
        }
    }

    /**
     * The default argument keeps the cached name, so initViews() re-renders without clearing it.
     */
    private fun initViews(clientName: String? = mUserName) {
        mUserName = clientName

        // The wall display name comes from the cached LiveData value, not from a parameter.
        val valueResult = mAccountInfoVM.mDataUserWallLiveData.value as Resource?
        val result = valueResult?.data() as UserWallModel?
        val data = result?.data
        val userName = data?.display_name

        mProfileScreenBinding?.let { binding ->
            val invalidAccountDummy = mCommunityViewModel.checkAccountDummy()
            val validAccountDummy = invalidAccountDummy.not()
            // Round 2 name order is mUserName, else wall display_name, else the guest label. After
            // that, if checkAccountDummy() returns true and mUserName is empty, the guest label
            // replaces even a wall name. For example, mUserName null and display_name set still
            // shows guest for such an account.
            if (getSettingGeneralApp().isOnRound2Gamification()) {
                if (mUserName.isNullOrEmpty()) {
                    if (userName.isNullOrEmpty()){
                        binding.layoutProfileR2.tvUserName.text = getString(R.string.guestLabel)
                    }else{
                        binding.layoutProfileR2.tvUserName.text = userName
                    }
                } else {
                    binding.layoutProfileR2.tvUserName.text = mUserName
                }
                if (!validAccountDummy) {
                    if (mUserName.isNullOrEmpty()) {
                        binding.layoutProfileR2.tvUserName.text = getString(R.string.guestLabel)
                    }
                }
            } else {
                // Round 1 only reloads the avatar here; its name text is set in
                // initAccountSelection.
                binding.layoutProfileR1.circleImageView.loadCircleImage(
                    mUserAvatar,
                    R.drawable.ic_avatar
                )
            }
        }
    }

    /**
     * Most clicks go through onClick, while tvAccount and the round-2 tvMilestone have their own
     * lambdas. The avatar is clickable only when the community module is in the config. Round 1
     * gets no task centre, coin or milestone listeners.
     */
    private fun initListener() {
        mProfileScreenBinding?.let { itemProfile ->
            itemProfile.btnSetting.setOnClickListener(this)
            if (getSettingGeneralApp().isOnRound2Gamification()) {
                itemProfile.layoutProfileR2.iclNotificationCentre.root.setOnClickListener(this)
                itemProfile.layoutProfileR2.iclRewards.root.setOnClickListener(this)
                itemProfile.layoutProfileR2.iclPromotions.root.setOnClickListener(this)
                itemProfile.layoutProfileR2.iclTaskCentre.root.setOnClickListener(this)
                itemProfile.layoutProfileR2.tvOpenAccount.setOnClickListener(this)
                itemProfile.layoutProfileR2.cvSupport.setOnClickListener(this)
                if (hasContainInModuleConfigData(checkModule = MainModule.COMMUNITY) == true) {
                    itemProfile.layoutProfileR2.circleImageView.setOnClickListener(this)
                }
                itemProfile.layoutProfileR2.tvValueCoin.setOnClickListener(this)
                itemProfile.layoutProfileR2.ivIconCoin.setOnClickListener(this)
                itemProfile.layoutProfileR2.tvAccount.setOnClickListener {
                    findNavController().navigateWithAnim(R.id.toQuestsScreen)
                }
                itemProfile.layoutProfileR2.tvMilestone.setOnClickListener {
                    context?.let { context ->
                        context.showRewardCompletedMission()
                    }
                }
                itemProfile.layoutProfileR2.iclSmartParkCard.root.setOnClickListener(this)
                itemProfile.layoutProfileR2.iclSmartParkCard.btnCard.setOnClickListener(this)
                itemProfile.layoutProfileR2.iclSmartParkCard.btnViewEarnings.setOnClickListener(this)
            } else {
                itemProfile.layoutProfileR1.iclNotificationCentre.root.setOnClickListener(this)
                itemProfile.layoutProfileR1.iclRewards.root.setOnClickListener(this)
                itemProfile.layoutProfileR1.iclPromotions.root.setOnClickListener(this)
                itemProfile.layoutProfileR1.tvOpenAccount.setOnClickListener(this)
                itemProfile.layoutProfileR1.cvSupport.setOnClickListener(this)
                if (hasContainInModuleConfigData(checkModule = MainModule.COMMUNITY) == true) {
                    itemProfile.layoutProfileR1.circleImageView.setOnClickListener(this)
                }
                itemProfile.layoutProfileR1.tvAccount.setOnClickListener {
                    findNavController().navigateWithAnim(R.id.toQuestsScreen)
                }
                itemProfile.layoutProfileR1.iclSmartParkCard.root.setOnClickListener(this)
                itemProfile.layoutProfileR1.iclSmartParkCard.btnCard.setOnClickListener(this)
                itemProfile.layoutProfileR1.iclSmartParkCard.btnViewEarnings.setOnClickListener(this)
            }
        }

        // Grid taps dispatch on the item type set in initObserver.
        mProfileAdapter.setCallback { type ->
            when (type) {
                ProfileItemType.TRAN_HIS -> {
                    setNavigate(id = R.id.transactionHistoryTabProfile)
                }
                ProfileItemType.REALIZEDPL -> {
                    setNavigate(id = R.id.realizedPLTabProfile)
                }
                // Holdings and portfolio set the pref flag and post a result on the activity
                // FragmentManager, carrying holdingType or clientPortfolio under HOLDING_TYPE. The
                // dashboard tab switch happens only when the parent is a DashBoardScreen.
                ProfileItemType.HOLDINGS -> {
                    PrefData.setFromProfileScreenToHoldingsTradeTab(true)
                    (parentFragment as? DashBoardScreen)?.setCurrentItemWithTabProfile()
                    if (activity != null) activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_GO_TO_TAB_HOLDINGS_TRADE",
                        bundleOf("HOLDING_TYPE" to this.holdingType)
                    )
                }
                ProfileItemType.PORTFOLIO -> {
                    PrefData.setFromProfileScreenToHoldingsTradeTab(true)
                    (parentFragment as? DashBoardScreen)?.setCurrentItemWithTabProfile()
                    if (activity != null) activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_GO_TO_TAB_PORTFOLIO",
                        bundleOf("HOLDING_TYPE" to this.clientPortfolio)
                    )
                }

                ProfileItemType.OS_POSITION -> {
                    // ProductFlag.STOCK.nameID.product must be non-null, or the !! operator
                    // throws.
                    setNavigate(
                        id = R.id.outstandingPositionTabProfile,
                        bundle = bundleOf(
                            ProductFlag.STOCK.nameID.product!! to true,
                            "PRODUCT_ARG" to "ST",
                            "ARG_IS_STOCK" to true
                        )
                    )
                }
                // Account management and e-statement type 2 open the same webview screen; they
                // differ only in which flag the bundle holds.
                ProfileItemType.ME_ACCTMGMT -> {
                    setNavigate(
                        id = R.id.accountManagementDetailsWebviewScreen,
                        bundle = bundleOf(
                            "CAN_SHOW_HEADER" to true,
                            ProfileItemType.ESTATEMENT_TYPE1.name to false
                        )
                    )
                }
                ProfileItemType.ESTATEMENT_TYPE2 -> {
                    setNavigate(
                        id = R.id.accountManagementDetailsWebviewScreen,
                        bundle = bundleOf(
                            "CAN_SHOW_HEADER" to true,
                            ProfileItemType.ESTATEMENT_TYPE2.name to true
                        )
                    )
                }
                ProfileItemType.E_STATEMENTS, ProfileItemType.ESTATEMENT_TYPE1 -> {
                    // With no stored account number the user is sent to the dashboard tab instead.
                    // Otherwise the opt-in status request runs, and EStatementStatusHandler
                    // decides the next step.
                    if (PrefUser.getAccountNo().isNullOrEmpty()) {
                        val dashBoardScreen =
                            parentFragment as? DashBoardScreen //require to call function from DashBoardScreen
                        dashBoardScreen?.setCurrentItemWithTabProfile()
                    } else {
                        activity?.let { activity ->
                            mEStatementViewModel.getEStatementOptStatus(activity, EStatementStatusHandler(this@ProfileScreen), false)
                        }
                    }
                }
                // FPX flow: an empty link shows a no-data dialog, and a non-empty link asks for
                // confirmation. A failure shows the error text. Each callback returns early if the
                // fragment has lost its context, since the dialogs need one.
                ProfileItemType.FPXPAYMENT -> {
                    activity?.let { activity ->
                        mProfileViewModel.getFPXPaymentData(
                            context = activity,
                            onSuccess = onSuccess@{ fpxLink ->
                                val ctx = context ?: return@onSuccess
                                if (TextUtils.isEmpty(fpxLink)) {
                                    AlertDialog.Builder(ctx)
                                        .setTitle(R.string.no_data_available)
                                        .setMessage(R.string.no_data_available_message)
                                        .setPositiveButton(R.string.ok) { dialog, _ ->
                                            dialog.dismiss()
                                        }.show()
                                } else {
                                    AlertDialog.Builder(ctx)
                                        .setTitle(R.string.redirecting_you_to_fpx)
                                        .setMessage(R.string.redirect_to_fpx_dialog_message)
                                        .setPositiveButton(R.string.ok) { dialog, _ ->
                                            dialog.dismiss()
                                            // Navigation happens only from the OK button; cancel
                                            // just closes the dialog.
                                            findNavController().navigateWithAnim(
                                                R.id.toFPXPaymentScreen,
                                                bundleOf(FPXPaymentScreen.FPX_PAYMENT_URL to fpxLink)
                                            )
                                        }
                                        .setNegativeButton(android.R.string.cancel, null)
                                        .show()
                                }
                            },
                            onNonSuccess = onNonSuccess@{ error ->
                                val ctx = context ?: return@onNonSuccess
                                // A null error shows an empty message.
                                AlertDialog.Builder(ctx)
                                    .setMessage(error ?: "")
                                    .setPositiveButton(R.string.ok) { dialog, _ ->
                                        dialog.dismiss()
                                    }.show()
                            }
                        )
                    }
                }
                ProfileItemType.BANK_AC_INFO -> {
                    setNavigate(
                        id = R.id.bankAcInformationScreen,
                        isAccountHolder = true
                    )
                }
                else -> {
                    // nothing here
                }
            }
        }
    }

    /**
     * Navigates with the animated helper; bundle may be null.
     */
    internal fun setNavigate(@IdRes id: Int, bundle: Bundle? = null, isAccountHolder: Boolean? = false) {
            findNavController().navigateWithAnim(id, bundle)
    }

    private fun checkShowDisclaimer(): Boolean {
        // The disclaimer is fetched (initObserver shows it) and the first-join flag is cleared on
        // the first gamification tap only. That tap returns true, so callers skip their navigation
        // once and proceed on later taps.
        return if (PrefUser.getCheckFirstJoinGamificationModule()) {
            mGamificationViewModel.getDisclaimer()
            PrefUser.saveFirstJoinGamificationModule(false)
            return true
        } else {
            false
        }
    }

    /**
     * super.onClick runs first. Views are matched by identity against the active layout only, so a
     * view from the hidden layout matches nothing. The settings button sits outside both layouts
     * and is checked after either branch.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mProfileScreenBinding?.let { binding ->
            if (getSettingGeneralApp().isOnRound2Gamification()) {
                when (v) {
                    binding.layoutProfileR2.iclNotificationCentre.root -> {
                        setNavigate(
                            id = R.id.toNotificationCentreScreen,
                            isAccountHolder = true
                        )
                    }
                    binding.layoutProfileR2.iclRewards.root -> {
                        // Rewards, task centre and both coin views navigate only when
                        // checkShowDisclaimer returns false, so the first such tap shows the
                        // disclaimer instead.
                        if (!checkShowDisclaimer())
                            findNavController().navigateWithAnim(R.id.toRewardsScreen, null)
                    }
                    binding.layoutProfileR2.iclPromotions.root -> {
                        findNavController().navigateWithAnim(R.id.toActivityPromotionScreen)
                    }
                    binding.layoutProfileR2.iclTaskCentre.root -> {
                        if (!checkShowDisclaimer())
                            // The name and coin count are taken from the displayed text at tap
                            // time, not from the models.
                            findNavController().navigateWithAnim(
                                R.id.toTaskCentreScreen,
                                bundleOf(
                                    NAME_USER to binding.layoutProfileR2.tvUserName.text,
                                    IMAGE_AVATAR to mUserAvatar,
                                    TOTAL_COINS to binding.layoutProfileR2.tvValueCoin.text
                                )
                            )
                    }
                    binding.layoutProfileR2.cvSupport -> {
                        findNavController().navigateWithAnim(R.id.toHelpScreen)
                    }
                    binding.layoutProfileR2.circleImageView -> {
                        findNavController().navigateWithAnim(R.id.toAccountInfoScreen)
                    }
                    binding.layoutProfileR2.tvOpenAccount -> {
                        (parentFragment as? DashBoardScreen)?.setCurrentItemWithTabProfile()
                    }
                    binding.layoutProfileR2.tvValueCoin -> {
                        if (!checkShowDisclaimer())
                            toCoinHistoryScreen()
                    }
                    binding.layoutProfileR2.ivIconCoin -> {
                        if (!checkShowDisclaimer())
                            toCoinHistoryScreen()
                    }
                    binding.layoutProfileR2.iclSmartParkCard.btnCard,
                    binding.layoutProfileR2.iclSmartParkCard.root -> {
                        clickSmartPark()
                    }
                    binding.layoutProfileR2.iclSmartParkCard.btnViewEarnings -> {
                    }
                }
            } else {
                when (v) {
                    binding.layoutProfileR1.iclNotificationCentre.root -> {
                        setNavigate(
                            id = R.id.toNotificationCentreScreen,
                            isAccountHolder = true
                        )
                    }
                    // Round 1 opens a different rewards screen and has no disclaimer step.
                    binding.layoutProfileR1.iclRewards.root -> {
                        findNavController().navigateWithAnim(R.id.toMyRewardScreen, null)
                    }
                    binding.layoutProfileR1.iclPromotions.root -> {
                        findNavController().navigateWithAnim(R.id.toActivityPromotionScreen)
                    }
                    binding.layoutProfileR1.cvSupport -> {
                        findNavController().navigateWithAnim(R.id.toHelpScreen)
                    }
                    binding.layoutProfileR1.circleImageView -> {
                        findNavController().navigateWithAnim(R.id.toAccountInfoScreen)
                    }
                    binding.layoutProfileR1.tvOpenAccount -> {
                        (parentFragment as? DashBoardScreen)?.setCurrentItemWithTabProfile()
                    }
                    binding.layoutProfileR1.iclSmartParkCard.btnCard,
                    binding.layoutProfileR1.iclSmartParkCard.root -> {
                        clickSmartPark()
                    }
                    binding.layoutProfileR1.iclSmartParkCard.btnViewEarnings -> {
                    }
                }
            }
            if (v == binding.btnSetting) {
                findNavController().navigateWithAnim(R.id.toMeSettingCommonScreen)
            }
        }
    }

    /**
     * Uses the cached opt-in value and makes no request, and a missing value counts as not opted
     * in. For example, a holder with no cached result goes to the intro screen, the same as a
     * non-holder.
     */
    private fun clickSmartPark() {
        val smartParkModel =
            mSmartParkViewModel.mOptInSmartParkLiveData.value?.data() as OptInSmartParkModel?
        val isOptedInSmartPark = smartParkModel?.optedInSmartPark ?: false
        when {
            isAccountHolder() && !isOptedInSmartPark -> {
                // Open Account But Un-Smart Park User -> Smart Park Intro
                findNavController().navigateWithAnim(R.id.toSmartParkIntroduceScreen)
            }
            isAccountHolder() && isOptedInSmartPark -> {
                // Open Account But Smart Park User -> Deposit Tab At Smart Park Page
                setNavigate(
                    id = R.id.toDepositTabScreen,
                    bundle = bundleOf("CURRENT_SCREEN" to 0),
                    isAccountHolder = true
                )
            }
            else -> {
                // Un-Open Account (Un-Smart Park User) -> Smart Park Intro
                findNavController().navigateWithAnim(R.id.toSmartParkIntroduceScreen)
            }
        }
    }

    /**
     * Reads the last coin result from LiveData; if none has arrived, the bundle carries null for
     * the point value.
     */
    private fun toCoinHistoryScreen() {
        val valueResult = mGamificationViewModel.mCoinUserLiveData.value as Resource?
        val result = valueResult?.data() as UserCoinResponseModel?
        val pointModel = result?.point
        findNavController().navigateWithAnim(
            R.id.toCoinHistoryScreen,
            bundleOf(
                ARG_COIN_POINT_VALUE to pointModel
            )
        )
    }

    /**
     * Dismisses dialogGlobal if one is set.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Builds the switch list from the last account list result and does nothing if none has
     * arrived. Each entry is labelled with its value, a dash and the account type title, and it is
     * marked logged when its value equals the stored account number.
     */
    private fun showDialogSwitchAccount() {
        val valueResult = mViewModel.mMeAccountListLiveData.value
        valueResult?.data()?.let { listData ->
            DialogSwitchAccount<MeAccountListModel>().addOptions(
                listData.map {
                    BottomSwitchAccountModel(
                        name = "${it.value} - ${context?.let { it1 ->
                            AccountType.getTitle(
                                it.text,
                                it1
                            )
                        }}",
                        value = it.value ?: "",
                        isLogged = it.value == PrefUser.getAccountNo()
                    )
                }
            ).build(childFragmentManager)
                .setOnOptionClick { _, position ->
                    listData.find { it.value == position.value }?.let { account ->
                        PrefUtil.getInstance(requireContext()).putValue("KEY_ACCOUNT_ID", account.text ?: "")
                    }
                    // A pick stores the matching account's text under KEY_ACCOUNT_ID, or an empty
                    // string when that text is null, and then reloads. If no entry matches, only
                    // the reload happens.
                    loadData()
                }
                .onDismissDialog {
                    // Dismissal re-enables the switch button of the active layout.
                    if (getSettingGeneralApp().isOnRound2Gamification()) {
                        mProfileScreenBinding?.layoutProfileR2?.tvSwitchAccount?.isEnabled = true
                    } else {
                        mProfileScreenBinding?.layoutProfileR1?.tvSwitchAccount?.isEnabled = true
                    }
                }
        }
    }

    /**
     * Grid columns follow the system font scale. Any scale up to 1.15 inclusive gives 3 columns,
     * and anything larger gives 2, so 1.15 gives 3 and 1.3 gives 2.
     */
    private fun setupRecyclerView() {
        mProfileScreenBinding?.let { itemProfile ->
            if (getSettingGeneralApp().isOnRound2Gamification()) {
                with(itemProfile.layoutProfileR2.rvContainerProfile) {
                    adapter = mProfileAdapter
                    val scale = resources.configuration.fontScale
                    val spanCount = when {
                        scale <= FONT_DEVICE_DEFAULT -> SPAN_COUNT_FONT_LARGE
                        scale in FONT_DEVICE_DEFAULT..LARGE_FONT_SIZE -> SPAN_COUNT_FONT_LARGE
                        else -> SPAN_COUNT_FONT_LARGEST
                    }
                    layoutManager = GridLayoutManager(activity, spanCount)
                }

                // The milestone list exists only in round 2. A tap with a non-null deeplink is
                // handed to mainActivity; a null deeplink or a null mainActivity does nothing.
                with(itemProfile.layoutProfileR2.rvMilestone) {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    adapter = mAdapterMilestone
                }
                mAdapterMilestone.setOnClicked { deeplink ->
                    deeplink?.let {
                        mainActivity?.performDeeplink(it)
                    }
                }
            } else {
                // Round 1 uses the same column rule and has no milestone list.
                with(itemProfile.layoutProfileR1.rvContainerProfile) {
                    adapter = mProfileAdapter
                    val scale = resources.configuration.fontScale
                    val spanCount = when {
                        scale <= FONT_DEVICE_DEFAULT -> SPAN_COUNT_FONT_LARGE
                        scale in FONT_DEVICE_DEFAULT..LARGE_FONT_SIZE -> SPAN_COUNT_FONT_LARGE
                        else -> SPAN_COUNT_FONT_LARGEST
                    }
                    layoutManager = GridLayoutManager(activity, spanCount)
                }
            }
        }
    }

    /**
     * The shimmer affects only the active layout. Several requests call showShimmer and
     * hideShimmer from their loading callbacks, so the last callback to fire decides whether it is
     * visible.
     */
    private fun showShimmer() {
        if (getSettingGeneralApp().isOnRound2Gamification()) {
            mProfileScreenBinding?.let { profile ->
                profile.layoutProfileR2.layoutShimmer.layoutShimmer.setShowShimmer(isVisible = true)
                profile.layoutProfileR2.layoutShimmer.root.visibility = View.VISIBLE
            }
        } else {
            mProfileScreenBinding?.let { profile ->
                profile.layoutProfileR1.layoutShimmer.layoutShimmer.setShowShimmer(isVisible = true)
                profile.layoutProfileR1.layoutShimmer.root.visibility = View.VISIBLE
            }
        }
    }

    private fun hideShimmer() {
        if (getSettingGeneralApp().isOnRound2Gamification()) {
            mProfileScreenBinding?.let { view ->
                view.layoutProfileR2.layoutShimmer.layoutShimmer.setShowShimmer(isVisible = false)
                view.layoutProfileR2.layoutShimmer.root.visibility = View.GONE
            }
        } else {
            mProfileScreenBinding?.let { view ->
                view.layoutProfileR1.layoutShimmer.layoutShimmer.setShowShimmer(isVisible = false)
                view.layoutProfileR1.layoutShimmer.root.visibility = View.GONE
            }
        }
    }

    /**
     * Writes both layouts whatever the round flag. The label is deposit when a holder has opted
     * in, opt-in when a holder has not, and explore otherwise. A null model always gives explore,
     * because neither comparison matches null.
     */
    private fun initSmartParkCard(model: OptInSmartParkModel? = null) {
        mProfileScreenBinding?.layoutProfileR1?.iclSmartParkCard?.apply {
            imgMoneySmartPark.setImageResource(R.drawable.img_money_stack)
            btnCard.text = when {
                isAccountHolder() && model?.optedInSmartPark == true -> {
                    getString(R.string.depositNowLabel)
                }
                isAccountHolder() && model?.optedInSmartPark == false -> {
                    getString(R.string.optInNowLabel)
                }
                else -> {
                    getString(R.string.exploreNowLabel)
                }
            }
        }
        mProfileScreenBinding?.layoutProfileR2?.iclSmartParkCard?.apply {
            imgMoneySmartPark.setImageResource(R.drawable.img_money_stack)
            btnCard.text = when {
                isAccountHolder() && model?.optedInSmartPark == true -> {
                    getString(R.string.depositNowLabel)
                }
                isAccountHolder() && model?.optedInSmartPark == false -> {
                    getString(R.string.optInNowLabel)
                }
                else -> {
                    getString(R.string.exploreNowLabel)
                }
            }
        }
    }

    /**
     * Writes the 7-day annualised rates into both layouts: the first row shows mmfSgWk with the
     * SGD flag and the second shows mmfUsWk with the USD flag. A flag is set only when the
     * currency and its flag resource resolve.
     */
    fun setDataSmartPark(model: AnnualisedValueModel? = null) {
        mProfileScreenBinding?.layoutProfileR1?.iclSmartParkCard?.apply {
            tvDayReturn.text = getString(R.string.returnDayAnnualisedLabel, NUMBER_SEVEN)
            iclPaPercentFirst.apply {
                tvText.text = getString(R.string.percentPaLabel, model?.mmfSgWk)
                CurrencyFlag.SGD.country.currency?.getCurrencyFlag()
                    ?.let { currencyFlag -> ivFlag.setImageResource(currencyFlag) }
            }
            iclPaPercentSecond.apply {
                tvText.text = getString(R.string.percentPaLabel, model?.mmfUsWk)
                CurrencyFlag.USD.country.currency?.getCurrencyFlag()
                    ?.let { currencyFlag -> ivFlag.setImageResource(currencyFlag) }
            }
        }
        mProfileScreenBinding?.layoutProfileR2?.iclSmartParkCard?.apply {
            tvDayReturn.text = getString(R.string.returnDayAnnualisedLabel, NUMBER_SEVEN)
            iclPaPercentFirst.apply {
                tvText.text = getString(R.string.percentPaLabel, model?.mmfSgWk)
                CurrencyFlag.SGD.country.currency?.getCurrencyFlag()
                    ?.let { currencyFlag -> ivFlag.setImageResource(currencyFlag) }
            }
            iclPaPercentSecond.apply {
                tvText.text = getString(R.string.percentPaLabel, model?.mmfUsWk)
                CurrencyFlag.USD.country.currency?.getCurrencyFlag()
                    ?.let { currencyFlag -> ivFlag.setImageResource(currencyFlag) }
            }
        }
    }

    /**
     * Non-holders always qualify, and holders qualify only when the stored KEY_ACCOUNT_ID is one
     * of the five listed types. For example, a holder whose stored type is missing from the list
     * gets false, and the card is not initialised. requireContext throws if the fragment is
     * detached.
     */
    private fun isAccountHaveSmartPark(): Boolean {
        val type = PrefUtil.getInstance(requireContext()).getValue("KEY_ACCOUNT_ID", "")
        val haveSmartPark = listOf(
            AccountType.CUSTODIAN.accountType,
            AccountType.CASH_PLUS.accountType,
            AccountType.CASH_MANAGEMENT.accountType,
            AccountType.PREPAID.accountType,
            AccountType.MARGIN.accountType
        )
        return if (isAccountHolder()) haveSmartPark.contains(type) else true
    }

    /**
     * Sets the smart park title and card to GONE in both layouts on every call, whatever isShow
     * is.
     */
    private fun hideShowSmartPark(isShow: Boolean) {
        mProfileScreenBinding?.layoutProfileR1?.let { profile ->
            profile.tvSmartPark.visibility = View.GONE
            profile.iclSmartParkCard.root.visibility = View.GONE
        }
        mProfileScreenBinding?.layoutProfileR2?.let { profile ->
            profile.tvSmartPark.visibility = View.GONE
            profile.iclSmartParkCard.root.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance itself may live on in the back stack.
        mProfileScreenBinding = null
    }

    /**
     * The badge total sums only the counts whose alert or inbox submodule is present under COMMON
     * and NOTIFICATION in the config, and null counts add 0. For example, price 40 and order 70
     * configured, with account not configured, gives 110, which shows the max label because it
     * exceeds 99. A total of 0 hides the badge.
     */
    private fun showAlertNotify(model: AlertCountModel) {
        var totalNotify = 0

        PrefData.getModuleConfig()?.modules
            ?.find { it.moduleKey == MainModule.COMMON.moduleName }?.submodules
            ?.find { it.moduleKey == CommonSubModule.NOTIFICATION.commonSubModule }?.submodules
            ?.find { it.moduleKey == NotificationSubModule.ALERT.notificationSubModule }?.submodules
            ?.sortedBy { it.sequence }?.forEach { subModule ->
                when (subModule.moduleKey) {
                    NotificationAlertSubModule.PRICE_ALERT.notificationAlertSubModule -> {
                        totalNotify += (model.price ?: 0)
                    }

                    NotificationAlertSubModule.ORDER_ALERT.notificationAlertSubModule -> {
                        totalNotify += (model.order ?: 0)
                    }

                    NotificationAlertSubModule.ACCT_ALERT.notificationAlertSubModule -> {
                        totalNotify += (model.account ?: 0)
                    }
                }
            }

        PrefData.getModuleConfig()?.modules
            ?.find { it.moduleKey == MainModule.COMMON.moduleName }?.submodules
            ?.find { it.moduleKey == CommonSubModule.NOTIFICATION.commonSubModule }?.submodules
            ?.find { it.moduleKey == NotificationSubModule.INBOX.notificationSubModule }?.submodules
            ?.sortedBy { it.sequence }?.forEach { subModule ->
                when (subModule.moduleKey) {
                    NotificationInboxSubModule.ANNOUNCEMENT.notificationInboxSubModule -> {
                        totalNotify += (model.announcement ?: 0)
                    }
                }

            }

        // Only the round-1 badge is updated. Visibility is always set, but the text is skipped
        // when there is no context.
        mProfileScreenBinding?.layoutProfileR1?.iclNotificationCentre?.cvTotalNotification?.visibility =
            if (totalNotify != 0) View.VISIBLE else View.GONE
        context?.let {
            mProfileScreenBinding?.layoutProfileR1?.iclNotificationCentre?.tvTotalNotificationUnread?.text =
                when {
                    totalNotify > 99 -> getString(R.string.notifyCountMaxLabel)
                    else -> totalNotify.toString()
                }
        }
    }

    /**
     * Layout resource id supplied for the view stub.
     */
    override fun getViewStubLayoutResource(): Int = R.layout.fragment_profile_screen
}
