/*
 * Shows the post results of a search in a search tab, loads them page by page from a group view
 * model, and lets the user act on each post in the list. The parent TabOptionSearch supplies the
 * keyword and group id. Each page request drives a shimmer, and the response reaches initObserver,
 * which resets or extends the FollowAdapter. Clicks on posts and tags are routed in handleClick to
 * navigation, option sheets or calls on the inherited post view model, whose LiveData results are
 * observed in initObserver to patch single rows. mCurrentEditPostPosition and mPendingPrivacy
 * carry the row position and the chosen privacy from the click to that later result.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.optionSearch

import android.app.Dialog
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
import com.fenlaza.pmobile3.databinding.FragmentTabPostSearchBinding
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.extractProductType
import com.fenlaza.pmobile3.model.responseapimodel.posts.AuthorModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.network.request.SearchPostRequest
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addEditPostPrivacyOption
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
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Màn hiển thị danh sách kết quả tìm kiếm của mọi bài post
 */
class TabPostSearch : BasePostListScreen<FragmentTabPostSearchBinding>() {

    /**
     * Holds the delete confirmation dialog built in the owner menu, so dismissDialogFromAppsFlyers
     * can close it from outside; it stays null until a delete is first requested.
     */
    private var dialogGlobal : Dialog? = null

    /**
     * ViewModel tìm kiếm bài post
     */
    private val mPostSearchViewModel: DetailGroupViewModel by viewModels()
    /**
     * Scoped to the activity, so events submitted here go to the instance shared with the activity
     * rather than one owned by this tab.
     */
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Row of the post being edited or opened in detail, set by the edit option and by
     * toPostDetail. editPostLiveData reads it and resets it to -1 when a new post detail arrives,
     * so -1 means no row is waiting for an update.
     */
    var mCurrentEditPostPosition = -1

    /**
     * The post and the privacy chosen for it while its privacy edit waits for the server.
     */
    private var mPendingPrivacy: Pair<PostModel, String>? = null

