/*
 * Shows one post with its comment thread and a composer for new comments and replies. navigateFrom
 * packs the post, its list position, the source screen name, a scroll flag and an optional comment
 * to focus into the arguments, and onCreate reads them back. loadData asks FollowViewModel for the
 * post detail and CommentViewModel for comment page 1. The observers registered in initObserve
 * bind each result to the view and pass changes to other screens through fragment results and
 * CommunityViewModel.setPostUpdated. Sending is guarded by isBlockPostComment, which is set before
 * postComment and cleared when the add-comment result arrives.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.PhotoPreviewAdapter
import com.fenlaza.pmobile3.adapter.PostDetailCommentAdapter
import com.fenlaza.pmobile3.adapter.SuggestionTagAdapter
import com.fenlaza.pmobile3.adapter.bindPost
import com.fenlaza.pmobile3.adapter.bindShare
import com.fenlaza.pmobile3.adapter.onResetSeeMore
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.CommentOptions
import com.fenlaza.pmobile3.constant.DataCapacityLimitParameter
import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.constant.NameScreen
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.PostStatus
import com.fenlaza.pmobile3.constant.RepostOptions
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.constant.TypeHidePost
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.TabFollowPostBinding
import com.fenlaza.pmobile3.extensions.appendHttp
import com.fenlaza.pmobile3.extensions.attachKeyboardListeners
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.drawableRightClick
import com.fenlaza.pmobile3.extensions.getNavigationBarHeight
import com.fenlaza.pmobile3.extensions.getWindowHeight
import com.fenlaza.pmobile3.extensions.hideKeyBoard
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setOneTimeClickListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.showKeyBoard
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.ImagePreviewModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.SuggestionTagModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.isSavedBookmark
import com.fenlaza.pmobile3.network.request.BookMarkRequest
import com.fenlaza.pmobile3.network.request.CommentPostRequest
import com.fenlaza.pmobile3.network.request.DeleteCommentRequest
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HideCommentRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.network.request.isSubComment
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.EditCommentOptionDialog
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addDeletePostOption
import com.fenlaza.pmobile3.ui.common.addEditPostOption
import com.fenlaza.pmobile3.ui.common.addEditPostPrivacyOption
import com.fenlaza.pmobile3.ui.common.addNotInterestedOption
import com.fenlaza.pmobile3.ui.common.addReportPostOption
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.CustomShareBottomSheet
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.imagepicker.ImagePicker
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.photo.PhotoScreen
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.styleSpans
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanAnnouncements
import com.fenlaza.pmobile3.viewmodels.discover.CommentViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The isViewCreated flag given to onViewInitialized tells a rebuilt view apart from a reused one,
 * so listeners and adapters are set up once while observers are registered on every call.
 */
class PostDetailScreen : BaseCacheFragment<TabFollowPostBinding>() {
    /**
     * Scoped to the activity, so every screen in that activity shares this instance and its
     * LiveData.
     */
    internal val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Scoped to nav_graph_dash_board, so list screens in that graph share this instance and can
     * see the same post, like and tag results.
     */
    internal val mFollowViewModel: FollowViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mCommentViewModel: CommentViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    /**
     * Set only in setupRcvComment, so it is null until then and every caller reaches it through a
     * safe call.
     */
    internal var mAdapterComment: PostDetailCommentAdapter? = null
    /**
     * Set from the arguments, then replaced by the detail response and by edit results. Like
     * state, comment count and latestComment are changed in place on this object before it is
     * rebound.
     */
    internal var mPost: PostModel? = null
    var mGroupName: String = ""
    var mAuthorUserName: String = ""
    /**
     * The caller's list index, or -1 when none was given. It is only forwarded to PhotoScreen and
     * to the hide-post request.
     */
    private var mPosition: Int = -1
    private var mEditPosition: Int = -1
    private var mPostPhotoAdapter: PhotoPreviewAdapter? = null
    var nameScreen: String? = null
    /**
     * Read lazily because arguments are only needed the first time setupRcvComment builds the
     * layout manager.
     */
    private val isScrollToComment: Boolean by lazy {
        arguments?.getBoolean(ARG_SCROLL_TO_COMMENT) ?: false
    }

