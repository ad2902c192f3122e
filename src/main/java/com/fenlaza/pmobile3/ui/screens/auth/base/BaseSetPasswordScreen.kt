/*
 * Base fragment for a set-password screen. It inflates the layout binding and attaches click and
 * text listeners. On every edit of either field it re-checks four password rules, recolours a
 * policy checklist, and enables the continue button only when all rules pass and both fields are
 * non-blank. On continue it compares the trimmed fields, then either calls the overridable
 * onSetPassword hook or shows a mismatch dialog. Back navigation pops to the login or sign-up
 * destination depending on a flag read from mainActivity.
 */
package com.fenlaza.pmobile3.ui.screens.auth.base

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSetPasswordBinding
import com.fenlaza.pmobile3.databinding.ItemLayoutPasswordPolicyBinding
import com.fenlaza.pmobile3.extensions.setDrawableStart
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialogConfirm
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel

/**
 * Subclasses supply the actual submission by overriding onSetPassword and may extend initViews.
 * Overrides of onBackPressed and onClick must call super, because the back routing and click
 * dispatch live here.
 */
open class BaseSetPasswordScreen : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls
     * and does nothing while the view does not exist.
     */
    protected var mBinding: FragmentSetPasswordBinding? = null
    /**
     * Holds the most recent mismatch dialog so dismissDialogFromAppsFlyers can close it; each new
     * mismatch overwrites the reference.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Scoped to this fragment; here it is used only for its regex check.
     */
    private val mSignupViewModel: SignupViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSetPasswordBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checklist starts in its neutral look from initViews and is re-evaluated only when a
        // field's text changes.
        initListener()
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any late callback finds a null binding and does nothing.
        mBinding = null
    }

    protected open fun initViews() {
        // The two eye-icon ids are passed as exceptions to the hide-keyboard-on-touch behaviour.
        mBinding?.rootContent?.setHideKeyboardOnTouchOutside(listOf(R.id.imvEyePassword, R.id.imvEyeConfirmPassword))
        mBinding?.iclPasswordPolicy?.setViewDefault()
    }

    private fun initListener() {
        mBinding?.apply {
            imvEyePassword.setOnClickListener(this@BaseSetPasswordScreen)
            imvEyeConfirmPassword.setOnClickListener(this@BaseSetPasswordScreen)
            btnContinue.setOnClickListener(this@BaseSetPasswordScreen)

            // Both fields run the same full validation, because the continue button depends on
            // both being filled.
            edtPassWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    validateBtnContinueAndPasswordPolicy()
                }
            })

            edtConfirmPassWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    validateBtnContinueAndPasswordPolicy()
                }
            })

            toolbar.btnBack.setOnClickListener(this@BaseSetPasswordScreen)
        }
    }

    @CallSuper
    override fun onBackPressed() {
        checkBackPressed()
    }

    /**
     * The toolbar back button and system back share this routing; popBackStack with inclusive
     * false leaves the target screen on top.
     */
    private fun checkBackPressed() {
        if (mainActivity?.isFromLoginScreen == true) {
            backToLogin()
        } else {
            backToSignUp()
        }
    }

    private fun backToSignUp() {
        findNavController().popBackStack(R.id.signUpScreen, false)
    }

    private fun backToLogin() {
        findNavController().popBackStack(R.id.loginScreen, false)
    }

    @CallSuper
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                imvEyePassword -> {
                    // isActivated holds the toggle state; its new value is passed to showPass for
                    // the matching field.
                    imvEyePassword.isActivated = !imvEyePassword.isActivated
                    edtPassWord.showPass(imvEyePassword.isActivated)
                }
                imvEyeConfirmPassword -> {
                    imvEyeConfirmPassword.isActivated = !imvEyeConfirmPassword.isActivated
                    edtConfirmPassWord.showPass(imvEyeConfirmPassword.isActivated)
                }
                btnContinue -> {
                    onContinueClick()
                }
                toolbar.btnBack -> {
                    checkBackPressed()
                }
            }
        }
    }

    /**
     * Only the password field is checked against the rules; the confirm field only has to be
     * non-blank here, and equality is checked later in onContinueClick. For example, "Abcdefg1"
     * passes all four rules, while "abc" fails length, upper case and number.
     */
    private fun validateBtnContinueAndPasswordPolicy() {
        val strPass = mBinding?.edtPassWord?.text?.toString() ?: ""
        val strConfirmPass = mBinding?.edtConfirmPassWord?.text?.toString() ?: ""

        // The length rule allows 8 to 50 characters. The other three patterns use a lookahead with
        // a cap of 100, so a 60-character password containing every class passes those three but
        // fails length.
        val isValidLength = mSignupViewModel.checkValidatePassword("^().{8,50}$",strPass)
        val isValidLowerCase = mSignupViewModel.checkValidatePassword("^(?=.*?[a-z]).{0,100}$",strPass)
        val isValidUpperCase = mSignupViewModel.checkValidatePassword("^(?=.*?[A-Z]).{0,100}$",strPass)
        val isValidNumber = mSignupViewModel.checkValidatePassword("^(?=.*?[0-9]).{0,100}$",strPass)

        context?.let { ctx ->
            mBinding?.iclPasswordPolicy?.apply {
                // The length row has three states: neutral when empty, green when valid, negative
                // otherwise. The other rows switch only between neutral and green, so a missing
                // character class is never shown in the negative colour.
                tvLengthCharacters.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            ctx, when {
                                strPass.isEmpty() -> {
                                    R.color.colorRegular
                                }
                                isValidLength -> {
                                    R.color.colorTextIndicesGreen
                                }
                                else -> {
                                    R.color.colorNegative
                                }
                            }
                        )
                    )
                    setDrawableStart(
                        when {
                            strPass.isEmpty() -> {
                                R.drawable.ic_o_no_pass
                            }
                            isValidLength -> {
                                R.drawable.ic_v_pass
                            }
                            else -> {
                                R.drawable.ic_x_no_pass
                            }
                        }
                    )
                }

                tvCheckLowerCaseLetters.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            if (isValidLowerCase) R.color.colorTextIndicesGreen else R.color.colorRegular
                        )
                    )
                    setDrawableStart(
                        if (isValidLowerCase) R.drawable.ic_v_pass else R.drawable.ic_o_no_pass
                    )
                }
                tvCheckUpperCaseLetters.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            if (isValidUpperCase) R.color.colorTextIndicesGreen else R.color.colorRegular
                        )
                    )
                    setDrawableStart(
                        if (isValidUpperCase) R.drawable.ic_v_pass else R.drawable.ic_o_no_pass
                    )
                }
                tvCheckNumbers.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            if (isValidNumber) R.color.colorTextIndicesGreen else R.color.colorRegular
                        )
                    )
                    setDrawableStart(
                        if (isValidNumber) R.drawable.ic_v_pass else R.drawable.ic_o_no_pass
                    )
                }
            }
        }

        // The blank checks add that the confirm field must be filled. A valid password with an
        // empty confirm field leaves the button disabled.
        mBinding?.btnContinue?.isEnabled =
            strPass.isNotBlank()
                    && strConfirmPass.isNotBlank()
                    && isValidLowerCase
                    && isValidNumber
                    && isValidUpperCase
                    && isValidLength
    }

    private fun onContinueClick() {
        // Both values are trimmed before comparing, unlike the untrimmed text used in validation,
        // so "Abcdefg1 " and "Abcdefg1" count as matching.
        val strPass = mBinding?.edtPassWord?.text?.toString()?.trim() ?: ""
        val strConfirmPass = mBinding?.edtConfirmPassWord?.text?.toString()?.trim() ?: ""

        // On mismatch, the dialog returned by showAlertDialogConfirm is kept in dialogGlobal; it
        // is null if the fragment has no context.
        if (strPass == strConfirmPass) {
            onSetPassword()
        } else {
            dialogGlobal =
                context?.showAlertDialogConfirm(messId = R.string.confirmationPasswordNotMatchLabel)
        }
    }

    /**
     * Empty hook for subclasses; it is reached only after both trimmed fields match.
     */
    protected open fun onSetPassword() {

    }

    /**
     * Closes the stored mismatch dialog; does nothing if none has been shown.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Member extension that resets the checklist to the state validation produces for an empty
     * password: regular colour and empty-circle icon on all four rows. It also hides
     * tvYourNewPassword.
     */
    fun ItemLayoutPasswordPolicyBinding.setViewDefault() {
        tvYourNewPassword.visibility = View.GONE

        tvLengthCharacters.apply {
            setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
            setDrawableStart(R.drawable.ic_o_no_pass)
        }
        tvCheckLowerCaseLetters.apply {
            setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
            setDrawableStart(R.drawable.ic_o_no_pass)
        }
        tvCheckUpperCaseLetters.apply {
            setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
            setDrawableStart(R.drawable.ic_o_no_pass)
        }
        tvCheckNumbers.apply {
            setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
            setDrawableStart(R.drawable.ic_o_no_pass)
        }
    }
}
