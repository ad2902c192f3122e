/*
 * Shows suggested popular groups in a paged list and lets the user open a group they have joined
 * or send a join request. Each page fetch, whether first load, scroll load-more or
 * pull-to-refresh, goes through loadGroupPage into the fragment-scoped GroupListViewModel. The
 * adapter is rebuilt from that view model's LiveData. A join call's completion callback updates
 * the UI and then sends AppsFlyer and Mambo join events.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ListYourGroupAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentJoinGroupBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import timber.log.Timber

class TabJoinGroup : BaseCacheFragment<FragmentJoinGroupBinding>() {

    /**
     * Scoped to this fragment, while the community and Mambo view models are shared with the
     * hosting activity.
     */
    private val mListYourGroupViewModel by viewModels<GroupListViewModel>()
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    /**
     * Created once on first use and reused for every public-group join that swaps the container.
     */
    private val fragmentGroup by lazy { TabGroup() }
    internal val mMamboViewModel by activityViewModels<MamboViewModel>()


    /**
     * Null until setUpRcView runs; every use goes through a safe call, so callbacks and results do
     * nothing before then.
     */
    private var mAdapterListGroup: ListYourGroupAdapter? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentJoinGroupBinding = FragmentJoinGroupBinding.inflate(inflater, container, false)


    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // Recycler and refresh setup run only when isViewCreated is false, while the callback,
        // first-page load and observer run on every call.
        if (!isViewCreated) {
            setUpRcView()
            initPullToRefresh()
        }
        // Must come after setUpRcView, since it sets the callback on the adapter that setUpRcView
        // creates.
        initEvents()
        loadGroupPage(1)
        initObserve()
    }

    /**
     * Pages are counted from 1.
     */
    private fun loadGroupPage(page: Int) {
        mListYourGroupViewModel.getSuggestedGroupList(
            TypeTabGroupListCommunity.POPULAR_GROUP.value,
            page
        )
    }

    private fun initObserve() {
        mListYourGroupViewModel.groupLiveData.observe(viewLifecycleOwner) {
            // An error clears the adapter instead of keeping stale rows; page 1 replaces the rows,
            // a later page appends, and a null response appends an empty list.
            handleResultLoadMore(it,
                onResetData = { mAdapterListGroup?.resetItems() },
                onHandleError = {
                    mAdapterListGroup?.resetItems()
                    false
                }, onAddMoreData = {
                    Timber.d("LoadMoreScrollListener: api items = ${it?.response?.size ?: 0}")
                    mAdapterListGroup?.addMoreItems(it?.response.orEmpty())
                }
            )
        }
    }

    internal fun sendAppsflyerEvent(groupName: String?) {
        // A null group name is sent as an empty string.
        AppsflyerManager.senAppsflyerJoinGroupEvent(context,groupName.orEmpty())
    }

    private fun initEvents() {
        // The callback passes the row's joined state, its item and its adapter position.
        mAdapterListGroup?.setCallback { isJoined, itemGroup, position ->
            if (isJoined) {
                findNavController().navigateWithAnim(
                    R.id.toShowInGroup, bundleOf(
                        "ARG_GROUP_ID" to itemGroup.groupId
                    )
                )
            } else {
                mCommunityViewModel.apply {
                    // An account that checkAccountDummy flags gets the registration warning and no
                    // join request is sent.
                    if (checkAccountDummy()) {
                        showDialogWarningRegister()
                    } else {
                        mListYourGroupViewModel.clickJoinLeaveGroup(
                            TypeTabGroupListCommunity.JOIN.value,
                            itemGroup.groupId.orEmpty()
                        ) {
                            // For a public group, TabGroup replaces the parent's container and a
                            // result with an empty bundle is posted to the activity's fragment
                            // manager before the transaction commits.
                            if (itemGroup.privacy == TypeTabGroupListCommunity.PUBLIC_GROUP.value) {
                                val transaction = parentFragment?.childFragmentManager?.beginTransaction()
                                transaction?.replace(R.id.containerFollowGeneral, fragmentGroup)
                                activity?.supportFragmentManager?.setFragmentResult(
                                    "ARG_FORM_JOIN_GROUP",
                                    bundleOf()
                                )
                                transaction?.commit()
                                activity?.let {
                                    it.showCustomToast(
                                        getString(R.string.joinedGroupLabel)
                                    )
                                }
                            } else {
                                // Here privacy does not equal PUBLIC_GROUP's value. If privacy is,
                                // for example, "private", this sets isRequesting to true and
                                // isJoined to false. notifyItemChanged then rebinds only that row
                                // instead of reloading the list.
                                itemGroup.isRequesting = itemGroup.privacy != "public"
                                itemGroup.isJoined = itemGroup.privacy == "public"
                                mAdapterListGroup?.notifyItemChanged(position)
                                activity?.let {
                                    it.showCustomToast(
                                        getString(R.string.joinRequestSumittedLabel)
                                    )
                                }
                            }
                            // Both privacy branches reach these events, and only after the join
                            // call's completion callback fires.
                            sendAppsflyerEvent(itemGroup.groupName)
                            mMamboViewModel.onMamboSubmit(
                                MamboModel(
                                    VerbType.JOIN_GROUP.verb,
                                    itemGroup.groupName.toString()
                                )
                            )
                        }
                    }
                }

            }
        }
    }

    private fun setUpRcView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapterListGroup = ListYourGroupAdapter(layoutManager, true).apply {
            // The adapter passes the last page it loaded, so after page 2 it asks for page 3.
            setOnLoadMore {
                loadGroupPage(it + 1)
            }
        }
        mBinding?.rvListGroup?.apply {
            this.layoutManager = layoutManager
            // The adapter's own scroll listener is what triggers the load-more callback.
            mAdapterListGroup?.let { this.addOnScrollListener(it.scrollListener) }
            this.adapter = mAdapterListGroup?.attachLoading()
        }
    }

    private fun initPullToRefresh() {
        mBinding?.pullToRefreshListGroup?.apply {
            setOnRefreshListener {
                // The spinner is hidden at once rather than on response, and page 1 is fetched
                // again, which replaces the rows.
                this.isRefreshing = false
                loadGroupPage(1)
            }
        }
    }
}
