/*
 * Builds the trade tab screen: it inflates a view binding, then onViewCreated sets up the views,
 * the pager's pull-to-refresh, the click handlers, the LiveData observers and the cash-plus
 * account line, in that order. Account figures come from preferences (the account id and the
 * trading account number) and from the trade view model's live balance, and they are masked or
 * unmasked through the showPass helpers. Navigation targets depend on the current product access,
 * held in a shared view model scoped to the dashboard nav graph, and on the trade detail
 * submodules in the module configuration. Account status, streak check-in and smart park results
 * arrive through observers, which pass them to handler objects that are given this screen. Nearly
 * every view access goes through the nullable binding, which is cleared in onDestroyView, so
 * updates that arrive after the view is gone are skipped.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PageTradeStatus
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeDetailSubModule
import com.fenlaza.pmobile3.constant.TradeSubModule
import com.fenlaza.pmobile3.databinding.FragmentTradeScreenBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.getCurrencyFlag
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeCurrency
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.extensions.showPass7Char
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.AnnualisedValueModel
import com.fenlaza.pmobile3.model.OptInSmartParkModel
import com.fenlaza.pmobile3.model.b2b.hasHoldingsType2
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetCurrency
import com.fenlaza.pmobile3.ui.common.ProgressDialogApiRequest
import com.fenlaza.pmobile3.ui.common.showDialogDisclaimer
import com.fenlaza.pmobile3.ui.common.showSimpleImportantAlert
import com.fenlaza.pmobile3.ui.screens.trade.accountopening.CheckOpeningAccountScreen
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.viewmodels.accountdetails.AccountDetailViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.profile.SmartParkViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.StreakCheckInViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import kotlin.jvm.JvmStatic

/**
 * Declared open so subclasses can override showShimmer; the protected view models and balance
 * helpers are exposed for those subclasses.
 */
open class TradeScreen : BaseFragment() {

    /**
     * Set in onCreateView and set back to null in onDestroyView; callers reach views through safe
     * calls or an early return on null.
     */
    var mTradeScreenBinding: FragmentTradeScreenBinding? = null

    var mCashBalance: String? = null

    /**
     * Kept as a plain instance that this class never attaches to a fragment manager; a rejected
     * account status calls setDataCheckFailed on it.
     */
    private val mFragmentOpeningAccount = CheckOpeningAccountScreen()
    /**
     * Scoped to this fragment, so it is recreated with the fragment and not shared with other
     * screens.
     */
    protected val mTradeViewModel: TradeViewModel by viewModels()
    private val mStreakCheckInViewModel: StreakCheckInViewModel by viewModels()
    /**
     * Both this delegate and the next ask the dashboard nav graph's store for the same view model
     * class, so they resolve to the same instance.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    protected val tradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Scoped to the dashboard nav graph, so it outlives this fragment while the user moves between
     * screens in that graph.
     */
    protected val mAccountDetailViewModel: AccountDetailViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Read when the currency sheet opens; a null or blank value falls back to the first entry of
     * currencyItems.
     */
    var currentCurrency: String? = null
    private val currencyItems = listOf("", "", "", "")
    /**
     * Pager pages indexed by pager position; pull-to-refresh and scroll-end loading look up the
     * current page with getOrNull, so a position with no entry is skipped.
     */
    var mListFragment: ArrayList<BaseFragment> = ArrayList()

    /**
     * Holds the most recent dialog from the info icon or the market disclaimer so
     * dismissDialogFromAppsFlyers can close it; each new dialog replaces the reference.
     */
    private var dialogGlobal: Dialog? = null

