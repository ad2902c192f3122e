/*
 * Hosts three calendar screens (today, recent, this week) in a pager with swiping turned off, so
 * the page changes only through the toggle group, tab clicks or moveChildTab. All of these go
 * through setTabSelected, which keeps the pager page and the checked toggle in step. The
 * activity-scoped calendar view model's loading flag shows or hides a shimmer overlay.
 * Pull-to-refresh and a settings result trigger reloads, and MamboViewModel receives a view event
 * on resume and on each tab click. Every binding access is null-safe, so calls made after
 * onDestroyView do nothing.
 */
package com.fenlaza.pmobile3.ui.screens.market.calendartab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentMarketCalendarTabBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.market.MarketCalendarViewModel

class MarketCalendarTab : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {

    /**
     * Holds the selected tab as a pager index; it is only updated while a binding exists, and
     * onResume reads it to choose the event label.
     */
    private var mCurrentTab = 0
    private var mMarketCalendarTabBinding: FragmentMarketCalendarTabBinding? = null

    /**
     * The order of the list must match the tab constants, because the tab value is used directly
     * as the pager index.
     */
    private val mListFragment = arrayListOf<BaseFragment>(
        MarketCalenderScreen.newInstance(TODAY_TAB),
        MarketCalenderScreen.newInstance(RECENT_TAB),
        MarketCalenderScreen.newInstance(THIS_WEEK_TAB),
    )

