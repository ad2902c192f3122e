/*
 * Shows group search results in a paged list and lets the user open a group they have joined or
 * ask to join one. loadGroupSearch asks GroupListViewModel for a page of 50 groups for a keyword.
 * Each page arrives through groupLiveData and is appended to the adapter, and the adapter's
 * load-more callback asks for the next page. The adapter is built only on the first view creation,
 * while listeners and observers are attached on every initialization. Join changes made on other
 * screens come back as the "GROUP_JOIN_STATUS" fragment result and update the matching row.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch.comunitySearch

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
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentGlobalSearchGroupBinding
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

class CommunitySearchGroup : BaseCacheFragment<FragmentGlobalSearchGroupBinding>() {

    /**
     * Built once in initRecyclerview and kept when the view is recreated; until then it is null
     * and every call on it does nothing.
     */
    internal var mAdapterBrowseGroup: ListYourGroupAdapter? = null
    private val mListGroupViewModel: GroupListViewModel by viewModels()
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    /**
     * Stored after each request so load-more pages reuse the keyword of the last search.
     */
    var mKeySearch = ""
    internal val mMamboViewModel: MamboViewModel by activityViewModels()
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGlobalSearchGroupBinding =
        FragmentGlobalSearchGroupBinding.inflate(inflater, container, false)

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // Only the adapter setup is guarded; the listener and observer are bound to
        // viewLifecycleOwner, so they are set up again for each new view.
        if (!isViewCreated) {
            initRecyclerview()
        }
        initListener()
        initObserve()
    }

    /**
     * A new search clears the adapter first, while load-more appends; for example, the load-more
     * callback with page 2 calls loadGroupSearch(3, mKeySearch, true).
     */
    fun loadGroupSearch(page: Int = 1, keySearch: String = mKeySearch, isUseLoadMore: Boolean = false) {
        if (!isUseLoadMore) {
            mAdapterBrowseGroup?.resetItems()
        }
        // When the fragment is not attached the request is skipped, but mKeySearch is still
        // updated below.
        if (isAdded) {
            mListGroupViewModel.getSuggestedGroupList(
                TypeTabGroupListCommunity.ALL.value,
                page,
                keySearch,
                50
            ) {
                // Only the first page drives the shimmer, so loading later pages does not hide the
                // list already shown.
                if (page == 1) {
                    showShimmerLoading(it)
                }
            }
        }
        mKeySearch = keySearch
    }

    internal fun showShimmerLoading(isShow: Boolean) {
        // The view changes run on the main dispatcher, whatever thread the callback comes on.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let { binding ->
                binding.layoutShimmer.root.setShowShimmer(isShow)
                // While loading, both the empty label and the list are hidden, and checkEmptyView
                // later picks which one to show.
                if (isShow) {
                    binding.tvPageNotData.isVisible = false
                    binding.rvYourGroup.isVisible = false
                }
            }
        }
    }


    private fun initListener() {
        // Without a binding, neither the row callback nor the fragment result listener is
        // registered.
        if (mBinding == null) return
        mAdapterBrowseGroup?.setCallback { isJoined, itemGroup, itemPosition ->
            if (isJoined) {
                findNavController().navigateWithAnim(
                    R.id.toShowInGroup,
                    bundleOf(
                        "ARG_GROUP_ID" to itemGroup.groupId
                    )
                )
                return@setCallback
            }
            // Accounts flagged by checkAccountDummy get the register warning instead of a join
            // request.
            if (mCommunityViewModel.checkAccountDummy()) {
                showDialogWarningRegister()
                return@setCallback
            }
            mListGroupViewModel.clickJoinLeaveGroup(
                TypeTabGroupListCommunity.JOIN.value,
                itemGroup.groupId ?: "",
            ) {
                // Once the join call reports back, the row is refreshed and the toast text depends
                // on itemGroup.isJoined: true gives the joined label, anything else gives the
                // request-submitted label.
                mAdapterBrowseGroup?.updateGroupStatus(
                    itemPosition,
                    itemGroup = itemGroup
                )
                activity.showCustomToast(
                    if (itemGroup.isJoined == true) getString(R.string.joinedGroupLabel)
                    else getString(R.string.joinRequestSumittedLabel)
                )

                mMamboViewModel.onMamboSubmit(
                    MamboModel(VerbType.JOIN_GROUP.verb, itemGroup.groupName.toString())
                )
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "GROUP_JOIN_STATUS", viewLifecycleOwner
        ) { _, bundle ->
            val groupId = bundle.getString("ARG_GROUP_ID") ?: ""
            // A missing id becomes an empty string and missing flags read as false.
            val isRequesting = bundle.getBoolean("IS_REQUESTING")
            val isJoin = bundle.getBoolean("IS_JOINED")
            mAdapterBrowseGroup?.updateStatusJoin(groupId, isRequesting, isJoin)
        }
    }

    fun clearDataGroupSearch() {
        // Empties the list and shows the empty label, but leaves the RecyclerView's visibility
        // unchanged.
        mAdapterBrowseGroup?.resetAndAddMoreItems(emptyList())
        mBinding?.tvPageNotData?.isVisible = true
    }

    private fun initObserve() {
        mListGroupViewModel.groupLiveData.observe(viewLifecycleOwner) {
            // The reset branch clears the adapter; the add branch appends the page, using an empty
            // list when the response is null, and then refreshes the empty state.
            handleResultLoadMore(
                it,
                onResetData = {
                    mAdapterBrowseGroup?.resetItems()
                },
                onAddMoreData = { dataGroup ->
                    mAdapterBrowseGroup?.addMoreItems(dataGroup?.response ?: listOf())
                    checkEmptyView()

                    // Let the host screen update its loading state
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_REQUEST_UPDATE_STATE_LOADING", bundleOf()
                    )
                })
        }
    }

    internal fun checkEmptyView() {
        mBinding?.let {
            // The list shows when the adapter holds at least one item; otherwise, including when
            // the adapter is null, the empty label shows.
            val hasDataGroup = mAdapterBrowseGroup?.items?.isNotEmpty() == true
            it.tvPageNotData.isVisible = !hasDataGroup
            it.rvYourGroup.isVisible = hasDataGroup
        }
    }

    private fun initRecyclerview() {
        val linearLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        mAdapterBrowseGroup = ListYourGroupAdapter(linearLayoutManager, checkScreenJoin = true).apply {
            setOnLoadMore {
                // The callback receives the current page number, so it requests the next page with
                // the stored keyword.
                loadGroupSearch(it + 1, mKeySearch, true)
            }
        }
        mBinding?.rvYourGroup?.apply {
            layoutManager = linearLayoutManager
            mAdapterBrowseGroup?.let {
                addOnScrollListener(it.scrollListener)
            }
            // The RecyclerView is given the adapter returned by attachLoading, not
            // mAdapterBrowseGroup itself.
            adapter = mAdapterBrowseGroup?.attachLoading()
        }
    }
}
