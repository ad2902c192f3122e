/*
 * Shows the posts of one group that carry a given hashtag, and lets the user act on each post. The
 * hashtag, group id and group name are read from the fragment arguments. loadPostPage sends a
 * paged search request through DetailGroupViewModel, and the adapter's load-more callback and
 * pull-to-refresh both feed back into it. Taps on rows arrive through the adapter callbacks and go
 * out as requests on the activity-scoped view models, or as navigation. The results come back
 * through LiveData observers, which pass them to the handleResult helpers together with action
 * objects built around this fragment. A dummy-account check comes before most write actions and
 * shows a register warning in their place.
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
import com.fenlaza.pmobile3.databinding.FragmentTabPostSearchBinding
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.HashTagModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.extractProductType
import com.fenlaza.pmobile3.model.responseapimodel.posts.AuthorModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.network.request.SearchPostRequest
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
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

/**
 * Only onCreateBinding and onViewInitialized are overridden for the screen lifecycle.
 * mPostListAdapter, mBinding, mCommunityViewModel and mPostViewModel are used here but not
 * declared in this class.
 */
class TabSearchTopicToPost : BasePostListScreen<FragmentTabPostSearchBinding>() {

    /**
     * Scoped to this fragment, so the hashtag search state lives only as long as this fragment
     * does. It only loads the post list; it takes no part in actions on posts.
     */
    private val mPostSearchViewModel by viewModels<DetailGroupViewModel>()
    /**
     * Scoped to the activity, so it is shared with any other fragment of the same activity that
     * asks for FollowViewModel. Like, bookmark, hide and edit requests are sent through it.
     */
    internal val mActionPostViewModel by activityViewModels<FollowViewModel>()
    internal val mMamboViewModel by activityViewModels<MamboViewModel>()
    /**
     * A value of -1 means no row has been picked yet. It is set just before leaving for the detail
     * or edit screen, so the row can be found when results come back. Its internal visibility lets
     * other code in the module read it.
     */
    internal var mCurrentEditPostPosition = -1
    /**
     * Holds only the delete-confirmation dialog, so that dismissDialogFromAppsFlyers can close it
     * from outside the option sheet.
     */
    private var dialogGlobal: Dialog? = null

    /**
     * Read once, on first access. If the argument is missing this is null, and loadPostPage then
     * sends no request at all.
     */
    private val hashTagModel by lazy {
        arguments?.getParcelable<HashTagModel>("KEY_SEARCH_TOPIC")
    }

    /**
     * Used both as the filter in the search request and as the target group when writing a new
     * post. It becomes an empty string in the request if absent.
     */
    private val mGroupId by lazy {
        arguments?.getString("ID_GROUP_SEARCH")
    }

