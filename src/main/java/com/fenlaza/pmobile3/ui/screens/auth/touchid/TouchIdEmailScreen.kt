/*
 * A fragment that shows an email-and-password form as a step of touch ID registration, handing
 * what the user typed to its parent screen. The Next button is enabled only while both fields hold
 * non-blank trimmed text. When it is clicked, the fragment builds a TouchIDLoginModel of the email
 * login type and passes it, along with the password and mPreLogin, to a parent
 * RegisterPoemsTouchIDScreen. Every helper works through mBinding?.apply, so calls made while the
 * binding is null do nothing.
 */
package com.fenlaza.pmobile3.ui.screens.auth.touchid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.databinding.FragmentLoginEmailBinding
import com.fenlaza.pmobile3.extensions.drawableRight
import com.fenlaza.pmobile3.extensions.drawableRightClick
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.extensions.validateEmail
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.model.TouchIDLoginModel
import com.fenlaza.pmobile3.ui.common.BaseFragment

class TouchIdEmailScreen : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var mBinding: FragmentLoginEmailBinding? = null
    /**
     * Starts false, meaning the password is hidden, and flips on each click of the eye icon.
     */
    private var mIsShowPassword = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentLoginEmailBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews sets the first button state before any watchers exist. initDataTouchID runs
        // last, so any prefill happens after the watchers are attached.
        initViews()
        initListener()
        initDataTouchID()
    }

    private fun initDataTouchID() {
        mBinding?.apply {
            // The account field is locked only when not in pre-login and the stored type matches
            // the email value. If touchIDValue is null, the field is locked but keeps its current
            // text.
            val checkLoginEmail = mLoginData.touchIDType == LoginType.EMAIL_LOGIN.value
            if (!mPreLogin && checkLoginEmail) {
                textInputAccount.isEnabled = false
                mLoginData.touchIDValue?.let {
                    textInputAccount.setText(it)
                }
            } else {
                textInputAccount.isEnabled = true
            }
        }
    }

    private fun initViews() {
        mBinding?.apply {
            layoutButtonLogin.buttonPlaceholder.setText(getString(R.string.NextLabel))
            setEnableLogin()
            tvForgotPassLoginEmailScreen.visibility = View.GONE
        }
    }

    private fun initListener() {
        mBinding?.apply {
            layoutButtonLogin.buttonPlaceholder.setOnClickListener(this@TouchIdEmailScreen)
            textInputAccount.watchText {
                setEnableLogin()
            }
            ctContentPassWord.watchText {
                setEnableLogin()
            }
            ctContentPassWord.drawableRightClick {
                setSwitchPassword()
            }
        }
    }

    private fun setEnableLogin() {
        mBinding?.apply {
            // Both values are trimmed before the blank check, so an input of "  " leaves the
            // button disabled.
            val name = textInputAccount.text?.toString()?.trim().orEmpty()
            val password = ctContentPassWord.text?.toString()?.trim().orEmpty()
            layoutButtonLogin.buttonPlaceholder.setEnableButton(
                name.isNotBlank() && password.isNotBlank()
            )
        }
    }

    override fun onClick(v: View?) {
        mBinding?.apply {
            when (v) {
                layoutButtonLogin.buttonPlaceholder -> {
                    textInputAccount.clearFocus()
                    val userID = textInputAccount.text.toString().validateEmail()
                    // The password is sent untrimmed, unlike the check in setEnableLogin, so " ab
                    // " is forwarded with its spaces.
                    val pass = ctContentPassWord.text.toString()
                    val model =
                        TouchIDLoginModel(
                            LoginType.EMAIL_LOGIN.value, userID
                        )

                    (parentFragment as? RegisterPoemsTouchIDScreen)?.touchIDRegister(
                        model,
                        pass,
                        mPreLogin
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun setSwitchPassword() {
        mBinding?.apply {
            // The outside-touch keyboard hiding is registered again on every toggle, with imvEye
            // excluded from it.
            root.setHideKeyboardOnTouchOutside(listOf(R.id.imvEye))
            mIsShowPassword = !mIsShowPassword
            // When mIsShowPassword is true, the show-eye icon is set and the text is revealed.
            ctContentPassWord.drawableRight(
                if (mIsShowPassword) R.drawable.ic_show_eye_ababab else R.drawable.ic_hide_eye_ababab
            )
            ctContentPassWord.showPass(mIsShowPassword)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops later callbacks from touching views that no longer
        // exist.
        mBinding = null
    }
}
