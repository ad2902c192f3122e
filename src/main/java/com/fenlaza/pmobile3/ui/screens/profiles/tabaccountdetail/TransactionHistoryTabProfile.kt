/*
 * Shows a transaction-history screen with a header of product toggle buttons above a five-page
 * ViewPager2, one page per product. loadData asks the view model for product access. The observer
 * then shows only the buttons whose access flag is true, builds the pager and picks a starting tab
 * from the "MARKET_TAB_SCREEN" argument. Checking a header button goes through onCheckedChanged to
 * setTabSelected, which bolds that label, moves the pager to the product's page and writes the
 * product back into the arguments, so a later initViews call reselects it. The binding and page
 * callback exist only between onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.tabaccountdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentCrashWithdrawalBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.bonds.TabTransactionHistoryBondsScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.cfd.TabTransactionHistoryCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.funds.TabTransactionHistoryFundsScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.stock.TabTransactionHistoryStockScreen
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabtransactionhistory.TransactionHistoryTab
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class TransactionHistoryTabProfile : BaseFragment(),
    SingleSelectToggleGroup.OnCheckedChangeListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * calls made while no view exists do nothing.
     */
    private var mTransactionHistoryBinding: FragmentCrashWithdrawalBinding? = null
    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * Kept so setUpViewPager can remove the callback it registered before, because setUpViewPager
     * runs again on every product-access emission.
     */
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun loadData() {
        super.loadData()
        // Without an attached context no access request is made.
        context?.let {
            mTradeViewModel.getProductAccess(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mTransactionHistoryBinding = FragmentCrashWithdrawalBinding.inflate(inflater)
        return mTransactionHistoryBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // Runs for each emission while the view lifecycle is active. A null payload hides all five
        // buttons. The futures button is shown when either FX or FT access is true.
        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) {
            mTransactionHistoryBinding?.apply {
                iclStock.isVisible = it?.ST?.access == true
                iclUT.isVisible = it?.UT?.access == true
                iclCFD.isVisible = it?.CFD?.access == true
                iclFutures.isVisible = it?.FX?.access == true || it?.FT?.access == true
                iclBonds.isVisible = it?.BO?.access == true
                // Must come after the visibility updates, because the starting-tab choice in
                // initViews reads isVisible on each button.
                initViews()
            }
        }
    }

    private fun setUpViewPager() {
        mTransactionHistoryBinding?.apply {
            val mAdapter = ViewPagerAdapter(this@TransactionHistoryTabProfile)
            // The order of this list fixes the page indexes used by setTabSelected: 0 stock, 1
            // funds, 2 CFD, 3 futures/FX, 4 bonds.
            val listFrag = arrayListOf<BaseFragment>(
                TabTransactionHistoryStockScreen(),
                TabTransactionHistoryFundsScreen(),
                TabTransactionHistoryCFDScreen(),
                TransactionHistoryTab.newInstance(R.string.emptyPageFxInvestOrFundWithDrawTransactionLabel),
                TabTransactionHistoryBondsScreen()
            )
            mAdapter.setListFragment(listFrag)

            vpWithdrawal.setFixedAdapter(mAdapter)
            // Swiping is disabled so that only the header buttons change the page, which keeps the
            // header and the pager in step.
            vpWithdrawal.isUserInputEnabled = false
            // Equal to the page count, so all five pages stay alive next to the current one.
            vpWithdrawal.offscreenPageLimit = mAdapter.itemCount
            // Without this, each rebuild would stack one more callback on the same pager.
            mPageChangeCallback?.let { vpWithdrawal.unregisterOnPageChangeCallback(it) }
            vpWithdrawal.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val adapter = vpWithdrawal.adapter
                    (if (adapter is ViewPagerAdapter) adapter.getItem(position) else null)?.apply {
                        // Each time the bonds page becomes the selected page, showShimmer(true) is
                        // called on it; the other pages get no call.
                        if (this is TabTransactionHistoryBondsScreen) {
                            this.showShimmer(true)
                        }
                    }
                }
            }.also { mPageChangeCallback = it })
        }
    }

    private fun initViews() {
        mTransactionHistoryBinding?.let {
            setUpViewPager()
            it.iclStock.setText(getString(R.string.stocksLabel))
            it.iclCFD.setText(getString(R.string.cfdLabel))
            it.iclUT.setText(getString(R.string.utLabel))
            it.iclBonds.setText(getString(R.string.bondsLabel))
            it.imageBack.visibility = View.VISIBLE
            it.tvBack.visibility = View.VISIBLE
            it.tvBack.text = getString(R.string.transactionHistoryLabel)
            it.iclFutures.setText(getString(R.string.futureFXLabel))
            // The argument is matched against each product in turn, and only while that product's
            // button is visible. For example, if the argument holds the CFD product string and
            // iclCFD is visible, CFD is chosen. An argument naming a hidden product falls through
            // to the header's first visible child.
            var firstTab: CustomMaterialToggleButton? =
                if (it.iclStock.isVisible && (arguments?.getString(
                        "MARKET_TAB_SCREEN",
                        ""
                    ) == ProductFlag.STOCK.nameID.product.toString())
                ) {
                    it.iclStock
                } else if (it.iclFutures.isVisible && (arguments?.getString(
                        "MARKET_TAB_SCREEN",
                        ""
                    ) == ProductFlag.FUTURE_FX.nameID.product.toString())
                ) {
                    it.iclFutures
                } else if (it.iclCFD.isVisible && (arguments?.getString(
                        "MARKET_TAB_SCREEN",
                        ""
                    ) == ProductFlag.CFD.nameID.product.toString())
                ) {
                    it.iclCFD
                } else if (it.iclUT.isVisible && (arguments?.getString(
                        "MARKET_TAB_SCREEN",
                        ""
                    ) == ProductFlag.FUNDS.nameID.product.toString())
                ) {
                    it.iclUT
                } else if (it.iclBonds.isVisible && (arguments?.getString(
                        "MARKET_TAB_SCREEN",
                        ""
                    ) == ProductFlag.BONDS.nameID.product.toString())
                ) {
                    it.iclBonds
                } else {
                    // first visible child of the header, if it is a tab button
                    it.layoutHeader.children.firstOrNull { child -> child.isVisible } as? CustomMaterialToggleButton
                }
            // setTabSelected moves the pager and styles the labels. setFirstTab then checks the
            // button in the group, which setTabSelected's bonds branch does not do itself.
            firstTab?.let {
                setTabSelected(it)
                setFirstTab(it)
            }
        }
    }

    /**
     * Only the back arrow is handled, and it goes through the activity's back dispatcher; any
     * other view does nothing here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mTransactionHistoryBinding?.apply {
            when (v) {
                imageBack -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Matches by identity, so only one of the five buttons can be checked, and any other view is
     * ignored.
     */
    private fun setFirstTab(tab: CustomMaterialToggleButton) {
        mTransactionHistoryBinding?.apply {
            if (tab === iclCFD) {
                layoutHeader.check(iclCFD.id)
            }

            if (tab === iclStock) {
                layoutHeader.check(iclStock.id)
            }

            if (tab === iclFutures) {
                layoutHeader.check(iclFutures.id)
            }

            if (tab === iclUT) {
                layoutHeader.check(iclUT.id)
            }

            if (tab === iclBonds) {
                layoutHeader.check(iclBonds.id)
            }
        }
    }

    /**
     * Every label's font is updated, so only the tab passed in looks selected. The tab is then
     * stored in the arguments, and the pager is moved to that tab's fixed index.
     */
    private fun setTabSelected(tab: View) {
        mTransactionHistoryBinding?.apply {
            iclCFD.binding.tvText.setFontFamilySelectedText(iclCFD === tab)
            iclStock.binding.tvText.setFontFamilySelectedText(iclStock === tab)
            iclFutures.binding.tvText.setFontFamilySelectedText(iclFutures === tab)
            iclUT.binding.tvText.setFontFamilySelectedText(iclUT === tab)
            iclBonds.binding.tvText.setFontFamilySelectedText(iclBonds === tab)
            when (tab) {
                iclStock -> {
                    // Checks the button only when it is not already checked, so a call that
                    // started from a check does not check it again.
                    if (tab === iclStock && !iclStock.isChecked) {
                        layoutHeader.check(iclStock.id)
                    }
                    setCurrentTab(ProductFlag.STOCK.nameID.product)
                    vpWithdrawal.setCurrentItem(0)
                }
                iclUT -> {
                    if (tab === iclUT && !iclUT.isChecked) {
                        layoutHeader.check(iclUT.id)
                    }
                    setCurrentTab(ProductFlag.FUNDS.nameID.product)
                    vpWithdrawal.setCurrentItem(1)
                }
                iclCFD -> {
                    if (tab === iclCFD && !iclCFD.isChecked) {
                        layoutHeader.check(iclCFD.id)
                    }
                    setCurrentTab(ProductFlag.CFD.nameID.product)
                    vpWithdrawal.setCurrentItem(2)
                }
                iclFutures -> {
                    if (tab === iclFutures && !iclFutures.isChecked) {
                        layoutHeader.check(iclFutures.id)
                    }
                    setCurrentTab(ProductFlag.FUTURE_FX.nameID.product)
                    vpWithdrawal.setCurrentItem(3)
                }
                // Unlike the other branches, this one does not check the bonds button in the
                // group.
                iclBonds -> {
                    setCurrentTab(ProductFlag.BONDS.nameID.product)
                    vpWithdrawal.setCurrentItem(4)
                }
            }
        }
    }

    /**
     * Creates an arguments bundle when none exists. A null tab is stored as the text "null"
     * because of toString.
     */
    private fun setCurrentTab(tab: String?) {
        (arguments ?: Bundle().also { arguments = it }).putString("MARKET_TAB_SCREEN", tab.toString())
    }

    private fun initListener() {
        mTransactionHistoryBinding?.apply {
            // The fragment itself handles clicks; see onClick.
            imageBack.setOnClickListener(this@TransactionHistoryTabProfile)
            // Registered before initObserver runs, so the listener is already in place when
            // initViews checks a button.
            layoutHeader.setOnCheckedChangeListener(this@TransactionHistoryTabProfile)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the callback reference as well means the next view's setUpViewPager has no old
        // pager callback to unregister.
        mTransactionHistoryBinding = null
        mPageChangeCallback = null
    }

    /**
     * Maps the checked id back to its button; ids that match none of the five buttons are ignored.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mTransactionHistoryBinding?.apply {
            when (checkedId) {
                iclCFD.id -> {
                    setTabSelected(iclCFD)
                }
                iclStock.id -> {
                    setTabSelected(iclStock)
                }
                iclFutures.id -> {
                    setTabSelected(iclFutures)
                }
                iclUT.id -> {
                    setTabSelected(iclUT)
                }
                iclBonds.id -> {
                    setTabSelected(iclBonds)
                }
            }
        }
    }

    companion object {
        const val CFD_TAB = 1
        const val STOCK_TAB = 0
        const val FUTURE_FX_TAB = 3
        const val FUNDS_TAB = 2
        const val BONDS_TAB = 4

        /**
         * The product string is stored under "MARKET_TAB_SCREEN", and initViews reads it to choose
         * the starting tab when that product's button is visible.
         */
        @JvmStatic
        fun newInstance(product: String) =
            TransactionHistoryTabProfile().apply {
                arguments = bundleOf(
                    "MARKET_TAB_SCREEN" to product
                )
            }
    }
}
