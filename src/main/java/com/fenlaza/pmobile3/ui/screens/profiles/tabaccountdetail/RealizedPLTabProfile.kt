/*
 * Hosts the realized profit-and-loss screen: a header row of market toggles above a pager that
 * holds one TabRealizedScreen page. The chosen market is kept in the fragment arguments under
 * "MARKET_TAB_SCREEN", so initViews can restore it when the view is rebuilt. initViews picks a
 * toggle, and setTabSelected styles it, checks it, stores its market and moves the pager. Only
 * after that does initListener register the check-change listener. From then on, user taps return
 * through onCheckedChanged into setTabSelected.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.tabaccountdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentCrashWithdrawalBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.tabrealized.TabRealizedScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class RealizedPLTabProfile : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every helper reaches views through a
     * null-checked let and does nothing once the view is gone.
     */
    private var mWithDrawScreenBinding: FragmentCrashWithdrawalBinding? = null
    private val mTradeViewModel: TradeViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): RealizedPLTabProfile {
            return RealizedPLTabProfile()
        }
    }

    override fun loadData() {
        super.loadData()
        // Skipped when the fragment is not attached to a context.
        context?.let { mTradeViewModel.getProductAccess(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mWithDrawScreenBinding = FragmentCrashWithdrawalBinding.inflate(inflater)
        return mWithDrawScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun setUpViewPager() {
        mWithDrawScreenBinding?.let {
            // The pager gets exactly one page, whatever toggle is selected.
            val fragments = arrayListOf<BaseFragment>(TabRealizedScreen.newInstance())

            val adapter = ViewPagerAdapter(this)
            adapter.setListFragment(fragments)
            it.vpWithdrawal.setFixedAdapter(adapter)
            // Swiping is disabled, so the pager position changes only through setTabSelected.
            it.vpWithdrawal.isUserInputEnabled = false
        }
    }

    private fun initViews() {
        mWithDrawScreenBinding?.let {
            setUpViewPager()
            // Stock is forced visible and Futures and CFD hidden, so a stored FUTURE_FX or CFD
            // market fails its visibility test below and falls to the else branch; UT keeps the
            // visibility set by its layout.
            it.iclStock.visibility = View.VISIBLE
            it.iclFutures.visibility = View.GONE
            it.iclStock.setText(getString(R.string.stocksLabel))
            it.iclCFD.visibility = View.GONE
            it.iclUT.setText(getString(R.string.utLabel))

            var markerTab: CustomMaterialToggleButton? = null
            it.imageBack.visibility = View.VISIBLE
            it.tvBack.visibility = View.VISIBLE
            it.tvBack.text = it.root.context.getString(R.string.realizedPLLabel)

            // Null when the fragment has no arguments; null never equals a product string, so that
            // case also takes the else branch.
            val tab = arguments?.getString("MARKET_TAB_SCREEN", "")

            // chọn tab theo market đã lưu nếu tab đó đang hiện, nếu không thì lấy tab hiện đầu tiên
            when {
                tab == ProductFlag.STOCK.nameID.product.toString() && it.iclStock.visibility == View.VISIBLE -> markerTab =
                    it.iclStock
                tab == ProductFlag.FUTURE_FX.nameID.product.toString() && it.iclFutures.visibility == View.VISIBLE -> markerTab =
                    it.iclFutures
                tab == ProductFlag.CFD.nameID.product.toString() && it.iclCFD.visibility == View.VISIBLE -> markerTab =
                    it.iclCFD
                tab == ProductFlag.FUNDS.nameID.product.toString() && it.iclUT.visibility == View.VISIBLE -> markerTab =
                    it.iclUT
                else -> {
                    // If the first visible header child is not a CustomMaterialToggleButton, the
                    // cast gives null and no tab is selected.
                    markerTab = it.layoutHeader.children.firstOrNull { e -> e.visibility == View.VISIBLE } as? CustomMaterialToggleButton
                }
            }

            markerTab?.let { selected ->
                setTabSelected(selected)
                // Both calls check the same toggle; setTabSelected already checks it when
                // unchecked, and setFirstTab re-checks it.
                setFirstTab(selected)
            }
        }
    }

    /**
     * Unlike setTabSelected, this also handles iclBonds; onCheckedChanged has no iclBonds branch,
     * so a Bonds check never reaches setTabSelected.
     */
    private fun setFirstTab(tab: CustomMaterialToggleButton) {
        mWithDrawScreenBinding?.let { binding ->
            if (tab == binding.iclCFD) binding.layoutHeader.check(binding.iclCFD.id)
            if (tab == binding.iclStock) binding.layoutHeader.check(binding.iclStock.id)
            if (tab == binding.iclFutures) binding.layoutHeader.check(binding.iclFutures.id)
            if (tab == binding.iclUT) binding.layoutHeader.check(binding.iclUT.id)
            if (tab == binding.iclBonds) binding.layoutHeader.check(binding.iclBonds.id)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mWithDrawScreenBinding?.let { binding ->
            when (v) {
                binding.imageBack -> {
                    // Routes the back arrow through the activity's back dispatcher, so registered
                    // back callbacks run as for a system back press.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    /**
     * The bold-style font goes only to the toggle equal to tab; a tab matching none of the four
     * leaves all four unselected and changes neither the pager nor the stored market.
     */
    private fun setTabSelected(tab: View?) {
        mWithDrawScreenBinding?.let { binding ->
            binding.iclCFD.binding.tvText.setFontFamilySelectedText(binding.iclCFD == tab)
            binding.iclStock.binding.tvText.setFontFamilySelectedText(binding.iclStock == tab)
            binding.iclFutures.binding.tvText.setFontFamilySelectedText(binding.iclFutures == tab)
            binding.iclUT.binding.tvText.setFontFamilySelectedText(binding.iclUT == tab)
            if (tab == binding.iclStock) {
                // The isChecked guard skips calling check again when the change came from the user
                // tapping this toggle through onCheckedChanged.
                if (tab == binding.iclStock && !binding.iclStock.isChecked) binding.layoutHeader.check(
                    binding.iclStock.id
                )
                setCurrentTab(ProductFlag.STOCK.nameID.product.toString())
                // Each market maps to a fixed pager index: Stock 0, CFD 1, UT 2, Futures 3.
                binding.vpWithdrawal.setCurrentItem(0, true)
            } else if (tab == binding.iclCFD) {
                if (tab == binding.iclCFD && !binding.iclCFD.isChecked) binding.layoutHeader.check(
                    binding.iclCFD.id
                )
                setCurrentTab(ProductFlag.CFD.nameID.product.toString())
                binding.vpWithdrawal.setCurrentItem(1, true)
            } else if (tab == binding.iclUT) {
                if (tab == binding.iclUT && !binding.iclUT.isChecked) binding.layoutHeader.check(
                    binding.iclUT.id
                )
                setCurrentTab(ProductFlag.FUNDS.nameID.product.toString())
                binding.vpWithdrawal.setCurrentItem(2, true)
            } else if (tab == binding.iclFutures) {
                if (tab == binding.iclFutures && !binding.iclFutures.isChecked) binding.layoutHeader.check(
                    binding.iclFutures.id
                )
                setCurrentTab(ProductFlag.FUTURE_FX.nameID.product.toString())
                binding.vpWithdrawal.setCurrentItem(3, true)
            }
        }
    }

    private fun setCurrentTab(tab: String?) {
        // Writes into the fragment arguments, created when the screen was opened without any, so
        // the chosen market survives view recreation and is read back in initViews. A null tab is
        // stored as the text "null", which matches no branch.
        (arguments ?: Bundle().also { arguments = it }).putString("MARKET_TAB_SCREEN", tab.toString())
    }

    /**
     * Runs after initViews, so the checks made while restoring the initial tab happen before this
     * fragment is registered as the check-change listener.
     */
    private fun initListener() {
        mWithDrawScreenBinding?.let {
            it.imageBack.setOnClickListener(this)
            it.layoutHeader.setOnCheckedChangeListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding
        // destroyed views.
        mWithDrawScreenBinding = null
    }

    /**
     * Ids other than the four market toggles, including iclBonds, are ignored.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mWithDrawScreenBinding?.let {
            when (checkedId) {
                it.iclCFD.id -> setTabSelected(it.iclCFD)
                it.iclStock.id -> setTabSelected(it.iclStock)
                it.iclFutures.id -> setTabSelected(it.iclFutures)
                it.iclUT.id -> setTabSelected(it.iclUT)
            }
        }
    }
}
