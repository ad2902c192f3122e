/*
 * Shows the futures/FX variant of the account detail screen on top of the shared
 * AccountDetailScreen layout. onViewCreated first reshapes the layout (one transaction-history
 * tab, only the first detail row kept, relabelled balance fields), then starts observing
 * TradeAndAccountShareViewModel. Each account-data emission is turned into a LiveBalanceModel,
 * logged as an analytics event and written back to the shared model. The show/hide flag
 * mIsShowBuyingPower and the latest mAccountDetailDataShare value are both read by
 * showHideCashBalanceFX, which feeds every balance field through showPass. Because the shared
 * model is scoped to the dashboard navigation graph, its data and toggle state outlive this
 * fragment.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.fx

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.isLandScapeScreen
import com.fenlaza.pmobile3.extensions.setPortTraitOrientation
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailFeatureFxDataModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.AccountDetailScreen
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabtransactionhistory.TransactionHistoryTab
import com.fenlaza.pmobile3.viewmodels.accountdetails.AccountDetailFeatureViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

class AccountDetailFxScreen : AccountDetailScreen() {

    /**
     * Built directly on first access, which happens in updateAccountTitle; it only supplies the
     * row title lists.
     */
    private val mAccountDetailFeatureViewModel by lazy { AccountDetailFeatureViewModel() }
    /**
     * Scoped to nav_graph_dash_board, so other screens in that graph read and write the same
     * account data and toggle.
     */
    protected val tradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout changes run before observers are attached, so the first emission lands on rows
        // whose visibility is already final.
        initView()
        initUIAccountDetail()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets a landscape screen to portrait when the view is torn down; with no activity
        // attached nothing is changed.
        if (isLandScapeScreen(context) && activity != null) activity?.setPortTraitOrientation()
    }

    private fun initUIAccountDetail(){
        accountDetailBinding?.apply {
            iclMoreAccountDetail.iclAccountDetailFirstRow.apply {
                root.visibility = View.VISIBLE
                llAccountDetailTitle.visibility = View.VISIBLE
                // Only the first row gets titles, because initView hides the second and third
                // rows.
                updateAccountTitle(llAccountDetailTitle)
            }

            tvAccountCashBalance.text = getString(R.string.accountBalanceLabel)
            tvAccountBuyingPower.text = getString(R.string.maintenanceMarginLabel)
        }
    }

    private fun logCashBalanceEvent(cashBalanceModel: LiveBalanceModel){
        context?.let { _context ->
            PrefUtil.getInstance(_context).getValue("KEY_ACCOUNT_ID", "")
            // The balance chosen for the current account is parsed to a number and turned back
            // into a string for the event payload.
            val cashBalance = getDataByAccountId(getCashBalanceWithAccountID(cashBalanceModel))

            hashMapOf<String,Any>(
              "cash_balance" to cashBalance.convertStringToNumber().toString()
            ).also {
                AppsflyerManager.sendEvent(_context,"trade_futfxpos_details",it)
            }
        }
    }

    /**
     * Titles are matched to child TextViews by index. For example, with four children and three
     * titles, the fourth child gets null. An unknown rowTab sets every child to null, and children
     * that are not TextViews are skipped.
     */
    private fun updateAccountTitle(accountDetailRowTitle: View, rowTab: String = "ROW_FIRST"){
        activity?.let { _activity ->
            val accountDetailFirstRowTitles = mAccountDetailFeatureViewModel.getAccountDetailFirst(
                _activity
            )
            val accountDetailSecondRowTitles = mAccountDetailFeatureViewModel.getAccountDetailSecond(
                _activity
            )
            val accountDetailThirdRowTitles = mAccountDetailFeatureViewModel.getAccountDetailThird(
                _activity
            )

            (accountDetailRowTitle as? LinearLayout)?.apply {
                repeat(this.childCount) {
                    (getChildAt(it) as? TextView)?.let { titleText ->
                        titleText.text = when (rowTab) {
                            "ROW_FIRST" -> accountDetailFirstRowTitles.getOrNull(it)
                            "ROW_SECOND" -> accountDetailSecondRowTitles.getOrNull(it)
                            "ROW_THIRD" -> accountDetailThirdRowTitles.getOrNull(it)
                            else -> null
                        }
                    }
                }
            }
        }
    }

    private fun initObserver(){
        tradeAndAccountShareViewModel.mAccountDetailDataShare.observe(viewLifecycleOwner){ data ->
            val accountBalance = data.accountBalance
            val marginExcessDeficit = data.marginExcessDeficit
            val maintenanceMargin = data.maintenanceMargin
            LiveBalanceModel(
                accountBalance = accountBalance,
                marginExcessDeficit = marginExcessDeficit,
                maintenanceMargin = maintenanceMargin
            ).also {
                logCashBalanceEvent(it)
                // Falls back to false when the toggle has never been set, so values start in the
                // hidden state.
                showHideCashBalanceFX(tradeAndAccountShareViewModel.mIsShowBuyingPower.value ?: false)
                // Writes the rebuilt balance back to the shared model so other screens in the
                // graph see it.
                tradeAndAccountShareViewModel.setCashBalance(it)
            }
        }

        tradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) { isShow ->
            showHideCashBalanceFX(isShow)
        }
    }

    /**
     * Children 0, 1 and 2 take marginExcessDeficit, initialMargin and utilization in that order. A
     * null data or null field is shown as "0".
     */
    private fun updateUIAccountDetail(data : AccountDetailFeatureFxDataModel? , isShow: Boolean){
        accountDetailBinding?.iclMoreAccountDetail?.iclAccountDetailFirstRow?.llAccountDetailValue?.apply {
            (getChildAt(0) as? TextView)?.let { mEquityValue ->
                mEquityValue.showPass(isShow, data?.marginExcessDeficit ?: "0")
            }

            (getChildAt(1) as? TextView)?.let { mMarginValue ->
                mMarginValue.showPass(isShow, data?.initialMargin ?: "0")
            }

            (getChildAt(2) as? TextView)?.let { mPnLValue ->
                mPnLValue.showPass(isShow, data?.utilization ?: "0")
            }
        }
    }

    /**
     * Reads the current mAccountDetailDataShare value rather than taking data as a parameter, so
     * it can be called from either observer or from outside the class.
     */
    fun showHideCashBalanceFX(isShow: Boolean){
        accountDetailBinding?.apply {
            iclAccountHeader.ivTradeToggle.isSelected = isShow
            tvAccountCashBalanceValue.showPass(
                isShow,
                tradeAndAccountShareViewModel.mAccountDetailDataShare.value?.accountBalance
            )

            tvAccountBuyingPowerValue.showPass(
                isShow,
                tradeAndAccountShareViewModel.mAccountDetailDataShare.value?.maintenanceMargin
            )
            // The top board adapter gets the same flag, keeping its values in step with the header
            // toggle.
            topBoardAdapter.showPass(isShow)
        }
        // The detail row is refreshed in the same call, so all masked values change together.
        updateUIAccountDetail(tradeAndAccountShareViewModel.mAccountDetailDataShare.value,isShow)
    }

    private fun initView(){
        // Pull-to-refresh is turned off for this variant.
        mAccountDetailScreenBinding?.layoutRefresh?.isEnabled = false
        setHeightTabLayoutFXScreen()

        accountDetailBinding?.iclAccountHeader?.tvTradeLiveAccount?.text = getString(R.string.futureFXLabel)

        // Setup Transaction history tab
        setUpTabLayoutWithPager(
            arrayListOf<BaseFragment>(TransactionHistoryTab()),
            arrayListOf(getString(R.string.transactionHistoryLabel))
        )
        // A single title entry is passed, matching the single tab set up above.
        initPageChange(arrayListOf(getString(R.string.transactionLabel)))

        accountDetailBinding?.apply {
            iclMoreAccountDetail.apply {
                iclAccountDetailSecondRow.apply {
                    llAccountDetailTitle.visibility = View.GONE
                    llAccountDetailValue.visibility = View.GONE
                }

                iclAccountDetailThirdRow.apply {
                    llAccountDetailTitle.visibility = View.GONE
                    llAccountDetailValue.visibility = View.GONE
                }
            }

            // When context is null, the return leaves initView here, and the two visibility
            // changes below are not applied.
            ctTradeCash.setBackgroundColor(ContextCompat.getColor(context
                ?: return, R.color.colorPrimary))
            iclMoreAccountDetail.root.visibility = View.GONE
            layoutCfdMoreAccountDetail.root.visibility = View.GONE
        }
    }

    private fun setHeightTabLayoutFXScreen(){
        val layoutParams = accountDetailBinding?.tabLayoutAccountDetail?.layoutParams as? LinearLayout.LayoutParams
        // Forces the tab strip to the dp54 height; when the params are not LinearLayout params,
        // the height is not set.
        layoutParams?.height = resources.getDimensionPixelOffset(R.dimen.dp54)
        accountDetailBinding?.tabLayoutAccountDetail?.layoutParams = layoutParams
        // Asks for a new layout pass so the changed params take effect.
        accountDetailBinding?.tabLayoutAccountDetail?.requestLayout()
    }
}
