/*
 * Runs the screen where a user creates a community profile from a user name, a bio, an optional
 * avatar and a terms checkbox. The name is checked as it is typed, and the create button is
 * enabled only while the checkbox is ticked and the name fits the pattern and length rule. A click
 * sends the profile update. Its trailing lambda fetches a chat token, uploads the avatar if one
 * was picked, then calls createUserSuccess, which posts fragment results, pops back to the
 * dashboard and submits events. Both avatar sources, the system picker and the gallery screen's
 * fragment result, go through updateAvatar, which sets mFileMultiPart and mIsChangeAvatarUser for
 * later steps. The binding exists only between onCreateView and onDestroyView, so every access
 * uses safe calls.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentCreateProfileBinding
import com.fenlaza.pmobile3.extensions.getWindowHeight
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOptionWritePost
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.network.request.UpdateUserProfileRequest
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogTermsAndCondition
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.PermissionUtils
import com.fenlaza.pmobile3.utils.convertToSha1
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanBlueLight
import com.fenlaza.pmobile3.viewmodels.discover.CommunityProfileViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.MessageListViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import okhttp3.MultipartBody

class CreateProfileScreen : BaseFragment() {
    companion object {
        /**
         * Result key posted on the activity's fragment manager when the close controls are tapped.
         */
        const val KEY_BACK_CREATE_PROFILE = "KEY_BACK_CREATE_PROFILE"
        private const val TERM_CONDITION_ARG = "TERM_CONDITION_ARG"
        /**
         * Fraction of the window height used as the description box's max height, e.g. a 2000 px
         * window gives 400 px.
         */
        const val NUM_GET_HEIGHT_DESCRIPTION = 0.2
        /**
         * setTriggerCreateProfile needs the name longer than this, so at least 4 characters.
         * checkStatusUserName flags lengths 1 to 3 to match.
         */
        const val LOWER_LIMIT_USER_NAME = 3

        @JvmStatic
        fun newInstance() = CreateProfileScreen()
    }

    private val mCommunityProfileViewModel by viewModels<CommunityProfileViewModel>()
    private val mCommunityViewModel by activityViewModels<CommunityViewModel>()
    private val mMessageListViewModel by viewModels<MessageListViewModel>()
    private var mCreateProfileBinding: FragmentCreateProfileBinding? = null
    /**
     * Null until an image is picked. Whether it is null decides if the avatar upload runs after
     * the profile update.
     */
    var mFileMultiPart: MultipartBody.Part? = null
    /**
     * Set to true only in updateAvatar. It is read by isHasChangeProfile for the discard dialog
     * and by createUserSuccess for the extra photo event.
     */
    private var mIsChangeAvatarUser = false
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val getPic =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> updateAvatar(uri) }
    private val mMamboViewModel by activityViewModels<MamboViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mCreateProfileBinding = FragmentCreateProfileBinding.inflate(inflater)
        return mCreateProfileBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, so it must run here, after the view exists.
        registerListenerFragmentResult()
        initViews()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        mCommunityProfileViewModel.run {
            mUserLiveData.observe(viewLifecycleOwner) {
                handleResult(it, onSuccess = {
                    context?.let {
                        // On success, user status is refreshed through the activity-scoped
                        // CommunityViewModel, so other screens sharing it see the change.
                        mCommunityViewModel.getUserStatus(it, PrefUser.getUserId())
                    }
                }, onHandleError = {
                    // Code -333 is shown under the user name field, anything else in a dialog
                    if (it?.model?.code == -333)
                        mCreateProfileBinding?.tvErrorUserName?.let { tvErrorUserName ->
                            setVisibleStringError(tvErrorUserName, it?.message)
                        }
                    else {
                        activity?.showAlertDialog(it?.model?.msg)
                    }
                    return@handleResult true
                })
            }
        }
    }

    private fun initViews() {
        mCreateProfileBinding?.run {
            // Null when the fragment has no activity, in which case maxHeight keeps its layout
            // value.
            val descHeight = activity?.getWindowHeight()?.times(NUM_GET_HEIGHT_DESCRIPTION)
            descHeight?.let {
                edtDescription.maxHeight = it.toInt()
            }
            context?.let {
                // The terms phrase becomes a clickable span that opens the terms dialog inside the
                // agreement sentence.
                tvAgreeTnC.setLinkSpanText(
                    SpannableStringBuilder()
                        .append(getString(R.string.haveReadAndAgreeToTheLabel))
                        .appendSpace()
                        .withClickLinkSpanBlueLight(
                            it,
                            getString(R.string.termsAndConditionsLabel)
                        ) {
                            DialogTermsAndCondition.newInstance()
                                .show(childFragmentManager, TERM_CONDITION_ARG)
                        }
                        .appendSpace()
                        .append(getString(R.string.ofTheCommunityLabel))
                )
            }
        }
    }

    private fun updateViewCameraHasImage() {
        mCreateProfileBinding?.run {
            iclNotHaveAvatar.root.visibility = View.GONE
            iclHaveAvatar.root.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        mCreateProfileBinding?.run {
            // All five views route their clicks to onClick below.
            tvCloseCreateCommunityProfile.setOnClickListener(this@CreateProfileScreen)
            imgClose.setOnClickListener(this@CreateProfileScreen)
            btnCreateProfile.setOnClickListener(this@CreateProfileScreen)
            iclNotHaveAvatar.root.setOnClickListener(this@CreateProfileScreen)
            iclHaveAvatar.root.setOnClickListener(this@CreateProfileScreen)
            // Every edit revalidates the name and recomputes the button state.
            edtUsername.watchText(afterTextChanged = {
                checkStatusUserName()
                setTriggerCreateProfile()
            }, onTextChanged = {

            })
            cbAgreeToTheTnC.setOnCheckedChangeListener { _, _ ->
                setTriggerCreateProfile()
            }

            (context as MainActivity).setCallBackGetPermissionGrandPicture {
                getPictureFromGallery()
            }
        }
    }

    private fun checkStatusUserName() {
        mCreateProfileBinding?.run {
            val textUserName = edtUsername.text.toString()

            // Allowed characters are ASCII letters, digits, underscore and the CJK range u4e00 to
            // u9fa5. Empty text skips this check. For example, "ab!" shows the character error,
            // "abc" shows the length error, and "" or "abcd" hide the error.
            if (textUserName.isNotEmpty() && !textUserName.matches(Regex("[A-Za-z0-9_\u4e00-\u9fa5]+"))) {
                setVisibleStringError(
                    tvErrorUserName,
                    getString(R.string.onlyAlphanumericChineseCharacters)
                )
            } else if (textUserName.length in 1..3) {
                setVisibleStringError(
                    tvErrorUserName,
                    getString(R.string.userNameMustBetweenCharactersLong)
                )
            } else {
                tvErrorUserName.visibility = View.GONE
            }
        }
    }

    private fun setVisibleStringError(tvError: TextView, stringError: String?) {
        tvError.visibility = View.VISIBLE
        tvError.text = stringError
    }

    private fun isHasChangeProfile(): Boolean {
        // This is false only when both fields are empty and no avatar was picked. Typing a single
        // space in the bio already counts as a change.
        return !(mCreateProfileBinding?.edtUsername?.text.toString()
            .isEmpty() && mCreateProfileBinding?.edtDescription?.text.toString()
            .isEmpty() && !mIsChangeAvatarUser)
    }

    override fun onBackPressed() {
        // Keep editing leaves the user on the screen. Discard calls the base back handling.
        if (isHasChangeProfile()) {
            activity?.showDialogCommonTwoOptionWritePost(
                title = getString(R.string.discardChangesLabel),
                content = getString(R.string.ifYouCloseNowYourChangesNotSaved),
                stringNegative = getString(R.string.keepEditingLabel),
                stringPositive = getString(R.string.discardLabel),
                callBackPositive = {
                    super.onBackPressed()
                }
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mCreateProfileBinding?.run {
            when (v) {
                imgClose, tvCloseCreateCommunityProfile -> {
                    // The back result is posted right away, whether or not the discard dialog then
                    // ends with the user staying.
                    onBackPressed()
                    activity?.supportFragmentManager?.setFragmentResult(
                        KEY_BACK_CREATE_PROFILE,
                        bundleOf()
                    )
                }

                btnCreateProfile -> {
                    // Guards against clicks while the button is shown as disabled.
                    if (btnCreateProfile.isEnabled) {
                        context?.let { ct ->
                            mCommunityProfileViewModel.updateUserProfile(
                                UpdateUserProfileRequest(
                                    userID = edtUsername.text.toString(),
                                    bio = edtDescription.text.toString()
                                )
                            ) {
                                mMessageListViewModel.getChatToken()
                                // With no picked image, success follows at once. With one, success
                                // waits for the upload's success callback.
                                if (mFileMultiPart != null) {
                                    mCommunityProfileViewModel.getCommunityCreateAvatar(
                                        context = ct,
                                        file = mFileMultiPart,
                                        callBackSuccess = {
                                            createUserSuccess()
                                        }
                                    )
                                } else {
                                    createUserSuccess()
                                }
                                // The analytics event is sent without waiting for the avatar
                                // upload to finish.
                                sendAppsflyerEvent(edtUsername.text.toString())
                            }
                        }
                    }
                }

                tvAgreeTnC -> DialogTermsAndCondition.newInstance()
                    .show(childFragmentManager, TERM_CONDITION_ARG)

                iclNotHaveAvatar.root -> {
                    getPictureFromGallery()
                }

                iclHaveAvatar.root -> {
                    getPictureFromGallery()
                }
            }
        }
    }

    private fun sendAppsflyerEvent(userName: String?) {
        val params = HashMap<String, Any>().apply {
            // The user name is sent as a SHA-1 hash under cuid. A null name gives an empty string.
            put("cuid", userName?.let { convertToSha1(it) }.orEmpty())
        }
        AppsflyerManager.sendEvent(context, "community_signup", params)
    }

    private fun registerListenerFragmentResult() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_IMAGE_SELECTED",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if ("KEY_IMAGE_SELECTED" == requestKey) {
                // A parcelable that is not a Uri becomes null through the as? cast, and
                // updateAvatar then returns without changes.
                bundle.getParcelable<Parcelable>("ARG_IMAGE_DATA")?.let { data ->
                    updateAvatar(data as? Uri)
                }
            }
        }
    }

    /**
     * The GetContent picker also calls this with a null uri when it is cancelled. The current
     * avatar and the changed flag are kept in that case.
     */
    private fun updateAvatar(uri: Uri?) {
        if (uri == null) return
        activity?.let {
            // The multipart is only built while an activity is attached, but the preview and the
            // flag below are updated either way.
            mFileMultiPart = mCommunityProfileViewModel.setFileMultipartByUri(it, uri)
        }
        updateViewCameraHasImage()
        mCreateProfileBinding?.iclHaveAvatar?.imgAvatar?.loadCircleImage(uri)
        mIsChangeAvatarUser = true
    }

    private fun getPictureFromGallery() {
        context?.let { context ->
            if (!PermissionUtils.isPermissionReadWriteExternal(context)) {
                // From Android 11 on, the in-app gallery screen is opened instead of asking for the permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The gallery screen sends its pick back as KEY_IMAGE_SELECTED, which
                    // registerListenerFragmentResult handles.
                    findNavController().navigateBottomWithAnim(R.id.gotoGallery)
                } else {
                    activity?.run {
                        // The request is made on the activity, so the permission result is
                        // delivered to the activity, not to this fragment.
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf<String>(PermissionUtils.readImagesPermission),
                            42
                        )
                    }
                }
            } else {
                // Permission is already held, so the system image picker opens. Its result reaches
                // updateAvatar through getPic.
                getPic.launch("image/*")
            }
        }
    }

    private fun createUserSuccess() {
        activity?.let {
            Toast(context).showCustomToast(
                getString(R.string.communityUserProfileCreatedLabel), it
            )
        }
        // Four result keys are posted on the activity's fragment manager before the back stack is
        // popped, so listeners on other screens can refresh.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_CREATE_PROFILE_SUCCESS_TO_ME_TAB", bundleOf()
        )
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_CREATE_PROFILE_SUCCESS", bundleOf()
        )
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_CREATE_PROFILE_SUCCESS_TO_FOLLOW_TAP", bundleOf()
        )
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_UPDATE_AVATAR_USER_IN_COMMUNITY_TAB", bundleOf()
        )
        // Pops back to the dashboard screen and keeps the dashboard itself on the stack.
        findNavController().popBackStack(R.id.dashBoardScreen, false)
        // One profile-creation event is always submitted, plus a photo event only when an avatar
        // was picked.
        mMamboViewModel.onMamboSubmit(MamboModel(VerbType.CREATE_COMMUNITY_PROFILE.verb))

        if (mIsChangeAvatarUser) {
            mMamboViewModel.onMamboSubmit(MamboModel(VerbType.UPLOAD_PROFILE_PHOTO.verb))
        }
    }

    private fun setTriggerCreateProfile() {
        mCreateProfileBinding?.run {
            // For example, a checked box with "abcd" enables the button, "abc" does not, and "ab c
            // d" fails the pattern.
            val isEnabled =
                cbAgreeToTheTnC.isChecked && edtUsername.text.toString()
                    .matches(Regex("[A-Za-z0-9_\u4e00-\u9fa5]+")) && edtUsername.length() > LOWER_LIMIT_USER_NAME
            btnCreateProfile.setOpacityEnable(isEnabled)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view is not held after destruction. Later callbacks then find
        // null and skip their view work.
        mCreateProfileBinding = null
    }
}
