/*
 * Shows a swipeable full-screen gallery of photo strings, allows the device to rotate while it is
 * open, and shows a post menu when a post is passed in. navigateFrom writes the photo list into
 * PrefData and puts the indexes and the post into the navigation arguments. onViewCreated reads
 * them back, and onDestroy empties the list unless the activity is only being recreated. Each menu
 * action goes through a FollowViewModel scoped to the dashboard nav graph. A delete also reports
 * the list position through an activity-level fragment result and then pops this screen.
 */
package com.fenlaza.pmobile3.ui.screens.discover.photo

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.constant.EditPrivacyOptions.FRIENDS_CAN_VIEW
import com.fenlaza.pmobile3.constant.EditPrivacyOptions.ONLY_ME
import com.fenlaza.pmobile3.constant.EditPrivacyOptions.PUBLIC_CAN_VIEW
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.PostMoreOption.BOOKMARK
import com.fenlaza.pmobile3.constant.PostMoreOption.DELETE_POST
import com.fenlaza.pmobile3.constant.PostMoreOption.EDIT_POST
import com.fenlaza.pmobile3.constant.PostMoreOption.EDIT_POST_PRIVACY
import com.fenlaza.pmobile3.constant.PostMoreOption.NOT_INTERESTED
import com.fenlaza.pmobile3.constant.PostMoreOption.REPORT_POST
import com.fenlaza.pmobile3.constant.TypeHidePost
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.databinding.FragmentPhotoBinding
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.isSavedBookmark
import com.fenlaza.pmobile3.network.request.BookMarkRequest
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.addBookmarkOption
import com.fenlaza.pmobile3.ui.common.addDeletePostOption
import com.fenlaza.pmobile3.ui.common.addEditPostOption
import com.fenlaza.pmobile3.ui.common.addEditPostPrivacyOption
import com.fenlaza.pmobile3.ui.common.addNotInterestedOption
import com.fenlaza.pmobile3.ui.common.addReportPostOption
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel

/**
 * Listens to its own back and menu buttons, so onClick tells the two apart by comparing the
 * clicked view with the binding's views.
 */
