/*
 * Lets the user edit their community profile's username, description and avatar, starting from the
 * values passed in the fragment arguments. A picked image, from the system picker or from the
 * gallery screen's fragment result, is size-checked in checkLimitSizeImage, previewed, and turned
 * into a multipart part by updateAvatar. Save validates the name, sends the profile update, and
 * sends the avatar upload only when a part exists. The two LiveData observers publish fragment
 * results and close the screen once the needed requests succeed. Back navigation asks before
 * discarding unsaved edits, using mIsEditSuccess and mIsChangeAvatarUser.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.bumptech.glide.Glide
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.DataCapacityLimitParameter
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabEditProfileBinding
import com.fenlaza.pmobile3.extensions.getWindowHeight
import com.fenlaza.pmobile3.extensions.hideKeyBoardWhenClickOutSide
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOptionWritePost
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UpdateAvatarModel
import com.fenlaza.pmobile3.network.request.UpdateUserProfileRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.PathUtils
import com.fenlaza.pmobile3.utils.PermissionUtils
import com.fenlaza.pmobile3.viewmodels.discover.CommunityProfileViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

import java.io.File

import okhttp3.MultipartBody

class TabEditProfile : BaseFragment() {
    /**
     * Set to true only by a successful profile update and reset to false on each save click; while
     * true, isHasChangeProfile reports no changes, and the avatar observer only closes the screen
     * once it is true.
     */
    internal var mIsEditSuccess = false
    /**
     * Avatar URL from the "AVATAR" argument, kept only when non-empty; it decides whether the
     * avatar layout shows while no new image has been picked.
     */
    private var mCacheAvatar: String? = null
    internal var mBinding: FragmentTabEditProfileBinding? = null
    /**
     * Both delegates ask this fragment for the same class under the default key, so they give one
     * shared instance: the multipart is built through the second and the requests are sent through
     * this one.
     */
    internal val mCommunityVM by viewModels<CommunityProfileViewModel>()
    private val mCommunityProfileViewModel: CommunityProfileViewModel by viewModels()
    /**
     * Scoped to the dashboard navigation graph, so other destinations in that graph see the new
     * avatar passed to updateAvatar.
     */
    internal val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Last picked image; a null uri passed to updateAvatar keeps the previous one, and nothing
     * here clears it.
     */
    private var mCacheUriAvatar: Uri? = null

    /**
     * Marks the avatar as an unsaved change for the discard prompt; set once a picked uri is
     * cached.
     */
    private var mIsChangeAvatarUser = false
    /**
     * Keeps only the validation alerts from validateUserProfile so dismissDialogFromAppsFlyers can
     * close them.
     */
    private var dialogGlobal: Dialog? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; a cancelled pick gives a null uri, which is ignored.
     */
    private val getAvatar =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { checkLimitSizeImage(it) }
        }

    /**
     * Null means no new avatar was chosen; validateUserProfile and the profile observer branch on
     * this.
     */
    var mFileMultiPart: MultipartBody.Part? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentTabEditProfileBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * The fragment result listener is tied to viewLifecycleOwner, so it is registered again each
     * time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerListenerFragmentResult()
        initViews()
        initListener()
        initObservers()
    }

    /**
     * Does nothing when the fragment has no context; otherwise an accepted image goes to
     * updateAvatar and a rejected one gets an error toast naming the limit.
     */
    private fun checkLimitSizeImage(uri: Uri) {
        val megaByte = DataCapacityLimitParameter.MEGABYTE_SIZE.value
        context?.let {
            // An unresolvable uri gives an empty path, so the size is then read through the
            // content resolver.
            val filePath = PathUtils.getPathFromUri(it, uri).orEmpty()
            val file = File(filePath)
            // runCatching swallows failures to open the uri, and a null descriptor or a failure
            // both count as length 0, which is compared against the limit like any other size.
            val length: Long = if (filePath.isNotEmpty()) file.length() else runCatching {
                it.contentResolver.openAssetFileDescriptor(uri, "r")?.use { afd -> afd.length }
            }.getOrNull() ?: 0L
            // The byte count is expressed in MEGABYTE_SIZE units before it is compared with
            // MAX_SIZE_IMAGE.
            val lengthMb = length / megaByte
            if (lengthMb < DataCapacityLimitParameter.MAX_SIZE_IMAGE.value) {
                updateAvatar(uri)
            } else {
                activity?.showCustomToast(
                    getString(
                        R.string.imageMustBeLess,
                        DataCapacityLimitParameter.MAX_SIZE_IMAGE.value
                    ), isShowToastError = true
                )
            }
        }
    }


    /**
     * Only checkStatusUserName hides the error view again; other callers leave it visible.
     */
    internal fun setVisibleStringError(textView: TextView, stringError: String?) {
        textView.run {
            visibility = View.VISIBLE
            text = stringError
        }
    }

    /**
     * Checks run in order and the first match wins: "ab!" gets the character error, "abc" the
     * length error, "abcd" hides the error; an empty name shows nothing here and is rejected later
     * in validateUserProfile.
     */
    private fun checkStatusUserName() {
        mBinding?.run {
            val textUserName = edtNameUser.text.toString()
            // The allowed set is ASCII letters, digits, underscore and the CJK ideograph range.
            if (textUserName.isNotEmpty() && !Regex("[A-Za-z0-9_\u4e00-\u9fa5]+").matches(textUserName)) {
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

    /**
     * Xử lí ảnh được chọn từ thư viện
     */
    private fun registerListenerFragmentResult() {
        // Receives the Uri that the in-app gallery destination posts under "KEY_IMAGE_SELECTED" on
        // the activity's fragment manager, and sends it through the same size check as the system
        // picker.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_IMAGE_SELECTED",
            viewLifecycleOwner
        ) { key, result ->
            if ("KEY_IMAGE_SELECTED" == key) {
                result.getParcelable<Uri>("ARG_IMAGE_DATA")?.let { uriSelected ->
                    checkLimitSizeImage(uriSelected)
                }
            }
        }
    }

    /**
     * Rebuilds the multipart from the cached uri on every call, then shows the avatar layout when
     * either a picked uri or the argument URL exists.
     */
    private fun updateAvatar(uri: Uri?) {
        activity?.let {
            if (uri != null) {
                mCacheUriAvatar = uri
            }
            mFileMultiPart = mCommunityProfileViewModel.setFileMultipartByUri(it, mCacheUriAvatar)
            val isShowAvatar = (mCacheUriAvatar ?: mCacheAvatar) != null
            mBinding?.run {
                iclNotHaveAvatar.root.visibility =
                    if (isShowAvatar) View.GONE else View.VISIBLE
                iclHaveAvatar.root.visibility =
                    if (isShowAvatar) View.VISIBLE else View.GONE
            }
        }
        // The preview is loaded with plain Glide here, while initViews uses loadCircleImage for
        // the URL avatar.
        if (mCacheUriAvatar != null) {
            mBinding?.iclHaveAvatar?.imgAvatar?.run {
                Glide
                    .with(requireContext())
                    .load(mCacheUriAvatar)
                    .into(this)
            }
            mIsChangeAvatarUser = true
        }
    }

    /**
     * Fills the fields from the "AVATAR", "DESCRIPTION" and "USERNAME" arguments, and the
     * no-avatar layout is shown exactly when the avatar layout is hidden.
     */
    private fun initViews() {
        mBinding?.run {
            val bundle = arguments
            val avatarUser = bundle?.getString("AVATAR")
            if (!avatarUser.isNullOrEmpty()) {
                mCacheAvatar = avatarUser
            }

            edtContentProfile.setText(bundle?.getString("DESCRIPTION"))
            edtNameUser.setText(bundle?.getString("USERNAME"))
            iclHaveAvatar.root.visibility =
                if (avatarUser.isNullOrEmpty()) View.GONE else View.VISIBLE
            iclNotHaveAvatar.root.visibility =
                if (iclHaveAvatar.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            iclHaveAvatar.imgAvatar.loadCircleImage(mCacheAvatar)
            // Caps the description box at 20% of the window height, e.g. 400 px on a 2000 px
            // window; the elvis return only ends the block when there is no activity.
            edtContentProfile.maxHeight =
                (activity?.getWindowHeight()
                    ?.times(0.2))?.toInt()
                    ?: return

        }
    }

    /**
     * True when the profile is not yet saved and the name differs, the description differs, or a
     * new avatar was picked. Example: USERNAME "abcd" still in the field, the same description and
     * no pick gives false. A missing description argument is treated as empty; a missing username
     * is not, so it never equals the field text.
     */
    private fun isHasChangeProfile(): Boolean {
        val arguments = this.arguments
        return !mIsEditSuccess && (arguments?.getString("USERNAME") == mBinding?.edtNameUser?.text.toString() && arguments?.getString(
            "DESCRIPTION"
        ).orEmpty() == mBinding?.edtContentProfile?.text.toString() && !mIsChangeAvatarUser).not()
    }

    /**
     * Xử lí click ở các view cụ thể
     */
    private fun initListener() {
        // The fragment itself handles clicks, dispatched in onClick; each name edit revalidates
        // the error text and the save button state.
        mBinding?.run {
            root.hideKeyBoardWhenClickOutSide()
            tvEditProfile.setOnClickListener(this@TabEditProfile)
            iclHaveAvatar.ivOpenCamera.setOnClickListener(this@TabEditProfile)
            iclNotHaveAvatar.ivUpPicture.setOnClickListener(this@TabEditProfile)
            btnSave.setOnClickListener(this@TabEditProfile)
            edtNameUser.watchText({
                checkStatusUserName()
                setTriggerCreateProfile()
            }, {})
        }
        (context as MainActivity).setCallBackGetPermissionGrandPicture {
            getPictureFromGallery()
        }
    }

    /**
     * Dims or restores the save button when the name matches the allowed characters and has at
     * least 4 of them, the same minimum validateUserProfile applies.
     */
    private fun setTriggerCreateProfile() {
        mBinding?.run {
            btnSave.setOpacityEnable(
                Regex("[A-Za-z0-9_\u4e00-\u9fa5]+").matches(edtNameUser.text.toString())
                    && edtNameUser.length() > 3
            )
        }
    }

    /**
     * With unsaved changes the base back action runs only from the dialog's positive (discard)
     * option; otherwise it runs at once.
     */
    override fun onBackPressed() {
        if (isHasChangeProfile()) {
            activity?.showDialogCommonTwoOptionWritePost(
                title = getString(R.string.discardChangesLabel),
                content = getString(R.string.ifYouCloseNowYourChangesNotSaved),
                stringNegative = getString(R.string.keepEditingLabel),
                stringPositive = getString(R.string.discardLabel)
            ) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hứng sự kiện click
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            // The edit-profile label acts as a back button, and both avatar buttons open the same
            // picker path.
            when (v) {
                this@run.tvEditProfile -> {
                    onBackPressed()
                }
                iclHaveAvatar.ivOpenCamera -> {
                    getPictureFromGallery()
                }
                iclNotHaveAvatar.ivUpPicture -> {
                    getPictureFromGallery()
                }
                btnSave -> {
                    // Cleared before saving so the observers' closing logic waits for a fresh
                    // profile success.
                    mIsEditSuccess = false
                    validateUserProfile()
                }
                else -> {}
            }
        }
    }

    /**
     * lấy hình ảnh từ thư viện ảnh
     */
    private fun getPictureFromGallery() {
        // Without read access, API 30+ opens the in-app gallery destination, whose pick comes back
        // through registerListenerFragmentResult; older versions ask for the read-images
        // permission instead. With access granted, the system picker opens for any image type.
        context?.let {
            if (!PermissionUtils.isPermissionReadWriteExternal(it)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.findNavController().navigateBottomWithAnim(R.id.gotoGallery)
                } else {
                    activity?.run {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(PermissionUtils.readImagesPermission),
                            42
                        )
                    }
                }
            } else {
                getAvatar.launch("image/*")
            }
        }

    }

    /**
     * Kiểm tra xem tên người dùng có đủ tối thiểu hay không - nếu đủ gọi request lên server để lưu
     */
    private fun validateUserProfile() {
        // Only emptiness and the 4-character minimum are checked here; the character rule is only
        // reflected in the save button state.
        mBinding?.run {
            val userName = edtNameUser.text.toString()
            val description = edtContentProfile.text.toString()
            activity?.let { activity ->
                when {
                    userName.isEmpty() -> {
                        dialogGlobal = activity.showAlertDialog(
                            mess = null,
                            title = getString(R.string.userNameCheckEmptyLabel)
                        )
                    }
                    userName.length < 4 -> {
                        dialogGlobal = activity.showAlertDialog(
                            mess = null,
                            title = getString(R.string.userNameCheckLength)
                        )
                    }
                    else -> {
                        // The profile and avatar requests are sent independently; each observer
                        // reacts to its own result, and the screen closes when both have succeeded.
                        mCommunityVM.updateUserProfile(
                            request = UpdateUserProfileRequest(
                                username = userName,
                                description = description
                            ),
                            callDisEnableButtonSave = {
                                mBinding?.btnSave?.run {
                                    isEnabled = false
                                    setOpacityEnable(false)
                                }
                            }
                        )
                        // The avatar upload is sent only when an image was picked; otherwise only
                        // the profile request runs.
                        mFileMultiPart?.let { mCommunityVM.updateAvatarUser(it) }
                    }
                }
            }

        }
    }

    /**
     * Closing the screen needs both results when an avatar was picked: whichever request finishes
     * second triggers onBackPressed.
     */
    fun initObservers() {
        /**
         * Xử lí việc call api update avatar
         */
        mCommunityVM.mAvatarLiveData.observe(
            viewLifecycleOwner
        ) {
            // On avatar success this posts the new avatar to the "KEY_AFTER_UPDATE_PROFILE" and
            // "KEY_LOAD_DATA_UPDATE_PROFILE" listeners, updates the shared view model and logs the
            // upload event. It leaves only if the profile update already succeeded.
            handleResult(
                it,
                onSuccess = {
                    val avatarModel = it as UpdateAvatarModel?
                    activity?.run {
                        supportFragmentManager?.setFragmentResult(
                            "KEY_AFTER_UPDATE_PROFILE", bundleOf(
                                BUNDLE_DATA_IMAGE_AVATAR to avatarModel?.data,
                                IS_LOAD_DATA_TAB_FOLLOW to true
                            )
                        )
                    }


                    mTradeAndAccountShareViewModel.updateAvatar(avatarModel?.data)

                    getActivity()?.supportFragmentManager?.setFragmentResult(
                        "KEY_LOAD_DATA_UPDATE_PROFILE",
                        bundleOf(BUNDLE_DATA_IMAGE_AVATAR to true)
                    )

                    mMamboViewModel.onMamboSubmit(MamboModel(VerbType.UPLOAD_PROFILE_PHOTO.verb))
                    if (mIsEditSuccess) onBackPressed()
                }
            )
        }

        /**
         * Xử lí việc call api update tên hiện thị
         */
        mCommunityVM.mUserLiveData.observe(
            viewLifecycleOwner
        ) {
            // A duplicate-name error is shown under the name field; any other error opens an alert
            // with the server's message.
            handleResult(it, onHandleError = { ex ->
                //Xử lí trường hợp tên người dùng bị trùng sẽ đưa đến ô nhập liệu
                if (ex?.model?.code == ERROR_DUPLICATE_NAME) {
                    mBinding?.tvErrorUserName?.run {
                        setVisibleStringError(this, ex?.message)
                    }
                } else {
                    activity?.showAlertDialog(mess = null, title = ex?.model?.msg)
                }
                true
            }, onSuccess = {
                mIsEditSuccess = true
                activity?.showCustomToast(
                    message = getString(R.string.updateProfileInfo)
                )

                val dataImageAvatar =
                    (mCommunityVM.mAvatarLiveData.value?.data() as? UpdateAvatarModel)?.data
                if (mCommunityVM.mAvatarLiveData.value?.isSuccess == true && mFileMultiPart != null) {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_AFTER_UPDATE_PROFILE",
                        bundleOf(
                            BUNDLE_DATA_IMAGE_AVATAR to dataImageAvatar
                        )
                    )
                    onBackPressed()
                }

                if ((it?.code == 1) && mFileMultiPart == null) {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_AFTER_CHANGE_NAME",
                        bundleOf(BUNDLE_IS_BACK to true)
                    )

                    activity?.supportFragmentManager?.setFragmentResult("KEY_AFTER_UPDATE_NAME",
                        bundleOf()
                    )
                    onBackPressed()
                }
                mMamboViewModel.onMamboSubmit(MamboModel(VerbType.CREATE_COMMUNITY_PROFILE.verb))
            }
            )
        }
    }

    /**
     * Alerts from the profile observer's error handler are not stored, so only validation alerts
     * are closed here.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    companion object {
        const val BUNDLE_DATA_IMAGE_AVATAR = "BUNDLE_DATA_IMAGE_AVATAR"
        const val CHAR_CHECK_ALPHANUMERIC = "@"
        /**
         * Compared against the error model's code to route a duplicate-name failure to the name
         * field.
         */
        const val ERROR_DUPLICATE_NAME = -333
        const val BUNDLE_IS_BACK = "BUNDLE_IS_BACK"
        const val IS_LOAD_DATA_TAB_FOLLOW = "IS_LOAD_DATA_TAB_FOLLOW"
    }
}
