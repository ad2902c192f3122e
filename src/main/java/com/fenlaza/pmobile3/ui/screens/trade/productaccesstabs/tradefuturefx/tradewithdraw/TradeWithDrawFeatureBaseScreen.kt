/*
 * Hosts a two-page withdraw screen: a tab strip above a pager that holds a withdraw page and a
 * history page, plus a back control. After inflation, onViewCreated first builds the pager and
 * ties the tabs to it. It then registers the fragment itself as the click listener of the back
 * control, whose click asks the activity to go back. Two argument strings are read lazily and
 * handed to the withdraw page.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx.tradewithdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentTradeWithdawFeatureBaseScreenBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.ui.common.BaseFragment

class TradeWithDrawFeatureBaseScreen : BaseFragment() {
    private var mFragmentTradeWithDrawFeatureBaseScreenBinding: FragmentTradeWithdawFeatureBaseScreenBinding? =
        null
    /**
     * Lazy, so the arguments bundle is read on first use in setUpTabLayoutWithPager and then kept.
     * Either value is null when the bundle or key is absent.
     */
    private val mTermAndCondition: String? by lazy { arguments?.getString("TERM_CONDITION_ARG") }
    private val mQuantity: String? by lazy { arguments?.getString("QUANTITY_ARG") }

    companion object {
        @JvmStatic
        fun newInstance(): TradeWithDrawFeatureBaseScreen {
            return TradeWithDrawFeatureBaseScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mFragmentTradeWithDrawFeatureBaseScreenBinding =
            FragmentTradeWithdawFeatureBaseScreenBinding.inflate(inflater)
        return mFragmentTradeWithDrawFeatureBaseScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTabLayoutWithPager()
        initListener()
    }

    private fun initListener() {
        mFragmentTradeWithDrawFeatureBaseScreenBinding?.apply {
            tvWithdrawBack.setOnClickListener(this@TradeWithDrawFeatureBaseScreen)
        }
    }

    override fun onClick(v: View?) {
        // Clicks arriving after the view is destroyed are ignored, including the base class
        // handling.
        mFragmentTradeWithDrawFeatureBaseScreenBinding?.let { binding ->
            super.onClick(v)
            when (v) {
                binding.tvWithdrawBack -> {
                    activity?.onBackPressed()
                }
            }
        }

    }

    /**
     * Set up TabLayout with ViewPager2
     */
    private fun setUpTabLayoutWithPager() {
        mFragmentTradeWithDrawFeatureBaseScreenBinding?.let { binding ->
            setFontForTab(binding.tlWithdrawFeature)
            val adapter = ViewPagerAdapter(this)
            adapter.setListFragment(
                arrayListOf(
                    TabWithDrawFeature.newInstance(mTermAndCondition, mQuantity), TabHistoryFeature()
                )
            )
            binding.vpgWithdrawFeature.setFixedAdapter(adapter)
            // Swiping is off, so pages change only when a tab is selected.
            binding.vpgWithdrawFeature.isUserInputEnabled = false

            // Titles are matched by position, so this list must keep the same order and count as
            // the fragment list above: position 0 is withdrawal and 1 is history.
            val arrTabName = arrayListOf(
                getString(R.string.withdrawalLabel), getString(R.string.historyLabel)
            )
            TabLayoutMediator(binding.tlWithdrawFeature, binding.vpgWithdrawFeature) { tab, position ->
                tab.text = arrTabName[position]
            }.attach()
        }
    }
}
