/*
 * Shows a registration screen, a group-join screen or the user's group list in one child
 * container, depending on the user's status and joined groups. loadData and refreshGroupData fetch
 * the user status through CommunityViewModel. An empty cqStationID shows the registration
 * fragment. Otherwise checkGroupJoined requests the user's groups from GroupListViewModel, and the
 * groupLiveData observer swaps in the matching child. A "KEY_LOAD_DATA_GROUP" result on the
 * activity's fragment manager reruns that group check.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.constant.TypeTabNameCommunity
import com.fenlaza.pmobile3.databinding.FragmentTabFollowGeneralBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserStatusModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.BeginCreateCommunityProfile
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel

class TabGroupGeneral : BaseFragment() {

  /**
   * Non-null only between onCreateView and onDestroyView, so code that can run later reads it
   * through safe calls.
   */
  private var binding: FragmentTabFollowGeneralBinding? = null

  private val mCommunityViewModel: CommunityViewModel by viewModels()

  private val mGroupViewModel by viewModels<GroupListViewModel>()

  /**
   * Lazy children are built once and reused, which lets the identity check in the groupLiveData
   * observer skip re-adding the fragment already shown.
   */
  private val fragmentRegisterUser by lazy {
    BeginCreateCommunityProfile.newInstance(TypeTabNameCommunity.GROUP.name)
  }

  private val fragmentGroupJoin by lazy {
    TabJoinGroup()
  }

  private val fragmentGroup by lazy {
    TabGroup()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentTabFollowGeneralBinding.inflate(inflater)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * Returns the stored station id, or an empty string when none is saved.
   */
  fun getCQUserId(): String {
    return PrefUtil.getInstance().getValue("KEY_CQ_STATION_ID", "")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initObserve()

    initFragmentListener()
  }

  private fun showShimmerLoading(isShow: Boolean) {
    if (binding == null) return
    // Starting a load also clears the server-down flag, which hides the down layout through the
    // observer in initObserve.
    if (isShow) {
      serverDownViewModel.setServerDown(false)
    }
    binding?.layoutShimmer?.root?.setShowShimmer(isShow)
  }

  private fun initFragmentListener() {
    // Registered on the activity's manager so results set by other fragments of that activity
    // reach it; binding to viewLifecycleOwner removes the listener with the view.
    activity?.supportFragmentManager?.setFragmentResultListener(
        "KEY_LOAD_DATA_GROUP", viewLifecycleOwner) { _, _ ->
      checkGroupJoined()
    }
  }

  private fun initObserve() {

    serverDownViewModel.serverDownLiveData.observe(viewLifecycleOwner) {
        // A null value counts as not down.
        isServerDown -> binding?.iclLayoutDownCommunity?.root?.isVisible = isServerDown == true
    }

    // A successful result replaces the child container, adding a back stack entry under TAG_GROUP
    // in childFragmentManager, only when it is not already showing the chosen fragment.
    mGroupViewModel.groupLiveData.observe(viewLifecycleOwner) { resource ->
      handleResult(resource,
          isShowError = false, onSuccess = { group ->
            // Joined groups present: show the group list, otherwise the join screen
            val fragment = if (!group?.response.isNullOrEmpty()) {
              fragmentGroup
            } else {
              fragmentGroupJoin
            }
            if (childFragmentManager.findFragmentById(R.id.containerFollowGeneral) === fragment) return@handleResult
            childFragmentManager.beginTransaction()
                .replace(R.id.containerFollowGeneral, fragment)
                .addToBackStack(TAG_GROUP)
                .commit()
          })
    }
  }

  /**
   * Asks for page 1 of the YOUR_GROUP list; the answer arrives through groupLiveData rather than a
   * return value.
   */
  private fun checkGroupJoined() {
    mGroupViewModel.getSuggestedGroupList(
        TypeTabGroupListCommunity.YOUR_GROUP.value, 1
    )
  }

  fun replaceFragment(isUserValid: Boolean) {
    // childFragmentManager throws when the fragment is not attached, so a detached call does
    // nothing.
    if (!isAdded) return
    childFragmentManager.beginTransaction().apply {
      // An invalid user gets the registration screen with no back stack entry; a valid user leaves
      // this transaction uncommitted and lets the group result pick the screen.
      if (!isUserValid) {
        replace(R.id.containerFollowGeneral, fragmentRegisterUser)
        commit()
      } else {
        checkGroupJoined()
      }
    }
  }

  fun refreshDataAfterUnblockUser() {
    activity?.supportFragmentManager?.setFragmentResult("KEY_REFRESH_DATA_TAB_GROUP", bundleOf())
  }

  fun refreshGroupData() {
    getUserStatus(callBackSuccess = { userModel ->
      replaceFragment(userModel?.cqStationID.isNullOrEmpty().not())
      if (!userModel?.cqStationID.isNullOrEmpty()) {
        checkGroupJoined()
        // After the group check, an empty bundle under "KEY_REFRESH_DATA_TAB_GROUP" tells
        // listeners on the activity's manager to reload.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_REFRESH_DATA_TAB_GROUP", bundleOf()
        )
      }
    })
  }

  fun getUserStatus(callBackSuccess: ((UserStatusModel?) -> Unit)? = null) {
    // Does nothing without a context; the last callback receives the loading state and drives the
    // shimmer.
    context?.let {
      mCommunityViewModel.getUserStatus(
          it, PrefUser.getUserId(), null, "", { userModel ->
        callBackSuccess?.invoke(userModel)
      }, false, { isShow ->
        showShimmerLoading(isShow)
      })
    }
  }

  override fun loadData() {
    super.loadData()
    // A null model or an empty cqStationID, for example "", leads to the registration screen.
    getUserStatus(callBackSuccess = { userModel ->
      replaceFragment(userModel?.cqStationID.isNullOrEmpty().not())
    })
  }

  companion object {
    /**
     * Back stack name for each group child transaction.
     */
    const val TAG_GROUP = "TAG_GROUP"
  }
}