    /**
     * Supplies the open-account status that isAccountHolder compares with the approval status.
     */
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * On each resume, requests the streak check-in when round-2 gamification is enabled and a
     * context is available; the result comes back through mStreakCheckInLiveData, which
     * initObserver observes.
     */
    override fun onResume() {
        super.onResume()
        if(getSettingGeneralApp(this).isOnRound2Gamification() && context != null) {
            mStreakCheckInViewModel.getUsersStreakCheckIn()
        }
        // Overwrites the cash-plus account text on every resume with the uppercased B2B account
        // number, formatted through patternNoHour.
        mTradeScreenBinding?.layoutCashPlusOld?.tvCashPlusValue?.text =
            context?.getString(R.string.patternNoHour, PrefUser.getB2BAccountNo().toString().upperCase())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container; the binding's root becomes the fragment view and
        // the binding is kept for later access.
        mTradeScreenBinding = FragmentTradeScreenBinding.inflate(inflater)
        return mTradeScreenBinding?.root
    }

    /**
     * Runs here rather than in onCreate because the observers in initObserver bind to
     * viewLifecycleOwner, which exists only after the view is created; initCashPlus runs last, so
     * its masking of tvCashPlusValue is the state shown at start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupLayout()
        initPullToRefresh()
        initListener()
        initObserver()
        initCashPlus()
    }

    /**
     * Evaluated on the first read, typically when a feature item is tapped, and then cached for
     * the life of the fragment instance, so a later change of product does not update it; it is
     * null when no product is set or the id is unmapped.
     */
    val mProduct: String? by lazy {
        getProduct(tradeAndAccountShareViewModel.mCurrentProductAccessLiveData.value?.nameID)
    }

    /**
     * Shows the shimmer and hides the content views, or the reverse; for example, true turns the
     * shimmer on and hides the header, the tabs and the pager.
     */
    open fun showShimmer(isShow: Boolean) {
        mTradeScreenBinding?.apply {
            shimmerLayout.setShowShimmer(isShow)
            constraintLayoutTrade.isVisible = isShow.not()
            tabLayoutTrade.isVisible = isShow.not()
            viewPaperTrade.isVisible = isShow.not()
        }
    }

    /**
     * Chooses the account detail destination from the product name: CFD and CFD_DMA share one
     * screen, and any other value, including null, goes to the generic detail. The bundle carries
     * the product name and the current limit balance, which may be null.
     */
    private fun navigateToAccountDetail() {
        val currentProduct = mTradeAndAccountShareViewModel.mCurrentProductAccessLiveData.value?.name
        mTradeScreenBinding ?: return

        val destinationBasedOnProduct = when (currentProduct) {
            ProductAccessType.FUNDS.name -> R.id.toAccountDetailFunds
            ProductAccessType.CFD.name, ProductAccessType.CFD_DMA.name -> R.id.toAccountDetailCFD
            ProductAccessType.FUTURE_FX.name -> R.id.toAccountDetailFx
            ProductAccessType.BONDS.name -> R.id.toAccountDetailBonds
            else -> R.id.toAccountDetail
        }

        findNavController().navigateWithAnim(destinationBasedOnProduct,
            bundleOf(
                TRADE_TITLE_ARG to currentProduct,
                "REQUEST_KEY_LIMIT_BALANCE" to mTradeViewModel.mLimitBalanceLivaData.value,
            )
        )
    }

    private fun navigateToDestinationScreen(screenId: Int, bundle: Bundle?) {
        findNavController().navigateWithAnim(
            screenId,
            bundle
        )
    }

    private fun initView() {
        // Puts the open-account progress in its approval look before any status arrives from the
        // observer.
        setProgressBarFund()
        val currentAccountId = PrefUtil.getInstance(requireContext()).getValue("KEY_ACCOUNT_ID", "")
        // The account id defaults to an empty string when none is stored; with no binding, the
        // method stops here.
        val accountBalanceLayout = mTradeScreenBinding?.layoutCashPlusOld ?: return
        accountBalanceLayout.apply {
            // Both figures start masked until a balance is shown through showHideCashBalanceStock
            // or showHideCashBalanceCFD.
            tvCashBalance.showPass(false)
            tvBuyingPower.showPass(false)
            // The label is the view model's description of the stored account id; when the context
            // is gone, it is set to null.
            tvCashPlusLabel.text = context?.let {
                mTradeViewModel.getLiveAccountWithAccountID(currentAccountId, it)
            }
        }
    }

