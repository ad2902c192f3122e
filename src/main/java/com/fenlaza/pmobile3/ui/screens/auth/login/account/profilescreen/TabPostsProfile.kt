/*
 * Shows the posts of the profile open in the parent AccountInfoTab as a paged list, and handles
 * the actions a reader can take on a row. loadPostPage works out whose posts to fetch and asks the
 * per-fragment search view model for a page; the postLiveData observer then fills FollowAdapter,
 * and setListLocal places reposts created here, held in a nav-graph view model, ahead of the
 * loaded posts. Taps on rows open menus and dialogs whose choices go to the post view models, and
 * their results come back through the observers set up in initObserver. Other screens report
 * creates, edits, deletes, blocks and bookmarks through fragment results on the activity's
 * fragment manager. mCurrentEditPostPosition links a row that leaves for the detail or editor
 * screen to the result that later updates it.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FollowAdapter
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.CommentScopeTypeOption
import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.RepostOptions
import com.fenlaza.pmobile3.constant.TypeHidePost
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabPostBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.extractProductType
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.network.request.SearchPostRequest
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addDeletePostOption
import com.fenlaza.pmobile3.ui.common.addEditPostOption
import com.fenlaza.pmobile3.ui.common.addEditPostPrivacyOption
import com.fenlaza.pmobile3.ui.common.addNotInterestedOption
import com.fenlaza.pmobile3.ui.common.addReportPostOption
import com.fenlaza.pmobile3.ui.customview.CustomShareBottomSheet
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab
import com.fenlaza.pmobile3.ui.screens.discover.search.PostSearchScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.BasePostListScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.RepostPostShareViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TabPostsProfile : BasePostListScreen<FragmentTabPostBinding>() {

    /**
     * Holds the delete confirmation dialog so dismissDialogFromAppsFlyers can close it from
     * outside the menu flow.
     */
    private var dialogGlobal: Dialog? = null

    /**
     * Created in initRecyclerView, so it stays null until the view is first initialised; every use
     * goes through a safe call.
     */
    internal var followAdapter: FollowAdapter? = null

    /**
     * Scoped to this fragment; it loads the profile's post pages and keeps the loaded posts in
     * listOrigin, which setListLocal merges with the local reposts.
     */
    private val mPostSearchViewModel: DetailGroupViewModel by viewModels()

    /**
     * Fetches the chat user's profile when the parent was opened from chat; its result triggers
     * the first post page.
     */
    private val mAccountInfoVM: AccountInfoTabViewModel by viewModels()

    /**
     * Row index of the post last opened in detail or the editor, or -1 when none is pending; the
     * result handlers write into this row and then reset it to -1.
     */
    private var mCurrentEditPostPosition = -1

    /**
     * Scoped to the dash-board nav graph, so the local repost list outlives this fragment and is
     * shared with other destinations in that graph.
     */
    val repostPostShareViewModel: RepostPostShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Activity-scoped; it only receives the external-share event sent from the VIEW_SHARE click.
     */
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    /**
     * Nav-graph scoped like repostPostShareViewModel; its isChangeData value carries a changed
     * post back to the row recorded in mCurrentEditPostPosition.
     */
    private val mPostVM: FollowViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    companion object {
        const val DELETE_POST_BOOKMARK = "DELETE_POST_BOOKMARK"
        // Its value is the literal key read below as "DELETE_POST_BOOKMARK" in the
        // KEY_DELETE_POST_BOOKMARK_SUCCESSFUL listener, not this constant's own text.
        const val POST_ID_DEL_BOOKMARK_ARG = "DEL_POST_ID_BOOKMARK_ARG"

        const val BUNDLE_USER_FROM_CHAT = "BUNDLE_USER_FROM_CHAT"

        @JvmStatic
        fun newInstance(userId: String) = TabPostsProfile().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_USER_FROM_CHAT, userId)
            }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater instead of the inflater passed in, and does
     * not attach the view to the container.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTabPostBinding? =
        FragmentTabPostBinding.inflate(layoutInflater)

    override fun loadData() {
        super.loadData()
        // With no chat user on the parent, posts load straight away, for cqIdFromOtherScreen when
        // it is set. With a chat user, the profile is fetched first, and its observer in
        // initObserver then loads page 1 for that profile's user id (LoadFirstPostPage).
        if ((parentFragment as? AccountInfoTab)?.userIdFromChat == null) {
            if ((parentFragment as? AccountInfoTab)?.cqIdFromOtherScreen != null) {
                loadPostPage(1, (parentFragment as? AccountInfoTab)?.cqIdFromOtherScreen)
            } else {
                loadPostPage(1)
            }
        } else {
            // The profile request uses the parent's userId, and no posts are requested here;
            // loading waits for that profile result.
            mAccountInfoVM.getDataUserProfileFromChat(
                UserProfileRequest(
                    (parentFragment as? AccountInfoTab)?.userId
                )
            )
        }
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        // The adapter and its click handlers are built only when isViewCreated is false, so a call
        // with true keeps the existing adapter and its rows; the result listeners are registered
        // on every call.
        if (isViewCreated.not()) {
            initRecyclerView()
            handleClick()
        }
        initFragmentListener()
    }

    /**
     * userIdFromChat overrides the owner lookup; without it the id falls back in order to the
     * parent's getIdUser(), then the parent's cqIdFromOtherScreen, then the stored
     * KEY_CQ_STATION_ID preference with an empty default.
     */
    fun loadPostPage(page: Int, userIdFromChat: String? = null) {
        var cqId = userIdFromChat ?: (parentFragment as? AccountInfoTab)?.getIdUser()
        if (cqId == null) {
            cqId = ((parentFragment as? AccountInfoTab)?.cqIdFromOtherScreen)
            if (cqId == null) {
                cqId = PrefUtil.getInstance().getValue("KEY_CQ_STATION_ID", "")
            }
        }
        // When every source gives nothing, the id is empty and no page is requested, but a page-1
        // call still clears the local reposts below.
        if (cqId.isNotEmpty()) {
            mPostSearchViewModel.getPostInGroup(
                SearchPostRequest(
                    page = page, userId = cqId
                ),
                // The shimmer follows the loading flag for page 1 only, so later pages load under
                // the existing list.
                ShowShimmerForFirstPage(page, this)
            )
        }
        // The local repost list is cleared only when page 1 is requested, so load-more pages keep
        // the local posts.
        if (page == 1) {
            repostPostShareViewModel.resetListPost()
        }
    }

    private fun initFragmentListener() {
        // Listeners live on the activity's fragment manager, so results sent by other screens
        // anywhere in the activity reach this tab; a later registration for the same key replaces
        // the earlier one.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_AFTER_CHANGE_NAME", this
        ) { _, bundle ->
            if (bundle.getBoolean("BUNDLE_IS_BACK")) {
                // A true BUNDLE_IS_BACK reloads from scratch; loadData re-runs the owner lookup,
                // so a changed name shows in the posts' author rows.
                loadData()
            }
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_FOLLOW_AFTER_CREATE_POST",
            viewLifecycleOwner
        ) { _, result ->
            val post = result.getParcelable<PostModel?>(
                "BUNDLE_ARG_POST"
            )
            // A new post from the writer is added to the local reposts and the list is rebuilt
            // around it, so it appears at the top before any reload.
            post?.let {
                repostPostShareViewModel.addPostRepost(it)
                setListLocal()
                checkEmptyView()
            }
            // Scrolls to the top even when the bundle carried no post.
            mBinding?.rvPost?.scrollToPosition(0)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_LOAD_DATA_UPDATE_PROFILE", viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("BUNDLE_DATA_IMAGE_AVATAR")) {
                // Reloads only when BUNDLE_DATA_IMAGE_AVATAR is true, so other profile updates
                // sent with this key leave the list as it is.
                loadData()
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_FOLLOW_AFTER_REPOST",
            viewLifecycleOwner
        ) { _, bundle ->
            val post = bundle.getParcelable<PostModel?>(
                "BUNDLE_ARG_REPOST"
            )
            // The counters are matched on the id of the post that was shared (share.postId), not
            // on the new repost's own id.
            val postId = post?.share?.postId
            // Rebuilds the same merged list as setListLocal: local reposts first, then the loaded
            // pages, applied only when listOrigin is non-null.
            val listOrigin = mPostSearchViewModel.listOrigin
            val list = ArrayList<PostModel>()
            list.addAll(repostPostShareViewModel.listPost)
            listOrigin?.let {
                list.addAll(it)
            }
            listOrigin?.let {
                followAdapter?.resetAndAddMoreItems(list)
            }
            mBinding?.rvPost?.scrollToPosition(0)
            // Every row whose postId equals the shared post's id gets one more share and is marked
            // shared; a null totalShare stays null because the addition runs through a safe call.
            list.map {
                if (it.postId == postId) {
                    it.totalShare = it.totalShare?.plus(1)
                    it.isShared = true
                }
            }
        }

        // The edited post replaces the row saved in mCurrentEditPostPosition when EDIT_POST was
        // chosen; see updateEditPost.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_EDIT_POST_PROFILE",
            viewLifecycleOwner
        ) { _, bundle ->
            updateEditPost(bundle, "BUNDLE_ARG_UPDATE_POST")
        }

        // Registered with the fragment as owner, so it stays active across view recreation until
        // the fragment itself is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DELETE_POST_BOOKMARK_SUCCESSFUL", this
        ) { _, result ->
            val deletePostId = result.getString("DELETE_POST_BOOKMARK")
            deletePostId?.run {
                updateListPostAfterDelete(this)
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DELETE_POST_DETAIL", this
        ) { _, result ->
            val postId = result.getString("BUNDLE_DELETE_POST_DETAIL")
            postId?.let {
                // Removes the deleted post from both the loaded and the local lists, then passes
                // the id to the post view model as well.
                updateListPostAfterDelete(it)
                mPostViewModel.setPostIdDeleteOnTabFollow(it)
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_BLOCKED_USERS",
            viewLifecycleOwner
        ) { _, result ->
            val blockUserId = result.getString("BLOCK_USER_ID").toString()
            // The blocked id is stored in the community view model; onResume later hands that
            // stored value to the adapter.
            mCommunityViewModel.addBlockedUser(blockUserId)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_UNBLOCKED_USERS",
            viewLifecycleOwner
        ) { _, _ ->
            mCommunityViewModel.mBLockedUserId.value = null
            loadPostPage(1)
        }

        mainActivity?.navigateToCounterDetailBonds(this)

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_NOTIFY_UPDATE_BOOKMARK",
            viewLifecycleOwner
        ) { _, data ->
            followAdapter?.updateBookmark(
                data.getInt("KEY_POSITION"),
                data.getBoolean("KEY_IS_BOOKMARK")
            )
        }
    }

    /**
     * Decides from the adapter's data whether the list or the no-data layout is shown, and tells
     * the parent so its header layout can match.
     */
    fun checkEmptyView() {
        mBinding?.let {
            if (followAdapter?.checkDataEmpty() == true) {
                it.iclLayoutNodata.root.visibility = View.VISIBLE
                it.iclLayoutNodata.tvNodata.text = getString(R.string.postNodataCurrentlyLabel)
                // The list is hidden with GONE while the no-data text is shown, and the reverse in
                // the other branch, so only one of the two is ever visible.
                it.rvPost.visibility = View.GONE
                (parentFragment as? AccountInfoTab)?.setUpNodataLayout(true)
            } else {
                it.rvPost.visibility = View.VISIBLE
                it.iclLayoutNodata.root.visibility = View.GONE
                (parentFragment as? AccountInfoTab)?.setUpNodataLayout(false)
            }
        }
    }

    /**
     * Returns null when the parent is not an AccountInfoTab.
     */
    fun getResponseUser(): String? {
        return (parentFragment as? AccountInfoTab)?.getIdUser()
    }

    /**
     * Ignores the result unless a row was recorded, and clears the marker after one update, so a
     * second result for the same key changes nothing.
     */
    private fun updateEditPost(bundle: Bundle, key: String) {
        val userResponse = bundle.getParcelable<PostModel?>(key)
        userResponse?.let {
            if (mCurrentEditPostPosition >= 0) {
                followAdapter?.updateItem(mCurrentEditPostPosition, it)
                mCurrentEditPostPosition = -1
            }
        }
    }

    private fun initRecyclerView() {
        // The same layout manager is handed to the adapter, which needs it for its load-more
        // scroll logic, and to the RecyclerView.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        followAdapter = FollowAdapter(
            layoutManager = linearLayoutManager,
            checkScreenGroupName = false, activity
        ).apply {
            setOnLoadMore {
                // Asks for the page after the number the adapter reports, for example 2 leads to a
                // request for page 3.
                loadPostPage(it + 1)
            }
        }
        mBinding?.rvPost?.apply {
            layoutManager = linearLayoutManager
            followAdapter?.let {
                // The adapter's own scroll listener must be on the list for the load-more callback
                // above to fire.
                addOnScrollListener(it.scrollListener)
            }
            adapter = followAdapter?.attachLoading()
            // Keeps up to 20 off-screen rows built before they are recycled.
            setItemViewCacheSize(20)
        }
    }

    fun showShimmerLoading(isShow: Boolean) {
        // Posts to the main thread, so callers may invoke it from any thread; binding is read when
        // the block runs, so a destroyed view is skipped.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                layoutShimmer.root.visibility = if (isShow) View.VISIBLE else View.GONE
                layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
                // Hiding the shimmer does not bring back the no-data layout; checkEmptyView
                // decides that separately.
                if (isShow) {
                    iclLayoutNodata.root.visibility = View.GONE
                }
            }
        }
    }

    private fun handleClick() {
        followAdapter?.apply {
            onClickTag = { type, descText, entity ->
                when (type) {
                    LinkedType.HASHTAG -> {
                        // Hashtags open the post search with the tag's title; counters below pass
                        // both the id and the product type taken from that id.
                        PostSearchScreen.navigateHashTagFrom(this@TabPostsProfile, entity?.title)
                    }

                    LinkedType.COUNTER -> {
                        CounterDetailScreen.navigateFrom(
                            this@TabPostsProfile,
                            entity?.id,
                            entity?.id?.extractProductType()
                        )
                    }

                    LinkedType.MENTION -> {
                        AccountInfoTab.navigateFrom(
                            this@TabPostsProfile,
                            null,
                            null,
                            entity?.id
                        )
                    }

                    LinkedType.URL -> {
                        (activity as? MainActivity)?.performDeeplink(descText)
                    }

                    else -> {}
                }
            }
            onClickPost = { type, item, pos ->
                when (type) {
                    TypeOfClickFollow.VIEW_USER -> {
                        // Tapping your own avatar on your own profile stays on this screen
                        // rather than navigating. Other users open
                        // through the grandparent's nav controller, which owns the account screen
                        // route.
                        if ((parentFragment as? AccountInfoTab)?.isMe(item.author?.userId) == true) {
                            // Already on this user's profile, so there is nothing to open.
                        } else {
                            // The account screen route is reached through the grandparent's nav
                            // controller, the same one repostPost uses.
                            parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                                R.id.toAccountInfoScreen,
                                bundleOf(
                                    "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                                    "ARG_CQ_USER_ID" to item.author?.userId
                                )
                            )
                        }
                    }
                    TypeOfClickFollow.VIEW_MENU -> {
                        context?.let {
                            val cqStationPref =
                                PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "")
                            val isUserCreatedPost = item.author?.userId.equals(cqStationPref)
                            var isPostGroup = false
                            // A post with a non-null group is treated as a group post; this flag
                            // picks the edit type and which privacy dialog is offered.
                            if (item.group == null) {
                                isPostGroup = item.group?.groupId.isNotNullOrEmpty()
                            } else {
                                isPostGroup = true
                            }
                            if (isUserCreatedPost) showMenuUserCreatedPost(item,pos, isPostGroup) else showDialogOptionPost(item,pos)
                        }
                    }
                    TypeOfClickFollow.VIEW_IMAGE -> {
                        // Image taps open the comment screen with the whole post, without
                        // recording a row for later updates.
                        findNavController().navigateWithAnim(
                            R.id.toFollowComment,
                            bundleOf(
                                "ARG_POST" to item
                            )
                        )
                    }
                    TypeOfClickFollow.VIEW_POST -> {
                        toPostDetail(item, pos = pos)
                    }
                    TypeOfClickFollow.VIEW_COMMENT -> {
                        toPostDetail(item, isScrollToComment = true, pos = pos)
                    }
                    TypeOfClickFollow.CLICK_LIKE_POST -> {
                        // The like and unlike callbacks update only the row at pos through the
                        // helper objects built from this fragment.
                        likePost(item, pos) { LikePostUpdateOne(this@TabPostsProfile, pos).invoke() }
                    }
                    TypeOfClickFollow.CLICK_UNLIKE_POST -> {
                        unlikePost(item, pos) { LikePostUpdateTwo(this@TabPostsProfile, pos).invoke() }
                    }
                    TypeOfClickFollow.CLICK_REPOST -> {
                        showDialogRepost(item, pos)
                    }
                    TypeOfClickFollow.VIEW_SHARE -> {
                        showShareBottomSheet(item)
                        // Sends the external-share event as soon as the sheet opens; a missing
                        // group or author name is sent as an empty string.
                        mMamboViewModel.onMamboSubmit(
                            MamboModel(
                                verb = VerbType.SHARE_POST_TO_EXTERNAL.verb,
                                groupName = item.group?.groupName ?: "",
                                authorUserName = item.author?.displayName ?: ""
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
            onUndoPost = { pos, item ->
                hideShowPost(pos, item)
            }
        }
    }

    private fun toPostDetail(item: PostModel, pos: Int, isScrollToComment: Boolean = false) {
        // Recording pos first lets the isChangeData observer write the detail screen's changes
        // back into this row on return.
        mCurrentEditPostPosition = pos
        PostDetailScreen.navigateFrom(
            this,
            item,
            isScrollToComment,
            pos
        )
    }

    fun reFreshData() {
        // Clears the adapter's blocked users before reloading, so their posts can appear again on
        // page 1.
        followAdapter?.clearBlockedList()
        loadPostPage(1)
    }

    override fun initObserver() {
        mPostVM.isChangeData.observe(viewLifecycleOwner) {
            // Sets the adapter's screen name on every emission, before the row update.
            followAdapter?.screenName = "PROFILE_SCREEN"
            // Writes the changed post from detail back into the recorded row, then resets the
            // marker so a redelivered value does not touch any row.
            if (mCurrentEditPostPosition >= 0) {
                followAdapter?.updateItem(mCurrentEditPostPosition, it, 1)
                mCurrentEditPostPosition = -1
            }
        }

        // Only registered once per view; loadData's chat branch depends on it to start loading
        // posts.
        mAccountInfoVM.mDataUserProfileFromChatLiveData.observe(viewLifecycleOwner) {
            handleResult(
                it, isShowProgress = false,
                onSuccess = LoadFirstPostPage(this)
            )
        }

        // The base class observers are attached after the two above and before the list and
        // post-action observers.
        super.initObserver()

        mPostSearchViewModel.postLiveData.observe(viewLifecycleOwner) {
            // On error the empty state is rechecked; on success the first page resets the
            // adapter's rows and later pages append to them.
            handleResultLoadMore(
                it, false,
                onHandleError = {
                    checkEmptyView(); false
                },
                onResetData = ResetFollowItems(this),
                onAddMoreData = AddActivePostsCallback(this)
            )
        }

        mPostViewModel.repostLiveData.observe(viewLifecycleOwner) {
            // A successful quick repost is handled by RepostResultCallback, bound to this
            // fragment.
            handleResultMoreData(it, onSuccess = RepostResultCallback(this))
        }

        mPostViewModel.deletePostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(
                it, onSuccess = { _, _ ->
                    checkEmptyView()
                }
            )
        }

        mPostViewModel.editPostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(
                it, onSuccess = { _, _ ->
                    followAdapter?.notifyItemChanged(mCurrentEditPostPosition)
                }
            )
        }

        mPostViewModel.editPostPrivacyLiveData.observe(viewLifecycleOwner) {
            // Privacy edits from either privacy dialog come back through
            // UpdatePostPrivacyCallback.
            handleResultMoreData(it, onSuccess = UpdatePostPrivacyCallback(this))
        }

        // The bookmark observer is attached only when the binding exists at this point and the
        // parent exposes its share view model.
        mBinding?.let { binding ->
            (parentFragment as? AccountInfoTab)?.mPostShareViewModel?.mPostBookmarkLiveData?.observe(
                viewLifecycleOwner
            ) {
                // The row is looked up by post, so it updates wherever the post now sits; when no
                // position comes back nothing changes and the list does not scroll.
                val pos = followAdapter?.findPositionOfPost(it)
                pos?.let { position ->
                    followAdapter?.updateItem(
                        position,
                        it
                    )
                    binding.rvPost.scrollToPosition(position)
                }
            }
        }
    }

    fun setListLocal() {
        // The merged list puts local reposts ahead of the loaded pages, for example 2 local posts
        // and 10 loaded ones give 12 rows with the local two at the top.
        val listOrigin = mPostSearchViewModel.listOrigin
        val list = ArrayList<PostModel>()
        list.addAll(repostPostShareViewModel.listPost)
        listOrigin?.let {
            list.addAll(it)
        }
        // Nothing is applied until at least one page has loaded, since the local posts alone are
        // not shown while listOrigin is null.
        listOrigin?.let {
            followAdapter?.resetAndAddMoreItems(list)
        }
        mBinding?.rvPost?.scrollToPosition(0)
    }

    /**
     * Menu for posts by other users: bookmark, not interested and report.
     */
    private fun showDialogOptionPost(item: PostModel, pos: Int) {
        context?.let { context ->
            DialogOption<PostMoreOption>()
                .addBookmarkOption(context, item)
                .addNotInterestedOption(context)
                .addReportPostOption(context)
                .build(childFragmentManager)
                .setOnOptionClick { dataDialog, postOption ->
                    dataDialog.dismiss()
                    // The dialog is dismissed before this check, so an account that fails
                    // checkAccountDummy sees only the register warning and no action runs.
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (postOption.type) {
                        PostMoreOption.BOOKMARK -> {
                            bookmarkPost(item, pos)
                        }
                        PostMoreOption.NOT_INTERESTED -> {
                            // Not interested uses the same hide toggle as undo.
                            hideShowPost(pos, item)
                        }
                        PostMoreOption.REPORT_POST -> {
                            // Report opens the report screen with the post, through repostPost.
                            repostPost(item)
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    private fun hideShowPost(pos: Int, item: PostModel) {
        // The action is chosen from the current flag: a post with hidePost true gets UN_HIDE, any
        // other value, null included, gets HIDE.
        val typeHidePost = if (item.hidePost == true) TypeHidePost.UN_HIDE else TypeHidePost.HIDE
        mPostViewModel.hidePost(
            createPostModel = HidePostRequest(
                postId = item.postId ?: "",
                action = typeHidePost.viewType,
                groupId = item.group?.groupId ?: "",
            ), item, pos
        ) {
            // After success the row is set to the opposite of the flag read before the request,
            // for example false or null becomes hidden.
            followAdapter?.hidePost(pos, item.hidePost != true)
        }
    }

    private fun repostPost(item: PostModel) {
        // Uses the grandparent's nav controller, where the report route is registered; nothing
        // happens if there is no grandparent.
        parentFragment?.parentFragment?.findNavController()
            ?.navigateWithAnim(R.id.openReportPost, bundleOf("ARG_MODEL_REPORT_POST" to item))
    }

    /**
     * Menu for the user's own posts; isPostGroup chooses the edit type and which privacy dialog
     * appears.
     */
    private fun showMenuUserCreatedPost(item: PostModel,position: Int , isPostGroup: Boolean){
        context?.let {ct ->
            DialogOption<PostMoreOption>()
                .addBookmarkOption(ct, item)
                .addEditPostOption(ct)
                .addDeletePostOption(ct)
                .addEditPostPrivacyOption(ct, isPostGroup)
                .build(childFragmentManager)
                .setOnOptionClick { dataDialog, postOption ->
                    if (mCommunityViewModel.checkAccountDummy()) {
                        // For accounts that fail checkAccountDummy only the warning appears, and
                        // the dismiss at the end of this handler is not reached.
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (postOption.type) {
                        PostMoreOption.BOOKMARK -> {
                            // Bookmarking an own post also runs ChangeProfilePostShareAction for
                            // this item once the bookmark request returns.
                            bookmarkPost(item, position) { ChangeProfilePostShareAction(this@TabPostsProfile, item).invoke() }
                        }
                        PostMoreOption.EDIT_POST -> {
                            // Records the row so the KEY_UPDATE_EDIT_POST_PROFILE result can
                            // replace it after editing.
                            mCurrentEditPostPosition = position
                            val bundle = bundleOf(
                                "ARG_MODEL_POST" to item,
                                "ARG_TYPE_WRITE_POST" to if(isPostGroup) TypeOfWritePost.EDIT_POST_GROUP.name else TypeOfWritePost.EDIT_POST_DETAIL_POST.name
                            )
                            findNavController()
                                .navigateWithAnim(R.id.toWritePostCommunity, bundle)
                        }
                        PostMoreOption.DELETE_POST -> {
                            // The positive button only cancels; deletion runs from the negative
                            // button through TabPostsProfileDeletePostAction with the row
                            // position.
                            dialogGlobal = context?.showDialogCommonTwoOption(
                                title = getString(R.string.deletePostLabel),
                                content = getString(R.string.deletePostContent),
                                stringPositive = getString(R.string.cancelString),
                                stringNegative = getString(R.string.deleteLabel),
                                callBackNegative = {
                                    TabPostsProfileDeletePostAction(item, this@TabPostsProfile, position)()
                                }
                            )
                        }
                        PostMoreOption.EDIT_POST_PRIVACY -> {
                            // Group posts offer the public and private scopes, other posts the
                            // EditPrivacyOptions choices.
                            if (isPostGroup) {
                                showDialogEditPrivacyGroup(item, position)
                            } else {
                                showDialogEditPrivacy(item, position)
                            }
                        }
                        else -> {

                        }
                    }
                    // Dismissed after the chosen action has started, unlike the other menu, which
                    // dismisses first.
                    dataDialog.dismiss()
                }
        }
    }

    /**
     * Deletes the post from the loaded pages and, when present, from the local reposts, then
     * rebuilds the adapter from both lists.
     */
    internal fun updateListPostAfterDelete(postId: String) {
        mPostSearchViewModel.deletePost(postId)
        if (repostPostShareViewModel.listPost.size > 0) {
            // Only the first local repost with a matching id is removed.
            val model = repostPostShareViewModel.listPost.firstOrNull { it.postId.equals(postId) }
            model?.let {
                repostPostShareViewModel.deletePost(it)
            }
        }
        setListLocal()
    }

    /**
     * Options come from every EditPrivacyOptions value, and the current privacy of the post
     * decides which name is shown as selected.
     */
    private fun showDialogEditPrivacy(item: PostModel, position: Int) {
        DialogOption<EditPrivacyOptions>()
            .addOptions(
                EditPrivacyOptions.values().map {
                    val icon = it.drawableRes
                    val text = getString(it.stringRes)
                    return@map BottomSheetOptionModel(
                        type = it,
                        drawableId = icon,
                        name = text
                    )
                },
                nameSelected = context?.let {
                    EditPrivacyOptions.getStringPrivacyEditPost(
                        item.privacy,
                        it
                    )
                }
            )
            .build(childFragmentManager).setOnOptionClick { data, editPost ->
                when (editPost.type) {
                    // Each option sends its own privacyPost value for this post and row.
                    EditPrivacyOptions.PUBLIC_CAN_VIEW -> {
                        editPrivacyPost(
                            item,
                            EditPrivacyOptions.PUBLIC_CAN_VIEW.privacyPost,
                            position
                        )
                    }
                    EditPrivacyOptions.FRIENDS_CAN_VIEW -> {
                        editPrivacyPost(
                            item,
                            EditPrivacyOptions.FRIENDS_CAN_VIEW.privacyPost,
                            position
                        )
                    }
                    EditPrivacyOptions.ONLY_ME -> {
                        editPrivacyPost(
                            item,
                            EditPrivacyOptions.ONLY_ME.privacyPost,
                            position
                        )
                    }
                    else -> {}
                }
                // The dialog closes after any choice, including options the when ignores.
                data.dismiss()
            }
    }

    /**
     * Same flow as showDialogEditPrivacy, but with the group scope options and their value field.
     */
    private fun showDialogEditPrivacyGroup(item: PostModel, position: Int) {
        DialogOption<CommentScopeTypeOption>()
            .addOptions(
                CommentScopeTypeOption.values().map {
                    val icon = it.drawableRes
                    val text = getString(it.stringRes)
                    return@map BottomSheetOptionModel(
                        type = it,
                        drawableId = icon,
                        name = text
                    )
                },
                nameSelected = context?.let {
                    CommentScopeTypeOption.getStringPrivacyGroupEditPost(
                        item.privacy,
                        it
                    )
                }
            )
            .build(childFragmentManager).setOnOptionClick { data, editPost ->
                when (editPost.type) {
                    CommentScopeTypeOption.PUBLIC -> {
                        editPrivacyPost(
                            item,
                            CommentScopeTypeOption.PUBLIC.value,
                            position
                        )
                    }

                    CommentScopeTypeOption.PRIVATE -> {
                        editPrivacyPost(
                            item,
                            CommentScopeTypeOption.PRIVATE.value,
                            position
                        )
                    }

                    else -> {}
                }
                data.dismiss()
            }
    }

    private fun editPrivacyPost(item: PostModel, privacy: String, pos: Int) {
        // The local model takes the new privacy before the request is sent, so the row already
        // holds the new value while the request is in flight.
        item.privacy = privacy
        context?.let {
            // Every other field is resent from the post, with missing values sent as empty strings
            // or an empty tag list; nothing is sent without a context.
            mPostViewModel.editPost(
                it,
                EditPostRequest(
                    groupId = item.group?.groupId ?: "",
                    postId = item.postId ?: "",
                    privacy = privacy,
                    topic = item.topicName ?: "",
                    content = item.content ?: "",
                    tagPeople = item.tagPeople ?: emptyList()
                ),
                post = item, position = pos, uri = null
            )
        }
    }

    /**
     * Quick repost goes straight to the post view model; repost with comment opens the writer
     * instead.
     */
    private fun showDialogRepost(item: PostModel?, position: Int) {
        DialogOption<RepostOptions>()
            .addOptions(
                RepostOptions.values().map {
                    val icon = it.drawableRes
                    val text = getString(it.stringRes)
                    return@map BottomSheetOptionModel(
                        type = it,
                        drawableId = icon,
                        name = text
                    )
                }
            )
            .build(childFragmentManager).setOnOptionClick { data, repostPost ->
                data.dismiss()
                // The dialog is already dismissed, so an account that fails checkAccountDummy sees
                // only the warning and neither repost path runs.
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }
                when (repostPost.type) {
                    RepostOptions.REPOST -> {
                        //Repost cần lấy id của bài gốc khi share
                        item?.let { post ->
                            val postShare = post.share
                            // Example: reposting a repost whose share.postId is "A" sends "A"; a
                            // plain post with an empty share id sends its own postId.
                            val postID =
                                if (postShare?.postId.isNullOrEmpty()) post.postId else postShare?.postId
                            postID?.let {
                                mPostViewModel.sharePost(
                                    RepostModelRequest(
                                        postId = postID,
                                        groupId = post.group?.groupId ?: "",
                                        content = "",
                                        topic = post.topicName
                                            ?: getString(R.string.stockLabel)
                                    ), position
                                )
                            }
                        }
                    }
                    RepostOptions.REPOST_WITH_COMMENT -> {
                        // The writer opens with the post as the repost target.
                        toWritePostScreen(item)
                    }

                    else -> {}
                }
            }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the parent's no-data layout in step with the adapter each time the tab returns to
        // the foreground.
        followAdapter?.items?.let {
            (parentFragment as? AccountInfoTab)?.setUpNodataLayout(it.isEmpty())
        }

        // A blocked id stored while this tab was away is applied to the adapter here.
        mCommunityViewModel.mBLockedUserId.value?.let {
            followAdapter?.addBlockedUser(it)
        }
    }

    private fun toWritePostScreen(repost: PostModel?) {
        // A null post gives a null bundle, and the writer is opened without arguments.
        val bundle = repost?.run {
            bundleOf(
                "ARG_MODEL_POST" to repost,
                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_REPOST.name
            )
        }
        // Uses the bottom-sheet style transition, unlike the edit path, which uses
        // navigateWithAnim.
        findNavController()
            .navigateBottomWithAnim(R.id.toWritePostCommunity, bundle)
    }

    private fun showShareBottomSheet(post: PostModel) {
        // Opens the share sheet for the post with an empty user list, as a child of this fragment.
        CustomShareBottomSheet.newInstance(
            users = listOf(),
            postModel = post
        ).show(childFragmentManager, CustomShareBottomSheet.toString())
    }
}
