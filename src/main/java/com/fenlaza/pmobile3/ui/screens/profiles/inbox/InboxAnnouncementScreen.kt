/*
 * Shows inbox announcements with one page for each product the user can access, switched by a
 * radio group instead of swiping. Loading product access through the trade view model shows a
 * shimmer placeholder. Each new access value rebuilds the pager's page list and hides the radio
 * buttons of products without access. Buttons and pages must keep the same product order, because
 * the checked button's index among the visible buttons picks the page.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentInboxMessageScreenBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccessModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class InboxAnnouncementScreen : BaseFragment() {

    private val mTradeViewModel: TradeViewModel by viewModels()
    private var mBinding : FragmentInboxMessageScreenBinding? = null

    /**
     * Parallel lists that share an index: tab codes, and the pages built from them with
     * InboxStockScreen.newInstance.
     */
    private var mPairProductAndPagers = Pair(ArrayList<Int>(), ArrayList<BaseFragment>())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentInboxMessageScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
    }

    override fun loadData() {
        super.loadData()
        // Skipped when the fragment has no context; the callback toggles the shimmer with the
        // loading state.
        context?.let { mTradeViewModel.getProductAccess(it) { isLoading ->
            showShimmer(isLoading)
        } }
    }

    private fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayoutInbox.setShowShimmer(isShow)
            // The pager stays hidden while loading, so only the shimmer is shown.
            viewpagerInbox.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    private fun initListener() {
        setClickAccountListener()
    }

    private fun initObserver() {
        // Tied to the view lifecycle so updates stop once the view is destroyed; pages are rebuilt
        // before button visibility is set.
        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner){
            initViewPager(it)
            initTabAccountProduct()
        }
    }

    private fun setClickAccountListener(){
        mBinding?.apply {
            // The page follows the position of the checked button among the group's visible
            // children. A null group falls back to page 0, and an id matching no child gives -1.
            rgGroupProduct.setOnCheckedChangeListener { group, checkedId ->
                setCurrentPage(group?.children?.filter { it.visibility == View.VISIBLE }?.indexOfFirst { it.id == checkedId } ?: 0)
            }
        }
    }

    private fun setCurrentPage(currentPage: Int) {
        mBinding?.apply { viewpagerInbox.setCurrentItem(currentPage) }
    }

    private fun initViewPager(productAccess: ProductAccess?) {
        mBinding?.apply {
            // Resets the selection to the general tab, which matches page 0 of the rebuilt list.
            rgGroupProduct.check(generalTab.id)

            // The first tab is always added; the others only when the product is accessible
            mPairProductAndPagers = Pair(ArrayList(), ArrayList())
            addTabInbox(true, -2)
            // The order ST, UT, CFD, FX must match the radio group's child order used in
            // initTabAccountProduct; a null product counts as no access.
            addTabInbox(productAccess?.ST?.access, -1)
            addTabInbox(productAccess?.UT?.access, -5)
            addTabInbox(productAccess?.CFD?.access, -3)
            addTabInbox(productAccess?.FX?.access, -4)

            viewpagerInbox.setFixedAdapter(
                ViewPagerAdapter(this@InboxAnnouncementScreen).apply {
                    setListFragment(ArrayList(mPairProductAndPagers.second))
                }
            )
            // Swiping is off, so only the radio group changes pages.
            viewpagerInbox.setUserInputEnabled(false)
        }
    }

    private fun initTabAccountProduct(){
        mBinding?.apply {
            mTradeViewModel.mProductAccessLiveData.value?.let {
                // Entry 0 stands for the always-shown general tab. Entries are read by child
                // index, so the group may hold at most five children. For example, if only UT is
                // accessible, the visible buttons are general and UT at indices 0 and 1, matching
                // the pages for -2 and -5.
                val data = listOf(
                    ProductAccessModel().apply {
                        access = true
                    },
                    it.ST,
                    it.UT,
                    it.CFD,
                    it.FX,
                    )

                rgGroupProduct.children.forEachIndexed { index, view ->
                    view.visibility =  if (data[index]?.access == true) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun addTabInbox(isEnable: Boolean?, tab: Int){
        // Both null and false add nothing, so the page is left out.
        if (isEnable == true){
            mPairProductAndPagers.first.add(tab)
            mPairProductAndPagers.second.add(InboxStockScreen.newInstance(tab))
        }
    }
}
