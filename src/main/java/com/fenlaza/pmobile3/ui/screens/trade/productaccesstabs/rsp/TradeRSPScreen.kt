/*
 * A fragment that shows a share builders plan page and a unit trust RSP page in a ViewPager, with
 * a toggle group to switch between them. loadData asks TradeRspViewModel for RSP data and shows a
 * shimmer while it loads. Both of that view model's LiveData streams feed initDataObserve, which
 * waits until both hold a value, picks one status-specific fragment per page and rebuilds the
 * pager. setTabSelected moves the pager, restyles the toggles and reports a page view to
 * MamboViewModel, except on its first call. Fragment results on the activity's fragment manager
 * carry flags into this screen and events out of it.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.StateRSP
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTradeRspTabBinding
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.TradeSbpPendingOrRejectTab
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.active.TradeSbpActiveTab
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive.TradeSbpInactiveTab
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.RspPendingOrRejectTab
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.active.RspActiveTab
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.inactive.RspInactiveTab
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class TradeRSPScreen : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {
    /**
     * Scoped to the dashBoardScreen navigation destination, so the RSP data outlives this
     * fragment's view and other fragments in that scope share it.
     */
    private val mTradeRspModelViewModel by navGraphViewModels<TradeRspViewModel>(R.id.dashBoardScreen)
    private val mTradeAndAccountShareViewModel by navGraphViewModels<TradeAndAccountShareViewModel>(R.id.nav_graph_dash_board)
    private val mMamboViewModel by activityViewModels<MamboViewModel>()
    private val mSettingsViewModel by navGraphViewModels<SettingsViewModel>(R.id.nav_graph_dash_board)
    /**
     * Pager index, either MY_SHARE_BUILDERS_PLAN_TAB (0) or MY_FUNDS_TAB (1). It lives on the
     * fragment instance, so it survives view recreation and is reapplied in onViewCreated.
     */
    private var mCurrentTabSelected: Int = MY_SHARE_BUILDERS_PLAN_TAB
    /**
     * Set by the KEY_FIRST_AMEND_SBP result and cleared in onResume once the SBP page has been
     * swapped.
     */
    private var mIsFirstAmendSBP: Boolean = false
    /**
     * Once true, setTabSelected marks the unit trust toggle as selected. Nothing in this class
     * sets it back to false.
     */
    private var mIsUT: Boolean = false
    /**
     * Unit trust page from the last initDataObserve run. onResume reuses it so that only the SBP
     * page is rebuilt.
     */
    private var mFragmentUnitTrust: BaseFragment? = null
    /**
     * Lets the first setTabSelected call skip its analytics event, because onResume already
     * reports the current page.
     */
    private var mIsFirstTime: Boolean = true
    var mFragmentTradeRspTabBinding: FragmentTradeRspTabBinding? = null
    var checkRSPScreenSelected: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentTradeRspTabBinding =
            FragmentTradeRspTabBinding.inflate(inflater)
        return mFragmentTradeRspTabBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later use of the binding is null-safe, so calls that arrive after the view is
        // destroyed do nothing.
        mFragmentTradeRspTabBinding = null
    }

    /**
     * Sent as secondaryTab in onResume and kept in step by setTabSelected.
     */
    private var mCurrentPage = SHARE_BUILDERS_PLAN

    override fun loadData() {
        super.loadData()
        context?.let {
            // The callback receives the loading state, so the shimmer shows while the request runs
            // and hides when it ends.
            mTradeRspModelViewModel.getRspApi(it, showLoading = false) { isLoading -> showShimmerLoading(isLoading) }
        }
    }

    /**
     * The shimmer and the pager are never visible together.
     */
    fun showShimmerLoading(isShow: Boolean) {
        mFragmentTradeRspTabBinding?.apply {
            layoutShimmer.visibility = if (isShow) View.VISIBLE else View.GONE
            vpTradeRsp.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initKeyListener()
        initListener()
        initObserve()
        // Runs before any data arrives, when the pager may have no adapter yet. initViewPager
        // applies the same selection again once pages exist.
        setTabSelected(mCurrentTabSelected)
    }

    private fun initKeyListener() {
        // The listener is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again by the next onViewCreated.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_FIRST_AMEND_SBP",
            this.viewLifecycleOwner
        ) { _, _ ->
            mIsFirstAmendSBP = true
        }


        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TRADE_SCREEN",
            viewLifecycleOwner
        ) { _, bundle ->
            mIsUT = bundle.getBoolean("ARG_TO_DASH_BOARD")
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        // Only acts once mFragmentUnitTrust exists, meaning data has loaded at least once. The
        // flag is cleared inside apply, so if no unit trust page exists yet the flag stays true
        // for a later resume. Inside apply, `this` is the existing unit trust page.
        if (mIsFirstAmendSBP) {
            mFragmentUnitTrust?.apply {
                mIsFirstAmendSBP = false
                initViewPager(
                    TradeSbpPendingOrRejectTab.newInstance(firstTradeSbp = true),
                    this
                )
            }
        }

        // Reports a page view on every resume, using whichever page was last selected.
        mMamboViewModel.onMamboSubmit(MamboModel(VerbType.VIEW_MAIN_PAGE.verb,
            primaryTab = RSP,
            mainTab = "Trade",
            secondaryTab = mCurrentPage))
    }

    private fun initObserve() {
        // Both observers call the same method, and it returns early until both values exist, so
        // the order in which they arrive does not matter.
        mTradeRspModelViewModel.mSbpAmendSubmitLiveData.observe(viewLifecycleOwner) {
            initDataObserve()
        }

        mTradeRspModelViewModel.mInstructionRspLiveData.observe(viewLifecycleOwner) {
            initDataObserve()
        }
        // This LiveData has two observers, so each emission sets checkRSPScreenSelected twice and
        // sends one empty result under each of the two keys.
        mTradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) {
            checkRSPScreenSelected = it
            activity?.supportFragmentManager?.setFragmentResult(KEY_FRG_RSP_UNIT_TRUST, bundleOf())
        }
        mTradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) {
            checkRSPScreenSelected = it
            activity?.supportFragmentManager?.setFragmentResult(KEY_FRG_RSP_SBP, bundleOf())
        }
        // On a language change the data is fetched again. The unit trust status is matched against
        // localized string resources in initDataObserve.
        mSettingsViewModel.mChangeLanguageLiveData.observe(viewLifecycleOwner) {
            if (it) {
                context?.let {
                    mTradeRspModelViewModel.getRspApi(it, showLoading = false) { isLoading -> showShimmerLoading(isLoading) }
                }
            }
        }
    }

    private fun initDataObserve() {
        // Either value still being null stops the rebuild. The next emission retries.
        val rspAmendSbp =
            mTradeRspModelViewModel.mSbpAmendSubmitLiveData.value ?: return
        val rspInstruction =
            mTradeRspModelViewModel.mInstructionRspLiveData.value ?: return
        // Status matching ignores case. For example, "Suspended" gives the active tab and
        // "Pending" the pending/reject tab. A null status makes every comparison false, so it
        // gives the inactive tab.
        val fragmentSBP: BaseFragment = if (rspAmendSbp.sbpStatus?.lowerCase()
            == StateRSP.STATE_OPEN.type.lowerCase() || rspAmendSbp.sbpStatus?.lowerCase()
            == StateRSP.STATE_PENDING.type.lowerCase()
        ) {
            TradeSbpPendingOrRejectTab.newInstance()
        } else if (rspAmendSbp.sbpStatus?.lowerCase()
            == StateRSP.STATE_ACTIVE.type.lowerCase() || rspAmendSbp.sbpStatus?.lowerCase()
            == StateRSP.STATE_SUSPENDED.type.lowerCase()
        ) {
            TradeSbpActiveTab.newInstance()
        } else {
            TradeSbpInactiveTab.newInstance()
        }
        // A password listener is registered only when the status is suspended.
        initListerSuspend(rspAmendSbp.sbpStatus?.lowerCase())
        // Passes the giro file URL to whoever listens on this key, even when the URL is null.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_GET_FILE_URL_RSP_SBP", bundleOf(Pair(
                ARG_KEY_URL_FILE, rspInstruction.giroFileUrl)))

        val fragmentUnitTrust: BaseFragment
        // Each state matches either of two string resources, with both sides lowercased. Any other
        // value goes to the inactive tab together with the raw status.
        when (rspInstruction.giroStatus?.lowerCase()) {
            context?.getString(R.string.approvedToCompareLabel)?.lowerCase(),
            context?.getString(R.string.approvedLabel)?.lowerCase(),
            -> {
                fragmentUnitTrust = RspActiveTab()
            }
            context?.getString(R.string.penddingToCompareLabel)?.lowerCase(),
            context?.getString(R.string.penddingLabel)?.lowerCase(),
            -> {
                fragmentUnitTrust = RspPendingOrRejectTab.newInstance("Pending")
            }
            context?.getString(R.string.rejectedToCompareLabel)?.lowerCase(),
            context?.getString(R.string.rejectedLabel)?.lowerCase(),
            -> {
                fragmentUnitTrust = RspPendingOrRejectTab.newInstance("Rejected")
            }
            else -> {
                fragmentUnitTrust = RspInactiveTab.newInstance(rspInstruction.giroStatus)
            }
        }
        mFragmentUnitTrust = fragmentUnitTrust
        initViewPager(fragmentSBP, fragmentUnitTrust)
    }

    /**
     * When the password result arrives, loadData fetches again, so both observers fire and the
     * pager is rebuilt.
     */
    private fun initListerSuspend(status: String?) {
        if (status == StateRSP.STATE_SUSPENDED.type.lowerCase()) {
            activity?.supportFragmentManager?.setFragmentResultListener(
                "REQUEST_KEY_ASK_PASSWORD_TRADE",
                viewLifecycleOwner
            ) { _, _ ->
                loadData()
            }
        }
    }

    /**
     * Pages are added in the order SBP, then unit trust, each only when its access flag is true. A
     * null productAccess or a null flag leaves that page out, so the pager holds zero, one or two
     * pages.
     */
    private fun initViewPager(fragmentSBP: BaseFragment, fragmentUnitTrust: BaseFragment) {
        val arrayFragment = arrayListOf<BaseFragment>()
        PrefData.productAccess?.SBP?.access?.let {
            if (it) {
                arrayFragment.add(fragmentSBP)
            }
        }

        PrefData.productAccess?.RSP?.access?.let {
            if (it) {
                arrayFragment.add(fragmentUnitTrust)
            }
        }

        mFragmentTradeRspTabBinding?.apply {
            // A new adapter is created on every call, which replaces all existing pages.
            vpTradeRsp.setFixedAdapter(ViewPagerAdapter(this@TradeRSPScreen).apply {
                setListFragment(arrayFragment)
            })
            // Swiping is disabled, so the page changes only through setTabSelected.
            vpTradeRsp.isUserInputEnabled = false
            setTabSelected(mCurrentTabSelected)
        }
    }

    /**
     * Only the two toggle ids are handled. Any other checkedId is ignored.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        mFragmentTradeRspTabBinding?.let {
            when (checkedId) {
                it.tvUnitTrustRsp.id -> {
                    setTabSelected(MY_FUNDS_TAB)
                }
                it.tvSbpRsp.id -> {
                    setTabSelected(MY_SHARE_BUILDERS_PLAN_TAB)
                }
            }
        }
    }

    private fun initListener() {
        mFragmentTradeRspTabBinding?.apply {
            layoutTab.setOnCheckedChangeListener(this@TradeRSPScreen)
        }
    }

    /**
     * Does nothing while the binding is null, and in that case mCurrentTabSelected is not updated
     * either.
     */
    private fun setTabSelected(tab: Int) {
        mFragmentTradeRspTabBinding?.apply {
            mCurrentTabSelected = tab
            // Switches without animation.
            vpTradeRsp.setCurrentItem(tab, false)
            when (tab) {
                MY_SHARE_BUILDERS_PLAN_TAB -> {
                    tvUnitTrustRsp.apply {
                        isChecked = false
                        setTextColor(ContextCompat.getColor(this.context, R.color.colorSubText))
                    }
                    mCurrentPage = SHARE_BUILDERS_PLAN
                    // Skips the event on the very first selection, then flips mIsFirstTime to
                    // false so that later selections report.
                    if (!mIsFirstTime) {
                        mMamboViewModel.onMamboSubmit(MamboModel(VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = RSP,
                            mainTab = "Trade",
                            secondaryTab = SHARE_BUILDERS_PLAN))
                    } else {
                        mIsFirstTime = !mIsFirstTime
                    }

                    tvSbpRsp.apply {
                        isChecked = true
                        setTextColor(Color.WHITE)
                    }
                }
                MY_FUNDS_TAB -> {
                    tvUnitTrustRsp.apply {
                        isChecked = true
                        setTextColor(Color.WHITE)
                    }
                    mCurrentPage = UNIT_TRUST_RSP
                    if (!mIsFirstTime) {
                        mMamboViewModel.onMamboSubmit(MamboModel(VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = RSP,
                            mainTab = "Trade",
                            secondaryTab = UNIT_TRUST_RSP))
                    } else {
                        mIsFirstTime = !mIsFirstTime
                    }

                    tvSbpRsp.apply {
                        isChecked = false
                        setTextColor(ContextCompat.getColor(this.context, R.color.colorSubText))
                    }
                }
            }
            // Only ever sets this to true. It never clears it.
            if (mIsUT) {
                tvUnitTrustRsp.isSelected = true
            }
        }
    }

    /**
     * Lets other code pick a page by index. The default of 0 is the share builders plan tab.
     */
    fun setTabSelectedByAF(tabInd: Int = 0) {
        mCurrentTabSelected = tabInd
        setTabSelected(mCurrentTabSelected)
    }

    companion object {

        /**
         * These indices match the page order only when both pages are present.
         */
        private const val MY_SHARE_BUILDERS_PLAN_TAB = 0
        private const val MY_FUNDS_TAB = 1

        const val KEY_FRG_RSP_UNIT_TRUST = "KEY_FRG_RSP_UNIT_TRUST"
        const val KEY_FRG_RSP_SBP = "KEY_FRG_RSP_SBP"
        const val ARG_KEY_URL_FILE = "ARG_KEY_URL_FILE"
        /**
         * These labels are sent as the analytics secondaryTab value.
         */
        const val UNIT_TRUST_RSP = "Unit Trust RSP"
        const val SHARE_BUILDERS_PLAN = "Share Builders Plan"
        const val RSP = "RSP"

        @JvmStatic
        fun newInstance() = TradeRSPScreen()
    }
}