    /**
     * Tạo view binding cho fragment
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTabPostSearchBinding {
        return FragmentTabPostSearchBinding.inflate(inflater, container, false)
    }

    /**
     * The shimmer and the pull-to-refresh list take turns: showShimmer(true) hides the list while
     * the shimmer runs, and showShimmer(false) brings the list back.
     */
    private fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            this.shimmerLayoutOptionSearch.setShowShimmer(isShow)
            this.pullToRefreshGroup.isVisible = !isShow
        }
    }

    /**
     * Setup runs only when isViewCreated is false, so the adapter, the listeners and the first
     * page are created once and not again when the view is reused.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        if (!isViewCreated) {
            initRecyclerView()
            initPullToRefresh()
            handleClick()
            // The first page is loaded right away with the parent's current keyword.
            loadPostPage(1)
        }
    }

    /**
     * Requests one page of posts for the parent's keyword and group. Results arrive through
     * postLiveData in initObserver, not through a return value. isClickSearch is not read in the
     * body.
     */
    private fun loadPostPage(
        page: Int, isClickSearch: Boolean = true
    ) {
        //keyword tìm kiếm
        val keyword = (parentFragment as? TabOptionSearch)?.getResponseSearchString()

        // Falls back to an empty group id when the parent is not a TabOptionSearch or has no
        // group; in the first case the keyword stays null.
        val idGroup = (parentFragment as? TabOptionSearch)?.getResponseIdGroup() ?: ""

        mPostSearchViewModel.getPostInGroup(
            SearchPostRequest(
                page = page, searchKey = keyword, topic = "", groupId = idGroup
            )
        ) {
            // The view model's Boolean callback drives the shimmer, and it is moved to the main
            // dispatcher because showShimmer changes views.
            CoroutineScope(Dispatchers.Main).launch {
                showShimmer(it)
            }
        }
    }


    /**
     * Any result posted on the activity's fragment manager under "KEY_SEARCH_FRAGMENT_OPTION"
     * reloads page 1, so a new search in the parent refreshes this tab. The listener is tied to
     * the view lifecycle and stops with the view.
     */
    override fun initResultListener() {
        super.initResultListener()
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_SEARCH_FRAGMENT_OPTION", viewLifecycleOwner
        ) { _, _ ->
            loadPostPage(1, false)
        }
        mainActivity?.navigateToCounterDetailBonds(this)
    }

    override fun initObserver() {
        super.initObserver()
        // The two callbacks given here either clear the adapter or append a page; a response with
        // no data appends an empty list instead of failing.
        mPostSearchViewModel.postLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultLoadMore(
                resource = resource,
                onResetData = {
                    mPostListAdapter?.resetItems()
                },
                onAddMoreData = { postResponse ->
                    mPostListAdapter?.addMoreItems(postResponse?.data?.response ?: listOf())
                })
        }
        mPostViewModel.apply {
            // The extra data is the row position given with the repost call; that row's repost
            // value is updated before repostWrite runs.
            repostLiveData.observe(viewLifecycleOwner){
                handleResultMoreData(it, onSuccess = { _: PostDetailResponse?, data: Any? ->
                    (data as? Int?)?.let { position ->
                        mPostListAdapter?.updateValueRepost(position)
                    }
                    repostWrite()
                })
            }
            // The extra data is cast directly to Int, the position passed to deletePost, and that
            // row is removed.
            deletePostLiveData.observe(viewLifecycleOwner) {
                handleResultMoreData(
                    it,
                    onSuccess = { _: BaseResponseModel?, data: Any? ->
                        mPostListAdapter?.removeItem(data as Int)
                        activity.showCustomToast(getString(R.string.postDeletedLabel))
                    }
                )
            }
            // The extra data is read as the (position, post) Pair passed by hideShowPost. The
            // row's hidden state is set to the opposite of the model's hidePost flag.
            hidePostLiveData.observe(viewLifecycleOwner) {
                handleResultMoreData(
                    it,
                    onSuccess = { _: BaseResponseModel?, data: Any? ->
                        val params = data as? Pair<*, *>
                        params?.let {
                            mPostListAdapter?.hidePost(
                                params.first as Int, (params.second as PostModel).hidePost != true
                            )
                        }
                    }
                )
            }
            // A privacy edit (editPrivacyPost) answers here; the chosen privacy is applied only
            // once the server accepts it.
            editPostPrivacyLiveData.observe(viewLifecycleOwner) {
                handleResultMoreData(it, onSuccess = { _: PostDetailResponse?, data: Any? ->
                    val params = data as? Pair<*, *>
                    val position = params?.first as? Int
                    val pending = mPendingPrivacy
                    if (position != null && pending != null && pending.first === params.second) {
                        pending.first.privacy = pending.second
                        mPendingPrivacy = null
                        mPostListAdapter?.updateItemPrivacy(position, pending.first)
                        activity.showCustomToast(getString(R.string.postPrivacyLabel))
                    }
                })
            }
            editPostLiveData.observe(viewLifecycleOwner) {
                handleResultMoreData(
                    it,
                    onSuccess = { postDetailResponse: PostDetailResponse?, data: Any? ->
                        val postDetail = postDetailResponse?.data
                        // Update new post detail into post list
                        if (postDetail != null) {
                            // Only a recorded position is updated, and the reset to -1 keeps a
                            // later response from overwriting the same row.
                            if (mCurrentEditPostPosition >= 0) {
                                mPostListAdapter?.updateItem(mCurrentEditPostPosition, postDetail)
                                mCurrentEditPostPosition = -1
                            }
                        }
                        // Result of a privacy edit
                        else {
                            // When no post detail comes back, the extra data is read as a
                            // (position, post) Pair and that row's privacy is redrawn from the
                            // post model.
                            val params = data as? Pair<*, *>
                            val position = params?.first as? Int
                            val postDetailModel = params?.second as? PostModel
                            if (position != null && postDetailModel != null) {
                                mPostListAdapter?.updateItemPrivacy(position, postDetailModel)
                                activity.showCustomToast(getString(R.string.postPrivacyLabel))
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Builds the vertical list and its FollowAdapter. The adapter's scroll listener is added to
     * the RecyclerView, and the adapter returned by attachLoading is the one set on it.
     */
    private fun initRecyclerView() {
        // Layout manager
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Adapter
        mPostListAdapter = FollowAdapter(layoutManager, true, activity)
        // The adapter reports a page number and the next one is requested, so a reported 1 asks
        // for page 2.
        mPostListAdapter?.setOnLoadMore { page ->
            loadPostPage(page + 1)
        }

        // Setup view
        mBinding?.rvPost?.apply {
            this.layoutManager = layoutManager
            mPostListAdapter?.scrollListener?.let { scrollListener ->
                this.addOnScrollListener(scrollListener)
            }
            this.adapter = mPostListAdapter?.attachLoading()
        }
        // ctTabPost is hidden on this tab.
        mBinding?.ctTabPost?.visibility = View.GONE
    }

    private fun handleClick() {
        // Handles taps on tags in post text. Mentions open the account with the tag's id, and
        // hashtags open a hashtag search with its title. Counters open counter detail with a
        // product type derived from the id, and URLs go to the activity's deeplink handling with
        // the matched text.
        mPostListAdapter?.onClickTag = { linkType: LinkedType, matchedText: String, content: TagContent? ->
            when (linkType) {
                LinkedType.MENTION -> AccountInfoTab.navigateFrom(
                    fragment = this,
                    cqStationId = content?.id
                )
                LinkedType.HASHTAG -> PostSearchScreen.navigateHashTagFrom(
                    fragment = this,
                    hashTag = content?.title
                )
                LinkedType.COUNTER -> CounterDetailScreen.navigateFrom(
                    this, content?.id, content?.id?.let { extractProductType(it) }
                )
                LinkedType.URL ->  (activity as? MainActivity)?.performDeeplink(matchedText)
                else -> {}
            }
        }

        // One dispatcher for every post action raised by the adapter; types not listed do nothing.
        mPostListAdapter?.onClickPost = { type, post, position ->
            when (type) {
                TypeOfClickFollow.CLICK_LIKE_POST -> {
                    // The adapter row is refreshed only through the callback given to likePost.
                    likePost(post = post, position = position) {
                        mPostListAdapter?.onUpdateLikePost(position)
                    }
                }
                TypeOfClickFollow.CLICK_UNLIKE_POST -> {
                    unlikePost(post = post, position = position) {
                        mPostListAdapter?.onUpdateLikePost(position)
                    }
                }

                TypeOfClickFollow.VIEW_IMAGE -> {
                    findNavController().navigateWithAnim(
                        R.id.toFollowComment,
                        bundleOf("ARG_POST" to post)
                    )
                }
                TypeOfClickFollow.VIEW_USER -> {
                    // Account screens open on the grandparent's navigation controller, not this
                    // fragment's.
                    parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toAccountInfoScreen,
                        bundleOf(
                            "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to post.author?.userId
                        )
                    )

                }
                TypeOfClickFollow.VIEW_MENU -> {
                    context?.let { ctx ->
                        val stationId =
                            PrefUtil.getInstance(ctx).getValue("KEY_CQ_STATION_ID", "")
                        // Ownership is a plain comparison of the author's user id with the station
                        // id stored under "KEY_CQ_STATION_ID". When the author id is null the
                        // comparison is false, so the non-owner menu is shown.
                        val isOwner = post.author?.userId.equals(stationId)
                        if (isOwner) {
                            // Owners get the edit, delete and privacy menu; if the author is null,
                            // nothing opens.
                            post.author?.let { showMenuUserCreatedPost(it, post, position) }
                        } else {
                            showDialogOptionPost(post, position)
                        }
                    }
                }
                TypeOfClickFollow.VIEW_COMMENT -> {
                    toPostDetail(post, position, true)
                }
                TypeOfClickFollow.CLICK_REPOST -> {
                    showDialogRepost(post)
                }

                TypeOfClickFollow.VIEW_SHARE -> {
                    showShareBottomSheet(post)
                    // Besides opening the share sheet, this submits a share event with the group
                    // name and the author's display name, each an empty string when missing.
                    mMamboViewModel.onMamboSubmit(mamboModel = MamboModel(
                        verb = VerbType.SHARE_POST_TO_EXTERNAL.verb,
                        groupName = post.group?.groupName ?: "",
                        authorUserName = post.author?.displayName ?: ""
                    ))
                }

                TypeOfClickFollow.VIEW_POST -> {
                    toPostDetail(post, position)
                }
                else -> {}
            }
        }

        //UNDO Post
        mPostListAdapter?.onUndoPost = { position, post ->
            hideShowPost(
                position = position, post = post
            )
        }
    }

    // Init pull to refresh
    private fun initPullToRefresh() {
        // Sets up pull-to-refresh, which reloads from page 1.
        mBinding?.pullToRefreshGroup?.apply {
            setOnRefreshListener {
                // The spinner is cleared at once; progress is shown by the shimmer through
                // loadPostPage instead.
                isRefreshing = false
                loadPostPage(1, false)
            }
        }
    }

    // Show dialog option
    private fun showDialogOptionPost(post: PostModel, position: Int) {
        // Menu for posts by other users: bookmark, not interested and report. The sheet closes
        // before the account check, so a dummy account sees only the register warning and no
        // action runs.
        context?.let { ctx ->
            // Setup option data
            DialogOption<PostMoreOption>().apply {
                addBookmarkOption(ctx, post)
                addNotInterestedOption(ctx)
                addReportPostOption(ctx)
            }.build(childFragmentManager).setOnOptionClick { dialogFragment, bottomSheetOptionModel ->
                dialogFragment.dismiss()

                // Check Account Dummy
                val checkAccountDummy = mCommunityViewModel.checkAccountDummy()
                if (checkAccountDummy) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }

                when (bottomSheetOptionModel.type) {
                    PostMoreOption.NOT_INTERESTED -> {
                        // Not interested goes through the same hide toggle that undo uses.
                        hideShowPost(position, post)
                    }
                    PostMoreOption.BOOKMARK -> {
                        bookmarkPost(post, position)
                    }
                    PostMoreOption.REPORT_POST -> {
                        // repostPost opens the report screen with this post.
                        repostPost(post)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Toggles visibility: a post whose hidePost is true is sent with UN_HIDE, otherwise with HIDE,
     * and missing post or group ids become empty strings. The post and position travel with the
     * request and come back to hidePostLiveData.
     */
    private fun hideShowPost(position: Int, post: PostModel) {
        mPostViewModel.hidePost(
            HidePostRequest(
                postId = post.postId ?: "",
                action = if (post.hidePost == true) TypeHidePost.UN_HIDE.viewType else TypeHidePost.HIDE.viewType,
                groupId = post.group?.groupId ?: ""
            ), post, position
        )
    }

    private fun repostPost(post: PostModel) {
        // Opens on the grandparent's navigation controller, like the account screens.
        parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
            R.id.openReportPost,
            bundleOf("ARG_MODEL_REPORT_POST" to post)
        )
    }

    /**
     * Menu for the user's own posts, adding edit, delete and privacy to the bookmark option; each
     * action runs only after the dummy-account check passes.
     */
    private fun showMenuUserCreatedPost(author: AuthorModel, post: PostModel, position: Int) {
        context?.let { ctx ->
            // Setup option data
            DialogOption<PostMoreOption>().apply {
                addBookmarkOption(ctx, post)
                addEditPostOption(ctx)
                addDeletePostOption(ctx)
                addEditPostPrivacyOption(ctx)
            }.build(childFragmentManager).setOnOptionClick { dialogFragment, bottomSheetOptionModel ->
                // Check Account Dummy
                val checkAccountDummy = mCommunityViewModel.checkAccountDummy()
                if (checkAccountDummy) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }

                when (bottomSheetOptionModel.type) {
                    PostMoreOption.EDIT_POST -> {
                        // The position is saved so that the edited post returned later through
                        // editPostLiveData replaces this row.
                        this.mCurrentEditPostPosition = position
                        val bundle = bundleOf(
                            "ARG_MODEL_POST" to post,
                            "ARG_TYPE_WRITE_POST" to TypeOfWritePost.EDIT_POST_GROUP.name
                        )
                        findNavController().navigateWithAnim(R.id.toWritePostCommunity, bundle)
                    }
                    PostMoreOption.EDIT_POST_PRIVACY -> {
                        val groupId = post.group?.groupId
                        // A post with no group id gets personal privacy choices (public, friends,
                        // only me); a group post gets the group scope choices (public, private).
                        if (groupId.isNullOrEmpty()) {
                            showDialogEditPrivacy(post, position)
                        }else{
                            showDialogEditPrivacyGroup(post, position)
                        }
                    }
                    PostMoreOption.DELETE_POST -> {
                        // The dialog is kept in dialogGlobal. The delete request runs only from
                        // the positive button and carries the position that deletePostLiveData
                        // later removes.
                        dialogGlobal = context?.showDialogCommonTwoOption(
                            getString(R.string.deletePostLabel),
                            getString(R.string.deletePostContent),
                            getString(R.string.cancelString),
                            getString(R.string.deleteLabel),
                            callBackPositive = {
                                mPostViewModel.deletePost(
                                    PostDetailRequest(
                                        postId = post.postId ?: "",
                                        groupId = post.group?.groupId ?: ""
                                    ), position
                                )
                            }
                        )
                    }
                    PostMoreOption.BOOKMARK -> {
                        bookmarkPost(post, position)
                    }
                    else -> {}
                }
                // The sheet is dismissed after the chosen action has started.
                dialogFragment.dismiss()
            }
        }
    }

    /**
     * Lists each EditPrivacyOptions value with its icon and text and marks the one that matches
     * the post's current privacy. Each choice is sent through editPrivacyPost with that option's
     * privacyPost value.
     */
    private fun showDialogEditPrivacy(post: PostModel, position: Int) {
        DialogOption<EditPrivacyOptions>().apply {
            val options = EditPrivacyOptions.values()
            val dataList = options.map {
                BottomSheetOptionModel(
                    type = it,
                    drawableId = it.drawableRes,
                    name = getString(it.stringRes)
                )
            }
            // Without a context, no option is marked as current.
            val currentOption = context?.let {
                EditPrivacyOptions.getStringPrivacyEditPost(post.privacy, it)
            }
            addOptions(dataList, currentOption)
        }.build(childFragmentManager).setOnOptionClick { dialogFragment, bottomSheetOptionModel ->
            when(bottomSheetOptionModel.type) {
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
            dialogFragment.dismiss()
        }
    }

    /**
     * Same flow as showDialogEditPrivacy, but with CommentScopeTypeOption values, sending each
     * option's value field.
     */
    private fun showDialogEditPrivacyGroup(post: PostModel, position: Int) {
        DialogOption<CommentScopeTypeOption>().apply {
            val options = CommentScopeTypeOption.values()
            val dataList = options.map {
                BottomSheetOptionModel(
                    type = it,
                    drawableId = it.drawableRes,
                    name = getString(it.stringRes)
                )
            }
            val currentOption = context?.let {
                CommentScopeTypeOption.getStringPrivacyGroupEditPost(post.privacy, it)
            }
            addOptions(dataList, currentOption)
        }.build(childFragmentManager).setOnOptionClick { dialogFragment, bottomSheetOptionModel ->
            when(bottomSheetOptionModel.type) {
                CommentScopeTypeOption.PUBLIC -> {
                    editPrivacyPost(post, CommentScopeTypeOption.PUBLIC.value, position)
                }
                CommentScopeTypeOption.PRIVATE -> {
                    editPrivacyPost(post, CommentScopeTypeOption.PRIVATE.value, position)
                }
                else -> {}
            }
            dialogFragment.dismiss()
        }
    }
    /**
     * Sends an edit request that copies topic, content and tagged people from the post, so only
     * the privacy differs. Missing ids and topic become empty strings, and no media uri is sent.
     */
    private fun editPrivacyPost(post: PostModel, privacy: String, position: Int) {
        // The chosen privacy is kept aside and written to the post model only when the server
        // accepts the edit, so the list and the next privacy dialog show the saved value.
        mPendingPrivacy = post to privacy
        // The request is sent only when a context exists.
        context?.let { ctx ->
            mPostViewModel.editPost(
                context = ctx,
                editPostRequest = EditPostRequest(
                    groupId = post.group?.groupId ?: "",
                    postId = post.postId ?: "",
                    privacy = privacy,
                    topic = post.topicName ?: "",
                    content = post.content,
                    tagPeople = post.tagPeople ?: listOf()
                ),
                post = post,
                position = position,
                uri = null
            )
        }
    }

    /**
     * The repost sheet lists every RepostOptions value. Only REPOST acts: after the dummy-account
     * check it opens the write screen with the post.
     */
    private fun showDialogRepost(post: PostModel? = null) {
        DialogOption<RepostOptions>().apply {
            val options = RepostOptions.values()
            val dataList = options.map {
                BottomSheetOptionModel(
                    type = it,
                    drawableId = it.drawableRes,
                    name = getString(it.stringRes)
                )
            }
            addOptions(items = dataList)
        }.build(childFragmentManager).setOnOptionClick { dialogFragment, bottomSheetOptionModel ->
            dialogFragment.dismiss()

            // Check Account Dummy
            val checkAccountDummy = mCommunityViewModel.checkAccountDummy()
            if (checkAccountDummy) {
                showDialogWarningRegister()
                return@setOnOptionClick
            }

            when (bottomSheetOptionModel.type) {
                RepostOptions.REPOST -> {
                    toWritePostScreen(post)
                }
                else -> {}
            }
        }
    }

    private fun toWritePostScreen(
        repost: PostModel? = null,
    ) {
        // With no post the bundle is null, so the write screen opens without a repost.
        val bundleRepost = repost?.let { bundleOf("ARG_REPOST" to it) }
        findNavController().navigateBottomWithAnim(R.id.toWritePostCommunity, bundleRepost)
    }

    /**
     * Closes the delete confirmation if one was opened; does nothing when dialogGlobal is null.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun toPostDetail(post: PostModel, position: Int, isScrollToComment: Boolean = false) {
        // Saves the position so that an edited post returned through editPostLiveData updates this
        // row.
        mCurrentEditPostPosition = position
        PostDetailScreen.navigateFrom(this, post, isScrollToComment)
    }

    private fun showShareBottomSheet(post: PostModel) {
        // The sheet gets an empty list and the post, and is shown with the text of its companion
        // object as the tag.
        CustomShareBottomSheet.newInstance(emptyList(),post)
            .show(childFragmentManager, CustomShareBottomSheet.Companion.toString())
    }
}
