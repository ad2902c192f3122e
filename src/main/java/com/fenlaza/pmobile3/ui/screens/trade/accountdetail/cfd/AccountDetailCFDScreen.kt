/*
 * Shows the CFD account detail page by reusing the shared account detail screen with a grid top
 * board and two tabs: transaction history and account details. After the base view exists, the
 * tabs, header labels and observers are set up in that order. Each balance update from the CFD
 * view model redraws the cash section, currency list and top board, and logs an analytics event.
 * Toggling the shared buying-power flag redraws only the cash section from the last balance.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.cfd

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCFDTopModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.AccountDetailScreen
import com.fenlaza.pmobile3.viewmodels.accountdetails.CFDViewModel
import com.fenlaza.pmobile3.viewmodels.accountdetails.toAmountModelsTop

class AccountDetailCFDScreen : AccountDetailScreen() {
    override val isTopUsingGridview = true

    /**
     * Scoped to the dashboard navigation graph, so other destinations in that graph share this
     * instance and its last balance.
     */
    private val cfdViewModel: CFDViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabLayout()
        initViews()
        initObserver()
    }

    private fun initTabLayout() {
        val titles = arrayListOf(
            getString(R.string.transactionLabel),
            getString(R.string.accountDetailLabel)
        )
        // Tabs pair with titles by index, so both lists must keep the same order.
        val tabs = arrayListOf<BaseFragment>(
            TabTransactionHistoryCFDScreen(),
            TabAccountDetailsCFDScreen()
        )
        setUpTabLayoutWithPager(tabs, titles)
        initPageChange(titles)
    }

    private fun initViews() {
        // Pull-to-refresh is turned off for this page.
        mAccountDetailScreenBinding?.layoutRefresh?.isEnabled = false
        accountDetailBinding?.apply {
            iclAccountHeader.tvTradeLiveAccount.text = getString(R.string.cfdLabel)
            tvAccountBuyingPower.setText(R.string.equityBalanceLabel)
        }
    }

    override fun onResume() {
        setSensitivePage(true)
        super.onResume()
    }

    private fun initObserver() {
        cfdViewModel.accountDetailTopLiveData.observe(viewLifecycleOwner) {
            // An unset visibility flag counts as hidden.
            showHideCashBalanceCFD(mTradeAndAccountShareViewModel.mIsShowBuyingPower.value ?: false,
                it)
            bindTopBalance(it)
            logCashBalanceEvent(it.availableCash)
        }

        mTradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) {
            // Does nothing until a balance has arrived.
            cfdViewModel.accountDetailTopLiveData.value?.apply {
                showHideCashBalanceCFD(it, this)
            }
        }
    }

    private fun logCashBalanceEvent(cashBalance: String?) {
        // A null cash value is sent as an empty string, because the map only holds non-null
        // values.
        val eventParams = hashMapOf<String, Any>("cash_balance" to (cashBalance ?: ""))
        AppsflyerManager.sendEvent(context, "trade_cfdpos_details", eventParams)
    }

    fun showHideCashBalanceCFD(isShow: Boolean, accountDetailCFDTopModel: AccountDetailCFDTopModel) {
        val availableCash = accountDetailCFDTopModel.availableCash
        val equityBalance = accountDetailCFDTopModel.equityBalance
        val maintenanceMargin = accountDetailCFDTopModel.maintenanceMargin
        // The equity balance fills the base model's available-cash slot, matching the equity label
        // set in initViews, and raw available cash goes in the without-margin slot.
        showHideCashBalance(
            isShow = isShow,
            LiveBalanceModel(
                availableCash = equityBalance,
                availableCashWoMargin = availableCash,
                maintenanceMargin = maintenanceMargin
            )
        )
    }

    private fun bindTopBalance(accountDetailCFD: AccountDetailCFDTopModel) {
        // Skips binding if the fragment is no longer attached.
        val context = this.context ?: return
        // The currency list always holds exactly one entry; a null currency becomes an empty
        // string.
        currencyAdapter?.setData(arrayListOf(accountDetailCFD.currency ?: ""))
        topBoardAdapter.setData(toAmountModelsTop(accountDetailCFD, context))
    }
}
