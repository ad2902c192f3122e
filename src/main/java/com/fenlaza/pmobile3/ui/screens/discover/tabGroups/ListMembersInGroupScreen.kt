/*
 * Shows the members of one group, with search, paging, follow and unfollow, and opening a member's
 * profile. loadData reads the group id and join flag from the arguments, may put the signed-in
 * user's profile at the top of the list, then requests page 1. The member LiveData appends rows to
 * the adapter or replaces them, depending on whether the search box is empty. Each change to the
 * search text cancels the previous IO scope and starts a new one. Follow clicks go through
 * AccountInfoTabViewModel, and its result updates the row whose id is stored in userSelectFollow.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.GroupMemberAdapter
import com.fenlaza.pmobile3.constant.FollowUser
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.databinding.FragmentListMembersInGroupBinding
import com.fenlaza.pmobile3.extensions.loading.isFirstPage
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.network.request.FollowUserRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup.OtherUserViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.constant.VerbType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListMembersInGroupScreen : BaseFragment() {
    private var mBinding: FragmentListMembersInGroupBinding? = null

    private var mMemberAdapter: GroupMemberAdapter? = null

    private val mUserGroupViewModel: OtherUserViewModel by viewModels()
    private val mAccountInfoTabViewModel: AccountInfoTabViewModel by viewModels()
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    private var isJoinGroup = false
    /**
     * This scope is replaced on every text change, so cancelling the old one stops a search still
     * waiting in its delay. It is also cancelled in onDestroyView.
     */
    private var loadAPIJob = CoroutineScope(Dispatchers.IO)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentListMembersInGroupBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
        initObserve()
    }

    /**
     * Holds the user id from the latest follow click, because the follow-result observer receives
     * no id of its own.
     */
    private var userSelectFollow = ""
    override fun loadData() {
        super.loadData()
        // A missing group id becomes an empty string.
        mUserGroupViewModel.mGroupId = arguments?.getString(GROUP_ID, "") ?: ""
        // If arguments exist but lack IS_JOIN, this defaults to true. If there are no arguments at
        // all, it is false.
        isJoinGroup = arguments?.getBoolean(IS_JOIN, true) ?: false
        addUserProfileToRCV(isJoinGroup)
        loadMoreMember(1)
    }

    fun loadMoreMember(page: Int) {
        // Passes the current search text, so paging continues within the filtered results.
        getMemberList(page, mBinding?.iclSearchGlobal?.edtSearch?.text?.toString().orEmpty())
    }

    private fun getMemberList(page: Int = 1, txtSearch: String = "") {
        mUserGroupViewModel.getGroupMember(txtSearch, page, mUserGroupViewModel.mGroupId, "") {
            // The loading flag is handled on the Main dispatcher because the shimmer and the list
            // views are changed. The shimmer appears only when loading and isFirstPage(page)
            // holds, so later pages load without hiding the list.
            CoroutineScope(Dispatchers.Main).launch {
                showShimmerLoading(it && isFirstPage(page))
            }
        }
    }

    private fun initView() {
        val linear = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mMemberAdapter = GroupMemberAdapter(linear).apply {
            // The adapter reports the page it has loaded, and the next request is one higher. For
            // example, after page 1 it asks for page 2.
            setOnLoadMore { currPage -> loadMoreMember(currPage + 1) }
        }

        mBinding?.apply {
            iclSearchGlobal.edtSearch.hint = getString(R.string.searchMemberLabel)
            rvListMember.layoutManager = linear
            mMemberAdapter?.let { rvListMember.addOnScrollListener(it.scrollListener) }
            rvListMember.adapter = mMemberAdapter?.attachLoading()
        }

        // Uses whatever isJoinGroup holds at this point. It starts false and is only set from the
        // arguments in loadData.
        addUserProfileToRCV(isJoinGroup)

    }

    private fun addUserProfileToRCV(joinGroup: Boolean) {
        // Only for joined groups and non-dummy accounts. The adapter is reset inside a post on the
        // root view, so the profile row becomes the first item.
        if (joinGroup && mCommunityViewModel.checkAccountDummy().not()) {
            mUserGroupViewModel.getUserProfile()?.let { user ->
                mBinding?.root?.post {
                    mMemberAdapter?.apply {
                        resetItems()
                        addMoreItems(listOf(user))
                    }
                }
            }
        }
    }

    private fun initObserve() {
        mUserGroupViewModel.mGroupMemberLiveData.observe(viewLifecycleOwner) { result ->
            handleResultLoadMore(result) { listMember ->
                // Exclude the current user from the member list
                val tmpList = listMember?.filter { user ->
                    user.userId != PrefUtil.getInstance()
                        .getValue("KEY_CQ_STATION_ID", "")
                }.orEmpty()
                // With an empty search box, each page is appended. With a search term, the
                // received rows replace the list.
                if (mBinding?.iclSearchGlobal?.edtSearch?.text.toString().trim().isEmpty()) {
                    mMemberAdapter?.addMoreItems(tmpList)
                } else {
                    mMemberAdapter?.resetAndAddMoreItems(tmpList)
                }
                // Sorted again after every update, so the order reflects follow status.
                mMemberAdapter?.sortByFollowing()
            }
        }


        mAccountInfoTabViewModel.mFollowUserLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) {
                // Updates the row for the last clicked user. The callback's name and id are sent
                // as a FOLLOW_MEMBER event to the Mambo view model.
                mMemberAdapter?.updateStatusFollowing(userSelectFollow) { userName, userId ->
                    mMamboViewModel.onMamboSubmit(MamboModel(verb = VerbType.FOLLOW_MEMBER.verb, memberId = userId, memberUserName = userName))
                }
            }
        }

        mAccountInfoTabViewModel.mFollowingLiveData.observe(viewLifecycleOwner) {
            // Follow changes from elsewhere update the matching row by its id and follow state.
            mMemberAdapter?.updateStatusFollowing(it.userId, it.isFollowed)
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        mBinding?.layoutShimmer?.root?.setShowShimmer(isShow)
        // The list is hidden while the shimmer shows, and shown again when it stops.
        mBinding?.rvListMember?.isVisible = !isShow
    }

    private fun initListener() {
        mBinding?.let { binding ->
            binding.ivBack.setOnSafeclickListener {
                activity?.onBackPressed()
            }

            // Debounce search input: cancel the previous search before starting a new one
            loadAPIJob = CoroutineScope(Dispatchers.IO)
            binding.iclSearchGlobal.edtSearch.watchText {
                val txt = binding.iclSearchGlobal.edtSearch.text.toString()
                // When typing "abc" quickly, each keystroke cancels the previous scope, so only
                // the search for "abc" survives its 500 ms wait.
                loadAPIJob.cancel()
                loadAPIJob = CoroutineScope(Dispatchers.IO)
                loadAPIJob.launch {
                    if (txt.isNotEmpty()) {
                        delay(500L)
                    } else {
                        // An empty search clears the list, re-adds the user's own profile, and
                        // requests page 1 straight away with no delay.
                        mBinding?.root?.post { mMemberAdapter?.resetItems() }
                        addUserProfileToRCV(isJoinGroup)
                    }
                    // Uses page 1 by default, so each new search starts again from the first page.
                    getMemberList(txtSearch = txt)
                }
            }

            mMemberAdapter?.callBackUserFollow { userId, isFollowed ->
                userSelectFollow = userId
                // Chooses the action from the current state: a user who is not followed gets
                // FOLLOW, and one who is followed gets UNFOLLOW.
                val typeFollow = if (isFollowed.not()) FollowUser.FOLLOW else FollowUser.UNFOLLOW
                mAccountInfoTabViewModel.clickFollowUser(
                    FollowUserRequest(typeFollow.value, userId), null)
            }

            mMemberAdapter?.callBackUserProfile { userId ->
                parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                    R.id.toAccountInfoScreen,
                    bundleOf(
                        "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                        "ARG_CQ_USER_ID" to userId
                    )
                )
            }

            mMemberAdapter?.callBackShowDialogWarning {
                showDialogWarningRegister()
            }

            // Dummy accounts are marked as not registered. The adapter's warning callback above
            // then shows the register dialog.
            mMemberAdapter?.setRegistered(mCommunityViewModel.checkAccountDummy().not())

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending search. Clearing the binding drops the references to the destroyed
        // views.
        loadAPIJob.cancel()
        mBinding = null
    }

    companion object {
        const val GROUP_ID = "GROUP_ID"
        const val IS_JOIN = "IS_JOIN"
    }
}