    /**
     * Blocks a second send while one is in flight. The add-comment observer clears it on any
     * result, success or error.
     */
    private var isBlockPostComment = false
    /**
     * Holds at most one image, because the picker is single-choice and clears the list before
     * adding. clearPhotoPreview swaps in a new list instead of emptying this one.
     */
    private var mListImagePreview = mutableListOf<ImagePreviewModel>()
    /**
     * Local repost counter shown in the post item. handleViewRepost adds one per successful
     * repost, so 0 becomes 1 on the first.
     */
    var mTotalShareOld: Int? = 0
    /**
     * Only the last alert or confirm dialog is kept here, and that one is what
     * dismissDialogFromAppsFlyers closes.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * The last tag text handed to the debounced search. The runnable reads it when it fires, so
     * only the newest value is searched.
     */
    private var mTag: String = ""
    var suggestionTagAdapter: SuggestionTagAdapter? = null
    /**
     * Users already mentioned in the comment. Suggestions matching an id in this set are filtered
     * out, and an entry is removed when its tag is deleted from the editor.
     */
    val listPeopleTag: MutableSet<SuggestionTagModel> = mutableSetOf()
    /**
     * Tag type of the last search request. The runnable only queries users when it matches
     * TagType.PEOPLE.
     */
    private var mType: Char? = null
    /**
     * Comment being replied to. Its id becomes the parent commentId in the next
     * CommentPostRequest, and null means a top-level comment.
     */
    private var replyComment: CommentModel? = null
    /**
     * Comment passed in the arguments. After the first bind the composer is focused with it as the
     * reply target.
     */
    private var mComment: CommentModel? = null
    /**
     * Main-thread handler and runnable used together to debounce user-tag searches (see
     * onSearchSuggestion).
     */
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        if (mType == TagType.PEOPLE.value) {
            mFollowViewModel.getTagUser(mTag)
        }
    }
    /**
     * Makes the delayed composer focus in bindPostData happen only on the first successful bind of
     * this fragment instance.
     */
    var mIsFistTime = true
    /**
     * Snapshot of top-level plus sub-comment count, taken by setTotalCommentBegin.
     * updatePostCommentDelete compares against it to find out how many comments disappeared.
     */
    private var mTotalCommentBegin: Long = 0L
    /**
     * Set in onStop so onStart knows the keyboard listener was detached and may need to be
     * attached again.
     */
    private var isKeyboardListenerStopped = false

    val postId: String?
        get() = mPost?.postId

    /**
     * Arguments are read here, before the view exists, so mPost is ready when setupRcvComment and
     * loadData run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPost = it.getParcelable(ARG_POST)
            mPosition = it.getInt(ARG_POSITION, -1)
            nameScreen = it.getString(ARG_NAME_SCREEN)
            mComment = it.getParcelable(ARG_COMMENT)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TabFollowPostBinding {
        //Prevent changing status bar color when show keyboard
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The binding is not attached to the container; the fragment framework adds the returned
        // root itself.
        return TabFollowPostBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // One-time setup for a newly created view. The send button starts disabled until text or
        // an image is present.
        if (!isViewCreated) {
            attachNoDataKeyboardListener()
            setupRcvComment()
            setRcvPhotoPreview()
            initListener()
            initRefreshListener()
            checkEnableButton(false)
        }
        // Observers are tied to viewLifecycleOwner, so they must be registered again each time the
        // view is initialized.
        initObserve()
        initFragmentListener()
        // Adds a length-limiting watcher. It runs next to the enable-button watcher added in
        // initListener.
        setLimitTextComment()
        // Does nothing when no comment came in the arguments. Otherwise the composer is focused on
        // that comment after 500 ms.
        handleFocusComment(comment = mComment)

    }

    private fun handleFocusComment(timeWait: Long? = 500, comment: CommentModel? = null) {
        // Both values must be non-null. With timeWait at its default of 500, focus is scheduled
        // through FollowViewModel.delay.
        comment?.let { timeWait?.let { mFollowViewModel.delay(timeWait) { focusOnPostComment(comment) } } }
    }

    internal fun showShimmerLoading(isShow: Boolean) {
        // Posts to the main dispatcher, so it can be called from the view model's loading
        // callbacks on any thread. Each call makes a new scope that is not tied to the fragment
        // lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.layoutShimmer?.root?.setShowShimmer(isShow)
        }
    }

    private fun setLimitTextComment() {
        mBinding?.edtPostComment?.let { editText ->
            val limit = DataCapacityLimitParameter.NUM_LIMIT_TEXT_COMMENT_POST.value
            // Cuts pasted or typed text back to the limit after each edit.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Trim input that goes over the comment length limit
                    if (s != null && s.length > limit) {
                        // With a limit of L and text of L+5 characters, the last 5 are deleted.
                        // This edit fires the watcher again, but then the length equals L and
                        // nothing more happens.
                        s.delete(limit, s.length)
                    }
                }
            })
        }
    }

    private fun initFragmentListener() {
        // Result from the write-post screen after an edit. If the bundle has no post,
        // bindPostData(null) shows the post-not-found dialog.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_EDIT_POST_SUCCESS",
            viewLifecycleOwner
        ) { _, bundle ->
            val editedPost = bundle.getParcelable<PostModel>("BUNDLE_ARG_POST")
            editedPost?.let { mPost = it }
            bindPostData(editedPost)
        }

        // Sent after a repost with a comment. Only the local counter and icon are updated; the
        // post is not reloaded.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_POST_DETAIL_AFTER_REPOST",
            viewLifecycleOwner
        ) { _, _ ->
            handleViewRepost()

        }
    }

    internal fun handleViewRepost() {
        // Adds one to the local counter: with 4, the label shows 5, the repost icon switches to
        // the highlighted drawable and the count takes the highlight color.
        mTotalShareOld = mTotalShareOld?.plus(1)
        mBinding?.itemFollow?.apply {
            tvNumRepost.text = mTotalShareOld.toString()
            imgRepost.setImageResource(R.drawable.ic_report_blue)
            imgRepost.isActivated = false
            tvNumRepost.setTextColor(
                ContextCompat.getColor(
                    tvNumRepost.context,
                    R.color.colorHighLight
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the window's soft-input mode back to the extension's default, undoing the
        // adjust-resize set in onCreateBinding.
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar()

    }

    override fun onStart() {
        super.onStart()
        // The listener is attached again only if it was detached by onStop and the list is still
        // empty. With comments present, checkShowNoComment keeps it detached.
        if (isKeyboardListenerStopped && mAdapterComment?.isNoData() == true) {
            attachNoDataKeyboardListener()
        }
        // Cleared on every start so the next stop can record a fresh detach.
        isKeyboardListenerStopped = false
    }

    private fun attachNoDataKeyboardListener() {
        // Each keyboard height change resizes the empty-comment placeholder so it fills the space
        // left above the keyboard.
        mBinding?.rootTabFollowPost?.attachKeyboardListeners(
            activity?.getNavigationBarHeight(),
            { _, keyboardHeight ->
                this.setUpNodataLayout(keyboardHeight)
            }
        )
    }

    override fun onStop() {
        super.onStop()
        isKeyboardListenerStopped = true
        mBinding?.apply {
            edtPostComment.hideKeyBoard()
            // Detaches the keyboard listener by passing null callbacks and false, and hides the
            // keyboard so it does not stay up on the next screen.
            rootTabFollowPost.attachKeyboardListeners(null, null, false)
        }
    }

    override fun loadData() {
        // Called from the base class, pull-to-refresh and block-user changes. Without a postId
        // nothing is requested.
        super.loadData()
        val followViewModel = mFollowViewModel
        val postId = mPost?.postId ?: return
        val groupId = mPost?.group?.groupId ?: ""
        // The loading callback drives the shimmer. A missing group is sent as an empty groupId.
        followViewModel.getPostDetail(PostDetailRequest(postId, groupId)) { isShow ->
            this.showShimmerLoading(isShow)
        }
        // Always starts again at page 1. The comment observer resets the adapter when it receives
        // a reset.
        this.loadCommentPage(1)
    }

    private fun setupRcvComment() {
        context?.let { ctx ->
            val manager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            // When opened to show comments, the list is laid out from its bottom so the newest
            // entries are in view.
            if (isScrollToComment) manager.stackFromEnd = true
            val cqStationId =
                context?.let { PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "") }
            // Compares the post author with the user id stored in preferences. The adapter gets
            // this to mark the post owner's view of the thread.
            val isPostMine = mPost?.author?.userId?.equals(cqStationId) == true
            mAdapterComment = PostDetailCommentAdapter(
                isPostMine,
                manager,
                mBinding?.nsvFollowPost
            ).apply {
                onClickComment = { typeClick, comment, subComment, position, positionSubComment, isAuthor ->
                    onCommentClick(
                        typeClick,
                        comment,
                        subComment,
                        position,
                        positionSubComment,
                        isAuthor
                    )
                }
                // The adapter reports the last page it has loaded, so the request asks for the one
                // after it.
                setOnLoadMore { page ->
                    loadCommentPage(page + 1)
                }
                // appendHttp may return null for the tapped text, and in that case nothing opens.
                // Otherwise the support screen gets the link with an empty title.
                onClickLink = { url ->
                    val link = url.appendHttp()
                    if (link != null) {
                        findNavController().navigateWithAnim(
                            R.id.supportScreen,
                            bundleOf("KEY_TITLE_AND_URL" to arrayListOf(link, ""))
                        )
                    }
                }
                onClickTag = { linkType, matchedText, content ->
                    mainActivity?.handleHyperlinkClick(
                        linkType,
                        matchedText,
                        content,
                        this@PostDetailScreen,
                        TIME_DELAY
                    )
                }
                // Opens the photo viewer at index 0 with whatever image list the adapter passes.
                onClickImage = {
                    PhotoScreen.navigateFrom(
                        this@PostDetailScreen,
                        0,
                        it
                    )
                }
            }

            mBinding?.rcvComment?.apply {
                layoutManager = manager
                itemAnimator = ReuseItemAnimator()
                // The scroll listener drives paging through setOnLoadMore. It must be added to the
                // same RecyclerView that shows the adapter.
                mAdapterComment?.let { addOnScrollListener(it.scrollListener) }
                // The RecyclerView gets whatever attachLoading returns, not mAdapterComment
                // directly.
                this.adapter = mAdapterComment?.attachLoading()
            }
        }
        // Starts empty. tagUserObserver replaces it with a new adapter on every search result.
        suggestionTagAdapter = context?.let { SuggestionTagAdapter(it, arrayListOf()) }
    }

    private fun setRcvPhotoPreview() {
        mPostPhotoAdapter = PhotoPreviewAdapter().apply {
            // Deleting the preview image clears the whole list, which always holds one image at
            // most.
            onClickDeleteImagePreview = {
                clearPhotoPreview()
            }
        }
        mBinding?.rvImagePreview?.apply {
            layoutManager =
                LinearLayoutManager(mBinding?.rvImagePreview?.context, RecyclerView.HORIZONTAL, false)
            adapter = mPostPhotoAdapter
        }
    }

    private fun initListener() {
        mBinding?.apply {
            imageBack.setOnClickListener {
                onBackPress()
            }
            spCommentOptions.setOnClickListener {
                showDialogRecent()
            }
            // Checks run in order: a send already in flight is dropped, dummy accounts get the
            // register prompt, and only then is content checked.
            btnSendComment.setOneTimeClickListener {
                if (isBlockPostComment) return@setOneTimeClickListener
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                } else {
                    val isContentEmpty = edtPostComment.text.isNullOrBlank()
                    // Blank text with one picked image still sends, which allows an image-only
                    // comment.
                    if (!isContentEmpty || mListImagePreview.isNotEmpty()) {
                        isBlockPostComment = true
                        postComment()
                    }
                }
            }

            edtPostComment.drawableRightClick {
                showImagePicker()
            }
            edtPostComment.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enabled when the text has any non-blank character or an image is attached.
                    // Typing "   " with no image keeps the button disabled.
                    val isEnable = String(s.toString().toCharArray()).isNotBlank()
                            || mListImagePreview.isNotEmpty()
                    checkEnableButton(isEnable)
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })
            edtPostComment.setDropDownBackgroundResource(R.drawable.bg_suggestion_tag)
            // Searches start at three characters of tag text for people tags. A two-character tag
            // makes no request.
            edtPostComment.setCallBackLoadSuggestion { type, tag ->
                if (type == TagType.PEOPLE.value && tag.length >= 3) {
                    onSearchSuggestion(type, tag)
                }
            }
            // Keeps listPeopleTag in step with the editor when the user deletes a mention.
            edtPostComment.mRemoveTagCallback = { tag -> removeTagSelected(tag) }
        }

    }

    private fun initRefreshListener() {
        mBinding?.refreshFollowPost?.apply {
            // The refresh spinner is stopped at once; loadData's shimmer shows progress instead.
            setOnRefreshListener {
                isRefreshing = false
                loadData()
            }
        }
    }

    private fun removeTagSelected(tag: String) {
        // Removes the first mention whose tagName matches. Other mentions with the same name stay.
        listPeopleTag.find { it.tagName == tag }?.let { listPeopleTag.remove(it) }
    }

    private fun onSearchSuggestion(type: Char, tag: String) {
        mType = type
        mTag = tag
        // Debounce: each call cancels the pending search and schedules a new one. Typing "abc" and
        // then "abcd" within 500 ms sends only "abcd".
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500) // Delay for 500 ms
    }

    private fun initObserve() {
        initEditPostObserve()
        initFollowPostObserve()

        // Successful share requests only show a toast. The counter is not touched here.
        mFollowViewModel.repostLiveData.observe(viewLifecycleOwner) { resource ->
            handleResult(resource) {
                repostWrite()
            }
        }

        // On a reset the list is cleared and the empty state is rechecked. Loaded pages are
        // appended by AddCommentsHandler.
        mCommentViewModel.mCommentListLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultLoadMore(resource, false, false, onResetData = {
                mAdapterComment?.resetItems()
                checkShowNoComment()
            }, onAddMoreData = AddCommentsHandler(this))
        }

        mCommentViewModel.mAddCommentLiveData.observe(viewLifecycleOwner) { resource ->
            isBlockPostComment = false
            handleResultMoreData(resource, onSuccess = CommentSubmittedHandler(this))
        }

        // On error, resetPostLike flips mPost.isLiked and rebinds, undoing the optimistic like
        // shown by onPostClick.
        mFollowViewModel.likePostLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(resource, isShowProgress = false, onHandleError = { _, _ ->
                resetPostLike(mPost?.isLiked == true)
                false
            }, onSuccess = LikePostSuccessHandler(this))
        }

        // A failed comment like goes to LikeCommentErrorHandler. On success the updated mPost is
        // sent to list screens.
        mFollowViewModel.likeCommentLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(resource, isShowProgress = false, onHandleError = LikeCommentErrorHandler(this)) { _, _ ->
                reloadPostList()
            }
        }

        mFollowViewModel.saveBookMarkLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(resource, onSuccess = BookmarkHandler(this))
        }
        tagUserObserver()
        hideDataObserve()
        // After DeleteCommentHandler updates the list, the empty-comment state is checked again.
        mCommentViewModel.mDeleteCommentSuccessLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(resource) { response, ids ->
                DeleteCommentHandler(this)(response, ids)
                checkShowNoComment()
            }
        }
        // Result from the edit-comment screen. The adapter replaces the matching comment with the
        // edited one.
        activity?.supportFragmentManager
            ?.setFragmentResultListener(REQUEST_KEY_UPDATE, viewLifecycleOwner) { _, bundle ->
                val commentModel = bundle.getParcelable<CommentModel?>(BUNDLE_UPDATE_COMMENT)
                mAdapterComment?.updateComment(commentModel)
            }
        // Seeds the shared comment total from this post before any delete adjusts it.
        mCommentViewModel.mTotalCommentLiveData.value = mPost?.totalComment ?: 0

        // Any change to the blocked user id reloads the post and comments so the blocked user's
        // content is refreshed.
        mCommunityViewModel.mBLockedUserId.observe(viewLifecycleOwner) {
            loadData()
        }
        mainActivity?.navigateToCounterDetailBonds(this@PostDetailScreen)
    }

    private fun initEditPostObserve() {
        // A successful edit through FollowViewModel.editPost only tells other screens. The view
        // was already updated by the caller.
        mFollowViewModel.editPostLiveData.observe(viewLifecycleOwner) { resource ->
            handleResult(resource) {
                notifyPostChanged()
            }
        }

        // Privacy edits rebind the post with the privacy value already written into mPost, then
        // tell other screens.
        mFollowViewModel.editPostPrivacyLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(resource) { _, _ ->
                mPost?.let { bindPost(it) }
                notifyPostChanged()
            }
        }
    }

    private fun initFollowPostObserve() {
        // An error shows the post-not-found dialog through bindPostData(null). A success replaces
        // mPost before binding.
        mFollowViewModel.postDetailLiveData.observe(viewLifecycleOwner) { resource ->
            handleResult(resource, isShowProgress = false, onHandleError = {
                bindPostData(null)
                false
            }) { post ->
                mPost = post?.data
                bindPostData(post?.data)
            }
        }

        // After hiding, other screens are told and this screen closes, since the post should no
        // longer show.
        mFollowViewModel.hidePostLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(resource) { _, _ ->
                notifyPostChanged()
                onBackPress()
            }
        }

    }

    fun setTotalCommentBegin() {
        // Counts top-level comments plus all sub-comments. Three comments with 2, 0 and 1 replies
        // give 6.
        mAdapterComment?.let { adapter ->
            mTotalCommentBegin =
                (adapter.getListComment().size + adapter.getListComment().flatMap { it.subComments ?: arrayListOf() }.size).toLong()
        }
    }

    internal fun gotoGroupDetailIfNeed() {
        // Only posts that belong to a group navigate. Otherwise nothing happens.
        mPost?.group?.let { group ->
            findNavController().navigateWithAnim(
                R.id.fragmentScreenInGroup,
                bundleOf("ARG_GROUP_ID" to group.groupId)
            )
        }
    }

    private fun tagUserObserver() {
        // Each result becomes people-tag suggestions. Users already in listPeopleTag are dropped,
        // and a new adapter is set on the composer.
        mFollowViewModel.tagUserLiveData.observe(viewLifecycleOwner) { resource ->
            handleSuccessResult(resource) { tags ->
                val suggestions = tags?.data?.response?.map {
                    SuggestionTagModel(TagType.PEOPLE.value, it.userId, it.displayName, it.avatar, it.categoryCd)
                }?.filterNot { isMentioned(it.id) } ?: listOf()
                suggestionTagAdapter = context?.let { SuggestionTagAdapter(it, suggestions) }
                suggestionTagAdapter?.let { mBinding?.edtPostComment?.setAdapter(it) }
            }
        }
    }

    internal fun isMentioned(mentionId: String?): Boolean {
        // Matches by user id. A null id matches an entry whose id is null.
        return listPeopleTag.find { it.id == mentionId } != null
    }

    internal fun sendAppsflyerEvent(commentId: String?) {
        // Both events carry the comment id under the key post_id. A null id is sent as an empty
        // string.
        val params = hashMapOf<String, Any>("post_id" to (commentId ?: ""))
        AppsflyerManager.sendEvent(context, "community_post_comment", params)
        AppsflyerManager.sendEvent(context, "freemium_community_post_comment", params)
    }

    internal fun checkShowNoComment() {
        // Shows the placeholder when the adapter has no comments. Otherwise it shows the list and
        // detaches the keyboard listener, which only sizes the placeholder.
        if (mAdapterComment?.isNoData() == true) {
            mBinding?.apply {
                llNoComment.visibility = View.VISIBLE
                rcvComment.visibility = View.GONE
            }
        } else {
            mBinding?.apply {
                rcvComment.visibility = View.VISIBLE
                llNoComment.visibility = View.GONE
                rootTabFollowPost.attachKeyboardListeners(null, null, false)
            }
        }
    }

    // Stretches the empty-comment placeholder over the height left below the post and input bar
    fun setUpNodataLayout(keyboardHeight: Int) {
        // The window height comes from the activity. Without it no height is set.
        val windowHeight = activity?.getWindowHeight()
        var btnBackHeight = 0
        var itemFollowHeight = 0
        var ctCommentsHeight = 0
        var layoutPostCommentHeight = 0
        mBinding?.apply {
            // doOnLayout runs at once for views already laid out, or after their next layout. A
            // view not yet laid out still counts as 0 when the sum below runs.
            btnBack.doOnLayout { btnBackHeight = it.measuredHeight }
            itemFollow.root.doOnLayout { itemFollowHeight = it.measuredHeight }
            ctComments.doOnLayout { ctCommentsHeight = it.measuredHeight }
            // The sum is taken in the input bar's callback, so it uses whichever heights have been
            // captured by then.
            layoutPostComment.doOnLayout {
                layoutPostCommentHeight = it.measuredHeight
                windowHeight?.let { height ->
                    llNoComment.layoutParams.height = height -
                            (btnBackHeight + itemFollowHeight + ctCommentsHeight + layoutPostCommentHeight + keyboardHeight)
                    llNoComment.requestLayout()
                }
            }
        }
    }

    /**
     * Only page 1 shows the full-screen shimmer. Later pages rely on the adapter's loading row.
     */
    private fun loadCommentPage(page: Int) {
        val mCommentVm = mCommentViewModel
        val postId = mPost?.postId ?: return
        val groupId = mPost?.group?.groupId ?: ""
        mCommentVm.getPostComments(page, postId, groupId) { isLoading ->
            if (page == 1) showShimmerLoading(isLoading)
        }
    }

    internal fun bindPostData(post: PostModel?) {
        // A null post means the detail failed to load or the edit result was empty. The dialog's
        // button closes the screen.
        if (post == null) {
            dialogGlobal = context?.showAlertDialog(
                getString(R.string.postIsNotExistLabel),
                getString(R.string.backLabel)
            ) {
                onBackPress()
            }
            return
        }
        bindPost(post)
        // The shared post is drawn unless its share status is REMOVED.
        if (post.share?.status != PostStatus.REMOVED.status) {
            bindShare(post)
        }

        // On the first bind the composer gets focus and the keyboard after one second, even when
        // mComment is null. In that case no reply banner is shown.
        if (mIsFistTime) {
            mIsFistTime = false
            mCommentViewModel.delay(1000) {
                focusOnPostComment(mComment)
            }
        }
    }

    private fun bindPost(
        post: PostModel,
        isNeedUpdateLike: Boolean = false
    ) {
        // Publishing the post through isChangeData lets other observers of the shared
        // FollowViewModel see the bound state.
        mFollowViewModel.isChangeData.value = post
        // Collapses the see-more text before rebinding, so new content starts folded.
        mBinding?.itemFollow?.onResetSeeMore()
        // The comment count comes from mPost, not from the post argument. Both are the same object
        // except when an edit or detail result is being bound.
        mBinding?.itemFollow?.bindPost(
            totalComment = mPost?.totalComment ?: 0,
            post = post,
            checkScreenNameGroup = !post.group?.groupName.isNullOrEmpty(),
            onClickTag = { linkType, matchedText, content ->
                mainActivity?.handleHyperlinkClick(
                    linkType,
                    matchedText,
                    content,
                    this@PostDetailScreen,
                    TIME_DELAY
                )
            },
            onClickPost = { type, clickedPost ->
                onPostClick(type, clickedPost)
            },
            activity = activity,
            isNeedUpdateLikePost = isNeedUpdateLike,
            onClickImageDetail = { clickPost, position ->
                val resourcesPost = clickPost.resources?.map { it.url ?: "" } ?: listOf()
                PhotoScreen.navigateFrom(
                    this@PostDetailScreen,
                    position,
                    resourcesPost,
                    mPosition,
                    clickPost
                )
            }
        )
    }

    private fun bindShare(post: PostModel) {
        // Tapping the shared post opens another detail screen for it.
        mBinding?.itemFollow?.iclShare?.bindShare(post.share) { _, share ->
            PostDetailScreen.navigateFrom(this, share)
        }
    }

    private fun onPostClick(
        typeClick: TypeOfClickFollow,
        post: PostModel
    ) {
        when (typeClick) {
            TypeOfClickFollow.VIEW_USER -> {
                // Profile and group navigation go through the parent fragment's nav controller,
                // unlike comment profile taps.
                parentFragment?.findNavController()
                    ?.navigateWithAnim(
                        R.id.toAccountInfoScreen,
                        bundleOf(
                            "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                            "ARG_CQ_USER_ID" to post.author?.userId
                        )
                    )
            }

            TypeOfClickFollow.VIEW_GROUP_DETAIL -> {
                parentFragment?.findNavController()
                    ?.navigateWithAnim(
                        R.id.toShowInGroup, bundleOf(
                            "ARG_GROUP_ID" to post.group?.groupId
                        )
                    )
            }

            TypeOfClickFollow.VIEW_MENU -> {
                // The owner menu is shown when the post author matches the stored user id, and the
                // other-user menu when it does not.
                context?.let { ctx ->
                    val isUserCreatedPost = post.author?.userId.equals(
                        PrefUtil.getInstance(ctx).getValue("KEY_CQ_STATION_ID", "")
                    )
                    if (isUserCreatedPost) {
                        showMenuUserCreatedPost(post, !post.group?.groupId.isNullOrBlank())
                    } else {
                        showPostMenu(post, mPosition)
                    }
                }
            }

            TypeOfClickFollow.VIEW_COMMENT -> focusOnPostComment()
            TypeOfClickFollow.CLICK_LIKE_POST -> {
                // Dummy accounts get the register prompt and no like is sent or shown.
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return
                }

                // mPost is rebound with the like update flag, while the request uses the tapped
                // post's ids.
                mPost?.let {
                    bindPost(it, true)
                }
                mFollowViewModel.like(
                    LikeRequest.likePost(
                        post.postId ?: "",
                        post.group?.groupId ?: ""
                    )
                )
            }
            TypeOfClickFollow.CLICK_UNLIKE_POST -> {
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return
                }
                mPost?.let {
                    bindPost(it, true)
                }
                mFollowViewModel.like(
                    LikeRequest.unlikePost(
                        post.postId ?: "",
                        post.group?.groupId ?: ""
                    )
                )
            }

            TypeOfClickFollow.CLICK_REPOST -> {
                showDialogRepost(post)
            }

            TypeOfClickFollow.VIEW_SHARE -> {
                // Opening the share sheet also submits a Mambo share event with the group and
                // author names, or empty strings when absent.
                showShareBottomSheet(post)
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.SHARE_POST_TO_EXTERNAL.verb,
                        groupName = post.group?.groupName ?: "",
                        authorUserName = (post.author?.displayName) ?: ""
                    )
                )
            }

            TypeOfClickFollow.VIEW_POST -> {
                val resourcesPost = post.resources?.map { it.url ?: "" } ?: listOf()
                // Posts without resources do not open the photo viewer.
                if (resourcesPost.isEmpty()) return
                PhotoScreen.navigateFrom(
                    this@PostDetailScreen,
                    0,
                    resourcesPost,
                    mPosition,
                    post
                )
            }
            else -> Unit
        }
    }

    private fun showMenuUserCreatedPost(post: PostModel, isPostInGroup: Boolean) {
        // Owner menu: bookmark, edit, delete and privacy. Privacy is offered only according to
        // isPostInGroup.
        context?.let { ctx ->
            DialogOption<PostMoreOption>()
                .addBookmarkOption(ctx, post)
                .addEditPostOption(ctx)
                .addDeletePostOption(ctx)
                .addEditPostPrivacyOption(ctx, isPostInGroup)
                .build(childFragmentManager)
                .setOnOptionClick { dialog, option ->
                    if (mCommunityViewModel.checkAccountDummy()) {
                        // The dialog stays open here because this return skips dialog.dismiss at
                        // the end.
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (option.type) {
                        PostMoreOption.BOOKMARK -> bookmarkPost(post)
                        PostMoreOption.EDIT_POST -> {
                            mEditPosition = 0
                            // Group posts and timeline posts open the write screen in different
                            // edit modes. The edit result comes back through
                            // KEY_EDIT_POST_SUCCESS.
                            val bundle = bundleOf(
                                "ARG_MODEL_POST" to post,
                                "ARG_TYPE_WRITE_POST" to if (isPostInGroup) TypeOfWritePost.EDIT_POST_GROUP.name
                                else TypeOfWritePost.EDIT_POST_DETAIL_POST.name
                            )
                            findNavController().navigateWithAnim(R.id.toWritePostCommunity, bundle)
                        }
                        PostMoreOption.DELETE_POST -> {
                            // After confirming, this screen sends no delete request. It passes the
                            // post to listeners under BUNDLE_DELETE_POST_DETAIL and closes.
                            dialogGlobal = context?.showDialogCommonTwoOption(
                                getString(R.string.deletePostLabel),
                                getString(R.string.deletePostContent),
                                getString(R.string.cancelString),
                                getString(R.string.deleteLabel)
                            ) {
                                activity?.supportFragmentManager?.setFragmentResult(
                                    BUNDLE_DELETE_POST_DETAIL,
                                    bundleOf(BUNDLE_DELETE_POST_DETAIL to post)
                                )
                                onBackPress()
                            }
                        }
                        PostMoreOption.EDIT_POST_PRIVACY -> {
                            // Privacy can be changed only for posts outside a group.
                            if (post.group?.groupId.isNullOrEmpty()) {
                                showDialogEditPrivacy(post, 0)
                            }
                        }
                        else -> Unit
                    }
                    dialog.dismiss()
                }
        }
    }

    private fun showDialogEditPrivacy(post: PostModel, position: Int) {
        // Lists every EditPrivacyOptions value. The second argument is built from the post's
        // current privacy.
        DialogOption<EditPrivacyOptions>()
            .addOptions(EditPrivacyOptions.values().map {
                BottomSheetOptionModel(
                    it,
                    it.drawableRes,
                    getString(it.stringRes)
                )
            }, context?.let { EditPrivacyOptions.getStringPrivacyEditPost(post.privacy, it) })
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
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
                        editPrivacyPost(
                            post,
                            EditPrivacyOptions.ONLY_ME.privacyPost,
                            position
                        )
                    }

                    else -> {}
                }
                dialog.dismiss()
            }
    }

    private fun editPrivacyPost(post: PostModel, privacy: String, position: Int) {
        // Writes the new privacy into the post before the request is sent, so a rebind shows it
        // right away.
        post.privacy = privacy
        context?.let { context ->
            mFollowViewModel.editPost(context,
                EditPostRequest(
                    groupId = post.group?.groupId ?: "",
                    postId = post.postId ?: "",
                    privacy = privacy,
                    topic = post.topicName ?: "",
                    tagPeople = post.tagPeople ?: listOf(),
                    content = post.content
                ), post, position, null)
        }
    }

    /**
     * Single entry point for every tap the comment adapter reports. Position arguments come
     * straight from the adapter.
     */
    private fun onCommentClick(
        typeClick: TypeOfClickFollow,
        comment: CommentModel,
        subComment: CommentModel?,
        positionComment: Int,
        positionSubComment: Int,
        isAuthor: Boolean = false,
    ) {
        when (typeClick) {
            TypeOfClickFollow.CLICK_EDIT_COMMENT -> showEditBottomDialog(
                comment,
                subComment,
                isAuthor
            )

            // Waits 500 ms before focusing so the keyboard opens after the tap settles, then marks
            // this comment as the reply target.
            TypeOfClickFollow.VIEW_COMMENT -> mFollowViewModel.delay(500) {
                focusOnPostComment(replyComment = comment)
            }

            TypeOfClickFollow.VIEW_USER -> findNavController().navigateWithAnim(
                R.id.toAccountInfoScreen,
                bundleOf(
                    "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                    "ARG_CQ_USER_ID" to if (subComment != null) subComment.author?.userId
                    else comment.author?.userId
                )
            )

            TypeOfClickFollow.SHOW_ALL_COMMENT -> {
                // Expands replies only when they are hidden and there are more than one. With a
                // single sub-comment the tap does nothing.
                if (!comment.isShowSubComment && !comment.subComments.isNullOrEmpty() && (comment.subComments?.size
                        ?: 0) > 1
                ) {
                    mAdapterComment?.showSubComments(positionComment)
                }
            }

            TypeOfClickFollow.CLICK_LIKE_COMMENT -> {
                onClickLike(positionComment, comment, subComment)
            }
            TypeOfClickFollow.CLICK_UNLIKE_COMMENT -> {
                onClickUnlike(positionComment, comment, subComment)
            }

            TypeOfClickFollow.CLICK_LIKE_SUB_COMMENT -> {
                onClickLike(positionComment, comment, subComment, positionSubComment)
            }
            TypeOfClickFollow.CLICK_UNLIKE_SUB_COMMENT -> {
                onClickUnlike(positionComment, comment, subComment, positionSubComment)
            }
            else -> {}
        }
    }

    /**
     * Updates the adapter first, then sends the request. A sub-comment index of -1 means the
     * top-level comment was tapped.
     */
    private fun onClickLike(
        positionComment: Int,
        comment: CommentModel,
        subComment: CommentModel?,
        positionSubComment: Int = -1
    ) {
        if (mCommunityViewModel.checkAccountDummy()) {
            showDialogWarningRegister()
            return
        }
        if (positionSubComment != -1) {
            mAdapterComment?.onUpdateLikeComment(positionComment, positionSubComment)
        } else {
            mAdapterComment?.onUpdateLikeComment(positionComment)
        }
        // The request carries the top-level comment id, the sub-comment id when present, and the
        // adapter position.
        mFollowViewModel.like(
            LikeRequest.likeComment(
                mPost?.postId ?: "",
                mPost?.group?.groupId ?: "",
                comment.id,
                subComment?.id,
                positionComment
            )
        )
    }

    private fun onClickUnlike(
        positionComment: Int,
        comment: CommentModel,
        subComment: CommentModel?,
        positionSubComment: Int = -1
    ) {
        if (mCommunityViewModel.checkAccountDummy()) {
            showDialogWarningRegister()
            return
        }
        // Unlike always passes positionSubComment, which is -1 for a top-level comment.
        mAdapterComment?.onUpdateLikeComment(positionComment, positionSubComment)
        mFollowViewModel.like(
            LikeRequest.unlikeComment(
                mPost?.postId ?: "",
                mPost?.group?.groupId ?: "",
                comment.id,
                subComment?.id,
                positionComment
            )
        )
    }

    /**
     * Builds the action callbacks for the comment options dialog. The dialog gets the author id so
     * it can decide which actions to offer.
     */
    private fun showEditBottomDialog(
        comment: CommentModel,
        subComment: CommentModel?,
        isAuthor: Boolean,
    ) {
        // Delete runs only after the user confirms.
        val onClickDelete: () -> Unit = {
            dialogGlobal = context?.showDialogCommonTwoOption(
                getString(R.string.deleteCommentLabel),
                getString(R.string.areYouSureYouWantToDeleteThisComment),
                getString(R.string.cancelString),
                getString(R.string.deleteLabel)
            ) {
                deleteComment(comment, subComment)
            }
        }
        // The edit screen gets the comment, its sub-comment and the post and group ids. The result
        // returns through REQUEST_KEY_UPDATE.
        val onClickEdit: () -> Unit = {
            findNavController().navigateWithAnim(
                R.id.toEditCommentScreen,
                bundleOf(
                    "KEY_PUT_COMMENT_EDIT" to comment,
                    "KEY_PUT_POST_ID" to mPost?.postId,
                    "KEY_PUT_GROUP_ID" to mPost?.group?.groupId,
                    "KEY_PUT_SUB_COMMENT_EDIT" to subComment
                )
            )
        }
        // Only possible while mPost is set. It opens the report screen in comment mode.
        val onClickReportComment: () -> Unit = {
            mPost?.let { reportComment(comment, subComment, it, true) }
        }
        val onClickHideComment: () -> Unit = {
            if (mCommunityViewModel.checkAccountDummy()) {
                showDialogWarningRegister()
            } else {
                dialogGlobal = context?.showDialogCommonTwoOption(
                    getString(R.string.tittleHideCommentLabel),
                    getString(R.string.messageHideCommentLabel),
                    getString(R.string.cancelString),
                    getString(R.string.hideLabel)
                ) {
                    hideComment(comment, subComment)
                }
            }
        }
        // Author of the sub-comment when one was tapped, otherwise of the top-level comment.
        val authorId = if (subComment != null) subComment.author?.userId else comment.author?.userId
        EditCommentOptionDialog(
            onClickDelete,
            onClickEdit,
            onClickReportComment,
            onClickHideComment,
            authorId,
            isAuthor
        )
            .show(childFragmentManager, "")
    }

    internal fun deleteComment(comment: CommentModel, subComment: CommentModel?) {
        // No request is made without a postId. The request holds the top-level comment id, and the
        // sub-comment id is passed on its own.
        val postId = mPost?.postId ?: return
        val deleteCommentRequest = DeleteCommentRequest(
            mPost?.group?.groupId ?: "",
            postId,
            comment.id ?: ""
        )
        mCommentViewModel.deleteComment(deleteCommentRequest, subComment?.id)
    }

    internal fun hideComment(comment: CommentModel, subComment: CommentModel?) {
        // The return inside the argument list leaves the whole method when mPost has no postId.
        val hideCommentRequest = HideCommentRequest(
            mPost?.postId ?: return,
            TYPE_HIDE_COMMENT,
            mPost?.group?.groupId ?: "",
            comment.id ?: "",
            subComment?.id
        )
        mCommentViewModel.hideComment(hideCommentRequest)
    }

    private fun hideDataObserve() {
        // After hiding, the comment count and post are updated, and the empty state is checked.
        mCommentViewModel.hideCommentLiveData.observe(viewLifecycleOwner) { resource ->
            handleResultMoreData(resource) { _, _ ->
                updatePostCommentDelete()
                checkShowNoComment()
            }
        }
    }

    internal fun resetPostLike(isLiked: Boolean) {
        // Sets the stored like flag to the opposite of the value passed, then rebinds. Passing
        // true leaves the post unliked.
        mPost?.isLiked = !isLiked
        mPost?.let { bindPost(it) }
    }

    private fun focusOnPostComment(replyComment: CommentModel? = null) {
        // Focus is set now, while the keyboard opens 500 ms later through a separate handler.
        mBinding?.edtPostComment?.requestFocus()
        showUserReplyTo(replyComment)
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding?.edtPostComment?.showKeyBoard()
        }, 500)
    }

    private fun showUserReplyTo(replyComment: CommentModel? = null) {
        // Passing null clears the reply target and hides the banner. The text is rebuilt either
        // way.
        this.replyComment = replyComment
        mBinding?.layoutReplyComment?.visibility = if (replyComment == null) View.GONE
        else View.VISIBLE

        // Banner text is the reply label, the author name (empty when null) and a cancel link,
        // separated by spaces. Only the cancel link runs an action.
        context?.let { context ->

            mBinding?.tvReplyUser?.setLinkSpanText(
                SpannableStringBuilder()
                    .withClickLinkSpanAnnouncements(getString(R.string.replyingToLabel),
                        styleSpans(context),
                        color = ContextCompat.getColor(
                            context,
                            R.color.colorRegular
                        )
                    )
                    .appendSpace()
                    .withClickLinkSpanAnnouncements(replyComment?.author?.displayName ?: "",
                        styleSpans(context),
                        color = ContextCompat.getColor(
                            context,
                            R.color.colorRegular
                        )
                    )
                    .appendSpace()
                    .withClickLinkSpanAnnouncements(
                        getString(R.string.cancelReplyLabel),
                        styleSpans(context),
                        color = ContextCompat.getColor(context, R.color.colorSubText)
                    ) {
                        cancelUserReply()
                    }
            )
        }
    }

    private fun cancelUserReply() {
        showUserReplyTo(null)
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes only the dialog last stored in dialogGlobal.
        dialogGlobal?.dismiss()
    }

    private fun showImagePicker() {
        // Single selection: any earlier image is cleared first, so the list never holds more than
        // one.
        ImagePicker.create()
            .setMultipleChoose(false)
            .build(parentFragmentManager)
            .setOnSelectedGalleryListener { images ->
                if (mListImagePreview.isNotEmpty())
                    clearPhotoPreview()
                // A result with no first image or no content URI adds nothing, but the button is
                // still enabled.
                images.firstOrNull()?.contentUri?.toString()?.let {
                    mListImagePreview.add(ImagePreviewModel(it))
                }
                mPostPhotoAdapter?.setList(mListImagePreview)
                checkEnableButton(true)
            }
    }

    private fun clearPhotoPreview() {
        // Swaps in a new list rather than clearing, then hands it to the adapter. The button stays
        // on only if the text is not blank.
        mListImagePreview = mutableListOf()
        mPostPhotoAdapter?.setList(mListImagePreview)
        checkEnableButton(mBinding?.edtPostComment?.text.isNullOrBlank().not())
    }

    private fun checkEnableButton(
        isEnable: Boolean
    ) {
        mBinding?.btnSendComment?.setEnableButton(isEnable)
    }

    private fun postComment() {
        // Without a post id nothing is sent, and isBlockPostComment stays set.
        val postId = mPost?.postId ?: return
        val groupId = mPost?.group?.groupId ?: ""
        // Takes the editor's encodedText. A null binding sends an empty string.
        val content = mBinding?.edtPostComment?.encodedText ?: ""
        val commentId = replyComment?.id
        val commentPostRequest = CommentPostRequest(postId, groupId, commentId, content)
        // Only the first preview image is attached, and replyComment's id makes this a reply.
        mCommentViewModel.addComment(commentPostRequest, mListImagePreview.firstOrNull()?.image)
        mBinding?.edtPostComment?.hideKeyBoard()
    }

    /**
     * Adds one to the post's comment count. Only top-level comments become latestComment, and not
     * when the screen was opened from the bookmarks tab.
     */
    internal fun updatePostComment(comment: CommentModel?, request: CommentPostRequest?) {
        val post = this.mPost ?: return
        post.totalComment = (post.totalComment ?: 0).plus(1)
        if (nameScreen != NameScreen.FROM_TAB_BOOKMARKS.name) {
            if (request?.isSubComment() == false && comment != null) {
                post.latestComment = comment
            }
        }
        // Sends the updated post to list screens and CommunityViewModel before rebinding here.
        reloadPostList()
        notifyPostChanged()
        this.bindPost(post)
    }

    internal fun updatePostCommentDelete() {
        mPost?.let { post ->
            val listComment = mAdapterComment?.getListComment()
            // With no adapter list, nothing counts as deleted. Otherwise the count starts from the
            // snapshot and the current count is subtracted below.
            var totalDelete = if (listComment != null) mTotalCommentBegin else 0L
            if (!listComment.isNullOrEmpty()) {
                // Example: snapshot 10, now 7 top-level plus sub-comments, so 3 were removed. A
                // post total of 20 becomes 17.
                totalDelete -= (listComment.size + listComment.flatMap { it.subComments?.toList() ?: arrayListOf() }.size).toLong()
            }
            mCommentViewModel.mTotalCommentLiveData.value = post.totalComment?.minus(totalDelete)
            // Observing after the value is set delivers it to this observer, which writes it into
            // the post and takes a new snapshot. A new observer is added on each call.
            mCommentViewModel.mTotalCommentLiveData.observe(viewLifecycleOwner){
                post.totalComment = it
                setTotalCommentBegin()
            }
            reloadPostList()
            notifyPostChanged()
            this.bindPost(post)
        }
    }

    internal fun reloadPostList() {
        // Sends the current mPost under KEY_REQUEST_POST_MODEL so list screens listening for it
        // can refresh their copy.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_REQUEST_POST_MODEL",
            bundleOf(
                BUNDLE_ADD_COMMENT to mPost,
            )
        )
    }

    internal fun updateRcvCommentLocal(
        comment: CommentModel?,
        request: CommentPostRequest?,
        onUpdateSuccess: (isCommentLayout: Boolean, position: Int) -> Unit
    ) {
        // Both values must be present. request.commentId is the parent id, null for a top-level
        // comment, and tells the adapter where to insert.
        if (comment == null) return
        if (request == null) return
        mAdapterComment?.addNewComment(comment, request.commentId, onUpdateSuccess)
    }

    internal fun resetPostComment() {
        // Clears the reply target, the text and any image after a send, which also disables the
        // send button.
        replyComment = null
        mBinding?.edtPostComment?.setText("")
        cancelUserReply()
        clearPhotoPreview()
    }

    private fun showShareBottomSheet(post: PostModel) {
        // The sheet is given an empty list and the post.
        val sheetFragment = CustomShareBottomSheet.newInstance(
            emptyList(),
            post
        )
        sheetFragment.show(childFragmentManager, CustomShareBottomSheet.toString())
    }

    internal fun onBackPress() {
        // Goes through the activity's back dispatcher, so registered back callbacks still run.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun showPostMenu(post: PostModel, position: Int) {
        context?.let { ctx ->
            DialogOption<PostMoreOption>()
                .addBookmarkOption(ctx, post)
                .addNotInterestedOption(ctx)
                .addReportPostOption(ctx)
                .build(childFragmentManager)
                .setOnOptionClick { dialog, option ->
                    dialog.dismiss()
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                    } else {
                        when (option.type) {
                            PostMoreOption.BOOKMARK -> bookmarkPost(post)
                            PostMoreOption.NOT_INTERESTED -> hideShowPost(position, post)
                            // The report option calls repostPost, which opens the report screen
                            // for the post.
                            PostMoreOption.REPORT_POST -> repostPost(post)
                            else -> {}
                        }
                    }
                }
        }
    }

    private fun repostPost(post: PostModel) {
        parentFragment?.findNavController()?.navigateWithAnim(
            R.id.openReportPost,
            bundleOf("ARG_MODEL_REPORT_POST" to post)
        )
    }

    private fun reportComment(
        comment: CommentModel,
        subComment: CommentModel?,
        post: PostModel,
        isReportComment: Boolean
    ) {
        parentFragment?.findNavController()?.navigateWithAnim(
            R.id.openReportPost,
            bundleOf(
                "IS_REPORT_COMMENT" to isReportComment,
                "ARG_MODEL_REPORT_COMMENT" to comment.id,
                "ARG_MODEL_REPORT_SUB_COMMENT" to subComment?.id?.ifBlank {
                    null
                },
                ARG_POST to post
            )
        )
    }

    private fun hideShowPost(position: Int, post: PostModel) {
        // Toggles the hide state: a post with hidePost true is unhidden, anything else is hidden.
        mFollowViewModel.hidePost(
            HidePostRequest(
                post.postId ?: "",
                (if (post.hidePost == true) TypeHidePost.UN_HIDE else TypeHidePost.HIDE).viewType,
                post.group?.groupId ?: ""
            ), post, position
        )
    }

    private fun bookmarkPost(post: PostModel) {
        // Unsaves when already bookmarked, otherwise saves. The post object itself is not changed
        // here.
        val request = if (post.isSavedBookmark()) {
            BookMarkRequest.unSave(post.postId, post.group?.groupId)
        } else {
            BookMarkRequest.save(post.postId, post.group?.groupId)
        }
        mFollowViewModel.bookMarkSave(request)

        // The bookmark analytics event is sent only when saving, not when removing.
        if (!post.isSavedBookmark()) {
            AppsflyerManager.sendAppsflyerBookmarkEvent(context, post.postId)
        }
    }

    private fun showDialogRepost(post: PostModel? = null) {

        // Lists every RepostOptions value. The dialog is closed before any handling.
        DialogOption<RepostOptions>()
            .addOptions(RepostOptions.values().map {
                BottomSheetOptionModel(
                    it,
                    it.drawableRes,
                    getString(it.stringRes)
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
                    RepostOptions.REPOST -> post?.let { repost ->
                        val postId: String = repost.sharePostId ?: return@setOnOptionClick
                        mFollowViewModel.sharePost(
                            RepostModelRequest(
                                postId,
                                repost.groupId,
                                "",
                                repost.topicName
                                    ?: getString(R.string.stockLabel)
                            )
                        )
                    }
                    // Reposting with a comment opens the write screen in repost mode. The counter
                    // updates later through KEY_UPDATE_POST_DETAIL_AFTER_REPOST.
                    RepostOptions.REPOST_WITH_COMMENT -> toWriteRepostScreen(post)
                    else -> {}
                }
            }
    }

    private fun showDialogRecent() {
        // The option whose label equals the current spinner text is marked as selected.
        val currentOption = mBinding?.spCommentOptions?.text?.toString()
        DialogOption<CommentOptions>()
            .addOptions(CommentOptions.values().map {
                BottomSheetOptionModel(
                    it,
                    it.drawableRes,
                    getString(it.stringRes),
                    currentOption == getString(it.stringRes)
                )
            })
            .build(parentFragmentManager)
            .setOnOptionClick { dialog, item ->
                mBinding?.spCommentOptions?.text = item.name
                dialog.dismiss()
            }
    }

    internal fun repostWrite() {
        // Only confirms the repost. The counter is not updated on this path.
        activity.showCustomToast(getString(R.string.repostSuccessLabel))
    }

    private fun toWriteRepostScreen(repost: PostModel? = null) {

        findNavController().navigateWithAnim(
            R.id.toWritePostCommunity, if (repost == null) null else bundleOf(
                "ARG_MODEL_POST" to repost,
                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_REPOST.name
            )
        )
    }

    internal fun notifyPostChanged() {
        // Publishes mPost so other screens observing CommunityViewModel can refresh their copy.
        mPost?.let {
            mCommunityViewModel.setPostUpdated(it)
        }
    }

    companion object {
        const val ARG_POST = "ARG_POST"
        private const val ARG_NAME_SCREEN = "ARG_NAME_SCREEN"
        const val ARG_POSITION = "ARG_POSITION"
        private const val ARG_SCROLL_TO_COMMENT = "ARG_SCROLL_TO_COMMENT"
        const val BUNDLE_NOT_INTEREST = "BUNDLE_NOT_INTEREST"
        const val BUNDLE_DELETE_POST_DETAIL = "BUNDLE_DELETE_POST_DETAIL"
        const val REQUEST_KEY_POSITION = "POSITION"
        const val BUNDLE_ADD_COMMENT = "BUNDLE_ADD_COMMENT"
        const val BUNDLE_UPDATE_COMMENT = "BUNDLE_UPDATE_COMMENT"
        const val KEY_DELETE_COMMENT = "KEY_DELETE_COMMENT"
        const val REQUEST_KEY_UPDATE = "REQUEST_KEY_UPDATE"
        const val YOU_DO_NOT_HAVE_RIGHTS = -343
        const val POST_NOT_FOUND_DELETE = -345
        const val DELETE_POST = -344
        const val INVALID_LINK = -333
        /**
         * Passed to handleHyperlinkClick for tag and link taps in both the post and its comments.
         */
        const val TIME_DELAY = 1500L
        /**
         * Type value sent in HideCommentRequest.
         */
        const val TYPE_HIDE_COMMENT = "hide"
        const val ARG_COMMENT = "ARG_COMMENT"


        /**
         * Every value is bundled under the keys that onCreate and isScrollToComment read back, so
         * renaming a key must be done on both sides.
         */
        fun navigateFrom(
            fragment: Fragment,
            post: PostModel,
            needScrollToComment: Boolean = false,
            position: Int = -1,
            nameScreen: String? = null,
            comment: CommentModel? = null
        ) {
            fragment.findNavController()
                .navigateWithAnim(
                    R.id.toFollowComment,
                    bundleOf(
                        ARG_POST to post,
                        ARG_POSITION to position,
                        ARG_SCROLL_TO_COMMENT to needScrollToComment,
                        ARG_NAME_SCREEN to nameScreen,
                        ARG_COMMENT to comment
                    )
                )
        }
    }
}
