/*
 * Shows the pay-now bank list as a variant of the deposit base screen: it reuses the base layout,
 * hides the base's method list and shows a recycler view instead. The recycler view is fed from
 * one of two banking LiveData streams, chosen by the robo flag in the arguments. A performance
 * trace starts in onAttach and is stopped in initObserver during onCreateView. Because the base
 * onViewCreated runs first, this class's setup then overrides the base's visibility settings and
 * back-icon listener. Tapping a bank logs an analytics event keyed by product type and navigates
 * to the instruction screen with that bank's string resource id.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradedeposit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.PayNowAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.viewmodels.trade.TradeCrashViewModel

class DepositBankingScreen : DepositBaseScreen() {
    /**
     * Created directly on first use rather than through a ViewModel provider, so it lives only as
     * long as this fragment instance.
     */
    private val mTradeCrashViewModel: TradeCrashViewModel by lazy { TradeCrashViewModel() }
    private val mPayNowAdapter: PayNowAdapter by lazy { PayNowAdapter() }
    /**
     * Kept separately from the base class's private copy; both are read from the same
     * ARG_PRODUCT_TYPE argument, and this one stays empty when the argument or the bundle is
     * missing.
     */
    private var productType = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][trade]/robo/deposit/pay_now")
    }

    companion object {
        const val ARG_BUNDLE_FROM_ROBO = "ARG_BUNDLE_FROM_ROBO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            productType = getString(ARG_PRODUCT_TYPE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are registered before the base inflates the binding; they only push lists into
        // the adapter, which is attached to the RecyclerView later in onViewCreated.
        initObserver()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base onViewCreated runs its own private initViews and initListener first. The calls
        // below must come after it so that hiding the method list and the onBackPressed listener
        // on imvBackBefore replace what the base set.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        setupRecyclerView()
    }

    private fun initListener() {
        // The callback receives a string resource id for the bank name, which serves both as the
        // analytics label and as the ARG_CRASH_TRADE_SCREEN value; the forwarded robo flag is null
        // when there is no arguments bundle.
        mPayNowAdapter.setCallBack {
            logCashDepositPayNowEvent(it)
            findNavController().navigateWithAnim(
                R.id.nav_trade_instruction, bundleOf(
                    ARG_CRASH_TRADE_SCREEN to it,
                    ARG_BUNDLE_FROM_ROBO to arguments?.getBoolean(ARG_FROM_ROBO_SCREEN)
                )
            )
        }

    }

    private fun logCashDepositPayNowEvent(bankNameId: Int) {
        // Stock, funds and CFD each log the same event name through their own logger; any other
        // product type, including the empty default, logs nothing.
        when {
            productType == ProductFlag.STOCK.nameID.product -> FirebaseExt.logTradeStockEvent(
                "cash_deposit",
                "bank_app_name" to getString(bankNameId)
            )
            productType == ProductFlag.FUNDS.nameID.product -> FirebaseExt.logTradeUTEvent(
                "cash_deposit",
                "bank_app_name" to getString(bankNameId)
            )
            productType == ProductFlag.CFD.nameID.product -> FirebaseExt.logTradeCFDEvent(
                "cash_deposit",
                "bank_app_name" to getString(bankNameId)
            )
        }
    }

    private fun initViews() {
        depositBaseBinding?.apply {
            context?.let {
                tvTitleNameDeposit.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorPrimary
                    )
                )
                clDetailDepositScreenTopBar.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorPrimary
                    )
                )
                imvBackBefore.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorPrimary
                    )
                )
            }

            layoutDeposit.visibility = View.GONE
            rvListBaseItem.visibility = View.VISIBLE
            tvTitleNameDeposit.text = getString(R.string.payNowLabel)
            tvInstructions.visibility = View.VISIBLE
            tvInstructions.text = getString(R.string.selectBankingLabel)
            tvTitleNameDeposit.setOnClickListener {
                onBackPressed()
            }
            imvBackBefore.setOnClickListener {
                onBackPressed()
            }
        }

    }

    private fun initObserver() {
        // A missing arguments bundle and a false flag both take the non-robo stream.
        if (arguments?.getBoolean(ARG_FROM_ROBO_SCREEN) == true) {
            mTradeCrashViewModel.mListBankingLiveDataRobo.observe(viewLifecycleOwner) {
                mPayNowAdapter.setList(it)
            }
        } else {
            mTradeCrashViewModel.mListBankingLiveData.observe(viewLifecycleOwner) {
                mPayNowAdapter.setList(it)
            }
        }

        // The trace stops once the observers are registered, not when the first list arrives.
        FirebasePerformanceManager.stopTracePerformance("[screen_loading][trade]/robo/deposit/pay_now")
    }

    private fun setupRecyclerView() {
        depositBaseBinding?.rvListBaseItem?.apply {
            adapter = mPayNowAdapter
            layoutManager =
                LinearLayoutManager(context)
        }
    }
}
