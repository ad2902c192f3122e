/*
 * Runs a single screen for writing a new post, a group post or a repost with comment, and for
 * editing an existing post. The mode comes from the ARG_TYPE_WRITE_POST argument. initViews fills
 * the screen for that mode. Images from the gallery, the camera or the suggested-photo strip go
 * through checkLimitSizeImage, then addResource, into mListImage and the pvMultipleImage preview.
 * A text watcher enforces the character limit and drives the post button, and tag keywords are
 * debounced through handler and runnable to FollowViewModel. The post button dispatches by mode to
 * a create, edit or share call, and LiveData observers on the results send fragment results and
 * close the screen.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import android.app.Dialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.WritePostPhotoAdapter
import com.fenlaza.pmobile3.adapter.updateData
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.CommentScopeTypeOption
import com.fenlaza.pmobile3.constant.DataCapacityLimitParameter
import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.databinding.FragmentWritePostScreenBinding
import com.fenlaza.pmobile3.extensions.contextZ
import com.fenlaza.pmobile3.extensions.hideKeyBoard
import com.fenlaza.pmobile3.extensions.hideKeyBoardWhenClickOutSide
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setLeftDrawable
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOptionWritePost
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.SuggestionTagModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.posts.CreatePostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.LocalImage
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.ResourcePost
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagPeople
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.customview.GlideEngine
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.imagepicker.ImagePickerViewModel
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.utils.PathUtils
import com.fenlaza.pmobile3.utils.PermissionUtils
import com.fenlaza.pmobile3.utils.distanceToNow
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.RepostPostShareViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

import java.io.File
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Overrides onClick and onBackPressed from BaseFragment; initListener registers the fragment
 * itself as click listener for the screen's buttons, so onClick dispatches on the clicked view.
 */
class WritePostScreen : BaseFragment() {

    /**
     * Scoped to the nav_graph_dash_board graph, so it is shared with other screens of that graph;
     * it carries suggested photo uris, the create, edit and share results, and the tag suggestion
     * results observed below.
     */
    internal val mFollowViewModel: FollowViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mWritePostPhotoAdapter: WritePostPhotoAdapter by lazy {
        WritePostPhotoAdapter()
    }
    /**
     * Scoped to this fragment rather than to its view, so the counter tag lists stored into it in
     * onStop are still there when the view is rebuilt.
     */
    private val mImagePickerViewModel: ImagePickerViewModel by viewModels()
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Every mode check compares against TypeOfWritePost names; a missing argument counts as
     * WRITE_POST_DEFAULT.
     */
    private val mTypeWritePost by lazy { arguments?.getString("ARG_TYPE_WRITE_POST") ?: TypeOfWritePost.WRITE_POST_DEFAULT.name }
    internal val repostPostShareViewModel: RepostPostShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    internal val mMamboViewModel: MamboViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    internal lateinit var mBinding: FragmentWritePostScreenBinding
    /**
     * Passed to getImageFromUrl in initViews; it is an empty string when the argument is absent.
     */
    private val urlWebTV by lazy { arguments?.getString("ARG_URL_IMAGE_TV") ?: "" }
    /**
     * Holds the last dialog shown, so dismissDialogFromAppsFlyers and
     * handleOnBackPressFromAppsFlyer can close it.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Total size in megabytes of the last gallery result, set in openGallery's onResult; the
     * camera branch of checkLimitSizeImage adds a new file's size to it and compares the sum with
     * MAX_TOTAL_SIZE.
     */
    private var totalSizeImageSelected: Float = 0f
    /**
     * While true, the text watcher leaves the post button alone; initViews and the close-photo
     * click both set it back to false.
     */
    private var mIsShowImageThumb = false
    /**
     * Working model for the edit modes, taken from ARG_MODEL_POST; editPost writes the new
     * content, privacy and people tags into it before the request, and the edit-success observer
     * returns it in a fragment result.
     */
    private var mPostModel: PostModel? = null
    /**
     * Count of media in the last camera or gallery result.
     */
    private var mNumberSelectedMedia = 0
    /**
     * Count of the edited post's existing server images. It goes up for each resource loaded in
     * setViewWithTypeEditPost and down when one with a resourceId is deleted, and
     * updateResourcePostLiveData replaces it. openGallery subtracts it from the selection limit.
     */
    private var numberImageEditPost = 0
    /**
     * When not empty, checkLimitSizeImage puts this url in front as the first picture;
     * deleteResource clears it once no image is left, and postNewPost sends it as urlTradingView.
     */
    internal var urlImageTV = ""

    /**
     * Collects privacy, group id, content and people tags for a create request; editPost also
     * reads its privacy and people tags.
     */
    internal var mCreatePostModel: CreatePostModel = CreatePostModel()

    /**
     * The first three flags are null when the fragment has no arguments and false when the key is
     * missing; the last two turn that null into false.
     */
    internal val isCreatePostFromAnotherTab by lazy { arguments?.getBoolean("KEY_CREATE_POST_FROM_ANOTHER_TAB", false) }
    internal val isPostOnYourWall by lazy { arguments?.getBoolean("KEY_POST_FROM_POST_ON_YOUR_WALL", false) }
    internal val isPostOnYourGroup by lazy { arguments?.getBoolean("KEY_POST_FROM_POST_ON_YOUR_GROUP", false) }
    internal val isPostFromUserProfile by lazy { arguments?.getBoolean("KEY_POST_FROM_USER_PROFILE", false) ?: false }
    internal val isPostFromGroup by lazy { arguments?.getBoolean("KEY_POST_FROM_GROUP", false) ?: false }

    /**
     * SOFT_INPUT_ADJUST_RESIZE makes the keyboard shrink the layout instead of covering it.
     * Privacy starts as PUBLIC for every mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mCreatePostModel.privacy = CommentScopeTypeOption.PUBLIC.value
        // An edited post keeps its own privacy until the user picks another option.
        if (mTypeWritePost == TypeOfWritePost.EDIT_POST.name || mTypeWritePost == TypeOfWritePost.EDIT_POST_DETAIL_POST.name || mTypeWritePost == TypeOfWritePost.EDIT_POST_GROUP.name) {
            // getParcelable returns null when the key is absent, and privacy then becomes null.
            mCreatePostModel.privacy = arguments?.getParcelable<PostModel>("ARG_MODEL_POST")?.privacy
        }
    }

    companion object {
        const val START_POSITION_TEXT = "START_POSITION_TEXT"
        const val END_POSITION_TEXT = "END_POSITION_TEXT"
        /**
         * Caps both the number of attached images and the number of device photos shown in the
         * suggestion strip.
         */
        const val NUMBER_LOAD_IMAGE = 10
        /**
         * Minimum keyword length for a topic search; people searches use DIFF_COUNTER_THRESHOLD -
         * 1, which is 3.
         */
        const val COUNTER_THRESHOLD = 2
        const val DIFF_COUNTER_THRESHOLD = 4
        /**
         * Used both as the delay before scrolling to the cursor and as the debounce time for tag
         * searches.
         */
        const val DELAY_TIME = 500L
        const val ARG_POST_MODEL_EDIT = "ARG_POST_MODEL_EDIT"
        const val ARG_REPOST = "ARG_REPOST"
        const val BUNDLE_ARG_POST = "BUNDLE_ARG_POST"
        const val BUNDLE_ARG_REPOST = "BUNDLE_ARG_REPOST"
        const val BUNDLE_ARG_SHARE = "BUNDLE_ARG_SHARE"
        const val BUNDLE_ARG_UPDATE_POST = "BUNDLE_ARG_UPDATE_POST"
        const val NAVIGATE_GROUP_AFTER_SHARE = "NAVIGATE_GROUP_AFTER_SHARE"

