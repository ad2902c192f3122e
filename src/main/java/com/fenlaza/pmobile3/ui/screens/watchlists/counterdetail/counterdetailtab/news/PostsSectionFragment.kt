/*
 * Shows the social posts that mention one trading counter inside the counter detail news tab,
 * either as a short preview or as a full-screen list with back and buy/sell buttons. Pages come
 * from NewsViewModel, are sorted newest first and fed into a FollowAdapter whose click callbacks
 * drive detail navigation, likes, reposts, sharing and owner or reader menus. Post mutations go
 * through the base class's post view model, and repost results are broadcast on the activity's
 * fragment manager and caught again by this fragment's own listener. initViews and
 * initRecyclerView must run before initListener, because the listener wiring attaches to the
 * adapter they create.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FollowAdapter
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.RepostOptions
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.constant.TypeHidePost
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentNewsSectionBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.fragment.doActionBuySellTradeTicket
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.network.request.SearchPostsCounterRequest
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addDeletePostOption
import com.fenlaza.pmobile3.ui.common.addEditPostOption
import com.fenlaza.pmobile3.ui.common.addEditPostPrivacyOption
import com.fenlaza.pmobile3.ui.common.addNotInterestedOption
import com.fenlaza.pmobile3.ui.common.addReportPostOption
import com.fenlaza.pmobile3.ui.customview.CustomShareBottomSheet
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.BasePostListScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.TabGroupGeneral
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

class PostsSectionFragment : BasePostListScreen<FragmentNewsSectionBinding>() {
    /**
     * Fragment-scoped, so each instance of this section keeps its own paging state and post
     * LiveData.
     */
    private val mNewsViewModel: NewsViewModel by viewModels()

    /**
     * Read once from the arguments on first access; a missing key yields an empty string, which
     * then goes into the search filter and trade ticket as is.
     */
    private val mCounterId: String by lazy {
        arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: ""
    }
    private val mCurrentProduct: String by lazy {
        arguments?.getString("COUNTER_DETAIL_PRODUCT") ?: ""
    }
    private val mCurrentMarket: String by lazy {
        arguments?.getString("COUNTER_DETAIL_MARKET") ?: ""
    }

    /**
     * Activity-scoped, so share events submitted here go to the same view model instance that
     * other screens of the activity use.
     */
    private val mMamboViewModel by activityViewModels<MamboViewModel>()
    /**
     * Sorts the latest loaded response newest first by parsing createDate with the pattern
     * yyyy-MM-dd HH:mm:ss. Swapping the arguments to compareValues reverses the order, so 12:00
     * comes before 10:00. Since compareValues ranks null lowest, posts with no date or an
     * unparseable one end up last. Returns null when no successful response is held.
     */
    fun getPostSortedList(): List<PostModel>? {
        return mNewsViewModel.mPostsLiveDate.value?.data()?.response?.sortedWith { o1, o2 ->
            val date1 = o1.createDate?.let {
                it.parseDate("yyyy-MM-dd HH:mm:ss")
            }?.time
            val date2 = o2.createDate?.let {
                it.parseDate("yyyy-MM-dd HH:mm:ss")
            }?.time
            compareValues(date2, date1)
        }
    }

    /**
     * Listens for repost results on the activity's fragment manager, so results sent from this
     * fragment or any other screen using the same key reach it while its view is alive.
     */
    private fun initListenFragmentResult() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_FOLLOW_AFTER_REPOST", viewLifecycleOwner
        ) { _, bundle ->
            val bundleArg: PostModel? = bundle.getParcelable("BUNDLE_ARG_REPOST")
            // The repost payload carries the original post's id under share, which is matched
            // against postId in the sorted list.
            val idPostUpdate = bundleArg?.share?.postId
            val postList = getPostSortedList()
            val index = postList?.indexOfFirst {
                it.postId == idPostUpdate
            }
            // The found index is handed straight to the adapter so it can refresh the repost state
            // of that row.
            index?.let {
                mPostListAdapter?.updateValueRepost(it)
            }
        }

        mainActivity?.navigateToCounterDetailBonds(this)
    }

    /**
     * Holds the delete confirmation dialog so that dismissDialogFromAppsFlyers can close it from
     * outside.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * When isViewCreated is true the views and adapter from the earlier pass are kept, so only
     * listeners, observers and the result listener are attached again for the new view lifecycle.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (!isViewCreated) {
            initViews()
            initRecyclerView()
        }
        initListener()
        initObserver()
        initListenFragmentResult()
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentNewsSectionBinding {
        // Inflates from the fragment's own layoutInflater rather than the passed inflater and
        // container, so the root is not attached to a parent here.
        return FragmentNewsSectionBinding.inflate(layoutInflater)
    }

    /**
     * Hides the post content while loading and tells the parent tab to show its own shimmer.
     */
    private fun onShowShimmer(isLoading: Boolean) {
        mBinding?.also {
            (parentFragment as? CounterDetailNewsTab)?.showShimmerLoading(isLoading)
            it.clNews.isVisible = !isLoading
            // Posted to the root view, so the parent's empty-view update and the shimmer swap run
            // after the current layout pass.
            it.root.post {
                (parentFragment as? CounterDetailNewsTab)?.changeEmptyView(
                    "PostsSectionFragment",
                    isLoading
                )
                if (isLoading) {
                    // Clearing first means repeated loading calls leave only one placeholder
                    // layout inside the shimmer container.
                    it.shimmerNews.removeAllViews()
                    val view = View.inflate(
                        requireContext(),
                        R.layout.layout_shimmer_posts_section, null
                    )
                    it.shimmerNews.addView(view)
                }
                it.shimmerNews.setShowShimmer(isLoading)
            }
        }
    }

    /**
     * Only loads when the community module is enabled; a null result from the config check counts
     * as disabled, and in that case nothing is requested and the shimmer is never shown.
     */
    private fun loadPostPage(page: Int?) {
        if (hasContainInModuleConfigData(MainModule.COMMUNITY) == true) {
            // The search string is a JSON fragment quoted as it stands, for example counter id ABC
            // gives "id":"ABC" with the quotes included.
            mNewsViewModel.getPostsCounter(
                SearchPostsCounterRequest(
                    page = page,
                    search_string = "\"id\":\"$mCounterId\""
                ),
                onLoading = { onShowShimmer(it) }
            )
        }
    }

    override fun loadData() {
        super.loadData()
        // Always restarts paging from page 1 after the base class's own load step.
        loadPostPage(1)
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        // The adapter reports the last loaded page when the list nears its end, and the next page
        // number is that value plus one.
        mPostListAdapter = FollowAdapter(layoutManager, false, activity).apply {
            setOnLoadMore {
                loadPostPage(it + 1)
            }
        }
        // See-more expansion state is restored from the community view model, where onPause stores
        // it, so expanded posts stay expanded when the view is rebuilt.
        mPostListAdapter?.postListUseSeeMore = mCommunityViewModel.postListUseSeeMore
        mPostListAdapter?.repostListUseSeeMore = mCommunityViewModel.repostListUseSeeMore
        mBinding?.rvCounterNews?.apply {
            this.layoutManager = layoutManager
            itemAnimator = ReuseItemAnimator()
            mPostListAdapter?.scrollListener?.let {
                addOnScrollListener(it)
            }
            // The adapter returned by attachLoading, which wraps the list with a loading row, is
            // the one set on the RecyclerView.
            mPostListAdapter?.attachLoading().let {
                adapter = it
            }
        }
    }

    private fun initListener() {
        // Returns early if the binding is gone, in which case none of the click callbacks are
        // wired.
        val binding = mBinding ?: return
        binding.ivBack.setOnSafeclickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Buy and sell clicks are routed to onClick below.
        binding.tvBuy.setOnClickListener(this)
        binding.tvSell.setOnClickListener(this)

        mPostListAdapter?.onClickTag = { type, data, content ->
            mainActivity?.handleHyperlinkClick(type, data, content, this)
        }
        mPostListAdapter?.onClickPost = { typeClick, post, position ->
            when (typeClick) {
                TypeOfClickFollow.VIEW_POST -> {
                    toPostDetail(post, position)
                }

                TypeOfClickFollow.VIEW_COMMENT -> {
                    toPostDetail(post, position, scrollToComment = true)
                }

                // Navigates with the grandparent fragment's nav controller, passing the author id
                // and, when the parent is a TabGroupGeneral, its station user id.
                TypeOfClickFollow.VIEW_USER -> {
                    parentFragment?.parentFragment?.findNavController()
                        ?.navigateWithAnim(
                            R.id.toAccountInfoScreen,
                            bundleOf(
                                "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                                "ARG_CQ_USER_ID" to post.author?.userId,
                                "KEY_CQ_STATION_ID" to (parentFragment as? TabGroupGeneral)?.getCQUserId()
                            )
                        )
                }

                TypeOfClickFollow.VIEW_GROUP_DETAIL -> {
                    toPostDetail(post, position)
                }

                TypeOfClickFollow.CLICK_LIKE_POST -> {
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

                // Opens the share sheet and records a share event carrying the group name and
                // author display name, each defaulting to an empty string.
                TypeOfClickFollow.VIEW_SHARE -> {
                    showShareBottomSheet(post)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            VerbType.SHARE_POST_TO_EXTERNAL.verb,
                            post.group?.groupName ?: "",
                            authorUserName = post.author?.displayName ?: ""
                        )
                    )
                }

                TypeOfClickFollow.VIEW_MENU -> {
                    context?.let {
                        // The stored station id, defaulting to an empty string, is compared
                        // case-sensitively with the author id to decide which menu to show.
                        val userId = PrefUtil.getInstance(it)
                            .getValue(
                                "KEY_CQ_STATION_ID",
                                ""
                            )
                        if (post.author?.userId.equals(
                                userId,
                                false
                            )
                        ) {
                            // The owner menu is shown only when author is non-null; otherwise the
                            // click does nothing.
                            post.author?.let {
                                showMenuUserCreatedPost(post, position)
                            }
                        } else {
                            showPostMenu(post, position)
                        }
                    }
                }

                else -> {}
            }
        }

        // Undo from the adapter reuses the same hide or unhide toggle as the not-interested
        // option.
        mPostListAdapter?.onUndoPost = { position, postResponse ->
            hideShowPost(position, postResponse)
        }
    }

    private fun toPostDetail(repost: PostModel, position: Int, scrollToComment: Boolean = false) {
        PostDetailScreen.navigateFrom(this, repost, scrollToComment, position)
    }

    /**
     * Menu for posts the user did not write: bookmark, not interested and report. The dialog is
     * dismissed before anything else, and accounts flagged as dummy get a registration warning
     * instead of the action.
     */
    private fun showPostMenu(post: PostModel, position: Int) {
        context?.let { it ->
            DialogOption<PostMoreOption>()
                .run {
                    addBookmarkOption(it, post)
                        .addNotInterestedOption(it)
                        .addReportPostOption(it)
                        .build(childFragmentManager)
                }
                .setOnOptionClick { dialog, option ->
                    dialog.dismiss()
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return@setOnOptionClick
                    }
                    when (option.type) {
                        PostMoreOption.BOOKMARK -> {
                            bookmarkPost(post, position)
                        }

                        PostMoreOption.NOT_INTERESTED -> {
                            hideShowPost(position, post)
                        }

                        PostMoreOption.REPORT_POST -> {
                            // Despite its name, repostPost opens the report screen.
                            repostPost(post)
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Menu for the user's own posts: bookmark, edit, delete and privacy. Unlike the reader menu,
     * the dialog is dismissed only after the chosen option has been handled.
     */
    private fun showMenuUserCreatedPost(post: PostModel, position: Int) {
        context?.let {
            DialogOption<PostMoreOption>()
                .run {
                    addBookmarkOption(it, post)
                        .addEditPostOption(it)
                        .addDeletePostOption(it)
                        .addEditPostPrivacyOption(it)
                        .build(childFragmentManager)
                }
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
                            // Opens the shared write-post screen in edit mode with the post as its
                            // model.
                            val bundle = bundleOf(
                                "ARG_MODEL_POST" to post,
                                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.EDIT_POST.name
                            )
                            findNavController().navigateWithAnim(R.id.toWritePostCommunity, bundle)
                        }

                        PostMoreOption.DELETE_POST -> {
                            // The post is deleted only from the positive button; missing post or
                            // group ids are sent as empty strings along with the list position.
                            dialogGlobal = context?.showDialogCommonTwoOption(
                                title = getString(R.string.deletePostLabel),
                                content = getString(R.string.deletePostContent),
                                stringNegative = getString(R.string.cancelString),
                                stringPositive = getString(R.string.deleteLabel),
                                callBackPositive = {
                                    mPostViewModel.deletePost(
                                        PostDetailRequest(
                                            post.postId ?: "",
                                            post.group?.groupId ?: ""
                                        ), position
                                    )
                                }
                            )
                        }

                        PostMoreOption.EDIT_POST_PRIVACY -> {
                            // Privacy can only be edited for posts outside a group
                            if (post.group?.groupId.isNullOrEmpty()) {
                                showDialogEditPrivacy(post, position)
                            }
                        }

                        else -> {}
                    }
                    dialog.dismiss()
                }
        }
    }

    /**
     * Adds the news posts and repost observers on top of the base class's observers, all bound to
     * the view lifecycle.
     */
    override fun initObserver() {
        super.initObserver()
        mNewsViewModel.mPostsLiveDate.observe(viewLifecycleOwner) {
            // handleResultLoadMore decides between resetting the list for a first page and
            // appending later pages through the two callbacks.
            handleResultLoadMore(
                it,
                onResetData = {
                    mPostListAdapter?.resetItems()
                },
                onAddMoreData = {
                    val newList = getPostSortedList()
                    val hasCFD = arguments?.getString("COUNTER_DETAIL_ID_ARG")
                        ?.contains(CFDMarket.CFD_FX.type, false) == true
                    if (newList != null && !hasCFD) {
                        // In full-screen detail mode every sorted post of the page is added; in
                        // preview mode only the first LIMIT_DEFAULT, so a page of 12 shows 5.
                        // Counters whose id contains the CFD FX market type, compared
                        // case-sensitively, get no posts.
                        val limitPost = if (arguments?.getBoolean(
                                "ARG_IS_SHOW_DETAIL"
                            ) == true
                        ) newList else newList.take(
                            LIMIT_DEFAULT
                        )
                        // Adds each page's sorted posts after what the adapter already holds, so
                        // sorting applies within a page, not across pages.
                        mPostListAdapter?.addMoreItems(limitPost)
                    }
                    mPostListAdapter?.hideLoadMore()
                    (parentFragment as? CounterDetailNewsTab)?.setVisibleTitleSection(
                        mPostListAdapter?.getItems().isNullOrEmpty()
                            .not() && !hasCFD,
                        "POSTS_TYPE"
                    )
                }
            )
        }
        // After a successful repost, the new post data is broadcast under the key that
        // initListenFragmentResult listens on, which updates the original post's row.
        mPostViewModel.repostLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it, onSuccess = { response, _ ->
                repostWrite()
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_UPDATE_FOLLOW_AFTER_REPOST", bundleOf("BUNDLE_ARG_REPOST" to response?.data)
                )
            })
        }
    }


    /**
     * Saves the adapter's see-more state only when the community module is enabled, matching when
     * posts are loaded.
     */
    override fun onPause() {
        super.onPause()
        if (hasContainInModuleConfigData(MainModule.COMMUNITY) == true) {
            mCommunityViewModel.setPostAndRepostListUseSeeMore(mPostListAdapter?.postListUseSeeMore,
                mPostListAdapter?.repostListUseSeeMore)
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Lists every RepostOptions value as a bottom-sheet option and gates both actions behind the
     * dummy-account check.
     */
    private fun showDialogRepost(post: PostModel? = null, position: Int) {
        DialogOption<RepostOptions>()
            .run {
                addOptions(
                    RepostOptions.values().map {
                        BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes))
                    }
                ).build(childFragmentManager)
            }.setOnOptionClick { dialog, option ->
                dialog.dismiss()
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                    return@setOnOptionClick
                }
                when (option.type) {
                    RepostOptions.REPOST -> {
                        // A quick repost is sent only when sharePostId is present, with empty
                        // content and the post's topic, or the stock label when the topic is null.
                        post?.sharePostId?.also {
                            mPostViewModel.sharePost(
                                RepostModelRequest(
                                    postId = it,
                                    groupId = post.groupId,
                                    content = "",
                                    topic = post.topicName ?: getString(R.string.stockLabel)
                                ), position
                            )
                        }
                    }

                    // Repost with comment opens the write screen, which receives a null bundle
                    // when the post is null.
                    RepostOptions.REPOST_WITH_COMMENT -> {
                        toWriteRepostScreen(post)
                    }

                    else -> {}
                }
            }
    }

    private fun showShareBottomSheet(post: PostModel) {
        // The sheet is built with an empty first list and the post, and is tagged with the
        // companion's toString.
        CustomShareBottomSheet.newInstance(emptyList(), post)
            .show(
                childFragmentManager, CustomShareBottomSheet.toString()
            )
    }

    private fun repostPost(post: PostModel) {
        parentFragment?.parentFragment?.findNavController()
            ?.navigateWithAnim(R.id.openReportPost, bundleOf("ARG_MODEL_REPORT_POST" to post))
    }

    /**
     * Toggles visibility: a post marked hidden is sent with UN_HIDE, any other value including
     * null with HIDE. Missing post or group ids become empty strings.
     */
    private fun hideShowPost(position: Int, post: PostModel) {
        mPostViewModel.hidePost(
            HidePostRequest(
                postId = post.postId ?: "", action = if (post.hidePost == true) {
                    TypeHidePost.UN_HIDE.viewType
                } else {
                    TypeHidePost.HIDE.viewType
                }, groupId = post.group?.groupId ?: ""
            ), post, position
        )
    }

    /**
     * The privacy sheet preselects the option whose label matches the post's current privacy, as
     * resolved by EditPrivacyOptions.
     */
    private fun showDialogEditPrivacy(post: PostModel, position: Int) {
        DialogOption<EditPrivacyOptions>()
            .run {
                addOptions(
                    items = EditPrivacyOptions.values()
                        .map {
                            BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes))
                        },
                    nameSelected = context?.let {
                        EditPrivacyOptions.getStringPrivacyEditPost(
                            post.privacy, it
                        )
                    }
                ).build(childFragmentManager)
            }.setOnOptionClick { dialog, option ->
                when (option.type) {
                    // Each of the three options sends its own privacy value; any other option just
                    // closes the sheet.
                    EditPrivacyOptions.PUBLIC_CAN_VIEW -> {
                        editPrivacyPost(
                            post, EditPrivacyOptions.PUBLIC_CAN_VIEW.privacyPost, position
                        )
                    }

                    EditPrivacyOptions.FRIENDS_CAN_VIEW -> {
                        editPrivacyPost(
                            post, EditPrivacyOptions.FRIENDS_CAN_VIEW.privacyPost, position
                        )
                    }

                    EditPrivacyOptions.ONLY_ME -> {
                        editPrivacyPost(
                            post, EditPrivacyOptions.ONLY_ME.privacyPost, position
                        )
                    }

                    else -> {}
                }
                dialog.dismiss()
            }
    }

    private fun toWriteRepostScreen(repost: PostModel? = null) {
        val bundle = repost?.let {
            bundleOf(
                "ARG_MODEL_POST" to it, "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_REPOST.name
            )
        }
        findNavController().navigateWithAnim(R.id.toWritePostCommunity, bundle)
    }

    private fun editPrivacyPost(post: PostModel, privacy: String, position: Int) {
        // The privacy is set on the shared post model before the request is built, so the
        // adapter's item already holds the new value when the request is sent.
        post.privacy = privacy
        // Nothing is sent when the fragment has no context.
        context?.let {
            // The edit request repeats the post's current topic, content and tagged people, so
            // only privacy changes; missing fields become empty values.
            val request = EditPostRequest(
                groupId = post.group?.groupId ?: "",
                postId = post.postId ?: "",
                privacy = privacy,
                topic = post.topicName ?: "",
                content = post.content ?: "",
                tagPeople = post.tagPeople ?: emptyList()
            )

            mPostViewModel.editPost(
                it, request, post, position, null
            )
        }
    }

    /**
     * Buy and sell open a trade ticket for this counter with the product and market taken from the
     * arguments, which are empty strings when those keys were not supplied.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            if (v == it.tvBuy || v == it.tvSell) {
                val type = if (v == it.tvBuy) TradeTicketType.BUY else TradeTicketType.SELL
                doActionBuySellTradeTicket(
                    mCounterId,
                    mCurrentProduct,
                    mCurrentMarket,
                    type
                )
            }
        }
    }

    private fun initViews() {
        mBinding?.apply {
            // The detail flag turns this section from a preview into a full screen by showing the
            // spacer, trade buttons, title and back arrow.
            val isShowDetail = arguments?.getBoolean("ARG_IS_SHOW_DETAIL") ?: false
            viewSpace.isVisible = isShowDetail
            llButtonTrade.isVisible = isShowDetail
            tvCounterNewsTitle.isVisible = isShowDetail
            ivBack.isVisible = isShowDetail
            tvCounterNewsTitle.text = getString(R.string.postsLabel)
            // In detail mode the list height is set to the dp0 dimension; in preview mode it
            // matches the parent.
            rvCounterNews.updateLayoutParams {
                height =
                    if (isShowDetail) resources.getDimension(R.dimen.dp0).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    companion object {
        /**
         * Number of posts shown from a page in preview mode.
         */
        const val LIMIT_DEFAULT = 5

        /**
         * Both values may be null; a null detail flag reads back as false from the bundle, and a
         * null counter id gives an empty mCounterId.
         */
        @JvmStatic
        fun newInstance(counterId: String? = null, isShowDetail: Boolean? = null) =
            PostsSectionFragment().apply {
                arguments = bundleOf(
                    "COUNTER_DETAIL_ID_ARG" to counterId,
                    "ARG_IS_SHOW_DETAIL" to isShowDetail
                )
            }
    }
}
