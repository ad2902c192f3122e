/*
 * Asks the user to re-enter their password before changing their email or, for any other entry
 * type, their mobile login. Arguments read in onCreate fix the entry type and email. onViewCreated
 * wires the listeners and starts with Continue disabled, and each text change re-enables it only
 * for non-blank input. Continue transforms the password by policy, encrypts it and asks
 * ChangeEmailViewModel to authenticate. A failure shows the returned message, and a success
 * navigates to the screen that matches the type.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting.accountandsecurity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeSettingSEnterMobile
import com.fenlaza.pmobile3.databinding.FragmentVerificationPasswordScreenBinding
import com.fenlaza.pmobile3.extensions.drawableRight
import com.fenlaza.pmobile3.extensions.drawableRightClick
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.settings.ChangeEmailViewModel

class VerificationPasswordScreen : BaseFragment() {

    private var mBinding: FragmentVerificationPasswordScreenBinding? = null
    /**
     * Filled only when the screen is opened with type 7, and forwarded as ARG_EMAIL only on the
     * change-email route.
     */
    private var mEmail :String? = null
    private var mIsShowPassword = false
    private var mType: Int = 0
    private val mChangEmailVM: ChangeEmailViewModel by viewModels()
    private var mUserID = "-"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
                bundle ->
            mType = bundle.getInt("ARG_FROM", 0)
            mUserID = bundle.getString("ARG_USER_ID", "-")
            if(mType == 7){
                mEmail = bundle.getString("ARG_EMAIL","")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentVerificationPasswordScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // The watcher fires only on text changes, so the button stays disabled until the user
        // types something.
        mBinding?.btnContinue?.setEnableButton(false)
    }

    private fun validateBtnContinue(){
        mBinding?.let {
            val password = it.ctContentPassWord.text?.toString()?.trim() ?: ""
            // Whitespace-only input such as "   " leaves the button disabled, because isNotBlank
            // is false for it.
            it.btnContinue.isEnabled = password.isNotBlank()
            it.btnContinue.setEnableButton(it.btnContinue.isEnabled)
        }
    }

    private fun initListener() {
        mBinding?.let {
            // Both clicks are handled by onClick below, which compares the clicked view against
            // these bindings.
            it.btnContinue.setOnClickListener(this)
            it.imgBack.setOnClickListener(this)
            it.ctContentPassWord.drawableRightClick {
                setHidePassWord()
            }
        }
        mBinding?.ctContentPassWord?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateBtnContinue()
            }

        })
    }

    private fun setHidePassWord() {
        mBinding?.let { binding ->
            binding.root.setHideKeyboardOnTouchOutside(
                listOf(R.id.imvEye)
            )
            // The eye icon and the password visibility both follow this one flag, so the two stay
            // in step on every tap.
            mIsShowPassword = !mIsShowPassword

            binding.ctContentPassWord.drawableRight(
                if (mIsShowPassword) R.drawable.ic_show_eye_ababab else R.drawable.ic_hide_eye_ababab
            )
            binding.ctContentPassWord.showPass(mIsShowPassword)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            mBinding?.btnContinue -> {
                checkVerificationPassword()
            }

            mBinding?.imgBack -> {
                // Back is passed to the activity's own back handling instead of popping the nav
                // controller directly.
                activity?.onBackPressed()
            }
        }
    }

    private fun checkVerificationPassword(){
        // The raw field text is sent untrimmed, unlike the check used to enable the button.
        val password = mBinding?.ctContentPassWord?.text.toString()
        val userId = PrefUser.getUserId()
        val newPass = context.getPassWordWithPolicy(password)
        context?.let { context ->
            val encryptedPassword = EncryptUtil.encryptPassWord(context, newPass) ?: return
            mChangEmailVM.authenticatePasswordChangeEmail(context, userId, encryptedPassword) { isSuccess, messageError ->
                if(!isSuccess){
                    // On failure the server message is shown and the return skips navigation, so
                    // the user stays here to retry.
                    mBinding?.tvInvalidPassword?.setText(messageError)
                    return@authenticatePasswordChangeEmail
                }
                // With mType 7 the route is change email and carries ARG_FROM 7 plus the stored
                // email. Any other value, such as 0, goes to activate login mobile with the
                // TYPE_CHANGE_MOBILE name and ARG_FROM 5.
                onNavigate((if (isTypeChangeEmail()) R.id.toMeSettingChangeEmail else R.id.toMeSettingActivateLoginMobile),
                    if(isTypeChangeEmail()) bundleOf("ARG_FROM" to 7,"ARG_EMAIL" to mEmail)
                    else bundleOf(
                        "ARG_TYPE_ENTER_MOBILE" to TypeSettingSEnterMobile.TYPE_CHANGE_MOBILE.name,
                        "ARG_FROM" to 5
                    )
                )
            }
        }
    }

    private fun onNavigate(navigateId: Int, bundle: Bundle) {
        // Navigation goes through the navigateWithAnim extension on the fragment's nav controller.
        findNavController().navigateWithAnim(navigateId, bundle)
    }

    // Type 7: opened from the change-email flow
    private fun isTypeChangeEmail(): Boolean {
        return mType == 7
    }
}
