/*
 * Shows rewards history as two pages, redeemed and expired, in a pager joined to a tab bar, and
 * can open on a tab picked by a notification passed in the arguments. onViewCreated reads the
 * arguments first, so mCurrentTab and mNotification are set before the pages are built and the
 * pager is positioned. mCurrentTab then follows the user's tab picks. Tapping tvMyRewards sends a
 * back press.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentRewardsHistoryListScreenBinding
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.model.BaseNotificationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment

class RewardsHistoryListScreen: BaseFragment() {
    private var mNotification: BaseNotificationModel? = null

    private var mBinding : FragmentRewardsHistoryListScreenBinding? = null

    /**
     * Index of the page to show: 0 is redeemed and 1 is expired, matching the list order in
     * setViewTabLayout.
     */
    private var mCurrentTab = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding =
            FragmentRewardsHistoryListScreenBinding.inflate(
                layoutInflater
            )
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onHandleRewardArguments()
        setViewTabLayout()
        initListener()
    }

    private fun initListener() {
        mBinding?.run {
            // The fragment itself is the listener, so taps arrive in onClick below.
            tvMyRewards.setOnClickListener(this@RewardsHistoryListScreen)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            when (v) {
                tvMyRewards -> {
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun onHandleRewardArguments() {
        (arguments?.getParcelable<BaseNotificationModel>("KEY_REWARD_FROM_NOTIFICATION") as? BaseNotificationModel)?.let { notification ->
            this.mCurrentTab = notification.getCurrentTabSelect()

            this.mNotification = notification
        }

        // Arguments outlive the view, so removing the key means a later view rebuild keeps the tab
        // the user last picked rather than the notification's tab.
        arguments?.remove("KEY_REWARD_FROM_NOTIFICATION")
    }

    private fun setViewTabLayout() {
        val title = listOf(
            getString(R.string.redeemedLabel),
            getString(R.string.expiredLabel)
        )
        // The order must match title, because the mediator labels tab N with title[N]; both pages
        // get the same notification, which may be null.
        val listFragment = arrayListOf<BaseFragment>(
            RedeemedScreen.newInstance(mNotification),
            ExpiredScreen.newInstance(mNotification)
        )

        mBinding?.run {
            tabLayoutWatchList.setFontForTab()
            tabLayoutWatchList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to the first page.
                    mCurrentTab = tab?.position ?: 0
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            val adapter = ViewPagerAdapter(this@RewardsHistoryListScreen).apply {
                setListFragment(listFragment)
            }
            vpListRewards.adapter = adapter
            // Swiping is off, so only tab taps change the page.
            vpListRewards.isUserInputEnabled = false

            // Set before attach, so the mediator selects the matching tab when it links the two.
            vpListRewards.currentItem = mCurrentTab
            TabLayoutMediator(tabLayoutWatchList, vpListRewards) { tab, position ->
                tab.text = title[position]
            }.attach()
        }
    }
}
