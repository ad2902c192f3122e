/*
 * Runs the email-code step of a password reset. It reads the code model and an auth token from the
 * fragment arguments, shows the masked email, copies typed characters into the input layout's text
 * views, and enables Next once six characters are entered. Resend passes through a captcha and
 * then asks the view model for a new code. Its LiveData result replaces the stored model,
 * refreshes the title and restarts a 60-second countdown that disables the resend link. Next
 * submits the code and, on success, navigates on with the model's token, user ID and account list.
 */
package com.fenlaza.pmobile3.ui.screens.auth.resetpw

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.databinding.FragmentResetPwOtpBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.VerifyCodeOTPModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel

class ResetPwCodeScreen : BaseFragment() {
    /**
     * Nulled in onDestroyView, and every access uses a safe call, so timer ticks or callbacks that
     * arrive after the view is gone change nothing.
     */
    private var mBinding: FragmentResetPwOtpBinding? = null

    private val mForgotPasswordVM: ForgotPasswordViewModel by viewModels()

    /**
     * Replaced on each successful resend, so Next always submits with the latest authToken and
     * email.
     */
    private var mVerifyCodeOTPModel: VerifyCodeOTPModel? = null
    private var mTimer: CountDownTimer? = null
    /**
     * Used only for resend requests; code verification takes its token from mVerifyCodeOTPModel
     * instead.
     */
    private var mAuthToken: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentResetPwOtpBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The timer belongs to the fragment rather than its view, so it is stopped here and not in
        // onDestroyView.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { CaptchaUtils.initCaptCha(it) }

        val otpModel = arguments?.getSerializable("VERIFY_CODE_OTP")

