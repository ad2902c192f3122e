/*
 * Shows the feed of followed posts in a RecyclerView and loads it page by page through the post
 * view model. Each tap from the adapter either navigates, opens an option sheet, or sends a like,
 * hide, edit, delete or repost request. Results come back two ways: through LiveData observers and
 * through fragment result listeners on the activity's fragment manager. Both patch single adapter
 * rows rather than reloading, except where a key asks for page 1 again. While a comment is being
 * changed, mPost holds its post until updatePostAndClearPosition writes it back and clears it;
 * mCurrentEditPostPosition and mPostFromBundle carry the same kind of state for the edit and
 * create flows. A top-level Fragment extension shows the register warning that blocks most actions
 * for dummy accounts.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FollowAdapter
import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.RepostOptions
import com.fenlaza.pmobile3.constant.TypeHidePost
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabFollowBinding
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.ResponseGroup
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.DeleteCommentRequest
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HideCommentRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.DialogSelectGroup
import com.fenlaza.pmobile3.ui.common.EditCommentOptionDialog
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addDeletePostOption
import com.fenlaza.pmobile3.ui.common.addEditPostOption
import com.fenlaza.pmobile3.ui.common.addEditPostPrivacyOption
import com.fenlaza.pmobile3.ui.common.addNotInterestedOption
import com.fenlaza.pmobile3.ui.common.addReportPostOption
import com.fenlaza.pmobile3.ui.customview.CustomShareBottomSheet
import com.fenlaza.pmobile3.viewmodels.discover.CommentViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.extensions.dialog.showDialogWarningRegister

/**
 * Open, and loadPostPage is open too, so a subclass can change where pages come from while keeping
 * all the click, observer and result handling below.
 */
open class TabFollow : BasePostListScreen<FragmentTabFollowBinding>() {
    /**
     * Scoped to the nav_graph_dash_board graph, so other screens in that graph share this
     * instance; its comment delete and hide results are observed here.
     */
    private val mCommentViewModel: CommentViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Holds the group-picked lambda handed to DialogSelectGroup; onDestroy clears it together with
     * the dialog so neither keeps the fragment alive.
     */
    private var mCallback: ((ResponseGroup) -> Unit)? = null
    private var mDialogSelectGroup: DialogSelectGroup? = null
    /**
     * Set from the create-post result; when true the list reloads, and addFirstPostIfNeed inserts
     * mPostFromBundle at the top.
     */
    internal var mIsPostOnYourWall = false
    /**
     * Fragment-scoped and used here only for hiding and unhiding posts; its results arrive on
     * hidePostLiveData.
     */
    private val postVM: FollowViewModel by viewModels()
    /**
     * Activity-scoped, so events from the share action and onResume go to the view model shared
     * with the rest of the activity.
     */
    private val mMamboViewModel: MamboViewModel by activityViewModels()


    companion object {
        const val ARG_BUNDLE_POST_ID = "PostId"
        const val ARG_MODEL_REPORT_POST = "ARG_MODEL_REPORT_POST"
        const val ARG_MODEL_REPORT_COMMENT = "ARG_MODEL_REPORT_COMMENT"
        const val ARG_MODEL_REPORT_SUB_COMMENT = "ARG_MODEL_REPORT_SUB_COMMENT"
        const val ARG_MODEL_POST = "ARG_MODEL_POST"
        const val ARG_TYPE_WRITE_REPOST = "ARG_TYPE_WRITE_REPOST"
        fun newInstance(): TabFollow {
            return TabFollow()
        }

        const val ARG_POSITION_REPORT_POST = "ARG_POSITION_REPORT_POST"
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTabFollowBinding {
        return FragmentTabFollowBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace starts at attach, before any view exists, so it measures the screen's loading
        // from its earliest point.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]community_follow_screen")
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        // Setup runs only when isViewCreated is false, so the adapter and listeners are not built
        // twice for one view. The recycler must come before initListener: the listeners are
        // assigned on mPostListAdapter through safe calls, and would be silently skipped if it
        // were still null.
        if (!isViewCreated) {
            initView()
            setUpRecyclerView()
            initListener()
            initObserverServerDown()
        }
    }

    private fun initObserverServerDown() {
        // Each check uses == true, so a null value counts as "not down". When the server is down,
        // the down layout replaces the list and the empty text and pencil are hidden. When it
        // comes back, only the layout and the list are toggled, and the empty text and pencil are
        // left as they were.
        serverDownViewModel.serverDownLiveData.observe(viewLifecycleOwner) { isServerDown ->
            mBinding?.apply {
                iclLayoutDownCommunity.root.isVisible = isServerDown == true
                recyclerFlow.isGone = isServerDown == true
                if (isServerDown == true) {
                    tvEmptyFollow.isVisible = false
                    flPencil.isVisible = false
                }
            }
        }

    }

    private fun initView() {
        // Swipe refresh stays off, so reloads happen only through onRefreshData, refreshData,
        // loadData and the result keys below.
        mBinding?.pullToRefresh?.isEnabled = false
    }

    fun showShimmerLoading(isShow: Boolean) {
        // A fresh scope on Dispatchers.Main, so the visibility change runs on the main thread
        // whichever thread calls this; a null binding makes it a no-op.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.shimmerLayout?.isVisible = isShow
        }
    }

