/*
 * Fragment that edits an existing comment or sub-comment and sends the changed text and image back
 * through CommentViewModel. onCreate reads the comment, sub-comment, post id and group id from the
 * arguments, and setupView fills the editor and image preview from the sub-comment if present,
 * else the comment. The text watcher from initListener sets mIsLimitText on every change, and the
 * watcher from setupView reads it to decide whether the update button is enabled. People tags of
 * three or more characters are debounced through handler before FollowViewModel searches; results
 * feed the dropdown. A successful update posts a fragment result under "REQUEST_KEY_UPDATE", goes
 * back and shows a toast.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SuggestionTagAdapter
import com.fenlaza.pmobile3.constant.DataCapacityLimitParameter
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.databinding.FragmentEditCommentBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOptionWritePost
import com.fenlaza.pmobile3.model.SuggestionTagModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.network.request.UpdateCommentRequest
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.imagepicker.ImagePicker
import com.fenlaza.pmobile3.viewmodels.discover.CommentViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditCommentScreen : BaseFragment(), View.OnClickListener {
    internal var binding: FragmentEditCommentBinding? = null
    private var commentModel: CommentModel? = null
    private var subCommentModel: CommentModel? = null

    /**
     * Image newly picked in the gallery; null means no new image was chosen in this session.
     */
    private var uriImage: Uri? = null
    /**
     * True when the comment has no existing resource or the user removed it; updateComment
     * combines it with uriImage to build the delete flag.
     */
    private var isDeleteResource = false

    private val mCommentViewModel: CommentViewModel by viewModels()
    private val mFollowViewModel: FollowViewModel by viewModels()

    private var postId: String? = null
    private var mGroupId: String? = null
    /**
     * True while the text is longer than the comment limit; the update button cannot be enabled
     * while it is set.
     */
    internal var mIsLimitText: Boolean = false
    private var dialogGlobal: Dialog? = null

    /**
     * Last tag text and tag type handed to onSearchSuggestion, read later by runnable when the
     * delayed search fires.
     */
    private var mTag = ""
    private var mType: Char? = null

    /**
     * Reassigned in tagUserObserver to the edit text's listUserTag set, so adding and removing
     * here changes that same set when it is non-null.
     */
    var listPeopleTag: MutableSet<SuggestionTagModel> = mutableSetOf()
    val handler = Handler(Looper.getMainLooper())

    // Runs the people-tag search for the last typed tag once typing has paused
    val runnable = Runnable {
        if(mType == TagType.PEOPLE.value){
            mFollowViewModel.getTagUser(mTag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commentModel = arguments?.getParcelable(KEY_PUT_COMMENT_EDIT)
        subCommentModel = arguments?.getParcelable(KEY_PUT_SUB_COMMENT_EDIT)
        postId = arguments?.getString(KEY_PUT_POST_ID)
        mGroupId = arguments?.getString(KEY_PUT_GROUP_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditCommentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        setupView()
        initObserver()
    }


    private fun setupView() = binding?.apply {
        // A sub-comment takes precedence, so editing a reply shows the reply's content, image and
        // author.
        val dataEdit : CommentModel? = subCommentModel ?: commentModel
        edtEditComment.parseTagPeopleList(dataEdit?.content.toString())
        edtEditComment.setLinkText(dataEdit?.content.toString())
        // Starts as true when there is no resource URL, so an image-less comment is reported as
        // having no resource unless a new image is picked.
        isDeleteResource = !dataEdit?.resource?.url.isNotNullOrEmpty()
        if (dataEdit?.resource?.url.isNotNullOrEmpty()) {
            Glide.with(this@EditCommentScreen).load(dataEdit?.resource?.url).into(imgResource)
        } else {
            cardResource.visibility = View.GONE
            imgCancelResource.visibility = View.GONE
        }
        if (dataEdit?.author?.avatar.isNotNullOrEmpty()) {
            Glide.with(this@EditCommentScreen).load(dataEdit?.author?.avatar).into(imgProfileCircle)
        }

        edtEditComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val textCombination = edtEditComment.text.toString().trim()
                // With text present, the button stays enabled once enabled, or turns on when the
                // trimmed text differs from the original content; with empty text it is enabled
                // only while an image card is shown. mIsLimitText, set earlier in onTextChanged,
                // can override both to disabled.
                btnUpdateComment.setEnableButton(
                    if (textCombination.isNotNullOrEmpty()) {
                        (btnUpdateComment.isEnabled) || (textCombination != dataEdit?.content)
                    } else {
                        cardResource.isVisible
                    } && !mIsLimitText,
                    0.5f
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        edtEditComment.apply {
            setDropDownBackgroundResource(R.drawable.bg_suggestion_tag)
            // Searches only for people tags and only once the tag has at least three characters,
            // so "ab" triggers nothing and "abc" starts a delayed search.
            setCallBackLoadSuggestion { c, tag ->
                if (c == TagType.PEOPLE.value) {
                    if (tag.length >= 3)
                        onSearchSuggestion(c, tag)
                }
            }
            // Called by the edit text when a tag is removed from the text, keeping listPeopleTag
            // in step.
            mRemoveTagCallback = {
                removeTagSelected(it)
            }
            isVerticalScrollBarEnabled = true
            movementMethod = ScrollingMovementMethod()
        }
    }

    private fun removeTagSelected(id: String) {
        // Matches on tagName, not id, and removes only the first matching entry.
        val item = listPeopleTag.firstOrNull { it.tagName  == id }
        item?.let {
            listPeopleTag.remove(it)
        }
    }

    private fun onSearchSuggestion(type: Char, tag: String) {
        mType = type
        mTag = tag
        // Cancelling the pending runnable before posting means fast typing results in one search,
        // 500 ms after the last change.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500)
    }

    private fun initObserver() {
        mCommentViewModel.mUpdateCommentLiveData.observe(viewLifecycleOwner) {
            // The 500 ms delay runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed before it elapses; the result is set on the activity's fragment manager
            // before going back so the previous screen can read it.
            handleResult(it) { comment ->
                lifecycleScope.launch {
                    delay(500)
                    activity?.supportFragmentManager?.setFragmentResult(
                        "REQUEST_KEY_UPDATE", bundleOf(
                            "BUNDLE_UPDATE_COMMENT" to comment
                        )
                    )
                    onBackPressed()

                    activity?.let { act ->
                        act.showCustomToast(getString(R.string.commentUpdatedLabel))
                    }
                }
            }
        }
        tagUserObserver()
    }

    private fun tagUserObserver() = mFollowViewModel.tagUserLiveData.observe(viewLifecycleOwner) {
        handleSuccessResult(it) {
            // Resyncs with the edit text's current tags first so isMentioned sees users already
            // tagged in the text.
            listPeopleTag = binding?.edtEditComment?.listUserTag ?: mutableSetOf()
            val listUserTagApi = mutableListOf<SuggestionTagModel>()
            it?.data?.response?.forEach {
                // Users already tagged are skipped, so the dropdown offers only people not yet
                // mentioned.
                if (isMentioned(it.userId.orEmpty())) return@forEach
                val itemTag = SuggestionTagModel(
                    tagType = TagType.PEOPLE.value,
                    id = it.userId,
                    tagName = it.displayName,
                    image = it.avatar,
                    categoryCd = it.categoryCd
                )
                listUserTagApi.add(itemTag)
            }
            val adapter = context?.let { context -> SuggestionTagAdapter(context, listUserTagApi) }

            binding?.apply {

                edtEditComment.apply {
                    // The dropdown opens only after four typed characters, one more than the
                    // search needs.
                    threshold = 4
                    listUserSuggestion.clear()
                    listUserSuggestion.addAll(listUserTagApi)
                    adapter?.let { setAdapter(it) }
                    // Reads the item from the adapter's filtered list because the position refers
                    // to the filtered dropdown, then writes the grown set back into the edit text
                    // and reapplies highlighting.
                    onItemClickListener = AdapterView.OnItemClickListener { data, _, position, _ ->
                        val adapterFilter = data.adapter as SuggestionTagAdapter
                        listPeopleTag.add(adapterFilter.listFilter[position])
                        listUserTag = listPeopleTag
                        highlightText()
                    }
                }
            }
        }
    }



    /**
     * Compares by user id, unlike removeTagSelected which compares by tagName.
     */
    internal fun isMentioned(mentionId: String): Boolean {
        return listPeopleTag.any { it.id == mentionId }
    }

    private fun initListener() = binding?.let { binding ->
        binding.apply {
            imgGallery.setOnClickListener(this@EditCommentScreen)
            imgCancelResource.setOnClickListener(this@EditCommentScreen)
            btnBackEditComment.setOnClickListener(this@EditCommentScreen)
            llBtnUpdate.setOnClickListener(this@EditCommentScreen)
            edtEditComment.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val lengthOfText = s?.length ?: 0
                    // Example: with a limit of 500 and 510 characters, mIsLimitText becomes true
                    // and the label shows 10; under the limit the label text is still set but
                    // stays hidden.
                    val maxSizeComment = DataCapacityLimitParameter.NUM_LIMIT_TEXT_COMMENT_POST.value

                    mIsLimitText = lengthOfText > maxSizeComment
                    btnUpdateComment.setOpacityEnable(mIsLimitText)

                    tvExceededCmt.visibility = if (mIsLimitText) View.VISIBLE else View.GONE
                    binding.tvExceededCmt.text =
                        getString(R.string.exceededText, lengthOfText - maxSizeComment)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    override fun onClick(v: View?) {
        binding?.apply {
            when (v) {
                imgGallery -> showImagePicker()
                // Removing the image also drops any newly picked one and marks the resource for
                // deletion; the button then needs non-empty text within the limit.
                imgCancelResource -> {
                    cardResource.visibility = View.GONE
                    imgCancelResource.visibility = View.GONE
                    uriImage = null
                    isDeleteResource = true
                    btnUpdateComment.setEnableButton(
                        edtEditComment.text.toString().trim()
                            .isNotNullOrEmpty() && !mIsLimitText, 0.5f
                    )
                }
                llBtnUpdate -> {
                    // The container forwards the tap only when the button's enabled state allows
                    // an update.
                    if (btnUpdateComment.isEnabled) {
                        updateComment()
                    }
                }
                btnBackEditComment -> {
                    showDialogDiscardPost()
                }
            }
        }
    }
    /**
     * The confirmation dialog appears only when the update button is enabled, which the watchers
     * use as the sign of pending changes; otherwise the screen closes at once.
     */
    private fun showDialogDiscardPost() {
        if(binding?.btnUpdateComment?.isEnabled == true){
            dialogGlobal = context?.showDialogCommonTwoOptionWritePost(
                getString(R.string.discardChangesLabel),
                getString(R.string.closeWritePost),
                getString(R.string.keepEditingLabel),
                getString(R.string.discardLabel),
                textColor = R.color.colorRegular,
                callBackPositive = {
                    onBackPressed()
                })
        }else{
            onBackPressed()
        }
    }

    private fun updateComment() {
        // Sends the edit text's encoded form rather than the visible text; a missing binding gives
        // an empty string.
        val content = binding?.edtEditComment?.encodedText ?: ""
        // Sent as the string "true" only when no new image was picked and the resource was removed
        // or absent; removing then picking a new image gives "false".
        val isDelete = (uriImage == null && isDeleteResource).toString()
        val postId = this.postId ?: ""
        // Both ids are sent; subCommentId is empty when a top-level comment is edited.
        val commentId = commentModel?.id ?: ""
        val subCommentId = subCommentModel?.id ?: ""
        val groupId = mGroupId ?: ""
        val updateCommentRequest = UpdateCommentRequest(
            content,
            isDelete,
            postId,
            commentId,
            subCommentId,
            groupId
        )
        // When no image was picked, uriImage.toString() yields the string "null" rather than a
        // null value.
        mCommentViewModel.updateComment(updateCommentRequest, uriImage.toString())
    }

    /**
     * Closes the discard dialog if one is showing.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun showImagePicker() {
        // Single-choice picker; only the first returned image is used and its content URI replaces
        // any earlier pick.
        ImagePicker.create().setMultipleChoose(false)
            .build(parentFragmentManager).setOnSelectedGalleryListener { images ->
                binding?.apply {
                    cardResource.visibility = View.VISIBLE
                    imgCancelResource.visibility = View.VISIBLE

                    val image = images.firstOrNull()
                    uriImage = image?.contentUri
                    Glide.with(this@EditCommentScreen).load(uriImage).into(imgResource)
                    // A new image enables the button even with empty text, unless the text is over
                    // the limit.
                    btnUpdateComment.setEnableButton(!mIsLimitText, 0.5f)
                }
            }
    }

    /**
     * Argument keys read in onCreate; callers put the comment or sub-comment as a Parcelable and
     * the ids as strings.
     */
    companion object {
        const val KEY_PUT_COMMENT_EDIT = "KEY_PUT_COMMENT_EDIT"
        const val KEY_PUT_SUB_COMMENT_EDIT = "KEY_PUT_SUB_COMMENT_EDIT"
        const val KEY_PUT_POST_ID = "KEY_PUT_POST_ID"
        const val KEY_PUT_GROUP_ID = "KEY_PUT_GROUP_ID"
    }
}
