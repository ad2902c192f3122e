/*
 * Shows an account's equity balance and its per-currency ledgers in a fragment tab. The view model
 * is asked to load account equity, and its callback switches between a shimmer placeholder and the
 * real content. The observed LiveData then fills the adapter and writes the balance, account and
 * update-time text. Tapping a ledger row navigates to the deposit screen with that row's currency
 * and quantity, and the terms link opens a disclaimer dialog built from the latest loaded value.
 * The binding exists only between onCreateView and onDestroyView, so every view access goes
 * through a null-safe call.
 */
package com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabequitybalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CurrencyEquityBalanceAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentEquityBalanceTabBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.AccountEquityModel
import com.fenlaza.pmobile3.model.DataAccountEquityModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogPortfolioDisclaimer
import com.fenlaza.pmobile3.viewmodels.fxinvest.CurrencyEquityBalanceViewModel

class EquityBalanceTab : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; null means the fragment currently has no
     * view.
     */
    private var mEquityBalanceBindingTab: FragmentEquityBalanceTabBinding? = null

    /**
     * Built once per fragment instance, so it outlives individual views; this is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private val mCurrencyEquityBalanceAdapter: CurrencyEquityBalanceAdapter by lazy {
        CurrencyEquityBalanceAdapter()
    }
    private val mCurrencyEquityBalanceViewModel: CurrencyEquityBalanceViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mEquityBalanceBindingTab = FragmentEquityBalanceTabBinding.inflate(inflater)
        return mEquityBalanceBindingTab?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The load starts before the observer is registered, but LiveData delivers any value
        // already set once observed, so no result is lost.
        initData()
        initObserve()
        initRecycleView()
        intiListener()
    }

    private fun initData() {
        // The load is skipped when there is no context; the callback's flag goes straight to
        // showShimmer, where true hides the content.
        context?.let {
            mCurrencyEquityBalanceViewModel.getListAccountEquity(it, false) { isShow ->
                showShimmer(
                    isShow
                )
            }
        }
    }

    private fun getDataEquityBalance(): AccountEquityModel? {
        // Null until a value has been posted.
        return mCurrencyEquityBalanceViewModel.mListAccountEquityLiveData.value
    }

    private fun initObserve() {
        mCurrencyEquityBalanceViewModel.mListAccountEquityLiveData.observe(
                viewLifecycleOwner
        ) {
            // Null data or a null ledger list gives an empty list, and null entries are dropped.
            // The header text is updated only when data is non-null.
            mCurrencyEquityBalanceAdapter.setList(it.data?.ledgers.orEmpty().filterNotNull())
            it.data?.let { data ->
                initView(data)
            }
        }
    }

    private fun initView(equityModel: DataAccountEquityModel) {
        mEquityBalanceBindingTab?.apply {
            // Joins the amount and currency with a space: 1000 and USD give "1000 USD".
            tvAccountBalance.text = "${equityModel.balance} ${equityModel.currency}"
            tvAccountNumber.text = equityModel.accountNo
            tvAccountName.text = equityModel.name
            // A null update time is formatted as an empty string.
            tvLastUpdated.text =
                    getString(R.string.lastUpdateFormatLabel, equityModel.updatedTime ?: "")
        }
    }

    private fun initRecycleView() {
        mEquityBalanceBindingTab?.apply {
            rvCurrencyEquity.adapter = mCurrencyEquityBalanceAdapter
            rvCurrencyEquity.layoutManager = LinearLayoutManager(activity)
            // Each row click sends its currency and quantity, together with a fixed screen index
            // of 1 and the product identifier.
            mCurrencyEquityBalanceAdapter.setCallBack { currency, quantity ->
                findNavController().navigateWithAnim(
                        R.id.toDepositTabScreen,
                        bundleOf(
                            "CURRENT_SCREEN" to 1,
                            "MARKET_TAB_SCREEN" to "${ProductFlag.FUTURE_FX.nameID.product}",
                            CURRENCY to currency,
                            QUANTITY to quantity
                        )
                )
            }
        }
    }

    private fun intiListener() {
        mEquityBalanceBindingTab?.apply {
            tvTermAndCondition?.clickLink(this@EquityBalanceTab)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mEquityBalanceBindingTab?.apply {
            // Only the terms link is handled here; every click has already gone to the base class
            // above.
            if (v == tvTermAndCondition) {
                showTermConditions()
            }
        }
    }

    private fun showTermConditions() {
        // Before any load, or when data is null, the dialog opens with an empty string.
        val termsAndCondition: String? = getDataEquityBalance()?.let {
            it.data?.let { dataEquityBalance ->
                dataEquityBalance.termsAndCondition
            }
        }
        DialogPortfolioDisclaimer.newInstance(termsAndCondition ?: "")
                .show(childFragmentManager, TAG_DIALOG_EQUITY)
    }

    private fun showShimmer(isShow: Boolean) {
        mEquityBalanceBindingTab?.apply {
            shimmerLayoutFxInvestEquity.setShowShimmer(isShow)
            // Each content view is hidden while the shimmer runs and shown again when it stops.
            llContainerAccountBalance.isVisible = !isShow
            llHeaderCurrency.isVisible = !isShow
            rvCurrencyEquity.isVisible = !isShow
            tvLastUpdated.isVisible = !isShow
            tvTermAndCondition.isVisible = !isShow
        }
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter first stops it from holding the destroyed RecyclerView.
        // Nulling the binding then makes later callbacks into no-ops.
        mEquityBalanceBindingTab?.rvCurrencyEquity?.adapter = null
        mEquityBalanceBindingTab = null
        super.onDestroyView()
    }

    companion object {
        const val TAG_DIALOG_EQUITY = "TAG_DIALOG_EQUITY"
        /**
         * Bundle keys for the currency and quantity passed to the deposit screen.
         */
        const val CURRENCY = "CURRENCY"
        const val QUANTITY = "QUANTITY"

        @JvmStatic
        fun newInstance(): EquityBalanceTab {
            return EquityBalanceTab()
        }
    }

}
