/*
 * Shows a paged list of suggested groups and lets the user open a group or send a join request.
 * View setup wires the adapter, pull-to-refresh and join callback only once, then reloads page 1,
 * observes the list and join results, and listens for an outside reset signal. Pages go from
 * loadGroupPage through GroupListViewModel into groupLiveData, where the adapter is reset or
 * appended to, and the adapter's load-more hook asks for the next page. A join updates its row in
 * place and then publishes a fragment result that other screens can listen for.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabYourGroups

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
import com.fenlaza.pmobile3.adapter.ListYourGroupAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabBrowseGroupsBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TabBrowseGroups : BaseCacheFragment<FragmentTabBrowseGroupsBinding>() {

    /**
     * ViewModel
     */
    private val mListGroupViewModel: GroupListViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    private val mMamboViewModel by activityViewModels<MamboViewModel>()


    /**
     * Adapter
     */
    private var mAdapterBrowseGroup: ListYourGroupAdapter? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentTabBrowseGroupsBinding.inflate(inflater, container, false)

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // Runs only for a fresh view, so a reused cached view gets no second adapter or duplicate
        // listeners. initListener must come after initRecyclerview, because it sets the callback
        // on mAdapterBrowseGroup, which is null until initRecyclerview assigns it.
        if (!isViewCreated) {
            initRecyclerview()
            initPullToRefresh()
            initListener()
        }
        initView()
        // Page 1 is requested on every initialization, including when a cached view is reused.
        loadGroupPage(1)
        // Observers are bound to viewLifecycleOwner, so they are registered again for each new
        // view lifecycle.
        initObserve()
        initEvent()
    }

    private fun initView() {
        mBinding?.let {
            it.tvTittleBrowseGroups.text = getString(R.string.groupsYouMightLikeLabel)
        }
    }

    private fun initEvent() {
        // Any result sent under this key on the activity's fragment manager reloads page 1; its
        // bundle is ignored.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_RESET_FRAGMENT_BROWSE",
            viewLifecycleOwner
        ) { _, _ ->
            loadGroupPage(1)
        }
    }

    /**
     * init listener
     */
    private fun initListener() {
        mBinding?.apply {
            // When the flag is true, the callback opens the group screen; otherwise it tries to
            // join.
            mAdapterBrowseGroup?.setCallback { isJoin, item, pos ->
                if (isJoin) {
                    findNavController().navigateWithAnim(
                        R.id.toShowInGroup, bundleOf("ARG_GROUP_ID" to item.groupId)
                    )
                } else {
                    // A dummy account gets the register warning, and no join request is sent.
                    if (mCommunityViewModel.checkAccountDummy()) {
                        this@TabBrowseGroups.showDialogWarningRegister()
                        return@setCallback
                    }
                    // A null groupId is sent as an empty string.
                    mListGroupViewModel.clickJoinLeaveGroup(
                        TypeTabGroupListCommunity.JOIN.value, item.groupId ?: ""
                    ) {
                        // For example, privacy "public" gives isRequesting false and isJoined
                        // true, with the joined toast; "private" or null gives isRequesting true
                        // and isJoined false, with the request-sent toast.
                        item.isRequesting = item.privacy != "public"
                        val isPublic = item.privacy == "public"
                        item.isJoined = isPublic

                        val msg = if (item.isJoined == true) {
                            getString(R.string.joinedGroupLabel)
                        } else {
                            getString(R.string.joinRequestSentLabel)
                        }
                        activity.showCustomToast(msg)

                        // Only the changed row is redrawn, so the scroll position is kept.
                        mAdapterBrowseGroup?.notifyItemChanged(pos)
                        sendAppsflyerEvent(item.groupName)
                        mMamboViewModel.onMamboSubmit(
                            MamboModel(VerbType.JOIN_GROUP.verb, item.groupName.toString())
                        )
                    }
                }
            }
        }
    }

    /**
     * Send Appsflyer event
     */
    private fun sendAppsflyerEvent(groupName: String?) {
        AppsflyerManager.senAppsflyerJoinGroupEvent(context, groupName ?: "")
    }

    /**
     * Init observes ViewModel
     */
    private fun initObserve() {
        mListGroupViewModel.groupLiveData.observe(viewLifecycleOwner) {
            // The reset callback clears the adapter's items, and the add callback appends the
            // response list, using an empty list when it is null.
            handleResultLoadMore(it, isShowLoading = false, onResetData = {
                mAdapterBrowseGroup?.resetItems()
            }, onAddMoreData = { result ->
                mBinding?.apply {
                    // The empty state appears only when totalGroup is exactly 0; a null totalGroup
                    // falls to the else branch and shows the list.
                    if (result?.totalGroup == 0) {
                        llEmpty.visibility = View.VISIBLE
                        rvYourGroup.visibility = View.GONE
                        tvEmptyGroup.text = context?.getString(R.string.emptyBrowseGroupLabel)
                    } else {
                        llEmpty.visibility = View.GONE
                        rvYourGroup.visibility = View.VISIBLE
                    }
                    // tvBrowseGroup is hidden in both branches.
                    tvBrowseGroup.visibility = View.GONE
                }
                Timber.d("LoadMoreScrollListener: api items = ${result?.response?.size ?: 0}")
                mAdapterBrowseGroup?.addMoreItems(result?.response ?: emptyList())
            })
        }

        // On success, an empty bundle is sent under this key so listeners elsewhere can refresh.
        mListGroupViewModel.joinGroupLiveData.observe(viewLifecycleOwner) {
            handleResult(it) { result ->
                activity?.supportFragmentManager?.setFragmentResult(
                    "ARG_JOIN_FROM_BROWSE_GROUP",
                    bundleOf()
                )
            }
        }
    }


    /**
     * Call api load group
     */
    private fun loadGroupPage(page: Int) {
        // The lambda receives a loading flag; only page 1 toggles the shimmer, so loading later
        // pages leaves the visible list alone.
        mListGroupViewModel.getSuggestedGroupList(
            TypeTabGroupListCommunity.POPULAR_GROUP.value,
            page
        ) {
            if (page == 1) {
                showShimmerLoading(it)
            }
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // View changes run on the main dispatcher, and they are skipped if the binding is already
        // gone.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let {
                it.layoutShimmer.root.setShowShimmer(isShow)
                it.tvTittleBrowseGroups.isVisible = !isShow
                it.viewSpace.isVisible = !isShow
                // Hiding the shimmer does not show the list again; only the observer's non-empty
                // branch does that.
                if (isShow) {
                    it.rvYourGroup.isVisible = false
                }
            }
        }
    }

    /**
     * Init RecyclerView
     */
    private fun initRecyclerview() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapterBrowseGroup = ListYourGroupAdapter(layoutManager,true).apply {
            setOnLoadMore {
                // The callback gets the page already loaded and requests the next one, for example
                // page 3 after page 2.
                loadGroupPage(page = it + 1)

            }
        }
        mBinding?.rvYourGroup?.apply {
            this.layoutManager = layoutManager
            // The adapter's scroll listener is what triggers setOnLoadMore.
            mAdapterBrowseGroup?.let { addOnScrollListener(it.scrollListener) }
            // The adapter returned by attachLoading is set on the list, not mAdapterBrowseGroup
            // itself.
            adapter = mAdapterBrowseGroup?.attachLoading()
        }
    }

    /**
     * Init PullToRefresh SwipeRefreshLayout
     */
    private fun initPullToRefresh() {
        mBinding?.refreshLayoutBrowse?.apply {
            setOnRefreshListener {
                // The pull spinner is cleared at once, and the page-1 shimmer shows progress
                // instead.
                isRefreshing = false
                loadGroupPage(1)
            }
        }
    }
}
