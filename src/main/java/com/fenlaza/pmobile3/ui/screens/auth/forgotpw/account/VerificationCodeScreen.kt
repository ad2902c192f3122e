/*
 * Fragment for the step of account password recovery where the user types a six-digit one-time
 * code and submits it. The code field drives both the Next button's enabled state and a row of
 * per-digit text views. The view model's verify-code LiveData delivers a model, which is kept in a
 * field and read later when the code is submitted and when navigation arguments are built. Tapping
 * the email or mobile label sets a type that picks which view model call runs. The callback passed
 * to either call opens the reset-password screen.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentVerificationCodeBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.VerifyCodeOTPModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel

class VerificationCodeScreen : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentVerificationCodeBinding? = null
    private val mForgotPasswordVM by viewModels<ForgotPasswordViewModel>()

    /**
     * Null until the observer delivers a result; before that, moveToNext sends an empty token and
     * null contact details.
     */
    var mVerifyCodeOTPModel: VerifyCodeOTPModel? = null
    /**
     * 0 means neither label was tapped; moveToNext treats any value other than 1, including 0, as
     * the mobile path.
     */
    private var mTypeSendCode = 0

    companion object {
        /**
         * Next is enabled only once the field holds at least this many characters: "12345" keeps
         * it disabled, "123456" enables it.
         */
        private const val MIN_DIGITS = 6
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerificationCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserver()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
    private fun initObserver() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed.
        mForgotPasswordVM.mVerifyCodeOTPLiveData.observe(viewLifecycleOwner) {
            handleResult(resource = it) { data: VerifyCodeOTPModel? ->
                mVerifyCodeOTPModel = data
                // The model is stored whatever its code; only code 1 shows otpMsg in an alert,
                // with orEmpty turning a null message into blank text.
                if (data?.code == 1) {
                    context?.showAlertDialog(data.otpMsg.orEmpty())
                }
            }
        }
    }
    private fun initListener() {
        binding?.run {
            layoutInputOtp.edtAutoFillCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    btnNext.isEnabled = (s?.length ?: 0) >= MIN_DIGITS

                    // Show each typed digit in the matching text view of the OTP layout
                    for (i in 0 ..< layoutInputOtp.rootLayout.childCount) {
                        // Children that are not AppCompatTextView are skipped. Child i shows
                        // character i, and getOrNull clears boxes past the text's end: after
                        // deleting down to "42", box 0 shows "4", box 1 shows "2", and the rest
                        // are cleared.
                        val txtOtp = layoutInputOtp.rootLayout.getChildAt(i) as? AppCompatTextView ?: continue
                        txtOtp.text = s?.getOrNull(i)?.toString()
                    }
                }
            })

            btnBack.setOnClickListener {
                activity?.onBackPressed()
            }

            tvSendCodeToEmail.setOnClickListener {
                // Only records the choice; no request is sent until Next is tapped.
                mTypeSendCode = 1
            }

            tvSendCodeToMobile.setOnClickListener {
                mTypeSendCode = 2
            }

            tvForgotEmailOrMobile.setOnClickListener {
                context?.showAlertDialog(
                    getString(
                        R.string.pleaseContactHotlineLabel
                    )
                )
            }

            btnNext.setOnClickListener {
                moveToNext()
            }
        }
    }

    private fun moveToNext() {
        context?.let { ctx ->
            if(mTypeSendCode == 1) {
                // The email path sends the typed code, an empty string and the stored email, with
                // type 1.
                mForgotPasswordVM.sendOtpVerifyValidateEmail(
                    ctx,
                    mVerifyCodeOTPModel?.authToken.orEmpty(),
                    binding?.layoutInputOtp?.edtAutoFillCode?.editableText.toString(),
                    "",
                    mVerifyCodeOTPModel?.email,
                    mTypeSendCode
                ) {
                    // The account number and FROM_SCREEN are forwarded from this fragment's own
                    // arguments; the token, user ID and account list come from the stored model.
                    findNavController().navigateWithAnim(
                        R.id.resetPwAccountScreen,
                        bundleOf(
                            "ARG_TOKEN" to mVerifyCodeOTPModel?.authToken,
                            "ARG_USER_ID" to mVerifyCodeOTPModel?.userID,
                            "ARG_ACCOUNT_NO" to arguments?.getString("ARG_ACCOUNT_NO"),
                            "ARG_ACCOUNT_LIST" to mVerifyCodeOTPModel?.accountList,
                            "FROM_SCREEN" to arguments?.getString("FROM_SCREEN")
                        )
                    )
                }
            } else {
                // The mobile path sends the stored phone number, an empty string and a fixed 2,
                // plus mTypeSendCode, which may be 0 or 2 here.
                mForgotPasswordVM.sendOtpVerifyValidateMobile(
                    ctx,
                    mVerifyCodeOTPModel?.authToken.orEmpty(),
                    binding?.layoutInputOtp?.edtAutoFillCode?.editableText.toString(),
                    mVerifyCodeOTPModel?.handPhone,
                    "",
                    2,
                    mTypeSendCode
                ) {
                    // The bundle has the same keys as the email branch, only in a different order.
                    findNavController().navigateWithAnim(
                        R.id.resetPwAccountScreen,
                        bundleOf(
                            "ARG_TOKEN" to mVerifyCodeOTPModel?.authToken,
                            "ARG_ACCOUNT_NO" to arguments?.getString("ARG_ACCOUNT_NO"),
                            "ARG_USER_ID" to mVerifyCodeOTPModel?.userID,
                            "ARG_ACCOUNT_LIST" to mVerifyCodeOTPModel?.accountList,
                            "FROM_SCREEN" to arguments?.getString("FROM_SCREEN")
                        )
                    )
                }
            }
        }
    }
}
