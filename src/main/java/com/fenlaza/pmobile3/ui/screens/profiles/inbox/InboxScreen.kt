/*
 * Builds the inbox tabs from the module config kept in PrefData. The walk goes from the common
 * module to notification, then to inbox, and takes the inbox's submodules in sequence order. Each
 * known key adds a title and a fragment at the same index. The pager adapter gets the fragments,
 * and TabLayoutMediator reads the titles by position, so the two lists must stay in step. The
 * navbar hides search, and its back and setting icons go through onClick.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.NotificationInboxSubModule
import com.fenlaza.pmobile3.constant.NotificationSubModule
import com.fenlaza.pmobile3.constant.TabInboxType
import com.fenlaza.pmobile3.databinding.FragmentInboxScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.ui.common.BaseFragment

/**
 * The inbox: one tab per inbox sub-module of the module config, in sequence order (announcements,
 * latest updates); the setting icon opens the inbox settings.
 */
class InboxScreen : BaseFragment() {
    private var mBinding: FragmentInboxScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentInboxScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTabLayoutWithPager()
        initListener()
    }

    private fun setUpTabLayoutWithPager() {
        mBinding?.apply {
            val listTitle = mutableListOf<String>()
            val listFragment = mutableListOf<BaseFragment>()

            // A missing config or a missing level at any step gives no tabs at all.
            PrefData.getModuleConfig()?.modules?.find { it.moduleKey.equals(MainModule.COMMON.moduleName) }
                ?.submodules?.find { it.moduleKey.equals(CommonSubModule.NOTIFICATION.commonSubModule) }
                ?.submodules?.find { it.moduleKey.equals(NotificationSubModule.INBOX.notificationSubModule) }
                ?.submodules?.sortedBy { it.sequence }?.forEach {
                    // Keys other than announcement and message add nothing.
                    when (it.moduleKey) {
                        NotificationInboxSubModule.ANNOUNCEMENT.notificationInboxSubModule -> {
                            listTitle.add(getString(TabInboxType.ANNOUNCEMENT.stringSrc))
                            // A title and a fragment are always added together, so a tab's index
                            // matches its page.
                            listFragment.add(InboxAnnouncementScreen())
                        }
                        NotificationInboxSubModule.MESSAGE.notificationInboxSubModule -> {
                            listTitle.add(getString(TabInboxType.LATESTUPDATES.stringSrc))
                            listFragment.add(InboxLatestUpdatesScreen())
                        }
                    }
                }

            // The font is set on the tab layout before the mediator creates the tabs.
            containerNavbar.tlAlert.setFontForTab()
            val adapter = ViewPagerAdapter(this@InboxScreen)
            adapter.setListFragment(listFragment)
            viewPagerInbox.setFixedAdapter(adapter)
            // Swiping is off, so the page changes only by tapping a tab.
            viewPagerInbox.isUserInputEnabled = false
            // Each tab's title is looked up by position in listTitle, which has one entry per
            // fragment.
            TabLayoutMediator(containerNavbar.tlAlert, viewPagerInbox) { tab, position ->
                tab.text = listTitle[position]
            }.attach()
        }
    }

    private fun initListener() {
        mBinding?.containerNavbar?.apply {
            // The inbox navbar shows no search icon.
            imageSearch.isVisible = false
            imageBack.setOnClickListener(this@InboxScreen)
            imageSetting.setOnClickListener(this@InboxScreen)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.containerNavbar?.apply {
            when (v) {
                // Uses the fragment's own back handling, not the activity's dispatcher.
                imageBack -> onBackPressed()
                // The setting icon opens the inbox settings with the navigation animation.
                imageSetting -> findNavController().navigateWithAnim(R.id.toInboxSetting)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed views and the pager are not kept alive.
        mBinding = null
    }
}
