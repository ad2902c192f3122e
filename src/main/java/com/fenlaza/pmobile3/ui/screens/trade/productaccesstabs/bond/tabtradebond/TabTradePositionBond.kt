/*
 * Shows bond positions on two fixed pages, intraday and holding, switched only by tapping two text
 * labels. onViewCreated builds a pager holding two TabTradeBondPositionChild pages, wires the
 * labels, then opens the page stored in tabMode. Each tap updates tabMode and keeps the pager and
 * label highlight in step. loadData uses tabMode as a page index, so the page order in initViews
 * must match those mode values.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.bond.tabtradebond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade.HOLDING_TYPE1
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade.INTRADAY
import com.fenlaza.pmobile3.databinding.FragmentTabTradePositionBondBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment

class TabTradePositionBond : BaseFragment() {

    private var binding: FragmentTabTradePositionBondBinding? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * This is a field outside the binding, so it outlives onDestroyView and a recreated view
     * reopens the last chosen tab.
     */
    private var tabMode: Int = INTRADAY.value

    override fun loadData() {
        super.loadData()
        // Returns before the view exists or after onDestroyView has cleared the binding.
        if (binding == null) return
        viewPagerAdapter?.getItem(tabMode)?.loadData()
        // setOnClickListener replaces any earlier listener, so repeated loads don't stack
        // duplicates.
        initListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container arguments.
        return FragmentTabTradePositionBondBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns setTabSelected, initViews and initListener into no-ops until
        // a new view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        setTabSelected(tabMode)
    }

    private fun setTabSelected(tab: Int) {
        binding?.apply {
            vpgPositionDetail.setCurrentItem(tab)
            tvIntraday.isSelected = tab == INTRADAY.value
            tvHolding.isSelected = tab == HOLDING_TYPE1.value
        }
    }

    private fun initViews() {
        binding?.apply {
            val listFragment = arrayListOf<BaseFragment>(
                TabTradeBondPositionChild.newInstance(INTRADAY.value),
                TabTradeBondPositionChild.newInstance(HOLDING_TYPE1.value)
            )

            val viewPagerAdapter = ViewPagerAdapter(this@TabTradePositionBond).apply {
                setListFragment(listFragment)
            }

            vpgPositionDetail.apply {
                // Keeps every page alive off-screen, so with two pages neither child is rebuilt
                // when switching tabs.
                offscreenPageLimit = viewPagerAdapter.itemCount
                setFixedAdapter(viewPagerAdapter)
                // Turns off swiping so a label tap is the only way to change page, and tabMode
                // never drifts from the pager.
                isUserInputEnabled = false
            }

            this@TabTradePositionBond.viewPagerAdapter = viewPagerAdapter
            contentTab.visibility = View.VISIBLE
            // Intraday is highlighted by default, and setTabSelected in onViewCreated overrides it
            // when tabMode differs.
            tvIntraday.isSelected = true
        }
    }

    private fun initListener() {
        binding?.apply {
            tvIntraday.setOnClickListener {
                tabMode = INTRADAY.value
                setTabSelected(tabMode)
            }
            tvHolding.setOnClickListener {
                tabMode = HOLDING_TYPE1.value
                setTabSelected(tabMode)
            }
        }
    }

    companion object {
        private const val TAB_TRADE_BOND = "TAB_TRADE_BOND"

        @JvmStatic
        fun newInstance(tabFragment: Int? = null) =
            TabTradePositionBond().apply {
                arguments = Bundle().apply {
                    // The value is stored only when non-null, so calling with no argument leaves
                    // the Bundle empty.
                    tabFragment?.let { putInt(TAB_TRADE_BOND, it) }
                }
            }
    }

}
