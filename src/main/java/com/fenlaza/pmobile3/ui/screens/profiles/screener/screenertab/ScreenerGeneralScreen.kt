/*
 * Hosts the Poems Screener and My Screener tabs in a ViewPager whose tabs are bound by
 * TabLayoutMediator, and shares a ScreenerShareViewModel with the rest of the screener navigation
 * graph. onCreate reads the product access argument and rebuilds the view model's default
 * instrument filters. onViewInitialized then sets up the pager, back button, mode observer and
 * result listener, in that order. The view model's currentTab links pager selection, the top
 * icon's search action and back handling. Back presses first pop the current tab's child back
 * stack and leave this screen only when that stack is shallow.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.screenertab

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.InstrumentEnum
import com.fenlaza.pmobile3.constant.ScreenerMode
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.databinding.FragmentScreenerGeneralBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.ProductAccessScreenerModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerShareViewModel

/**
 * @brief Man hinh screen general nay la fragment se la fragment cha cua 2 fragment con la poems screener va my screener
    trong day se handle view event va logic
 * @see ScreenerTabScreen
 * @see ScreenerShareViewModel
 */
class ScreenerGeneralScreen : BaseCacheFragment<FragmentScreenerGeneralBinding>() {

    /**
     * Created in initViewPager for each new view; while it is null, handleBackPressed finds no
     * count and falls through to the nav controller pop.
     */
    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * List position is the tab position: index 0 is Poems Screener and index 1 is My Screener,
     * which INDEX_OF_TAB_MY_SCREENER relies on; the instances are created once per fragment and
     * reused when the view is recreated.
     */
    private var listFragment: ArrayList<BaseFragment> = arrayListOf(
        ScreenerTabScreen.newInstance(ScreenerTab.POEMS_SCREENER),
        ScreenerTabScreen.newInstance(ScreenerTab.MY_SCREENER)
    )

