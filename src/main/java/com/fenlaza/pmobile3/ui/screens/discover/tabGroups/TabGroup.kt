/*
 * Shows a feed of posts from the user's joined groups, with a horizontal group strip above it, and
 * handles writing, liking, reposting, bookmarking, hiding, editing and deleting those posts.
 * onCreate builds both adapters and wires their click callbacks. onViewInitialized then attaches
 * them to the RecyclerView through one ConcatAdapter, registers fragment-result listeners on the
 * activity's fragment manager and starts observing the view models. GroupListViewModel supplies
 * the joined-group result (groupLiveData) and the paged group-wall posts (groupPostLiveData). Post
 * actions go through mPostViewModel, and most successful results reload page 1. The pencil button
 * and the write-post option panel are shown one at a time through onShowWritePost.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FollowAdapter
import com.fenlaza.pmobile3.adapter.HorizontalGroupFollowAdapter
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.CommentScopeTypeOption
import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.constant.NameScreen
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.RepostOptions
import com.fenlaza.pmobile3.constant.TypeHidePost
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentGroupCommunityBinding
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.DataGroup
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.ResponseGroup
import com.fenlaza.pmobile3.model.responseapimodel.posts.Group
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.DialogSelectGroup
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addDeletePostOption
import com.fenlaza.pmobile3.ui.common.addEditPostOption
import com.fenlaza.pmobile3.ui.common.addNotInterestedOption
import com.fenlaza.pmobile3.ui.common.addReportPostOption
import com.fenlaza.pmobile3.ui.customview.CustomShareBottomSheet
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.BasePostListScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.appsflyer.AppsflyerViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The layout comes from FragmentGroupCommunityBinding. State that lives across view recreation
 * (the adapters, the first-load flag and the edit position) is kept on the fragment, while
 * observers and result listeners are tied to viewLifecycleOwner.
 */
class TabGroup : BasePostListScreen<FragmentGroupCommunityBinding>() {
    companion object {
        /**
         * Tag used when DialogSelectGroup is shown on childFragmentManager.
         */
        const val TAG_TAB_GROUP = "TAG_TAB_GROUP"

        /**
         * Result key whose listener reloads only after the first loadData has run, because it
         * checks isFirstScreen.
         */
        const val ARG_FORM_JOIN_GROUP = "ARG_FORM_JOIN_GROUP"

        /**
         * Bundle key carrying the account type when the user-profile screen is opened from a post
         * author.
         */
        const val ARG_TYPE_ACCOUNT = "ARG_TYPE_ACCOUNT"

        /**
         * Result key whose listener reloads the whole screen unconditionally.
         */
        const val ARG_JOIN_FROM_BROWSE_GROUP = "ARG_JOIN_FROM_BROWSE_GROUP"

        /**
         * Builds and returns a DisplayGroupScreen with no arguments.
         */
        @JvmStatic
        fun newInstance(): DisplayGroupScreen {
            return DisplayGroupScreen()
        }
    }

    /**
     * Kept so onDestroy can call its onDestroy and drop the reference.
     */
    private var mDialogSelectGroup: DialogSelectGroup? = null
    /**
     * Holds the group-selected handler given to DialogSelectGroup; it is reassigned on every
     * dialog open and cleared in onDestroy.
     */
    private var mCallback: ((ResponseGroup) -> Unit)? = null

    /**
     * Fragment-scoped, so its cached groupLiveData value lasts as long as this fragment, not just
     * its view; getListGroupJoined reads that cache.
     */
    private val mGroupJoinViewModel by viewModels<GroupListViewModel>()
    /**
     * Assigned in initAdapter during onCreate. Every use goes through a safe call, so calls made
     * before that are silently skipped.
     */
    internal var followAdapter: FollowAdapter? = null
    /**
     * Must be assigned before initAdapter runs, because initAdapter puts it into combineAdapter.
     * The call order in onCreate guarantees this.
     */
    lateinit var horizontalGroupFollowAdapter: HorizontalGroupFollowAdapter
    /**
     * Strip adapter first and post adapter second, so the group strip always sits above the posts
     * in the same scrolling list.
     */
    private lateinit var combineAdapter: ConcatAdapter
    /**
     * Position of the post last opened for detail or edit. The isChangeData observer uses it to
     * patch that row in place. It stays NO_POSITION until one is opened.
     */
    var mCurrentEditPostPosition: Int = RecyclerView.NO_POSITION
    /**
     * Scoped to the dash-board navigation graph, so any fragment in that graph that shares it can
     * set mPostIdDeleted and isChangeData, which this fragment observes.
     */
    private val mPostVM by navGraphViewModels<FollowViewModel>(R.id.nav_graph_dash_board)

