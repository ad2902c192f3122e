/*
 * Shows the unit trust (funds) account detail screen, with a per-currency balance board on top and
 * transaction and outstanding-position tabs below. Loading asks the unit trust view model for
 * data, and its live data drives bindTopBalance, which fills the currency list and the top board.
 * Picking a currency rebuilds the board from the matching details entry. The cash balance comes
 * from the shared trade view model: it is logged and shown once on view creation and shown again
 * whenever the buying-power toggle changes.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.funds

import android.content.Context
import android.os.Bundle
import android.view.View

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.AmountModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailUnitTrustDataModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailUnitTrustModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.AccountDetailScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.tabunsettled.TabOutstandingScreen
import com.fenlaza.pmobile3.viewmodels.accountdetails.AccountDetailUTViewModel
import com.fenlaza.pmobile3.viewmodels.accountdetails.toAmountFundModelsTop

class AccountDetailFundScreen : AccountDetailScreen() {

    override val isTopUsingGridview: Boolean = true

    /**
     * Created on first use; its mAccountDetailUTLiveData is what initObserver subscribes to, so
     * fetched results reach the UI only through that observer.
     */
    private val mAccountDetailUTViewModel by lazy { AccountDetailUTViewModel() }

    override fun loadData() {
        super.loadData()
        val ctx = context ?: return
        // The result is not returned here; it is posted to mAccountDetailUTLiveData and rendered
        // by bindTopBalance, with showShimmer passed as the loading callback.
        mAccountDetailUTViewModel.getAccountDetailUnitTrust(ctx, false, ::showShimmer)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not just once at creation.
        setSensitivePage(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are built before observers so the pager exists, and views are set last.
        initTabLayout()
        initObserver()
        setViews()
    }

    override fun onCurrencySelected(pos: Int) {
        context?.let { ctx ->
            topBoardAdapter.setData(
                mapperData(getDataDetailWithCurrency(pos), ctx)
            )
        }
    }

    private fun initTabLayout() {
        // Titles and fragments are paired by index, so both lists must keep the same order.
        val listTitle = arrayListOf(getString(R.string.transactionLabel), getString(R.string.outstandingPositions))
        val listFragments =
            arrayListOf<BaseFragment>(TabTransactionHistoryFundsScreen(), TabOutstandingScreen.newInstance(ProductFlag.FUNDS.nameID.product))
        setUpTabLayoutWithPager(listFragments, listTitle)
        initPageChange(listTitle)
    }

    private fun setViews() {
        //set Live
        accountDetailBinding?.iclAccountHeader?.tvTradeLiveAccount?.text = getString(R.string.utLabel)
        mAccountDetailScreenBinding?.layoutRefresh?.isEnabled = false
    }

    private fun initObserver() {
        mAccountDetailUTViewModel.apply {
            mAccountDetailUTLiveData.observe(viewLifecycleOwner, ::bindTopBalance)
        }
        mTradeAndAccountShareViewModel.apply {
            // set cash balance
            mCashBalanceLiveData.value?.let {
                logCashBalanceEvent(it)
                showHideCashBalanceStock(mIsShowBuyingPower.value ?: false, it)
            }
            // update when buying power change
            mIsShowBuyingPower.observe(viewLifecycleOwner) { isShowBuyingPower ->
                mCashBalanceLiveData.value?.let {
                    showHideCashBalanceStock(isShowBuyingPower, it)
                }
            }

        }

    }

    private fun logCashBalanceEvent(cashBalanceModel: LiveBalanceModel) {
        val accountSelected = getCashBalanceWithAccountID(cashBalanceModel)
        val accountDetailLiveBalance = getDataByAccountId(accountSelected)
        val map = hashMapOf<String, Any>()
        // The balance string is parsed to a number and then turned back into a string for the
        // event payload.
        map["cash_balance"] =
            accountDetailLiveBalance.convertStringToNumber().toString()
        AppsflyerManager.sendEvent(context, "trade_utpos_details", map)
    }

    //region private function
    private fun getDataDetailWithCurrency(pos: Int): AccountDetailUnitTrustDataModel {
        // Falls back to an empty model when nothing is loaded yet or details is null, so the board
        // can still be filled.
        return mAccountDetailUTViewModel.mAccountDetailUTLiveData.value?.let {
            it.details?.filter { detail -> detail.currency != null }?.get(pos) ?: AccountDetailUnitTrustDataModel()
        } ?: AccountDetailUnitTrustDataModel()

    }

    private fun bindTopBalance(model: AccountDetailUnitTrustModel) {
        // Currencies with a null value are dropped here; onCurrencySelected drops the same
        // entries, so a list position matches the details index it reads.
        currencyAdapter?.setData(model.details?.mapNotNull { it.currency } ?: listOf())
        // Without a context the currency list is still updated but the top board keeps its old
        // data.
        context?.let { ctx ->
            topBoardAdapter.setData(mapperData(model.details?.firstOrNull { it.currency != null } ?: AccountDetailUnitTrustDataModel(), ctx))
            model.details?.firstOrNull { it.currency != null }?.let { topBoardAdapter.setData(mapperData(it, ctx)) }
        }
    }

    private fun mapperData(
        accountDetailUnitTrustDataModel: AccountDetailUnitTrustDataModel,
        context: Context
    ): List<AmountModel> {
        return accountDetailUnitTrustDataModel.toAmountFundModelsTop(context)
    }
    //endregion
}
