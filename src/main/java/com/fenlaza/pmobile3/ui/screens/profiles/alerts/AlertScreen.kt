/*
 * Shows alert lists in tabs and puts a count badge on each tab. The module config in PrefData
 * decides which alert types get a tab and in what order. onViewCreated builds the disclaimer
 * dialog, then the tabs and pager, then the click handlers and the count observer, and finally may
 * show the disclaimer. That order matters because dialogDisClaimer is lateinit. Counts are
 * requested on resume and on every tab selection, and each result reaches setTlCount through
 * InboxViewModel's LiveData.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.NotificationAlertSubModule
import com.fenlaza.pmobile3.constant.NotificationSubModule
import com.fenlaza.pmobile3.databinding.FragmentAlertAndInboxScreenBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setBadgeCount
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setTabSelected
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetDisclaimer
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.account.AlertAccountScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel

class AlertScreen : BaseFragment() {
    /**
     * Created in initViews and read by showDialogDisclaimer and onClick, so any use before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogDisClaimer: DialogBottomSheetDisclaimer

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive while no view
     * exists see null and do nothing.
     */
    private var mBinding: FragmentAlertAndInboxScreenBinding? = null
    private val mInboxViewModel by viewModels<InboxViewModel>()
    /**
     * Pager position to open first, taken from arguments in onCreate. Zero means no programmatic
     * selection.
     */
    private var tabSelected = 0

    /**
     * If there is no context, the let yields null and toString() turns it into the string "null".
     */
    private var accountType: String = ""

    /**
     * False when there are no arguments or the key is missing. It is passed to AlertPriceScreen
     * when that tab is built.
     */
    private val mIsAlertUnTrigger: Boolean by lazy {
        arguments?.getBoolean(IS_UN_TRIGGER_ARG, false) ?: false
    }

    /**
     * Null when the argument is missing. It is handed to AlertAccountScreen as is.
     */
    private val accountAlertProductType by lazy {
        arguments?.getString("ARG_PRODUCT_TYPE")
    }

    /**
     * Only selection triggers work: choosing a tab asks for fresh counts, while unselect and
     * reselect are ignored.
     */
    private val refreshCountOnPageChange = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            refreshAlertCount()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    /**
     * Does nothing while detached from a context. The result arrives later through
     * mAlertCountLiveData, not as a return value.
     */
    private fun refreshAlertCount() {
        context?.apply {
            mInboxViewModel.getAlertAndInboxCount(this)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshAlertCount()
        // Registered here rather than in onViewCreated, so counts are refreshed only while the
        // fragment is resumed.
        mBinding?.tlAlert?.addOnTabSelectedListener(refreshCountOnPageChange)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Defaults to 0, the first pager page, when the key is absent.
            tabSelected = getInt(ARG_TAB_SELECTION, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The decrypted account type is stored before the view is inflated, because
        // setUpTabLayoutWithPager compares it later.
        accountType = (context?.let { EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION") }).toString()
        mBinding = FragmentAlertAndInboxScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpTabLayoutWithPager()
        initListener()
        initObserver()
        showDialogDisclaimer()
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with a
     * new view.
     */
    private fun initObserver() {
        mInboxViewModel.mAlertCountLiveData.observe(viewLifecycleOwner) {
            setTlCount(it)
        }
    }

    /**
     * Finds the tab whose visible text equals tabTitle and badges that tab. Tab positions follow
     * the config, so with only order and account enabled, "Account" sits at index 1. It then
     * matches the ORDER_TAB branch and that tab gets the badge. If no tab's text matches, nothing
     * changes. Out-of-range indexes give a null tab, whose text becomes "null".
     */
    private fun setNotificationBadgeForTab(tabTitle: String, count: Int?) {
        context?.apply {
            val color = ContextCompat.getColor(this, R.color.colorTextError)
            mBinding?.let {
                when (tabTitle) {
                    it.tlAlert.getTabAt(PRICE_TAB)?.text.toString() -> it.tlAlert.getTabAt(
                        PRICE_TAB
                    )?.setBadgeCount(count, color)
                    it.tlAlert.getTabAt(ORDER_TAB)?.text.toString() -> it.tlAlert.getTabAt(
                        ORDER_TAB
                    )?.setBadgeCount(count, color)
                    it.tlAlert.getTabAt(ACCOUNT_TAB)?.text.toString() -> it.tlAlert.getTabAt(
                        ACCOUNT_TAB
                    )?.setBadgeCount(count, color)
                }
            }
        }
    }

    /**
     * Walks the same COMMON, NOTIFICATION, ALERT path as setUpTabLayoutWithPager, so only alert
     * types that have a tab receive a badge. A null count is passed through to setBadgeCount. It
     * returns early if the view or context is gone.
     */
    fun setTlCount(alertCountModel: AlertCountModel) {
        if (mBinding == null || context == null) return

        PrefData.moduleConfig?.modules?.find { it.moduleKey.equals(MainModule.COMMON.moduleName) }
            ?.let { module ->
                module.submodules.find { it.moduleKey.equals(CommonSubModule.NOTIFICATION.commonSubModule) }
                    ?.let { notificationModule ->
                        notificationModule.submodules.find { it.moduleKey.equals(NotificationSubModule.ALERT.notificationSubModule) }
                            ?.let {
                                val accountSubmodules = it.submodules
                                // Sorting by sequence matches the tab order. Keys for other alert
                                // types are skipped.
                                accountSubmodules.sortedBy { it.sequence }.forEach {
                                    when (it.moduleKey) {
                                        NotificationAlertSubModule.PRICE_ALERT.notificationAlertSubModule -> {
                                            setNotificationBadgeForTab(getString(R.string.priceLabel), alertCountModel.price)
                                        }
                                        NotificationAlertSubModule.ORDER_ALERT.notificationAlertSubModule -> {
                                            setNotificationBadgeForTab(getString(R.string.orderLabel), alertCountModel.order)
                                        }
                                        NotificationAlertSubModule.ACCT_ALERT.notificationAlertSubModule -> {
                                            setNotificationBadgeForTab(getString(R.string.accountLabel), alertCountModel.account)
                                        }
                                    }
                                }

                            }

                    }
            }
    }

    /**
     * The disclaimer appears only when PrefData.isLoggedOnDevice() is false. The isAdded check
     * stops a second copy from being shown if one is already attached.
     */
    private fun showDialogDisclaimer() {
        if (!PrefData.isLoggedOnDevice()) {
            if (dialogDisClaimer.isAdded.not()) {
                dialogDisClaimer.show(childFragmentManager)
            }
        }
    }

    /**
     * Builds the dialog once per view with the alert disclaimer title and content.
     * showDialogDisclaimer and onClick depend on this having run.
     */
    private fun initViews() {
        dialogDisClaimer = DialogBottomSheetDisclaimer.newInstance(
            getString(R.string.alertDisclaimerLabel), getString(R.string.disclaimerContentLabel),
            isAlert = true
        )
    }

    /**
     * The fragment itself handles these clicks. clickLink hands tvDisclaimer the same listener, so
     * all four end up in onClick.
     */
    private fun initListener() {
        mBinding?.apply {
            imageSearch.setOnClickListener(this@AlertScreen)
            imageSetting.setOnClickListener(this@AlertScreen)
            imageBack.setOnClickListener(this@AlertScreen)
            tvDisclaimer.clickLink(this@AlertScreen)
        }
    }

    /**
     * Views are matched by identity against the current binding. A click arriving after
     * onDestroyView finds no binding and is ignored.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                imageBack -> onBackPressed()
                imageSetting -> findNavController().navigateWithAnim(R.id.toAlertSettingScreen)
                imageSearch -> findNavController().navigateWithAnim(R.id.toAddAlert)
                tvDisclaimer -> {
                    // The early return stops a second show call on the same dialog instance while
                    // it is still attached.
                    if (dialogDisClaimer.isAdded) return
                    dialogDisClaimer.show(childFragmentManager)
                }

            }
        }
    }

    /**
     * Titles and fragments are added in step, so index i in listTitle names page i in
     * listFragment. If any level of the config path is missing, both lists stay empty and the
     * pager has no pages.
     */
    private fun setUpTabLayoutWithPager() {
        mBinding?.apply {
            val listTitle = mutableListOf<String>()
            val listFragment = mutableListOf<BaseFragment>()

            PrefData.moduleConfig?.modules?.find { it.moduleKey.equals(MainModule.COMMON.moduleName) }
                ?.let { module ->
                    module.submodules.find { it.moduleKey.equals(CommonSubModule.NOTIFICATION.commonSubModule) }
                        ?.let { notificationModule ->
                            notificationModule.submodules.find { it.moduleKey.equals(NotificationSubModule.ALERT.notificationSubModule) }
                                ?.let {
                                    val accountSubmodules = it.submodules
                                    // The config's sequence field sets the tab order. Alert keys
                                    // without a branch here produce no tab.
                                    accountSubmodules.sortedBy { it.sequence }.forEach {
                                        when (it.moduleKey) {
                                            NotificationAlertSubModule.PRICE_ALERT.notificationAlertSubModule -> {
                                                listTitle.add(getString(R.string.priceLabel))
                                                listFragment.add(
                                                    AlertPriceScreen.newInstance(
                                                        mIsAlertUnTrigger
                                                    )
                                                )
                                            }
                                            NotificationAlertSubModule.ORDER_ALERT.notificationAlertSubModule -> {
                                                listTitle.add(getString(R.string.orderLabel))
                                                listFragment.add(AlertOrderScreen())
                                            }
                                            NotificationAlertSubModule.ACCT_ALERT.notificationAlertSubModule -> {
                                                listTitle.add(getString(R.string.accountLabel))
                                                listFragment.add(
                                                    AlertAccountScreen(accountAlertProductType)
                                                )
                                            }
                                        }
                                    }

                                }

                        }
                }

            val isAFAccount = accountType == AccountType.F_ACCOUNT.accountType

            tlAlert.setFontForTab()
            val adapter =
                ViewPagerAdapter(this@AlertScreen)
            adapter.setListFragment(listFragment)
            // The adapter gets the full fragment list before it is attached, so the mediator sees
            // the final page count.
            viewPagerAlert.setFixedAdapter(adapter)

            // Swiping is turned off, so pages change only through the tabs.
            mBinding?.viewPagerAlert?.isUserInputEnabled = false
            // The mediator names each tab from listTitle by position. setNotificationBadgeForTab
            // later finds tabs by comparing against these same strings.
            TabLayoutMediator(tlAlert, viewPagerAlert) { tab, position ->
                tab.text = listTitle[position]
            }.attach()



            // The requested page is applied once and then reset to 0, so a later rebuild of the
            // view on the same instance opens on the first page.
            if (tabSelected != 0) {
                viewPagerAlert.setTabSelected(tabSelected)
                tabSelected = 0
            }
        }
    }




    /**
     * Releases the binding so this fragment holds no references to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {

        /**
         * Positions that setNotificationBadgeForTab checks in turn. A tab's actual content at a
         * position depends on which alert types the config enables.
         */
        const val ACCOUNT_TAB = 2
        private const val ORDER_TAB = 1
        private const val PRICE_TAB = 0

        /**
         * Argument keys shared between newInstance, openFragment bundles and the lazy properties
         * above.
         */
        const val IS_ALERT_ARG = "IS_ALERT_ARG"
        const val IS_UN_TRIGGER_ARG = "IS_UN_TRIGGER_ARG"
        const val ARG_TAB_SELECTION = "ARG_TAB_SELECTION"
        /**
         * Navigation goes through the toMeAlert action with a bundle built by the caller, which
         * may carry ARG_TAB_SELECTION and IS_UN_TRIGGER_ARG.
         */
        fun openFragment(frg: Fragment, bundle: Bundle) {
            frg.findNavController().navigateWithAnim(R.id.toMeAlert, bundle)
        }

        /**
         * Sets only IS_ALERT_ARG, so an instance made here starts on the first tab with
         * mIsAlertUnTrigger false.
         */
        @JvmStatic
        fun newInstance(isAlert: Boolean) = AlertScreen().apply {
            arguments = Bundle().apply {
                putBoolean(IS_ALERT_ARG, isAlert)
            }
        }
    }
}
