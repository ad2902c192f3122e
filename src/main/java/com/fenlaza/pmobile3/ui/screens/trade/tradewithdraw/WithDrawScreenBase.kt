/*
 * Builds a withdrawal screen: a header toggle group with stock, CFD, futures/FX and options tabs
 * over a swipe-disabled pager of child withdrawal fragments. The host calls setUIByProductAccess
 * with a ProductAccess; once the fragment is resumed, that call builds the pager, shows only the
 * granted tabs and picks a starting tab. Every tab change, whether from code or from the user
 * through onCheckedChanged, goes through setTabSelected. setTabSelected styles the tab labels,
 * checks the header, moves the pager, and writes the chosen product to the parent DepositTabScreen
 * and to this fragment's arguments.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.FundingHistoryTab
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentWithdrawalFundsBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.model.WithDrawTermConditionModify
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogTermAndCondition
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.profiles.DepositTabScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx.tradewithdraw.TabWithDrawFeature

class WithDrawScreenBase : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {
    // Product flag passed in through the MARKET_TAB_SCREEN argument.
    private var productType: String = ""

    companion object {
        /**
         * Opens the terms dialog under tag "TAG_DIALOG_TERM". When contentUrl is null or empty,
         * the onlineFormTermConditionLabel string is passed in the URL slot instead, along with a
         * fixed false flag.
         */
        fun showTermAndCondition(
            context: Context,
            fragmentManager: FragmentManager,
            contentUrl: String? = null
        ) {
            DialogTermAndCondition.newInstance(
                WithDrawTermConditionModify(
                    context.getString(R.string.withdrawalTermsConditionContent),
                    if (contentUrl.isNullOrEmpty()) {
                        context.getString(R.string.onlineFormTermConditionLabel)
                    } else {
                        contentUrl
                    },
                    false
                )
            ).show(fragmentManager, "TAG_DIALOG_TERM")
        }

        @JvmStatic
        fun newInstance(product: String) = WithDrawScreenBase().apply {
            arguments = bundleOf(
                "MARKET_TAB_SCREEN" to product
            )
        }
    }

    /**
     * Null outside the view lifecycle. All uses go through ?., so calls made after onDestroyView
     * do nothing.
     */
    private var mWithDrawScreenBinding: FragmentWithdrawalFundsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key both give an empty string, which setCurrentItem maps to the
        // stock page.
        productType = arguments?.getString("MARKET_TAB_SCREEN", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mWithDrawScreenBinding = FragmentWithdrawalFundsBinding.inflate(inflater)
        return mWithDrawScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    /**
     * Rebuilds the adapter on every call, so each setUIByProductAccess call replaces the pages.
     */
    private fun setUpViewPager(isEnableOptions: Boolean) {
        mWithDrawScreenBinding?.apply {
            val adapter = ViewPagerAdapter(this@WithDrawScreenBase)
            val fxCurrencyBundle =
                parentFragment?.arguments?.getString("CURRENCY")
            val fxQuantityBundle =
                parentFragment?.arguments?.getString("QUANTITY")

            // Order matters: setTabSelected jumps to fixed indexes 0 stock, 1 CFD, 2 futures/FX
            // and 3 options. The futures page takes CURRENCY and QUANTITY from the parent's
            // arguments, and either may be null.
            val listFragment = arrayListOf<BaseFragment>(
                WithDrawScreen.newInstance(productType, isEnableOptions),
                WithDrawScreenCFD(),
                TabWithDrawFeature.newInstance(fxCurrencyBundle, fxQuantityBundle),
            )
            // With options access there are four pages, otherwise three, so index 3 exists only in
            // the first case.
            if (isEnableOptions) {
                listFragment.add(WithDrawScreenOPT())
            }
            adapter.setListFragment(listFragment)
            vpWithdrawal.setFixedAdapter(adapter)
            // Keeps every page alive, so switching tabs never recreates a child fragment.
            vpWithdrawal.offscreenPageLimit = listFragment.size
            // Swiping is off, so the page changes only through setTabSelected or setCurrentItem.
            vpWithdrawal.isUserInputEnabled = false
            setCurrentItem()
        }
    }

    fun setUIByProductAccess(productAccess: ProductAccess?, currentProduct: String?) {
        // The block waits until the fragment is RESUMED, so this may be called before the view
        // exists. If the binding is gone by then, the ?. calls skip the work.
        lifecycleScope.launchWhenResumed {
            // The OPT flag here uses the same test as iclOPT visibility and the OPTIONS branch
            // below. iclOPT is therefore only selected when the fourth page exists.
            setUpViewPager(productAccess?.OPT?.access == true)
            mWithDrawScreenBinding?.apply {
                // A null productAccess or entry counts as no access, so with null every tab is
                // hidden.
                val isStockAccess = productAccess?.ST?.access == true
                        || productAccess?.UT?.access == true
                        || productAccess?.BO?.access == true
                iclStock.isVisible = isStockAccess
                iclCFD.isVisible = productAccess?.CFD?.access == true
                iclFutures.isVisible =
                    productAccess?.FX?.access == true || productAccess?.FT?.access == true

                iclOPT.isVisible = productAccess?.OPT?.access == true

                if (currentProduct.isNotNullOrEmpty()) {
                    // An unrecognised product falls back to the stock tab. OPTIONS selects
                    // iclOPT when options access is granted, otherwise iclStock.
                    val tabSelected = when (currentProduct) {
                        ProductFlag.STOCK.nameID.product.toString(),
                        ProductFlag.FUNDS.nameID.product.toString() -> iclStock

                        ProductFlag.CFD.nameID.product.toString() -> iclCFD

                        ProductFlag.FUTURE_FX.nameID.product.toString() -> iclFutures

                        ProductFlag.OPTIONS.nameID.product.toString() ->
                            if (productAccess?.OPT?.access == true) iclOPT else iclStock

                        else -> iclStock
                    }

                    setTabSelected(tabSelected)
                } else {
                    val selectedTab = when {
                        // When no product is given, stock-like access (st, ut or bo) wins. Futures
                        // are chosen when st and cfd are not granted; a null st/cfd entry counts
                        // as not granted. Otherwise the choice falls through to the CFD, OPT and
                        // stock checks.
                        productAccess?.ST?.access == true || productAccess?.UT?.access == true || productAccess?.BO?.access == true -> {
                            iclStock
                        }

                        (productAccess?.FX?.access == true || productAccess?.FT?.access == true) &&
                                productAccess?.ST?.access != true && productAccess?.CFD?.access != true -> {
                            iclFutures
                        }

                        else -> {
                            // Only reached when st, ut and bo are not granted. CFD needs st to be
                            // explicitly false, not null. For example, st=null, cfd=true and
                            // opt=false skips the CFD branch and ends on iclStock. With st=false
                            // and cfd=true, the result is iclCFD.
                            when {
                                productAccess?.ST?.access == false && productAccess?.CFD?.access == true -> {
                                    iclCFD
                                }

                                productAccess?.OPT?.access == true -> {
                                    iclOPT
                                }

                                else -> {
                                    iclStock
                                }
                            }
                        }
                    }
                    setTabSelected(selectedTab)
                }
            }
        }
    }

    /**
     * Stock label wording depends on the activity's isShowBonds flag. A null mainActivity uses the
     * label without bonds.
     */
    private fun initViews() {
        mWithDrawScreenBinding?.apply {
            iclStock.setText(getString(if (mainActivity?.isShowBonds == true) R.string.stocksAndFundsBondsLabel else R.string.stocksAndFundsLabel))
            iclCFD.setText(getString(R.string.cfdLabel))
            iclFutures.setText(getString(R.string.futureFXLabel))
            iclOPT.setText(getString(R.string.optUpperCaseLabel))

            // Without a product argument, hide the screen when the visible header group has no tabs
            if (arguments?.getString("MARKET_TAB_SCREEN", "") == null) {
                // Takes the first visible child of layoutHeader. The screen is hidden when there
                // is no such child, when it is not a SingleSelectToggleGroup, or when it has no
                // children.
                if ((layoutHeader.children.firstOrNull { it.isVisible } as? SingleSelectToggleGroup)?.children?.firstOrNull() == null) {
                    root.isVisible = false
                }
            }
        }
    }

    /**
     * BONDS and FUNDS share the stock position with STOCK. An unknown or empty productType also
     * falls back to the stock position.
     */
    private fun setCurrentItem() {
        mWithDrawScreenBinding?.apply {
            val position = when {
                productType == ProductFlag.STOCK.nameID.product.toString() ||
                        productType == ProductFlag.FUNDS.nameID.product.toString() ||
                        productType == ProductFlag.BONDS.nameID.product.toString() -> FundingHistoryTab.STOCK_TAB.position

                productType == ProductFlag.CFD.nameID.product.toString() -> FundingHistoryTab.CFD_TAB.position

                productType == ProductFlag.FUTURE_FX.nameID.product.toString() ->
                    FundingHistoryTab.FUTURE_FX_TAB.position

                else -> FundingHistoryTab.STOCK_TAB.position
            }
            mWithDrawScreenBinding?.vpWithdrawal?.currentItem = position
        }
    }

    /**
     * Exactly one label gets the selected font, because each tab is compared by identity with the
     * argument.
     */
    private fun setTabSelected(tab: View) {
        mWithDrawScreenBinding?.apply {
            iclCFD.binding.tvText.setFontFamilySelectedText(iclCFD == tab)
            iclStock.binding.tvText.setFontFamilySelectedText(iclStock == tab)
            iclFutures.binding.tvText.setFontFamilySelectedText(iclFutures == tab)
            iclOPT.binding.tvText.setFontFamilySelectedText(iclOPT == tab)

            when (tab) {
                iclCFD -> {
                    // Only calls check when the tab is not already checked, which is the case when
                    // the selection starts from code rather than from the header.
                    if (tab == iclCFD && !iclCFD.isChecked) {
                        mWithDrawScreenBinding?.layoutHeader?.check(iclCFD.id)
                    }
                    // CFD and futures/FX jump without animation, while stock and options use
                    // setCurrentItem's default scrolling.
                    vpWithdrawal.setCurrentItem(1, false)
                    setCurrentTab(ProductFlag.CFD.nameID.product)
                }

                iclStock -> {
                    if (tab == iclStock && !iclStock.isChecked) {
                        mWithDrawScreenBinding?.layoutHeader?.check(iclStock.id)
                    }
                    setCurrentTab(ProductFlag.STOCK.nameID.product)
                    vpWithdrawal.setCurrentItem(0)
                }

                iclFutures -> {
                    if (tab == iclFutures && !iclFutures.isChecked) {
                        mWithDrawScreenBinding?.layoutHeader?.check(iclFutures.id)
                    }
                    setCurrentTab(ProductFlag.FUTURE_FX.nameID.product)
                    vpWithdrawal.setCurrentItem(2, false)
                }

                iclOPT -> {
                    if (tab == iclOPT && !iclOPT.isChecked) {
                        mWithDrawScreenBinding?.layoutHeader?.check(iclOPT.id)
                    }
                    setCurrentTab(ProductFlag.OPTIONS.nameID.product)
                    vpWithdrawal.setCurrentItem(3)
                }
            }
        }
    }

    /**
     * Requires the parent fragment to be a DepositTabScreen; any other parent makes the cast
     * throw. A null product is turned into the text "null" by toString.
     */
    private fun setCurrentTab(product: String?) {
        (parentFragment as DepositTabScreen).productValue = product.toString()

        arguments?.putString("MARKET_TAB_SCREEN", product.toString())
    }

    private fun initListener() {
        mWithDrawScreenBinding?.layoutHeader?.setOnCheckedChangeListener(this)
    }

    /**
     * Delegates to the parent, so it carries the same DepositTabScreen requirement as
     * setCurrentTab.
     */
    fun switchToFundingHistoryBase() {
        (parentFragment as DepositTabScreen).switchToFundingHistory()
    }

    /**
     * Applies precision 16 and scale 2 to the passed field. This is public so child pages can
     * reuse it.
     */
    fun setDecimalFiltersFromTo(etFromValue: AutoFormatEditText) {
        etFromValue.apply {
            setPrecision(16)
            setScale(2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWithDrawScreenBinding = null
    }

    /**
     * Ids not matching one of the four tabs are ignored.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mWithDrawScreenBinding?.apply {
            when (checkedId) {
                iclCFD.id -> setTabSelected(iclCFD)
                iclStock.id -> setTabSelected(iclStock)
                iclFutures.id -> setTabSelected(iclFutures)
                iclOPT.id -> setTabSelected(iclOPT)
            }
        }
    }
}
