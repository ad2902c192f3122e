/*
 * Hosts a two-page pager of group lists, "browse" and "joined", driven by a top single-select
 * toggle group instead of swipes. onViewCreated selects the stored tab, attaches the pager adapter
 * and then wires listeners. setTabSelected keeps mCurrent, the pager page and the checked toggle
 * in step. Toggle changes also post a reset result on the activity's fragment manager, and an
 * ACTION_TO_BROWSE_GROUP result from elsewhere switches back to browse.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentYourGroupVerticalBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabYourGroups.TabBrowseGroups
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabYourGroups.TabGroupsYouJoined

class ListGroupJoinScreen : BaseFragment(),
    SingleSelectToggleGroup.OnCheckedChangeListener {

  private var mBinding: FragmentYourGroupVerticalBinding? = null
  /**
   * Page index last selected; it survives view recreation because it lives on the fragment, not
   * the binding.
   */
  private var mCurrent = BROWSE_GROUPS_TAB

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding =
      FragmentYourGroupVerticalBinding.inflate(inflater)
    return mBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTabSelected(mCurrent)
    setUpTabLayoutWithPager()
    initListener()
  }

  private fun initListener() {
    mBinding?.let {
      it.imageBack.setOnSafeclickListener {
        activity?.onBackPressed()
      }
      it.layoutTopTab.setOnCheckedChangeListener(this)
      // Registered on the activity's manager, so any fragment posting this key there reaches it;
      // tying it to viewLifecycleOwner drops the listener when the view is destroyed.
      activity?.supportFragmentManager?.setFragmentResultListener(
        ACTION_TO_BROWSE_GROUP,
        viewLifecycleOwner
      ) { _, _ ->
        // switch back to the browse tab
        setTabSelected(BROWSE_GROUPS_TAB)
      }
    }
  }

  private fun setUpTabLayoutWithPager() {
    mBinding?.let {
      val adapterPage = ViewPagerAdapter(this)
      adapterPage.setListFragment(
        arrayListOf(
          TabBrowseGroups(),
          TabGroupsYouJoined()
        )
      )
      it.viewPagerListGroup.adapter = adapterPage
      // Swiping is disabled, so pages change only through setTabSelected.
      it.viewPagerListGroup.isUserInputEnabled = false
    }
  }

  private fun setTabSelected(tab: Int) {
    mBinding?.let {
      // Both tab constants double as pager indices, matching the fragment list order above.
      mCurrent = tab
      it.viewPagerListGroup.currentItem = tab
      when (tab) {
        BROWSE_GROUPS_TAB -> {
          // Skips check when the toggle is already on, as it is when onCheckedChanged calls back
          // here.
          if (!it.tvBrowseGroup.isChecked) {
            it.layoutTopTab.check(it.tvBrowseGroup.id)
          }
        }
        GROUP_YOU_JOINED_TAB -> {
          if (!it.tvGroupYouJoined.isChecked) {
            it.layoutTopTab.check(it.tvGroupYouJoined.id)
          }
        }
      }
    }
  }

  override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
    mBinding?.let {
      // Ids other than the two toggles are ignored.
      when (checkedId) {
        it.tvBrowseGroup.id -> {
          setTabSelected(BROWSE_GROUPS_TAB)
          // handle reset fragment
          activity?.supportFragmentManager?.setFragmentResult(
            "KEY_RESET_FRAGMENT_BROWSE",
            bundleOf()
          )
        }
        it.tvGroupYouJoined.id -> {
          setTabSelected(GROUP_YOU_JOINED_TAB)
          // handle reset fragment
          activity?.supportFragmentManager?.setFragmentResult(
            "KEY_RESET_FRAGMENT_JOINED",
            bundleOf()
          )
        }
      }
    }
  }

  companion object {
    /**
     * 0 and 1 are pager positions: TabBrowseGroups then TabGroupsYouJoined.
     */
    const val BROWSE_GROUPS_TAB = 0
    const val GROUP_YOU_JOINED_TAB = 1
    const val ACTION_TO_BROWSE_GROUP = "ACTION_TO_BROWSE_GROUP"
    const val ARG_GROUP_YOU_JOINED = "ARG_GROUP_YOU_JOINED"

    fun openScreen(
      fragment: BaseFragment,
      argument: Bundle? = null
    ) {
      // Navigates by the toScreenYourGroups action, passing argument unchanged; null gives no
      // arguments.
      fragment.findNavController()
        .navigateWithAnim(R.id.toScreenYourGroups, argument)
    }
  }
}
