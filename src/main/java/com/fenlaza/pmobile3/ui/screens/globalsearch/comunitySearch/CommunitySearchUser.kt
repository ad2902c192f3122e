/*
 * Shows a paged list of users matching a search key, with follow and unfollow toggles and
 * navigation to profiles. loadSearchUser asks OtherUserViewModel for pages of 50 users. Results
 * arrive through mUserLiveData, are appended to the adapter, and the empty state is recomputed.
 * Follow taps go through a fragment-scoped AccountInfoTabViewModel with the row position; its
 * answer flips that row and, on a new follow, submits a FOLLOW_MEMBER event to MamboViewModel. The
 * adapter must exist before listeners are attached, so setRvListUser runs before initListener.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch.comunitySearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.OtherUserAdapter
import com.fenlaza.pmobile3.constant.FollowUser
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentGlobalSearchUserBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.network.request.FollowUserRequest
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup.OtherUserViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunitySearchUser : BaseCacheFragment<FragmentGlobalSearchUserBinding>() {
    companion object {
        const val ARG_MODEL_USER_FOLLOW = "ARG_MODEL_USER_FOLLOW"
    }

    /**
     * Stays null until setRvListUser runs; every use goes through a safe call, so calls made
     * earlier do nothing.
     */
    internal var mUserAdapter: OtherUserAdapter? = null
    private val mUserViewModel: OtherUserViewModel by viewModels()
    /**
     * Fragment-scoped, so its follow results reach only this fragment, while mAccountInfoVM of the
     * same type is shared with the activity.
     */
    private val mUserFollow: AccountInfoTabViewModel by viewModels()
    private val mAccountInfoVM: AccountInfoTabViewModel by activityViewModels()
    /**
     * Last search key, used as the default by loadSearchUser and reused by load-more requests.
     */
    var mKeySearch: String = ""
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    internal val mMamboViewModel: MamboViewModel by activityViewModels()


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGlobalSearchUserBinding {
        return FragmentGlobalSearchUserBinding.inflate(inflater)
    }

     override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // The adapter and its listeners are built only when isViewCreated is false, while
        // initObserve runs on every call.
        if(!isViewCreated){
            setRvListUser()
            initListener()
        }
         initObserve()


    }

    fun loadSearchUser(page: Int = 1, keySearch: String = mKeySearch, isUseLoadMore: Boolean = false) {
        // A fresh search clears the rows before requesting; load-more keeps them so the new page
        // is appended.
        if (!isUseLoadMore) mUserAdapter?.resetItems()
        if (isAdded && context != null) {
            // The callback toggles the shimmer only for page 1, so loading a later page does not
            // hide the rows already shown.
            mUserViewModel.getSearchUser(keySearch, page, 50) { isShow ->
                if (page == 1)
                    showShimmerLoading(isShow)
            }
        }
        // Stored even when the request was skipped, so later load-more calls use this key.
        mKeySearch = keySearch

    }

    internal fun showShimmerLoading(isShow: Boolean) {
        // Views are updated on the main dispatcher whatever thread the callback came from; while
        // the shimmer shows, both the empty text and the list are hidden until checkEmptyView
        // restores one of them.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                if (isShow) {
                    tvPageNotData.visibility = View.GONE
                    rvFollowingFollowerUsers.visibility = View.GONE
                }
            }
        }

    }

    fun clearDataUserSearch() {
        // Empties the adapter and shows the empty text; the list's visibility is left as it was.
        mUserAdapter?.resetAndAddMoreItems(emptyList())
        mBinding?.tvPageNotData?.visibility = View.VISIBLE
    }


   private fun initObserve() {
        mUserViewModel.mUserLiveData.observe(viewLifecycleOwner) {
            // onResetData clears the rows; after a page is added, the activity's fragment manager
            // is sent KEY_REQUEST_UPDATE_STATE_LOADING with an empty bundle.
            handleResultLoadMore(it, onResetData = {
                mUserAdapter?.resetItems()
            }) { model ->
                mUserAdapter?.addMoreItems(model?.data?.responseUser ?: emptyList())
                checkEmptyView()
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_REQUEST_UPDATE_STATE_LOADING",
                    bundleOf()
                )
            }
        }

        mUserFollow.mFollowUserLiveData.observe(viewLifecycleOwner) {
            // The error handler always returns false; the position comes back untyped and is cast
            // to Int.
            handleResultMoreData(it, onHandleError = { _, _ -> false }) { model, position ->
                mUserAdapter?.changeStatusFollow(position as Int)
                // Read after changeStatusFollow, so true means the row has just become followed;
                // unfollows submit nothing to MamboViewModel.
                if (mUserAdapter?.items?.getOrNull(position as Int)?.isFollowing == true) {
                    val verbType = VerbType.FOLLOW_MEMBER
                    val displayNameValue = mUserAdapter?.items?.getOrNull(position as Int)?.displayName
                    val useIdValue = mUserAdapter?.items?.getOrNull(position as Int)?.userId
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = verbType.verb,
                            memberUserName = displayNameValue,
                            memberId = useIdValue
                        )
                    )
                }
            }
        }


        // Observed with viewLifecycleOwner, so follow changes made elsewhere in the activity
        // reach the adapter while the view exists.
        mAccountInfoVM.mFollowingLiveData.observe(viewLifecycleOwner) { model ->
            mUserAdapter?.updateStatusFollowing(
                model.userId,
                model.isFollowed
            )
        }
    }

    internal fun checkEmptyView() {
        mBinding?.apply {
            // Both views use the same emptiness test, so exactly one of them is visible: a null
            // adapter counts as empty.
            tvPageNotData.visibility =
                if (mUserAdapter?.items.isNullOrEmpty()) View.VISIBLE else View.GONE
            rvFollowingFollowerUsers.visibility =
                if (mUserAdapter?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun initListener() {
        mUserAdapter?.callBackUserFollow { userId, isFollowed, position ->
            if (mCommunityViewModel.checkAccountDummy()) {
                //check account
                this.showDialogWarningRegister()
                return@callBackUserFollow
            }
            // isFollowed true sends UNFOLLOW, false sends FOLLOW; either request is skipped when
            // the fragment has no context.
            when (isFollowed) {
                true -> {
                    if (context != null)
                        mUserFollow.clickFollowUser(
                            request = FollowUserRequest(
                                type = FollowUser.UNFOLLOW.value,
                                userId = userId
                            ),
                            position = position
                        )

                }

                else -> {
                    if (context != null)
                        mUserFollow.clickFollowUser(
                            request = FollowUserRequest(
                                type = FollowUser.FOLLOW.value,
                                userId = userId
                            ),
                            position = position
                        )
                }
            }
        }

        // Opens the tapped user's profile by userId.
        mUserAdapter?.callViewProfileUser { userModel ->
            AccountInfoTab.navigateFrom(this, userId = userModel.userId)
        }
    }

    private fun setRvListUser() {
        val linearLayoutManager = LinearLayoutManager(context)

         mUserAdapter = OtherUserAdapter(linearLayoutManager).apply {
             // With currentPage 2 this requests page 3 with the stored key, keeping the rows and
             // showing no shimmer.
             setOnLoadMore{ currentPage ->
                 loadSearchUser(currentPage + 1 , mKeySearch , isUseLoadMore = true)
             }
         }

        mBinding?.rvFollowingFollowerUsers?.apply {
            layoutManager = linearLayoutManager
            // The adapter's scroll listener is what triggers setOnLoadMore; the RecyclerView is
            // given the result of attachLoading rather than the adapter itself.
            mUserAdapter?.let { addOnScrollListener(it.scrollListener) }
            adapter = mUserAdapter?.attachLoading()
        }
    }
}