    // view model shared within the screener nav graph
    private val navGraphBackStackEntry: Lazy<NavBackStackEntry> = lazy(ScreenerGeneralBackStackEntryProducer(this, R.id.nav_graph_screener))
    /**
     * Both producers receive the same lazy back stack entry, so the graph entry is resolved once,
     * on the first use of shareViewModel in onCreate.
     */
    private val shareViewModel by createViewModelLazy(ScreenerShareViewModel::class, ScreenerGeneralViewModelStoreProducer(navGraphBackStackEntry, null), factoryProducer = ScreenerGeneralFactoryProducer(null, navGraphBackStackEntry, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments or without a product access model, defaultInstruments keeps whatever
        // the shared view model already held.
        arguments?.let {

            // get product access screener
            val productAccessScreener = it.getParcelable<ProductAccessScreenerModel>(PRODUCT_ACCESS_KEY)
            // Clearing first keeps a recreated fragment from appending duplicates; ALL is always
            // first, then the others in fixed order, e.g. ST "true", CFD null, CFDDMA "true", UT
            // "false" gives ALL, STOCKS, CFD.
            productAccessScreener?.let { item ->
                shareViewModel.defaultInstruments.clear()
                shareViewModel.defaultInstruments.add(
                    FlowLayoutItemModel(
                        InstrumentEnum.ALL.title,
                        InstrumentEnum.ALL.titleShort,
                    )
                )
                // Only the exact string "true" enables a type; null, "false" or "TRUE" leave it
                // out.
                if (item.ST?.searchEnabled == "true") {
                    shareViewModel.defaultInstruments.add(
                        FlowLayoutItemModel(
                            InstrumentEnum.STOCKS.title,
                            InstrumentEnum.STOCKS.titleShort,
                        )
                    )
                }
                // Either CFD flag adds a single CFD entry, never two.
                if (item.CFD?.searchEnabled == "true" || item.CFDDMA?.searchEnabled == "true") {
                    shareViewModel.defaultInstruments.add(
                        FlowLayoutItemModel(
                            InstrumentEnum.CFD.title,
                            InstrumentEnum.CFD.titleShort,
                        )
                    )
                }
                if (item.UT?.searchEnabled == "true") {
                    shareViewModel.defaultInstruments.add(
                        FlowLayoutItemModel(
                            InstrumentEnum.UT.title,
                            InstrumentEnum.UT.titleShort,
                        )
                    )
                }
                if (item.ETF?.searchEnabled == "true") {
                    shareViewModel.defaultInstruments.add(
                        FlowLayoutItemModel(
                            InstrumentEnum.ETF.title,
                            InstrumentEnum.ETF.titleShort,
                        )
                    )
                }

            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentScreenerGeneralBinding {
        return FragmentScreenerGeneralBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // initViewPager must run before onObserve, because the observer's MODE_GENERAL branch
        // reads viewPager.currentItem to decide the edit icon's visibility.
        initViewPager()
        initView()
        onObserve()
        initFragmentResultListener()
    }

    private fun initFragmentResultListener() {
        // Registered on the activity's fragment manager and bound to the view lifecycle; any
        // result under this key jumps to My Screener, and its bundle is ignored.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_SAVE_SCREENER", viewLifecycleOwner)
        { _, _ ->
            mBinding?.viewPager?.currentItem = INDEX_OF_TAB_MY_SCREENER
        }
    }

    private fun onObserve() {
        // LiveData redelivers the latest mode to each new view, so the icon is restored after view
        // recreation.
        shareViewModel.screenerMod.observe(viewLifecycleOwner) {
            handleTopIcon(it)
        }
    }

    private fun initView() {
        mBinding?.apply {
            btBack.setOnClickListener {
                handleBackPressed()
            }
        }
    }

    private fun initViewPager() {
        pagerAdapter = ViewPagerAdapter(this)
        pagerAdapter?.setListFragment(listFragment)
        mBinding?.apply {
            viewPager.adapter = pagerAdapter
            // With two pages, a limit of 1 keeps both tab fragments alive while either is shown.
            viewPager.offscreenPageLimit = 1
            // Swiping is disabled, so pages change only through tab clicks or code.
            viewPager.isUserInputEnabled = false
            // The pager does not restore its own position; the position comes from
            // shareViewModel.currentTab on the next line instead.
            viewPager.isSaveEnabled = false
            viewPager.setCurrentItem(shareViewModel.currentTab, false)
            // Keeps currentTab in step with the pager, since handleOnClickSearch and
            // handleBackPressed read it.
            viewPager.onPageSelected {
                shareViewModel.currentTab = it
            }

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = ScreenerTab.get(position).value
            }.attach()

            // Added after attach and setCurrentItem, so the initial selection does not reach this
            // listener; the block below styles the first tab by hand.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setTabTypeface(tab, 500)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    setTabTypeface(tab, 400)
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // init first tab
            tabLayout.getTabAt(shareViewModel.currentTab)
                ?.let { tabAt ->
                    setTabTypeface(tabAt, 500)
                }
        }
    }

    /**
     * On API 28 and higher this sets weight 500 or 400 on the tab's TextView children; below that,
     * both weights fall back to DEFAULT_BOLD, so selected and unselected tabs look alike.
     */
    private fun setTabTypeface(
        tab: TabLayout.Tab,
        weight: Int
    ) {
        for (i in 0 until tab.view.childCount) {
            val tabView = tab.view.getChildAt(i)
            if (tabView is TextView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tabView.typeface = Typeface.create(null, weight, false)
                } else {
                    tabView.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
    }

    /**
     * MODE_DETAIL shows a search icon, MODE_SEARCH hides it (INVISIBLE keeps its space),
     * MODE_GENERAL shows edit only on My Screener, and other modes leave the icon as it was;
     * visibility is recomputed only when the mode changes, not on a tab switch.
     */
    fun handleTopIcon(mode: ScreenerMode) {
        mBinding?.apply {
            when (mode) {
                ScreenerMode.MODE_DETAIL -> {
                    icEdit.visibility = View.VISIBLE
                    icEdit.setImageResource(R.drawable.ic_search)
                    icEdit.setOnClickListener {
                        handleOnClickSearch()
                    }
                }
                ScreenerMode.MODE_SEARCH -> {
                    icEdit.visibility = View.INVISIBLE
                }
                ScreenerMode.MODE_GENERAL -> {
                    icEdit.setImageResource(R.drawable.ic_edit_screener)
                    icEdit.visibility = if(ScreenerTab.get(viewPager.currentItem) != ScreenerTab.MY_SCREENER)
                        View.INVISIBLE else View.VISIBLE
                    icEdit.setOnClickListener {
                        handleOnClickEdit()
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun handleOnClickEdit() {
        findNavController().navigateWithAnim(R.id.editScreenerTab)
    }

    private fun handleOnClickSearch() {
        // Posts to the LiveData for the current tab; an index matching neither tab does nothing.
        when (shareViewModel.currentTab) {
            ScreenerTab.POEMS_SCREENER.index -> shareViewModel.navigateToSearchPoemsInform.postValue(true)
            ScreenerTab.MY_SCREENER.index -> shareViewModel.navigateToSearchMineInform.postValue(true)
        }
    }

    /**
     * Example: a child stack count of 2 resets the tab's sort and pops once, 3 pops once, while 0,
     * 1 or null pops this whole screen from the nav controller.
     */
    fun handleBackPressed() {
        val count = pagerAdapter?.getItem(shareViewModel.currentTab)?.childFragmentManager?.backStackEntryCount
        //Trong trường hợp hiện đang back trong Màn thông tin sâu (thông tin kết quả my screener, search poems hay search mine) thì pop back về màn search kết quả (Fragment cha)
        if(count != null && count > 1) {
            // The sort reset happens before the pop, while the detail screen is still on top of
            // the child stack.
            if (count == INDEX_OF_DETAIL_SCREEN_IN_BACKSTACK) {
                shareViewModel.resetStateSort(shareViewModel.currentTab)
            }
            pagerAdapter?.getItem(shareViewModel.currentTab)?.childFragmentManager?.popBackStack()
        } else {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val PRODUCT_ACCESS_KEY = "PRODUCT_ACCESS_KEY"
        /**
         * Must equal the position of MY_SCREENER in listFragment.
         */
        const val INDEX_OF_TAB_MY_SCREENER = 1
        /**
         * A child back stack count of exactly 2 is treated as the detail screen being on top.
         */
        const val INDEX_OF_DETAIL_SCREEN_IN_BACKSTACK = 2
    }

}
