/*
 * Shows a stock trading account's details: a top balance board, a currency selector and tabs built
 * from the server's module config. initTabLayout reads the trade detail submodules, adding tabs
 * and choosing accountSummaryType. loadData uses that type to pick one of three view-model
 * requests, and nothing type-specific is requested while the type is still 0. Each request fills
 * its own LiveData, which initObserver routes to the matching bindTopBalance variant to fill the
 * currency adapter and top board. Pull-to-refresh reloads the summary and signals the visible tab
 * through a fragment result key.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.stock

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeDetailSubModule
import com.fenlaza.pmobile3.constant.TradeSubModule
import com.fenlaza.pmobile3.databinding.ItemMarketNameBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.AccountDetailsTypeThreeModel
import com.fenlaza.pmobile3.model.AmountModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetail
import com.fenlaza.pmobile3.model.responseapimodel.Ledger
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.AccountDetailScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.AccountManagementDetailsWebviewScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.tabrealized.TabRealizedScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.tabunsettled.TabOutstandingScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.accountdetails.accountTypeCCCTKC
import com.fenlaza.pmobile3.viewmodels.accountdetails.accountTypeM
import com.fenlaza.pmobile3.viewmodels.accountdetails.accountTypeV
import com.fenlaza.pmobile3.viewmodels.accountdetails.toAmountStockFundModelsTop

/**
 * Adds stock-specific tabs, balance mapping and header text to AccountDetailScreen, whose
 * bindings, adapters and view models it uses directly.
 */
class AccountDetailStockScreen : AccountDetailScreen() {

    /**
     * initTabLayout runs first so accountSummaryType and the pager are set before observers and
     * the refresh listener use them; showBuyingPower runs last so its hiding is applied after
     * setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabLayout()
        initPullToRefresh()
        initObserver()
        setViews()
        showBuyingPower()
    }

    /**
     * 0 means no ACCT_SUM_TYPE submodule was found; 1 to 3 pick the request and binding. If the
     * config lists several, the last one in sequence order wins.
     */
    private var accountSummaryType = 0
    override val isTopUsingGridview: Boolean = true

