/*
 * Shows the cash ledger list of a trade tab. loadData asks TradeViewModel for the cash equity
 * balance and shows a shimmer placeholder while the request runs. The observed LiveData then fills
 * the adapter with ledgers and keeps the terms text. The view binding exists only between
 * onCreateView and onDestroyView, so every view access goes through the nullable binding. The
 * adapter callback and the history row both open the deposit tab screen with different
 * CURRENT_SCREEN values, and onResume sends an analytics event with the parent screen's cash
 * balance.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeCashItemAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentTabTradeCashBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx.TradeFutureFXScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class TabTradeCash : BaseFragment() {
    private lateinit var mTradeCashItemAdapter: TradeCashItemAdapter
    /**
     * Built by a direct constructor call on first access, not through a ViewModelProvider.
     */
    private val mTraViewModel by lazy { TradeViewModel() }
    /**
     * Non-null only between onCreateView and onDestroyView, where it is set back to null.
     */
    private var mTabTradeCashBinding: FragmentTabTradeCashBinding? = null
    /**
     * Overwritten by each observed balance result, and null when the result or its terms field is
     * null.
     */
    private var mTermAndCondition: String? = null

    companion object {
        const val TERM_CONDITION_ARG = "TERM_CONDITION_ARG"

        @JvmStatic
        fun newInstance() = TabTradeCash()
    }

    override fun loadData() {
        super.loadData()
        // Nothing is requested when the fragment has no activity; the callback's flag turns the
        // shimmer on and off.
        activity?.let { activity ->
            mTraViewModel.getTradeCashEquityBalance(activity) { show ->
                showShimmer(show)
            }
        }
    }

    fun showShimmer(show: Boolean) {
        // Does nothing once the view is destroyed, so a callback that arrives late cannot touch
        // stale views.
        mTabTradeCashBinding?.let { binding ->
            binding.shimmerLayout.setShowShimmer(show)
            // The list and the shimmer are never visible together: true hides rows, false reveals
            // them.
            binding.rvTradeCash.isVisible = !show
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it outlives view recreation; initListener and
        // setupRecyclerView need it already initialized.
        mTradeCashItemAdapter = TradeCashItemAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mTabTradeCashBinding = FragmentTabTradeCashBinding.inflate(inflater)
        return mTabTradeCashBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and resume with a new view.
        initObserver()

        initListener()

        setupRecyclerView()
    }

    private fun initListener() {
        // Only a true flag navigates; this passes CURRENT_SCREEN 1, while the history row below
        // passes 4.
        mTradeCashItemAdapter.setCallback { show ->
            if (show) {
                findNavController().navigateWithAnim(
                    R.id.toDepositTabScreen, bundleOf(
                        "CURRENT_SCREEN" to 1,
                        "MARKET_TAB_SCREEN" to ProductFlag.FUTURE_FX.nameID.product
                    )
                )
            }
        }

        mTabTradeCashBinding?.clHistory?.setOnClickListener {
            findNavController().navigateWithAnim(
                R.id.toDepositTabScreen, bundleOf(
                    "CURRENT_SCREEN" to 4,
                    "MARKET_TAB_SCREEN" to ProductFlag.FUTURE_FX.nameID.product
                )
            )
        }
    }

    private fun initObserver() {
        mTraViewModel.mCashEquityBalanceLiveData.observe(viewLifecycleOwner) { it ->
            mTradeCashItemAdapter.setList(it?.data?.ledgers ?: arrayListOf())
            mTermAndCondition = it?.termsAndCondition
        }
    }

    private fun setupRecyclerView() {
        mTabTradeCashBinding?.rvTradeCash?.apply {
            adapter = mTradeCashItemAdapter
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        val params = HashMap<String, Any>()
        // Falls back to an empty string when the parent is not a TradeFutureFXScreen or its
        // mCashBalance is null.
        params["cash_balance"] =
            (parentFragment as? TradeFutureFXScreen)?.mCashBalance
                ?: ""
        AppsflyerManager.sendEvent(
            context,
            "trade_futfx_cash",
            params
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first drops the RecyclerView's hold on an adapter that lives
        // longer than the view.
        mTabTradeCashBinding?.rvTradeCash?.adapter = null
        mTabTradeCashBinding = null
    }
}
