/*
 * Shows a paged, pull-to-refresh list of users that match the search text and group id held by the
 * parent TabOptionSearch fragment. getListUser asks OtherUserViewModel for one page. Results
 * arrive through mGroupMemberLiveData and either clear the GroupMemberAdapter or are appended to
 * it. Tapping follow sends a request through the activity-scoped AccountInfoTabViewModel, whose
 * mFollowingLiveData then updates the row and submits a follow event to MamboViewModel. Page 1 is
 * reloaded on every onStart, on pull-to-refresh, and when the activity's fragment manager delivers
 * the user-search result key.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.optionSearch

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
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabUserSearchBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.network.request.FollowUserRequest
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup.OtherUserViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TabUserSearch : BaseCacheFragment<FragmentTabUserSearchBinding>() {

    private var mUserAdapter: GroupMemberAdapter? = null
    private val mUserViewModel: OtherUserViewModel by viewModels()
    private val mAccountInfoTabViewModel: AccountInfoTabViewModel by activityViewModels()
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    private var userSelectFollow = ""
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        getListUser(1)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTabUserSearchBinding {
        return FragmentTabUserSearchBinding.inflate(
            inflater, container, false
        )
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // The adapter and its callbacks are built only when isViewCreated is false, so a reused
        // view keeps its adapter and loaded rows. Refresh, event and observer setup run on every
        // call.
        if (!isViewCreated) {
            setRvListUser()
        }
        initPullToRefresh()
        initEvent()
        initObserve()
    }

    /**
     * Adapter
     */
    private fun setRvListUser() {
        val manager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        GroupMemberAdapter(manager).apply {
            setOnLoadMore {
                // The adapter passes the last loaded page, so the next one is requested; after
                // page 2 this loads page 3.
                getListUser(it + 1, false)
            }
            mUserAdapter = this
        }

        // The tab sits two fragments deep, so it navigates with the grandparent's NavController.
        // If either parent is null, the safe-call chain does nothing.
        mUserAdapter?.callBackUserProfile { userId ->
            parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                R.id.toAccountInfoScreen,
                bundleOf(
                    "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                    "ARG_CQ_USER_ID" to userId
                )
            )
        }

        mUserAdapter?.callBackUserFollow { userId, isFollow ->
            userSelectFollow = userId
            // isFollow is the current state, so it is inverted into the request: a followed user
            // gets UNFOLLOW and an unfollowed user gets FOLLOW.
            mAccountInfoTabViewModel.clickFollowUser(
                FollowUserRequest(
                    if (isFollow.not()) FollowUser.FOLLOW.value else FollowUser.UNFOLLOW.value,
                    userId
                ), null
            )
        }

        mUserAdapter?.callBackShowDialogWarning {
            showDialogWarningRegister()
        }

        // The registered flag is the negation of checkAccountDummy.
        mUserAdapter?.setRegistered(!mCommunityViewModel.checkAccountDummy())

        mBinding?.rvListUser?.apply {
            layoutManager = manager
            // The adapter's scroll listener is what triggers the setOnLoadMore callback above.
            mUserAdapter?.let { addOnScrollListener(it.scrollListener) }
            adapter = mUserAdapter?.attachLoading()
        }
    }

    /**
     * Observer
     */
    private fun initObserve() {

        // onResetData empties the list. onAddMoreData appends the page, treating null as empty,
        // and then re-sorts the whole list by following state.
        mUserViewModel.mGroupMemberLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultLoadMore(resource,
                false,
                onResetData = {
                    mUserAdapter?.resetItems()
                },
                onAddMoreData = {
                    mUserAdapter?.addMoreItems(it ?: listOf())
                    mUserAdapter?.sortByFollowing()
                }
            )
        }

        mAccountInfoTabViewModel.mFollowingLiveData.observe(viewLifecycleOwner) {
            // The status change is applied to the matching row. The callback receives the user's
            // name and id, which are submitted as a FOLLOW_MEMBER event.
            mUserAdapter?.updateStatusFollowing(
                it.userId,
                it.isFollowed
            ) { userName, userId ->
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.FOLLOW_MEMBER.verb,
                        memberUserName = userName,
                        memberId = userId
                    )
                )
            }
        }
    }

    /**
     * Event
     */
    private fun initEvent() {
        // The listener is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Registering again with the same key replaces the earlier listener. The result bundle is
        // ignored; page 1 is simply reloaded.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_SEARCH_FRAGMENT_USER",
            viewLifecycleOwner
        ) { _, _ ->
            getListUser(1, false)
        }
    }

    private fun getListUser(page: Int, isClickSearch: Boolean = true) {
        // Returns early when the fragment is not attached, because onStart and callbacks can reach
        // this point.
        if (context == null) return
        // If the parent is not a TabOptionSearch, or either value is null, an empty string is
        // used.
        val (search, idGroup) = (parentFragment as? TabOptionSearch)?.run {
            Pair(getResponseSearchString() ?: "", getResponseIdGroup() ?: "")
        } ?: Pair("", "")

        mUserViewModel.getGroupMember(
            search,
            page,
            idGroup,
        ) {
            // The shimmer change is posted to the main dispatcher, so the view updates run on the
            // main thread whichever thread invokes the callback.
            CoroutineScope(Dispatchers.Main).launch {
                showShimmer(it)
            }
        }
    }

    private fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayoutOptionSearch.setShowShimmer(isShow)
            // The list is hidden while the shimmer shows and is shown again when the shimmer
            // stops.
            rvListUser.isVisible = isShow.not()
        }
    }

    private fun initPullToRefresh() {
        mBinding?.pullToRefreshListUser?.apply {
            setOnRefreshListener {
                getListUser(1, false)
                // The spinner is cleared as soon as the request starts, so the shimmer alone shows
                // loading progress.
                isRefreshing = false
            }
        }
    }
}
