/*
 * Drives the email tab of password reset: a non-blank email enables the button, a click runs a
 * captcha check, and a passed check sends the email and captcha result through
 * ForgotPasswordViewModel. Its result either asks ResetPasswordViewModel for security questions or
 * opens the OTP screen. The question result code then picks the verify-identity screen, the
 * unable-to-reset screen or a blocking dialog. mAccountNo is shared state: the first observer
 * writes it before the questions are requested, and the second reads it when they arrive. The
 * captcha is set up in onViewCreated and released in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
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
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.constant.ResetPasswordCode
import com.fenlaza.pmobile3.databinding.FragmentForgotPwEmailBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.validateEmail
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.base.AuthOtpScreen
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel
import com.fenlaza.pmobile3.viewmodels.auth.ResetPasswordViewModel

class ForgotPwEmailScreen : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing while no view exists.
     */
    var binding: FragmentForgotPwEmailBinding? = null
    private val mForgotPasswordVM by viewModels<ForgotPasswordViewModel>()
    val mResetPasswordVM by viewModels<ResetPasswordViewModel>()
    /**
     * Keeps the last alert shown by the question observer so dismissDialogFromAppsFlyers can close
     * it.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Written from the reset-password result before the questions are requested, then forwarded as
     * ARG_ACCOUNT_NO when they succeed.
     */
    var mAccountNo: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPwEmailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The captcha needs the host activity and is only set up while attached, before the button
        // listener that uses it is installed.
        activity?.let {
            CaptchaUtils.initCaptCha(it)
        }
        initListener()
        initObserver()
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the view tree while the fragment object itself lives
        // on in the pager.
        binding = null
        super.onDestroyView()
    }

    private fun initListener() {
        binding?.let { b ->
            b.root.setHideKeyboardOnTouchOutside()

            b.edtEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Whitespace-only input such as "   " counts as blank and keeps the button
                    // disabled.
                    b.btnResetPassword.isEnabled = !p0?.toString().isNullOrBlank()
                }

            })
            b.btnResetPassword.setOnClickListener {
                // Too many failed captcha attempts: close the captcha and ask the user to retry later
                var countFalseCaptcha = 0
                // On a passed check, the captcha result string is handed to onResetPwClick, which
                // sends the request.
                CaptchaUtils.onValidateWithCaptcha({ onResetPwClick(it) }, {
                    countFalseCaptcha++
                    if (countFalseCaptcha >= 5) {
                        CaptchaUtils.dismissCaptcha()
                        (activity as Activity?).showCustomToast(
                            getString(R.string.plsTryAgainLaterLabel),
                            true
                        )
                    }
                })
            }
        }
    }

    fun initObserver() {
        mForgotPasswordVM.mResetPassWordModelLiveData.observe(viewLifecycleOwner) {
            // A null model in the success callback is ignored, so neither path below runs.
            handleResult(it, onSuccess = { resetPasswordModel ->
                resetPasswordModel?.let { model ->
                    mAccountNo = model.accountNo
                    // Only an explicit true requests the security questions for the account
                    // number, or for an empty string when it is null. False or null sends the
                    // trimmed email, auth token and user id straight to the OTP screen.
                    if (model.hasPhillipAcct == true) {
                        context?.let { ctx ->
                            mResetPasswordVM.getQuestionForResetPW(ctx, model.accountNo ?: "")
                        }
                    } else {
                        AuthOtpScreen.navigateFrom(
                            this,
                            8,
                            2,
                            binding?.edtEmail?.text?.trim().toString(),
                            null,
                            "",
                            model.authToken,
                            model.userID,
                            false
                        )
                    }
                }


            })
        }

        // Branches on the response code, so null data or a code not listed here falls into the
        // empty else branch and does nothing.
        mResetPasswordVM.mQuestionLiveData.observe(viewLifecycleOwner) { data ->

            when (data?.code) {
                // Passes the question list together with the account number stored earlier by the
                // reset-password observer.
                ResetPasswordCode.SUCCESS.value -> {
                    navigateWithAnim(
                        findNavController(), R.id.resetPwVerifyIdentityScreen,
                        bundleOf(
                            "RESET_PASSWORD_QUESTIONS" to data.questionList,
                            "ARG_ACCOUNT_NO" to mAccountNo
                        )
                    )
                }
                // Both codes show the same non-cancelable dialog, with a null message shown as
                // empty text. With no context, dialogGlobal becomes null.
                ResetPasswordCode.NOT_ELIGIBLE.value, ResetPasswordCode.ERROR.value -> {
                    dialogGlobal =
                        context?.let { ctx ->
                            ctx.showAlertDialog(
                                title = getString(R.string.missingParticularsLabel),
                                mess = data.msg ?: "",
                                buttonText = getString(R.string.okLabel),
                                isCancelable = false,
                            )
                        }

                }

                // Opens the same unable screen as BLOCKED and differs only in the title string.
                ResetPasswordCode.NOT_REGISTERED_EMAIL.value -> {
                    navigateWithAnim(
                        findNavController(), R.id.resetPwUnableScreen,
                        bundleOf(
                            "ARGS_TITLE" to getString(R.string.unableResetPasswordEmailLabel),
                            "ARGS_CONTENT" to data.msg
                        )
                    )
                }

                ResetPasswordCode.BLOCKED.value -> {
                    navigateWithAnim(
                        findNavController(), R.id.resetPwUnableScreen,
                        bundleOf(
                            "ARGS_TITLE" to getString(R.string.blockResetPasswordEmailLabel),
                            "ARGS_CONTENT" to data.msg
                        )
                    )
                }
                ResetPasswordCode.CORPORATE.value -> {
                    dialogGlobal =
                        context?.let { ctx ->
                            ctx.showAlertDialog(
                                title = getString(R.string.labelCorporateAccountResetPassword),
                                mess = data.msg ?: "",
                                buttonText = getString(R.string.okLabel),
                                isCancelable = false,
                            )
                        }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the captcha setup in onViewCreated.
        CaptchaUtils.onDestroyCaptcha()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes configuration changes on so the captcha can follow them.
        CaptchaUtils.onConfigurationChangedCaptcha(newConfig)
    }

    fun onResetPwClick(captchaModel: String) {
        // Sends nothing unless attached. The call carries an empty first argument, the trimmed
        // email passed through validateEmail, the value 1 and the captcha result.
        context?.let {
            mForgotPasswordVM.sendResetPwEmailAndMobile(
                "",
                binding?.edtEmail?.text?.trim().toString().validateEmail(),
                1,
                captchaModel
            )
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Safe call: does nothing when no alert has been shown yet.
        dialogGlobal?.dismiss()
    }

    companion object {
        const val ARG_ACCOUNT_NO_HOLDER = "ARG_ACCOUNT_NO_HOLDER"
    }
}