    override fun loadData() {
        // Always restarts at page 1.
        loadPostPage(1)
    }

    private fun setUpRecyclerView() {
        // The same manager goes to both the adapter and the RecyclerView, so the adapter can read
        // the scroll position it needs for load-more.
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mPostListAdapter = FollowAdapter(manager, false, activity).apply {
            setOnLoadMore {
                // The adapter reports the page it has, and the next one is requested, e.g. with 3
                // pages shown this asks for page 4.
                loadPostPage(it + 1)
            }
        }

        mBinding?.recyclerFlow?.apply {
            layoutManager = manager
            itemAnimator = ReuseItemAnimator()
            mPostListAdapter?.let { addOnScrollListener(it.scrollListener) }
            // The RecyclerView gets the adapter wrapped by attachLoading, not the bare adapter,
            // while the scroll listener comes from the bare one.
            adapter = mPostListAdapter?.attachLoading()
        }
    }

    /**
     * Page 1 is a fresh load, and only it shows the shimmer while it loads. Load-more passes the
     * adapter's current page plus one.
     */
    protected open fun loadPostPage(page: Int) {
        // Nothing is returned here; the list changes only through the postListLiveData observer
        // registered in initObserver.
        mPostViewModel.getFollowedPosts(page, onLoading = TabFollowLoadPostPageCallback(page, this))
    }

