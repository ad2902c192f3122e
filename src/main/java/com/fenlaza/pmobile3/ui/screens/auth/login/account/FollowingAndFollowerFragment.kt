/*
 * Shows a paged list of the users that one user follows, or of that user's followers, chosen by
 * the "ARG_USER_FOLLOW" argument, for the user id in "ARG_CQ_USER_ID". loadData requests page 1,
 * and the adapter's load-more callback requests later pages through check; results from
 * mUserLiveData either clear the adapter or append to it. Follow and unfollow taps go through a
 * fragment-scoped AccountInfoTabViewModel. On success the row is toggled and a FOLLOW_MEMBER event
 * is sent to the activity-scoped MamboViewModel. Activity-scoped following and blocked-user
 * streams keep the visible rows in sync. setRvListUser must run before initListener, since the
 * listeners are attached to mUserAdapter.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.OtherUserAdapter
import com.fenlaza.pmobile3.constant.FollowUser
import com.fenlaza.pmobile3.constant.UserFollow
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentFollowingAndFollowerBinding
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.network.request.FollowUserRequest
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup.OtherUserViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

class FollowingAndFollowerFragment : BaseCacheFragment<FragmentFollowingAndFollowerBinding>() {

    /**
     * Holds the page last requested by load more; loadData passes 1 to check directly and leaves
     * this field unchanged.
     */
    private var mPage: Int = 0

    var mUserAdapter: OtherUserAdapter? = null

    private val mUserViewModel: OtherUserViewModel by viewModels()
    /**
     * This fragment-scoped instance sends follow requests, while mAccountInfoVM below is a
     * separate activity-scoped instance of the same type that reports following changes.
     */
    private val mUserFollow: AccountInfoTabViewModel by viewModels()
    private val mAccountInfoVM: AccountInfoTabViewModel by activityViewModels()
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    private var isFirstLaunch: Boolean? = false
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFollowingAndFollowerBinding {
        return FragmentFollowingAndFollowerBinding.inflate(inflater)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // The adapter and title are built only when isViewCreated is false. Observers and
        // listeners are registered on every call.
        if (!isViewCreated) {
            setRvListUser()
            initData()
        }
        initObserve()
        initListener()
    }

    override fun loadData() {
        super.loadData()
        // Each load starts again from the first page.
        check(1)
    }

    /**
     * The parameter shadows the mPage field, so the page sent is the one passed in.
     */
    private fun check(mPage: Int) {
        // With no attached context, no request is made.
        context?.let {
            val mUserFollow =
                if (arguments?.getString("ARG_USER_FOLLOW") == UserFollow.USER_FOLLOWING.toString()) {
                    FollowUser.FOLLOWING.value
                } else {
                    FollowUser.FOLLOWER.value
                }
            mUserViewModel.getInviteUser(
                search_string = "",
                type = mUserFollow,
                page = mPage,
                cqUserId = arguments?.getString("ARG_CQ_USER_ID")
            )
        }
    }

    private fun initObserve() {
        mUserViewModel.mUserLiveData.observe(viewLifecycleOwner) {
            // The reset callback clears the adapter; the append callback adds responseUser, or an
            // empty list when the response or its data is null.
            this.handleResultLoadMore(resource = it, onResetData = {
                mUserAdapter?.resetItems()
            }, onAddMoreData = { model ->
                mUserAdapter?.addMoreItems(model?.data?.responseUser.orEmpty())
            })
        }
        mUserFollow.mFollowUserLiveData.observe(viewLifecycleOwner) {
            // The position given to clickFollowUser comes back here as an untyped value. The row's
            // status is toggled first, and then the same row is read to fill the event's member id
            // and display name.
            this.handleResultMoreData(resource = it, onHandleError = { _, _ -> false }, onSuccess = { _, position ->
                mUserAdapter?.changeStatusFollow(position as Int)
                val userModel = mUserAdapter?.getCurrentItem(position as Int)
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.FOLLOW_MEMBER.verb,
                        memberId = userModel?.userId,
                        memberUserName = userModel?.displayName
                    )
                )
            })
        }
        // Like the other observers, this is bound to the view lifecycle and is added again each
        // time the view is recreated.
        mAccountInfoVM.mFollowingLiveData.observe(viewLifecycleOwner) { followUser ->
            mUserAdapter?.updateStatusFollowing(
                userId = followUser.userId,
                isFollow = followUser.isFollowed
            )
        }
        isFirstLaunch = true
        // Null ids are ignored; any other id removes that user's row.
        mCommunityViewModel.mBLockedUserId.observe(viewLifecycleOwner) { userId ->
            userId?.let { updateRcvData(it) }
        }
    }


    private fun updateRcvData(blockedUserId: String) {
        mUserAdapter?.updateDataAfterBlockedUser(blockedUserId)
    }

    private fun initListener() {
        context?.let {
            mBinding?.ivBack?.setOnClickListener(this)
            // Dummy accounts only get the register dialog. Otherwise a user already followed gets
            // an UNFOLLOW request and any other user a FOLLOW request. The row position is passed
            // along so the success observer can update that row.
            mUserAdapter?.callBackUserFollow { userId, isFollowing, position ->
                //Check if account dummy, show dialog inform.
                if (mCommunityViewModel.checkAccountDummy()) {
                    this@FollowingAndFollowerFragment.showDialogWarningRegister()
                    return@callBackUserFollow
                }
                if (isFollowing) {
                    context?.let {
                        mUserFollow.clickFollowUser(
                            request = FollowUserRequest(
                                type = FollowUser.UNFOLLOW.value,
                                userId = userId
                            ), position = position
                        )
                    }
                } else {
                    context?.let {
                        mUserFollow.clickFollowUser(
                            request = FollowUserRequest(
                                type = FollowUser.FOLLOW.value,
                                userId = userId
                            ), position = position
                        )
                    }
                }
            }

            mUserAdapter?.callViewProfileUser {
                AccountInfoTab.navigateFrom(fragment = this@FollowingAndFollowerFragment, userId = it.userId)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            // The back icon hands navigation to the activity's back handling.
            mBinding?.ivBack -> {
                activity?.onBackPressed()
            }
        }
    }

    private fun setRvListUser() {
        val linearLayoutManager = LinearLayoutManager(context)
        mUserAdapter =
            OtherUserAdapter(layoutManager = linearLayoutManager).apply {
                // Example: with mPage 0 and total 1, mPage becomes 2 and page 2 is requested; a
                // later callback with total 2 matches mPage and hides the loading row instead.
                setOnLoadMore { total ->
                    if (mPage != total) {
                        mPage = total + 1
                        check(mPage)
                    } else {
                        this.hideLoadMore()
                    }
                }
            }
        mBinding?.rvFollowingFollowerUsers?.layoutManager = linearLayoutManager
        mUserAdapter?.let {
            // The adapter's own scrollListener is attached to the list, cast to
            // RecyclerView.OnScrollListener.
            mBinding?.rvFollowingFollowerUsers?.addOnScrollListener(
                it.scrollListener as RecyclerView.OnScrollListener
            )
        }
        // The value returned by attachLoading, not mUserAdapter itself, becomes the RecyclerView's
        // adapter.
        mBinding?.rvFollowingFollowerUsers?.adapter = mUserAdapter?.attachLoading()
    }

    private fun initData() {
        // Uses the same argument comparison as check, so the title matches the list type
        // requested.
        val mTitle =
            if (arguments?.getString("ARG_USER_FOLLOW") == UserFollow.USER_FOLLOWING.toString()) {
                R.string.followingLabel
            } else {
                R.string.followersLabel
            }

        mBinding?.tvTitle?.text = getString(mTitle)
    }

}
