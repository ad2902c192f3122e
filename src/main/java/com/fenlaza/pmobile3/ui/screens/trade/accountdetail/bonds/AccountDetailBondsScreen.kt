/*
 * Shows the bonds account detail screen, built on the shared account detail screen. After the view
 * is created, it sets up two tabs, the transaction history and the outstanding bond positions, and
 * opens the tab index passed in the arguments. It then watches the view model's account detail
 * list to fill the currency picker and the top balance board. It also watches the shared
 * buying-power flag to show or hide the cash balance, and hides buying power for share financing
 * accounts.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.bonds

import android.content.Context
import android.os.Bundle
import android.view.View

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.AmountModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetail
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.AccountDetailScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.tabunsettled.TabOutstandingScreen
import com.fenlaza.pmobile3.viewmodels.accountdetails.toAmountStockFundModelsTop

class AccountDetailBondsScreen : AccountDetailScreen() {

    companion object {
        /**
         * Argument key for the tab index to open first; a missing key reads as 0, which is the
         * transactions tab.
         */
        const val ACCOUNT_DETAIL_ARG = "ACCOUNT_DETAIL_ARG"
    }

    override val isTopUsingGridview = true

    override fun loadData() {
        super.loadData()
        activity?.let {
            // The callback result is passed straight to showShimmer, so the loading shimmer
            // follows whatever state the view model reports.
            mAccountDetailViewModel.getTradeAccountDetail(it, false){ isShowShimmer ->
                showShimmer(isShowShimmer)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the bindings and view lifecycle owner used by these
        // steps already exist.
        initTabLayout()
        initObserver()
        setViews()
        showBuyingPower()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    private fun initTabLayout() {
        val listTitleTabTransactionTradeAccounts = arrayListOf(
            getString(R.string.transactionLabel),
            getString(R.string.outstandingPositions))
        // Fragment order must match the title order, so index 0 is transactions and index 1 is
        // outstanding bond positions.
        setUpTabLayoutWithPager(
            arrayListOf<BaseFragment>(
                TabTransactionHistoryBondsScreen.newInstance(isFromAccountDetail = true),
                TabOutstandingScreen.newInstance(
                    ProductFlag.BONDS.nameID.product,
                    isFromAccDetail = true,
                    isBondsOSPosition = true)
            ),
            listTitleTabTransactionTradeAccounts
        )
        initPageChange(listTitleTabTransactionTradeAccounts)
        arguments?.let {
            val tab = it.getInt(ACCOUNT_DETAIL_ARG)
            setTabFragment(tab = tab)
        }
    }

    private fun setTabFragment(tab: Int) {
        mAccountDetailScreenBinding?.pagerDetailAccount?.currentItem = tab
    }

    private fun setViews(){
        // Pull-to-refresh is turned off for this screen.
        mAccountDetailScreenBinding?.layoutRefresh?.isEnabled = false
        accountDetailBinding?.iclAccountHeader?.tvTradeLiveAccount?.text = getString(R.string.bondsLabel)
    }

    private fun initObserver() {

        // Each new list refills the currency picker and resets the board to the first currency.
        mAccountDetailViewModel.mListAccountDetailLiveData.observe(viewLifecycleOwner) {
            bindTopBalance(listAccountDetail = it)
        }

        // Applies the current cash balance at once. The observer below runs again only when the
        // buying-power flag changes, so a new cash balance by itself does not trigger it.
        val valueCashBalanceModel = mTradeAndAccountShareViewModel.mCashBalanceLiveData.value
        valueCashBalanceModel?.let { liveBalanceModel ->
            val valueIsSHowBuyingPower = mTradeAndAccountShareViewModel.mIsShowBuyingPower.value
            showHideCashBalanceStock(valueIsSHowBuyingPower ?: false, liveBalanceModel)
        }

        mTradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) {
            val cashBalanceModel = mTradeAndAccountShareViewModel.mCashBalanceLiveData.value
            cashBalanceModel?.let { liveBalanceModel ->
                showHideCashBalanceStock(it, liveBalanceModel)
            }
        }

    }

    override fun onCurrencySelected(pos: Int) {
        context?.let { context ->
            mAccountDetailViewModel.mListAccountDetailLiveData.value?.let {
                // pos is a position in the currency picker, which matches the list order set in
                // bindTopBalance; for example, pos 1 shows the second account detail.
                val accountDetail = it.get(pos)
                topBoardAdapter.setData(mapperData(accountDetail, context))
            }
        }
    }

    private fun bindTopBalance(listAccountDetail: ArrayList<AccountDetail>) {
        currencyAdapter?.setData(listAccountDetail.map {
            it.currency.toString() })
        context?.let { context ->
            val accountDetail = listAccountDetail.firstOrNull()
            accountDetail?.let {
                topBoardAdapter.setData(mapperData(it, context))
            }
        }
    }

    private fun mapperData(accountDetail: AccountDetail, context: Context) : List<AmountModel>{
        return accountDetail.toAmountStockFundModelsTop(context)
    }

    override fun showHideCashBalanceStock(isShow: Boolean, cashBalanceModel: LiveBalanceModel) {
        super.showHideCashBalanceStock(isShow, cashBalanceModel)
        // Runs after the base call, so the account number stays hidden whatever the base method
        // sets.
        accountDetailBinding?.iclAccountHeader?.tvTradeAccountNo?.visibility = View.GONE
    }

    private fun showBuyingPower() {
        val sharedPrefUtil = PrefUtil.getInstance(requireContext())
        val accountId = sharedPrefUtil.getValue("KEY_ACCOUNT_ID", "")
        // Only share financing accounts hide the buying power label and value; other accounts keep
        // their layout visibility.
        if (accountId == AccountType.SHARE_FINANCING.accountType) {
            mAccountDetailScreenBinding?.tvAccountBuyingPowerValue?.visibility = View.GONE
            mAccountDetailScreenBinding?.tvAccountBuyingPower?.visibility = View.GONE
        }
    }

}