    fun onRefreshData() {
        // Runs only while attached. The see-more state and the blocked list are reset first, so
        // expanded rows and blocked entries from the old list don't carry over to page 1.
        context?.let {
            mPostListAdapter?.onResetStateSeeMore()
            mPostListAdapter?.clearBlockedList()
            loadPostPage(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is destroyed and both references are dropped, so the group callback no longer
        // reaches this fragment after destroy.
        mDialogSelectGroup?.onDestroy()
        mDialogSelectGroup = null
        mCallback = null
    }


    /**
     * true collapses the post-option panel and shows the pencil button; false does the reverse.
     */
    private fun onShowWritePost(isShow: Boolean) {
        mBinding?.apply {
            vGroupOption.root.isVisible = !isShow
            flPencil.isVisible = isShow
        }
    }

    /**
     * Holds the last confirmation dialog opened here, so dismissDialogFromAppsFlyers can close it.
     */
    private var dialogGlobal: Dialog? = null

    private fun initListener() {
        // Listens on the activity's fragment manager but is bound to this view's lifecycle.
        // KEY_HIDE_GROUP is inverted: true gives onShowWritePost(false), which shows the option
        // panel.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "HIDE_GROUP",
            viewLifecycleOwner
        ) { _, bundle ->
            onShowWritePost(!bundle.getBoolean("KEY_HIDE_GROUP"))
        }

        // Any ARG_LOAD_DATA result reloads the first page; the bundle is ignored.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "ARG_LOAD_DATA", viewLifecycleOwner
        ) { _, _ ->
            loadPostPage(1)
        }

        mBinding?.vGroupOption?.apply {
            // Tapping the panel background closes it and tells the dashboard to show again
            // (KEY_HIDE_DASHBOARD false).
            root.setOnClickListener {
                activity?.supportFragmentManager?.setFragmentResult(
                    "HIDE_DASHBOARD",
                    bundleOf("KEY_HIDE_DASHBOARD" to false)
                )
                onShowWritePost(true)
            }
            fbPostYourWall.setOnClickListener {
                // Opens the write screen for the user's own wall, then collapses the panel.
                toWritePostScreen()
                onShowWritePost(true)
            }
            tvPostOnYourWall.setOnClickListener {
                toWritePostScreen()
                onShowWritePost(true)
            }
            fbPostGroupWall.setOnClickListener {
                // Only opens the group picker; the panel stays open until a group is picked,
                // because that callback is what collapses it.
                onShowDialogSelectGroup()
            }
            tvPostOnYourGroup.setOnClickListener {
                onShowDialogSelectGroup()
            }
        }

        mBinding?.flPencil?.setOnClickListener {
            // Check account dummy
            if (mCommunityViewModel.checkAccountDummy()) {
                showDialogWarningRegister()
                return@setOnClickListener
            }
            activity?.supportFragmentManager?.setFragmentResult(
                "HIDE_DASHBOARD",
                bundleOf("KEY_HIDE_DASHBOARD" to true)
            )
            onShowWritePost(false)
        }

        mPostListAdapter?.onClickTag = { linkType, matchedText, content ->
            mainActivity?.let {
                it.handleHyperlinkClick(linkType, matchedText, content, this)
            }
        }

        // The adapter reports which part of a post row was tapped, the post and its row position.
        mPostListAdapter?.onClickPost = { typeClick, post, position ->
            when (typeClick) {
                TypeOfClickFollow.VIEW_POST -> {
                    toPostDetail(post, position)
                }
                TypeOfClickFollow.VIEW_USER -> {
                    // Navigates with the grandparent fragment's nav controller to the author's
                    // profile, using the author id, which may be null.
                    parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toAccountInfoScreen,
                        bundleOf(
                            "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to post.author?.userId
                        )
                    )
                }
                TypeOfClickFollow.VIEW_COMMENT -> {
                    toPostDetail(post, position, true)
                }
                TypeOfClickFollow.VIEW_MENU -> {
                    context?.let {
                        // The stored KEY_CQ_STATION_ID is compared with the post author's id. The
                        // user's own posts get the bookmark, edit, delete and privacy menu; all
                        // other posts get bookmark, not interested and report.
                        val cqId = PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "")
                        if (post.author?.userId.equals(cqId)) {
                            showMenuUserCreatedPost(post, position)
                        } else {
                            showPostMenu(post, position)
                        }
                    }
                }
                TypeOfClickFollow.VIEW_GROUP_DETAIL -> {
                    toGroupDetail(post)
                }
                TypeOfClickFollow.CLICK_LIKE_POST -> {
                    // The trailing lambda hands the row position to TabFollowLikePostUpdater, so
                    // only that row is refreshed.
                    likePost(post, position) { TabFollowLikePostUpdater(this, position).invoke() }
                }
                TypeOfClickFollow.CLICK_UNLIKE_POST -> {
                    unlikePost(post, position) { TabFollowLikePostUpdaterAlt(this, position).invoke() }
                }
                TypeOfClickFollow.CLICK_REPOST -> {
                    showDialogRepost(post, position)
                }
                TypeOfClickFollow.VIEW_SHARE -> {
                    showShareBottomSheet(post)
                    // Opens the share sheet and submits a share event; a missing group or author
                    // is sent as an empty string.
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.SHARE_POST_TO_EXTERNAL.verb,
                            groupName = post.group?.groupName.orEmpty(),
                            authorUserName = post.author?.displayName.orEmpty()
                        )
                    )
                }
                else -> {}
            }
        }

        // mPost is set before dispatch, so later delete, edit and hide results know which post to
        // patch. isPostAuthor is true only when the stored id matches the post author's id; with
        // no context or a null author it is false.
        mPostListAdapter?.onClickComment = { typeClick, post, comment, position, subPosition ->
            mPost = post
            val isPostAuthor = post.author?.userId?.equals(context?.let {
                PrefUtil.getInstance(it).getValue(
                    "KEY_CQ_STATION_ID",
                    ""
                )
            }) == true
            when (typeClick) {
                TypeOfClickFollow.VIEW_USER -> {
                    parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toAccountInfoScreen,
                        bundleOf(
                            "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to comment.author?.userId
                        )
                    )
                }
                TypeOfClickFollow.VIEW_COMMENT -> {
                    // Opens the post detail scrolled to its comments.
                    toPostDetail(post, position, true)
                }
                TypeOfClickFollow.CLICK_LIKE_COMMENT -> {
                    likeComment(post, comment, position) { TabFollowLikeCommentUpdater(this, position).invoke() }
                }
                TypeOfClickFollow.CLICK_UNLIKE_COMMENT -> {
                    unlikeComment(post, comment, position) { TabFollowLikeCommentUpdaterAlt(this, position).invoke() }
                }
                TypeOfClickFollow.CLICK_LIKE_SUB_COMMENT -> {
                    // The sub-comment index goes to the adapter, so only that part of the row
                    // rebinds.
                    likeComment(
                        post,
                        comment,
                        position
                    ) { TabFollowLikeSubCommentUpdater(this, position, subPosition).invoke() }
                }
                TypeOfClickFollow.CLICK_UNLIKE_SUB_COMMENT -> {
                    unlikeComment(
                        post,
                        comment,
                        position
                    ) { TabFollowLikeSubCommentUpdaterAlt(this, position, subPosition).invoke() }
                }
                TypeOfClickFollow.CLICK_EDIT_COMMENT -> {
                    // The sheet gets both the comment author and whether the current user wrote
                    // the post, and builds its options from them.
                    showEditBottomDialog(post, comment, isPostAuthor)
                }
                TypeOfClickFollow.REPLY_COMMENT -> {
                    // Same as viewing comments, but the replied-to comment is also passed to the
                    // detail screen.
                    toPostDetail(post, position, true, comment)
                }
                else -> {}
            }
        }

        // Undo on a hidden row sends the toggle again, so the hide request's action flips back.
        mPostListAdapter?.onUndoPost = { position, post ->
            hideShowPost(position, post)
        }
    }

    internal fun deleteComment(post: PostModel, comment: CommentModel) {
        // Returns with no request when the post has no id. A post outside a group sends an empty
        // group id. The outcome arrives on mDeleteCommentSuccessLiveData, which calls
        // updatePostCommentDelete using mPost.
        val postId = post.postId ?: return
        val request =
            DeleteCommentRequest(
                post.group?.groupId.orEmpty(),
                postId,
                comment.id.orEmpty()
            )
        mCommentViewModel.deleteComment(request = request, "")
    }

    private fun showEditBottomDialog(
        post: PostModel,
        comment: CommentModel,
        isAuthor: Boolean
    ) {
        // The four lambdas are, in order: delete, edit, report and hide. Delete and hide first ask
        // for confirmation, and that dialog is stored in dialogGlobal.
        val dialog = EditCommentOptionDialog(
            {
                dialogGlobal = context?.showDialogCommonTwoOption(
                    getString(R.string.deleteCommentLabel),
                    getString(R.string.areYouSureYouWantToDeleteThisComment),
                    getString(R.string.cancelString),
                    getString(R.string.deleteLabel)
                ) { deleteComment(post, comment) }
            },
            {
                // The edited comment comes back through the REQUEST_KEY_UPDATE listener in
                // editCommentObserve, which writes it into mPost.
                findNavController().navigateWithAnim(R.id.toEditCommentScreen, bundleOf(
                    "KEY_PUT_COMMENT_EDIT" to comment,
                    "KEY_PUT_POST_ID" to post.postId,
                    "KEY_PUT_GROUP_ID" to post.group?.groupId
                ))

            },
            {
               // isReportComment is true, so the report screen treats this as a comment report and
               // not a post report.
               reportComment(comment, post, true)
            },
            {
                // Hiding is blocked for dummy accounts; the other three actions are not checked
                // here.
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@EditCommentOptionDialog
                }
                dialogGlobal = context?.showDialogCommonTwoOption(
                    getString(R.string.tittleHideCommentLabel),
                    getString(R.string.messageHideCommentLabel),
                    getString(R.string.cancelString),
                    getString(R.string.hideLabel)
                ) { hideComment(post, comment) }
            },
            comment.author?.userId,
            isAuthor
        )
        dialog.show(childFragmentManager, "")
    }

    internal fun hideComment(post: PostModel, comment: CommentModel) {
        // post.postId ?: return exits before any request is built when the post has no id; the
        // action is always "hide".
        val request = HideCommentRequest(
            post.postId ?: return,
            "hide",
            post.group?.groupId.orEmpty(),
            comment.id.orEmpty(),
            ""
        )
        mCommentViewModel.hideComment(request)
    }

    private fun hideDataObserve() {
        // The success handler is TabFollowHideDataObserver, which receives this fragment.
        mCommentViewModel.hideCommentLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it, onSuccess = TabFollowHideDataObserver(this))
        }
    }

    private fun reportComment(comment: CommentModel, post: PostModel, isReportComment: Boolean) {
        // Uses the parent fragment's nav controller and passes the comment id together with the
        // whole post.
        parentFragment?.findNavController()?.navigateWithAnim(R.id.openReportPost, bundleOf(
            "IS_REPORT_COMMENT" to isReportComment,
            "ARG_MODEL_REPORT_COMMENT" to comment.id,
            "ARG_POST" to post,
        ))
    }

    /**
     * The post whose comment is being changed. It is set on each comment tap and by the
     * KEY_DELETE_COMMENT result, and cleared by updatePostAndClearPosition.
     */
    var mPost: PostModel? = null

    internal fun updatePostCommentDelete() {
        mPost?.let { post ->
            val totalCommentDelete = if (post.latestComment?.subComments.isNullOrEmpty()) {
                1
            } else {
                post.latestComment?.totalReply?.let { it + 1 } ?: 0
            }
            with(post) {
                totalComment = totalComment?.minus(totalCommentDelete)
                latestComment = null
            }
        }
        updatePostAndClearPosition()
    }

    /**
     * The row is looked up by post at this moment rather than by a stored position, so rows
     * inserted or removed since the tap don't matter. mPost is cleared even when the post is no
     * longer in the list.
     */
    internal fun updatePostAndClearPosition() {
        mPost?.let { post ->
            mPostListAdapter?.findPositionOfPost(post)?.also { position ->
                mPostListAdapter?.updateItem(position, post)
            }
        }
        mPost = null
    }

    private fun showShareBottomSheet(post: PostModel) {
        // The sheet is opened with an empty list and only the post.
        CustomShareBottomSheet.newInstance(emptyList(), post)
            .show(childFragmentManager, CustomShareBottomSheet.toString())
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes whichever confirmation dialog was opened last, if any.
        dialogGlobal?.dismiss()
    }

    /**
     * The post returned by the create-post screen, kept for addFirstPostIfNeed.
     */
    internal var mPostFromBundle: PostModel? = null

    override fun initResultListener() {
        super.initResultListener()
        // When KEY_TO_FOLLOW is true, the whole list reloads, and the new post can be added again
        // through addFirstPostIfNeed. When it is false, the post goes straight to the top, the
        // list scrolls up and the empty state is rechecked.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_FOLLOW_AFTER_CREATE_POST", viewLifecycleOwner
        ) { _, bundle ->
            mIsPostOnYourWall = bundle.getBoolean("KEY_TO_FOLLOW")
            mPostFromBundle = bundle.getParcelable("BUNDLE_ARG_POST")
            if (mIsPostOnYourWall) loadData()
            else {
                mPostFromBundle?.let { post -> mPostListAdapter?.addFirstItem(post) }
                mBinding?.recyclerFlow?.scrollToPosition(0)
                showEmptyState()
            }


        }

        // Builds a new list with the repost first, then the current page data. Every post whose id
        // equals the reposted post's share id gets totalShare + 1 and isShared. For example,
        // reposting A with list [A, B] gives [R, A(+1), B]. The adapter is reset only when page
        // data exists; the scroll to the top happens either way.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_FOLLOW_AFTER_REPOST", viewLifecycleOwner
        ) { _, bundle ->
            val postList = mPostViewModel.postListLiveData.value?.data()
            val listPost = ArrayList<PostModel>()
            bundle.getParcelable<PostModel>("BUNDLE_ARG_REPOST")?.let(listPost::add)
            postList?.let(listPost::addAll)
            val model = bundle.getParcelable<PostModel>("BUNDLE_ARG_REPOST")
            val sharePostId = model?.share?.postId
            listPost.forEach {
                if (it.postId == sharePostId) {
                    it.totalShare = it.totalShare?.plus(1)
                    it.isShared = true
                }
            }
            postList?.let { mPostListAdapter?.resetAndAddMoreItems(listPost) }
            mBinding?.recyclerFlow?.scrollToPosition(0)
        }

        // Same prepend-and-reset as the plain repost, but no share counters are changed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_FOLLOW_AFTER_REPOST_IN_GROUP", viewLifecycleOwner
        ) { _, bundle ->
            val postList = mPostViewModel.postListLiveData.value?.data()
            val listPost = ArrayList<PostModel>()
            bundle.getParcelable<PostModel>("ARG_REPOST_IN_GROUP")?.let(listPost::add)
            postList?.let(listPost::addAll)
            postList?.let { mPostListAdapter?.resetAndAddMoreItems(listPost) }
            mBinding?.recyclerFlow?.scrollToPosition(0)
        }

        // Takes a (position, post) Pair. It passes hidePost != true, so a post that is not hidden
        // becomes hidden and a hidden one is shown again.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_HANDLE_NOT_INTERESTED", viewLifecycleOwner
        ) { _, bundle ->
            val pair: Pair<Int, PostModel> =
                bundle.getSerializable("BUNDLE_NOT_INTEREST") as Pair<Int, PostModel>
            mPostListAdapter?.hidePost(pair.first, pair.second.hidePost != true)
        }

        // Removes the row at the position reported by the detail screen.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DELETE_POST_DETAIL", viewLifecycleOwner
        ) { _, bundle ->
            val position = bundle.getInt("BUNDLE_DELETE_POST_DETAIL")
            mPostListAdapter?.removeItem(position)
        }

        // A missing post id skips the removal.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REMOVE_BOOKMARK", viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString(ARG_BUNDLE_POST_ID, null)?.let { mPostListAdapter?.removeBookmark(it) }
        }

        // Reloads only when CHECK_LOAD_DATA is true.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_IMAGE_USER_TO_FOLLOW", viewLifecycleOwner
        ) { _, bundle ->
            val isBoolean = bundle.getBoolean("CHECK_LOAD_DATA")
            if (isBoolean) {
                loadData()
            }
        }
        // The received id goes to the adapter's blocked list.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_BLOCKED_USERS", viewLifecycleOwner
        ) { _, bundle ->
            val blockUserId = bundle.getString("BLOCK_USER_ID").toString()
            mPostListAdapter?.addBlockedUser(userId = blockUserId)
        }

        // Any result on this key reloads the first page.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REFRESH_DATA_TAB_FOLLOW", viewLifecycleOwner
        ) { _, _ ->
            loadPostPage(1)
        }
    }

    /**
     * The blocked list is cleared before page 1 is fetched.
     */
    fun refreshData() {
        mPostListAdapter?.clearBlockedList()
        loadPostPage(1)
    }

    /**
     * Inserts the post only after a create-post result with KEY_TO_FOLLOW true; otherwise nothing
     * happens.
     */
    internal fun addFirstPostIfNeed() {
        if (mIsPostOnYourWall) {
            mPostFromBundle?.let { mPostListAdapter?.addFirstItem(it) }
        }
    }

    override fun initObserver() {
        super.initObserver()
        initEditPostObserver()
        // Repost success is handled by TabFollowRepostObserver.
        mPostViewModel.repostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it, onSuccess = TabFollowRepostObserver(this))
        }

        // Two observers watch mBLockedUserId, and this one is registered first. LiveData notifies
        // observers in the order they were added, so refreshData clears the blocked list before
        // the second observer adds the new id.
        mCommunityViewModel.mBLockedUserId.observe(viewLifecycleOwner) { refreshData() }

        // Errors show the empty state and return false to the handler. A fresh page and a further
        // page go to separate handlers.
        mPostViewModel.postListLiveData.observe(viewLifecycleOwner) {
            handleResultLoadMore(it,
                false,
                onHandleError = { showEmptyState(); false },
                onResetData = TabFollowResetObserver(this),
                onAddMoreData = TabFollowLoadMoreObserver(this)
            )
        }

        // Hide results come from postVM, not mPostViewModel, because hideShowPost sends the
        // request through postVM.
        postVM.hidePostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it, onSuccess = TabFollowHidePostObserver(this))
        }

        mPostViewModel.apply {
            editPostLiveData.observe(viewLifecycleOwner) {
                // this@TabFollow is needed because plain this inside apply is the view model.
                handleResultMoreData(it, onSuccess = TabFollowEditPostObserver(this@TabFollow))
            }

            // Deletions reported by the view model remove the row by post id, not by position.
            mPostIdDeleted.observe(viewLifecycleOwner) {
                mPostListAdapter?.deletePostById(it)
            }
        }

        mCommunityViewModel.mBLockedUserId.observe(viewLifecycleOwner) { userId ->
            userId?.let { mPostListAdapter?.addBlockedUser(it) }
        }

        // Success patches mPost, which was set by the comment tap that started the delete.
        mCommentViewModel.mDeleteCommentSuccessLiveData.observe(viewLifecycleOwner) { rsLiveData ->
            handleResult(rsLiveData) { updatePostCommentDelete() }
        }

        // Replaces mPost with the post returned by the other screen, clears its latest comment,
        // and updates the row. The comment count is not changed here.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DELETE_COMMENT",
            viewLifecycleOwner
        ) { _, data ->
            mPost = data.getParcelable("ARG_POST")
            mPost?.latestComment = null
            updatePostAndClearPosition()
        }

        // Sets the bookmark state of the row at the given position.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_NOTIFY_UPDATE_BOOKMARK",
            viewLifecycleOwner
        ) { _, data ->
            mPostListAdapter?.updateBookmark(
                data.getInt("KEY_POSITION"),
                data.getBoolean("KEY_IS_BOOKMARK")
            )
        }

        editCommentObserve()
        hideDataObserve()
    }

    /**
     * -1 means no position is recorded; it is set when opening the detail or the edit screen.
     */
    internal var mCurrentEditPostPosition = -1
    /**
     * Returns a new list without any post whose id equals post's id; the input is not changed. For
     * example, id 7 with [5, 7, 9] gives [5, 9]. With a null post, items whose id is null are
     * removed.
     */
    internal fun checkDuplicatePost(post: PostModel?, list: List<PostModel>): ArrayList<PostModel> {
        val result = arrayListOf<PostModel>()
        list.forEach {
            if (post?.postId != it.postId) result.add(it)
        }
        return result
    }


    override fun onResume() {
        super.onResume()
        // Submits a main-page view event on every resume, with the Follow label as the secondary
        // tab.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb,
                secondaryTab = context?.getString(R.string.followLabel).orEmpty(),
                mainTab = "Community"
            )
        )
    }

    private fun editCommentObserve() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "REQUEST_KEY_UPDATE",
            viewLifecycleOwner
        ) { _, bundle ->
            val data = bundle.getParcelable<CommentModel>("BUNDLE_UPDATE_COMMENT")
            mPost?.latestComment = data
            updatePostAndClearPosition()
        }
    }

    internal fun showEmptyState() {
        with(mBinding) {
            // A null adapter or an empty list shows the empty text and the main background colour;
            // otherwise the text is hidden and the primary colour is used.
            this?.tvEmptyFollow?.isVisible = mPostListAdapter?.items.isNullOrEmpty()
            val color = if (mPostListAdapter?.items.isNullOrEmpty()) {
                R.color.colorMainBackground
            } else {
                R.color.colorPrimary
            }
            context?.let {
                this?.constParent?.setBackgroundColor(
                    ContextCompat.getColor(it, color)
                )
            }
        }
    }

    private fun showPostMenu(post: PostModel, position: Int) {
        context?.let { ctx ->
            DialogOption<PostMoreOption>().addBookmarkOption(ctx, post)
                .addNotInterestedOption(ctx)
                .addReportPostOption(ctx)
                .build(childFragmentManager)
                .setOnOptionClick { dialog, item ->
                    dialog.dismiss()
                    // The sheet is dismissed before the check, so a dummy account sees only the
                    // register warning.
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }

                    when (item.type) {
                        PostMoreOption.BOOKMARK -> {
                            bookmarkPost(post, position)
                        }
                        PostMoreOption.NOT_INTERESTED -> {
                            hideShowPost(position, post)
                        }
                        PostMoreOption.REPORT_POST -> {
                            // Despite the name, repostPost opens the report screen for this post.
                            repostPost(post)
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    private fun showMenuUserCreatedPost(post: PostModel, position: Int) {
        context?.let { ctx ->
            val isGroupPost = post.group?.groupId.isNullOrEmpty().not()
            DialogOption<PostMoreOption>().addBookmarkOption(ctx, post)
                .addEditPostOption(ctx)
                .addDeletePostOption(ctx)
                .addEditPostPrivacyOption(ctx, isGroupPost)
                .build(childFragmentManager)
                .setOnOptionClick { dialog, item ->
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }

                    when (item.type) {
                        PostMoreOption.BOOKMARK -> {
                            bookmarkPost(post, position)
                        }
                        PostMoreOption.EDIT_POST -> {
                            // The position is stored before navigating, so the edit result can
                            // find the row to update.
                            mCurrentEditPostPosition = position
                            val bundle = bundleOf(
                                ARG_MODEL_POST to post,
                                "ARG_TYPE_WRITE_POST" to if (isGroupPost) TypeOfWritePost.EDIT_POST_GROUP.name else TypeOfWritePost.EDIT_POST.name
                            )
                            findNavController().navigateWithAnim(R.id.toWritePostCommunity, bundle)
                        }
                        PostMoreOption.DELETE_POST -> {
                            dialogGlobal = context?.showDialogCommonTwoOption(
                                getString(R.string.deletePostLabel),
                                getString(R.string.deletePostContent),
                                getString(R.string.cancelString),
                                getString(R.string.deleteLabel)
                            ) { TabFollowDeletePostAction(this@TabFollow, post, position).invoke() }

                        }
                        PostMoreOption.EDIT_POST_PRIVACY -> {
                            showDialogEditPrivacy(post, position)
                        }
                        else -> {

                        }
                    }
                    dialog.dismiss()
                }
        }
    }

    private fun showDialogEditPrivacy(post: PostModel, position: Int) {
        DialogOption<EditPrivacyOptions>().addOptions(
            EditPrivacyOptions.values().map {
                BottomSheetOptionModel(
                    type = it,
                    drawableId = it.drawableRes,
                    name = getString(it.stringRes)
                )
            },
            nameSelected = context?.let {
                EditPrivacyOptions.getStringPrivacyEditPost(post.privacy, it)

            }
        ).build(childFragmentManager).setOnOptionClick { dialog, option ->
            when (option.type) {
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
                else -> {

                }
            }
            dialog.dismiss()
        }
    }

    private fun editPrivacyPost(post: PostModel, privacy: String, position: Int) {
        // The new privacy is set on the local post before the request, so the model already holds
        // it when the row is redrawn. Every other field is resent unchanged.
        post.privacy = privacy
        context?.let { ctx ->
            mPostViewModel.editPost(
                ctx,
                EditPostRequest(
                    groupId = post.group?.groupId.orEmpty(),
                    postId = post.postId.orEmpty(),
                    privacy = privacy,
                    topic = post.topicName.orEmpty(),
                    tagPeople = post.tagPeople ?: emptyList(),
                    content = post.content.orEmpty()
                ), post, position, null
            )
        }
    }

    private fun showDialogRepost(post: PostModel? = null, position: Int) {
        DialogOption<RepostOptions>()
            .addOptions(RepostOptions.values().map {
                BottomSheetOptionModel(
                    type = it,
                    drawableId = it.drawableRes,
                    name = getString(it.stringRes)
                )
            })
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
                dialog.dismiss()
                // The sheet is dismissed first, then dummy accounts are stopped here.
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }
                when (option.type) {
                    RepostOptions.REPOST -> {
                        post?.let {
                            // A plain repost is sent only when sharePostId is set; otherwise the
                            // option does nothing. The topic is empty, and the content is the
                            // topic name or the stock label.
                            it.sharePostId?.let { shareOrCpId ->
                                mPostViewModel.sharePost(
                                    request = RepostModelRequest(
                                        postId = shareOrCpId,
                                        groupId = it.groupId,
                                        topic = "",
                                        content = it.topicName ?: getString(R.string.stockLabel)
                                    ),
                                    position = position
                                )
                            }
                        }

                    }
                    RepostOptions.REPOST_WITH_COMMENT -> {
                        // With comment: opens the write screen carrying the post instead of
                        // sending a request.
                        toWriteRepostScreen(post)
                    }
                    else -> {}
                }

            }
    }

    private fun toPostDetail(
        post: PostModel,
        position: Int,
        isScrollToComment: Boolean = false,
        comment: CommentModel? = null
    ) {
        // The position is recorded so results from the detail screen can update this row.
        mCurrentEditPostPosition = position
        PostDetailScreen.navigateFrom(this, post, isScrollToComment, position, comment = comment)
    }

    private fun toGroupDetail(post: PostModel) {
        parentFragment?.findNavController()?.navigateWithAnim(
            R.id.toShowInGroup,
            bundleOf("ARG_GROUP_ID" to post.group?.groupId)
        )
    }

    private fun toWriteRepostScreen(repost: PostModel? = null) {
        // A null post navigates with no arguments; otherwise the post is sent as a repost to
        // write.
        findNavController().navigateBottomWithAnim(
            R.id.toWritePostCommunity,
            if (repost != null) bundleOf(
                ARG_MODEL_POST to repost,
                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_REPOST.name
            )
            else null
        )
    }

    private fun toWritePostScreen() {
        // KEY_POST_FROM_POST_ON_YOUR_WALL marks the write screen as opened from this tab's wall
        // option.
        findNavController().navigateBottomWithAnim(
            R.id.toWritePostCommunity,
            bundleOf(
                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_DEFAULT.name,
                "KEY_POST_FROM_POST_ON_YOUR_WALL" to true
            )
        )
    }

    private fun onShowDialogSelectGroup() {
        // When a group is picked, the panel collapses and the group write screen opens through the
        // parent's nav controller. The callback and the dialog are kept in fields so onDestroy can
        // release them.
        mCallback = { group ->
            onShowWritePost(true)
            parentFragment?.findNavController()?.navigateBottomWithAnim(
                R.id.toScreenWritePost, bundleOf(
                    "ARG_GROUP_ID" to group.groupId,
                    "ARG_GROUP_NAME" to group.groupName,
                    "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_GROUP.name,
                    "KEY_POST_FROM_POST_ON_YOUR_GROUP" to true
                )
            )
        }
        mDialogSelectGroup = DialogSelectGroup(mCallback)
        mDialogSelectGroup?.show(childFragmentManager, "TAG_TAB_GROUP")
    }


    private fun repostPost(post: PostModel) {
        // Opens the report screen with the whole post under ARG_MODEL_REPORT_POST.
        findNavController().navigateWithAnim(
            R.id.openReportPost,
            bundleOf(ARG_MODEL_REPORT_POST to post)
        )
    }


    private fun hideShowPost(position: Int, post: PostModel) {
        // The action toggles on the current state: hidePost true sends UN_HIDE, and false or null
        // sends HIDE. The post and position go along so the result can update that row.
        postVM.hidePost(
            HidePostRequest(
                postId = post.postId.orEmpty(),
                action = (if (post.hidePost == true) TypeHidePost.UN_HIDE else TypeHidePost.HIDE).viewType,
                groupId = post.group?.groupId.orEmpty()
            ),
            post,
            position
        )
    }
}

/**
 * Does nothing while detached. Choosing to register opens the create-profile screen from this
 * fragment's nav controller, and onCancel is passed through unchanged.
 */
fun Fragment.showDialogWarningRegister(onCancel: (() -> Unit)? = null) {
    context?.let {
        showDialogWarningRegister(it, childFragmentManager, onCancel){
            findNavController().navigateBottomWithAnim(
                R.id.toCreateCommunityProfileScreen
            )
        }
    }
}