    /**
     * Sets the same half progress, check icon and highlight colour as the approval branch of
     * setStatusOpenAccount.
     */
    fun setProgressBarFund() {
        context?.let {
            mTradeScreenBinding?.layoutDepositFund?.apply {
                progressBarCheckOpening.progress = 50
                imvCheckOpenAccount.setImageResource(R.drawable.ic_check_opening_account)
                tvCheckOpenAccount.setTextColor(ContextCompat.getColor(it, R.color.colorHighlight2))
            }
        } ?: return
    }

    private fun initPullToRefresh() {
        mTradeScreenBinding?.pullToRefresh?.also { refresh ->
            refresh.setOnRefreshListener {
                mTradeScreenBinding?.apply {
                    val currentTab = mListFragment.getOrNull(viewPaperTrade.currentItem)
                    currentTab?.loadData()
                }
                refresh.isRefreshing = false
            }
        }

    }

    /**
     * Driven by mAccountStatusLiveData: approval shows half progress and a check icon, rejection
     * shows zero progress, a cancel icon and red text and also marks the opening-account screen as
     * failed, and any other status leaves the views unchanged.
     */
    fun setStatusOpenAccount(status: String) {
        val binding = mTradeScreenBinding ?: return
        when (status) {
            PageTradeStatus.STATUS_APPROVAL.status -> {
                binding.layoutDepositFund.progressBarCheckOpening.progress = 50
                binding.layoutDepositFund.imvCheckOpenAccount.setImageResource(R.drawable.ic_check_opening_account)
                binding.layoutDepositFund.tvCheckOpenAccount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorHighlight2
                    )
                )
            }
            PageTradeStatus.STATUS_REJECTED.status -> {
                binding.layoutDepositFund.progressBarCheckOpening.progress = 0
                binding.layoutDepositFund.imvCheckOpenAccount.setImageResource(R.drawable.ic_canel)
                binding.layoutDepositFund.tvCheckOpenAccount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redFF1919
                    )
                )
                mFragmentOpeningAccount.setDataCheckFailed()
            }
        }
    }

    private fun initListener() {
        mTradeScreenBinding?.layoutDepositFund?.apply {
            // Deposit opens the deposit detail screen and swaps the deposit and old cash layouts
            // for the new cash-plus layout; the check icon below performs the same swap without
            // navigating.
            btnDepositFunds.setOnClickListener {
                findNavController().navigateWithAnim(R.id.toDepositDetail)
                mTradeScreenBinding?.apply {
                    layoutDepositFund.root.visibility = View.GONE
                    layoutCashPlusOld.root.visibility = View.GONE
                    layoutCashPlus.root.visibility = View.VISIBLE
                }
            }
            imvCheckDeposit.setOnClickListener {
                mTradeScreenBinding?.apply {
                    layoutDepositFund.root.visibility = View.GONE
                    layoutCashPlusOld.root.visibility = View.GONE
                    layoutCashPlus.root.visibility = View.VISIBLE
                }
            }
        }

        // The view-detail link opens the account detail screen that matches the current product.
        mTradeScreenBinding?.layoutCashPlusOld?.tvViewDetail?.clickLink {
            navigateToAccountDetail()
        }

        mTradeScreenBinding?.apply {
            // Walks the module configuration from the TRADE main module to its DETAIL submodule
            // and takes that submodule's children; a missing level at any step gives null.
            val tradeSubModules = PrefData.getModuleConfig()?.modules
                ?.find { it.moduleKey == MainModule.TRADE.moduleName }?.submodules
                ?.find { it.moduleKey == TradeSubModule.DETAIL.tradeSubModule }?.submodules

            // Items are handled in the order set by SubModuleComparator; each recognised key makes
            // its feature item visible and binds its click, and unknown keys are ignored.
            tradeSubModules?.sortedWith(SubModuleComparator())?.forEach { subModule ->
                when (subModule.moduleKey) {
                    TradeDetailSubModule.TRAN_HIS.tradeDetailSubModule -> {
                        transactionHistoryFeatureItem.isVisible = true
                        transactionHistoryFeatureItem.setOnSafeclickListener {
                            navigateToDestinationScreen(
                                R.id.transactionHistoryTabProfile,
                                bundleOf(
                                    "MARKET_TAB_SCREEN" to mProduct,
                                )
                            )
                        }
                    }

                    TradeDetailSubModule.OUT_POS.tradeDetailSubModule -> {
                        outstandingFeatureItem.isVisible = true
                        // Outstanding positions open with the product tab plus fixed stock
                        // arguments: product "ST" and the stock flag set to true.
                        outstandingFeatureItem.setOnSafeclickListener {
                            navigateToDestinationScreen(
                                R.id.outstandingPositionTabProfile,
                                bundleOf(
                                    "MARKET_TAB_SCREEN" to mProduct,
                                    "PRODUCT_ARG" to "ST",
                                    "ARG_IS_STOCK" to true,
                                )
                            )
                        }
                    }

                    TradeDetailSubModule.REALIZEPL.tradeDetailSubModule -> {
                        realizedPLFeatureItem.isVisible = true
                        realizedPLFeatureItem.setOnSafeclickListener {
                            findNavController().navigateWithAnim(
                                R.id.realizedPLTabProfile,
                                bundleOf(
                                    "MARKET_TAB_SCREEN" to mProduct,
                                )
                            )
                        }
                    }

                    TradeDetailSubModule.ACCTMGMT.tradeDetailSubModule -> {
                        accountMgmtFeatureItem.isVisible = true
                        accountMgmtFeatureItem.setOnSafeclickListener {
                            navigateToDestinationScreen(
                                R.id.accountManagementDetailsWebviewScreen,
                                bundleOf(
                                    "MARKET_TAB_SCREEN" to mProduct,
                                    "CAN_SHOW_HEADER" to true
                                )
                            )
                        }
                    }
                }
            }
            // Hide the feature section when the configured detail modules enable none of its items
            if (
                tradeSubModules != null &&
                transactionHistoryFeatureItem.isVisible.not() &&
                outstandingFeatureItem.isVisible.not() &&
                realizedPLFeatureItem.isVisible.not() &&
                accountMgmtFeatureItem.isVisible.not()
            ) {
                // A null configuration leaves the section as laid out; only a list that enables
                // none of the four items hides it.
                layoutFeatureOption.isVisible = false
            }
        }

        // Layout CashPlus
        mTradeScreenBinding?.layoutCashPlus?.apply {
            // The info alert is stored in dialogGlobal so it can be dismissed from outside.
            imvInfo.setOnClickListener {
                dialogGlobal = context?.showSimpleImportantAlert(
                    getString(R.string.commonAppName),
                    getString(R.string.cashPlusMessageInfoLabel),
                    false,
                    true
                )
            }
            // Opens the currency sheet with the current currency preselected; the choice is
            // reported to a CurrencyLabelListener that holds this screen.
            tvLabelCurrency.setOnClickListener {
                val currency = if (currentCurrency.isNullOrBlank())
                    currencyItems[0]
                else
                    currentCurrency
                DialogBottomSheetCurrency(
                    currency.orEmpty(),
                    currencyItems,
                    CurrencyLabelListener(this@TradeScreen)
                ).show(childFragmentManager)
            }
            // Switching on shows the disclaimer, whose callback sets the switch back off; that
            // re-enters this listener with isChecked false, which shows nothing, and switching off
            // by hand also shows nothing.
            swMarket.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    dialogGlobal = context?.showDialogDisclaimer(
                        getString(R.string.disclaimerDataLabel)
                    ) {
                        swMarket.isChecked = false
                    }
                }
            }
        }

        mTradeScreenBinding?.iclSmartParkCard?.apply {
            // The card body and its button share one handler, so both depend on the opt-in state
            // in the same way.
            root.setOnClickListener {
                clickSmartPark()
            }
            btnCard.setOnClickListener {
                clickSmartPark()
            }
            btnViewEarnings.setOnClickListener {

            }
        }
    }

    private fun initFragmentResult() {
        this.activity?.supportFragmentManager?.setFragmentResultListener("KEY_VIEW_EARNING_FR_PROFILE", viewLifecycleOwner) { _, _ ->
            this.activity?.supportFragmentManager?.setFragmentResult("KEY_CLICK_VIEW_EARNING_FR_PROFILE", bundleOf())
        }
    }

    /**
     * Fragment-scoped; its opt-in result decides what clickSmartPark opens, and its annualised
     * values fill the smart park card.
     */
    val mSmartParkViewModel: SmartParkViewModel by viewModels()
    /**
     * Uses the last opt-in result: if no result or no opt-in flag is present yet, the tap does
     * nothing; false opens the introduction, and true opens the deposit tab at screen 0.
     */
    private fun clickSmartPark() {
        val optInSmartPark = mSmartParkViewModel.mOptInSmartParkLiveData.value?.data()
        val isOptSmartPark = optInSmartPark?.optedInSmartPark
        if(isOptSmartPark != null) {
            if(isOptSmartPark == false) {
                findNavController().navigateWithAnim(R.id.toSmartParkIntroduceScreen)
            } else {
                findNavController().navigateWithAnim(
                    R.id.toDepositTabScreen,
                    bundleOf(
                        "CURRENT_SCREEN" to 0,
                    )
                )
            }
        }
    }

    /**
     * Fills the smart park card with the weekly annualised returns.
     */
    internal fun initSmartParkCard(model: AnnualisedValueModel? = null) {
        // The SGD row shows mmfSgWk and the USD row shows mmfUsWk; a flag is set only when its
        // currency maps to a drawable.
        mTradeScreenBinding?.iclSmartParkCard?.apply {
            tvDayReturn.text = getString(R.string.returnDayAnnualisedLabel, "7")
            val currencySGD = CurrencyFlag.SGD.country.currency
            iclPaPercentFirst.apply {
                tvText.text = getString(R.string.percentPaLabel, model?.mmfSgWk)
                currencySGD?.getCurrencyFlag()?.let {
                    ivFlag.setImageResource(it)
                }
            }
            val currencyUSD = CurrencyFlag.USD.country.currency
            iclPaPercentSecond.apply {
                tvText.text = getString(R.string.percentPaLabel, model?.mmfUsWk)
                currencyUSD?.getCurrencyFlag()?.let {
                    ivFlag.setImageResource(it)
                }
            }

            imgMoneySmartPark.setImageResource(R.drawable.img_money_stack)
        }
    }

    /**
     * Shows the opted-in label and the card button title for the opt-in state.
     */
    internal fun setButtonSmartPark(model: OptInSmartParkModel? = null) {
        // A null model counts as not opted in, which hides the opted-in label and sets the button
        // to the opt-in text.
        val binding = mTradeScreenBinding ?: return
        binding.layoutCashPlusOld.tvOptedSmartPark.isVisible = model?.optedInSmartPark == true
        val buttonTitle = if(model?.optedInSmartPark == true) {
            getString(R.string.depositNowLabel)
        } else {
            getString(R.string.optInNowLabel)
        }
        binding.iclSmartParkCard.apply {
            btnCard.text = buttonTitle
        }
    }

    fun addedCashPlus() {
        // Makes the old cash-plus layout visible without changing the other cash layouts.
        mTradeScreenBinding?.layoutCashPlusOld?.root?.visibility = View.VISIBLE
    }

    fun removeSmartPark() {
        mTradeScreenBinding?.apply {
            // Hides both the smart park card and the opted-in label in the old cash layout.
            iclSmartParkCard.root.isVisible = false
            layoutCashPlusOld.tvOptedSmartPark.isVisible = false
        }
    }

    /**
     * True only when the open-account status matches the approval status, ignoring case, and an
     * account number is stored; a null status gives false.
     */
    private fun isAccountHolder(): Boolean {
        val statusOpenAccount = mDashBoardViewModel.mOpenAccount.value
        return statusOpenAccount.equals(
            PageTradeStatus.STATUS_APPROVAL.status, true
        ) && PrefUser.getAccountNo().isNotNullOrEmpty()
    }

    /**
     * Users who are not account holders always get true; holders get true only when the stored
     * account id equals one of the five listed account types.
     */
    fun isAccountHaveSmartPark(): Boolean {
        val currentAccountId = PrefUtil.getInstance(requireContext()).getValue("KEY_ACCOUNT_ID", "")

        val listSmartPark = listOf(
            AccountType.CUSTODIAN.accountType,
            AccountType.CASH_PLUS.accountType,
            AccountType.CASH_MANAGEMENT.accountType,
            AccountType.PREPAID.accountType,
            AccountType.MARGIN.accountType
        )

        return if (isAccountHolder()) {
            listSmartPark.contains(currentAccountId)
        } else {
            true
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes the most recently stored dialog; it does nothing if no dialog has been shown.
        dialogGlobal?.dismiss()
    }

    private fun setupLayout() {
        mTradeScreenBinding?.also { binding ->
            binding.tabLayoutTrade.setFontForTab()
            // Any non-null arguments bundle on the parent fragment selects the orders tab without
            // animation, whatever the bundle contains.
            val orderDeepLink = this.parentFragment?.arguments
            if (orderDeepLink != null) {
                binding.viewPaperTrade.setCurrentItem(INDEX_OF_ORDER_TAB, false)
            }
            this.activity?.also { activity ->
                val currentAccountId = PrefUtil.getInstance(activity).getValue("KEY_ACCOUNT_ID", "")
                val accountNumber = PrefUtil.getInstance(activity).getValue("TRADING_ACCOUNT_NUMBER", "")
                // The account label and value appear only when no trading account number is
                // stored.
                binding.layoutCashPlusOld.tvCashPlusLabel.isVisible = accountNumber.isNullOrEmpty()
                binding.layoutCashPlusOld.tvCashPlusValue.isVisible = accountNumber.isNullOrEmpty()
                binding.layoutCashPlusOld.tvCashPlusLabel.text = mTradeViewModel
                    .getLiveAccountWithAccountID(
                        currentAccountId, activity
                    )

            }
            // Loads more orders once the orders tab is scrolled to the bottom
            binding.nestedScroll.setOnScrollChangeListener { _: NestedScrollView,
                                              _: Int,
                                              scrollY: Int,
                                              _: Int,
                                              _: Int ->
                if (scrollY + binding.nestedScroll.height == binding.llContentTrade.height) {
                    // The bottom is detected by exact equality: with 2400 px of content and an 800
                    // px viewport, loading starts at scrollY 1600, and only when the orders tab is
                    // showing.
                    if (binding.viewPaperTrade.currentItem == INDEX_OF_ORDER_TAB) {
                        // A progress dialog opens first; it closes at once when the orders page is
                        // in subscription mode or is not a TabTradeOrders, and otherwise stays
                        // open while loadMoreOrder runs.
                        context?.let { ctx ->
                            ProgressDialogApiRequest.showProgressDialog(ctx)
                            val tradeOrderScreen =
                                mListFragment.getOrNull(binding.viewPaperTrade.currentItem) as? TabTradeOrders
                            if (tradeOrderScreen?.isSubscriptionOrder == true) {
                                ProgressDialogApiRequest.dismissProgressDialog()
                            } else {
                                tradeOrderScreen ?: ProgressDialogApiRequest.dismissProgressDialog()
                                tradeOrderScreen?.loadMoreOrder()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): TradeScreen {
            return TradeScreen()
        }

        /**
         * Pager positions: 1 is the orders tab, used for deep links and scroll loading, and 2 is
         * the cash tab.
         */
        const val INDEX_OF_ORDER_TAB = 1
        const val INDEX_OF_CASH_TAB = 2
        const val TRADE = "Trade"
        const val ARG_TRADE_SCREEN = "ARG_TRADE_SCREEN"
        const val TRADE_TITLE_ARG = "TRADE_TITLE_ARG"
        const val HEIGHT_CASH_WEB_VIEW = 2000
        /**
         * Text returned by getDataByAccountId when there is no cash figure to show.
         */
        const val DEFAULT_CASH_BALANCE = "0"

    }


    /**
     * Fixed mask used in place of the account number when it is hidden.
     */
    private fun getPasswordDot(): String {
        return "•••••"
    }

    /**
     * With isEncrypt true, the default used from onViewCreated, showPass7Char gets show set to
     * false and masks the formatted account number; false reveals it.
     */
    fun initCashPlus(isEncrypt: Boolean = true) {
        mTradeScreenBinding?.also { binding ->
            val accNo =
                if (isEncrypt)
                    getPasswordDot()
                else
                    PrefUser.getB2BAccountNo()

            val currentAccountId = PrefUtil.getInstance(requireContext()).getValue("KEY_ACCOUNT_ID", "")
            binding.layoutCashPlusOld.tvCashPlusValue.showPass7Char(
                show = isEncrypt.not(),
                getString(R.string.patternNoHour, PrefUser.getB2BAccountNo().toString().upperCase())
            )

        }
    }

    private fun initObserver() {
        // All observers bind to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        mTradeViewModel.mAccountStatusLiveData.observe(viewLifecycleOwner) {
            setStatusOpenAccount(it)
        }

        // Called once at setup, so the new cash-plus figures start masked.
        setViewLiveTrade()

        mStreakCheckInViewModel.mStreakCheckInLiveData.observe(viewLifecycleOwner) { result ->
            handleSuccessResult(result, StreakDateSaver)
        }
        mStreakCheckInViewModel.mStreakNotificationLiveData.observe(viewLifecycleOwner) { result ->
            handleSuccessResult(result, StreakCheckInHandler(
                screen = this,
            ))
        }
        /**SmartPark*/
        mSmartParkViewModel.mReturnAnnualisedValueLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result, onSuccess = AnnualisedValueHandler(this))
        }
        // The opt-in result drives both the card button, through OptInSmartParkHandler, and later
        // taps in clickSmartPark.
        mSmartParkViewModel.mOptInSmartParkLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result, onSuccess = OptInSmartParkHandler(this))
        }
    }

    fun setViewLiveTrade() {
        val binding = mTradeScreenBinding ?: return
        // Masks portfolio value, cash balance and buying power only while the cash balance text is
        // still empty, so figures already shown stay as they are.
        if (binding.layoutCashPlus.tvCashBalance.text.isNullOrEmpty()) {
            binding.layoutCashPlus.apply {
                tvPortfolioValue.showPass(false)
                tvCashBalance.showPass(false)
                tvBuyingPower.showPass(false)
            }
        }
    }

    /**
     * Nothing happens without a context or binding. The cash balance shows buying power when a
     * trading account number is stored or hasHoldingsType2 is true; otherwise it uses the computed
     * cash balance, and both use the trade screen totals decimal format.
     */
    fun showHideCashBalanceStock(isShow: Boolean, modelCash: LiveBalanceModel) {
        context?.also {
            val accountNumber = PrefUtil.getInstance(it).getValue("TRADING_ACCOUNT_NUMBER", "")
                mTradeScreenBinding?.also { binding ->
                    binding.layoutCashPlusOld.apply {
                        tvCashPlusValue.showPass7Char(isShow, getString(R.string.patternNoHour, PrefUser.getB2BAccountNo().toString().upperCase()))
                        tvCashBalance.showPass(
                            isShow,
                            if (accountNumber.isNotNullOrEmpty() || hasHoldingsType2())
                                getBuyingPowerAccountID().formatDecimalST(ModuleDecimal.TRADE_SCREEN, "", FieldDecimal.TOTALS)
                            else
                                calculateCashBalance(modelCash).formatDecimalST(ModuleDecimal.TRADE_SCREEN, "", FieldDecimal.TOTALS)
                        )
                        tvBuyingPower.showPass(
                            isShow,
                            getBuyingPowerAccountID().formatDecimalST(ModuleDecimal.TRADE_SCREEN, "", FieldDecimal.TOTALS)
                        )
                    }
                }
        }
    }

    protected fun calculateCashBalance(model: LiveBalanceModel): String {
        // Takes availableCashWoMargin, replaces it with the default "0" for cash trading accounts
        // or empty data, then strips the currency; for example, a null value gives "0".
        return getDataByAccountId(getCashBalanceWithAccountID(model)).removeCurrency()
    }

    /**
     * For CFD accounts, shows the raw values: cash without margin with its currency stripped, and
     * available cash unformatted as buying power.
     */
    fun showHideCashBalanceCFD(isShow: Boolean, modelCash: LiveBalanceModel) {
            mTradeScreenBinding?.also { binding ->
                binding.layoutCashPlusOld.apply {
                    tvCashPlusValue.showPass7Char(isShow, getString(R.string.patternNoHour, PrefUser.getB2BAccountNo().toString().upperCase()))
                    tvCashBalance.showPass(isShow, modelCash.availableCashWoMargin?.removeCurrency())
                    tvBuyingPower.showPass(isShow, modelCash.availableCash)
                }
            }
    }

    fun getCashBalanceWithAccountID(liveBalanceModel: LiveBalanceModel): String? {
        return liveBalanceModel.availableCashWoMargin
    }

    private fun getBuyingPowerAccountID(): String {
        // Uses the latest live balance; before any balance arrives, the nullable toString returns
        // the text "null".
        return mTradeViewModel.mLiveBalanceLivaData.value?.availableCash.toString()
    }

    /**
     * Returns "0" when the stored account id is the cash trading type, when the data is null or
     * empty, or when no activity is attached; otherwise it returns the data unchanged.
     */
    protected fun getDataByAccountId(data: String?): String {
        this.activity?.also { activity ->
            val currentAccountId = PrefUtil.getInstance(activity).getValue("KEY_ACCOUNT_ID", "")
            return if (currentAccountId == AccountType.CASH_TRADING.accountType || data.isNullOrEmpty()) {
                DEFAULT_CASH_BALANCE
            } else
                data
        }
        return DEFAULT_CASH_BALANCE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept past the view's lifetime;
        // the fragment itself may still be kept.
        mTradeScreenBinding = null
    }

    /**
     * Maps a product access id to its product flag string; null or an id not listed returns null,
     * which leaves mProduct null.
     */
    private fun getProduct(productType: Int?): String? {
        return when (productType) {
            ProductAccessType.STOCK.nameID -> ProductFlag.STOCK.nameID.product
            ProductAccessType.FUNDS.nameID -> ProductFlag.FUNDS.nameID.product
            ProductAccessType.CFD.nameID -> ProductFlag.CFD.nameID.product
            ProductAccessType.CFD_DMA.nameID -> ProductFlag.CFD_DMA.nameID.product
            ProductAccessType.FUTURE_FX.nameID -> ProductFlag.FUTURE_FX.nameID.product
            ProductAccessType.MINI_FX.nameID -> ProductFlag.MINI_FX.nameID.product
            ProductAccessType.REG_FX.nameID -> ProductFlag.RED_FX.nameID.product
            ProductAccessType.ETF.nameID -> ProductFlag.ETF.nameID.product
            else -> null
        }
    }

}
