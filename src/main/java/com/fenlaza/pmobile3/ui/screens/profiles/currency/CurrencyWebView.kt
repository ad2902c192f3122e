/*
 * Hosts currency conversion as two toggle tabs, stock and CFD, over a pager of two
 * ConvertCurrencyTab pages. The product passed to newInstance picks the starting tab.
 * setUIByProductAccess shows each toggle only when the matching access flags are true. A toggle
 * change goes through onCheckedChanged to selectedTab, which syncs the check state, the label font
 * and the pager page. selectedTab also writes the chosen product to the parent fragment, so this
 * fragment must sit inside a DepositTabScreen.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentCurrencyConversionBinding
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.profiles.DepositTabScreen
import com.fenlaza.pmobile3.ui.screens.profiles.currency.tabcurrency.ConvertCurrencyTab

class CurrencyWebView : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {
    companion object {
        /**
         * These indices must match the order of the fragments handed to the adapter in setUpPager.
         */
        const val TAB_STOCK = 0
        const val TAB_CFD = 1

        @JvmStatic
        fun newInstance(product: String) = CurrencyWebView().apply {
            arguments = bundleOf(
                "MARKET_TAB_SCREEN" to product,
            )
        }
    }

    private var productType = ""
    private var mBinding: FragmentCurrencyConversionBinding? = null
    private var mCurrentProductAccess: ProductAccess? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The product string is stored once here and later used to pick the pager's starting
            // page.
            productType = it.getString("MARKET_TAB_SCREEN", "") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCurrencyConversionBinding.inflate(inflater)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()

    }

    private fun initListener() {
        mBinding?.llHeaderCurrency?.setOnCheckedChangeListener(this)
    }

    private fun initView() {
        // This reapplies the stored access, so toggle visibility survives view recreation without
        // a new call.
        setUIByProductAccess(mCurrentProductAccess)

        mBinding?.apply {

            // The compare ignores case, and a missing argument gives false, so the stock tab is
            // chosen.
            val isCFDProduct = arguments?.getString("MARKET_TAB_SCREEN")
                .equals(ProductFlag.CFD.nameID.product, true)
            iclStock.setText(
                getString(if (mainActivity?.isShowBonds == true) R.string.stocksAndFundsBondsLabel else R.string.stocksAndFundsLabel)
            )
            iclCFD.setText(resources.getString(R.string.cfdLabel))

            // initListener runs after initView, so this first check does not come back through
            // onCheckedChanged.
            selectedTab(if (isCFDProduct) iclCFD else iclStock)
            setUpPager()
        }
    }

    /**
     * Only the first non-null access is stored. For example, a call with A while nothing is stored
     * saves A; a later call with B sets visibility from B but keeps A. Before the view exists the
     * binding is null, so a call only stores the value.
     */
    fun setUIByProductAccess(productAccess: ProductAccess? = mCurrentProductAccess) {
        if (mCurrentProductAccess == null) mCurrentProductAccess = productAccess
        mBinding?.apply {
            // The stock toggle appears if any of ST, UT or BO grants access, while CFD depends on
            // its own flag. A null access hides both.
            iclStock.isVisible =
                productAccess?.ST?.access == true || productAccess?.UT?.access == true || productAccess?.BO?.access == true
            iclCFD.isVisible = productAccess?.CFD?.access == true
        }
    }

    private fun setUpPager() {
        mBinding?.apply {
            val viewPagerAdapter = ViewPagerAdapter(this@CurrencyWebView)
            // The list order is stock first, then CFD, matching TAB_STOCK and TAB_CFD.
            viewPagerAdapter.setListFragment(
                arrayListOf(
                    ConvertCurrencyTab.newInstance(0, ProductFlag.STOCK.nameID.product),
                    ConvertCurrencyTab.newInstance(1, ProductFlag.CFD.nameID.product)
                )
            )
            pagerCurrency.setFixedAdapter(viewPagerAdapter)
            pagerCurrency.offscreenPageLimit = pagerCurrency.childCount
            // Swiping is off, so pages change only through the toggles.
            pagerCurrency.isUserInputEnabled = false
            // This jumps straight to the starting page, without animation, once the adapter is in
            // place.
            pagerCurrency.setCurrentItem(if (productType == ProductFlag.CFD.nameID.product) TAB_CFD else TAB_STOCK,
                false)
        }
    }

    private fun selectedTab(tab: View) {
        mBinding?.apply {
            // check is called only when the toggle is not yet checked. If the group notifies
            // onCheckedChanged, the re-entered selectedTab finds it checked and does not loop.
            if (tab == iclStock && !iclStock.isChecked) {
                llHeaderCurrency.check(iclStock.id)
            }
            iclStock.binding.tvText.setFontFamilySelectedText(tab == iclStock)

            if (tab == iclCFD && !iclCFD.isChecked) {
                llHeaderCurrency.check(iclCFD.id)
            }
            iclCFD.binding.tvText.setFontFamilySelectedText(tab == iclCFD)

            // The page follows the tab, and the chosen product is then written to the parent; the
            // cast requires the parent fragment to be a DepositTabScreen.
            pagerCurrency.setCurrentItem(if (tab == iclStock) TAB_STOCK else TAB_CFD)

            (parentFragment as DepositTabScreen).productValue = (if (tab == iclStock) ProductFlag.STOCK.nameID.product else ProductFlag.CFD.nameID.product).toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view; later calls that go through mBinding do nothing
        // until onCreateView runs again.
        mBinding = null
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mBinding?.apply {
            // Any id other than the two toggles is ignored.
            when (checkedId) {
                iclStock.id -> {
                    selectedTab(iclStock)
                }
                iclCFD.id -> {
                    selectedTab(iclCFD)
                }
            }
        }

    }

}
