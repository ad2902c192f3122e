/*
 * Hosts the community area: a four-page ViewPager2 (groups, follow, ideas, education) tied to a
 * TabLayout, under a top bar with notification badge, message, search and account-avatar buttons.
 * loadData asks the shared CommunityViewModel for the user status, and the observer in
 * initObserver turns that status into either a profile request or the default avatar. A pending
 * tab choice is kept in mTabSelectedByAF/mTabSubSelectedByAF and applied by switchTabByAF after
 * the pager is built, in onResume, or at once through setSelectionTradeTab. Fragment results on
 * the activity's fragment manager switch tabs and trigger refreshes. The binding is null outside
 * the view's lifetime, so view access goes through safe calls.
 */
package com.fenlaza.pmobile3.ui.screens.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.FragmentDiscoverScreenBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserStatusModel
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.BaseViewStubFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.TabEducation
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.TabFollow
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.TabFollowGeneralScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.TabGroup
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.TabGroupGeneral
import com.fenlaza.pmobile3.ui.screens.discover.tabIdeas.TabIdeas
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.utils.getDateToday
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.StreakCheckInViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

class DiscoverScreen : BaseViewStubFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; because every access uses safe calls,
     * calls made while no view exists do nothing.
     */
    private var mDiscoverScreenBinding: FragmentDiscoverScreenBinding? = null
    /**
     * Pending main-tab index; null means nothing pending. switchTabByAF consumes it and resets it
     * only once the pager exists.
     */
    private var mTabSelectedByAF: Int? = null
    /**
     * Pending education sub-tab, read only when the pending main tab is TAB_EDUCATION; null falls
     * back to TAB_EDU_SEMINAR_INDEX.
     */
    private var mTabSubSelectedByAF: Int? = null
    /**
     * Assigned in displaySettingTab, which runs before initPullToRefresh, so the refresh listener
     * always finds it initialised.
     */
    private lateinit var mViewPagerAdapter: ViewPagerAdapter

    /**
     * Activity-scoped, so the user status it holds is shared with other fragments of the same
     * activity.
     */
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()

    //view model hien thi avatar user
    private val mAccountInfoVM by viewModels<AccountInfoTabViewModel>()

    //view model get count alert unread
    private val mInboxViewModel: InboxViewModel by activityViewModels()

    /**
     * Scoped to the nav_graph_dash_board graph, so the avatar and product-access values set here
     * are seen by other destinations in that graph.
     */
    internal val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    //view model check in
    private val mStreakCheckInViewModel: StreakCheckInViewModel by viewModels()

    /**
     * Stays true until the first view setup finishes; the unblocked-users result listener ignores
     * results while it is true.
     */
    private var mIsFirstLaunch = true

    /**
     * Does nothing without a context. Inside the trailing lambda, "it" is the lambda's own Boolean
     * loading flag, not the context, so the shimmer follows the request's loading state; the
     * status itself arrives through mUserStatusModelLiveData.
     */
    override fun loadData() {
        super.loadData()

        context?.let {
            mCommunityViewModel.getUserStatus(
                context = it,
                userID = PrefUser.getUserId()
            ) {
                showShimmerLoading(it)
            }
        }
    }

    /**
     * The streak check-in runs only when the round-2 gamification setting is on. switchTabByAF
     * then applies any selection stored by setSelectionCommunityTab while the screen was not
     * resumed.
     */
    override fun onResume() {
        super.onResume()

        //check gamification
        if (getSettingGeneralApp().isOnRound2Gamification && context != null) {
            mStreakCheckInViewModel.getUsersStreakCheckIn()
        }
        switchTabByAF()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mDiscoverScreenBinding = FragmentDiscoverScreenBinding.inflate(inflater)
        return mDiscoverScreenBinding?.root
    }

    private fun showShimmerLoading(isShow: Boolean) {
        mDiscoverScreenBinding?.layoutShimmer?.root?.setShowShimmer(isShow)
    }

    /**
     * Tabs are built before pull-to-refresh because the refresh listener reads mViewPagerAdapter;
     * mIsFirstLaunch is cleared only after every listener and observer is in place.
     */
    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        initViews()
        displaySettingTab()
        initPullToRefresh()
        initListener()
        initObserver()
        initFragmentResult()
        updateCountNotify()

        mIsFirstLaunch = false
    }

    /**
     * Listeners sit on the activity's fragment manager, so any fragment in the activity can send
     * these keys; binding them to viewLifecycleOwner removes them when the view is destroyed, and
     * registering a key again replaces its earlier listener.
     */
    private fun initFragmentResult() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_AVATAR_USER_IN_COMMUNITY_TAB",
            viewLifecycleOwner
        ) { _, _ ->
            loadData()
        }
        // Jumps to page 0, the groups tab.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_CREATE_POST_FROM_ANOTHER_TAB",
            viewLifecycleOwner
        ) { key, _ ->
            if (key == "KEY_CREATE_POST_FROM_ANOTHER_TAB") {
                mDiscoverScreenBinding?.viewPaperDiscover?.currentItem = 0
            }
        }
        // Also jumps to page 0, the groups tab.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_GROUP_SCREEN",
            viewLifecycleOwner
        ) { _, _ ->
            mDiscoverScreenBinding?.viewPaperDiscover?.currentItem = 0
        }

        //reload data tab Group and Follow when update unblocked users
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_UNBLOCKED_USERS",
            viewLifecycleOwner
        ) { _, _ ->
            if (!mIsFirstLaunch) {
                (mDiscoverScreenBinding?.viewPaperDiscover?.adapter as? ViewPagerAdapter)?.getItem(
                    TAB_GROUP_INDEX
                )
                    ?.let {
                        (it as? TabGroupGeneral)?.refreshDataAfterUnblockUser()
                    }
                (mDiscoverScreenBinding?.viewPaperDiscover?.adapter as? ViewPagerAdapter)?.getItem(
                    TAB_FOLLOW
                )
                    ?.let {
                        (it as? TabFollowGeneralScreen)?.refreshDataAfterUnblockUser()
                    }
            }
        }

        // Switches to the follow tab, then posts ARG_LOAD_DATA on the same manager; if no listener
        // is registered for that key yet, the manager keeps the result until one is.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_TO_FOLLOW",
            viewLifecycleOwner
        ) { _, _ ->
            mDiscoverScreenBinding?.run {
                viewPaperDiscover.currentItem = TAB_FOLLOW
                activity?.supportFragmentManager?.setFragmentResult(
                    ARG_LOAD_DATA,
                    bundleOf()
                )
            }
        }

        // Same as the follow case, but for the groups tab.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_TO_GROUP",
            viewLifecycleOwner
        ) { _, _ ->
            mDiscoverScreenBinding?.run {
                viewPaperDiscover.currentItem = TAB_GROUP_INDEX
                activity?.supportFragmentManager?.setFragmentResult(
                    ARG_LOAD_DATA,
                    bundleOf()
                )
            }
        }
    }

    /**
     * The message icon starts hidden; onClick still handles it if it is shown later.
     */
    private fun initViews() {
        mDiscoverScreenBinding?.ivMessage?.visibility = View.GONE
    }

    private fun updateCountNotify() {
        context?.let {
            //call api get count
            mInboxViewModel.getAlertAndInboxCount(it)
        }
    }

    /**
     * The badge is hidden when the total is 0; above 99 the text becomes the max label, so 150
     * shows notifyCountMaxLabel and 42 shows "42".
     */
    private fun setUpAlertNotify(model: AlertCountModel) {
        mDiscoverScreenBinding?.iclNotifyTopNavBar?.run {
            cvBadgeBell.run { visibility = if (model.getBadgeTotalBellIcon() != 0) View.VISIBLE else View.GONE }
            tvTotalNotificationUnread.text = if (model.getBadgeTotalBellIcon() > 99) {
                getString(R.string.notifyCountMaxLabel)
            } else {
                model.getBadgeTotalBellIcon().toString()
            }
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on the next setup.
     */
    private fun initObserver() {
        //get count notification when backToScreen this screen
        mInboxViewModel.mAlertCountLiveData.observe(viewLifecycleOwner) { model ->
            setUpAlertNotify(model)
        }

        //handle api check in
        mStreakCheckInViewModel.mStreakCheckInLiveData.observe(viewLifecycleOwner) {
            // Only a successful check-in stores today's date locally.
            handleSuccessResult(it) {
                PrefUser.saveDateStreakCheckIn(getDateToday())
            }
        }

        //handle api show noti coin success
        mStreakCheckInViewModel.mStreakNotificationLiveData.observe(viewLifecycleOwner) {
            // A null or zero coin count shows no toast and saves no date; 5 coins puts "5" into
            // coinsEarnedForCheckInLabel with the coin icon.
            handleSuccessResult(it) { response ->
                val coins = response?.coins
                if (coins != null && coins > 0) {
                    val message =
                        getString(R.string.coinsEarnedForCheckInLabel, coins.toString())
                    activity?.showCustomToast(message, true, R.drawable.icon_coins)

                    //save local check  session daily checkin
                    PrefUser.saveDateStreakCheckIn(getDateToday())
                }
            }
        }

        // A non-empty cqStationID fetches the profile for that ID; a null model or an empty ID
        // shows the default avatar. The register badge is hidden only when isRegistered is true,
        // so a null model shows it.
        mDiscoverScreenBinding?.run {
            //xu ly live data check trang thai
            mCommunityViewModel.mUserStatusModelLiveData.observe(viewLifecycleOwner) { model ->
                //là khách check mã user -> hiển thị theo mã ID cq getStationId is null or empty -> là khách
                //update ảnh đại diện account cho user
                if (!model?.cqStationID.isNullOrEmpty()) {
                    mAccountInfoVM.getDataUserProfile(
                        request = UserProfileRequest(model?.cqStationID)
                    )
                } else
                    btnAccountInfo.loadCircleImage(R.drawable.ic_avatar_user)
                viewBadge.visibility = if (model?.isRegistered == true) View.GONE else View.VISIBLE

            }

            // The avatar falls back to the default drawable, and the same value is pushed to the
            // nav-graph view model and cached together with the whole profile.
            mAccountInfoVM.mDataUserProfileLiveData.observe(viewLifecycleOwner) {
                handleResult(it) { response ->
                    btnAccountInfo.loadCircleImage(
                        response?.data?.avatar,
                        R.drawable.ic_avatar_user
                    )
                    mTradeAndAccountShareViewModel.updateAvatar(
                        response?.data?.avatar
                    )

                    // update cache profile
                    PrefUser.saveProfileCommunity(profile = response?.data)
                }
            }
        }
    }

    /**
     * A null or empty cqStationID opens the message screen through the grandparent fragment's
     * NavController, which does nothing if either parent is null; otherwise the conversation list
     * opens.
     */
    private fun checkStatusToNavigate(userStatus: UserStatusModel?) {
        if (userStatus?.cqStationID.isNullOrEmpty()) {
            parentFragment?.parentFragment?.findNavController()
                ?.navigateWithAnim(R.id.toMessageScreen)
        } else {
            ConversationRouter.openListFragment(this)
        }
    }

    /**
     * The fragment itself is the click listener; onClick tells the views apart by identity.
     */
    private fun initListener() {
        mDiscoverScreenBinding?.run {
            iclNotifyTopNavBar.ivNotifyTopNavBar.setOnClickListener(this@DiscoverScreen)
            ivMessage.setOnClickListener(this@DiscoverScreen)
            ivDiscoverSearch.setOnClickListener(this@DiscoverScreen)
            btnAccountInfo.setOnClickListener(this@DiscoverScreen)
        }
    }

    /**
     * Each branch matches the clicked view against a binding view; the base class's onClick runs
     * first.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mDiscoverScreenBinding?.run {
            when (v) {
                ivMessage -> {
                    context?.let {
                        // Unlike loadData, this request shows a blocking progress dialog while
                        // loading, and its result decides where to navigate.
                        mCommunityViewModel.getUserStatus(
                            context = it,
                            userID = PrefUser.getUserId(),
                            onLoading = {
                                if (it) showProgress() else dismissProgress()
                            },
                            callBackSuccess = { userStatus ->
                                checkStatusToNavigate(userStatus)
                            }
                        )
                    }
                }
                ivDiscoverSearch -> {
                    // Product access is reset to ALL before the search screen opens with the
                    // community flags.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.ALL)
                    GlobalSearchScreen.openFragment(
                        this@DiscoverScreen,
                        bundleOf(
                            "IS_GROUP_WL_ALL" to true,
                            "IS_FROM_COMMUNITY" to true
                        )
                    )
                }
                btnAccountInfo -> {
                    parentFragment?.parentFragment?.findNavController()
                        ?.navigateWithAnim(R.id.toAccountInfoScreen)
                }
                iclNotifyTopNavBar.ivNotifyTopNavBar -> {
                    parentFragment?.parentFragment?.findNavController()
                        ?.navigateWithAnim(R.id.toNotificationCentreScreen)
                }
            }
        }
    }

    /**
     * Created lazily once per fragment instance and kept across view recreation. Its order fixes
     * the page indices used by the TAB_* constants: 0 groups, 1 follow, 2 ideas, 3 education.
     */
    private val listFragment by lazy {
        arrayListOf<BaseFragment>(
            TabGroupGeneral(),
            TabFollowGeneralScreen(),
            TabIdeas(),
            TabEducation()
        )
    }

    private fun displaySettingTab() {
        mDiscoverScreenBinding?.run {
            tabLayoutDiscover.setFontForTab()
            // Titles must stay in the same order as listFragment, because both the page callback
            // and the mediator index them by page position.
            val listTab = arrayListOf(
                getString(R.string.groupsLabel),
                getString(R.string.followLabel),
                getString(R.string.ideasLabel),
                getString(R.string.educationLabel)
            )

            // init FragmentViewPaper
            mViewPagerAdapter = ViewPagerAdapter(this@DiscoverScreen).apply {
                // The education tab reports its sub-tab index; pull-to-refresh stays enabled only
                // for sub-tab 0, so sub-tab 1 disables it.
                setListFragment(this@DiscoverScreen.listFragment)
                // pull to refresh is only enabled on the first education sub tab
                (getItem(TAB_EDU_INDEX) as? TabEducation)?.mDisableSwipeToRefresh = { subTabIndex: Int ->
                    mDiscoverScreenBinding?.pullToRefresh?.isEnabled = subTabIndex == 0
                }
            }

            // A limit of 4 with four pages keeps every page created. With swiping turned off,
            // pages change only through tab taps or code.
            viewPaperDiscover.offscreenPageLimit = 4
            viewPaperDiscover.isUserInputEnabled = false
            viewPaperDiscover.setFixedAdapter(mViewPagerAdapter)
            // Every page change sends a navigation action named with the title of the selected
            // tab.
            viewPaperDiscover.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    DorderiaManager.sendAction(
                        actionType = DorderiaActionKey.NAVIGATION.action,
                        actionName = DorderiaActionKey.COMMUNITY.action,
                        actionDes = listTab[position]
                    )
                }
            })
            //add tab
            TabLayoutMediator(
                tabLayoutDiscover,
                viewPaperDiscover
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = listTab[position]
                // Clears the tab's tooltip text.
                TooltipCompat.setTooltipText(tab.view, null)
            }.attach()
        }
        // Applies a selection that was stored before the pager existed.
        switchTabByAF()
    }

    /**
     * Reloads the user status, then refreshes only the current page. Each page is tried against
     * two types with as?, so only the call whose type matches runs. The spinner is turned off
     * right away without waiting for the loads.
     */
    private fun initPullToRefresh() {
        mDiscoverScreenBinding?.run {
            pullToRefresh.setOnRefreshListener {
                loadData()
                when (viewPaperDiscover.currentItem) {
                    TAB_GROUP_INDEX -> {
                        (mViewPagerAdapter.getItem(TAB_GROUP_INDEX) as? TabGroupGeneral)?.refreshGroupData()
                        (mViewPagerAdapter.getItem(TAB_GROUP_INDEX) as? TabGroup)?.onRefreshData()
                    }

                    TAB_FOLLOW -> {
                        (mViewPagerAdapter.getItem(TAB_FOLLOW) as? TabFollowGeneralScreen)?.loadData()
                        (mViewPagerAdapter.getItem(TAB_FOLLOW) as? TabFollow)?.onRefreshData()
                    }

                    TAB_IDEA -> {
                        (mViewPagerAdapter.getItem(TAB_IDEA) as? TabIdeas)?.loadData()
                    }

                    TAB_EDUCATION -> {
                        (mViewPagerAdapter.getItem(TAB_EDUCATION) as? TabEducation)?.onRefreshData()
                    }
                }
                pullToRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Stores the selection and applies it at once; if there is no view yet, it stays pending until
     * displaySettingTab or onResume.
     */
    fun setSelectionTradeTab(position: Int, subPosition: Int = TAB_EDU_SEMINAR_INDEX) {
        mTabSelectedByAF = position
        mTabSubSelectedByAF = subPosition
        switchTabByAF()
    }

    /**
     * Only stores the selection; it is applied at the next onResume or pager setup.
     */
    fun setSelectionCommunityTab(position: Int, subPosition: Int = TAB_EDU_SEMINAR_INDEX) {
        mTabSelectedByAF = position
        mTabSubSelectedByAF = subPosition
    }

    /**
     * The page switch has no animation. The sub-tab is set on the instance held in listFragment,
     * and the pending values are cleared only when the pager exists, so a call made without a view
     * keeps them for later.
     */
    private fun switchTabByAF() {
        mTabSelectedByAF?.let { position ->
            mDiscoverScreenBinding?.viewPaperDiscover?.let { viewPager ->
                viewPager.setCurrentItem(position, false)

                if (position == TAB_EDUCATION) {
                    (listFragment[position] as? TabEducation)?.setTabSelected(
                        mTabSubSelectedByAF ?: TAB_EDU_SEMINAR_INDEX
                    )
                }
                mTabSelectedByAF = null
                mTabSubSelectedByAF = null
            }
        }
    }

    /**
     * Only the binding is dropped; listFragment and any pending tab selection outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDiscoverScreenBinding = null
    }


    /**
     * launchWhenResumed suspends the block until the lifecycle is at least RESUMED, so the switch
     * happens once the screen is in front.
     */
    fun setMoveTab(tab: Int, subTab: Int) {
        lifecycleScope.launchWhenResumed {
            setSelectionTradeTab(tab, subTab)
        }
    }

    /**
     * TAB_GROUP and TAB_GROUP_INDEX are both 0, and TAB_EDU_INDEX equals TAB_EDUCATION (3); the
     * TAB_EDU_* values of 0–2 are sub-tab indices inside the education page.
     */
    companion object {
        @JvmStatic
        fun newInstance() = DiscoverScreen()
        const val ARG_TYPE_ACCOUNT = "ARG_TYPE_ACCOUNT"
        const val TAB_GROUP = 0
        const val TAB_FOLLOW = 1
        const val TAB_IDEA = 2
        const val TAB_EDUCATION = 3
        const val TAB_GROUP_INDEX = 0
        const val TAB_EDU_SEMINAR_INDEX = 0
        const val TAB_EDU_ARTICLES_INDEX = 1
        const val TAB_EDU_GUIDE_INDEX = 2
        const val TAB_EDU_INDEX = 3
        const val ARG_LOAD_DATA = "ARG_LOAD_DATA"
    }

    /**
     * Supplies the layout that the base view-stub fragment inflates.
     */
    override fun getViewStubLayoutResource(): Int = R.layout.fragment_discover_screen

}
