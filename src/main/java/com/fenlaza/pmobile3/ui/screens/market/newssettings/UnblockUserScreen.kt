/*
 * Shows a paged list of blocked users and lets the user unblock them one at a time after
 * confirming in a two-option dialog. Pages are requested through the fragment's own view model,
 * whose observed results either reset the adapter or append to it. Scrolling near the end triggers
 * the next page through the adapter's load-more callback. After an unblock succeeds, the row is
 * removed, the shared activity-scoped view model and the activity's fragment manager are told, and
 * a toast names the user. The empty view appears whenever the adapter ends up with no rows.
 */
package com.fenlaza.pmobile3.ui.screens.market.newssettings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.UnblockUserAdapter
import com.fenlaza.pmobile3.constant.FollowUser
import com.fenlaza.pmobile3.constant.UserAction
import com.fenlaza.pmobile3.databinding.FragmentUnblockUserBinding
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.model.ResponseUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.settings.UnblockUserViewModel

class UnblockUserScreen :BaseFragment() {
    /**
     * This view model is scoped to this fragment, while mCommunityViewModel is shared by the
     * activity, so other screens can see the value written after an unblock.
     */
    private val mUnblockUserVM by viewModels<UnblockUserViewModel>()
    private val mCommunityViewModel by activityViewModels<CommunityViewModel>()
    private var mBinding: FragmentUnblockUserBinding? = null

    /**
     * Holds the last page number requested by scrolling; it stays 0 after the first load because
     * loadData asks for page 1 directly.
     */
    private var mPage = 0

    private var dialogGlobal: Dialog? = null

    private var mUnblockUserAdapter: UnblockUserAdapter? = null

    companion object{
        const val PAGE_SIZE = 50
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentUnblockUserBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initRcvBlockedUser()
        initListener()
        initObserve()
    }

    override fun loadData() {
        super.loadData()
        // The first page is 1, not mPage, so the first load-more request is compared against a
        // value of 0.
        loadBlockedUsers(1)
    }

    private fun initObserve(){
        mUnblockUserVM.mListBlockedUser.observe(viewLifecycleOwner){ result ->
            handleResultLoadMore(
                result,
                onResetData = {
                    mUnblockUserAdapter?.resetItems()
                },
                onAddMoreData = {
                    it?.data?.responseUser?.let { users ->
                        mUnblockUserAdapter?.addMoreItems(users)
                        // Checked after appending, so an empty first page with no earlier rows
                        // shows the empty view.
                        if ((mUnblockUserAdapter?.itemCount ?: 0) <= 0) {
                            showEmptyDataUI()
                        }
                    }
                }
            )
        }
    }

    private fun initRcvBlockedUser(){
        val layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL, false)
        mUnblockUserAdapter = UnblockUserAdapter(layoutManager).apply {
            setOnLoadMore {
                // For example, if the adapter reports 1 while mPage is 0, mPage becomes 2 and page
                // 2 is requested; a later report of 2 then equals mPage and only hides the loading
                // row.
                if (mPage != it) {
                    mPage = it + 1
                    loadBlockedUsers(mPage)
                } else {
                    mUnblockUserAdapter?.hideLoadMore()
                }
            }
        }
        mUnblockUserAdapter?.onUnblockClick = {
            unBlockUser(it)
        }
        mBinding?.let { binding ->
            binding.rcvBlockedUser.layoutManager = layoutManager
            mUnblockUserAdapter?.let { adapter ->
                binding.rcvBlockedUser.addOnScrollListener(adapter.scrollListener)
            }
            // The RecyclerView receives whatever attachLoading returns, not the bare adapter.
            binding.rcvBlockedUser.adapter = mUnblockUserAdapter?.attachLoading()
        }
    }

    private fun unBlockUser(item: ResponseUser) {
        val nameUser = item.displayName
        // The dialog is kept so dismissDialogFromAppsFlyers can close it later; it is null when
        // there is no context.
        this.dialogGlobal = context?.let {
            val titleDialog = getString(R.string.unBlockUserTitleLabel, nameUser)
            val description = getString(R.string.unBlockUserMessageLabel, nameUser)
            val cancelLabel = getString(R.string.cancel)
            val unBlockLabel = getString(R.string.unBlockUserLabel)
            it.showDialogCommonTwoOption(titleDialog, description, cancelLabel, unBlockLabel){
                // With a null userId, confirming the dialog sends no request and leaves the list
                // unchanged.
                item.userId?.let { userId ->
                    mUnblockUserVM.unBlockUser(
                        action = UserAction.UNBLOCK.action,
                        cqUserId = userId
                    ) {
                        // The callback receives the number of rows left, so removing the last
                        // blocked user switches to the empty view.
                        mUnblockUserAdapter?.unBlockUserSuccess(item){ count ->
                            if (count==0){
                                showEmptyDataUI()
                            }
                            // send event change status block user
                            mCommunityViewModel.mBLockedUserId.value = null
                            // The result is sent with the key alone and an empty bundle, so
                            // listeners react to the key rather than to any data.
                            activity?.let {  activity ->
                                activity.supportFragmentManager.setFragmentResult("KEY_UPDATE_UNBLOCKED_USERS", bundleOf())
                                activity.showCustomToast(
                                    activity.getString(R.string.unBlockUserSuccessLabel, nameUser)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadBlockedUsers(
        page: Int
    ){
        mUnblockUserVM.getListBlockedUser(FollowUser.BLOCKED.value, page)
    }

    private fun initView(){

    }

    private fun initListener(){
        mBinding?.imvBack?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks arriving after the view is destroyed are ignored because the binding is already
        // null.
        val binding = mBinding ?: return
        when(v){
            binding.imvBack -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    internal fun showEmptyDataUI() {
        mBinding?.emptyView?.let { emptyView ->
            emptyView.visibility = View.VISIBLE
            // The button is hidden, so the empty view has nothing to tap.
            emptyView.setData(icon = R.drawable.ic_no_blocked_user, content = emptyView.context.getString(
                R.string.notYetBlockUserLabel), isShowButton = false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and adapter are cleared with the view, so neither outlives the view tree.
        mBinding = null
        mUnblockUserAdapter = null
    }

    /**
     * Closes the dialog from the most recent unblock prompt, if one was shown.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }
}