    /**
     * Stays true until the first loadData call, so the ARG_FORM_JOIN_GROUP listener skips results
     * that arrive before the screen has loaded once.
     */
    private var isFirstScreen = true

    /**
     * Order matters. The strip adapter must exist before initAdapter concatenates it, and
     * followAdapter must exist before handleClick sets its callbacks; otherwise those safe calls
     * would do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHorizontalGroupAdapter()
        initAdapter()
        handleClick()
        // Blocked-user filtering starts empty for each new fragment instance.
        followAdapter?.clearBlockedList()
    }

    /**
     * Passed to getSuggestedGroupList so the joined-group request drives the shimmer placeholder.
     */
    internal val onLoading: (Boolean) -> Unit = { isLoading ->
        showShimmerLoading(isLoading)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGroupCommunityBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return FragmentGroupCommunityBinding.inflate(inflater, container, false)
    }

    /**
     * Runs once the view exists. setUpRecyclerView relies on combineAdapter and layoutMgr, both
     * already prepared in onCreate.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        initView()
        setUpRecyclerView()
        initListener()
        initObserve()
        initObserveServerDown()
    }

    private fun initView() {
        // Swipe refresh is off; reloads come only from onRefreshData, refreshData and the result
        // listeners below.
        mBinding?.pullToRefreshGroup?.isEnabled = false
    }

    private fun initListener() {
        // All listeners sit on the activity's supportFragmentManager under viewLifecycleOwner, so
        // they are removed with this view. FragmentManager keeps one listener per key, so a later
        // registration under the same key replaces the earlier one.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_HANDLE_NOT_INTERESTED_TAB_GROUP",
            viewLifecycleOwner
        ) { _, result ->
            val data = result.getSerializable("BUNDLE_NOT_INTEREST")
                    as Pair<Int, PostModel>
            // The visibility flag is the inverse of the post's current state. For example,
            // hidePost true gives false (show again), while hidePost null or false gives true
            // (hide).
            followAdapter?.hidePost(
                data.first,
                data.second.hidePost != true
            )
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_AFTER_LEAVE_GROUP",
            viewLifecycleOwner
        ) { _, _ ->
            val total = getListGroupJoined()?.size ?: 0
            // The count comes from the last cached groupLiveData result. For example, a cached
            // list of one group skips the reload, while two or more trigger a full loadData.
            if (total > 1) {
                loadData()
            }
        }

        // All these views share this fragment as click listener; onClick tells them apart by
        // reference.
        mBinding?.let {
            it.tvCreateGroup.setOnClickListener(this)
            it.flPencil.setOnClickListener(this)

            it.vGroupOption.root.setOnClickListener(this)
            it.vGroupOption.fbPostGroupWall.setOnClickListener(this)
            it.vGroupOption.fbPostYourWall.setOnClickListener(this)
            it.vGroupOption.tvPostOnYourGroup.setOnClickListener(this)
            it.vGroupOption.tvPostOnYourWall.setOnClickListener(this)
        }

        activity?.supportFragmentManager
            ?.setFragmentResultListener(ARG_FORM_JOIN_GROUP, viewLifecycleOwner)
            { _, _ ->
                if (!isFirstScreen) {
                    // A join result arriving before the first load is ignored, because the pending
                    // first loadData will fetch fresh data anyway.
                    loadData()
                }
            }

        activity?.supportFragmentManager
            ?.setFragmentResultListener(ARG_JOIN_FROM_BROWSE_GROUP, viewLifecycleOwner)
            { _, _ ->
                loadData()
            }

        activity?.supportFragmentManager
            ?.setFragmentResultListener("KEY_UPDATE_BLOCKED_USERS", viewLifecycleOwner) { _, bundle ->
                val userId = bundle.getString("BLOCK_USER_ID").toString()
                // Adds the id to the adapter's blocked list so that user's posts are filtered out
                // without reloading.
                followAdapter?.addBlockedUser(userId)
            }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REFRESH_DATA_TAB_GROUP",
            viewLifecycleOwner
        ) { _, _ ->
            followAdapter?.onResetStateSeeMore()
            // Clears the see-more state and the blocked list before fetching page 1, so the
            // reloaded list starts from a clean state.
            followAdapter?.clearBlockedList()
            loadPostPage(1)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "HIDE_GROUP",
            viewLifecycleOwner
        ) { _, result ->
            onShowWritePost(!result.getBoolean("KEY_HIDE_GROUP"))
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "ARG_LOAD_DATA",
            viewLifecycleOwner
        ) { _, _ -> loadPostPage(1) }

        // Updates only the bookmark icon at the given adapter position; no request is made here.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_NOTIFY_UPDATE_BOOKMARK",
            viewLifecycleOwner
        ) { _, data ->
            followAdapter?.updateBookmark(
                position = data.getInt("KEY_POSITION"),
                isBookMarked = data.getBoolean("KEY_IS_BOOKMARK")
            )
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_GROUP_AFTER_REPOST",
            viewLifecycleOwner
        ) { _, data ->
            val post = data.getParcelable<Parcelable>("BUNDLE_ARG_REPOST") as? PostModel
            val share = post?.share

            // The lookup uses the post's share field, so the row updated is the original post that
            // was reposted.
            val index = if (share != null) {
                followAdapter?.findPositionOfPost(share)
            } else {
                null
            }

            // The reposted post may not be in this list
            if (index != null) {
                followAdapter?.updateValueRepost(
                    position = index,
                )
            }
        }
    }

    private fun initObserveServerDown() {
        // When the server is down, the down layout shows and both the data layout and the pencil
        // hide. When it recovers, only the first two are switched back; the pencil is restored by
        // showShimmerLoading.
        serverDownViewModel.serverDownLiveData.observe(viewLifecycleOwner) {
            mBinding?.iclLayoutDownCommunity?.root?.visibility =
                if (it == true) View.VISIBLE else View.GONE
            mBinding?.layoutData?.visibility = if (it == true) View.GONE else View.VISIBLE
            if (it == true) mBinding?.flPencil?.visibility = View.GONE
        }
    }

    /**
     * Reloads the group strip and the first post page. After the first call, later
     * ARG_FORM_JOIN_GROUP results are allowed to trigger reloads.
     */
    override fun loadData() {
        super.loadData()
        getSuggestedGroupList()
        loadPostPage(1)
        if (isFirstScreen) isFirstScreen = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace starts on attach and is stopped inside the groupPostLiveData observer when
        // posts arrive.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]community_group_screen")
    }