    private val mGroupName by lazy {
        arguments?.getString("ARG_GROUP_NAME")
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentTabPostSearchBinding {
        return FragmentTabPostSearchBinding.inflate(inflater, container, false)
    }

    /**
     * The one-time setup runs only when isViewCreated is false. Loading page 1, the observers and
     * the listeners run on every call. initRecyclerView must come before handleClick, because
     * handleClick sets callbacks on the adapter that initRecyclerView creates; in the other order
     * mPostListAdapter would still be null and no taps would be handled.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (!isViewCreated) {
            initViews()
            initRecyclerView()
            initPullToRefresh()
            handleClick()
        }
        // Always restarts from page 1, so each call replaces the list rather than continuing where
        // it stopped.
        loadPostPage(1)
        initObserve()
        initListener()
    }

    /**
     * Switches the shared layout into hashtag mode: the back button, title and write-post pencil
     * are shown, and the global search bar and tab strip are hidden. It reads the same
     * KEY_SEARCH_TOPIC argument as the lazy property.
     */
    private fun initViews() {
        mBinding?.apply {
            val hashTagModel = arguments?.getParcelable<HashTagModel>("KEY_SEARCH_TOPIC")
            flPencil.visibility = View.VISIBLE
            iclSearchGlobal.root.visibility = View.GONE
            imageBack.visibility = View.VISIBLE
            tvTitleHashTag.visibility = View.VISIBLE
            tvTitleHashTag.text = hashTagModel?.hashtagName
            btnBackSearchGlobal.visibility = View.GONE
            ctTabPost.visibility = View.GONE
        }
    }

    private fun initListener() {
        mBinding?.apply {
            imageBack.setOnClickListener {
                activity?.onBackPressed()
            }

            // Opens the write-post screen for this group. Dummy accounts get the register warning
            // instead and do not navigate.
            flPencil.setOnClickListener {
                // Check Dummy
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@setOnClickListener
                }
                findNavController().navigateBottomWithAnim(
                    R.id.toScreenWritePost, bundleOf(
                        "ARG_GROUP_ID" to mGroupId,
                        "ARG_GROUP_NAME" to mGroupName,
                        "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_GROUP.name,
                    )
                )
            }
        }
        mainActivity?.navigateToCounterDetailBonds(this)
    }
    /**
     * The search key and user id are sent blank, so the server filters only by hashtag and group.
     * If the hashtag name is null, nothing is requested, but the hint below is still set.
     */
    private fun loadPostPage(page: Int) {
        hashTagModel?.hashtagName?.let {
            mPostSearchViewModel.getPostInGroup(
                SearchPostRequest(
                    page,
                    searchKey = "",
                    hashTag = it,
                    userId = "",
                    groupId = mGroupId.orEmpty(),
                )
            )
        }
        // Sets the hint on the global search field, which initViews has hidden in this mode.
        mBinding?.iclSearchGlobal?.edtSearch?.hint = context?.getString(R.string.inGroupSearch, hashTagModel?.hashtagName, "")
    }

