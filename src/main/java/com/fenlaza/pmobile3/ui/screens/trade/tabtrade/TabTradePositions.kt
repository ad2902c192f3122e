/*
 * Shows the trade positions screen: a ViewPager2 of TabMoreTrade pages, one per position submodule
 * in the cached module config, with a TabLayout of titles and a toggle group for intraday, holding
 * and foreign share holding. The mode integer in mTypeMode doubles as the pager page index. Tab
 * clicks, toggle clicks and activity fragment results all end in setTabSelected, which moves the
 * pager, syncs the toggles and stores the index in PrefData.mIndexTabPosition. A disclaimer from
 * the view model is shown until the user agrees, and the agreement is kept in PrefUtil.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.TradePositionSubModule
import com.fenlaza.pmobile3.constant.TradeSubModule
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade
import com.fenlaza.pmobile3.databinding.FragmentTabTradePositionsBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.dialog.DisclaimerDialog
import com.fenlaza.pmobile3.ui.screens.market.newstab.MarketNewsTab
import com.fenlaza.pmobile3.viewmodels.trade.TabTradePositionsViewModel

/**
 * Acts as its own toggle-group listener, which initEvents registers on contentTab.
 */
open class TabTradePositions : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?.let and
     * quietly does nothing while no view exists.
     */
    private var mTabTradePositionsBinding: FragmentTabTradePositionsBinding? = null
    /**
     * Replaced by a new adapter in initViewPager on each view creation, so the instance made in
     * onCreate only serves until then.
     */
    private var mViewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Starts as INTRADAY. The value is used both as a mode and as the ViewPager2 page index, so a
     * page's position has to equal its mode value for the right page to show.
     */
    private var mTypeMode: Int = TypeModeTabPositionTrade.INTRADAY.value
    /**
     * Rebuilt from the module config in initViewPager and handed to the adapter, so its order is
     * the page order.
     */
    var mListFragment = arrayListOf<BaseFragment?>()
    /**
     * Kept index-aligned with mListFragment; TabLayoutMediator reads the title for page n at index
     * n.
     */
    var listTradePositionsTitle :ArrayList<String> = ArrayList()

    companion object{
        const val HOLDING_TYPE = "HOLDING_TYPE"
        const val ARG_FROM_STOCK = "ARG_FROM_STOCK"
        @JvmStatic
        fun newInstance(isFromStock: Boolean = false) = TabTradePositions().apply {
            arguments = bundleOf(
                ARG_FROM_STOCK to isFromStock
            )
        }
    }
        private val viewModel: TabTradePositionsViewModel by viewModels()
        private var isFromStock:Boolean = false
        private val mainViewModel: TabTradePositionsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when the fragment was created without arguments.
        isFromStock = arguments?.getBoolean(ARG_FROM_STOCK, false) ?: false
        mViewPagerAdapter = ViewPagerAdapter(this)
    }

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    fun getTabTradePositionBinding() = mTabTradePositionsBinding

    /**
     * Reloads the page at index mTypeMode through the adapter, then calls loadData on every
     * TabMoreTrade page as well. Nothing runs while the binding is null.
     */
    override fun loadData() {
        super.loadData()
        mTabTradePositionsBinding?.let {
            //get data fragment
         mViewPagerAdapter?.getItem(mTypeMode)?.loadData()

            //get data fragment from MOre context menu
            if(mListFragment !=null && mListFragment.isNotEmpty()){
                mListFragment.forEach {
                    if(it is TabMoreTrade){
                        it.loadData()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mTabTradePositionsBinding = FragmentTabTradePositionsBinding.inflate(inflater)
        return mTabTradePositionsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: initViews checks the intraday toggle, initViewPager builds the pages, and
        // only then can setTabSelected move to the stored index. setTabSelected does not change
        // mTypeMode, so mTypeMode stays INTRADAY until a tab, toggle or result changes it.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewPager()
        setTabSelected(PrefData.mIndexTabPosition)
        initEvents()
        initListener()
        observerData()
    }
    fun observerData() {
        // Attaches the observer only once the view lifecycle first reaches RESUMED; after that
        // LiveData delivers updates whenever the view is active.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.datasDisclaimer.observe(viewLifecycleOwner) { model ->
                var textDisclaimer: String? = null
                if (model != null) {
                    // An empty disclaimer counts as none, so "" becomes null here.
                    textDisclaimer = model.disclaimer?.ifEmpty { null }
                }
                // With no disclaimer text the user is treated as having agreed, and the flag is
                // stored so later non-empty disclaimers are not shown either.
                if (textDisclaimer == null) {
                    PrefUtil.getInstance(requireContext())
                        .putValue("KEY_DISCLAIMER_WAS_AGREE", true)
                } else {
                    val isAgree = PrefUtil.getInstance(requireContext())
                        .getValue("KEY_DISCLAIMER_WAS_AGREE", false)
                    // The dialog is shown only while the stored flag is false; the flag turns true
                    // only from the dialog's callback or when no disclaimer text arrives.
                    if (!isAgree) {
                        showDisclaimerDialog(textDisclaimer)
                    }
                }
            }
        }
    }

    /**
     * The callback stores the agreement. The two view model calls run right after the dialog is
     * shown, not after the user agrees.
     */
    private fun showDisclaimerDialog(content: String) {
        DisclaimerDialog.showDialog(
            requireActivity().supportFragmentManager,
            content
        ) {
            PrefUtil.getInstance(requireContext())
                .putValue("KEY_DISCLAIMER_WAS_AGREE", true)
        }
        viewModel.setShowDisClaimer(false)
        viewModel.isVerifySessionTimeoutSuccess(false)
    }
    /**
     * All three listeners are tied to viewLifecycleOwner, so they are removed when the view is
     * destroyed and registered again on the next onViewCreated.
     */
    private fun initListener(){
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_GO_TO_TAB_PORTFOLIO_FROM_POSITION_TRADE", viewLifecycleOwner) { _, bundle ->
            context?.let {
                val accountType = PrefUtil.getInstance(it).getValue("KEY_ACCOUNT_ID", "")
                // For CASH_PLUS, MARGIN and PREPAID accounts the mode is left unchanged and the
                // current page is simply re-selected. For other accounts IS_HOLDINGS_TYPE picks
                // HOLDING_TYPE2, otherwise CLI_PORTFOLIO.
                if( accountType != AccountType.CASH_PLUS.accountType && accountType != AccountType.MARGIN.accountType && accountType != AccountType.PREPAID.accountType) {
                    if (bundle.getBoolean("IS_HOLDINGS_TYPE")) {
                        mTypeMode = TypeModeTabPositionTrade.HOLDING_TYPE2.value
                        PrefData.mIndexTabPosition = TypeModeTabPositionTrade.HOLDING_TYPE2.value
                    } else {
                        mTypeMode = TypeModeTabPositionTrade.CLI_PORTFOLIO.value
                        PrefData.mIndexTabPosition = TypeModeTabPositionTrade.CLI_PORTFOLIO.value
                    }
                }
                setTabSelected(mTypeMode)
            }
        }
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_GO_TO_TAB_PORTFOLIO", viewLifecycleOwner) { _, bundle ->
            setTabSelected(TypeModeTabPositionTrade.CLI_PORTFOLIO.value)
        }
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_GO_TO_TAB_HOLDINGS_TRADE", viewLifecycleOwner) { _, bundle ->
            setTabSelected(TypeModeTabPositionTrade.HOLDING_TYPE2.value)
        }
    }

    /**
     * Clears the MainActivity flag before the superclass pause runs; onResume sets it again after
     * the superclass resume.
     */
    override fun onPause() {
        (activity as? MainActivity )?.inPositionFragment = false

        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity )?.inPositionFragment = true
        setSensitivePage(true)
    }

    /**
     * The toggle group is hidden for CASH_PLUS, MARGIN and PREPAID accounts. The foreign share
     * holding toggle shows only for CASH_TRADING. A missing account id reads as "" and matches
     * none of these.
     */
    private fun initViews() {
        mTabTradePositionsBinding?.let {
             activity?.let { ct ->
                 val accountType = PrefUtil.getInstance(ct).getValue("KEY_ACCOUNT_ID", "")
                 val isAllowMarginUser = (accountType == AccountType.CASH_PLUS.accountType || accountType == AccountType.MARGIN.accountType || accountType == AccountType.PREPAID.accountType)
                 val isHidden = (accountType == AccountType.CASH_TRADING.accountType)
                 mTabTradePositionsBinding!!.contentTab.isVisible =   !isAllowMarginUser
                 mTabTradePositionsBinding!!.tvForeignShareHolding.isVisible = isHidden
                 it.tvInstraday.isChecked = true
             }
        }
    }

    private fun initViewPager() {
        var tabTitleName = arrayListOf<String>()
        mListFragment.clear()
        listTradePositionsTitle.clear()
        // Walks TRADE, then POSITION, then its submodules in sequence order. Unknown keys are
        // skipped, and a missing config at any level leaves both lists empty, which gives a pager
        // with no pages.
        PrefData.moduleConfig?.modules?.firstOrNull{ it.moduleKey == MainModule.TRADE.moduleName }?.submodules
            ?.firstOrNull { it.moduleKey == TradeSubModule.POSITION.tradeSubModule }?.submodules?.sortedBy{it.sequence}
            ?.forEach {
                val keys =it
                when (keys.moduleKey)
                { TradePositionSubModule.INTRADAY.tradePositionSubModule->
                {   listTradePositionsTitle.add(getString(R.string.intradayLabel))
                    tabTitleName.add(TradePositionSubModule.INTRADAY.tradePositionSubModule)
                    mListFragment.add(TabMoreTrade.newInstance( TypeModeTabPositionTrade.INTRADAY.value, isFromStock))
                }
                    // HOLDING_TYPE1 and HOLDING_TYPE2 share the same holding label, so the tab
                    // listener cannot tell them apart by text.
                    TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule-> {
                        listTradePositionsTitle.add(getString(R.string.holdingLabel))
                        tabTitleName.add(TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule)
                        mListFragment.add(TabMoreTrade.newInstance( TypeModeTabPositionTrade.HOLDING_TYPE1.value, isFromStock))
                    }
                    TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule->{
                        listTradePositionsTitle.add(getString(R.string.holdingLabel))
                        tabTitleName.add(TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule)
                        mListFragment.add(TabMoreTrade.newInstance( TypeModeTabPositionTrade.HOLDING_TYPE2.value, isFromStock))
                    }
                    TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule->{
                        listTradePositionsTitle.add(getString(R.string.portfolioLabel))
                        tabTitleName.add(TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule)
                        mListFragment.add(TabMoreTrade.newInstance( TypeModeTabPositionTrade.CLI_PORTFOLIO.value, isFromStock))
                    }
                }

            }
        // Stores the key of the first built tab as the selected name. If no tab was built, the
        // previous value stays.
        when(tabTitleName.firstOrNull()){
            TradePositionSubModule.INTRADAY.tradePositionSubModule ->  PrefData.tabselectionName = TradePositionSubModule.INTRADAY.tradePositionSubModule
            TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule ->PrefData.tabselectionName = TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule
            TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule ->PrefData.tabselectionName = TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule
            TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule -> PrefData.tabselectionName = TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule
        }
        mTabTradePositionsBinding?.let { it ->
                var mViewPagerAdapter = ViewPagerAdapter(this)
                mViewPagerAdapter.listFragment = mListFragment
                this@TabTradePositions.mViewPagerAdapter = mViewPagerAdapter
                it.vpgPositionDetail.setFixedAdapter(mViewPagerAdapter)
                // Keeps every page alive off screen so switching modes does not rebuild them. With
                // no pages the default limit applies.
                it.vpgPositionDetail.offscreenPageLimit = if(mListFragment.size == 0)
                    ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else mListFragment.size
                // Turns off swiping, so the page changes only through currentItem in
                // setTabSelected.
                it.vpgPositionDetail.isUserInputEnabled = false

                TabLayoutMediator(it.tabLayoutTitle, it.vpgPositionDetail) { tab, position ->
                    tab.text = listTradePositionsTitle[position]
                }.attach()

            it.tabLayoutTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Matches the selected tab by its title text. A null text becomes the
                        // string "null" and matches no branch.
                        val tabText = tab?.let { selected -> it.tabLayoutTitle.getTabAt(selected.position) }?.text.toString()
                        when (tabText){
                              getString(R.string.intradayLabel)-> {
                                  PrefData.tabselectionName = TradePositionSubModule.INTRADAY.tradePositionSubModule
                                  mTypeMode = TypeModeTabPositionTrade.INTRADAY.value
                                  setTabSelected(mTypeMode)
                              }
                                getString(R.string.holdingLabel)-> {
                                    // The holding title does not say which holding type it is, so
                                    // the config is walked again. If both types are present, each
                                    // is selected in turn and the later one in sequence order
                                    // wins. For example, with HOLDING_TYPE1 at sequence 2 and
                                    // HOLDING_TYPE2 at sequence 3, the mode ends as HOLDING_TYPE2.
                                    PrefData.moduleConfig?.modules?.firstOrNull{ it.moduleKey == MainModule.TRADE.moduleName }?.submodules
                                        ?.firstOrNull { it.moduleKey == TradeSubModule.POSITION.tradeSubModule }?.submodules?.sortedBy{it.sequence}
                                        ?.forEach {sub ->
                                            val key =sub
                                            when (key.moduleKey) {
                                            TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule -> {
                                              PrefData.tabselectionName = TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule
                                              mTypeMode = TypeModeTabPositionTrade.HOLDING_TYPE1.value
                                              setTabSelected(mTypeMode)
                                              }
                                           TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule -> {
                                              PrefData.tabselectionName = TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule
                                              mTypeMode = TypeModeTabPositionTrade.HOLDING_TYPE2.value
                                              setTabSelected(mTypeMode)
                                              }}
                                        }
                                }
                             getString(R.string.portfolioLabel)->
                          {  PrefData.tabselectionName = TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule
                              mTypeMode = TypeModeTabPositionTrade.CLI_PORTFOLIO.value
                              setTabSelected(mTypeMode)
                          }
                        }
                    }
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        //do nothing
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        //do nothing
                    }

                })

                // add margins around each tab view
                val tabCount: Int = it.tabLayoutTitle.tabCount
                for (i in 0 until tabCount) {
                    // Relies on the TabLayout's first child being the ViewGroup that holds one
                    // view per tab; child i is the view for tab i.
                    val vgTab = it.tabLayoutTitle.getChildAt(0) as ViewGroup
                    val tabViewChild: View = vgTab.getChildAt(i)
                    val layoutParams = tabViewChild.layoutParams as ViewGroup.MarginLayoutParams
                    // Adds 4dp on the left and right and 8dp on the top and bottom, then requests
                    // a layout so the new margins take effect.
                    layoutParams.setMargins(MarketNewsTab.Utils.dpToPx(4),
                        MarketNewsTab.Utils.dpToPx(8), MarketNewsTab.Utils.dpToPx(4),
                        MarketNewsTab.Utils.dpToPx(8)
                    )
                    tabViewChild.requestLayout()
                }

            }
    }

    private fun initEvents() {
        // set click item for toggle group
        mTabTradePositionsBinding?.let {
            it.contentTab.setOnCheckedChangeListener(this)
        }
    }

    /**
     * Only the intraday, HOLDING_TYPE2 and foreign share holding modes check a toggle. Any other
     * value, such as CLI_PORTFOLIO, leaves all three unchecked while the pager still moves to that
     * index.
     */
    private fun setTabSelected(tab: Int) {
        PrefData.mIndexTabPosition = tab
        mTabTradePositionsBinding?.let {
            it.vpgPositionDetail.currentItem = tab
            it.tvInstraday.isChecked = tab == TypeModeTabPositionTrade.INTRADAY.value
            it.tvHolding.isChecked = tab == TypeModeTabPositionTrade.HOLDING_TYPE2.value
            it.tvForeignShareHolding.isChecked = tab == TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the pager no longer holds it
        // once the view is gone.
        mTabTradePositionsBinding?.vpgPositionDetail?.adapter = null
        mTabTradePositionsBinding = null
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        mTabTradePositionsBinding?.let {

            // Maps each toggle id to its mode. An id outside the three toggles changes nothing.
            when(checkedId){
                it.tvInstraday.id -> {
                    mTypeMode = TypeModeTabPositionTrade.INTRADAY.value
                    setTabSelected(mTypeMode)
                }
                // Holding switches to the HOLDING_TYPE2 mode, the one that checks the holding
                // toggle.
                it.tvHolding.id -> {
                    mTypeMode = TypeModeTabPositionTrade.HOLDING_TYPE2.value
                    setTabSelected(mTypeMode)
                }
                // This toggle is visible only for CASH_TRADING accounts, as set in initViews.
                it.tvForeignShareHolding.id -> {
                    mTypeMode = TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value
                    setTabSelected(mTypeMode)
                }
            }
        }
    }
}
