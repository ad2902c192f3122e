/*
 * Shows equities news as tabs, one child news page per category. loadData asks the fragment-scoped
 * news view model for stock categories and toggles a shimmer through its callback. The category
 * LiveData observer then updates the empty view and rebuilds the pager and its tab mediator. A
 * view model shared across the dashboard nav graph can request a reload by setting a flag to true,
 * which this screen consumes and resets. The binding and mediator exist only between onCreateView
 * and onDestroyView, so every view access goes through a null-safe binding.
 */
package com.fenlaza.pmobile3.ui.screens.market.newstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentMarketEquitiesScreenBinding
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsShareViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

open class MarketEquitiesScreen : BaseFragment() {

    protected var mMarketEquitiesScreenBinding: FragmentMarketEquitiesScreenBinding? = null

    private val mNewsViewModel: NewsViewModel by viewModels()

    /**
     * Scoped to the dashboard nav graph, so other screens in that graph get this same instance and
     * can raise the reload flag observed below.
     */
    private val mNewsShareViewModel: NewsShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    private var mTabLayoutMediator: TabLayoutMediator? = null

    companion object {
        @JvmStatic
        fun newInstance(): MarketEquitiesScreen {
            return MarketEquitiesScreen()
        }
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // The category name is the stock product value, lowercased; the lambda receives the
            // loading state and drives the shimmer.
            mNewsViewModel.getCategoryNewsByName(
                it, ProductFlag.STOCK.nameID.product.toString().lowerCase(), false
            ) { isShow ->
                showShimmerLoading(isShow)
            }
        }

    }

    protected fun showShimmerLoading(isShow: Boolean) {
        mMarketEquitiesScreenBinding?.apply {
            layoutShimmer.root.visibility = if (isShow) View.VISIBLE else View.GONE
            if (isShow) {
                // Hides the empty view while loading, so the shimmer and the empty message never
                // show together.
                newsEmptyView.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMarketEquitiesScreenBinding = FragmentMarketEquitiesScreenBinding.inflate(inflater)

        return mMarketEquitiesScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    private fun initObserver() {
        mNewsViewModel.mListCategoryEquitiesLiveData.observe(viewLifecycleOwner) { listCategoryEquities ->
            updateEmptyView(listCategoryEquities)
            // A null or empty list only shows the empty view and leaves any earlier pager and tabs
            // as they were.
            if (listCategoryEquities.isNullOrEmpty()) {
                return@observe
            }
            val listFragment = ArrayList<Pair<BaseFragment, String>>().apply {
                listCategoryEquities.forEach {
                    add(Pair(MarketMyNewsScreen.newInstance(it.headlineURI), it.description))
                }
            }
            setupViewPager(listFragment)
        }

        mNewsShareViewModel.isReloadDataEquities.observe(viewLifecycleOwner) {
            if (it) {
                loadData()
                // Resetting the flag keeps the same request from triggering loadData again when
                // the observer re-attaches and receives the latest value.
                mNewsShareViewModel.isReloadDataEquities.postValue(false)
            }
        }
    }

    private fun updateEmptyView(listCategoryEquities: List<Any>?) {
        mMarketEquitiesScreenBinding?.apply {
            newsEmptyView.visibility = if (listCategoryEquities.isNullOrEmpty()) View.VISIBLE else View.GONE
            newsEmptyView.setData(R.drawable.ic_empty_stock_ana, getString(R.string.emptyNewsLabel), isVisible)
        }
    }

    fun setupViewPager(listFragment: List<Pair<BaseFragment, String?>>) {
        mMarketEquitiesScreenBinding?.apply {

            // initialize
            tabLayoutNews.setFontForTab()
            val pagerAdapter = ViewPagerAdapter(this@MarketEquitiesScreen)
            pagerAdapter.setListFragment(ArrayList(listFragment.map { it.first }))
            viewPagerNews.setFixedAdapter(pagerAdapter)
            // Swiping is disabled, so pages change only by tapping tabs.
            viewPagerNews.isUserInputEnabled = false

            // initialize tab with viewPager
            mTabLayoutMediator?.detach()
            mTabLayoutMediator = TabLayoutMediator(tabLayoutNews, viewPagerNews) { tab, position ->
                tab.text = listFragment[position].second
                TooltipCompat.setTooltipText(tab.view, null)
            }
            mTabLayoutMediator?.attach()
        }
    }

    fun updateData() {
        mMarketEquitiesScreenBinding?.apply {
            val fragment: Fragment? =
                childFragmentManager.findFragmentByTag("f" + viewPagerNews.currentItem)
            if (fragment is MarketMyNewsScreen) {
                fragment.loadData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the mediator and binding so they do not outlive the destroyed view.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
        mMarketEquitiesScreenBinding = null
    }
}
