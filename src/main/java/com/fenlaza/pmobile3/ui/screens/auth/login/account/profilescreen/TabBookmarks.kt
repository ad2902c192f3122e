/*
 * Shows the user's bookmarked posts as a paged vertical list inside the account profile screen,
 * and keeps that list in step with actions taken here and on other screens. loadBookmarks asks the
 * fragment-scoped view model for a page and records it in mPage. The mBookmarkLiveData observer
 * passes each result to the adapter through the reset and add-more handlers. The adapter's
 * load-more callback then asks for the page after mPage. Click callbacks from the adapter lead to
 * navigation, option sheets and post view model calls, while fragment result listeners on the
 * activity's fragment manager apply edits, deletions, hides and bookmark changes made elsewhere.
 * setUpRecyclerView must run before initListener, because every listener is attached to the
 * adapter it creates.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FollowAdapter
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.constant.NameScreen
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.RepostOptions
import com.fenlaza.pmobile3.constant.TypeHidePost
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabBookmarksBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.extractProductType
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.BookMarkRequest
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addDeletePostOption
import com.fenlaza.pmobile3.ui.common.addEditPostOption
import com.fenlaza.pmobile3.ui.common.addEditPostPrivacyOption
import com.fenlaza.pmobile3.ui.common.addNotInterestedOption
import com.fenlaza.pmobile3.ui.common.addReportPostOption
import com.fenlaza.pmobile3.ui.customview.CustomShareBottomSheet
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab
import com.fenlaza.pmobile3.ui.screens.discover.search.PostSearchScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.BasePostListScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.TabGroupGeneral
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Post list screen for the bookmarks tab. Most of the post actions it calls (like, bookmark, hide,
 * delete, share) and the post and community view models come from BasePostListScreen.
 */
class TabBookmarks : BasePostListScreen<FragmentTabBookmarksBinding>() {
    companion object {
        /**
         * NUMBER_ONE is both the first page number and the step used to reach the next page.
         */
        const val NUMBER_ONE = 1
        const val NUMBER_TEN = 10
        /**
         * Bundle key for the post id sent with the KEY_REMOVE_BOOKMARK fragment result in
         * handleRemoveBookmarks.
         */
        const val ARG_BUNDLE_POST_ID = "PostId"

        fun newInstance(): TabBookmarks {
            return TabBookmarks()
        }

        const val ARG_MODEL_POST = "ARG_MODEL_POST"
        const val ARG_TYPE_WRITE_REPOST = "ARG_TYPE_WRITE_REPOST"
        const val ARG_MODEL_REPORT_POST = "ARG_MODEL_REPORT_POST"
        /**
         * Read as a boolean success flag by the KEY_POST_BOOKMARK_COMMUNITY listener, whatever its
         * name suggests.
         */
        const val ARG_REPORT_POST_UPDATE_SUCCESSFULL = "ARG_REPORT_POST_UPDATE_SUCCESSFULL"
    }

    /**
     * Stays null until setUpRecyclerView runs. Every use goes through ?., so calls made before
     * then do nothing, and checkShowEmptyLayout counts a null adapter as empty.
     */
    var followAdapter: FollowAdapter? = null
    /**
     * Set to true by handleRemoveBookmarks once it handles a removal, and cleared only by
     * refreshData. While it is true, every later handleRemoveBookmarks call submits a
     * BOOKMARK_POST event.
     */
    internal var mIsReBookmark = false
    private var dialogGlobal: Dialog? = null
    /**
     * Set to true by refreshData and by a successful bookmark update. While it is true, the
     * shared-post observer does not prepend newly saved posts.
     */
    internal var mIsFirstLaunch = true
    /**
     * Holds the adapter position of the post last opened for editing or for detail; -1 means none
     * yet.
     */
    private var mCurrentEditPostPosition = -1
    /**
     * mAccountVM lives only as long as this fragment. mMamboViewModel is activity-scoped and so is
     * shared with the activity's other fragments.
     */
    private val mAccountVM: AccountInfoTabViewModel by viewModels()
    val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Last page requested, set as soon as loadBookmarks issues the call. Load-more asks for the
     * next page only when this is non-null and positive.
     */
    internal var mPage: Int? = NUMBER_ONE

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTabBookmarksBinding {
        return FragmentTabBookmarksBinding.inflate(inflater, container, false)
    }