    /**
     * Calls the base load first, then exactly one summary request for types 1 to 3; with type 0 or
     * no activity, only the base load happens.
     */
    override fun loadData() {
        super.loadData()
        activity?.let {
            when (accountSummaryType) {
                1 -> {
                    mAccountDetailViewModel.getTradeAccountDetail(it, false, ::showShimmer)
                }
                2 -> {
                    mAccountDetailViewModel.getTradeAccountDetailTwo(it, false, ::showShimmer)
                }
                3 -> {
                    mAccountDetailViewModel.getTradeAccountDetailThree(it, false, ::showShimmer)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    /**
     * Each pull reloads the summary and also posts an empty result on the activity's fragment
     * manager. The key depends on the pager position, 0, 1 or 2, the same values as
     * TRANSACTION_HISTORY, OUTSTANDING_POSITIONS and REALIZED_PL; any other position posts
     * nothing.
     */
    fun initPullToRefresh() {
        mAccountDetailScreenBinding?.let {
            it.layoutRefresh.run {
                setOnRefreshListener {
                    this@AccountDetailStockScreen.loadData()
                    when (mAccountDetailScreenBinding?.pagerDetailAccount?.currentItem) {
                        0 -> {
                            activity?.supportFragmentManager?.setFragmentResult("KEY_REFRESH_TRANSACTION", bundleOf())
                        }
                        1 -> {
                            activity?.supportFragmentManager?.setFragmentResult("KEY_REFRESH_OUTSTANDING", bundleOf())
                        }
                        2 -> {
                            activity?.supportFragmentManager?.setFragmentResult("KEY_REFRESH_REALIZED", bundleOf())
                        }
                    }
                    // The spinner is cleared right after the requests are started, without waiting
                    // for their data.
                    isRefreshing = false
                }
            }
        }
    }

    /**
     * Walks the TRADE module, then its DETAIL submodule, then that submodule's children sorted by
     * sequence. Each tab kind adds its title and fragment in the same step, so the two lists stay
     * index-aligned for the pager. ACCT_SUM_TYPE entries add no tab, and unknown keys are ignored.
     * If the config is missing, the pager is set up with empty lists.
     */
    private fun initTabLayout() {
        val titleTabs = arrayListOf<String>()
        val fragments = arrayListOf<BaseFragment>()
        fragments.clear()

        PrefData.moduleConfig?.modules?.firstOrNull {
            it.moduleKey == MainModule.TRADE.moduleName
        }?.submodules?.firstOrNull {
            it.moduleKey == TradeSubModule.DETAIL.tradeSubModule
        }?.let {
            it.submodules.sortedBy { it.sequence }.forEach {
                when (it.moduleKey) {
                    TradeDetailSubModule.OUT_POS.tradeDetailSubModule -> {
                        titleTabs.add(getString(R.string.outstandingPositions))
                        fragments.add(
                            TabOutstandingScreen.newInstance(
                                ProductFlag.STOCK.nameID.product,
                                true,
                                true
                            )
                        )
                    }
                    TradeDetailSubModule.REALIZEPL.tradeDetailSubModule -> {
                        titleTabs.add(getString(R.string.realized))
                        fragments.add(TabRealizedScreen.newInstance(true))
                    }
                    TradeDetailSubModule.TRAN_HIS.tradeDetailSubModule -> {
                        titleTabs.add(getString(R.string.transactionLabel))
                        fragments.add(TabTransactionHistoryStockScreen.newInstance(true))
                    }
                    TradeDetailSubModule.ACCTMGMT.tradeDetailSubModule -> {
                        titleTabs.add(getString(R.string.acctMgmtLabel))
                        fragments.add(AccountManagementDetailsWebviewScreen())
                    }
                    TradeDetailSubModule.ACCT_SUM_TYPE1.tradeDetailSubModule -> {
                        accountSummaryType = 1
                    }
                    TradeDetailSubModule.ACCT_SUM_TYPE2.tradeDetailSubModule -> {
                        accountSummaryType = 2
                    }
                    TradeDetailSubModule.ACCT_SUM_TYPE3.tradeDetailSubModule -> {
                        accountSummaryType = 3
                    }
                }
            }
        }

        setUpTabLayoutWithPager(fragments, titleTabs)
        initPageChange(titleTabs)
        // Bundle.getInt returns 0 when the key is absent, so the first tab is shown by default;
        // the jump is made without animation.
        arguments?.let {
            setTabFragment(it.getInt(ACCOUNT_DETAIL_ARG))
        }
    }

    private fun setTabFragment(tab: Int) {
        mAccountDetailScreenBinding?.pagerDetailAccount?.setCurrentItem(tab, false)
    }

    private fun setViews() {
        accountDetailBinding?.iclAccountHeader?.tvTradeLiveAccount?.text = getString(R.string.stocksLabel)
    }

    /**
     * There is one observer per summary type, and loadData requests only one of them, so only the
     * matching binding normally fires.
     */
    private fun initObserver() {
        mAccountDetailViewModel.mListAccountDetailLiveData.observe(viewLifecycleOwner) {
            bindTopBalance(it)
        }

        mAccountDetailViewModel.mLedgerDetailLiveData.observe(viewLifecycleOwner) {
            bindTopBalanceTwo(it)
        }

        mAccountDetailViewModel.mAccountSummaryLiveData.observe(viewLifecycleOwner) {
            bindTopBalanceThree(it)
        }

        // The current cash balance is read once here, then logged and shown; later changes to the
        // buying power flag re-apply it through the observer below, using whatever cash balance is
        // current then.
        mTradeAndAccountShareViewModel.mCashBalanceLiveData.value?.let { cashBalanceModel ->
            logCashBalanceEvent(cashBalanceModel)
            // A flag that has not been set yet counts as hidden.
            val isShowBuyingPower = mTradeAndAccountShareViewModel.mIsShowBuyingPower.value ?: false
            showHideCashBalanceStock(isShowBuyingPower, cashBalanceModel)
        }
        mTradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) { isShow ->
            mTradeAndAccountShareViewModel.mCashBalanceLiveData.value?.let { cashBalanceModel ->
                showHideCashBalanceStock(isShow, cashBalanceModel)
            }
        }
    }

    /**
     * Returns quietly when the fragment is detached. The balance for the account is converted to a
     * number and then to a string, and that same value is sent to both Firebase and AppsFlyer
     * under "cash_balance".
     */
    private fun logCashBalanceEvent(cashBalanceModel: LiveBalanceModel) {
        val context = this.context ?: return
        val accountId = PrefUtil.getInstance(context).getValue(
            "KEY_ACCOUNT_ID",
            ""
        )
        val cashBalance = getDataByAccountId(getCashBalanceWithAccountID(cashBalanceModel))
        FirebaseExt.logTradeStockEvent(
            "details",
            "cash_balance" to convertStringToNumber(cashBalance).toString()
        )
        var eventValue = HashMap<String, Any>()
        eventValue["cash_balance"] = (convertStringToNumber(cashBalance).toString())
        AppsflyerManager.sendEvent(context, "trade_stpos_details", eventValue)
    }

    /**
     * pos indexes the currency list fed to currencyAdapter. For type 1, an out-of-range pos leaves
     * the board unchanged, while types 0 and 2 map an empty Ledger instead. For example, pos 1
     * with two ledgers shows the second ledger.
     */
    override fun onCurrencySelected(pos: Int) {
        context?.let {
            when (accountSummaryType) {
                1 -> mAccountDetailViewModel.mListAccountDetailLiveData.value?.getOrNull(pos)?.let { detail ->
                    topBoardAdapter.setData(mapperData(detail, it))
                }
                // Type 3 already shows every currency on one board.
                3 -> Unit
                else -> topBoardAdapter.setData(mapperDataLedger(getDataDetailWithCurrency(pos), it))
            }
        }
    }

    /**
     * Falls back to a default Ledger when the LiveData holds null or pos is out of range.
     */
    private fun getDataDetailWithCurrency(pos: Int): Ledger {
        val dataStock = mAccountDetailViewModel.mLedgerDetailLiveData.value as ArrayList<Ledger>?
        return dataStock?.getOrNull(pos) ?: Ledger()
    }

    /**
     * Inflates one market name view per entry and appends it to layoutMarketName; only the first
     * entry starts selected.
     */
    private fun initViewsWithMarket(listString: ArrayList<String>?) {
        accountDetailBinding?.iclMoreAccountDetail?.run {
            listString?.forEachIndexed { index, value ->
                val layoutBinding = ItemMarketNameBinding.inflate(layoutInflater)

                layoutBinding.tvMarketName.run {
                    text = value
                    isSelected = index == 0
                    setOnClickListener { view ->
                        currencySelected(view)
                    }
                }
                layoutMarketName.addView(layoutBinding.root)
            }
        }
    }

    /**
     * Only updates the views' selected state and does not reload the board. Clicking B in the
     * children A (selected) and B sets A to false and B to true. Clicking A again returns at A and
     * changes nothing.
     */
    private fun currencySelected(view: View) {
        accountDetailBinding?.iclMoreAccountDetail?.layoutMarketName?.children?.let {
            for (viewChild in it) {
                // Stop once the already selected view is reached again
                if (viewChild.isSelected && viewChild == view) return
                viewChild.isSelected = viewChild == view
            }
        }
    }

    /**
     * Currency names are pushed before the context check, so the selector updates even when the
     * fragment is detached; the board shows the first entry, and an empty list leaves it
     * unchanged.
     */
    private fun bindTopBalance(listAccountDetail: ArrayList<AccountDetail>) {
        currencyAdapter?.setData(listAccountDetail.map { it.currency.toString() })
        val context = this.context ?: return
        listAccountDetail.firstOrNull()?.let {
            topBoardAdapter.setData(mapperData(it, context))
        }
    }

    private fun bindTopBalanceTwo(listAccountDetail: ArrayList<Ledger>) {
        currencyAdapter?.setData(listAccountDetail.map {
            it.currencyCode.toString()
        })
        val context = this.context ?: return

        listAccountDetail.firstOrNull()?.let {
            val amountStockFundTop = mapperDataLedger(it, context)
            topBoardAdapter.setData(amountStockFundTop)
        }
    }

    /**
     * Flattens every currency's summary rows into one list in currency order; for example, two
     * currencies with three rows each give six AmountModels. No context is needed here.
     */
    private fun bindTopBalanceThree(listAcctSummaryThree: ArrayList<AccountDetailsTypeThreeModel.Currencies>) {
        val amount = mutableListOf<AmountModel>()
        currencyAdapter?.setData(listAcctSummaryThree.map {
            it.currency
        })

        listAcctSummaryThree.forEach { currency ->
            currency.accountSummary.forEach { accSum ->
                amount.add(AmountModel(accSum.menuName, accSum.amount))
            }
        }

        topBoardAdapter.setData(amount.toList())
    }

    /**
     * Picks the mapping from the decrypted account type: four types share accountTypeCCCTKC,
     * margin uses accountTypeM and share financing uses accountTypeV. Any other value falls back
     * to toAmountStockFundModelsTop.
     */
    private fun mapperData(accountDetail: AccountDetail, context: Context): List<AmountModel> {
        val prefUtil = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION")

        return when (prefUtil) {
            AccountType.CUSTODIAN.accountType,
            AccountType.PREPAID.accountType,
            AccountType.CASH_TRADING.accountType,
            AccountType.CASH_MANAGEMENT.accountType -> {
                accountDetail.accountTypeCCCTKC(context)
            }
            AccountType.MARGIN.accountType -> {
                accountDetail.accountTypeM(context)
            }
            AccountType.SHARE_FINANCING.accountType -> {
                accountDetail.accountTypeV(context)
            }
            else -> accountDetail.toAmountStockFundModelsTop(context)
        }
    }

    private fun mapperDataLedger(ledgerModel: Ledger, context: Context): List<AmountModel> {
        return ledgerModel.toAmountStockFundModelsTop(context)
    }

    /**
     * Runs after super, so the hidden account number and the stocks label replace whatever the
     * base set.
     */
    override fun showHideCashBalanceStock(isShow: Boolean, cashBalanceModel: LiveBalanceModel) {
        super.showHideCashBalanceStock(isShow, cashBalanceModel)
        accountDetailBinding?.let {binding ->
            binding.iclAccountHeader.tvTradeAccountNo.visibility = View.GONE
            binding.iclAccountHeader.tvTradeLiveAccount.text = getString(R.string.stocksLabel)
        }
    }

    /**
     * requireContext throws when the fragment is detached; the method is only called from
     * onViewCreated. Both buying power views are hidden only for share financing accounts, and for
     * other types they are left as they are.
     */
    private fun showBuyingPower() {
        val context = requireContext()
        val accountType = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION")
        if (accountType == AccountType.SHARE_FINANCING.accountType) {
            mAccountDetailScreenBinding?.tvAccountBuyingPowerValue?.visibility = View.GONE
            mAccountDetailScreenBinding?.tvAccountBuyingPower?.visibility = View.GONE
        }
    }

    /**
     * The first three values are the pager positions used by the refresh listener, and
     * ACCOUNT_DETAIL_ARG holds the tab to open first.
     */
    companion object {
        const val TRANSACTION_HISTORY = 0
        const val OUTSTANDING_POSITIONS = 1
        const val REALIZED_PL = 2
        const val ACCOUNT_DETAIL_ARG = "ACCOUNT_DETAIL_ARG"
    }

}
