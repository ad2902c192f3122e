/*
 * Hosts a three-page pager for rates, transaction history and equity balance under a shared top
 * bar whose tab strip is the only way to switch pages. onViewCreated first attaches the adapter
 * and tab titles, then may jump to the transaction tab, then wires clicks and pull-to-refresh.
 * Each of these steps reads the view binding, which exists from onCreateView until onDestroyView
 * clears it. The search button hands the rates tab's counters, as JSON, and its group id to the
 * search screen.
 */
package com.fenlaza.pmobile3.ui.screens.trade.fxinvest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentFxInvestRateScreenBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setPortTraitOrientation
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.ratesearch.FxInvestSearchScreen
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabequitybalance.EquityBalanceTab
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabrates.RatesTab
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabtransactionhistory.TransactionHistoryTab

class FxInvestScreen : BaseFragment() {
    private var mFxInvestRateScreenBinding: FragmentFxInvestRateScreenBinding? = null
    /**
     * Created once per screen instance. The order must match listLabel and TAB_TRANSACTION,
     * because refresh and search index straight into this list.
     */
    private val mListFragment: ArrayList<BaseFragment> = arrayListOf(
        RatesTab(),
        TransactionHistoryTab(),
        EquityBalanceTab()
    )

    companion object {
        // Position of transaction history in mListFragment and in the tab labels, so it is the
        // second page.
        const val TAB_TRANSACTION = 1

        @JvmStatic
        fun newInstance() = FxInvestScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFxInvestRateScreenBinding = FragmentFxInvestRateScreenBinding.inflate(inflater)
        return mFxInvestRateScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTabLayoutWithPager()
        selectTabLayout()
        initListener()
        initPullToRefresh()
    }

    private fun selectTabLayout() {
        // Jumps only when the argument is exactly true. Clearing the arguments afterwards makes
        // later view creations of this fragment open on the default first tab.
        if (arguments?.getBoolean("SUBMIT_FX_INVEST_SUCCESS") == true) {
            selectTabTransaction()
            bundleOf("SUBMIT_FX_INVEST_SUCCESS" to false)
            arguments?.clear()
        }
    }

    private fun initListener() {
        mFxInvestRateScreenBinding?.apply {
            // The fragment itself is the listener, so both clicks arrive in onClick below.
            layoutTopBarFxInvest.ivSearchTopNavBar.setOnClickListener(this@FxInvestScreen)
            layoutTopBarFxInvest.imgBackToProflie.setOnClickListener(this@FxInvestScreen)
        }
    }

    private fun initPullToRefresh() {
        mFxInvestRateScreenBinding?.apply {
            swpFxInvest.setOnRefreshListener {
                // The pager's currentItem equals the list index because the adapter was given this
                // same list. The spinner is hidden straight after loadData is called, not when
                // loading ends.
                mListFragment[pagerFxInvest.currentItem].loadData()
                swpFxInvest.isRefreshing = false
            }
        }
    }

    private fun selectTabTransaction() {
        mFxInvestRateScreenBinding?.apply {
            layoutTopBarFxInvest.tabLayoutFxInvest.getTabAt(TAB_TRANSACTION)?.select()
            // Both the tab and the pager are set so they stay in step. Passing false jumps without
            // a scroll animation.
            pagerFxInvest.setCurrentItem(TAB_TRANSACTION, false)
        }
    }

    private fun setUpTabLayoutWithPager() {
        val binding = mFxInvestRateScreenBinding ?: return
        ViewPagerAdapter(this).apply {
            setListFragment(mListFragment)
            binding.pagerFxInvest.setFixedAdapter(this)
        }
        // Turns off swiping between pages.
        binding.pagerFxInvest.isUserInputEnabled = false
        val listLabel = arrayListOf(
            getString(R.string.ratesLabel),
            getString(R.string.transactionHistoryLabel),
            getString(R.string.equityBalanceLabel)
        )
        // Titles come from listLabel by position. For example, position 1 gets the transaction
        // history label.
        TabLayoutMediator(
            binding.layoutTopBarFxInvest.tabLayoutFxInvest,
            binding.pagerFxInvest
        )
        { tab, position ->
            tab.text = listLabel[position]
        }.attach()

    }

    private fun setPortTraitScreen() {
        if (!context.isPortTraitScreen()) {
            activity?.setPortTraitOrientation()
        }
    }

    override fun onClick(v: View?) {
        // Clicks that arrive after onDestroyView has nulled the binding are ignored.
        val binding = mFxInvestRateScreenBinding ?: return
        super.onClick(v)
        when (v) {
            binding.layoutTopBarFxInvest.ivSearchTopNavBar -> {
                setPortTraitScreen()
                // Expects the rates tab at index 0. If the cast fails, an empty JSON array and a
                // null group id are sent instead.
                val ratesTab = mListFragment.getOrNull(0) as? RatesTab
                val listCounterFxInvest: List<CounterDefaultFxInvest> = ratesTab?.countersFxInvest ?: emptyList()
                FxInvestSearchScreen.openScreen(
                    this,
                    bundleOf(
                        Pair(
                            "GROUP_WL_LIST_JSON",
                            JsonHelper.gson.toJson(
                                listCounterFxInvest.toTypedArray(),
                                TypeToken.getArray(CounterDefaultFxInvest::class.java).type
                            )
                        ),
                        Pair("GROUP_WL_INVEST_ID", ratesTab?.groupWlId)
                    )
                )
            }
            binding.layoutTopBarFxInvest.imgBackToProflie -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Returns the activity to portrait when this view goes away, as the search button also
        // does before opening search.
        setPortTraitScreen()
        mFxInvestRateScreenBinding = null
    }

}
