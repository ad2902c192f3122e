/*
 * Shows the watchlist settings as three tabs (Display, Columns, Groups) in a ViewPager2 beneath a
 * shared header bar. onCreateView creates the binding. onViewCreated uses it to build the tabs and
 * then the header. onDestroyView clears it, so every access to the binding uses safe calls. The
 * CURRENT_TAB argument picks the starting tab.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentSettingScreenBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.ui.common.BaseFragment

class SettingScreen : BaseFragment() {
    private var mSettingScreenBinding: FragmentSettingScreenBinding? = null

    companion object {

        const val CURRENT_TAB: String = "CURRENT_TAB"
        /**
         * Index of the Groups tab, matching its third place in the fragment list built in
         * displaySettingTab.
         */
        const val GROUPS_TAB = 2

        @JvmStatic
        fun newInstance() = SettingScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mSettingScreenBinding = FragmentSettingScreenBinding.inflate(inflater)
        return mSettingScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displaySettingTab()

        initView()
    }

    private fun initView() {
        mSettingScreenBinding?.iclHeaderTitle?.tvTitleCommon?.text = getString(R.string.watchListLabel)
        mSettingScreenBinding?.iclHeaderTitle?.imgLeftCommon?.visibility = View.GONE
        mSettingScreenBinding?.iclHeaderTitle?.imgRightCommon?.visibility = View.GONE
        // The fragment itself is the click listener, and onClick picks out the back button by
        // identity.
        mSettingScreenBinding?.iclHeaderTitle?.btnBack?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == mSettingScreenBinding?.iclHeaderTitle?.btnBack) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun displaySettingTab() {
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length. The mediator looks up each title by page position.
        val arrTitleTab = listOf(getString(R.string.displayLabel), getString(R.string.columnsLabel), getString(R.string.groupsLabel))
        val listFragments = arrayListOf<BaseFragment>(DisplaySettingScreen(), ColumnSettingScreen(), GroupsSettingScreen())
        mSettingScreenBinding?.apply {
            tlSetting.setFontForTab()
            val viewPagerAdapter = ViewPagerAdapter(this@SettingScreen)
            viewPagerAdapter.setListFragment(listFragments)
            vp2Setting.setFixedAdapter(viewPagerAdapter)
            TabLayoutMediator(tlSetting, vp2Setting) { tab, position ->
                tab.text = arrTitleTab[position]
                // Passing null removes the tooltip that would otherwise show the tab title on long
                // press.
                TooltipCompat.setTooltipText(tab.view, null)
            }.attach()
            // Swiping is off, so pages change only through a tab tap or setCurrentItem.
            vp2Setting.isUserInputEnabled = false
            // Opens on the tab the caller asked for (e.g. GROUPS_TAB), else on Display.
            vp2Setting.setCurrentItem(arguments?.getInt(CURRENT_TAB) ?: 0, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment instance
        // may live on.
        mSettingScreenBinding = null
    }
}
