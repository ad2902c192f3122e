/*
 * Base fragment for screens that show a post list: it sends like, unlike and bookmark requests
 * through FollowViewModel and reacts to their results on LiveData. Like failures roll the adapter
 * back, and bookmark results go either to a bookmarks tab through activity fragment results or to
 * this screen's own adapter. Successful likes and bookmarks are reported to MamboViewModel using
 * group and author names saved when the request was sent. Subclasses must assign mPostListAdapter;
 * onViewInitialized registers the observers, and initEditPostObserver must be called separately by
 * any subclass that needs it.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FollowAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.isSavedBookmark
import com.fenlaza.pmobile3.network.request.BookMarkRequest
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.isBookmark
import com.fenlaza.pmobile3.network.request.isLike
import com.fenlaza.pmobile3.ui.common.ProgressDialogApiRequest
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen.TabBookmarks
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BasePostListScreen<T : ViewBinding> : BaseCacheFragment<T>() {

    companion object {
        /**
         * Bundle key under which the whole BookMarkRequest is forwarded to the bookmarks tab.
         */
        const val ARG_DATA_REMOVE_BOOKMARKS = "ARG_DATA_REMOVE_BOOKMARKS"
        const val ARG_REPOST_IN_GROUP = "ARG_REPOST_IN_GROUP"
        /**
         * KEY_POSITION and KEY_IS_BOOKMARK carry the request position and the new saved flag in
         * the "KEY_NOTIFY_UPDATE_BOOKMARK" bundle when this screen has no adapter.
         */
        const val KEY_POSITION = "KEY_POSITION"
        const val KEY_IS_BOOKMARK = "KEY_IS_BOOKMARK"
    }



    /**
     * Readable from outside but assigned only by subclasses; while it is null, like rollbacks and
     * item updates are skipped and bookmark changes are forwarded as a fragment result instead.
     */
    var mPostListAdapter: FollowAdapter? = null
        protected set
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Scoped to the dashboard navigation graph, so every fragment in that graph shares one
     * instance and its result LiveData.
     */
    val mPostViewModel: FollowViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    protected val mCommunityViewModel: CommunityViewModel by activityViewModels()

    /**
     * authorUserName, groupName and groupNameLike are written when a request is sent and read when
     * its success arrives; overlapping requests leave only the latest values.
     */
    var authorUserName: String? = null
    var groupName: String? = null
    var groupNameLike: String? = null
    /**
     * Set by the "KEY_IS_AT_TAB_BOOKMARKS" fragment result and consumed by the next bookmark
     * success.
     */
    internal var mIsCheck = false


    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // Runs before initObserver, so subclass result listeners exist before any LiveData value
        // is delivered.
        initResultListener()
        initObserver()
    }

    fun repostWrite() {
        activity.showCustomToast(
            getString(R.string.repostSuccessLabel)
        )
    }

    /**
     * Empty hook for subclasses to register their own fragment result listeners.
     */
    protected open fun initResultListener() {
    }


    /*
    * RESULT OBSERVER
    * */

   protected open fun initObserver() {
       // LIKE POST RESULT
        mPostViewModel.likePostLiveData.observe(viewLifecycleOwner) { result ->
            handleResultMoreData(result, false, onHandleError = { _, data ->
                (data as? LikeRequest)?.let {
                    // On failure the item at the request's position is reset using the request's
                    // like flag.
                    mPostListAdapter?.resetLikePost(it.position, it.isLike())
                }
                false
            }, onSuccess = { _, data ->
                (data as? LikeRequest)?.let {
                        // Only likes produce an event; unlike results are ignored on success.
                        if (it.isLike()) {
                            // The author sent here is the signed-in user's community display name,
                            // whereas the bookmark event sends the post author.
                            mMamboViewModel.onMamboSubmit(
                                MamboModel(
                                    verb = VerbType.LIKE_POST.verb,
                                    groupName = groupNameLike ?: "",
                                    authorUserName = context?.let { prefUser ->
                                        PrefUser.getProfileCommunity(
                                            prefUser
                                        )
                                    }?.display_name?: "",
                                )
                            )
                        }

                }
            })
        }

        // LIKE COMMENT RESULT
        mPostViewModel.likeCommentLiveData.observe(viewLifecycleOwner) { result ->
            handleResultMoreData(result, false, onHandleError = { _, data ->
                (data as? LikeRequest)?.let {
                    // Same rollback as for posts, using the comment like flag at the request's
                    // position; comment likes send no event.
                    mPostListAdapter?.resetLikeComment(it.position, it.isLike())
                }
                false
            })

        }

        // BOOK MARK RESULT
        mPostViewModel.saveBookMarkLiveData.observe(viewLifecycleOwner) { result ->

            handleResultMoreData(result, onSuccess = { _, data ->
                (data as? BookMarkRequest)?.let { bookMarkRequest ->
                    activity?.supportFragmentManager?.setFragmentResultListener(
                        "KEY_IS_AT_TAB_BOOKMARKS",  viewLifecycleOwner
                    ) { _, _ ->
                        mIsCheck = true
                    }
                    // Check user is at Tab Bookmark
                    if (mIsCheck) {
                        // Hands the request to the bookmarks tab, which handles the removal
                        // itself, so this screen shows no toast and does no adapter update.
                        activity?.supportFragmentManager?.setFragmentResult(
                            "KEY_REMOVE_BOOKMARKS_AT_TAB_BOOKMARK",
                            bundleOf(ARG_DATA_REMOVE_BOOKMARKS to bookMarkRequest)
                        )
                        // Cleared so the next bookmark result is treated as normal unless a new
                        // "at tab bookmarks" result arrives.
                        mIsCheck = false
                        return@let
                    } else {
                        activity?.let {
                            it.showCustomToast(
                                getString(if (bookMarkRequest.isBookmark) R.string.postBookMarked else R.string.postBookMarkRemoved)
                            )
                        }

                        // Without an adapter the change is broadcast so another fragment listening
                        // on "KEY_NOTIFY_UPDATE_BOOKMARK" can update its own list.
                        if (mPostListAdapter != null) {
                            mPostListAdapter?.updateBookmark(
                                bookMarkRequest.position,
                                bookMarkRequest.isBookmark
                            )
                        } else {
                            activity?.supportFragmentManager?.setFragmentResult(
                                "KEY_NOTIFY_UPDATE_BOOKMARK", bundleOf(
                                    KEY_POSITION to (bookMarkRequest.position),
                                    KEY_IS_BOOKMARK to (bookMarkRequest.isBookmark)
                                )
                            )
                        }

                        // Only saving sends an event, using the names stored by bookmarkPost.
                        if (bookMarkRequest.isBookmark) {
                            mMamboViewModel.onMamboSubmit(
                                MamboModel(
                                    verb = VerbType.BOOKMARK_POST.verb,
                                    groupName = groupName ?: "",
                                    authorUserName = authorUserName ?: ""
                                )
                            )
                        }
                    }
                }
            })

        }

        // UPDATE POST WHEN DO ACTION OUTSIDE
        mCommunityViewModel.mPostUpdateLiveData.observe(viewLifecycleOwner) { postModel ->
                if( this is TabBookmarks) {
                    // The bookmarks tab mirrors outside changes: a saved post not yet listed is
                    // added at the top, and an unsaved post is removed by id; checkShowEmptyLayout
                    // is rerun because the list size may have changed.
                    if (postModel!!.isSaved==true) {
                        val checkPostExist = mPostListAdapter?.hasContainPost(postModel)
                        if (checkPostExist == false) {
                            mPostListAdapter?.addFirstItem(postModel)
                            checkShowEmptyLayout()
                        }
                    } else {
                        postModel.postId?.let {
                            mPostListAdapter?.deletePostById(it)
                            checkShowEmptyLayout()
                        }
                    }
                } else {
                    mPostListAdapter?.let {
                        // Other screens replace the entry at the position the adapter reports for
                        // this post.
                        val postPosition = it.findPositionOfPost(postModel!!)
                        mPostListAdapter?.updateItem(postPosition, postModel)
                    }
                }

        }


    }

    /*
    * RESULT HANDLER
    * */

    protected fun likePost(post: PostModel, position: Int, callback: (() -> Unit)? = null) {
        // Dummy accounts get the register warning and no request is sent.
        val checkAccountDummy  = mCommunityViewModel.checkAccountDummy()
        if (checkAccountDummy) {
            showDialogWarningRegister()
        } else {
            // The callback runs before the request is sent, so any change it makes is already
            // visible when the result arrives; a failure is undone by the like observer.
            callback?.invoke()
            mPostViewModel.like(
                LikeRequest.likePost(
                    post.postId ?: "",
                    post.group?.groupId ?: "",
                    position
                )
            )
            // Kept for the LIKE_POST event sent on success.
            groupNameLike = post.group?.groupName

        }

    }

    /**
     * Same flow as likePost, but no group name is stored because unlikes send no event.
     */
    protected fun unlikePost(post: PostModel, position: Int, callback: (() -> Unit)? = null) {
        if (mCommunityViewModel.checkAccountDummy()) {
            showDialogWarningRegister()
        } else {
            callback?.invoke()
            mPostViewModel.like(
                LikeRequest.unlikePost(
                    post.postId ?: "",
                    post.group?.groupId ?: "",
                    position
                )
            )
        }
    }


    /**
     * Unlike the post like methods, comment likes pass showProgressLoading so a progress dialog
     * follows the request.
     */
    protected fun likeComment(post: PostModel, comment: CommentModel, position: Int, callback: (() -> Unit)? = null) {
        if (mCommunityViewModel.checkAccountDummy()) {
            showDialogWarningRegister()
        } else {
            callback?.invoke()
            mPostViewModel.like(
                LikeRequest.likeComment(
                    post.postId ?: "",
                    post.group?.groupId ?: "",
                    commentId = comment.id,
                    position = position
                ), {
                    showProgressLoading(it)
                }
            )
        }
    }

    protected fun unlikeComment(post: PostModel, comment: CommentModel, position: Int, callback: (() -> Unit)? = null) {
        if (mCommunityViewModel.checkAccountDummy()) {
            showDialogWarningRegister()
        } else {
            callback?.invoke()
            mPostViewModel.like (
                LikeRequest.unlikeComment(
                    post.postId?: "",
                    groupId = post.group?.groupId ?: "",
                    commentId = comment.id,
                    position = position
                ), {
                    showProgressLoading(it)
                }
            )
        }
    }

    /**
     * No dummy account check here: a post already saved gets an unSave request, otherwise a save
     * request.
     */
    protected fun bookmarkPost(post: PostModel, position: Int, callback: (() -> Unit)? = null) {
        val bookMarkRequest = when (post.isSavedBookmark()) {
            true -> BookMarkRequest.unSave(post.postId, post.group?.groupId, position)
            else -> BookMarkRequest.save(post.postId, post.group?.groupId, position)
        }
        // Stored for the BOOKMARK_POST event sent when the save succeeds.
        groupName = post.group?.groupName
        authorUserName = post.author?.displayName
        mPostViewModel.bookMarkSave(bookMarkRequest, {
            showProgressLoading(it)
        }) {
            callback?.invoke()
        }
        // Checks the state before the toggle, so the tracking event is sent only when saving.
        if (!post.isSavedBookmark()) {
            AppsflyerManager.sendAppsflyerBookmarkEvent(
                context,
                post.postId
            )
        }
    }

    /**
     * Expects success data as a Pair of position and PostModel; any other shape, or a null part,
     * is ignored.
     */
    fun initEditPostObserver() {
        mPostViewModel.editPostPrivacyLiveData.observe(viewLifecycleOwner) { result ->
            handleResultMoreData(result, onSuccess = { _, data ->
                (data as? Pair<*, *>)?.let {
                    val position = it.first as? Int
                    val post = it.second as? PostModel
                    if (position != null && post != null) {
                        mPostListAdapter?.updateItemPrivacy(position, post)
                        activity.showCustomToast(
                            getString(R.string.postPrivacyLabel)
                        )
                    }

                }
            })
        }
    }

    /**
     * Launches on the main dispatcher so callers on any thread can show or dismiss the dialog;
     * nothing happens once the fragment has no context.
     */
    fun showProgressLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            context?.let {
                if (isShow) {
                    ProgressDialogApiRequest.showProgressDialog(it)
                } else {
                    ProgressDialogApiRequest.dismissProgressDialog()
                }
            }
        }
    }

}
