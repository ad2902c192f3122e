/*
 * Collects a seven-character alphanumeric account number and asks ResetPasswordViewModel for the
 * password-reset questions tied to it. Tapping the button checks the field and starts the request.
 * The answer comes back through mQuestionLiveData and is routed by its code. Success opens
 * identity verification with the question list and the account number. Other known codes either
 * show a dialog or open the unable screen with a title and message. Listeners and the observer are
 * attached in onViewCreated, after onCreateView has inflated the binding they use.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw.account

import android.annotation.SuppressLint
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
import com.fenlaza.pmobile3.constant.ResetPasswordCode
import com.fenlaza.pmobile3.databinding.FragmentForgotPwAccountBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setDigits
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel
import com.fenlaza.pmobile3.viewmodels.auth.ResetPasswordViewModel
import java.util.regex.Pattern

@Suppress("SpellCheckingInspection")
class ForgotPwAccountScreen : BaseFragment() {

    companion object {
        /**
         * Supplies the leading zeros used for left padding; its seven characters match the
         * required account length.
         */
        const val FORMAT_ACCOUNT = "0000000"
        const val MIN_ACCOUNT = 0
        const val RESET_PASSWORD_QUESTIONS = "RESET_PASSWORD_QUESTIONS"
    }

    private var binding: FragmentForgotPwAccountBinding? = null

    private val mForgotPasswordVM: ForgotPasswordViewModel by viewModels()
    private val mResetPasswordVM: ResetPasswordViewModel by viewModels()

    /**
     * Matches only a whole string of exactly seven ASCII letters or digits, so surrounding text or
     * an eighth character fails.
     */
    private val ACCOUNT_PATTERN: Pattern by lazy {
        Pattern.compile("^[a-zA-Z0-9]{7}\$")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentForgotPwAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObsever()
    }

    private fun initObsever() {
        // Bound to viewLifecycleOwner so results stop arriving once the view is destroyed; a code
        // not handled below, or a null result, does nothing.
        mResetPasswordVM.mQuestionLiveData.observe(viewLifecycleOwner, {
            val code = it?.code
            when (code) {
                ResetPasswordCode.SUCCESS.value -> {
                    // The account number is read from the field when the result arrives, so it is
                    // the text currently shown, including any padding.
                    findNavController().navigateWithAnim(
                        R.id.resetPwVerifyIdentityScreen, bundleOf(
                            RESET_PASSWORD_QUESTIONS to it?.questionList,
                            "ARG_ACCOUNT_NO" to binding?.edtAccountNo?.text.toString()
                        )
                    )
                }
                ResetPasswordCode.ERROR.value -> {
                    context?.showAlertDialog(
                        mess = it?.msg ?: "",
                        buttonText = getString(R.string.okLabel),
                        title = null
                    )
                }
                ResetPasswordCode.NOT_ELIGIBLE.value -> {
                    context?.showAlertDialog(
                        mess = it?.msg ?: "",
                        buttonText = getString(R.string.okLabel),
                        title = getString(R.string.missingParticularsLabel)
                    )
                }
                ResetPasswordCode.NOT_REGISTERED_EMAIL.value -> {
                    findNavController().navigateWithAnim(
                        R.id.resetPwUnableScreen, bundleOf(
                            "ARGS_TITLE" to getString(R.string.unableResetPasswordEmailLabel),
                            "ARGS_CONTENT" to it?.msg
                        )
                    )
                }
                ResetPasswordCode.BLOCKED.value -> {
                    findNavController().navigateWithAnim(
                        R.id.resetPwUnableScreen, bundleOf(
                            "ARGS_TITLE" to getString(R.string.blockResetPasswordEmailLabel),
                            "ARGS_CONTENT" to it?.msg
                        )
                    )
                }
                ResetPasswordCode.CORPORATE.value -> {
                    context?.showAlertDialog(
                        mess = it?.msg ?: "",
                        buttonText = getString(R.string.okLabel),
                        title = getString(R.string.labelCorporateAccountResetPassword)
                    )
                }
            }
        })

    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after destruction; later binding?.
        // calls then do nothing.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        binding?.apply {
            root.setHideKeyboardOnTouchOutside()
            // Limits typed input to the same ASCII letter and digit set that ACCOUNT_PATTERN
            // accepts.
            edtAccountNo.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890")
            edtAccountNo.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The button is enabled only at exactly seven characters. Typing "12345"
                    // leaves it disabled until a focus change pads the text to "0012345".
                    btnResetPassword.isEnabled = !s?.toString()
                        .isNullOrBlank() && s.toString().length == 7
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            // Fires both when the field gains focus and when it loses it, so padding is applied in
            // either case.
            edtAccountNo.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocuss: Boolean ->
                // add 0000 to left text
                setDataToAccountNo()
            }
            btnResetPassword.setOnClickListener {
                onResetPwClick()
            }
        }
    }

    private fun setDataToAccountNo() {
        binding?.apply {
            val edtAccountNo = edtAccountNo
            val inputString = edtAccountNo.text
            // The prefix is the first 7 minus length zeros. Input "123" gives subSequence(0, 4),
            // "0000", and the result "0000123". At seven or more characters the coerced end is 0,
            // so the prefix is empty and the text stays the same.
            val reStr = if (!inputString.isNullOrBlank()) {
                "" + FORMAT_ACCOUNT.subSequence(
                    MIN_ACCOUNT, (7 - inputString.length).coerceAtLeast(MIN_ACCOUNT)
                ) + inputString
            } else {
                // Blank input is written back unchanged, so a field holding only spaces keeps
                // them.
                inputString.toString()
            }
            // setText runs the TextWatcher again, so the button state is re-evaluated against the
            // padded text.
            edtAccountNo.setText(reStr)
        }
    }

    private fun onResetPwClick() {
        // With no binding the value is an empty string, which fails the pattern and shows the
        // invalid-number dialog.
        val accountNo = binding?.edtAccountNo?.text?.toString()?.trim()?.toString() ?: ""
        if (!ACCOUNT_PATTERN.matcher(accountNo).matches()) {
            activity?.showAlertDialog(mess = getString(R.string.invalidAccountNumberLabel))
        } else {
            // The request is only made while the fragment has a context.
            context?.let {
                mResetPasswordVM.getQuestionForResetPW(it, accountNo)
            }
        }

    }

}