        // The safe cast leaves the model null when the argument is missing or has another type.
        mVerifyCodeOTPModel = otpModel as? VerifyCodeOTPModel
        mAuthToken = arguments?.getString("AUTH_TOKEN_ANSWER_VALIDATE")
        initListener()
        initObservable()
    }

    override fun loadData() {
        // Starts the countdown, so the resend link stays disabled for the first 60 seconds.
        reSendCode()
    }

    private fun initObservable() {
        mForgotPasswordVM.mVerifyCodeOTPLiveData.observe(viewLifecycleOwner) { resource ->
            handleResult(resource) {
                activity?.let {
                    it.showCustomToast(
                        getString(R.string.msgSentNewOTP), false
                    )
                }
                // Each successful resend restarts the countdown, then stores the new model and
                // re-masks its email in the title.
                reSendCode()
                mVerifyCodeOTPModel = it
                val mail = maskEmail(mVerifyCodeOTPModel?.email.toString())
                mBinding?.tvTitle?.text = getString(R.string.otpSentToMailResetPw, mail)
            }
        }
    }

    private fun maskEmail(email: String): String {
        val localPart = email.substringBefore(EMAIL_CHAR_SPECIAL)
        val domain = email.substringAfter(EMAIL_CHAR_SPECIAL)
        val maskedLocalPart =
            if (localPart.length < 5) localPart.take(1) + EMAIL_CHAR_REPLACE else localPart.take(1) + EMAIL_CHAR_REPLACE + localPart.takeLast(
                3
            )
        return "$maskedLocalPart$EMAIL_CHAR_SPECIAL$domain"
    }

    private fun initListener() {
        mBinding?.run {
            tvTitle.text = getString(
                R.string.otpSentToMailResetPw,
                maskEmail(mVerifyCodeOTPModel?.email.toString())
            )
            layoutInputOtpResetPw.edtAutoFillCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?, start: Int, before: Int, count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Counts every character, so input longer than MIN_DIGITS also enables the
                    // button.
                    btnNext.isEnabled = (s?.length ?: 0) >= MIN_DIGITS
                    // A child's index is taken as its character position, so every child counts
                    // toward the index, text view or not. Positions past the typed length get
                    // null, which empties those boxes after a deletion.
                    layoutInputOtpResetPw.rootLayout.children.forEachIndexed { index, view ->
                        if (view is AppCompatTextView) {
                            view.text = s?.getOrNull(index)?.toString()
                        }
                    }
                }
            })

            btnBack.setOnClickListener { backToLoginScreen() }

            tvResendCode.clickLink {
                // Declared inside the click handler, so the failure count starts again from zero
                // on every tap of the resend link.
                var countFalseCaptcha = 0
                CaptchaUtils.onValidateWithCaptcha({ captchaModel ->
                    context?.let {
                        // The response is not handled here; it arrives through
                        // mVerifyCodeOTPLiveData, observed in initObservable.
                        mForgotPasswordVM.sendOTPVerifyFromPhoneAndEmail(
                            context = it,
                            accountNo = arguments?.getString("ARG_ACCOUNT_NO"),
                            authToken = mAuthToken,
                            type = 1,
                            xCaptchaPayload = captchaModel
                        )
                    }

                }, {
                    countFalseCaptcha += 1
                    // After the fifth failed captcha, the captcha is dismissed and the user is
                    // told to try later.
                    if (countFalseCaptcha >= 5) {
                        CaptchaUtils.dismissCaptcha()
                        activity.showCustomToast(
                            getString(R.string.plsTryAgainLaterLabel), true
                        )
                    }
                })

            }

            tvRegisterEmail.clickLink {
                context?.let {
                    it.showAlertDialog(
                        mess = getString(R.string.contentForgotRegisteredEmail),
                        buttonText = getString(R.string.okLabel),
                        isShowNegativeBtn = false,
                        title = getString(R.string.forgotRegisteredEmail)
                    )
                }

            }

            btnNext.setOnClickListener { moveToNext() }
        }
    }

    fun backToLoginScreen() {
        // Pops back to the login screen and keeps it (inclusive = false), dropping every reset
        // step above it.
        findNavController().popBackStack(R.id.loginScreen, false)
    }

    private fun moveToNext() {
        context?.let {
            // A missing model sends an empty token. A dismissed result clears the input boxes, and
            // a successful one forwards the account number and source screen from this fragment's
            // own arguments.
            mForgotPasswordVM.sendOtpVerifyValidateEmail(
                context = it,
                authToken = mVerifyCodeOTPModel?.authToken ?: "",
                otp = mBinding?.layoutInputOtpResetPw?.edtAutoFillCode?.editableText.toString(),
                handPhone = "",
                email = mVerifyCodeOTPModel?.email,
                type = 1,
                mOnDismiss = {
                    resetInputOtp()
                },
                callBackSuccess = {
                    findNavController().navigateWithAnim(
                        R.id.resetPwAccountScreen, bundleOf(
                            "ARG_TOKEN" to mVerifyCodeOTPModel?.authToken,
                            "ARG_USER_ID" to mVerifyCodeOTPModel?.userID,
                            "ARG_ACCOUNT_NO" to arguments?.getString("ARG_ACCOUNT_NO"),
                            "ARG_ACCOUNT_LIST" to mVerifyCodeOTPModel?.accountList,
                            "FROM_SCREEN" to arguments?.getString("FROM_SCREEN"),
                        )
                    )
                })

        }
    }

    private fun resetInputOtp() {
        mBinding?.run {
            // Only AppCompatEditText children are cleared; the text views are left untouched.
            layoutInputOtpResetPw.rootLayout?.children?.forEach { children ->
                if (children is AppCompatEditText) {
                    children.setText("")
                }
            }
        }
    }

    private fun reSendCode() {
        // Cancelling first keeps a single timer writing to the label when resends follow quickly.
        mTimer?.cancel()
        // Runs for 60 seconds and ticks each second. Integer division shows whole seconds, so
        // 59,500 ms remaining displays "59 sec".
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Skips label updates once the fragment has no context.
                context?.run {
                    mBinding?.tvResendCode?.text =
                        getString(R.string.resendCodeNormalLabel) + " in " + millisUntilFinished / 1000 + " sec"
                    mBinding?.tvResendCode?.isEnabled = false
                }
            }

            override fun onFinish() {
                context?.run {
                    mBinding?.tvResendCode?.text = getString(R.string.resendCodeNormalLabel)
                    mBinding?.tvResendCode?.isEnabled = true
                }
            }
        }
        mTimer?.start()
    }

    companion object {
        /**
         * Minimum code length that enables the Next button.
         */
        private const val MIN_DIGITS = 6

        const val EMAIL_CHAR_REPLACE = "xxx"
        const val EMAIL_CHAR_SPECIAL = "@"
    }
}
