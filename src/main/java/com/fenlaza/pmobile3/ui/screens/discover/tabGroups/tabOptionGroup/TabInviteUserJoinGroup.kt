/*
 * Shows users who can be invited into a group and sends invites for them. The group id comes from
 * the "ARG_GROUP_ID" argument. loadData, search and pull-to-refresh each call loadDataUsers, which
 * asks OtherUserViewModel for page 1 with up to 100 users. One observer replaces the adapter list
 * with each result, and the other updates a single row's invite state by its position.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.adapter.UserAdapter
import com.fenlaza.pmobile3.databinding.FragmentTabInviteUserJoinGroupBinding
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup.OtherUserViewModel

class TabInviteUserJoinGroup : BaseCacheFragment<FragmentTabInviteUserJoinGroupBinding>() {

    private val mAdapterUser: UserAdapter by lazy { UserAdapter() }
    private val mUserViewModel: OtherUserViewModel by viewModels()

    private var mCurrentSearchKey = ""

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTabInviteUserJoinGroupBinding {

        return FragmentTabInviteUserJoinGroupBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {

            // The adapter and refresh listener are set up only when isViewCreated is false, while
            // listeners and observers are attached on every call.
            if (!isViewCreated) {
            setRecyclerview()
            initPullToRefresh()
        }
        initListener()
        initObserve()
    }

    override fun loadData() {
        super.loadData()
        loadDataUsers(mCurrentSearchKey)
    }


    private fun initListener() {

        mBinding?.apply {
            ivBack.setOnSafeclickListener {
                activity?.onBackPressed()
            }
            iclSearchUser.edtSearch.onSearchWithBlank { searchUser(it) }
        }

        // The adapter position is sent along so the invite result can name the row to update. A
        // null userId or missing group id is sent as an empty string.
        mAdapterUser.callInviteUser { sent, pos ->
            mUserViewModel.clickInviteUserJoinGroup(sent.userId ?: "",arguments?.getString("ARG_GROUP_ID") ?: "",pos)
        }


    }

    private fun initObserve() {
        mUserViewModel.mUserInviteJoinGroup.observe(viewLifecycleOwner){
            handleSuccessResult(it){
                it?.data?.responseUser?.let { it1 -> mAdapterUser.setList(it1) }
            }
        }

        // The result data is expected to be the row position, and non-Int data is ignored. On
        // error the row is reset with changeStatusFollow(pos, false).
        mUserViewModel.inviteUserLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(resource = it, isShowProgress = false, isShowError = true, onHandleError = {errorMessage,data ->
                if(data !is Int) return@handleResultMoreData false
                mAdapterUser.changeStatusFollow(data,false)
                false
            }) { message, data ->
                if(data !is Int) return@handleResultMoreData
                mAdapterUser.changeStatusFollow(data)
            }
        }
    }

    private fun searchUser(searchKey: String) {
        loadDataUsers(searchKey)
        // The key is kept so later loadData calls and refreshes repeat the same search.
        mCurrentSearchKey = searchKey
    }

    private fun loadDataUsers(searchKey: String) {
        mUserViewModel.getInviteUserJoinGroup(arguments?.getString("ARG_GROUP_ID") ?: "", searchKey, 1, 100)
    }

    private fun setRecyclerview() {
        mBinding?.apply {
            rvListUser.adapter = mAdapterUser
        }
    }

    private fun initPullToRefresh() {
        mBinding?.pullToRefreshUser?.apply {
            setOnRefreshListener {
                // The spinner is cleared at once, not when the data arrives.
                isRefreshing = false
                loadDataUsers(mCurrentSearchKey)
            }
        }
    }

    companion object {
        const val KEY_FOLLOWING = "following"
    }
}