    /**
     * isViewCreated is false only the first time the view is set up, so the adapter and its
     * listeners are built once and not stacked again on a reused view.
     */
    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        if (!isViewCreated) {
            setUpRecyclerView()
            initListener()
        }
    }

    /**
     * Always restarts from page 1 instead of continuing from mPage.
     */
    override fun loadData() {
        loadBookmarks(NUMBER_ONE)
    }

    /**
     * Example: after page 2 has loaded, mPage is 2, so reaching the end of the list calls
     * loadBookmarks(3) and mPage becomes 3.
     */
    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        followAdapter = FollowAdapter(layoutManager, false, activity).apply {
            setOnLoadMore {
                mPage?.let { page ->
                    if (page > 0) {
                        loadBookmarks(page + NUMBER_ONE)
                    }
                }
            }
        }
        // The same layout manager is handed to both the adapter and the RecyclerView. The
        // adapter's scroll listener is what fires setOnLoadMore.
        mBinding?.recyclerFlow?.run {
            this.layoutManager = layoutManager
            itemAnimator = ReuseItemAnimator()
            followAdapter?.scrollListener?.let { scrollListener ->
                addOnScrollListener(scrollListener)
            }
            adapter = followAdapter
        }
    }

    /**
     * Clears the adapter first so page 1 replaces the list instead of being appended. It also
     * resets both flags, so saved posts are not prepended until mIsFirstLaunch is cleared again.
     */
    fun refreshData() {
        mIsFirstLaunch = true
        mIsReBookmark = false
        followAdapter?.resetItems()
        loadBookmarks(NUMBER_ONE)
    }

    private fun initListener() {
        // Routes taps on linked text by type. For counters, the product type is derived from the
        // same linked id passed as counterId. URLs go to MainActivity's deeplink handler, and
        // other types are ignored.
        followAdapter?.onClickTag = { type, textContent, linkedModel ->
            when (type) {
                LinkedType.HASHTAG -> PostSearchScreen.navigateHashTagFrom(
                    fragment = this,
                    hashTag = linkedModel?.title
                )
                LinkedType.COUNTER -> CounterDetailScreen.navigateFrom(
                    frg = this,
                    counterId = linkedModel?.id,
                    productType = linkedModel?.id?.let { linkedType ->
                        extractProductType(linkedType)
                    },
                )
                LinkedType.MENTION -> {
                    AccountInfoTab.navigateFrom(
                        fragment = this,
                        cqStationId = linkedModel?.id
                    )
                }
                LinkedType.URL -> {
                    (activity as? MainActivity)?.performDeeplink(textContent)
                }
                else -> {}
            }
        }

        followAdapter?.onClickPost = { typeClick, post, position ->
            when (typeClick) {
                TypeOfClickFollow.VIEW_POST -> toPostDetail(post, position)
                TypeOfClickFollow.VIEW_USER -> {
                    // Navigates with the grandparent's nav controller. KEY_CQ_STATION_ID is filled
                    // only when the direct parent is a TabGroupGeneral, and is null otherwise.
                    parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toAccountInfoScreen, bundleOf(
                            "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to post.author?.userId,
                            "KEY_CQ_STATION_ID" to if (parentFragment is TabGroupGeneral) (parentFragment as? TabGroupGeneral)?.getCQUserId() else null
                        )
                    )
                }
                TypeOfClickFollow.VIEW_GROUP_DETAIL -> parentFragment?.findNavController()
                    ?.navigateWithAnim(
                        R.id.toShowInGroup, bundleOf(
                            "ARG_GROUP_ID" to post.group?.groupId
                        )
                    )
                TypeOfClickFollow.VIEW_COMMENT -> toPostDetail(post, position, true)
                // Compares the post author's userId with the stored KEY_CQ_STATION_ID preference
                // (empty string when unset). A match opens the owner menu with edit, delete and
                // privacy options; otherwise it opens the generic menu.
                TypeOfClickFollow.VIEW_MENU -> {
                    context?.let { ctx ->
                        val userCqStationId =
                            PrefUtil.getInstance(ctx).getValue("KEY_CQ_STATION_ID", "")
                        if (post.author?.userId == userCqStationId) showMenuUserCreatedPost(
                            post,
                            position
                        )
                        else showPostMenu(post, position)
                    }
                }
                // The trailing lambda creates an action object bound to this fragment and the row
                // position, then invokes it at once when likePost calls back.
                TypeOfClickFollow.CLICK_LIKE_POST -> likePost(
                    post,
                    position
                ) { UpdateLikePostFirstAction(this, position).invoke() }
                TypeOfClickFollow.CLICK_UNLIKE_POST -> unlikePost(
                    post,
                    position
                ) { UpdateLikePostSecondAction(this, position).invoke() }
                TypeOfClickFollow.CLICK_REPOST -> showDialogRepost(post, position)
                // The SHARE_POST_TO_EXTERNAL event is submitted when the sheet opens, not after a
                // share completes. Missing group or author names are sent as empty strings.
                TypeOfClickFollow.VIEW_SHARE -> {
                    showShareBottomSheet(post)
                    mMamboViewModel.onMamboSubmit(
                        mamboModel = MamboModel(
                            verb = VerbType.SHARE_POST_TO_EXTERNAL.verb,
                            groupName = post.group?.groupName ?: "",
                            authorUserName = post.author?.displayName ?: ""
                        )
                    )
                }
                else -> {}
            }
        }

        // Comment and sub-comment likes both go through likeComment or unlikeComment. Only the
        // callback differs: the sub-comment variants also receive subCommentPosition.
        followAdapter?.onClickComment = { typeClick, post, comment, position, subCommentPosition ->
            when (typeClick) {
                TypeOfClickFollow.VIEW_USER -> parentFragment?.parentFragment?.findNavController()
                    ?.navigateWithAnim(
                        R.id.toAccountInfoScreen, bundleOf(
                            "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to comment.author?.userId
                        )
                    )
                TypeOfClickFollow.CLICK_LIKE_COMMENT -> likeComment(
                    post,
                    comment,
                    position
                ) { UpdateLikeCommentFirstAction(this, position).invoke() }
                TypeOfClickFollow.CLICK_UNLIKE_COMMENT -> unlikeComment(
                    post,
                    comment,
                    position
                ) { UpdateLikeCommentSecondAction(this, position).invoke() }
                TypeOfClickFollow.CLICK_LIKE_SUB_COMMENT -> likeComment(
                    post,
                    comment,
                    position
                ) { UpdateLikeSubCommentFirstAction(this, position, subCommentPosition).invoke() }
                TypeOfClickFollow.CLICK_UNLIKE_SUB_COMMENT -> unlikeComment(
                    post,
                    comment,
                    position
                ) { UpdateLikeSubCommentSecondAction(this, position, subCommentPosition).invoke() }
                else -> {}
            }
        }
        // Undo reuses hideShowPost, which picks hide or unhide from the post's current hidePost
        // flag.
        followAdapter?.onUndoPost = { position, post ->
            hideShowPost(position, post)
        }
    }

    /**
     * Registered on the activity's fragment manager so results from other screens reach this tab,
     * and bound to viewLifecycleOwner so the listener is dropped with the view. A missing post or
     * a position of -1 leaves the list unchanged.
     */
    private fun updatePostList() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_POST_MODEL",
            viewLifecycleOwner
        ) { _, bundle ->
            val updatedPost =
                bundle.getParcelable<PostModel>("BUNDLE_ADD_COMMENT") ?: return@setFragmentResultListener
            followAdapter?.findPositionOfPost(updatedPost)?.let { position ->
                if (position != -1) {
                    followAdapter?.updateItem(position, updatedPost)
                }
            }
        }
    }

    /**
     * All listeners live on the activity's supportFragmentManager. A FragmentManager keeps one
     * listener per request key, so the last fragment to register a key is the one that receives
     * it.
     */
    override fun initResultListener() {
        super.initResultListener()
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_HANDLE_NOT_INTERESTED",
            viewLifecycleOwner
        ) { _, bundle ->
            val resultData =
                bundle.getSerializable("BUNDLE_NOT_INTEREST") as Pair<Int, PostModel>
            // The second argument is true unless the post was already hidden. Example: hidePost
            // null gives isHide true, and hidePost true gives false.
            followAdapter?.hidePost(
                resultData.first,
                resultData.second.hidePost != true
            )
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DELETE_POST_DETAIL",
            viewLifecycleOwner
        ) { _, bundle ->
            followAdapter?.removeItem(bundle.getInt("BUNDLE_DELETE_POST_DETAIL"))
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_POST_BOOKMARK_COMMUNITY",
            viewLifecycleOwner
        ) { _, bundle ->
            val isUpdateBookmarkSuccessful =
                bundle.getBoolean(ARG_REPORT_POST_UPDATE_SUCCESSFULL)

            // A successful update rebuilds the list from page 1. mIsFirstLaunch is set first so
            // the shared-post observer does not prepend during the reload.
            if (isUpdateBookmarkSuccessful) {
                mIsFirstLaunch = true
                followAdapter?.resetItems()
                loadBookmarks(NUMBER_ONE)
            }
        }

        // Removes by post id, because this result carries no adapter position.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_DEL_BOOKMARK",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("DEL_POST_ID_BOOKMARK_ARG")?.let { postId ->
                followAdapter?.deletePostById(postId)
            }
        }

        // Registered together with the other listeners so it shares the same view lifecycle.
        updatePostList()

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_BLOCKED_USERS",
            viewLifecycleOwner
        ) { _, bundle ->
            val userId = bundle.getString("BLOCK_USER_ID").toString()
            mCommunityViewModel.addBlockedUser(userId)
        }

        // Unblocking reloads page 1 without clearing the adapter first.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_UNBLOCKED_USERS",
            viewLifecycleOwner
        ) { _, _ ->
            loadBookmarks(NUMBER_ONE)
        }

        // handleRemoveBookmarks casts the payload, so anything that is not a BookMarkRequest skips
        // the row removal but still refreshes the empty layout.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REMOVE_BOOKMARKS_AT_TAB_BOOKMARK",
            viewLifecycleOwner
        ) { _, bundel ->
            handleRemoveBookmarks(
                moreData = bundel.getParcelable<Parcelable>("ARG_DATA_REMOVE_BOOKMARKS")
                    ?: BookMarkRequest
            )
        }
    }

    /**
     * Shows either the no-data layout or the list, never both, and mirrors the empty state to the
     * parent account tab.
     */
    fun checkShowEmptyLayout() {
        mBinding?.run {
            val isDataEmpty = followAdapter?.items.isNullOrEmpty()
            iclLayoutNodata.root.isVisible = isDataEmpty

            // Let the parent account tab update its no-data layout
            (parentFragment as? AccountInfoTab)?.setUpNodataLayout(isDataEmpty)
            if (isDataEmpty) {
                // The no-data text is only set when it is about to be shown.
                iclLayoutNodata.tvNodata.text = getString(R.string.bookmarkNodataCurrentlyLabel)
            }
            recyclerFlow.isVisible = isDataEmpty.not()
        }
    }

    /**
     * Runs on the main dispatcher, so it can be called from any thread. Showing the shimmer hides
     * both the list and the no-data layout. Hiding it does not bring them back;
     * checkShowEmptyLayout does that.
     */
    fun showShimmerLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                layoutShimmer.root.isVisible = isShow
                if (isShow) {

                    iclLayoutNodata.root.isVisible = false
                    recyclerFlow.isVisible = false

                }
            }
        }
    }

    /**
     * Called both from the save-bookmark observer and from the
     * KEY_REMOVE_BOOKMARKS_AT_TAB_BOOKMARK result. It drops the row at the request's position,
     * shows a toast, and passes the post id on as KEY_REMOVE_BOOKMARK for other screens.
     */
    private fun handleRemoveBookmarks(moreData: Any?) {
        (moreData as? BookMarkRequest)?.let { bookMarkRequest ->
            followAdapter?.removeItem(bookMarkRequest.position)
            activity?.showCustomToast(
                getString(R.string.postBookmarkRemovedLabel)
            )
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_REMOVE_BOOKMARK",
                bundleOf(ARG_BUNDLE_POST_ID to bookMarkRequest.postId)
            )

            mIsReBookmark = true
        }
        // Runs even when the payload was not a BookMarkRequest, so the empty state is rechecked
        // either way.
        checkShowEmptyLayout()
        // groupName and authorUserName are not declared in this class. A null value is sent as an
        // empty string.
        if (mIsReBookmark) {
            mMamboViewModel.onMamboSubmit(
                mamboModel = MamboModel(
                    verb = VerbType.BOOKMARK_POST.verb,
                    groupName = groupName ?: "",
                    authorUserName = authorUserName ?: "",
                )
            )
        }
    }


    /**
     * The bookmark observers are attached before super.initObserver and the rest after it.
     */
    override fun initObserver() {
        //Save bookmark
        mPostViewModel.saveBookMarkLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(resource = resource, onSuccess = { _, moreData ->
                handleRemoveBookmarks(moreData)
            })
        }

        mAccountVM.mBookmarkLiveData.observe(viewLifecycleOwner) { resource ->
            mBinding?.apply {
                // On error, the empty layout is rechecked and false is returned to the helper.
                // Page 1 results go through ResetItemsAction, and appended pages through
                // PostDataHandler with the current binding.
                handleResultLoadMore(
                    resource = resource,
                    onHandleError = { checkShowEmptyLayout(); false },
                    onResetData = ResetItemsAction(this@TabBookmarks),
                    onAddMoreData = PostDataHandler(this@TabBookmarks, this)
                )
            }
        }
        super.initObserver()

        //repost
        mPostViewModel.repostLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(
                resource = resource,
                onSuccess = RepostHandler(this)
            )
        }

        // Only active when the parent is an AccountInfoTab that exposes the shared post view
        // model.
        mBinding?.run {
            ((parentFragment as? AccountInfoTab)?.mPostShareViewModel)?.let { postProfileShared ->
                postProfileShared.mPostProfileLiveData.observe(viewLifecycleOwner) { postModel ->
                    if (postModel != null) {
                        // A saved post is prepended and scrolled into view only after the first
                        // launch. The LiveData value is then cleared, because LiveData re-delivers
                        // its last value to new observers and would add the post again. An unsaved
                        // or null isSaved removes the post if it is listed.
                        val isSave = postModel.isSaved
                        if (isSave == true) {
                            if (!mIsFirstLaunch) {
                                followAdapter?.addFirstItem(postModel)
                                recyclerFlow.scrollToPosition(0)
                                postProfileShared.mPostProfileLiveData.value = null
                            }
                        } else {
                            val position = followAdapter?.findPositionOfPost(postModel)
                            // This removes the item only when the adapter returns a valid position.
                            if (position != null && position != -1) {
                                followAdapter?.removeItem(position)
                            }
                        }
                        // Runs after either branch, since an add or a removal can change the empty
                        // state.
                        checkShowEmptyLayout()
                    }
                }
            }
        }

        //delete post
        mPostViewModel.deletePostLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(
                resource = resource,
                onSuccess = DeletedPostHandler(this)
            )
        }

        //Edit POST
        mPostViewModel.editPostLiveData.observe(viewLifecycleOwner) { result ->
            handleResultMoreData(
                resource = result,
                onSuccess = { _, moreData ->
                    (moreData as? Int)?.let { position -> followAdapter?.notifyItemChanged(position) }
                }
            )
        }

        // Privacy results use the same result handling as the other post actions, with
        // PrivacyChangeHandler on success.
        mPostViewModel.editPostPrivacyLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it, onSuccess = PrivacyChangeHandler(this))
        }

        // Every blocked-user emission reloads page 1 so posts by that user can drop out.
        mCommunityViewModel.mBLockedUserId.observe(viewLifecycleOwner) {
            loadData()
        }
    }

    /**
     * Closes the dialog last stored in dialogGlobal, which is the delete-post confirmation.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * The shimmer is shown only for page 1, so later pages load without hiding the visible list.
     * mPage is set whether or not the request succeeds. Example: loadBookmarks(3) sets mPage to 3
     * right away.
     */
    fun loadBookmarks(page: Int) {
        mAccountVM.getBookmark(page) { isShowLoading ->
            if (page == NUMBER_ONE) showShimmerLoading(isShowLoading)
        }
        mPage = page
    }

    /**
     * Generic menu for posts the user did not write. The sheet is dismissed first, and a dummy
     * account gets the register warning instead of any action.
     */
    private fun showPostMenu(showItemModel: PostModel, position: Int) {
        context?.let { ctx ->
            DialogOption<PostMoreOption>()
                .addBookmarkOption(ctx, showItemModel)
                .addNotInterestedOption(ctx)
                .addReportPostOption(ctx)
                .build(childFragmentManager)
                .setOnOptionClick { bottomSheet, item ->
                    bottomSheet.dismiss()
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (item.type) {
                        // Despite its name, repostPost opens the report screen for this post.
                        PostMoreOption.REPORT_POST -> repostPost(showItemModel)
                        PostMoreOption.NOT_INTERESTED -> hideShowPost(
                            position = position,
                            post = showItemModel
                        )
                        // KEY_IS_AT_TAB_BOOKMARKS, with an empty bundle, is sent before
                        // bookmarkPost is called.
                        PostMoreOption.BOOKMARK -> {
                            activity?.supportFragmentManager?.setFragmentResult(
                                "KEY_IS_AT_TAB_BOOKMARKS", bundleOf()
                            )
                            bookmarkPost(showItemModel, position)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Owner menu. isPostInGroup (true only for a non-empty groupId) is passed to the privacy
     * option builder. Unlike showPostMenu, the sheet is dismissed after the action runs.
     */
    private fun showMenuUserCreatedPost(showItemModel: PostModel, position: Int) {
        context?.let { ctx ->
            val isPostInGroup = showItemModel.group?.groupId?.isNotEmpty() == true
            DialogOption<PostMoreOption>()
                .addBookmarkOption(ctx, showItemModel).addEditPostOption(ctx)
                .addDeletePostOption(ctx).addEditPostPrivacyOption(ctx, isPostInGroup)
                .build(childFragmentManager)
                .setOnOptionClick { bottomSheet, item ->
                    if (mCommunityViewModel.checkAccountDummy()) {
                        bottomSheet.dismiss()
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (item.type) {
                        PostMoreOption.EDIT_POST -> {
                            // Editing navigates with this fragment's own nav controller and passes
                            // the post with the EDIT_POST write type.
                            mCurrentEditPostPosition = position
                            val args = bundleOf(
                                ARG_MODEL_POST to showItemModel, "ARG_TYPE_WRITE_POST" to
                                        TypeOfWritePost.EDIT_POST.name
                            )
                            findNavController().navigateWithAnim(R.id.toWritePostCommunity, args)
                        }
                        PostMoreOption.BOOKMARK -> {
                            activity?.supportFragmentManager?.setFragmentResult(
                                "KEY_IS_AT_TAB_BOOKMARKS", bundleOf()
                            )

                            // The callback wraps the post and this fragment in
                            // BookmarkToggleAction and runs it when bookmarkPost calls back.
                            bookmarkPost(
                                showItemModel,
                                position,
                                callback = { BookmarkToggleAction(showItemModel, this@TabBookmarks).invoke() }
                            )
                        }

                        PostMoreOption.DELETE_POST -> {
                            // The positive button cancels and the negative button deletes. The
                            // dialog is kept in dialogGlobal so dismissDialogFromAppsFlyers can
                            // close it. A missing post or group id is sent as an empty string.
                            dialogGlobal = context?.showDialogCommonTwoOption(
                                title = getString(R.string.deletePostLabel),
                                content = getString(R.string.deletePostContent),
                                stringPositive = getString(R.string.cancelString),
                                stringNegative = getString(R.string.deleteLabel),
                                callBackNegative = { mPostViewModel.deletePost(PostDetailRequest(showItemModel.postId ?: "", showItemModel.group?.groupId ?: ""), position) }
                            )
                        }

                        PostMoreOption.EDIT_POST_PRIVACY -> {
                            showDialogEditPrivacy(showItemModel, position)
                        }
                        else -> {}
                    }

                    bottomSheet.dismiss()
                }
        }
    }

    /**
     * Lists every EditPrivacyOptions value and preselects the post's current privacy label, which
     * is null when there is no context. Each choice sends that option's privacyPost value.
     */
    private fun showDialogEditPrivacy(showItemModel: PostModel, position: Int) {
        DialogOption<EditPrivacyOptions>()
            .addOptions(
                EditPrivacyOptions.values().map { option ->
                    BottomSheetOptionModel(
                        type = option,
                        drawableId = option.drawableRes,
                        name = getString(option.stringRes)
                    )
                },
                context?.let { ctx ->
                    EditPrivacyOptions.getStringPrivacyEditPost(
                        showItemModel.privacy, ctx
                    )
                }
            )
            .build(childFragmentManager)
            .setOnOptionClick { bottomSheet, item ->
                when (item.type) {
                    EditPrivacyOptions.PUBLIC_CAN_VIEW -> editPrivacyPost(
                        showItemModel,
                        EditPrivacyOptions.PUBLIC_CAN_VIEW.privacyPost,
                        position
                    )
                    EditPrivacyOptions.FRIENDS_CAN_VIEW -> editPrivacyPost(
                        showItemModel,
                        EditPrivacyOptions.FRIENDS_CAN_VIEW.privacyPost,
                        position
                    )
                    EditPrivacyOptions.ONLY_ME -> editPrivacyPost(
                        showItemModel,
                        EditPrivacyOptions.ONLY_ME.privacyPost,
                        position
                    )
                    else -> {}
                }
                bottomSheet.dismiss()
            }
    }

    /**
     * Changes the model's privacy before the request is sent, so the shown post carries the new
     * value right away. The other request fields are copied from the post, with missing values
     * sent as empty strings or an empty list.
     */
    private fun editPrivacyPost(showItemModel: PostModel, privacy: String, position: Int) {
        showItemModel.privacy = privacy
        context?.let { ctx ->
            mPostViewModel.editPost(
                context = ctx,
                editPostRequest = EditPostRequest(
                    groupId = showItemModel.group?.groupId ?: "",
                    postId = showItemModel.postId ?: "",
                    topic = showItemModel.topicName ?: "",
                    content = showItemModel.content ?: "",
                    tagPeople = showItemModel.tagPeople ?: emptyList(),
                    privacy = privacy,
                ),
                post = showItemModel,
                position = position,
                uri = null
            )
        }
    }

    /**
     * A dummy account gets the register warning after the sheet closes. A plain repost sends empty
     * content and uses the stock label as the topic when the post has none.
     */
    private fun showDialogRepost(showItemModel: PostModel? = null, position: Int) {
        DialogOption<RepostOptions>()
            .addOptions(
                RepostOptions.values().map { option ->
                    BottomSheetOptionModel(
                        type = option,
                        drawableId = option.drawableRes,
                        name = getString(option.stringRes)
                    )
                }
            )
            .build(childFragmentManager)
            .setOnOptionClick { bottomSheet, item ->
                bottomSheet.dismiss()
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }
                when (item.type) {
                    RepostOptions.REPOST -> {
                        showItemModel?.let { postModel ->
                            // for repost case => post id of share model > post id of itself
                            (if (postModel.share?.postId.isNullOrEmpty()) postModel.postId else postModel.share?.postId)?.let { postId ->
                                mPostViewModel.sharePost(
                                    request = RepostModelRequest(
                                        postId = postId,
                                        groupId = postModel.group?.groupId ?: "",
                                        content = "",
                                        topic = postModel.topicName
                                            ?: getString(R.string.stockLabel)
                                    ),
                                    position = position
                                )
                            }
                        }
                    }
                    // Opens the write screen with the REPOST write type. A null post navigates
                    // with no arguments.
                    RepostOptions.REPOST_WITH_COMMENT -> toWriteRepostScreen(showItemModel)
                    else -> {}
                }
            }
    }

    /**
     * The list can change while this tab is hidden, so the empty state is checked again on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        checkShowEmptyLayout()
    }

    /**
     * Records the position and tells the detail screen it was opened from the bookmarks tab.
     * Comment taps pass true so the detail screen scrolls to its comments.
     */
    private fun toPostDetail(
        post: PostModel,
        position: Int,
        isScrollToComment: Boolean = false
    ) {
        mCurrentEditPostPosition = position
        PostDetailScreen.navigateFrom(
            fragment = this,
            post = post,
            needScrollToComment = isScrollToComment,
            position = position,
            nameScreen = NameScreen.FROM_TAB_BOOKMARKS.name
        )
    }

    /**
     * Navigates with this fragment's nav controller. No bundle is sent when repost is null.
     */
    private fun toWriteRepostScreen(repost: PostModel? = null) {
        findNavController().navigateWithAnim(
            R.id.toWritePostCommunity, repost?.let {
                bundleOf(
                    ARG_MODEL_POST to it,
                    "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_REPOST.name
                )
            }
        )
    }

    /**
     * Uses the parent's nav controller and passes the post under ARG_MODEL_REPORT_POST.
     */
    private fun repostPost(post: PostModel) {
        parentFragment?.findNavController()?.navigateWithAnim(
            R.id.openReportPost,
            bundleOf(ARG_MODEL_REPORT_POST to post)
        )
    }

    /**
     * The request and the adapter update both read the hidePost flag. Example: hidePost null sends
     * HIDE and, on success, hides the row at position; hidePost true sends UN_HIDE and shows it
     * again.
     */
    private fun hideShowPost(position: Int, post: PostModel) {
        mPostViewModel.hidePost(
            createPostModel = HidePostRequest(
                postId = post.postId ?: "",
                action = if (post.hidePost == true) {
                    TypeHidePost.UN_HIDE.viewType
                } else {
                    TypeHidePost.HIDE.viewType
                },
                groupId = post.group?.groupId ?: ""
            ),
            post = post,
            position = position,
            onSuccess = {
                followAdapter?.hidePost(
                    position = position,
                    isHide = post.hidePost != true
                )
            }
        )
    }

    /**
     * The share sheet opens with an empty users list and is tagged with the sheet's class object
     * string.
     */
    private fun showShareBottomSheet(postModel: PostModel) {
        CustomShareBottomSheet.newInstance(
            users = emptyList(), postModel = postModel
        ).show(
            childFragmentManager, CustomShareBottomSheet.toString()
        )
    }

}