    private val mMarketCalenderViewModel by activityViewModels<MarketCalendarViewModel>()
    private val mMamboViewModel by activityViewModels<MamboViewModel>()
    /**
     * Same type and same activity owner as mMarketCalenderViewModel, so this resolves to the same
     * instance.
     */
    private val mMarketCalenderShareViewModel by activityViewModels<MarketCalendarViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts a performance trace under this screen name at attach time, before any view is
        // created.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]/market_calendar_screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mMarketCalendarTabBinding = FragmentMarketCalendarTabBinding.inflate(inflater)
        return mMarketCalendarTabBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews checks the first toggle before initListener registers this fragment as the
        // toggle listener, so that initial check does not call onCheckedChanged.
        initViews()
        initListener()
        setupCalendarViewPager()
        initPullToRefresh()
        registerListenerFragmentResult()
    }

    /**
     * Any checkedId that matches none of the three toggles is ignored.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketCalendarTabBinding?.apply {
            when (checkedId) {
                tvTodayMarketCalendar.id -> setTabSelected(TODAY_TAB)
                tvRecentMarketCalendar.id -> setTabSelected(RECENT_TAB)
                tvThisWeekMarketCalendar.id -> setTabSelected(THIS_WEEK_TAB)
            }
        }
    }

    private fun registerListenerFragmentResult() {
        // The listener is registered on the activity's fragment manager and is tied to the view
        // lifecycle, so it is removed along with the view. A result carrying any non-null
        // RELOAD_DATA string reloads all three child screens.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_SETTING_CALENDAR", viewLifecycleOwner) { _, result ->
            if (result.getString(RELOAD_DATA) != null) {
                mListFragment.forEach {
                    it.loadData()
                }
            }
        }
    }

    private fun initPullToRefresh() {
        mMarketCalendarTabBinding?.apply {
            // The refresh indicator is cleared right after loadData is requested, without waiting
            // for the load to finish; the shimmer observer shows loading from then on.
            pullToRefresh.setOnRefreshListener {
                loadData()
                pullToRefresh.isRefreshing = false
            }
        }
    }

    private fun initListener() {
        mMarketCalendarTabBinding?.apply {
            layoutToggleGroup.setOnCheckedChangeListener(this@MarketCalendarTab)
            ivSettingMarketCalendar.setOnSafeclickListener {
                findNavController().navigateWithAnim(R.id.toMarketCalendarSetting)
            }
        }
    }

    private fun initViews() {
        setTabSelected(mCurrentTab)

        // A true value shows the shimmer and a false value hides it. The observer stops when the
        // view is destroyed.
        mMarketCalenderViewModel.loadingProcessMutableLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showShimmer()
            } else {
                hideShimmer()
            }
        }
    }

    /**
     * Each tab view selects its page and submits a main-page view event labelled with that tab's
     * title. The setting icon navigates to the same destination as its safe-click listener.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketCalendarTabBinding?.apply {
            when (v) {
                tvTodayMarketCalendar -> {
                    setTabSelected(TODAY_TAB)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            mainTab = "Markets",
                            primaryTab = "Calendar",
                            secondaryTab = TODAY_TITLE,
                        )
                    )
                }

                tvRecentMarketCalendar -> {
                    setTabSelected(RECENT_TAB)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            mainTab = "Markets",
                            primaryTab = "Calendar",
                            secondaryTab = RECENT_NEXT_TITLE,
                        )
                    )
                }

                tvThisWeekMarketCalendar -> {
                    setTabSelected(THIS_WEEK_TAB)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            mainTab = "Markets",
                            primaryTab = "Calendar",
                            secondaryTab = THIS_WEEK_TITLE,
                        )
                    )
                }

                ivSettingMarketCalendar -> findNavController().navigateWithAnim(R.id.toMarketCalendarSetting)
            }
        }
    }

    /**
     * Example: setTabSelected(1) sets mCurrentTab to 1 and the pager to page 1, then checks the
     * recent toggle if it is unchecked. That check can call onCheckedChanged, which calls
     * setTabSelected(1) again. Because the toggle is now checked, the isChecked guard ends the
     * loop.
     */
    private fun setTabSelected(tab: Int) {
        mMarketCalendarTabBinding?.apply {
            mCurrentTab = tab
            viewPagerMarketCalendar.currentItem = tab
            if (tab == TODAY_TAB && !tvTodayMarketCalendar.isChecked) {
                layoutToggleGroup.check(tvTodayMarketCalendar.id)
            }
            if (tab == RECENT_TAB && !tvRecentMarketCalendar.isChecked) {
                layoutToggleGroup.check(tvRecentMarketCalendar.id)
            }
            if (tab == THIS_WEEK_TAB && !tvThisWeekMarketCalendar.isChecked) {
                layoutToggleGroup.check(tvThisWeekMarketCalendar.id)
            }
        }
    }

    private fun setupCalendarViewPager() {
        mMarketCalendarTabBinding?.apply {
            val adapter = ViewPagerAdapter(this@MarketCalendarTab).apply {
                setListFragment(mListFragment)
            }
            viewPagerMarketCalendar.setFixedAdapter(adapter)
            // With swipes disabled, the pager cannot move away from the checked toggle.
            viewPagerMarketCalendar.isUserInputEnabled = false
        }
    }

    private fun showShimmer() {
        mMarketCalendarTabBinding?.apply {
            // The first layoutShimmer is the included layout's binding and the second is the
            // shimmer view inside it.
            layoutShimmer.layoutShimmer.setShowShimmer(true)
            layoutShimmer.root.visibility = View.VISIBLE
        }
    }

    private fun hideShimmer() {
        mMarketCalendarTabBinding?.apply {
            layoutShimmer.layoutShimmer.setShowShimmer(false)
            layoutShimmer.root.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not hold on to the destroyed view hierarchy.
        mMarketCalendarTabBinding = null
    }

    fun moveChildTab(position: Int) {
        // Waits until the fragment is resumed, so a call made from outside the fragment is applied
        // only after the view is active.
        lifecycleScope.launchWhenResumed {
            setTabSelected(position)
        }
    }

    companion object {
        /**
         * These values are pager indices from 0 to 2 and must stay in step with the order of
         * mListFragment.
         */
        const val TODAY_TAB = 0
        const val RECENT_TAB = 1
        const val THIS_WEEK_TAB = 2

        const val CALENDAR = "Calendar"
        const val TODAY_TITLE = "Today"
        const val RECENT_NEXT_TITLE = "Recent & Next"
        const val THIS_WEEK_TITLE = "This Week"

        /**
         * The key is read from the settings fragment result bundle, and only whether its value is
         * null matters.
         */
        const val RELOAD_DATA = "RELOAD_DATA"
    }

    /*
    Mambo
     */

    override fun onResume() {
        super.onResume()
        val verb = VerbType.VIEW_MAIN_PAGE.verb
        // Any value outside the three tabs gives an empty label, which is still submitted.
        val label = when (mCurrentTab) {
            TODAY_TAB -> TODAY_TITLE
            RECENT_TAB -> RECENT_NEXT_TITLE
            THIS_WEEK_TAB -> THIS_WEEK_TITLE
            else -> ""
        }
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = verb,
                mainTab = "Markets",
                primaryTab = CALENDAR,
                secondaryTab = label,
            )
        )
    }
}
