/*
 * Hosts a global search screen whose tabs are built from the module configuration in PrefData and
 * ordered by each entry's sequence. onViewCreated wires the listeners, then builds the pager and
 * tabs, then styles the view and focuses the search field. A typed search and a page change both
 * go through selectedSearchTab, which passes the trimmed keyword to the visible tab only when it
 * differs from that tab's mKeySearch. The fragment also decides whether back navigation needs a
 * discard confirmation, and it hides the keyboard on pause.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.GlobalSearchSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.databinding.FragmentSearchGlobalBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.showKeyBoard
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOptionWritePost
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.globalsearch.comunitySearch.SearchCommunityTab
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalSearchScreen : BaseFragment() {

    companion object {
        const val IS_FROM_COMMUNITY = "IS_FROM_COMMUNITY"
        const val IS_FROM_WRITE_POST_SCREEN = "IS_FROM_WRITE_POST_SCREEN"
        @JvmStatic
        fun newInstance() = GlobalSearchScreen()

        /**
         * Navigates through the R.id.toGlobalSearchScreen action, passing the optional bundle on
         * as the screen's arguments.
         */
        fun openFragment(frg: BaseFragment, bundle: Bundle? = null) {
            frg.findNavController().navigateWithAnim(R.id.toGlobalSearchScreen, bundle)
        }
    }

    /**
     * Keeps the last discard dialog so a repeated back press dismisses it before another is shown.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Set to null in onDestroyView; every use goes through ?. so later calls do nothing instead of
     * touching a dead view.
     */
    private var mBinding: FragmentSearchGlobalBinding? = null
    /**
     * Read once from preferences; an empty value keeps the community tab out of the pager and
     * blocks opening it from arguments.
     */
    private val cqStationID by lazy {
        PrefUtil.getInstance(AppApplication.getInstance()).getValue("KEY_CQ_STATION_ID", "")
    }
    /**
     * Lives on the fragment instance, not the view, so a recreated view does not focus the field
     * or open the keyboard again.
     */
    private var isFirstScreen = true

    /**
     * Parallel to mListFragment: the title at index i labels the fragment at index i, and the tab
     * mediator reads it by position.
     */
    val mListTitle = arrayListOf<String>()
    /**
     * These lists outlive the view, so initViewPager's none checks stop a recreated view from
     * adding the same tab twice.
     */
    val mListFragment = arrayListOf<BaseFragment>()
    /**
     * When true, the tab strip is hidden and the back button sends a result for the community
     * screen before leaving.
     */
    val isSearchCounterCommunity by lazy { arguments?.getBoolean("SEARCH_COUNTER_IN_COMMUNITY") ?: false }
    /**
     * getInt yields 0 when the key is absent; the value is null only when the fragment has no
     * arguments.
     */
    val mStartPositionText by lazy { arguments?.getInt("START_POSITION_TEXT") }
    val mEndPositionText by lazy { arguments?.getInt("END_POSITION_TEXT") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSearchGlobalBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initViewPager()
        initView()
    }

    private fun initView() {
        mBinding?.apply {
            val icSearch = iclSearchGlobal
            icSearch.root.setBackgroundResource(R.drawable.search_radius_8)
            // Focus the search field and open the keyboard only on the first display
            lifecycleScope.launch {
                // Skips the delayed focus on every display after the first.
                if (!isFirstScreen) return@launch
                delay(500)
                icSearch.edtSearch.requestFocus()
                icSearch.edtSearch.showKeyBoard()
                isFirstScreen = false
            }
            tabLayoutSearch.setFontForTab()
            // Hiding the strip leaves no visible way to switch tabs, because swiping is also
            // disabled.
            tabLayoutSearch.visibility = if (isSearchCounterCommunity) View.GONE else View.VISIBLE
        }
    }

    /**
     * Every branch reassigns keySearch only with a value already equal to it, so the result is the
     * search field's current text.
     */
    private fun getCurrentKeyword(): String {
        var keySearch = ""
        mBinding?.apply {
            keySearch = iclSearchGlobal?.edtSearch?.text?.toString() ?: ""
            val currentFragment = mListFragment.getOrNull(vpGlobalSearch.currentItem)
            when (currentFragment) {
                is SearchCommunityTab -> {
                    if (currentFragment.mKeySearch == keySearch){
                        keySearch = currentFragment.mKeySearch
                    }
                }
                is SearchNewsTab -> {
                    if (currentFragment.mKeySearch == keySearch){
                        keySearch = currentFragment.mKeySearch
                    }
                }
                is SearchCounterTab -> {
                    if (currentFragment.mKeySearch == keySearch){
                        keySearch = currentFragment.mKeySearch
                    }
                }
                is SearchArticlesTab -> {
                    if (currentFragment.mKeySearch == keySearch){
                        keySearch = currentFragment.mKeySearch
                    }
                }
            }
        }
        return keySearch.ifEmpty { mBinding?.iclSearchGlobal?.edtSearch?.text.toString() }
    }

    /**
     * With no COMMON module or no GLOBALSEARCH submodule nothing is added; for example, ARTICLES
     * with sequence 1 and NEWS with sequence 2 give Articles as the first tab.
     */
    fun initViewPager() {
        PrefData.getModuleConfig()?.modules?.firstOrNull { subModule -> subModule.moduleKey == MainModule.COMMON.name }?.submodules?.firstOrNull { subModule ->
            subModule.moduleKey == CommonSubModule.GLOBALSEARCH.name
        }?.submodules?.sortedBy { subModule -> subModule.sequence }?.forEach {
            when (it.moduleKey) {
                GlobalSearchSubModule.NEWS.name -> {
                    // Also keeps a duplicated config entry from creating a second tab of the same
                    // type.
                    if (mListFragment.none { item -> item is SearchNewsTab }) {
                        mListFragment.add(SearchNewsTab())
                        mListTitle.add(getString(R.string.NewsLabel))
                    }
                }
                GlobalSearchSubModule.COMMUNITIES.name -> {
                    if (cqStationID.isNotEmpty()) {
                        if (mListFragment.none { item -> item is SearchCommunityTab }) {
                            mListFragment.add(SearchCommunityTab())
                            mListTitle.add(getString(R.string.communityLabel))
                        }
                    }
                }
                GlobalSearchSubModule.ARTICLES.name -> {
                    if (mListFragment.none { item -> item is SearchArticlesTab }) {
                        mListFragment.add(SearchArticlesTab())
                        mListTitle.add(getString(R.string.articlesLabel))
                    }
                }
                GlobalSearchSubModule.COUNTERS.name -> {
                    if (mListFragment.none { item -> item is SearchCounterTab }) {
                        // IS_GROUP_WL_ALL defaults to true, both when the key is missing and when
                        // there are no arguments.
                        mListFragment.add(
                            SearchCounterTab.newInstance(
                                arguments?.getBoolean(
                                    "IS_GROUP_WL_ALL",
                                    true
                                ) ?: true
                            )
                        )
                        mListTitle.add(getString(R.string.countersLabel))
                    }
                }
            }
        }

        mBinding?.apply {
            val adapter = ViewPagerAdapter(this@GlobalSearchScreen)
            adapter.setListFragment(mListFragment)
            vpGlobalSearch.setFixedAdapter(adapter)
            // Swiping is off, so pages change only through tab taps or setCurrentItem.
            vpGlobalSearch.isUserInputEnabled = false
            // Keeps every tab alive, for example a limit of 3 for three tabs; ViewPager2 rejects
            // 0, so an empty list uses -1, the default limit.
            val offScreenPageLimit =  if (mListFragment.size == 0) -1 else mListFragment.size
            vpGlobalSearch.offscreenPageLimit = offScreenPageLimit
            // The titles must already be filled here, since the mediator indexes mListTitle by
            // pager position.
            TabLayoutMediator(tabLayoutSearch, vpGlobalSearch) { tab, position -> tab.text = mListTitle[position]}.attach()

            // The community tab is looked up by type, so it is opened wherever the configured
            // order places it.
            val communityIndex = mListFragment.indexOfFirst { item -> item is SearchCommunityTab }
            // Jumps straight to the community tab without animation, and only when it exists and
            // the station ID is set.
            if (arguments?.getBoolean(IS_FROM_COMMUNITY) == true && cqStationID.isNotEmpty() && communityIndex >= 0) vpGlobalSearch.setCurrentItem(communityIndex, false)
        }
    }

    private fun initListener() {
        mBinding?.apply {
            btnBackSearchGlobal.setOnClickListener {
                // The result goes through the activity's fragment manager, so the listening screen
                // receives it after this one is popped.
                if (isSearchCounterCommunity){
                    activity?.supportFragmentManager?.setFragmentResult("GLOBAL_COUNTER_BACK_TO_COMMUNITY", bundleOf("IS_FROM_SEARCH_COUNTER" to true))
                }
                onBackPressed()
            }
            iclSearchGlobal.imgIcSearch.setOnClickListener {
                // The icon works as a clear button only while the field holds text; with an empty
                // field a tap does nothing.
                if (iclSearchGlobal.edtSearch.text.toString().isNotNullOrEmpty()) iclSearchGlobal.edtSearch.text?.clear()
            }
            // The keyword may arrive as null, which is treated as an empty search.
            iclSearchGlobal.edtSearch.onSearchWithBlank { keyWord ->
                selectedSearchTab(keyWord.orEmpty())
            }
            // Reapplies the field's keyword to the tab that just became visible, so each tab
            // searches only when shown with a new keyword.
            vpGlobalSearch.onPageSelected {
                this@GlobalSearchScreen.selectedSearchTab(this@GlobalSearchScreen.getCurrentKeyword())
            }
        }
    }

    private fun selectedSearchTab(keyWord: String) {
        mBinding?.apply {
            // The icon uses the untrimmed text, so typing only spaces shows the cross while the
            // tabs are searched with an empty string.
            iclSearchGlobal.imgIcSearch.setImageResource(if (keyWord.isEmpty()) R.drawable.ic_search_header else R.drawable.ic_cross_header)
            val s = keyWord.trim()
            when (val currentFragment = mListFragment.getOrNull(vpGlobalSearch.currentItem)) {
                is SearchCounterTab -> {
                    // Only this branch stores the keyword here; the other tabs are compared
                    // against whatever mKeySearch they hold themselves.
                    if (currentFragment.mKeySearch != s) {
                        currentFragment.searchCounter(s)
                        currentFragment.mKeySearch = s
                    }
                }
                is SearchNewsTab -> {
                    if (currentFragment.mKeySearch != s) currentFragment.searchNews(s)
                }
                is SearchCommunityTab -> {
                    if (currentFragment.mKeySearch != s) currentFragment.searchCommunity(s)
                }
                is SearchArticlesTab -> {
                    // Scrolls to the top on every call, even when the keyword is unchanged and no
                    // new search runs.
                    currentFragment.scrollToTop()
                    if (currentFragment.mKeySearch != s) currentFragment.searchArticles(s)
                }
            }
        }
    }

    /**
     * Any earlier dialog is dismissed first; when opened from the write-post screen the callback
     * runs only on the discard choice, keep editing does nothing, and otherwise it runs at once.
     */
    fun handleOnBackPressFromAppsFlyer(handleDiscardButton: () -> Unit) {
        dialogGlobal?.dismiss()
        if (arguments?.getBoolean(IS_FROM_WRITE_POST_SCREEN) == true) {
            dialogGlobal = context?.showDialogCommonTwoOptionWritePost(
                title = getString(R.string.discardChangesLabel),
                content = getString(R.string.closeWritePost),
                stringNegative = getString(R.string.keepEditingLabel),
                stringPositive = getString(R.string.discardLabel),
                textColor = R.color.colorRegular,
                callBackNegative = {},
                callBackPositive = { handleDiscardButton() }
            )
        } else {
            handleDiscardButton()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding?.let {
            // Hiding the keyboard and dropping focus on pause keeps it from staying open over the
            // next screen.
            context?.hideKeyboard(it.iclSearchGlobal.edtSearch)
            it.iclSearchGlobal.edtSearch.clearFocus()
        }
    }
}
