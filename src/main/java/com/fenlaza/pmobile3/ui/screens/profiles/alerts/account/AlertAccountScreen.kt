/*
 * Shows account alert pages in a pager, one page for each product group the user can access.
 * loadData asks the view model for product access and shows a shimmer while the request is
 * loading. Each access result that arrives builds the pager pages, shows only the matching toggle
 * tabs and checks the first visible tab. Checking a tab restyles every tab's text and moves the
 * pager to that tab's position among the visible tabs.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.AccountAlertType
import com.fenlaza.pmobile3.constant.TypeAlertAccount
import com.fenlaza.pmobile3.databinding.FragmentAlertAccountBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

/**
 * productType chooses which tab is checked when the listener is set up; null leaves the choice to
 * the access result.
 */
class AlertAccountScreen(
    private var productType: String? = null
) : BaseFragment() {
    private var mBinding: FragmentAlertAccountBinding? = null
    /**
     * Parallel lists of type strings and their page fragments, holding only the accessible groups
     * in the order stock, UT, CFD, futures/FX, and rebuilt on each access result.
     */
    private var mListChildFragment: Pair<ArrayList<String>, ArrayList<BaseFragment>>? = null
    private val mTradeViewModel by viewModels<TradeViewModel>()

    override fun loadData() {
        super.loadData()
        // With no context attached, no request is made and the shimmer is left unchanged.
        context?.let { mTradeViewModel.getProductAccess(it) { loading -> showShimmerLoading(loading) } }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        mBinding?.layoutShimmer?.root?.setShowShimmer(isShow)
        // Either the shimmer or the data layout is visible, never both.
        mBinding?.layoutData?.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentAlertAccountBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
    }

    private fun initListener() {
        setClickAccountListener()
    }

    private fun setClickAccountListener() {
        mBinding?.apply {
            rgGroupProduct.setOnCheckedChangeListener(object :
                SingleSelectToggleGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    group: SingleSelectToggleGroup?, checkedId: Int
                ) {
                    group?.children?.forEach {
                        val materialButton = it as? CustomMaterialToggleButton
                        materialButton?.binding?.tvText?.setFontFamilySelectedText(
                            it.id == checkedId
                        )
                    }
                    // The index counts the visible children of the toggle group, as the pager holds
                    // pages only for the visible tabs.
                    val index = group?.children?.filter { it.visibility == View.VISIBLE }?.indexOfFirst { it.id == checkedId }
                    // Example: if only the UT and CFD tabs are visible and CFD is checked, the
                    // index is 1, which is the CFD page because the pager holds only the UT and
                    // CFD pages.
                    if (index != null) {
                        vpProductType.currentItem = index
                    }
                }

            })

            // STOCK or EQ selects the stock tab, CFD or CFDDMA the CFD tab, UT the fund tab, and
            // any other non-null value the futures/FX tab. The listener is registered above, so
            // these checks also move the pager.
            productType?.let {
                when (it) {
                    AccountAlertType.STOCK.name, AccountAlertType.EQ.name -> stockTab.isChecked =
                        true
                    AccountAlertType.CFD.name, AccountAlertType.CFDDMA.name -> cfdTab.isChecked =
                        true
                    AccountAlertType.UT.name -> fundTab.isChecked = true
                    else -> futFxTab.isChecked = true

                }
            }
        }
    }

    private fun initObserver() {
        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner, {
            // The pages are built before the tabs, so the first-visible-tab check that follows
            // moves the pager to a page that exists.
            initViewPager(it)
            initTabAccountProduct()
        })
    }

    private fun initViewPager(productAccess: ProductAccess?) {
        mListChildFragment = Pair(arrayListOf(), arrayListOf())
        addAlertAccountTab(productAccess?.st?.access, TypeAlertAccount.STOCK.type)
        addAlertAccountTab(productAccess?.ut?.access, TypeAlertAccount.UT.type)
        addAlertAccountTab(productAccess?.cfd?.access, TypeAlertAccount.CFD.type)
        addAlertAccountTab(productAccess?.ft?.access, TypeAlertAccount.FUT_FX.type)
        val adapter = ViewPagerAdapter(this@AlertAccountScreen)
        mListChildFragment?.second?.let {
            adapter.setListFragment(it)
        }
        mBinding?.vpProductType?.setFixedAdapter(adapter)
        // Swiping is off, so the page changes only through the tabs.
        mBinding?.vpProductType?.isUserInputEnabled = false
    }

    private fun initTabAccountProduct() {
        // Reads the LiveData's current value, and returns without touching the tabs when it is
        // null.
        val list =
            mTradeViewModel.mProductAccessLiveData.value.let {
                if (it == null) return
                listOf(
                    it.st, it.ut, it.cfd, it.ft
                )
            }

        mBinding?.apply {
            // The tab at position i is visible only if entry i of the st, ut, cfd, ft list has
            // access true. Any child past the fourth finds no entry and is hidden.
            rgGroupProduct.children.forEachIndexed { index, childView ->
                childView.visibility = if (list.getOrNull(index)?.access == true)
                    View.VISIBLE
                else
                    View.GONE
            }

            // select first item
            val first = rgGroupProduct.children.filter { it.visibility == View.VISIBLE }
            (first.firstOrNull() as? RadioButton)?.isChecked = true
        }

    }

    /**
     * Access that is null or false adds neither a type nor a page.
     */
    private fun addAlertAccountTab(access: Boolean?, type: String) {
        if (access == true) {
            mListChildFragment?.apply {
                this.first.add(type)
                this.second.add(AlertAccountTabScreen.newInstance(type))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here turns the later binding calls into no-ops while the fragment
        // outlives its view.
        mBinding = null
    }

    companion object {
        const val ARG_PRODUCT_TYPE = "ARG_PRODUCT_TYPE"
    }
}