        @JvmStatic
        fun newInstance() = WritePostScreen()
        /**
         * Compared with fractional megabytes in checkLimitSizeImage; the post button checks the
         * same 200 MB as a byte count built from MEGABYTE_SIZE.
         */
        const val MAX_TOTAL_SIZE = 200 // Maximum size in Megabytes
    }

    /**
     * The binding is stored in mBinding, which every later callback reads, so nothing may touch
     * mBinding before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentWritePostScreenBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * initViews runs before initListener, so text that the edit and group setters put in with
     * setText is there before the text watcher from setLimitTextCreatePost is attached, and it
     * does not re-enable the post button that setViewWithTypeEditPost disabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.root.hideKeyBoardWhenClickOutSide()
        initViews()
        setupRecyclerView()
        initListener()
        initObserver()
        initListenerFragment()

        mBinding.edtWritePost.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                // Waits DELAY_TIME, 500 ms, before reading the text layout, so the position is
                // taken after the layout has had time to resize for the keyboard.
                mBinding.nestedScrollView.postDelayed({
                    val cursorPosition = mBinding.edtWritePost.selectionStart
                    val layout: Layout? = mBinding.edtWritePost.layout
                    val lineNumber = layout?.getLineForOffset(cursorPosition) ?: 0
                    // The ascent is negative, so this is the top of the cursor's line: with a
                    // baseline of 120 and an ascent of -30, y is 90. With no layout yet, it
                    // scrolls to 0,0.
                    val baseline = (layout?.getLineBaseline(lineNumber) ?: 0) + (layout?.getLineAscent(lineNumber) ?: 0)
                    val x = (layout?.getPrimaryHorizontal(cursorPosition)?.toInt() ?: 0)
                    val y = baseline
                    Timber.d("--------->scrollTo: x=$x, y=$y")
                    mBinding.nestedScrollView.scrollTo(x, y)
                }, DELAY_TIME)
            }
        }
    }

    /**
     * Set when the counter search opens. It is cleared when counter suggestions arrive, or by
     * setViewWithTypeEditPost, which then returns before reloading the post's images.
     */
    private var isCheckBackCounter = false
    /**
     * Set from the search screen's fragment result and consumed once in onResume; while it is
     * true, checkLimitSizeImage does not re-add the urlImageTV picture.
     */
    private var isBackFromSearchCounter = false

    override fun onResume() {
        super.onResume()
        if (isBackFromSearchCounter) {
            // Edit modes are skipped. In the other modes, checkLimitSizeImage clears mListImage
            // and the preview before adding, so these calls rebuild the attached images from their
            // uris.
            if (mTypeWritePost != TypeOfWritePost.EDIT_POST.name && mTypeWritePost != TypeOfWritePost.EDIT_POST_GROUP.name && mTypeWritePost != TypeOfWritePost.EDIT_POST_DETAIL_POST.name) {
                // With a TV url and exactly one image, which is then the url picture alone, no
                // call is made. With a TV url and more images, the call repeats once per image
                // after the first. In every other case it runs once.
                if (urlImageTV.isNotNullOrEmpty() && mListImage.size > 1) {
                    for (i in 1..mListImage.lastIndex) checkLimitSizeImage(ArrayList(mListImage.map { it.uri }))
                } else if (!urlImageTV.isNotNullOrEmpty() || mListImage.size != 1) {
                    checkLimitSizeImage(ArrayList(mListImage.map { it.uri }))
                }
            }
            // Reset so that a later resume without a search result does not rebuild the images
            // again.
            isBackFromSearchCounter = false
        }
    }

    private fun initListenerFragment() {
        // Registered on the activity's fragment manager with viewLifecycleOwner, so the listener
        // ends with this view and must be registered again each time the view is created.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "SEARCH_COUNTER_BACK_TO_COMMUNITY",
            viewLifecycleOwner
        ) { _, bundle ->
            isBackFromSearchCounter = bundle.getBoolean("IS_FROM_SEARCH_COUNTER")
            // The start and end positions are the selection that goToSearchCounterScreen sent out,
            // so appendTagCounter gets the span the user had selected before leaving.
            val res = bundle.getParcelable<CounterDetail>("COUNTER_MODEL_TO_COMMUNITY")
            val startPosition = bundle.getInt(START_POSITION_TEXT)
            val endPosition = bundle.getInt(END_POSITION_TEXT)
            mBinding.edtWritePost.appendTagCounter(res, startPosition, endPosition)
        }

        // This key only sets the flag; no counter is inserted.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "GLOBAL_COUNTER_BACK_TO_COMMUNITY",
            viewLifecycleOwner
        ) { _, bundle ->
            isBackFromSearchCounter = bundle.getBoolean("IS_FROM_SEARCH_COUNTER")
        }
    }

    /**
     * Attached images in display order. itemClosed in initViews reads mListImage[index] using the
     * preview's index, so this list and pvMultipleImage must stay in the same order.
     */
    private val mListImage = ArrayList<ResourcePost>()
    /**
     * Server resources the user deleted while editing; getResourceIdRemoved joins their ids for
     * the edit request.
     */
    private val mListRemove = ArrayList<ResourcePost>()

    /**
     * Adding any resource hides the link preview. With isFirstPic set, the resource goes in at
     * index 0 only when the list is empty, and is not added to the list when the list already has
     * items; otherwise it is appended. For example, list [a, b] plus a first picture leaves the
     * list [a, b].
     */
    internal fun addResource(resourcePost: ResourcePost, isEditTypePost: Boolean = false, isFirstPic: Boolean = false) {
        mBinding.previewLink.visibility = View.GONE
        if (isFirstPic && mListImage.isEmpty()) {
            mListImage.add(0, resourcePost)
        } else if (!(isFirstPic && mListImage.isNotEmpty())) {
            mListImage.add(resourcePost)
        }
        // With isEditTypePost the button is disabled, so images loaded from the post being edited
        // do not count as a change; in every case an over-limit text keeps it disabled.
        mBinding.btnPostComment.setEnableZ(!isEditTypePost && !isContentLimitExceeded)
        resourcePost.getData()?.let { path ->
            mBinding.pvMultipleImage.addImage(path)
        }
        // Gives the suggestion adapter the current count of attached images.
        mWritePostPhotoAdapter.setNumberSelectedImage(mListImage.size)
    }

    private fun deleteResource(resourcePost: ResourcePost, position: Int, isDeleteFromAdapter: Boolean? = false) {
        val postModel = arguments?.getParcelable<PostModel>("ARG_MODEL_POST")

        // Images with a uri are removed by value. The object passed from itemClosed is newly
        // built, so this depends on ResourcePost's equals. Url-only images, such as server images,
        // are removed by position.
        if (resourcePost.uri != null) mListImage.remove(resourcePost) else mListImage.removeAt(position)
        // The button stays usable while text or at least one image remains, unless the text is
        // over the limit.
        mBinding.btnPostComment.setEnableZ((!mBinding.edtWritePost.text.isNullOrEmpty() || mListImage.size != 0) && !isContentLimitExceeded)

        if ((postModel != null)) {
            val resources = postModel.resources
            // In an edit, deleting some but not all of the original images counts as a change:
            // with 3 original images and 2 left, the button is enabled even with empty text. With
            // 0 left, the line above decides.
            if (resources != null && resources.size > mListImage.size && mListImage.size > 0) {
                mBinding.btnPostComment.setEnableZ(!isContentLimitExceeded)
            }
        }

        if (resourcePost.resourceId.isNotNullOrEmpty()) mListRemove.add(resourcePost)
        if (resourcePost.resourceId != null) numberImageEditPost--

        mWritePostPhotoAdapter.setNumberSelectedImage(mListImage.size)

        // isDeleteFromAdapter is nullable: true means the adapter started the delete, and null
        // also skips this call, since null == false is false.
        if (isDeleteFromAdapter == false) mWritePostPhotoAdapter.deleteResource(resourcePost.uri, resourcePost.isSelectFromSuggestedList)

        mBinding.previewLink.visibility = if (mListImage.isNotEmpty()) View.GONE else View.VISIBLE
        // Clearing urlImageTV here keeps checkLimitSizeImage from putting the url picture back as
        // the first image.
        if (mListImage.isEmpty()) urlImageTV = ""
    }

    override fun onPause() {
        super.onPause()
        val context = this.context
        if (context != null) {
            // The keyboard is hidden only while the fragment still has a context; focus is cleared
            // in every case, so the focus listener fires again when the user taps back into the
            // text.
            context.hideKeyboard(mBinding.edtWritePost)
        }
        mBinding.edtWritePost.clearFocus()
    }

    override fun onBackPressed() {
        val edtWritePost = mBinding.edtWritePost.text.toString()
        // The discard dialog appears only when there is text or an image and the post button is
        // enabled; otherwise the shared photo uris are cleared and the default back runs.
        if ((mListImage.isNotEmpty() || edtWritePost.isNotEmpty()) && requireView().findViewById<AppCompatButton>(R.id.btnPostComment).isEnabled) {
            hideKeyBoardBeforeClick()
            showDialogDiscardPost()
        } else {
            clearPhotoUri()
            super.onBackPressed()
        }
    }

    /**
     * For a caller outside the screen: any open dialog is dismissed first, and handleDiscardButton
     * runs either right away or from the dialog's positive callback, after the photo uris are
     * cleared in both cases.
     */
    fun handleOnBackPressFromAppsFlyer(handleDiscardButton: () -> Unit) {
        dialogGlobal?.dismiss()
        hideKeyBoardBeforeClick()
        val edtWritePost = mBinding.edtWritePost.text.toString()
        if ((mListImage.isNotEmpty() || edtWritePost.isNotEmpty()) && requireView().findViewById<AppCompatButton>(R.id.btnPostComment).isEnabled) {
            dialogGlobal = context?.showDialogCommonTwoOptionWritePost(
                title = getString(R.string.discardChangesLabel),
                content = getString(R.string.closeWritePost),
                stringPositive = getString(R.string.keepEditingLabel),
                stringNegative = getString(R.string.discardLabel),
                callBackNegative = {},
                callBackPositive = {
                    clearPhotoUri()
                    handleDiscardButton()
                }
            )
        } else {
            clearPhotoUri()
            handleDiscardButton()
        }
    }

    /**
     * Device photos for the strip load only when the read permission is already granted; otherwise
     * requestPermissionLauncher loads them after the grant.
     */
    private fun setupRecyclerView() {
        mBinding.rvWritePostPhoto.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mWritePostPhotoAdapter
        }

        if (haveStoragePermission()) {
            mImagePickerViewModel.loadImages(NUMBER_LOAD_IMAGE, false)
        }
    }

    private fun initObserver() {
        mTradeAndAccountShareViewModel.run {
            mUserAvatarLiveData.observe(viewLifecycleOwner) { avatarUrl ->
                mBinding.run { imgProfileCircle.loadCircleImage(avatarUrl, R.drawable.ic_avatar) }
            }
        }

        // Only the first NUMBER_LOAD_IMAGE uris reach the adapter; an empty list leaves the
        // adapter's current list as it is.
        mFollowViewModel.mPhotosUriLiveData.observe(viewLifecycleOwner) { listUri ->
            if (listUri.isNotEmpty()) {
                val list = arrayListOf<LocalImage>()
                listUri.forEachIndexed { index, uri ->
                    if (index < NUMBER_LOAD_IMAGE) {
                        list.add(LocalImage(uri))
                    }
                }
                mWritePostPhotoAdapter.setList(list)
            }
        }

        mFollowViewModel.run {
            editPostLiveData.observe(viewLifecycleOwner) {
                dismissProgress()
                it.getContentIfNotHandled()?.let { result ->
                    handleResult(
                        resource = result,
                        onSuccess = {
                            val message = if (mTypeWritePost == TypeOfWritePost.EDIT_POST_GROUP.name) {
                                getString(R.string.editGroupPostSuccessfulLabel)
                            } else if (mTypeWritePost == TypeOfWritePost.EDIT_POST.name) {
                                getString(R.string.editPostSuccessfulLabel)
                            } else {
                                getString(R.string.updatePostSuccessfulLabel)
                            }

                            val args = Bundle().apply {
                                putBoolean("IS_FROM_WRITE_COMMENT_SCREEN", true)
                                putParcelable("ARG_MODEL_POST", mPostModel)
                            }

                            activity?.supportFragmentManager?.setFragmentResult("FROM_WRITE_COMMENT_SCREEN", args)
                            // The edit is saved, so the screen closes without asking to discard it.
                            super.onBackPressed()
                            activity.showCustomToast(message)
                            activity?.supportFragmentManager?.setFragmentResult("KEY_REFRESH_DETAIL_NEWSFEED", bundleOf())
                        }
                    )
                }
            }

            // Unlike the edit result, this event is handled directly, not through
            // getContentIfNotHandled.
            createPostLiveData.observe(viewLifecycleOwner) { event ->
                dismissProgress()
                handleResult(
                    resource = event,
                    onSuccess = {
                        val message = getString(R.string.createPostSuccessfulLabel)
                        if (urlImageTV.isEmpty() || isCreatePostFromAnotherTab != true) {
                            sendAppsflyerEvent(mCreatePostModel.content)
                        }

                        if (isPostOnYourGroup == true || mCreatePostModel.groupId.isNullOrBlank().not()) {
                            // The group's post list (TabPost) reloads on this key.
                            activity?.supportFragmentManager?.setFragmentResult(
                                "KEY_REQUEST_CREATE_POST_IN_GROUP",
                                bundleOf(
                                    "POST_MODEL_IN_GROUP" to it?.data,
                                    "REFRESH_GROUP_LIST" to true
                                )
                            )
                            navigateToGroupHaveShare(isPostFromGroup, it?.data?.group?.groupId)
                        } else {
                            // The Follow tab (reloaded for a post on the wall, else the post put on
                            // top) and the profile's posts read the new post under this key.
                            activity?.supportFragmentManager?.setFragmentResult(
                                "KEY_UPDATE_FOLLOW_AFTER_CREATE_POST",
                                bundleOf(
                                    "BUNDLE_ARG_POST" to it?.data,
                                    "KEY_TO_FOLLOW" to isPostOnYourWall
                                )
                            )
                        }
                        // The post is made, so the screen closes without asking to discard it.
                        super.onBackPressed()
                        activity.showCustomToast(message)
                    }
                )
            }

            // The server's resource list replaces the count, so openGallery's limit follows what
            // the post really holds; a null list sets it to 0.
            updateResourcePostLiveData.observe(viewLifecycleOwner) {
                handleResultMoreData(
                    resource = it,
                    onSuccess = { it2, _ ->
                        numberImageEditPost = it2?.data?.size ?: 0
                    }
                )
            }

            // The loaded photos go both to the activity's list and to setPhotosUri, which feeds
            // mPhotosUriLiveData above and so the suggestion strip.
            mImagePickerViewModel.images.observe(viewLifecycleOwner) {
                mainActivity?.mListUriMyPhoto = ArrayList(it.map { it2 -> it2.contentUri })
                mFollowViewModel.setPhotosUri(ArrayList(it.map { it2 -> it2.contentUri }))
            }

            // On success repostWrite only sends a fragment result and a toast; unlike create and
            // edit, the screen is not closed here.
            repostLiveData.observe(viewLifecycleOwner) {
                dismissProgress()
                handleResult(
                    resource = it,
                    onSuccess = {
                        repostWrite()
                    },
                    onHandleError = { false }
                )
            }
        }
        tagTopicObserver()
        tagUserObserver()
        tagCounterObserver()
    }

    /**
     * The same map goes out under two event names; a null content is sent as "-".
     */
    internal fun sendAppsflyerEvent(content: String?) {
        val map = HashMap<String, Any>()
        map["write_post_submit"] = content ?: "-"
        AppsflyerManager.sendEvent(context, "community_write_post", map)
        AppsflyerManager.sendEvent(context, "freemium_community_write_post", map)
    }

    /**
     * Does nothing unless isNavigateGroup is true; it uses the parent fragment's navigation
     * controller, and the target is the group given by groupId.
     */
    internal fun navigateToGroupHaveShare(isNavigateGroup: Boolean = false, groupId: String?) {
        if (isNavigateGroup) {
            parentFragment?.findNavController()?.navigateWithAnim(R.id.toShowInGroup, bundleOf("ARG_GROUP_ID" to groupId), R.id.writePostScreen)
        }
    }

    /**
     * Tells the listener of KEY_POST_BOOKMARK_COMMUNITY that the repost succeeded, then shows a
     * toast.
     */
    internal fun repostWrite() {
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_POST_BOOKMARK_COMMUNITY",
            bundleOf("ARG_REPORT_POST_UPDATE_SUCCESSFULL" to true)
        )
        activity.showCustomToast(getString(R.string.repostSuccessLabel))
    }

    /**
     * Topic results become SuggestionTagModel entries with an empty avatar string and are handed
     * to the edit text's suggestion list through updateData.
     */
    private fun tagTopicObserver() {
        val binding = mBinding
        mFollowViewModel.tagTopicLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { resource ->
                resource?.data?.let { topicList ->
                    val list = topicList.map { topic ->
                        SuggestionTagModel(TagType.TOPIC.value, topic.topicId, topic.topicName, "")
                    }
                    binding.edtWritePost.updateData(list)
                }
            }
        }
    }

    /**
     * Stops the edit text's pending suggestion timer and stores its counter tag lists in
     * ImagePickerViewModel, which outlives the view; tagCounterObserver reads the view model's tag
     * LiveData back into the edit text.
     */
    override fun onStop() {
        super.onStop()
        mBinding.edtWritePost.cancelTimer()
        mImagePickerViewModel.listCounterTag = mBinding.edtWritePost.counterTagList
        // toList takes a snapshot, so later changes to the edit text's list do not change the
        // stored one.
        mImagePickerViewModel.listSuggestionTag = mBinding.edtWritePost.listCounterTag.toList()
    }

    private fun tagCounterObserver() {
        val binding = mBinding
        val edtWritePost = binding.edtWritePost
        // The last tag position is updated before highlighting.
        mImagePickerViewModel.mCounterTagsLiveData.observe(viewLifecycleOwner) { tags ->
            mBinding.edtWritePost.updateLastTagPosition()
            edtWritePost.highlightTagCounter(tags.toMutableList())
        }
        mImagePickerViewModel.mListSuggestionTagLiveData.observe(viewLifecycleOwner) { tags ->
            edtWritePost.listCounterTag.clear()
            edtWritePost.listCounterTag.addAll(tags)
        }
        // Counter results are handled only when counterList is present; the first such result
        // after a counter search also clears isCheckBackCounter.
        mFollowViewModel.tagCounterLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { resource ->
                resource?.counterList?.let {
                    TagCounterSuggestionObserver(this)(resource)
                    if (isCheckBackCounter) isCheckBackCounter = false
                }
            }
        }
    }

    /**
     * People results are handed on only when the response inside the data is present.
     */
    private fun tagUserObserver() {
        mFollowViewModel.tagUserLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { resource ->
                resource?.data?.response?.let {
                    WritePostScreenTagUserObserver(this).onChanged(resource)
                }
            }
        }
    }

    /**
     * handler, mType, mTag and runnable form the tag-search debounce: onSearchSuggestion stores
     * the latest type and keyword, and runnable picks the people, topic or counter search by type.
     */
    val handler = Handler(Looper.getMainLooper())
    private var mType: Char? = null
    internal var mTag = ""
    val runnable = Runnable {
        if (mType == TagType.PEOPLE.value) {
            mFollowViewModel.getTagUser(mTag)
        } else if (mType == TagType.TOPIC.value) {
            mFollowViewModel.getTagTopic(mTag)
        } else if (mType == TagType.COUNTER.value) {
            mFollowViewModel.getTagCounter(mTag)
        }
    }

    private fun initListener() {
        mBinding.run {
            // Seven views share this fragment as their click listener, and onClick tells them
            // apart by identity.
            spOptionsPostPrivacy.setOnClickListener(this@WritePostScreen)
            ivClosePostPhoto.setOnClickListener(this@WritePostScreen)
            btnPostComment.setOnClickListener(this@WritePostScreen)
            btnBack.setOnClickListener(this@WritePostScreen)
            imvTakePicture.setOnClickListener(this@WritePostScreen)
            imvChooseGallery.setOnClickListener(this@WritePostScreen)
            imvDollar.setOnClickListener(this@WritePostScreen)
            edtWritePost.setDropDownBackgroundResource(R.drawable.bg_suggestion_tag)
            // Counter keywords search as soon as they are non-empty, topics from 2 characters and
            // people from 3; for example, the keyword "ab" searches topics but not people.
            edtWritePost.setCallBackLoadSuggestion { type, keyword ->
                if (type == TagType.COUNTER.value) {
                    if (keyword.isNotEmpty()) {
                        onSearchSuggestion(type = type, tag = keyword)
                    }
                } else if (type == TagType.TOPIC.value) {
                    if (keyword.length >= COUNTER_THRESHOLD) onSearchSuggestion(type = type, tag = keyword)
                } else if (type == TagType.PEOPLE.value) {
                    if (keyword.length >= DIFF_COUNTER_THRESHOLD - 1) onSearchSuggestion(type = type, tag = keyword)
                }
            }

            setLimitTextCreatePost()
            // Camera result from the activity: listUri refreshes the suggestion photos, and
            // mListChoosenUri is what was taken or picked.
            mainActivity?.setCallbackTakePhoto { listUri, mListChoosenUri ->
                mFollowViewModel.setPhotosUri(ArrayList(listUri.filterNotNull()))
                mNumberSelectedMedia = mListChoosenUri.size
                // When the new media would push the total past NUMBER_LOAD_IMAGE, only the free
                // slots are kept: with 8 attached and 4 chosen, 12 is over 10, so the first 2 are
                // checked.
                if (mNumberSelectedMedia + (mListImage.size) <= NUMBER_LOAD_IMAGE) {
                    checkLimitSizeImage(mListChoosenUri, true)
                } else {
                    activity.showCustomToast(getString(R.string.errorSelectExceedImage), true)
                    val listUri2 = arrayListOf<Uri?>()
                    // With 10 or more already attached, the range is empty and nothing is added.
                    for (i in (0 until NUMBER_LOAD_IMAGE - mListImage.size)) {
                        listUri2.add(mListChoosenUri[i])
                    }
                    checkLimitSizeImage(listUri2, true)
                }

            }

            edtWritePost.setOnClickListener {
                // A tap on empty text puts the cursor at the start.
                if (edtWritePost.text.isNullOrEmpty()) edtWritePost.setSelection(0)
            }
        }
    }

    private fun openGallery() {
        val selectorStyle = PictureSelectorStyle()

        val titleBarStyle = TitleBarStyle()
        // The bottom bar and main styles are built only when a context exists; the title bar style
        // is set either way.
        context?.let {
            titleBarStyle.titleBackgroundColor = ContextCompat.getColor(it, R.color.colorPrimary)
            val mBottomBarStyle = BottomNavBarStyle()
            mBottomBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(it, R.color.ps_color_9b)
            mBottomBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(it, R.color.blue2196F3)
            mBottomBarStyle.bottomNarBarBackgroundColor = ContextCompat.getColor(it, R.color.colorPrimary)
            mBottomBarStyle.bottomEditorTextColor = ContextCompat.getColor(it, R.color.ps_color_53575e)
            mBottomBarStyle.bottomOriginalTextColor = ContextCompat.getColor(it, R.color.ps_color_53575e)
            val mSelectMainStyle = SelectMainStyle()
            mSelectMainStyle.statusBarColor = ContextCompat.getColor(it, R.color.blue2196F3)
            mSelectMainStyle.isSelectNumberStyle = true
            mSelectMainStyle.isPreviewSelectNumberStyle = true
            mSelectMainStyle.mainListBackgroundColor = ContextCompat.getColor(it, R.color.ps_color_white)
            mSelectMainStyle.selectNormalTextColor = ContextCompat.getColor(it, R.color.ps_color_9b)
            mSelectMainStyle.selectTextColor = ContextCompat.getColor(it, R.color.blue2196F3)
            mSelectMainStyle.selectText = getString(R.string.ps_completed)
            selectorStyle.bottomBarStyle = mBottomBarStyle
            selectorStyle.selectMainStyle = mSelectMainStyle
        }
        selectorStyle.titleBarStyle = titleBarStyle

        // Only the remaining slots can be picked when the edited post already has images
        val maxSize = if (numberImageEditPost > 0) 10 - numberImageEditPost else NUMBER_LOAD_IMAGE
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSize)
            .isOpenClickSound(false)
            .isDisplayCamera(false)
            .isPreviewImage(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectedData(listSelectedImage)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isMaxSelectEnabledMask(false)
            .isPageStrategy(false)
            .setLanguage(LanguageConfig.ENGLISH)
            .setSelectorUIStyle(selectorStyle)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Sum of all picked file sizes in bytes, turned into megabytes for the camera
                    // check in checkLimitSizeImage.
                    totalSizeImageSelected = result.sumOf { it.size }.toFloat() / DataCapacityLimitParameter.MEGABYTE_SIZE.value
                    val listUri = ArrayList<Uri>()
                    // This local list shadows the mListRemove field; it holds the media deselected
                    // in the picker and is passed on as listRemove, which checkLimitSizeImage uses
                    // only in the edit modes.
                    val mListRemove = listSelectedImage.minus(result.toSet())
                    listSelectedImage.clear()
                    mNumberSelectedMedia = result.size
                    if (result.size <= NUMBER_LOAD_IMAGE) {
                        result.forEach { localMedia ->
                            listUri.add(localMedia.path.toUri())
                            listSelectedImage.add(localMedia)
                        }

                        checkLimitSizeImage(listUri, false, mListRemove)
                    } else {
                        Toast.makeText(context, R.string.errorSelectExceedImage, Toast.LENGTH_SHORT).show()
                        val listUri2 = arrayListOf<Uri>()
                        // In this trimming branch listSelectedImage stays empty after the clear
                        // above, and only the free slots are taken from the result.
                        for (i in (0 until NUMBER_LOAD_IMAGE - mListImage.size)) {
                            listUri2.add(result[i].path.toUri())
                        }
                        checkLimitSizeImage(listUri2, false)
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun setLimitTextCreatePost() {
        mBinding.edtWritePost.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                (s as? Spannable)?.let { spannable ->
                    try {
                        // Linkify errors are caught and ignored so that typing keeps working.
                        Linkify.addLinks(spannable, Linkify.WEB_URLS)
                    } catch (e: Exception) {
                    }
                }

                val lengthContentCreatePost = mBinding.edtWritePost.length()

                // Without an image thumbnail, the button needs non-blank text within the limit.
                if (!mIsShowImageThumb) {
                    mBinding.btnPostComment.setEnableZ(!s.isBlank() && lengthContentCreatePost <= DataCapacityLimitParameter.NUM_LIMIT_TEXT_CREATE_POST.value)
                }

                if (lengthContentCreatePost > DataCapacityLimitParameter.NUM_LIMIT_TEXT_CREATE_POST.value) {
                    // The watcher is taken off while setLimitText rewrites the text, so that
                    // change does not call this method again, and it is added back afterwards.
                    mBinding.edtWritePost.removeTextChangedListener(this)
                    context?.let {
                        mBinding.edtWritePost.setLimitText(
                            s.toString(),
                            DataCapacityLimitParameter.NUM_LIMIT_TEXT_CREATE_POST.value,
                            ContextCompat.getColor(it, R.color.colorNegative)
                        )

                        mBinding.edtWritePost.setSelection(lengthContentCreatePost)
                    }
                    mBinding.edtWritePost.addTextChangedListener(this)
                    mBinding.btnPostComment.setEnableZ(false)
                    // With a limit L and a length of L + 15, the label reports 15 extra
                    // characters.
                    mBinding.tvExceededContentPost.text =
                        getString(R.string.exceededText, (lengthContentCreatePost - DataCapacityLimitParameter.NUM_LIMIT_TEXT_CREATE_POST.value))
                    // Set the flag to indicate that the content limit is exceeded
                    isContentLimitExceeded = true
                } else {
                    // Reset the flag when the content is within the limit
                    isContentLimitExceeded = false
                }

                mBinding.tvExceededContentPost.visibility = if (lengthContentCreatePost <= DataCapacityLimitParameter.NUM_LIMIT_TEXT_CREATE_POST.value) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // After each change, the first URL match decides the link preview, unless images are
            // attached or the repost card is showing.
            override fun afterTextChanged(editable: Editable) {
                try {
                    Linkify.addLinks(editable as Spannable, Linkify.WEB_URLS)
                } catch (e: Exception) {
                }

                val pattern: Pattern = Pattern.compile("(ftp:\\/\\/|www\\.|https?:\\/\\/){1}[a-zA-Z0-9u00a1-\\uffff0-]{1,}\\.[a-zA-Z0-9u00a1-\\uffff0-]{1,}(\\S*)")
                val matcher: Matcher = pattern.matcher(mBinding.edtWritePost.text)
                // Without a match both values are empty strings; the embed path is null when the
                // preview view has no binding.
                val (linkText, path) = if (matcher.find()) {
                    val linkTextTemp = mBinding.edtWritePost.text.slice(matcher.start()..matcher.end() - 1).toString()
                    val uriPathTemp =
                        mBinding.previewLink.mBinding?.vwPlayVideo?.getLinkEmbedByContent(linkTextTemp)
                    Pair(linkTextTemp, uriPathTemp)
                } else {
                    Pair("", "")
                }

                // No images and blank text hide the photo view; images with blank text enable
                // posting, since an image alone is a valid post.
                if (mListImage.isEmpty() && mBinding.edtWritePost.text.toString().isBlank()) {
                    mBinding.ivWritePostPhoto.visibility = View.GONE
                } else if (mListImage.isNotEmpty() && mBinding.edtWritePost.text.toString().isBlank()) {
                    mBinding.btnPostComment.setEnableZ(true)
                } else {
                    // Link preview
                    if (mListImage.isEmpty() && mBinding.layoutRepost.root.visibility != View.VISIBLE) {
                        mBinding.previewLink.setLinkPreview(linkText, path.isNotNullOrEmpty())
                        mBinding.previewLink.canNotTouchVideo()
                    }
                }
            }
        })
    }

    /**
     * Each call cancels the pending search and schedules a new one, so only the last keyword typed
     * within 500 ms is sent: "ap" then "app" in quick succession gives one request, for "app".
     */
    private fun onSearchSuggestion(type: Char, tag: String) {
        mType = type
        mTag = tag
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, DELAY_TIME)
    }

    /**
     * Turns picked uris into attached images. The camera path keeps the existing list and deletes
     * nothing. The gallery path clears the list and the preview outside the edit modes, so the new
     * selection becomes the whole list and listDelete comes out empty. In the edit modes it adds
     * only uris not already attached, and the media deselected in the picker are deleted. Each new
     * file then passes the size check before addResource.
     */
    private fun checkLimitSizeImage(
        uriList: ArrayList<out Uri?>,
        isTakenFromCamera: Boolean? = false,
        listRemove: List<LocalMedia> = ArrayList()
    ) {
        val megabyteSize = DataCapacityLimitParameter.MEGABYTE_SIZE.value
        context?.let { context ->
            var listAdd: List<ResourcePost> = uriList.map { ResourcePost(uri = it) }
            val listDelete: List<ResourcePost>
            if (isTakenFromCamera == true) {
                val media = LocalMedia()
                // Only the first uri of a camera result is recorded in listSelectedImage, so the
                // gallery can preselect it.
                uriList.firstOrNull()?.let {
                    media.path = it.toString()
                    // The media id is the last segment of the content uri
                    media.id = it.toString().split("/").last().toLongOrNull() ?: 0L
                }
                // For a uri ending in "/42" the id is 42; a last segment that is not a number
                // gives 0, and that media is not recorded.
                if (media.id != 0L) {
                    listSelectedImage.add(media)
                }
                listDelete = ArrayList()
            } else {
                if (mTypeWritePost != TypeOfWritePost.EDIT_POST.name && mTypeWritePost != TypeOfWritePost.EDIT_POST_GROUP.name && mTypeWritePost != TypeOfWritePost.EDIT_POST_DETAIL_POST.name) {
                    mListImage.clear()
                    mBinding.pvMultipleImage.clearData()
                }
                val listSelected = listAdd
                listAdd = listSelected.minus(mListImage.toSet())
                listDelete = if (mTypeWritePost != TypeOfWritePost.EDIT_POST.name && mTypeWritePost != TypeOfWritePost.EDIT_POST_GROUP.name && mTypeWritePost != TypeOfWritePost.EDIT_POST_DETAIL_POST.name) {
                    mListImage.minus(listSelected)
                } else {
                    listRemove.map { ResourcePost(uri = Uri.parse(it.path)) }
                }
            }
            // The url picture is put in front only for gallery results and only when not returning
            // from the counter search; a null isTakenFromCamera also skips it.
            if (urlImageTV.isNotNullOrEmpty() && !isBackFromSearchCounter && isTakenFromCamera == false) {
                addResource(ResourcePost(url = urlImageTV), isFirstPic = true)
            }
            for (resourcePost in listAdd) {
                val path = resourcePost.uri?.let { PathUtils.getPathFromUri(context, it) } ?: ""
                // The size is in fractional megabytes, so a file just above the limit is rejected.
                // A uri with no resolvable path gives an empty path, whose length is 0.
                val fileSize = File(path).length().toFloat() / megabyteSize
                // A file over MAX_SIZE_IMAGE is rejected unless it comes from the camera and the
                // running total stays under MAX_TOTAL_SIZE. For example, a camera file of 12 MB
                // with a total of 50 gives 62 < 200, so it is added if 12 is above MAX_SIZE_IMAGE.
                // A total of exactly 200 is neither under nor over, so the per-image toast shows.
                if (fileSize > DataCapacityLimitParameter.MAX_SIZE_IMAGE.value &&
                    (isTakenFromCamera != true || !(totalSizeImageSelected + fileSize < MAX_TOTAL_SIZE))
                ) {
                    if (isTakenFromCamera == true && totalSizeImageSelected + fileSize > MAX_TOTAL_SIZE) {
                        activity?.showCustomToast(
                            getString(
                                R.string.exceedTotalFileSizeLabel
                            ), true
                        )
                        continue
                    }
                    activity?.showCustomToast(
                        getString(
                            R.string.imageSizeExceeded,
                            DataCapacityLimitParameter.MAX_SIZE_IMAGE.value
                        ), true
                    )
                    continue
                }
                addResource(ResourcePost(uri = resourcePost.uri))
            }
            // Removes the previews of deselected images, matched by their data path.
            for (resourcePost in listDelete) {
                resourcePost.getData()?.let {
                    mBinding.pvMultipleImage.removeImage(it, true, true)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            mBinding.spOptionsPostPrivacy -> {
                activity.hideKeyboard()
                checkTypeOptionsPrivacy(mTypeWritePost)
            }
            mBinding.ivClosePostPhoto -> {
                // Clears the edit model's resources and the create model's image; the button then
                // depends only on text and the limit flag.
                mPostModel?.resources = arrayListOf()
                val edtWritePost = mBinding.edtWritePost.text.toString()
                mBinding.btnPostComment.setEnableZ(edtWritePost.isNotEmpty() && !isContentLimitExceeded)
                mCreatePostModel.image = null
                mIsShowImageThumb = false
            }
            mBinding.btnPostComment -> {
                // Progress shows before the size check and is dismissed here when the size check
                // fails, or by the result observers after the request.
                showProgress()
                context?.let { it ->
                    var totalSize: Long = 0
                    mListImage.forEach { it2 ->
                        totalSize += it2.getFileSize(it)
                    }

                    // The sum is in bytes, and the bound is 200 MB in bytes, the same figure as
                    // MAX_TOTAL_SIZE.
                    if (totalSize < (DataCapacityLimitParameter.MEGABYTE_SIZE.value * 200)) {
                        checkTypePostComment(mTypeWritePost)
                    } else {
                        dismissProgress()
                        activity?.showCustomToast(getString(R.string.exceedTotalFileSizeLabel), true)
                    }
                }
            }
            mBinding.btnBack -> activity?.onBackPressed()

            mBinding.imvChooseGallery -> {
                // Without the read permission the gallery opens only after
                // requestPermissionLauncher gets a grant.
                if (haveStoragePermission().not()) requestPermissionImagePicker() else {
                    openGallery()
                }
            }
            mBinding.imvTakePicture -> {
                // The camera is offered only while fewer than NUMBER_LOAD_IMAGE images are
                // attached.
                if (mListImage.size < NUMBER_LOAD_IMAGE) openCamera() else
                    activity.showCustomToast(getString(R.string.errorSelectExceedImage), true)
            }

            mBinding.imvDollar -> goToSearchCounterScreen()
        }
    }

    /**
     * Opens the counter search with the current selection, which comes back in the
     * SEARCH_COUNTER_BACK_TO_COMMUNITY result; isCheckBackCounter tells the edit setup and the
     * counter observer that a search is under way.
     */
    fun goToSearchCounterScreen() {
        hideKeyBoardBeforeClick()
        mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.ALL)

        isCheckBackCounter = true
        GlobalSearchScreen.openFragment(
            this,
            bundleOf(
                START_POSITION_TEXT to mBinding.edtWritePost.selectionStart,
                END_POSITION_TEXT to mBinding.edtWritePost.selectionEnd,
                "IS_GROUP_WL_ALL" to true,
                "SEARCH_COUNTER_IN_COMMUNITY" to true,
                "NAME_SCREEN" to NameScreenToSearch.WATCHLIST.nameScreen,
                "IS_FROM_WRITE_POST_SCREEN" to true
            )
        )
    }
    /**
     * Written only by the text watcher; addResource, deleteResource and the close-photo click read
     * it to keep the button disabled while the text is too long.
     */
    private var isContentLimitExceeded = false
    /**
     * Only the default, repost, edit and detail-edit modes open the privacy dialog; the group
     * modes hide the selector in their setup.
     */
    private fun checkTypeOptionsPrivacy(mTypePost: String) {
        when (mTypePost) {
            TypeOfWritePost.WRITE_POST_DEFAULT.name -> showViewShareGroup()
            TypeOfWritePost.WRITE_POST_REPOST.name -> showViewShareGroup()
            TypeOfWritePost.EDIT_POST.name, TypeOfWritePost.EDIT_POST_DETAIL_POST.name -> showViewShareGroup()
            else -> {}
        }
    }

    /**
     * Routes the post button by mode; a mode not listed does nothing.
     */
    private fun checkTypePostComment(mTypePost: String) {
        when (mTypePost) {
            TypeOfWritePost.WRITE_POST_GROUP.name -> postWriteToGroup()
            TypeOfWritePost.WRITE_POST_DEFAULT.name -> postNewPost()
            TypeOfWritePost.EDIT_POST.name, TypeOfWritePost.EDIT_POST_DETAIL_POST.name -> editPost()
            TypeOfWritePost.EDIT_POST_GROUP.name -> editPost()
            TypeOfWritePost.WRITE_POST_REPOST.name -> repostWithComment()
            else -> {}
        }
    }

    /**
     * When the model is itself a share, the share's postId is used, so the new repost points at
     * the original post. The topic falls back to stockLabel, and without any postId no request is
     * sent, though the keyboard is still hidden.
     */
    private fun repostWithComment() {
        val repostModel = arguments?.getParcelable<PostModel>("ARG_MODEL_POST")
        repostModel?.let {
            val postId = if (repostModel.share?.postId.isNullOrEmpty()) {
                repostModel.postId
            } else {
                repostModel.share?.postId
            }
            postId?.let { it2 ->
                val groupId = repostModel.group?.groupId ?: ""
                val content = mBinding.edtWritePost.encodedText
                val topic = repostModel.topicName ?: getString(R.string.stockLabel)
                mFollowViewModel.sharePost(
                    RepostModelRequest(it2, groupId, content, topic)
                )
            }
            hideKeyBoardBeforeClick()
        }
    }

    private fun postWriteToGroup() {
        mCreatePostModel.apply {
            groupId = arguments?.getString("ARG_GROUP_ID")
            content = mBinding.edtWritePost.encodedText
        }

        context?.let {
            mFollowViewModel.createNewPost(
                context = it,
                uris = getListUriSelected(),
                createPostModel = mCreatePostModel
            )

            hideKeyBoardBeforeClick()
        }
        // The hashtag update goes out even when there is no context and no post was sent.
        updateHashTagTabTopic()
    }

    /**
     * Only local uris are uploaded; url-only resources, such as server images and the TV picture,
     * are left out.
     */
    private fun getListUriSelected(): List<Uri> {
        return mListImage
            .filter { it.uri != null }
            .mapNotNull { it.uri }
    }

    private fun updateHashTagTabTopic() {
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_UPDATE_TOPIC_HASH_TAG_GROUP",
            bundleOf()
        )
    }

    private fun hideKeyBoardBeforeClick() {
        mBinding.edtWritePost.also { editText ->
            editText.clearFocus()
            editText.hideKeyBoard()
        }
    }

    private fun postNewPost() {
        mCreatePostModel.content = mBinding.edtWritePost.encodedText
        context?.let {
            mFollowViewModel.createNewPost(
                context = it,
                uris = getListUriSelected(),
                createPostModel = mCreatePostModel,
                urlTradingView = urlImageTV
            )
            hideKeyBoardBeforeClick()
        }
    }

    /**
     * Copies the typed content, the chosen privacy and the people tags into mPostModel, then
     * editPostRequest builds the request from it.
     */
    private fun editPost() {
        mPostModel?.content = mBinding.edtWritePost.encodedText
        mPostModel?.privacy = mCreatePostModel.privacy
        mPostModel?.tagPeople = mCreatePostModel.listPeopleTag.map {
            TagPeople(it.id, it.tagName, it.image)
        }
        context?.run {
            editPostRequest(postModel = mPostModel, uri = mCreatePostModel.image)
        }
        hideKeyBoardBeforeClick()
    }

    /**
     * Missing ids and content become empty strings; the ids of deleted server images go in
     * resourceIdDelete, and new local images are uploaded as uris.
     */
    internal fun editPostRequest(postModel: PostModel?, uri: Uri?) {
        val context = this.context ?: return

        val editPostRequest = EditPostRequest(
            groupId = postModel?.group?.groupId ?: "",
            postId = postModel?.postId ?: "",
            privacy = postModel?.privacy,
            topic = postModel?.topicName ?: "",
            resourceIdDelete = getResourceIdRemoved(),
            content = postModel?.content ?: "",
            tagPeople = postModel?.tagPeople ?: emptyList()
        )
        mFollowViewModel.editPostMultipleFile(
            context = context,
            editPostRequest = editPostRequest,
            uris = getListUriSelected()
        )
    }
    /**
     * Ids "a" and "b" give "a,b,", with a trailing comma; an empty list gives "".
     */
    private fun getResourceIdRemoved(): String {
        var mResourceIdRemoved = ""
        mListRemove.forEach {
            it.resourceId?.let { it2 ->
                mResourceIdRemoved = "$mResourceIdRemoved$it2,"
            }
        }
        return mResourceIdRemoved
    }
    /**
     * Shows three privacy options with ids 1 to 3 and passes the current label so the matching one
     * can be marked. A pick sets the label and icon, maps the name to a privacy value through
     * EditPrivacyOptions, and enables the button, so in the edit modes a privacy change alone
     * counts as a change.
     */
    private fun showViewShareGroup() {
        val privacy = mBinding.spOptionsPostPrivacy.text.toString()
        DialogOption<Int>()
            .addOption(
                1,
                R.drawable.ic_browser,
                getString(R.string.publicCanViewLabel),
                privacy
            )
            .addOption(
                2,
                R.drawable.ic_friends_privacy,
                getString(R.string.friendCanViewLabel),
                privacy
            )
            .addOption(
                3,
                R.drawable.ic_lock_privacy,
                getString(R.string.onlyMeLabel),
                privacy
            )
            .build(childFragmentManager)
            .setOnOptionClick { dialog, item ->
                mBinding.spOptionsPostPrivacy.text = item.name
                item.drawableId?.let {
                    mBinding.spOptionsPostPrivacy.setLeftDrawable(it)
                }
                mCreatePostModel.privacy = context?.let {
                    EditPrivacyOptions.getPrivacyEditPost(item.name, it)
                }
                mBinding.btnPostComment.setEnableZ(true)
                dialog.dismiss()
            }
    }

    private fun initViews() {
        mIsShowImageThumb = false
        lifecycleScope.launch {
            mBinding.run {
                context?.let {
                }
            }
        }
        // The button starts enabled only when share text was passed in.
        mBinding.btnPostComment.setEnableZ(arguments?.getString(BUNDLE_ARG_SHARE).isNotNullOrEmpty())

        mBinding.previewLink.canNotTouchVideo()
        // When a preview is closed, its path is dropped from listSelectedImage so the gallery no
        // longer preselects it, and a new ResourcePost carrying the same uri, flag and resourceId
        // goes to deleteResource.
        mBinding.pvMultipleImage.setItemCallback(
            itemClosed = { index, isDeleteFromAdapter ->
                val post = mListImage[index]
                listSelectedImage.removeIf { it.path == post.uri.toString() }
                deleteResource(
                    resourcePost = ResourcePost(
                        uri = post.uri,
                        isSelectFromSuggestedList = post.isSelectFromSuggestedList,
                        resourceId = post.resourceId
                    ),
                    position = index,
                    isDeleteFromAdapter = isDeleteFromAdapter
                )
            }
        )
        activity?.let {
            mFollowViewModel.getImageFromUrl(urlWebTV) { linkData ->
                if (linkData?.thunbnail.isNotNullOrEmpty() && mTypeWritePost != TypeOfWritePost.EDIT_POST_DETAIL_POST.name) {
                    addResource(ResourcePost(url = linkData?.thunbnail))
                }
                mBinding.previewLink.setLinkData(
                    urlWebTV = urlWebTV,
                    linkData = linkData,
                    isCreatePostFromAnotherTab = isCreatePostFromAnotherTab,
                    sendAppsflyerEvent = {
                        sendAppsflyerEvent(urlWebTV)
                    }
                )
            }
        }
        // Each setter checks the mode itself; for EDIT_POST_GROUP both setViewWithTypeEditPost and
        // setViewWithTypeEditPostGroup run, the group one last, which hides the privacy selector.
        setViewWithTypePostGroup()
        setViewWithTypeRepostWrite()
        setViewWithTypeEditPost()
        setViewWithTypeEditPostGroup()
    }

    private fun setViewWithTypeRepostWrite() {
        val repostModel = arguments?.getParcelable<PostModel>("ARG_MODEL_POST")

        if (mTypeWritePost == TypeOfWritePost.WRITE_POST_REPOST.name) {
            mBinding.layoutRepost.run {
                repostModel?.let {
                    // The card shows the shared original when the post is itself a share.
                    setViewReport(it.share ?: it)
                }
            }
            mBinding.tvWritePost.text = getString(R.string.repostLabel)
        }
    }

    /**
     * Fills the repost card and hides the gallery, camera and photo strip, so no image can be
     * added to a repost.
     */
    private fun setViewReport(model: PostModel) {
        // Link preview
        mBinding.previewLink.visibility = View.GONE
        val layoutRepost = mBinding.layoutRepost
        // The card is shown only when the shared post has a postId.
        layoutRepost.root.visibility = if (model.postId.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        requireView().findViewById<AppCompatImageView>(R.id.imvChooseGallery).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.imvTakePicture).visibility = View.GONE
        if (model.author?.avatar.isNullOrEmpty()) layoutRepost.imgUserShare.setImageResource(R.drawable.ic_avatar) else layoutRepost.imgUserShare.loadRoundedCropImage(model.author?.avatar)

        mBinding.rvWritePostPhoto.visibility = View.GONE
        layoutRepost.imgFirst.visibility = if (!model.resources.isNullOrEmpty()) View.VISIBLE else View.GONE
        model.resources?.forEach {
            it.url?.let { url ->
                layoutRepost.imgFirst.addImage(url)
            }
        }
        // The header background depends on whether the shared post has images.
        layoutRepost.layoutHeader.setBackgroundResource(if (!model.resources.isNullOrEmpty()) R.drawable.bg_line_repost else R.drawable.bg_line_repost_radius_8)
        layoutRepost.previewLinkRepost.setPostModel(model)
        layoutRepost.layoutItemRepost.visibility = View.VISIBLE
        layoutRepost.tvContentRepost.visibility = if (model.content.isNullOrBlank()) View.GONE else View.VISIBLE
        layoutRepost.tvContentRepost.setLinkText(model.content)
        layoutRepost.tvTimeAgoShare.text = context?.let { context ->
            model.createDate?.let { daytime ->
                daytime.distanceToNow(
                    context, isScreenTimeAgo = true
                )
            }
        }
        layoutRepost.tvUserShare.text = model.author?.displayName
        val category = model.author?.categoryCd
        layoutRepost.tvUserShare.setVisualCues(category)
    }

    /**
     * For the edit modes: disables the button until a change, loads the post's text, people tags
     * and counter tags into the edit text, sets the privacy label, and loads existing images as
     * url resources marked as not being a change.
     */
    private fun setViewWithTypeEditPost() {
        if (mTypeWritePost == TypeOfWritePost.EDIT_POST.name || mTypeWritePost == TypeOfWritePost.EDIT_POST_DETAIL_POST.name || mTypeWritePost == TypeOfWritePost.EDIT_POST_GROUP.name) {
            mBinding.btnPostComment.setEnableZ(false)
            val postModel = arguments?.getParcelable<PostModel>("ARG_MODEL_POST")?.copy()
            mPostModel = postModel
            val listPeopleTagging = postModel?.tagPeople?.map {
                SuggestionTagModel(TagType.PEOPLE.value, it.tagId, it.tagName, it.tagAvatar)
            }
            clearPhotoUri()
            mPostModel?.share?.let { setViewReport(it) }
            if (listPeopleTagging != null) {
                mCreatePostModel.listPeopleTag.addAll(listPeopleTagging)
            }
            mBinding.tvWritePost.text = getString(R.string.editPostLabel)
            if (mPostModel?.share != null) {
                mBinding.previewLink.visibility = View.GONE
                mPostModel?.share?.let {
                    mBinding.layoutRepost.previewLinkRepost.setPostModel(it)
                }
            } else {
                mPostModel?.let {
                    mBinding.previewLink.setPostModel(it)
                }
            }
            if (mPostModel != null) {
                mBinding.edtWritePost.setText(mPostModel?.content ?: "")
                mBinding.edtWritePost.setLinkText(mPostModel?.content)
                mBinding.edtWritePost.listUserTag = mCreatePostModel.listPeopleTag
                // The text is set before tags are parsed and highlighted, since both work on the
                // content just set.
                mBinding.edtWritePost.parseTagCounterList(mPostModel?.content)
                mBinding.edtWritePost.highlightText()
                if (!mPostModel?.resources?.firstOrNull()?.url.isNullOrEmpty()) {
                    // Link preview
                    mBinding.previewLink.visibility = View.GONE
                    // mListImage belongs to the fragment and outlives the view, so when the view
                    // is rebuilt only the previews are redrawn.
                    if (mListImage.size > 0) {
                        mListImage.forEachIndexed { _, it ->
                            it.getData()?.let { path ->
                                mBinding.pvMultipleImage.addImage(path)
                            }
                        }
                    } else {
                        // After a counter search the images are not loaded again; this return also
                        // skips the privacy label below.
                        if (isCheckBackCounter) {
                            isCheckBackCounter = false
                            return
                        }
                        mPostModel?.resources?.forEach {
                            numberImageEditPost++
                            addResource(ResourcePost(it.resourceId, it.url), true)
                        }
                    }
                }
            }

            mBinding.spOptionsPostPrivacy.text =
                context?.let {
                    EditPrivacyOptions.getStringPrivacyEditPost(
                        mPostModel?.privacy,
                        it
                    )
                }
        }
    }

    /**
     * For a group post: the title becomes the group name, the privacy selector is hidden, the
     * share text is put in, and the first link in it gets a preview.
     */
    private fun setViewWithTypePostGroup() {
        val txtShare = arguments?.getString(BUNDLE_ARG_SHARE)

        val matcher: Matcher? = txtShare?.let {
            Pattern.compile("(ftp:\\/\\/|www\\.|https?:\\/\\/){1}[a-zA-Z0-9u00a1-\\uffff0-]{1,}\\.[a-zA-Z0-9u00a1-\\uffff0-]{1,}(\\S*)")
                .matcher(it)
        }

        if (mTypeWritePost == TypeOfWritePost.WRITE_POST_GROUP.name) {
            mBinding.tvWritePost.text = arguments?.getString("ARG_GROUP_NAME")
            mBinding.spOptionsPostPrivacy.visibility = View.GONE
            mBinding.viewSpace.visibility = View.GONE
            mBinding.edtWritePost.setText(arguments?.getString(BUNDLE_ARG_SHARE))
            val linkText = if (matcher?.find() == true) {
                txtShare?.slice(matcher.start()..matcher.end() - 1)
            } else {
                null
            }
            if (linkText != null) {
                mBinding.previewLink.setLinkPreview(linkText, false)
            }
        }
    }

    /**
     * For a group edit, with the privacy selector hidden; the content and tags are loaded the same
     * way as in setViewWithTypeEditPost.
     */
    private fun setViewWithTypeEditPostGroup() {
        if (mTypeWritePost == TypeOfWritePost.EDIT_POST_GROUP.name) {
            val postModel = arguments?.getParcelable<PostModel>("ARG_MODEL_POST")?.copy()
            mPostModel = postModel
            val listPeopleTagging = postModel?.tagPeople?.map {
                SuggestionTagModel(TagType.PEOPLE.value, it.tagId, it.tagName, it.tagAvatar)
            }

            clearPhotoUri()

            if (listPeopleTagging != null) {
                mCreatePostModel.listPeopleTag.addAll(listPeopleTagging)
            }
            mBinding.spOptionsPostPrivacy.visibility = View.GONE
            mBinding.viewSpace.visibility = View.GONE
            mBinding.tvWritePost.text = getString(R.string.editPostLabel)
            if (mPostModel != null) {
                val model = mPostModel
                if (model?.share != null) {
                    mBinding.previewLink.visibility = View.GONE
                    model.share?.let {
                        mBinding.layoutRepost.previewLinkRepost.setPostModel(it)
                    }
                } else {
                    model?.let {
                        mBinding.previewLink.setPostModel(it)
                    }
                }

                mBinding.edtWritePost.setText(model?.content ?: "")
                mBinding.edtWritePost.setLinkText(model?.content)
                mBinding.edtWritePost.listUserTag = mCreatePostModel.listPeopleTag
                mBinding.edtWritePost.parseTagCounterList(model?.content)
                mBinding.edtWritePost.highlightText()
                if (!mPostModel?.resources?.firstOrNull()?.url.isNullOrEmpty()) {
                    // Link preview
                    mBinding.previewLink.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Declared inside the fragment, so these extensions are usable only here; a disabled view is
     * drawn at half opacity.
     */
    fun View.setEnableZ(value: Boolean) {
        this.isEnabled = value
        this.alpha = if (value) 1f else 0.5f
    }

    fun View.isEnableZ() = this.isEnabled

    private fun openCamera() {
        // The activity opens the camera, and its result comes back through the
        // setCallbackTakePhoto callback set in initListener.
        mainActivity?.openCamera()
    }

    private fun showDialogDiscardPost() {
        // callBackPositive clears the photo uris and calls super.onBackPressed, which skips this
        // class's override and its discard check.
        dialogGlobal = context?.showDialogCommonTwoOptionWritePost(
            getString(R.string.discardChangesLabel),
            getString(R.string.closeWritePost),
            getString(R.string.keepEditingLabel),
            getString(R.string.discardLabel),
            callBackNegative = {},
            callBackPositive = {
                clearPhotoUri()
                super.onBackPressed()
            }
        )
    }

    /**
     * Empties both the activity's photo list and the view model's copy, so the next screen starts
     * without these suggestions.
     */
    internal fun clearPhotoUri() {
        mainActivity?.mListUriMyPhoto = arrayListOf()
        mFollowViewModel.clearPhotoUri()
    }

    private fun requestPermissionImagePicker() {
        val permission = PermissionUtils.readImagesPermission
        when {
            // After an earlier denial a dialog offers the app settings; otherwise the system
            // request is launched.
            shouldShowRequestPermissionRationale(permission) -> {
                dialogGlobal = context?.showDialogCommonTwoOption(
                    getString(R.string.allowAccessToPhotosLabel),
                    getString(R.string.goToSettingAndAllowAccessGalleryLabel),
                    getString(R.string.cancel),
                    getString(R.string.goToSettingLabel),
                    callBackPositive = {
                        mainActivity?.openAppSettings()
                    }
                )
            }

            !haveStoragePermission() -> {
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Registered when the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is started; a denial does nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Use the permission to access images
                mImagePickerViewModel.loadImages(NUMBER_LOAD_IMAGE, false)
                openGallery()
            }
        }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun haveStoragePermission() =
        ContextCompat.checkSelfPermission(contextZ, PermissionUtils.readImagesPermission) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Media passed to the picker as the preselection. Camera results add to it, closing a preview
     * removes from it, and each gallery result replaces it.
     */
    private var listSelectedImage = ArrayList<LocalMedia>()
}
