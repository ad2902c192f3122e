/*
 * Shows the posts of one group in a paged list and turns taps on them into navigation, option
 * dialogs and post actions. Pages are requested from DetailGroupViewModel using the group id of
 * the parent DisplayGroupScreen, and its postLiveData observer either resets or extends the
 * adapter. The option dialogs send bookmark, hide, delete, edit and repost requests through
 * mPostViewModel, whose LiveData observers write each result back into the adapter by row
 * position. mCurrentEditPostPosition links opening a post or its editor to the later edit result.
 * Setup in handleClick and initObserver is undone in onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import android.app.Dialog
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
import com.fenlaza.pmobile3.databinding.FragmentTabPostGroupBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.extractProductType
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.network.request.SearchPostRequest
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addDeletePostOption
import com.fenlaza.pmobile3.ui.common.addEditPostOption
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
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.DisplayGroupScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.viewmodels.community.group.GroupCommunityShareViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so subclasses can replace initRecyclerView, handleClick, initPullToRefresh and
 * checkEmptyView, while the paging, dialogs and result observers here stay shared.
 */
open class TabPost :
    BasePostListScreen<FragmentTabPostGroupBinding>() {
    /**
     * Holds the delete confirmation dialog so dismissDialogFromAppsFlyers can close it; only the
     * DELETE_POST branch assigns it.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Activity-scoped, so it outlives this view; its onPostGroupSuccess hook is set in
     * initObserver and reset to a no-op in onDestroyView.
     */
    private val mPostShareViewModel: GroupCommunityShareViewModel by activityViewModels()

    /**
     * Fragment-scoped source of group post pages through getPostInGroup and postLiveData.
     */
    val mDetailGroupViewModel: DetailGroupViewModel by viewModels()
    /**
     * Row waiting for an edit result, with -1 meaning none; set when the detail or edit screen
     * opens and reset by the editPostLiveData observer once returned data is applied.
     */
    private var mCurrentEditPostPosition = -1

    /**
     * Receives an event record each time a post's share sheet is opened.
     */
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    /**
     * Pages are numbered from 1, so the first request after the base load starts the list from the
     * top.
     */
    override fun loadData() {
        super.loadData()
        loadPostPage(1)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): FragmentTabPostGroupBinding {
        return FragmentTabPostGroupBinding.inflate(inflater, container, false)
    }

    /**
     * Recycler view and pull-to-refresh are built only when isViewCreated is false, but
     * handleClick runs on every call so the adapter callbacks are reassigned each time.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        if (!isViewCreated) {
            initRecyclerView()
            initPullToRefresh()
        }
        handleClick()
    }

    /**
     * A parent other than DisplayGroupScreen gives an empty group id. Page 1 is used by the first
     * load, refresh and the create-post result; load more asks for later pages.
     */
    private fun loadPostPage(page: Int) {
        val groupId = (parentFragment as? DisplayGroupScreen)?.getGroupId() ?: ""
        mDetailGroupViewModel.getPostInGroup(
            SearchPostRequest(
                page,
                groupId = groupId,
            ),
            onLoading = {
                // Only the first page shows the shimmer placeholder
                if (page == 1) {
                    // The shimmer change is launched on the main dispatcher so the views are
                    // touched on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        showShimmer(it)
                    }
                }
            },
        )
    }

    /**
     * Shimmer and list swap places: showing the shimmer hides the pull-to-refresh container and
     * hiding it shows the list again; nothing happens without a binding.
     */
    private fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayoutGroupDetail.setShowShimmer(isShow)
            pullToRefreshGroup.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * The same layout manager instance goes to the adapter and to the recycler view.
     */
    open fun initRecyclerView() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val followAdapter = FollowAdapter(layoutManager, true, activity)
        // The callback gets a number and the next page it + 1 is requested, so 2 leads to page 3.
        followAdapter.setOnLoadMore {
            loadPostPage(it + 1)
        }
        mPostListAdapter = followAdapter
        mBinding?.rvPost?.apply {
            this.layoutManager = layoutManager
            // The adapter's scroll listener drives load more, and the recycler gets the wrapper
            // from attachLoading rather than the bare adapter.
            mPostListAdapter?.scrollListener?.let { this.addOnScrollListener(it) }
            this.adapter = mPostListAdapter?.attachLoading()
        }
    }

    /**
     * Routes each adapter click type by post and row position; the user and report screens are
     * opened from the grandparent fragment's nav controller, the image and write screens from this
     * fragment's own.
     */
    open fun handleClick() {
        mPostListAdapter?.onClickPost = { typeClick, post, position ->
            when (typeClick) {
                TypeOfClickFollow.VIEW_USER -> {
                    parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toAccountInfoScreen, bundleOf(
                            "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to post.author?.userId,
                        )
                    )
                }
                TypeOfClickFollow.VIEW_POST -> {
                    toPostDetail(post, position = position)
                }
                TypeOfClickFollow.VIEW_COMMENT -> {
                    toPostDetail(post, true, position)
                }
                TypeOfClickFollow.VIEW_MENU -> {
                    context?.let {
                        // The stored station id is compared with the author id case-sensitively to
                        // choose the author menu or the reader menu.
                        val cqId = PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "")
                        // The current user's own post gets the author menu
                        if (post.author?.userId.equals(cqId, false)) {
                            // A matching id with no author object shows no menu at all.
                            if (post.author != null) {
                                showMenuUserCreatedPost(post, position)
                            }
                        } else {
                            showDialogOptionPost(post, position)
                        }
                    }
                }
                TypeOfClickFollow.VIEW_IMAGE -> {
                    findNavController().navigateWithAnim(R.id.toFollowComment, bundleOf(
                        "ARG_POST" to post
                    ))
                }
                TypeOfClickFollow.CLICK_LIKE_POST -> {
                    // The row is refreshed only from the callback, after likePost has run its
                    // request.
                    likePost(post, position) {
                        mPostListAdapter?.onUpdateLikePost(position)
                    }
                }
                TypeOfClickFollow.CLICK_UNLIKE_POST -> {
                    unlikePost(post, position) {
                        mPostListAdapter?.onUpdateLikePost(position)
                    }
                }
                TypeOfClickFollow.CLICK_REPOST -> {
                    showDialogRepost(post, position)
                }
                TypeOfClickFollow.VIEW_SHARE -> {
                    // Opening the share sheet also submits an event with the share verb and the
                    // group and author names, each empty when missing.
                    showShareBottomSheet(post)
                    val verb = VerbType.SHARE_POST_TO_EXTERNAL.verb
                    val groupName = post.group?.groupName ?: ""
                    val authorName = post.author?.displayName ?: ""
                    mMamboViewModel.onMamboSubmit(MamboModel(verb = verb, groupName = groupName, authorUserName = authorName))
                }
                else -> {}
            }
        }
        // Undo runs the same toggle as hiding, so a hidden post is sent back as UN_HIDE.
        mPostListAdapter?.onUndoPost = { position, post ->
            hideShowPost(position, post)
        }
        // Comments are hidden in this list; onDestroyView turns the setting back off.
        mPostListAdapter?.setHideComment(true)

        // Linked text is routed by type: hashtags search by the content title, counters use the
        // content id and the product type extracted from it, and mentions open that user's
        // account.
        mPostListAdapter?.onClickTag = { linkType, matchedText, content ->
            when (linkType) {
                LinkedType.HASHTAG -> PostSearchScreen.navigateHashTagFrom(this, content?.title)
                LinkedType.COUNTER -> CounterDetailScreen.navigateFrom(
                    this, content?.id, content?.id?.extractProductType()
                )
                LinkedType.MENTION -> AccountInfoTab.navigateFrom(this, userId = content?.id)
                LinkedType.URL -> {
                    // The deeplink is performed only when the host activity is MainActivity; any
                    // other host ignores the URL.
                    val activity = activity as? MainActivity
                    activity?.performDeeplink(matchedText)
                }
                else -> {}
            }
        }
    }

    /**
     * Storing the position lets an edit made from the detail screen update this same row when
     * editPostLiveData reports it.
     */
    private fun toPostDetail(post: PostModel, isScrollToComment: Boolean = false, position: Int) {
        mCurrentEditPostPosition = position
        PostDetailScreen.navigateFrom(this, post, isScrollToComment, position)
    }


    /**
     * Both listeners sit on the activity's fragment manager and are bound to viewLifecycleOwner,
     * so results from other screens reach this view only while it exists.
     */
    override fun initResultListener() {
        super.initResultListener()
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_CREATE_POST_IN_GROUP",
            viewLifecycleOwner
        ) { _, _ ->
            loadPostPage(1)
        }

        // Bundle.getInt returns 0 when the key is absent, so a result without
        // ARG_POST_POSITION_DELETED removes row 0.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DELETE_POST_PHOTO_SCREEN",
            viewLifecycleOwner
        ) { _, bundle ->
            mPostListAdapter?.removeItem(bundle.getInt("ARG_POST_POSITION_DELETED"))
            activity.showCustomToast(
                getString(R.string.postDeletedLabel)
            )
        }
    }

    /**
     * The refresh spinner is cleared at once because reloading page 1 shows the shimmer instead.
     */
    open fun initPullToRefresh() {
        mBinding?.pullToRefreshGroup?.apply {
            setOnRefreshListener {
                isRefreshing = false
                loadPostPage(1)
            }
        }
    }

    /**
     * Menu for another user's post: bookmark, not interested and report. The dialog closes before
     * the dummy-account check, so a dummy account sees the registration warning and no action
     * runs.
     */
    private fun showDialogOptionPost(post: PostModel, position: Int) {
        context?.let {
            val dialogOption = DialogOption<PostMoreOption>()
                .addBookmarkOption(it, post)
                .addNotInterestedOption(it)
                .addReportPostOption(it)

            dialogOption.build(childFragmentManager)
                .setOnOptionClick { dialog, item ->
                    dialog.dismiss()
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (item.type) {
                        PostMoreOption.BOOKMARK -> {
                            bookmarkPost(post, position)
                        }
                        PostMoreOption.NOT_INTERESTED -> {
                            // Not interested reuses the hide toggle, which for a visible post
                            // sends HIDE.
                            hideShowPost(position, post)
                        }
                        PostMoreOption.REPORT_POST -> {
                            // repostPost opens the report screen for this post.
                            repostPost(post)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Toggles hidden state: hidePost true sends UN_HIDE, while false or null sends HIDE. Missing
     * post or group ids are sent as empty strings, and the adapter changes only when
     * hidePostLiveData reports success.
     */
    private fun hideShowPost(position: Int, post: PostModel) {
        val groupId = post.group?.groupId ?: ""
        val type = if (post.hidePost == true) TypeHidePost.UN_HIDE else TypeHidePost.HIDE
        mPostViewModel.hidePost(
            HidePostRequest(post.postId ?: "", type.viewType, groupId),
            post,
            position
        )
    }

    /**
     * Passes the whole post to the report screen under ARG_MODEL_REPORT_POST.
     */
    private fun repostPost(post: PostModel) {
        parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
            R.id.openReportPost, bundleOf(
                "ARG_MODEL_REPORT_POST" to post
            )
        )
    }

    /**
     * Menu for the current user's own post: bookmark, edit and delete. Unlike the reader menu, the
     * dialog stays open through the dummy check and is dismissed after the chosen branch runs.
     */
    private fun showMenuUserCreatedPost(post: PostModel, position: Int) {
        context?.let {
            val dialogOption = DialogOption<PostMoreOption>()
                .addBookmarkOption(it, post)
                .addEditPostOption(it)
                .addDeletePostOption(it)

            dialogOption.build(childFragmentManager)
                .setOnOptionClick { dialog, item ->
                    if (mCommunityViewModel.checkAccountDummy()) {
                        dialog.dismiss()
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (item.type) {
                        PostMoreOption.BOOKMARK -> {
                            bookmarkPost(post, position)
                        }
                        PostMoreOption.EDIT_POST -> {
                            // Records the row before navigating so the edited post returned later
                            // replaces this row.
                            mCurrentEditPostPosition = position
                            val bundle = bundleOf(
                                "ARG_MODEL_POST" to post,
                                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.EDIT_POST_GROUP.name
                            )
                            findNavController().navigateWithAnim(R.id.toWritePostCommunity, bundle)
                        }
                        PostMoreOption.DELETE_POST -> {
                            // Deletion waits for confirmation; the row is removed only when
                            // deletePostLiveData reports success, and the callback records the
                            // deleted id for the follow tab.
                            dialogGlobal = context?.showDialogCommonTwoOption(
                                getString(R.string.deletePostLabel),
                                getString(R.string.deletePostContent),
                                getString(R.string.cancelString),
                                getString(R.string.deleteLabel),
                            ) {
                                val groupId = post.group?.groupId ?: ""
                                mPostViewModel.deletePost(
                                    PostDetailRequest(
                                        post.postId ?: "", groupId
                                    ), position,
                                    callback = {
                                        mPostViewModel.setPostIdDeleteOnTabFollow(post.postId ?: "")
                                    }
                                )
                            }
                        }
                        PostMoreOption.EDIT_POST_PRIVACY -> {
                            // A post without a group id gets the general privacy choices, and a
                            // group post gets the group scope choices.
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

    /**
     * Lists every EditPrivacyOptions value; the second argument is the label for the post's
     * current privacy, or null without a context. Each choice sends its own privacyPost value.
     */
    private fun showDialogEditPrivacy(post: PostModel, position: Int) {
        val dialogOption = DialogOption<EditPrivacyOptions>()
        dialogOption
            .addOptions(EditPrivacyOptions.values().map {
                BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes))
            }, context?.let { EditPrivacyOptions.getStringPrivacyEditPost(post.privacy, it) })
            .build(childFragmentManager)
            .setOnOptionClick { dialog, item ->
                when (item.type) {
                    EditPrivacyOptions.PUBLIC_CAN_VIEW -> {
                        editPrivacyPost(post, EditPrivacyOptions.PUBLIC_CAN_VIEW.privacyPost, position)
                    }
                    EditPrivacyOptions.FRIENDS_CAN_VIEW -> {
                        editPrivacyPost(post, EditPrivacyOptions.FRIENDS_CAN_VIEW.privacyPost, position)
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
     * Group variant: every CommentScopeTypeOption value is listed and the chosen one's value is
     * sent as the new privacy.
     */
    private fun showDialogEditPrivacyGroup(post: PostModel, position: Int) {
        val dialogOption = DialogOption<CommentScopeTypeOption>()
        dialogOption
            .addOptions(CommentScopeTypeOption.values().map {
                BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes))
            }, context?.let { CommentScopeTypeOption.getStringPrivacyGroupEditPost(post.privacy, it) })
            .build(childFragmentManager)
            .setOnOptionClick { dialog, item ->
                when (item.type) {
                    CommentScopeTypeOption.PUBLIC -> {
                        editPrivacyPost(post, CommentScopeTypeOption.PUBLIC.value, position)
                    }
                    CommentScopeTypeOption.PRIVATE -> {
                        editPrivacyPost(post, CommentScopeTypeOption.PRIVATE.value, position)
                    }
                    else -> {}
                }
                dialog.dismiss()
            }
    }

    /**
     * post.privacy is changed before the request, so the in-memory post holds the new value even
     * if no request is sent for lack of a context.
     */
    private fun editPrivacyPost(post: PostModel, privacy: String, position: Int) {
        post.privacy = privacy
        // Topic, tagged people and content are resent from the post as they are, with nulls
        // replaced by empty strings or an empty list.
        context?.also {
            val groupId = post.group?.groupId ?: ""
            val postId = post.postId ?: ""
            val tagTopic = post.topicName ?: ""
            val tagPeople = post.tagPeople ?: emptyList()
            val summaryPostRequest = post.content ?: ""
            val editPostRequest = EditPostRequest(
                groupId,
                postId,
                privacy,
                tagTopic,
                tagPeople = tagPeople,
                content = summaryPostRequest,
            )
            // Passing null here leads to the editPostLiveData branch without data, which updates
            // the row's privacy and shows the privacy toast.
            mPostViewModel.editPost(it, editPostRequest, post, position, null)
        }
    }

    /**
     * Direct repost or repost with comment, after the same dummy-account check as the other menus;
     * with a null post the direct repost does nothing.
     */
    private fun showDialogRepost(post: PostModel? = null, position: Int) {
        DialogOption<RepostOptions>().run {
            addOptions(RepostOptions.values().map {
                BottomSheetOptionModel(
                    it, it.drawableRes, getString(
                        it.stringRes
                    )
                )
            })
        }.build(childFragmentManager).setOnOptionClick { dialog, item ->
            dialog.dismiss()
            if (mCommunityViewModel.checkAccountDummy()) {
                showDialogWarningRegister()
                return@setOnOptionClick
            }
            when (item.type) {
                RepostOptions.REPOST -> {
                    post?.let {
                        val groupId = it.group?.groupId ?: ""
                        // A post without a topic is reposted with the topic "Stock", and the third
                        // request field is left empty.
                        val topicName = it.topicName ?: "Stock"
                        mPostViewModel.sharePost(RepostModelRequest(post.postId ?: "", groupId, "", topicName), position)
                    }
                }
                // Repost with comment opens the write screen instead of sending a request here.
                RepostOptions.REPOST_WITH_COMMENT -> toWriteRepostScreen(post)
                else -> {}
            }
        }
    }

    /**
     * Closes the delete confirmation if one is open; the other dialogs are not held and stay as
     * they are.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * With a null repost the bundle is null and the write screen opens without arguments.
     */
    private fun toWriteRepostScreen(repost: PostModel? = null) {
        findNavController().navigateWithAnim(
            R.id.toWritePostCommunity, repost?.let {
                bundleOf(
                    "ARG_MODEL_POST" to it,
                    "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_REPOST.name,
                )
            }
        )
    }

    /**
     * Connects every view model result to the adapter; each observer is tied to
     * viewLifecycleOwner.
     */
    override fun initObserver() {
        super.initObserver()
        // Reset and append are chosen by handleResultLoadMore. After each append the empty-view
        // hook runs and an empty KEY_REQUEST_UPDATE_STATE_LOADING result is sent to the activity's
        // fragment manager.
        mDetailGroupViewModel.postLiveData.observe(viewLifecycleOwner, {
            handleResultLoadMore(it,
                onResetData = {
                    mPostListAdapter?.resetItems()
                },
                onAddMoreData = {
                    mPostListAdapter?.addMoreItems(it?.data?.response ?: emptyList())
                    checkEmptyView()
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_REQUEST_UPDATE_STATE_LOADING", bundleOf()
                    )
                }
            )
        })

        // On success the value must be the Int row position; the cast throws for any other type.
        mPostViewModel.repostLiveData.observe(viewLifecycleOwner, { response ->
            handleResultMoreData(resource = response,
                onSuccess = { _, value ->
                    mPostListAdapter?.updateValueRepost(value as Int)
                    repostWrite()
                })
        })

        mPostViewModel.deletePostLiveData.observe(viewLifecycleOwner, { response ->
            handleResultMoreData(resource = response, onSuccess = { _, position ->
                mPostListAdapter?.removeItem(position as Int)
                activity.showCustomToast(
                    getString(R.string.postDeletedLabel)
                )
            })
        })

        // The value is a Pair of position and post; the adapter gets true when post.hidePost is
        // false or null and false when it is true.
        mPostViewModel.hidePostLiveData.observe(viewLifecycleOwner, {
            handleResultMoreData(resource = it, onSuccess = { _, value ->
                if (value is Pair<*, *>) {
                    mPostListAdapter?.hidePost(
                        value.first as Int, (value.second as PostModel).hidePost != true
                    )
                }
            })
        })

        // With returned data and a pending row, e.g. 4, row 4 is replaced and the position goes
        // back to -1 so a later result cannot land there; with data but no pending row nothing
        // changes.
        mPostViewModel.editPostLiveData.observe(viewLifecycleOwner, {
            handleResultMoreData(resource = it, onSuccess = { value1, value2 ->
                value1?.data?.let { data ->
                    if (mCurrentEditPostPosition >= 0) {
                        mPostListAdapter?.updateItem(mCurrentEditPostPosition, data)
                        mCurrentEditPostPosition = -1
                    }
                } ?: kotlin.run {
                    // Without returned data the result is a privacy change of (position, post)
                    val response = value2 as? Pair<*, *>
                    val position = response?.first as? Int
                    val post = response?.second as? PostModel
                    if (position != null && post != null) {
                        mPostListAdapter?.updateItemPrivacy(position, post)
                        activity.showCustomToast(
                            getString(R.string.postPrivacyLabel)
                        )
                    }
                }
            })
        })

        // Posts created through the shared view model are added to this group's list via
        // addPostWrite.
        mPostShareViewModel.onPostGroupSuccess = { item ->
            mDetailGroupViewModel.addPostWrite(item)
        }
    }

    private fun showShareBottomSheet(post: PostModel) {
        // The sheet gets an empty list along with the post.
        val shareBottomSheet = CustomShareBottomSheet.newInstance(emptyList(), post)
        shareBottomSheet.show(childFragmentManager, CustomShareBottomSheet.toString())
    }

    /**
     * Reverses handleClick's comment hiding and replaces the activity-scoped hook with a no-op, so
     * it stops reaching this fragment's view model once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPostListAdapter?.setHideComment(false)
        mPostShareViewModel.onPostGroupSuccess = {}
    }

    /**
     * Empty hook that subclasses can override; it runs after each page is appended.
     */
    open fun checkEmptyView() {

    }
}
