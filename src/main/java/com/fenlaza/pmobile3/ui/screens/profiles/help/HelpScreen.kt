/*
 * Builds the Help screen: a back button, a title and a tab bar bound to a view pager whose pages
 * come from the remote module configuration. setUpTabLayoutWithPager finds the ME module and then
 * its SUPPORT submodule. It turns each recognised child, ordered by sequence, into a fragment plus
 * a tab title kept at the same index. It runs from onViewCreated, after onCreateView has created
 * the binding, and can open a requested tab once from the KEY_SUB_TAB argument.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.MeSubModule
import com.fenlaza.pmobile3.constant.SupportSubModule
import com.fenlaza.pmobile3.databinding.FragmentHelpScreenBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.ui.common.BaseFragment

class HelpScreen : BaseFragment() {

    companion object {
        fun newInstance(): HelpScreen {
            return HelpScreen()
        }
    }

    private var mFragmentHelpScreenBinding: FragmentHelpScreenBinding? = null
    /**
     * Filled from the KEY_TITLE_AND_URL argument when that argument is present.
     */
    private var urlFaq: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("KEY_TITLE_AND_URL")?.let { url ->
                urlFaq = url
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        setUpTabLayoutWithPager()
    }

    private fun initListener() {
        // Clicks are routed to onClick in this class, which compares the clicked view against the
        // binding's back image.
        mFragmentHelpScreenBinding?.imageBack?.setOnClickListener(this)
    }

    private fun initView() {
        mFragmentHelpScreenBinding?.tvHelp?.text = getString(R.string.helpLabel)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Compares the clicked view with the back image; any other view falls through with no
        // action.
        when (v) {
            mFragmentHelpScreenBinding?.imageBack -> {
                activity?.onBackPressed()
            }
        }
    }

    private fun setUpTabLayoutWithPager() {
        val listFragment = arrayListOf<BaseFragment>()
        val listTitle = arrayListOf<String>()
        // If any link in this chain is missing (no config, no ME module, no SUPPORT submodule or
        // no children), both lists stay empty and the pager has no pages.
        PrefData.getModuleConfig()?.modules
            ?.firstOrNull { module -> (module.moduleKey == MainModule.ME.moduleName) }
            ?.submodules
            ?.firstOrNull { subModule -> (subModule.moduleKey == MeSubModule.SUPPORT.meSubModule) }
            ?.submodules
            ?.sortedBy { it.sequence }
            ?.forEach { module ->
                when {
                    module.moduleKey == SupportSubModule.FAQ.meSubModule -> {
                        listFragment.add(FAQScreen())
                        listTitle.add(getString(R.string.faqsLabel))
                    }

                    module.moduleKey == SupportSubModule.REPORT_REQUEST.meSubModule -> {
                        listFragment.add(ReportScreen.newInstance(false))
                        listTitle.add(getString(R.string.reportLabel))
                    }

                    module.moduleKey == SupportSubModule.CALL_HOTLINE.meSubModule -> {
                        listFragment.add(CallHotLineScreen.newInstance(false))
                        listTitle.add(getString(R.string.callHotLineLabel))
                    }

                    module.moduleKey == SupportSubModule.CALL_BROKER.meSubModule -> {
                        listFragment.add(CallBrokerScreen.newInstance())
                        listTitle.add(getString(R.string.callBrokerLabel))
                    }
                }
            }

        mFragmentHelpScreenBinding?.let {
            val viewPagerAdapter = ViewPagerAdapter(this)
            it.tabLayoutHelp.setFontForTab()
            viewPagerAdapter.setListFragment(listFragment)
            it.pagerHelp.setFixedAdapter(viewPagerAdapter)
            // Swiping between pages is disabled, so pages change only when a tab is tapped or
            // through setCurrentItem below.
            it.pagerHelp.isUserInputEnabled = false
            // Looking up the title by position relies on listTitle having exactly one entry per
            // fragment.
            TabLayoutMediator(it.tabLayoutHelp, it.pagerHelp) { tab, position ->
                tab.text = listTitle[position]
            }.attach()
            // Bundle.getInt returns 0 when the key is absent, so tabPosition is null only when
            // there are no arguments at all. Removing the key makes later re-creations of the view
            // open the first tab. For example, KEY_SUB_TAB = 2 opens the third tab once, without
            // animation.
            val tabPosition = arguments?.getInt("KEY_SUB_TAB")
            arguments?.remove("KEY_SUB_TAB")
            if (tabPosition != null)
                it.pagerHelp.setCurrentItem(tabPosition, false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is created here, before onViewCreated runs, so initView, initListener and
        // the pager setup find it set.
        mFragmentHelpScreenBinding = FragmentHelpScreenBinding.inflate(inflater)
        return mFragmentHelpScreenBinding?.root
    }
}