    /**
     * Called from onStart. Because the same key replaces any earlier listener, repeated starts do
     * not stack listeners.
     */
    private fun registerHorizontalGroupResultListener() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_RELOAD_HORIZONTAL_GROUP",
            viewLifecycleOwner
        ) { _, _ ->
            getSuggestedGroupList()
        }
    }

    /**
     * Does nothing while detached (context null). When attached, it resets see-more state and
     * reloads both the strip and page 1.
     */
    fun onRefreshData() {
        if (context != null) {
            followAdapter?.onResetStateSeeMore()
            getSuggestedGroupList()
            loadPostPage(1)
        }
    }

    /**
     * Unlike onRefreshData, this clears the blocked list and leaves the group strip untouched.
     */
    fun refreshData() {
        followAdapter?.clearBlockedList()
        loadPostPage(1)
    }

    override fun onClick(v: View?) {
        // The base class handles the click first; the cases below match views by identity.
        super.onClick(v)
        mBinding?.let {
            when (v) {
                it.tvCreateGroup -> {
                    // Uses the parent fragment's nav controller, because the destinations live in
                    // the parent's graph.
                    parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toCreateGroup
                    )
                }
                it.flPencil -> {
                    // Dummy accounts only see the register warning; the panel stays closed.
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return
                    }
                    // Asks the host to hide the dashboard, then swaps the pencil for the option
                    // panel.
                    activity?.supportFragmentManager?.setFragmentResult(
                        "HIDE_DASHBOARD", bundleOf("KEY_HIDE_DASHBOARD" to true)
                    )
                    onShowWritePost(isShowPencil = false)
                }

                it.vGroupOption.root -> {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "HIDE_DASHBOARD", bundleOf("KEY_HIDE_DASHBOARD" to false)
                    )

                    onShowWritePost(isShowPencil = true)
                }

                // Closes the panel, restores the pencil and opens the default write-post screen
                // marked as coming from "post on your wall".
                it.vGroupOption.fbPostYourWall, it.vGroupOption.tvPostOnYourWall -> {
                    onShowWritePost(isShowPencil = true)
                    parentFragment?.findNavController()?.navigateBottomWithAnim(
                        R.id.toScreenWritePost,
                        bundle = bundleOf(
                            "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_DEFAULT.name,
                            "KEY_POST_FROM_POST_ON_YOUR_WALL" to true
                        )
                    )
                }

                it.vGroupOption.fbPostGroupWall, it.vGroupOption.tvPostOnYourGroup -> {
                    // Posting to a group first needs a group choice, handled through
                    // DialogSelectGroup and mCallback.
                    onShowDialogSelectGroup()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDialogSelectGroup?.onDestroy()
        mDialogSelectGroup = null
        mCallback = null
    }

    private fun onShowDialogSelectGroup() {
        // Runs with the chosen group. It restores the pencil and opens the write-post screen in
        // group mode with that group's id and name.
        mCallback = { group ->
            onShowWritePost(isShowPencil = true)
            this.parentFragment?.findNavController()?.navigateBottomWithAnim(
                R.id.toScreenWritePost,
                bundle = bundleOf(
                    "ARG_GROUP_ID" to group.groupId,
                    "ARG_GROUP_NAME" to group.groupName,
                    "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_GROUP.name,
                    "KEY_POST_FROM_POST_ON_YOUR_GROUP" to true
                )
            )
        }

        // A new dialog is created on each call, replacing the previous reference.
        mDialogSelectGroup = DialogSelectGroup(mCallback)
        mDialogSelectGroup?.show(childFragmentManager, TAG_TAB_GROUP)
    }

    /**
     * The pencil and the option panel are mutually exclusive. true shows the pencil and hides the
     * panel; false does the reverse.
     */
    private fun onShowWritePost(isShowPencil: Boolean) {
        mBinding?.let {
            it.vGroupOption.root.visibility =
                if (!isShowPencil) View.VISIBLE else View.GONE
            it.flPencil.visibility =
                if (!isShowPencil) View.GONE else View.VISIBLE
        }
    }

    // HANDLE CLICK ***************************************************************

    private fun handleClickHorizontalGroup() {
        // The clicked group may be null, in which case a null ARG_GROUP_ID is passed.
        horizontalGroupFollowAdapter.onClickDetailGroup = {
            this.parentFragment?.findNavController()?.navigateWithAnim(
                R.id.toShowInGroup,
                bundle = bundleOf("ARG_GROUP_ID" to it?.groupId)
            )
        }

        // Opens the joined-group list with ARG_GROUP_YOU_JOINED set to 1; the browse callback
        // below opens it with no arguments.
        horizontalGroupFollowAdapter.onClickListGroup = {
            ListGroupJoinScreen.openScreen(
                fragment = this,
                argument = bundleOf("ARG_GROUP_YOU_JOINED" to 1)
            )
        }

        horizontalGroupFollowAdapter.setCallbackBrowseOtherGroup {
            ListGroupJoinScreen.openScreen(this)
        }
    }

    private fun initHorizontalGroupAdapter() {
        horizontalGroupFollowAdapter = HorizontalGroupFollowAdapter()
        handleClickHorizontalGroup()
    }

    private fun handleClick() {
        // Hyperlink taps in post text are forwarded to the main activity along with this fragment.
        followAdapter?.onClickTag = { linkType, matchedText, content ->
            mainActivity?.handleHyperlinkClick(linkType, matchedText, content, this)
        }

        followAdapter?.onClickPost = { typeClick, post, position ->
            when (typeClick) {
                TypeOfClickFollow.VIEW_MENU -> {
                    context?.let {
                        // Compares against the stored station id, defaulting to "". A post with no
                        // author gives null.equals(""), which is false, so it gets the generic
                        // menu.
                        val cqUserId = PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "")
                        // Own posts get the edit/delete menu
                        if (post.author?.userId.equals(cqUserId)) {
                            post.author?.let { showMenuUserCreatedPost(post, position) }
                        } else {
                            showDialogOptionPost(post, position)
                        }
                    }
                }

                TypeOfClickFollow.VIEW_USER -> {
                    // Navigates through the grandparent's controller. The station id is passed
                    // only when the parent is a TabGroupGeneral; otherwise it is null.
                    parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toAccountInfoScreen,
                        bundleOf(
                            ARG_TYPE_ACCOUNT to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to post.author?.userId,
                            "KEY_CQ_STATION_ID" to (parentFragment as? TabGroupGeneral)?.getCQUserId()
                        )
                    )
                }

                TypeOfClickFollow.VIEW_GROUP_DETAIL -> {
                    // Only groups found in the cached joined list open; a post from any other
                    // group leaves this click without effect.
                    val groupModel = searchGroupToPost(post.group?.groupId)
                    groupModel?.let {
                        parentFragment?.findNavController()?.navigateWithAnim(
                            R.id.toShowInGroup,
                            bundle = bundleOf("ARG_GROUP_ID" to groupModel.groupId)
                        )
                    }
                }

                TypeOfClickFollow.VIEW_IMAGE -> {
                    // Uses this fragment's own nav controller, unlike the profile and group cases.
                    this.findNavController().navigateWithAnim(
                        R.id.toFollowComment,
                        bundle = bundleOf(
                            "ARG_POST" to post
                        )
                    )
                }

                TypeOfClickFollow.VIEW_POST -> {
                    toPostDetail(
                        post = post,
                        position = position,
                        nameScreen = NameScreen.FROM_TAB_GROUP.name
                    )
                }

                TypeOfClickFollow.VIEW_COMMENT -> {
                    toPostDetail(
                        post = post,
                        isScrollToComment = true,
                        position = position,
                        nameScreen = NameScreen.FROM_TAB_GROUP.name
                    )
                }

                TypeOfClickFollow.VIEW_SHARE -> {
                    // Opens the share sheet and records an external-share event with the post's
                    // group and author names, empty when missing.
                    showShareBottomSheet(post)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.SHARE_POST_TO_EXTERNAL.verb,
                            groupName = post.group?.groupName.orEmpty(),
                            authorUserName = post.author?.displayName.orEmpty()
                        )
                    )
                }
                TypeOfClickFollow.CLICK_LIKE_POST -> {
                    // The trailing block runs the like update built from this fragment and the
                    // clicked position.
                    likePost(post, position) {
                        TabGroupLikeUpdate3(this@TabGroup, position).invoke()
                    }
                }

                TypeOfClickFollow.CLICK_UNLIKE_POST -> {
                    unlikePost(post, position) {
                        TabGroupLikeUpdate4(this@TabGroup, position).invoke()
                    }
                }

                // Repost choices are handled in showDialogRepost.
                TypeOfClickFollow.CLICK_REPOST -> showDialogRepost(post, position)

                else -> {}
            }
        }

        // Undo sends the opposite hide action for the post, through the same path as "not
        // interested".
        followAdapter?.onUndoPost = { position, post ->
            hideShowPost(position, post)
        }
    }

    /**
     * The action depends on the current state: a hidden post is sent UN_HIDE, anything else HIDE.
     * The progress indicator follows the request.
     */
    private fun hideShowPost(position: Int, post: PostModel) {
        mPostViewModel.hidePost(
            createPostModel = HidePostRequest(
                postId = post.postId.orEmpty(),
                action = if (post.hidePost == true) TypeHidePost.UN_HIDE.viewType
                else TypeHidePost.HIDE.viewType,
                groupId = post.group?.groupId.orEmpty()
            ),
            post = post,
            position = position,
            onLoading = { showProgressLoading(it) }
        )
    }

    private fun toPostDetail(
        post: PostModel,
        isScrollToComment: Boolean = false,
        position: Int,
        nameScreen: String
    ) {
        // Stored before navigating so a later isChangeData emission can update this row.
        mCurrentEditPostPosition = position
        PostDetailScreen.navigateFrom(
            fragment = this,
            post = post,
            needScrollToComment = isScrollToComment,
            position = position,
            nameScreen = nameScreen
        )
    }

    // INIT OBSERVER
    private fun initObserve() {
        // A successful repost reloads page 1 so the new post appears.
        mPostViewModel.repostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(
                resource = it,
                onSuccess = { _, _ -> loadPostPage(1) }
            )
        }

        // The base observers are registered between this fragment's own observers.
        super.initObserver()
        mGroupJoinViewModel.groupLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                handleResult(
                    this,
                    onSuccess = TabGroupGroupsLoaded(this@TabGroup)
                )
            }
        }

        mGroupJoinViewModel.groupPostLiveData.observe(viewLifecycleOwner) {
            // The trace is stopped on each emission, whether it succeeds or fails.
            FirebasePerformanceManager.stopTracePerformance("[screen_loading]community_group_screen")
            handleResultLoadMore(
                resource = it,
                onHandleError = { showShimmerLoading(false); false },
                onResetData = TabGroupResetItems(this),
                onAddMoreData = { showShimmerLoading(false); TabGroupMoreItemsLoaded(this)(it) }
            )
        }

        mPostViewModel.deletePostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(
                resource = it,
                onSuccess = { _, _ -> loadPostPage(1) }
            )
        }

        // A successful hide only redraws the whole adapter, with no reload, because the adapter
        // already holds the changed state.
        mPostViewModel.hidePostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(
                resource = it,
                onSuccess = { _, _ -> followAdapter?.notifyDataSetChanged() }
            )
        }

        mPostViewModel.editPostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(
                resource = it,
                onSuccess = { _, _ -> loadPostPage(1) }
            )
        }

        mPostViewModel.editPostPrivacyLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(
                resource = it,
                onSuccess = { _, _ -> loadPostPage(1) }
            )
        }

        // Deletions reported through the nav-graph view model remove the post by id, with no
        // reload.
        mPostVM.mPostIdDeleted.observe(viewLifecycleOwner) {
            followAdapter?.deletePostById(it)
        }

        mCommunityViewModel.mBLockedUserId.observe(viewLifecycleOwner) {
            it?.let { id -> followAdapter?.addBlockedUser(id) }
        }

        mPostVM.isChangeData.observe(viewLifecycleOwner) {
            // Only posts that belong to a group are patched, at mCurrentEditPostPosition.
            if (it.group != null) {
                followAdapter?.updateItem(mCurrentEditPostPosition, it, 1)
            }
        }
    }

    // Load post from each group
    private fun loadPostPage(page: Int) {
        // Page 1 also scrolls the list to the top from the loading callback. Later pages come from
        // the adapter's load-more callback.
        mGroupJoinViewModel.getGroupJoinWall(
            page = page,
            onLoading = {
                if (page == 1) {
                    mBinding?.rvPostsVertical?.scrollToPosition(0)
                }
            }
        )
    }

    private fun getSuggestedGroupList() {
        // Always requests the first page of the YOUR_GROUP type; progress drives the shimmer
        // through onLoading.
        mGroupJoinViewModel.getSuggestedGroupList(
            type = TypeTabGroupListCommunity.YOUR_GROUP.value,
            page = 1,
            onLoading = onLoading
        )
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // The view change is posted to the main dispatcher so the loading callback can be called
        // from any thread.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let {
                if (isShow) {
                    // Starting a load clears the server-down flag, so its observer hides the down
                    // layout.
                    serverDownViewModel.setServerDown(false)
                }
                // The pencil is hidden while the shimmer shows and shown again when it stops.
                it.layoutShimmer.root.setShowShimmer(isShow)
                it.flPencil.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a main-page view for the Community group tab on every resume, then checks for a
        // pending AppsFlyer destination.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb,
                secondaryTab = context?.getString(R.string.groupLabel).orEmpty(),
                mainTab = "Community"
            )
        )
        onHandleAppsFlyerIfNeed()
    }

    /**
     * Created lazily on first use in initAdapter. That same instance is later set on the
     * RecyclerView, so the adapter and the list share one layout manager.
     */
    private val layoutMgr by lazy {
        LinearLayoutManager(
            this.context, LinearLayoutManager.VERTICAL, false
        )
    }

    private val mMamboViewModel by activityViewModels<MamboViewModel>()
    private val mAppsflyerViewModel by activityViewModels<AppsflyerViewModel>()
    private fun onHandleAppsFlyerIfNeed() {
        // Dummy accounts drop any pending AppsFlyer destination and go nowhere.
        if (mCommunityViewModel.checkAccountDummy()) return mAppsflyerViewModel.onClearData()
        when (mAppsflyerViewModel.onGetScreenName()) {
            // Opens the group screen when a group id is present. The stored data is then cleared
            // whether or not navigation happened.
            AppsFlyerValue.COMMUNITY_GROUP_DETAIL.value -> {
                val groupId = mAppsflyerViewModel.onGetGroupId()
                groupId?.let {
                    findNavController().navigateWithAnim(
                        idDestination = R.id.fragmentScreenInGroup, bundle = bundleOf(
                            "ARG_GROUP_ID" to groupId
                        )
                    )
                    if (mAppsflyerViewModel.onGetPostId().isNullOrEmpty()) {
                        mAppsflyerViewModel.onClearData()
                    }
                }
                mAppsflyerViewModel.onClearData()
            }

            // Opens post detail from a minimal PostModel holding only the id and group. The stored
            // data is cleared afterwards, even when no post id was present.
            AppsFlyerValue.COMMUNITY_POST_DETAIL.value -> {
                val postId = mAppsflyerViewModel.onGetPostId()
                postId?.let {
                    PostDetailScreen.navigateFrom(
                        this, PostModel(
                            postId = it,
                            group = Group(mAppsflyerViewModel.onGetGroupId())
                        )
                    )
                }
                mAppsflyerViewModel.onClearData()
            }
        }
    }

    private fun initAdapter() {
        // Load-more receives the current page and asks for the next one; for example, 2 requests
        // page 3.
        val adapter = FollowAdapter(layoutMgr, activity = activity, checkScreenGroupName = true).apply {
            setOnLoadMore { loadPostPage(page = it + 1) }
        }
        followAdapter = adapter
        adapter.setHideComment(true)

        // combineAdapter is built here so setUpRecyclerView can attach it once the view exists.
        combineAdapter = ConcatAdapter(horizontalGroupFollowAdapter, adapter)
    }

    private fun setUpRecyclerView() {
        mBinding?.let {
            it.rvPostsVertical?.apply {
                layoutManager = layoutMgr
                // The post adapter's scroll listener is added before the adapter is set on the
                // list.
                followAdapter?.let { followAdapter -> addOnScrollListener(followAdapter.scrollListener) }
                adapter = combineAdapter
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerHorizontalGroupResultListener()
    }

    /**
     * Returns null when nothing has loaded yet or when the cached result is not a DataGroup.
     */
    private fun getListGroupJoined(): List<ResponseGroup>? {
        val data = mGroupJoinViewModel.groupLiveData.value?.data() as? DataGroup
        return data?.response
    }

    private fun searchGroupToPost(idGroup: String?): ResponseGroup? {
        // Returns the first joined group with a matching id, or null when there is none.
        return getListGroupJoined()?.firstOrNull { it.groupId == idGroup }
    }

    /**
     * Menu for other users' posts: bookmark, not interested and report.
     */
    private fun showDialogOptionPost(post: PostModel, position: Int) {
        context?.let {
            DialogOption<PostMoreOption>()
                .addBookmarkOption(it, post = post)
                .addNotInterestedOption(it)
                .addReportPostOption(it)
                .build(childFragmentManager)
                .setOnOptionClick { dialog, option ->
                    dialog.dismiss()
                    // The dialog is already dismissed, so a dummy account sees only the register
                    // warning.
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (option.type) {
                        PostMoreOption.BOOKMARK -> {
                            bookmarkPost(
                                post, position
                            )
                        }

                        PostMoreOption.NOT_INTERESTED -> {
                            hideShowPost(
                                post = post,
                                position = position
                            )
                        }

                        PostMoreOption.REPORT_POST -> {
                            // Opens the report screen for the post.
                            repostPost(
                                post = post
                            )
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun repostPost(post: PostModel) {
        // Navigates through the grandparent's controller with the post as the report model.
        parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
            R.id.openReportPost,
            bundle = bundleOf("ARG_MODEL_REPORT_POST" to post)
        )
    }

    /**
     * Menu for the user's own posts. The dialog is dismissed after the chosen action runs.
     */
    private fun showMenuUserCreatedPost(post: PostModel, position: Int) {
        context?.let {
            DialogOption<PostMoreOption>()
                .addBookmarkOption(it, post = post)
                .addEditPostOption(it)
                .addDeletePostOption(it)
                .build(childFragmentManager)
                .setOnOptionClick { dialog, option ->
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (option.type) {
                        PostMoreOption.BOOKMARK -> {
                            bookmarkPost(post, position)
                        }

                        PostMoreOption.EDIT_POST -> {
                            // Stored before opening the editor so a later isChangeData emission
                            // patches this row.
                            mCurrentEditPostPosition = position
                            this.findNavController().navigateWithAnim(
                                R.id.toWritePostCommunity,
                                bundle = bundleOf(
                                    "ARG_MODEL_POST" to post,
                                    "ARG_TYPE_WRITE_POST" to TypeOfWritePost.EDIT_POST_GROUP.name
                                )
                            )
                        }

                        PostMoreOption.DELETE_POST -> {
                            // Kept in dialogGlobal so dismissDialogFromAppsFlyers can close the
                            // confirmation.
                            dialogGlobal = context?.showDialogCommonTwoOption(
                                getString(R.string.deletePostLabel),
                                getString(R.string.deletePostContent),
                                getString(R.string.cancelString),
                                getString(R.string.deleteLabel),
                                callBackPositive = TabGroupDeletePost(this@TabGroup, post, position)
                            )
                        }

                        PostMoreOption.EDIT_POST_PRIVACY -> {
                            // Posts without a group get the personal privacy choices; group posts
                            // get the group scope choices.
                            if (post.group?.groupId.isNullOrEmpty()) {
                                showDialogEditPrivacy(post, position)
                            } else {
                                showDialogEditPrivacyGroup(post, position)
                            }
                        }

                        else -> {}
                    }
                    dialog.dismiss()
                }
        }
    }

    private fun showDialogEditPrivacy(post: PostModel, position: Int) {
        // Lists every EditPrivacyOptions value; nameSelected marks the post's current privacy.
        DialogOption<EditPrivacyOptions>()
            .addOptions(
                items = EditPrivacyOptions
                    .values()
                    .map { privacy ->
                        BottomSheetOptionModel(
                            type = privacy,
                            drawableId = privacy.drawableRes,
                            name = getString(privacy.stringRes)
                        )
                    },
                nameSelected = context?.let {
                    EditPrivacyOptions.getStringPrivacyEditPost(
                        post.privacy, it
                    )
                }
            )
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
                when (option.type) {
                    // Each choice forwards its privacyPost value together with the row position.
                    EditPrivacyOptions.PUBLIC_CAN_VIEW -> {
                        editPrivacyPost(
                            post,
                            EditPrivacyOptions.PUBLIC_CAN_VIEW.privacyPost,
                            position
                        )
                    }
                    EditPrivacyOptions.FRIENDS_CAN_VIEW -> {
                        editPrivacyPost(
                            post,
                            EditPrivacyOptions.FRIENDS_CAN_VIEW.privacyPost,
                            position
                        )
                    }
                    EditPrivacyOptions.ONLY_ME -> {
                        editPrivacyPost(post, EditPrivacyOptions.ONLY_ME.privacyPost, position)
                    }
                    else -> {}
                }
                dialog.dismiss()
            }
    }

    /**
     * Holds only the latest delete confirmation; a new one replaces the reference.
     */
    private var dialogGlobal: Dialog? = null
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun showDialogEditPrivacyGroup(post: PostModel, position: Int) {
        // Same pattern as the personal privacy dialog, but uses CommentScopeTypeOption values and
        // forwards each option's value.
        DialogOption<CommentScopeTypeOption>()
            .addOptions(
                items = CommentScopeTypeOption.values()
                    .map { privacy ->
                        BottomSheetOptionModel(
                            type = privacy,
                            drawableId = privacy.drawableRes,
                            name = getString(privacy.stringRes)
                        )
                    },
                nameSelected = context?.let {
                    CommentScopeTypeOption.getStringPrivacyGroupEditPost(
                        post.privacy, it
                    )
                }
            )
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
                when (option.type) {
                    CommentScopeTypeOption.PUBLIC -> {
                        editPrivacyPost(
                            post,
                            CommentScopeTypeOption.PUBLIC.value,
                            position
                        )
                    }
                    CommentScopeTypeOption.PRIVATE -> {
                        editPrivacyPost(
                            post,
                            CommentScopeTypeOption.PRIVATE.value,
                            position
                        )
                    }
                    else -> {}
                }
                dialog.dismiss()
            }
    }

    private fun editPrivacyPost(post: PostModel, privacy: String, position: Int) {
        // The local post is updated before the request is sent, so the list shows the new privacy
        // straight away.
        post.privacy = privacy
        context?.let {
            // Sends the post's other fields unchanged with the new privacy; null strings become
            // empty.
            mPostViewModel.editPost(context = it, editPostRequest = EditPostRequest(
                postId = post.postId.orEmpty(),
                privacy = privacy,
                groupId = post.group?.groupId.orEmpty(),
                topic = post.topicName.orEmpty(),
                content = post.content,
                tagPeople = post.tagPeople.orEmpty()
            ), post = post, position = position, uri = null
            )
        }
    }

    /**
     * The dialog is dismissed first, so a dummy account sees only the register warning.
     */
    private fun showDialogRepost(post: PostModel? = null, position: Int) {
        DialogOption<RepostOptions>()
            .addOptions(
                items = RepostOptions
                    .values()
                    .map { pRepostOptions ->
                        BottomSheetOptionModel(
                            type = pRepostOptions,
                            drawableId = pRepostOptions.drawableRes,
                            name = getString(pRepostOptions.stringRes)
                        )
                    })
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
                dialog.dismiss()
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }
                when (option.type) {
                    RepostOptions.REPOST -> {
                        post?.apply {
                            // A direct repost needs sharePostId. It sends empty content and falls
                            // back to the stock label when the post has no topic.
                            if (sharePostId == null) return@apply
                            mPostViewModel.sharePost(
                                RepostModelRequest(
                                    postId = sharePostId ?: "",
                                    groupId = this.groupId,
                                    content = "",
                                    topic = this.topicName ?: getString(R.string.stockLabel)
                                ), position
                            )
                        }
                    }
                    RepostOptions.REPOST_WITH_COMMENT -> {
                        // Repost with a comment opens the write-post screen instead.
                        toWriteRepostScreen(post)
                    }

                    else -> {}
                }
            }
    }

    /**
     * With a null repost the screen opens with no bundle.
     */
    private fun toWriteRepostScreen(repost: PostModel? = null) {
        this.findNavController().navigateBottomWithAnim(
            R.id.toWritePostCommunity,
            bundle = repost?.let {
                bundleOf(
                    "ARG_MODEL_POST" to it,
                    "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_REPOST.name
                )
            }
        )
    }

    /* Share bottom sheet */
    private fun showShareBottomSheet(post: PostModel) {
        // Opened with an empty first list and the post, tagged with the sheet's companion string.
        CustomShareBottomSheet.newInstance(emptyList(), post)
            .show(childFragmentManager, CustomShareBottomSheet.toString())
    }
}