class PhotoScreen : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and always read with safe calls, so code that runs without a view does
     * nothing.
     */
    private var mBinding: FragmentPhotoBinding? = null
    private var mPhotoAdapter: PhotoAdapter? = null

    /**
     * Shared by every fragment under nav_graph_dash_board and kept while that graph is on the back
     * stack, so calls made here change the state the feed screens observe.
     */
    internal val mFollowViewModel: FollowViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Lazy, so PrefData is read once, on first use in setupViewPagerPhoto. A fragment recreated
     * after rotation reads it again, because onDestroy keeps the list in that case.
     */
    private val photoList by lazy { PrefData.getTempPhotoList() }
    /**
     * Index of the page to open first. It is 0 when there are no arguments or the key is missing.
     */
    private val currentPos by lazy { arguments?.getInt(ARG_PHOTO_POS) ?: 0 }
    /**
     * Position of the post in the caller's list, passed to each view-model call and returned in
     * the delete result. Bundle.getInt gives 0 when navigateFrom stored a null postPosition.
     */
    internal var mPosition: Int = 0
    /**
     * Null when the caller passed no post, and onViewCreated then hides the menu button.
     */
    private var photoPost: PostModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPhotoBinding.inflate(inflater, container, false)
        // Lets the user rotate this screen. onDestroyView sets the orientation back to portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        setupViewPagerPhoto()
        // A missing post hides the menu, so the menu click handler only acts when a post was
        // passed in.
        photoPost = arguments?.getParcelable(ARG_PHOTO_POST)
        if (photoPost == null) {
            mBinding?.imgMenuPost?.isVisible = false
        }
        mPosition = arguments?.getInt(ARG_POST_POSITION, 0) ?: 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on each view teardown, including rotation, and the recreated view then sets
        // SCREEN_ORIENTATION_USER again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        // Empties the shared temp list only when the fragment itself is destroyed, not in
        // onDestroyView, and not for a rotation, so the recreated screen can read it again.
        if (activity?.isChangingConfigurations != true) {
            PrefData.saveTempPhotoList(listOf())
        }
        super.onDestroy()
    }

    private fun initListener() {
        mBinding?.apply {
            btnBack.setOnClickListener(this@PhotoScreen)
            imgMenuPost.setOnClickListener(this@PhotoScreen)
        }
    }

    /**
     * The back button goes through the activity's back handling rather than popping the nav
     * controller directly.
     */
    override fun onClick(v: View?) {
        mBinding?.apply {
            when (v) {
                btnBack -> {
                    activity?.onBackPressed()
                }

                imgMenuPost -> {
                    context?.let {
                        photoPost?.let {postItem->
                            val idUser = PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "")
                            // Kotlin's nullable equals treats a null userId as equal only to null.
                            // The stored value defaults to "", so a post without an author always
                            // gets the non-owner menu.
                            if(postItem.author?.userId.equals(idUser)){
                                // A post counts as in a group when its groupId is neither null nor
                                // blank. For example, null or " " gives false and "g1" gives true.
                                showMenuUserCreatedPost(postItem,!postItem.group?.groupId.isNullOrBlank())
                            }else{
                                showPostMenu(postItem,mPosition)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Owner menu with bookmark, edit, delete and privacy entries. isPostInGroup is passed to the
     * privacy entry and also decides which edit mode the write-post screen opens in.
     */
    private fun showMenuUserCreatedPost(post: PostModel,isPostInGroup:Boolean){
        context?.let {
            DialogOption<PostMoreOption>()
                .addBookmarkOption(it,post)
                .addEditPostOption(it)
                .addDeletePostOption(it)
                .addEditPostPrivacyOption(it,isPostInGroup)
                .build(childFragmentManager)
                .setOnOptionClick { dialog, option ->
                    when (option.type) {
                        EDIT_POST_PRIVACY -> {
                            // Privacy is only editable for posts that are not in a group
                            if (post.group?.groupId.isNullOrEmpty()) {
                                showDialogEditPrivacy(post, mPosition)
                            }
                        }
                        DELETE_POST -> {
                            context?.let {ctx->
                                ctx.showDialogCommonTwoOption(
                                    getString(R.string.deletePostLabel),
                                    getString(R.string.deletePostContent),
                                    getString(R.string.cancelString),
                                    getString(R.string.deleteLabel)){
                                    // Null ids become "" in the request. The callback runs only
                                    // when the view model invokes it: it records the deleted id
                                    // for the follow tab and sets the result on the activity's
                                    // fragment manager, so a listener there gets the position. It
                                    // then pops this screen.
                                    mFollowViewModel.deletePost(PostDetailRequest(post.postId ?: "",post.group?.groupId ?: ""), mPosition,
                                        callback = {
                                            mFollowViewModel.setPostIdDeleteOnTabFollow(post.postId ?: "")
                                            activity?.supportFragmentManager?.setFragmentResult(
                                                "KEY_DELETE_POST_PHOTO_SCREEN",
                                                bundleOf(ARG_POST_POSITION_DELETED to mPosition))
                                            onBackStack()
                                        })
                                }
                            }
                        }
                        EDIT_POST ->{
                            // The write-post screen receives the post plus a mode name:
                            // EDIT_POST_GROUP for group posts, otherwise EDIT_POST_DETAIL_POST.
                            val bundle= bundleOf(
                                "ARG_MODEL_POST" to post,
                                "ARG_TYPE_WRITE_POST" to if(isPostInGroup)TypeOfWritePost.EDIT_POST_GROUP.name else TypeOfWritePost.EDIT_POST_DETAIL_POST.name)
                            findNavController().navigateWithAnim(R.id.toWritePostCommunity, bundle)
                        }

                        BOOKMARK -> bookmarkPost(post)
                        else->{}
                    }
                    // The dialog is dismissed after every choice, including choices with no branch
                    // and a privacy choice skipped for group posts.
                    dialog.dismiss()
                }
        }
    }

    /**
     * Pops this screen from the nav controller that shows it. The delete callback calls it after
     * setting the fragment result.
     */
    internal fun onBackStack(){
        findNavController().popBackStack()
    }

    /**
     * Menu for posts by someone else: bookmark, not interested and report.
     */
    private fun showPostMenu(post: PostModel, position: Int) {
        context?.let {
            DialogOption<PostMoreOption>()
                .addBookmarkOption(it, post)
                .addNotInterestedOption(it)
                .addReportPostOption(it)
                .build(childFragmentManager)
                .setOnOptionClick { dialog, option ->
                    when (option.type) {
                        NOT_INTERESTED -> {
                            hideShowPost(position, post)
                        }
                        REPORT_POST -> {
                            repostPost(post)
                        }
                        BOOKMARK -> {
                            bookmarkPost(post)
                        }
                        else -> {}
                    }
                    dialog.dismiss()
                }
        }
    }

    /**
     * Toggles the bookmark: a post that isSavedBookmark reports as saved gets an unsave request,
     * and any other post gets a save request.
     */
    private fun bookmarkPost(post: PostModel) {
        val bookMark = if (isSavedBookmark(post)) {
            BookMarkRequest.unSave(postId = post.postId, groupId = post.group?.groupId)
        } else {
            BookMarkRequest.save(postId = post.postId, groupId = post.group?.groupId)
        }
        mFollowViewModel.bookMarkSave(
            bookMark
        )
        // isSavedBookmark is checked again here, after the request was issued, and the analytics
        // event is sent only when that check reports the post as not saved.
        if (isSavedBookmark(post).not())
            AppsflyerManager.sendAppsflyerBookmarkEvent(context, post.postId)
    }

    private fun hideShowPost(position: Int, post: PostModel) {
        // hidePost of true asks to unhide; false or null asks to hide. The view model gets the
        // post and position to update the list.
        val hidePostRequest = HidePostRequest(
            postId = post.postId ?: "",
            action = if (post.hidePost == true) TypeHidePost.UN_HIDE.viewType else TypeHidePost.HIDE.viewType,
            groupId = post.group?.groupId ?: ""
        )
        mFollowViewModel.hidePost(hidePostRequest, post, position)
    }

    private fun repostPost(post: PostModel) {
        // Navigates with the parent fragment's nav controller, not this fragment's. Without a
        // parent fragment the safe calls make this do nothing.
        this.parentFragment?.findNavController()?.navigateWithAnim(
            R.id.openReportPost,
            bundleOf("ARG_MODEL_REPORT_POST" to post)
        )
    }

    private fun showDialogEditPrivacy(post: PostModel, position: Int) {
        // Lists every EditPrivacyOptions value. The second argument is the current privacy as a
        // string, which is null when there is no context.
        DialogOption<EditPrivacyOptions>()
            .addOptions(
                EditPrivacyOptions.values().map {
                    BottomSheetOptionModel(
                        it,
                        it.drawableRes,
                        getString(it.stringRes)
                    )
                },
                context?.let { EditPrivacyOptions.getStringPrivacyEditPost(post.privacy, it) }
            )
            .build(childFragmentManager)
            .setOnOptionClick { dialog, option ->
                when (option.type) {
                    // Each privacy option sends its own privacyPost value, so adding an enum value
                    // needs a new branch here or its choice only closes the dialog.
                    PUBLIC_CAN_VIEW -> {
                        editPrivacyPost(post, PUBLIC_CAN_VIEW.privacyPost, position)
                    }
                    FRIENDS_CAN_VIEW -> {
                        editPrivacyPost(post, FRIENDS_CAN_VIEW.privacyPost, position)
                    }
                    ONLY_ME -> {
                        editPrivacyPost(post, ONLY_ME.privacyPost, position)
                    }
                    else -> {
                    }
                }
                dialog.dismiss()
            }
    }

    private fun editPrivacyPost(post: PostModel, privacy: String, position: Int) {
        // Changes the shared post object before the request is sent, so anything holding this
        // instance sees the new privacy whatever the result.
        post.privacy = privacy
        // Without a context no request is sent, but the local privacy change above remains.
        context?.let {
            mFollowViewModel.editPost(
                it,
                EditPostRequest(
                    groupId = post.group?.groupId ?: "",
                    postId = post.postId ?: "",
                    privacy = privacy,
                    topic = post.topicName ?: "",
                    tagPeople = post.tagPeople ?: emptyList(),
                    content = post.content
                ),
                post,
                position,
                null
            )
        }
    }

    private fun setupViewPagerPhoto() {
        mPhotoAdapter = PhotoAdapter(photoList)
        mBinding?.viewPagerPhoto?.apply {
            adapter = mPhotoAdapter
            // Posted to the view's queue so the jump to the start page runs after the adapter is
            // attached. false jumps straight to the page with no scroll animation.
            post {
                setCurrentItem(currentPos, false)
            }
        }
    }

    companion object {
        private const val ARG_PHOTO_POS = "ARG_PHOTO"
        private const val ARG_PHOTO_POST = "ARG_PHOTO_POST"
        private const val ARG_POST_POSITION = "ARG_POST_POSITION"
        const val ARG_POST_POSITION_DELETED = "ARG_POST_POSITION_DELETED"

        /**
         * Entry point for opening the gallery. The photo strings go into PrefData instead of the
         * arguments, and pos picks the first page. Without a post the menu stays hidden, and
         * without postPosition the screen uses 0.
         */
        fun navigateFrom(
            fragment: Fragment,
            pos: Int,
            photoList: List<String>,
            postPosition:Int? = null,
            post: PostModel? = null
        ) {
            // Must run before navigating, because PhotoScreen reads the list lazily when it builds
            // its pager.
            PrefData.saveTempPhotoList(photoList)
            fragment.findNavController().navigateWithAnim(
                R.id.photoScreen, bundleOf(
                    ARG_PHOTO_POS to pos,
                    ARG_PHOTO_POST to post,
                    ARG_POST_POSITION to postPosition
                )
            )
        }
    }
}