    /**
     * The adapter reports a page number when it needs more, and the next request asks for one page
     * higher. For example, a report of 1 requests page 2.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mPostListAdapter = FollowAdapter(layoutManager,true, activity).apply {
            setOnLoadMore { pageNumber ->
                loadPostPage(pageNumber + 1)
            }
        }
        mBinding?.rvPost?.run {
            this.layoutManager = layoutManager
            mPostListAdapter?.let {
                // The adapter's own scroll listener is attached, so that scrolling the list drives
                // its load-more handling.
                addOnScrollListener(it.scrollListener)
            }
            // The RecyclerView gets whatever attachLoading returns, not necessarily
            // mPostListAdapter itself.
            adapter = mPostListAdapter?.attachLoading()
        }
        mBinding?.ctTabPost?.visibility = View.GONE
        mBinding?.containerSearch?.visibility = View.VISIBLE

    }

    /**
     * Wires three adapter callbacks: tapped links inside text, actions on a post row, and undoing
     * a hidden post.
     */
    private fun handleClick() {
        mPostListAdapter?.onClickTag = { type, matchedText, content ->
            when (type) {
                LinkedType.HASHTAG -> {
                    // A hashtag inside a post opens a new hashtag search, using the tapped
                    // content's title.
                    PostSearchScreen.navigateHashTagFrom(this, content?.title)
                }

                // The product type is derived from the counter id itself through
                // extractProductType, so both values come from the same id.
                LinkedType.COUNTER -> {
                    CounterDetailScreen.navigateFrom(
                        frg = this,
                        counterId = content?.id,
                        productType = content?.id?.extractProductType(),
                    )
                }

                LinkedType.MENTION -> {
                    AccountInfoTab.navigateFrom(
                        fragment = this,
                        userId = content?.id,
                    )
                }

                // The tapped text is treated as a deeplink, and this happens only when the hosting
                // activity is a MainActivity.
                LinkedType.URL -> {
                    (activity as? MainActivity)?.performDeeplink(matchedText)
                }

                else -> Unit
            }
        }

        mPostListAdapter?.onClickPost = { type, post, position ->
            when (type) {
                TypeOfClickFollow.CLICK_LIKE_POST -> {
                    // Check Dummy
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        mPostListAdapter?.onUpdateLikePost(position)
                    } else {
                        // The row position travels inside the request, so the observer on
                        // likePostLiveData can find the row the result belongs to.
                        mActionPostViewModel.like(
                            LikeRequest.likePost(
                                postId = post.postId.orEmpty(),
                                groupId = post.group?.groupId.orEmpty(),
                                position = position,
                            )
                        )
                    }
                }

                TypeOfClickFollow.CLICK_UNLIKE_POST -> {
                    // Check Dummy
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        mPostListAdapter?.onUpdateLikePost(position)
                    } else {
                        mActionPostViewModel.like(
                            LikeRequest.unlikePost(
                                postId = post.postId.orEmpty(),
                                groupId = post.group?.groupId.orEmpty(),
                                position = position,
                            )
                        )
                    }
                }

                TypeOfClickFollow.VIEW_COMMENT -> {
                    toPostDetail(post, position, true)
                }

                TypeOfClickFollow.VIEW_SHARE -> {
                    // Shows the share sheet and at the same time submits a share event. A missing
                    // group name or author name is sent as an empty string.
                    showShareBottomSheet(post)

                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.SHARE_POST_TO_EXTERNAL.verb,
                            groupName = post.group?.groupName ?: "",
                            authorUserName = post.author?.displayName ?: ""
                        )
                    )
                }

                TypeOfClickFollow.CLICK_REPOST -> {
                    showDialogRepost(post)
                }

                TypeOfClickFollow.VIEW_IMAGE -> {
                    // Tapping an image opens the toFollowComment destination with the whole post
                    // in the bundle.
                    findNavController().navigateWithAnim(
                        R.id.toFollowComment, bundleOf(
                            "ARG_POST" to post,
                        )
                    )
                }

                TypeOfClickFollow.VIEW_POST -> toPostDetail(post, position)
                TypeOfClickFollow.VIEW_USER -> {
                    // Uses the parent fragment's nav controller; if there is no parent fragment,
                    // the tap does nothing.
                    parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toAccountInfoScreen, bundleOf(
                            "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to post.author?.userId,
                        )
                    )
                }

                TypeOfClickFollow.VIEW_MENU -> {
                    // The post counts as the user's own when its author id equals the stored
                    // KEY_CQ_STATION_ID. Without a context, userId is null, so the owner branch is
                    // taken only for a post whose author id is also null. In that case the author
                    // is usually null too, and no menu appears.
                    val userId = context?.let {
                        PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "")
                    }
                    if (post.author?.userId == userId) {
                        post.author?.let {
                            showMenuUserCreatedPost(it, post, position)
                        }
                    } else {
                        showDialogOptionPost(post, position)
                    }
                }

                else -> Unit
            }
        }

        // Undo goes through hideShowPost, which flips the hidden state based on the post's current
        // hidePost flag.
        mPostListAdapter?.onUndoPost = { position, post ->
            hideShowPost(position, post)
        }
    }

    /**
     * The menu for other users' posts has bookmark, not interested and report. The sheet is
     * dismissed before the dummy check, so it closes whichever branch is taken.
     */
    private fun showDialogOptionPost(post: PostModel, position: Int) {
        val context = context ?: return
        DialogOption<PostMoreOption>()
            .addBookmarkOption(context, post)
            .addNotInterestedOption(context)
            .addReportPostOption(context)
            .build(childFragmentManager).setOnOptionClick { dialog, item ->
                dialog.dismiss()
                // Check Dummy
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }
                when (item.type) {
                    PostMoreOption.NOT_INTERESTED -> {
                        hideShowPost(position, post)
                    }
                    PostMoreOption.REPORT_POST -> {
                        // repostPost opens the report-post screen with this post.
                        repostPost(post)
                    }
                    PostMoreOption.BOOKMARK -> {
                        bookmarkPost(post, position)
                    }
                    else -> Unit
                }
            }
    }

    /**
     * The action follows the current flag. If hidePost is true, UN_HIDE is sent; if it is false or
     * null, HIDE is sent. So a post shown normally (null) gets hidden, and an undo on a hidden
     * post (true) shows it again.
     */
    private fun hideShowPost(position: Int, post: PostModel) {
        mActionPostViewModel.hidePost(
            createPostModel = HidePostRequest(
                postId = post.postId.orEmpty(),
                action = if (post.hidePost == true) TypeHidePost.UN_HIDE.viewType else TypeHidePost.HIDE.viewType,
                groupId = post.group?.groupId.orEmpty(),
            ),
            post,
            position,
        )
    }

    /**
     * Navigates with the grandparent fragment's nav controller. If either the parent or the
     * grandparent is missing, nothing happens.
     */
    private fun repostPost(post: PostModel) {
        parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
            R.id.openReportPost, bundleOf(
                "ARG_MODEL_REPORT_POST" to post
            )
        )
    }

    /**
     * The menu for the user's own posts. Here dialog.dismiss() runs only after the when block. A
     * dummy-account return@setOnOptionClick skips it, so the sheet stays open behind the register
     * warning.
     */
    private fun showMenuUserCreatedPost(author: AuthorModel, post: PostModel, position: Int) {
        val context = context ?: return
        DialogOption<PostMoreOption>()
            .addBookmarkOption(context, post)
            .addEditPostOption(context)
            .addDeletePostOption(context)
            .addEditPostPrivacyOption(context)
            .build(childFragmentManager).setOnOptionClick { dialog, item ->
                when (item.type) {
                    PostMoreOption.EDIT_POST -> {
                        // Check Dummy
                        if (mCommunityViewModel.checkAccountDummy()) {
                            showDialogWarningRegister()
                            return@setOnOptionClick
                        }
                        // The position is stored before leaving, so the edit result can be applied
                        // to this row when it comes back.
                        mCurrentEditPostPosition = position
                        findNavController().navigateWithAnim(
                            R.id.toWritePostCommunity, bundleOf(
                                "ARG_MODEL_POST" to post,
                                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.EDIT_POST_GROUP.name,
                            ),
                        )
                    }

                    PostMoreOption.EDIT_POST_PRIVACY -> {
                        // Check Dummy
                        if (mCommunityViewModel.checkAccountDummy()) {
                            showDialogWarningRegister()
                            return@setOnOptionClick
                        }
                        // A null or empty group id means a post outside any group, which uses the
                        // personal privacy options; otherwise the group scope options are used.
                        if (post.group?.groupId.isNullOrEmpty()) {
                            showDialogEditPrivacy(post, position)
                        } else {
                            showDialogEditPrivacyGroup(post, position)
                        }
                    }

                    PostMoreOption.BOOKMARK -> {
                        if (mCommunityViewModel.checkAccountDummy()) {
                            showDialogWarningRegister()
                            return@setOnOptionClick
                        }
                        bookmarkPost(post, position)
                    }

                    PostMoreOption.DELETE_POST -> {
                        // Check Dummy
                        if (mCommunityViewModel.checkAccountDummy()) {
                            showDialogWarningRegister()
                            return@setOnOptionClick
                        }
                        // The dialog is kept in dialogGlobal so it can be dismissed later from
                        // dismissDialogFromAppsFlyers. DeletePostAction runs only on the positive
                        // button.
                        dialogGlobal = this@TabSearchTopicToPost.context?.showDialogCommonTwoOption(
                            title = getString(R.string.deletePostLabel),
                            content = getString(R.string.deletePostContent),
                            stringNegative = getString(R.string.cancelString),
                            stringPositive = getString(R.string.deleteLabel),
                            callBackPositive = DeletePostAction(this@TabSearchTopicToPost, post, position)
                        )
                    }
                    else -> Unit
                }
                dialog.dismiss()
            }
    }
    /**
     * nameSelected marks the post's current privacy in the sheet; without a context it is null and
     * nothing is marked.
     */
    private fun showDialogEditPrivacy(post: PostModel, position: Int) {
        DialogOption<EditPrivacyOptions>()
            .addOptions(
                items = EditPrivacyOptions.values().map {
                    BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes))
                },
                nameSelected = context?.let {
                    EditPrivacyOptions.getStringPrivacyEditPost(
                        post.privacy,
                        it,
                    )
                },
            )
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
                when (option.type) {
                    EditPrivacyOptions.PUBLIC_CAN_VIEW -> {
                        editPrivacyPost(
                            post = post,
                            privacy = EditPrivacyOptions.PUBLIC_CAN_VIEW.privacyPost,
                            position,
                        )
                    }

                    EditPrivacyOptions.FRIENDS_CAN_VIEW -> {
                        editPrivacyPost(
                            post = post,
                            privacy = EditPrivacyOptions.FRIENDS_CAN_VIEW.privacyPost,
                            position,
                        )
                    }

                    EditPrivacyOptions.ONLY_ME -> {
                        editPrivacyPost(
                            post = post,
                            privacy = EditPrivacyOptions.ONLY_ME.privacyPost,
                            position,
                        )
                    }

                    else -> Unit
                }
                dialog.dismiss()
            }
    }

    /**
     * Same flow as the personal variant, but it offers CommentScopeTypeOption values and sends
     * their value strings as the privacy.
     */
    private fun showDialogEditPrivacyGroup(post: PostModel, position: Int) {
        DialogOption<CommentScopeTypeOption>()
            .addOptions(
                items = CommentScopeTypeOption.values().map {
                    BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes))
                },
                nameSelected = context?.let {
                    CommentScopeTypeOption.getStringPrivacyGroupEditPost(
                        post.privacy,
                        it,
                    )
                },
            )
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
                when (option.type) {
                    CommentScopeTypeOption.PUBLIC -> {
                        editPrivacyPost(post, CommentScopeTypeOption.PUBLIC.value, position)
                    }

                    CommentScopeTypeOption.PRIVATE -> {
                        editPrivacyPost(post, CommentScopeTypeOption.PRIVATE.value, position)
                    }

                    else -> Unit
                }
                dialog.dismiss()
            }
    }

    /**
     * The post model is changed before the request is built, so the in-memory post shows the new
     * privacy even if the request later fails. Null fields become empty strings or an empty list.
     * If the context is null, the model is still changed but no request is sent.
     */
    private fun editPrivacyPost(post: PostModel, privacy: String, position: Int) {
        post.privacy = privacy
        val request = EditPostRequest(
            groupId = post.group?.groupId.orEmpty(),
            postId = post.postId.orEmpty(),
            privacy = privacy,
            topic = post.topicName.orEmpty(),
            content = post.content.orEmpty(),
            tagPeople = post.tagPeople ?: emptyList(),
        )
        context?.let { context ->
            mActionPostViewModel.editPost(
                context = context,
                editPostRequest = request,
                post = post,
                position = position,
                uri = null,
            )
        }
    }

    /**
     * This parameterless version lists every privacy option, but each choice only dismisses the
     * sheet and sends no request.
     */
    private fun showDialogEditPrivacy() {
        DialogOption<EditPrivacyOptions>()
            .addOptions(EditPrivacyOptions.values().map {
                BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes))
            })
            .build(childFragmentManager)
            .setOnOptionClick { dialog, _ -> dialog.dismiss() }
    }

    /**
     * isScrollToComment is true only for comment taps, and opens the detail screen already
     * scrolled to the comments. The position is recorded first so the row can be updated on
     * return.
     */
    private fun toPostDetail(post: PostModel, position: Int, isScrollToComment: Boolean = false) {
        mCurrentEditPostPosition = position
        PostDetailScreen.navigateFrom(this, post, isScrollToComment)
    }

    /**
     * The refresh spinner is stopped at once rather than when the result arrives, and the list
     * then reloads from page 1.
     */
    private fun initPullToRefresh() {
        mBinding?.apply {
            pullToRefreshGroup.setOnRefreshListener {
                pullToRefreshGroup.isRefreshing = false
                loadPostPage(1)
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. Each
     * LiveData result is passed to a base handler together with an action object that holds this
     * fragment.
     */
    private fun initObserve() {
        // handleResultLoadMore is given two actions: one to replace the list and one to append a
        // further page.
        mPostSearchViewModel.postLiveData.observe(viewLifecycleOwner) {
            handleResultLoadMore(it,
                onResetData = ResetPostsAction(this@TabSearchTopicToPost),
                onAddMoreData = AddMorePostsAction(this@TabSearchTopicToPost),
            )
        }

        // Like
        mActionPostViewModel.likePostLiveData.observe(viewLifecycleOwner) {
            // The like result is the only one that also gets an error action, ResetLikePostAction,
            // alongside the success action.
            handleResultMoreData(it,
                false,
                onSuccess = LikePostMamboAction(this@TabSearchTopicToPost),
                onHandleError = ResetLikePostAction(this@TabSearchTopicToPost),
            )
        }

        // Bookmark
        mActionPostViewModel.saveBookMarkLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it,
                onSuccess = BookmarkPostAction(this@TabSearchTopicToPost),
            )
        }

        // Repost
        mPostViewModel.repostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it,
                onSuccess = UpdateRepostAction(this@TabSearchTopicToPost),
            )
        }

        // Delete
        mPostViewModel.deletePostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it,
                onSuccess = RemovePostAction(this@TabSearchTopicToPost),
            )
        }
        // Hide post
        mPostViewModel.hidePostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it,
                onSuccess = HidePostAction(this@TabSearchTopicToPost),
            )
        }

        // Edit
        mPostViewModel.editPostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it,
                onSuccess = EditPostResultAction(this@TabSearchTopicToPost),
            )
        }
    }

    /**
     * For REPOST, a null post sends nothing, and a post without an id leaves the lambda early. A
     * missing group id becomes an empty string, and a missing topic falls back to the stockLabel
     * string. The content is always empty.
     */
    private fun showDialogRepost(post: PostModel? = null) {
        DialogOption<RepostOptions>()
            .addOptions(RepostOptions.values().map {
                BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes))
            })
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
                dialog.dismiss()
                // Check Dummy
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }
                when (option.type) {
                    RepostOptions.REPOST -> {
                        if (post != null) {
                            val request = RepostModelRequest(
                                postId = post.postId ?: return@setOnOptionClick,
                                groupId = post.group?.groupId ?: "",
                                content = "",
                                topic = post.topicName
                                    ?: getString(R.string.stockLabel),
                            )
                            this.mPostViewModel.sharePost(request)
                        }
                    }

                    // REPOST_WITH_COMMENT navigates even when post is null; the write screen then
                    // opens with no arguments.
                    RepostOptions.REPOST_WITH_COMMENT -> {
                        toWritePostScreen(post)
                    }

                    else -> Unit
                }
            }
    }

    /**
     * args is null when there is no post to repost, and navigateBottomWithAnim then receives a
     * null bundle.
     */
    private fun toWritePostScreen(repost: PostModel? = null) {
        val args = repost?.run {
            bundleOf(
                "ARG_MODEL_POST" to repost,
                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_REPOST.name,
            )
        }
        findNavController().navigateBottomWithAnim(R.id.toWritePostCommunity, args)
    }

    /**
     * Closes the delete-confirmation dialog if one was shown; if not, nothing happens.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * The share sheet is created with an empty user list and only the post.
     */
    private fun showShareBottomSheet(post: PostModel) {
        CustomShareBottomSheet
            .newInstance(users = listOf(), postModel = post)
            .show(childFragmentManager, CustomShareBottomSheet.toString())
    }

}
