/*
 * Shows account management and fund transfer pages in a pager under tabs labelled from string
 * resources, with a back button handed to the host activity. onCreateView inflates the binding
 * before wiring the button and pager, since both read mBinding.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.mt5cfd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.LayoutMt5CfdBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.ui.common.BaseFragment

class Mt5CfdScreen : BaseFragment() {
    lateinit var mBinding: LayoutMt5CfdBinding

    /**
     * Built once per fragment instance on first use; its order must match the label list, because
     * each tab position indexes both.
     */
    private val mListFragment by lazy {
        arrayListOf<BaseFragment>(
            AccountManagerScreen(),
            FundTransferScreen()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutMt5CfdBinding.inflate(layoutInflater)

        initListener()

        setupViewPager()
        return mBinding.root
    }

    private fun initListener() {
        mBinding.btnBackMt5Cfd.setOnClickListener {
            // If the fragment is detached, activity is null and the click does nothing.
            activity?.onBackPressed()
        }
    }

    private fun setupViewPager() {
        mBinding.tabLayoutMt5Cfd.setFontForTab()
        val list: ArrayList<String> = arrayListOf(
            getString(R.string.acountManagementLabel),
            getString(R.string.fundTransferLabel)
        )

        val mAdapter = ViewPagerAdapter(this).apply {
            listFragment = mListFragment
        }

        mBinding.apply {
            // Swiping is disabled, so pages change only through the tabs.
            vpMt5Cfd.isUserInputEnabled = false
            vpMt5Cfd.setFixedAdapter(mAdapter)
            // pos indexes the labels directly, so position 1 gets the fund transfer label.
            TabLayoutMediator(tabLayoutMt5Cfd, vpMt5Cfd) { tab, pos ->
                tab.text = list[pos]
            }.attach()
        }
    }
}
