/*
 * Sets a new password after a forgot-password flow, and checks the typed password live against a
 * list of rules. Both text fields feed validateBtnContinueAndPasswordPolicy, which colours each
 * rule row and turns the continue button on or off. A click runs the match and pattern checks and
 * then onResetPassword. That method sends the token and user id from the navigation arguments to
 * AuthenticateViewModel.changePassWord. The reset observer and the success dialog both go back to
 * the login screen. The view binding is set in onCreateView and cleared in onDestroyView, so every
 * use of it is null-safe.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentResetPasswordBinding
import com.fenlaza.pmobile3.databinding.ItemLayoutPasswordPolicyBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setDrawableStart
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialogConfirm
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel
import java.util.regex.Pattern

/**
 * Open, so subclasses can replace initViews and onResetPassword and keep the validation and click
 * handling.
 */
open class ResetPasswordScreen : BaseFragment() {
    /**
     * Holds the alert shown most recently, so dismissDialogFromAppsFlyers can close it. Each new
     * alert replaces the reference without closing the old one.
     */
    var dialogGlobal: Dialog? = null
    protected var binding: FragmentResetPasswordBinding? = null
    /**
     * Built by hand on first access instead of through viewModels(), so each screen instance gets
     * its own copy. It is null when there is no activity or the application is not an
     * AppApplication, and then the observer and the reset are skipped.
     */
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        activity?.application.run { this as? AppApplication }?.run {
            AuthenticateViewModel(this)
        }
    }
    /**
     * Used only on continue and stricter than the live checks: the whole string must have a
     * lowercase letter, an uppercase letter, a digit and one of @#$%!^&+=, and be 8 to 15
     * characters long.
     */
    private val PASSWORD_PATTERN_RESET by lazy {
        Pattern.compile("((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[@#\$%!^&+=]).{8,15})")
    }
    private val mSignupViewModel: SignupViewModel by viewModels()

    companion object {
        // Packs the caller's origin, token and user id into the argument bundle under the keys
        // that onResetPassword reads back.
        fun navigateFrom(fragment: Fragment, from: Int, authToken: String, userID: String) {
            fragment.findNavController().navigateWithAnim(
                R.id.resetPwScreen, bundleOf(
                    "ARG_FROM" to from, "ARG_TOKEN" to authToken, "ARG_USER_ID" to userID
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All views start in their neutral state before any listener is attached.
        initViews()
        initListener()
        initObservable()
    }

    private fun initObservable() {
        // Registered with viewLifecycleOwner, so the observer stops when the view is destroyed and
        // is added again if the view is recreated.
        mAuthenticateViewModel?.mIsResetPassSuccess?.observe(viewLifecycleOwner) { event ->
            handleResult(event
            ) { success ->
                success.let {
                    backToLoginScreen()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment does not keep views alive after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    protected open fun initViews() {
        binding?.iclPasswordPolicy?.let { setViewDefault(it) }
    }

    /**
     * Grey text and a neutral icon on all four rule rows, matching what the validator shows for an
     * empty password.
     */
    private fun setViewDefault(itemLayoutPasswordPolicyBinding: ItemLayoutPasswordPolicyBinding) {
        itemLayoutPasswordPolicyBinding.apply {
            tvLengthCharacters.run {
                setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
                setDrawableStart(R.drawable.ic_o_no_pass)
            }

            tvCheckLowerCaseLetters.run {
                setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
                setDrawableStart(R.drawable.ic_o_no_pass)
            }
            tvCheckUpperCaseLetters.run {
                setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
                setDrawableStart(R.drawable.ic_o_no_pass)
            }
            tvCheckNumbers.run {
                setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
                setDrawableStart(R.drawable.ic_o_no_pass)
            }
        }
    }

    private fun initListener() {

        binding?.apply {
            rootContent.setHideKeyboardOnTouchOutside()
            rootContent.findViewById<View>(R.id.toolbar).run {
                findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
                    backToLoginScreen()
                }
            }

            imvEye.setOnClickListener {
                // The activated state doubles as the show-password flag, so each tap flips
                // visibility for that field only.
                imvEye.isActivated = !imvEye.isActivated
                edtPassWord.showPass(imvEye.isActivated)
            }

            imvEyeConfirm.setOnClickListener {
                imvEyeConfirm.isActivated = !imvEyeConfirm.isActivated
                edtConfirmPassWord.showPass(imvEyeConfirm.isActivated)
            }

            // Both fields rerun the same check, because the button needs both of them to be
            // non-blank.
            edtPassWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validateBtnContinueAndPasswordPolicy()
                }
            })

            edtConfirmPassWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validateBtnContinueAndPasswordPolicy()
                }
            })

            btnContinue.setOnClickListener {
                onContinueClick()
            }
        }
    }

    private fun validateBtnContinueAndPasswordPolicy() {
        val passWord = binding?.edtPassWord?.text?.toString() ?: ""
        val confirmPassWord = binding?.edtConfirmPassWord?.text?.toString() ?: ""

        // The length rule allows 8 to 50 characters. The other three rules only need one matching
        // character, but their .{0,100} bound makes any input over 100 characters fail them.
        val validLengthCharacters =
            mSignupViewModel.checkValidatePassword("^().{8,50}$", passWord)
        val validLowerCaseLetter =
            mSignupViewModel.checkValidatePassword("^(?=.*?[a-z]).{0,100}$", passWord)
        val validUpperCaseLetter =
            mSignupViewModel.checkValidatePassword("^(?=.*?[A-Z]).{0,100}$", passWord)
        val validNumbers =
            mSignupViewModel.checkValidatePassword("^(?=.*?[0-9]).{0,100}$", passWord)
        // Returns before touching any views when the fragment is detached, so in that case the
        // button state is not updated either.
        val context = context ?: return

        binding?.iclPasswordPolicy?.let { binding ->

            binding.tvLengthCharacters.apply {
                val isEmpty = passWord.isEmpty()
                // Only the length row has a failed state. For "abc" it shows a red X, while the
                // lowercase row turns green and the uppercase and digit rows stay grey.
                val color =
                    if (isEmpty) R.color.colorRegular else if (validLengthCharacters) R.color.colorTextIndicesGreen else R.color.colorNegative
                val drawable =
                    if (isEmpty) R.drawable.ic_o_no_pass else if (validLengthCharacters) R.drawable.ic_v_pass else R.drawable.ic_x_no_pass
                setTextColor(ContextCompat.getColor(context, color))
                setDrawableStart(drawable)
            }

            binding.tvCheckLowerCaseLetters.run {
                val color =
                    if (validLowerCaseLetter) R.color.colorTextIndicesGreen else R.color.colorRegular
                val drawable = if (validLowerCaseLetter) R.drawable.ic_v_pass else R.drawable.ic_o_no_pass
                setTextColor(ContextCompat.getColor(context, color))
                setDrawableStart(drawable)
            }

            binding.tvCheckUpperCaseLetters.run {
                val color =
                    if (validUpperCaseLetter) R.color.colorTextIndicesGreen else R.color.colorRegular
                val drawable = if (validUpperCaseLetter) R.drawable.ic_v_pass else R.drawable.ic_o_no_pass
                setTextColor(ContextCompat.getColor(context, color))
                setDrawableStart(drawable)
            }

            binding.tvCheckNumbers.run {
                val color =
                    if (!validNumbers) R.color.colorRegular else R.color.colorTextIndicesGreen
                val drawable = if (!validNumbers) R.drawable.ic_o_no_pass else R.drawable.ic_v_pass
                setTextColor(ContextCompat.getColor(context, color))
                setDrawableStart(drawable)
            }
        }
        // The button tracks the four live rules and non-blank fields only. For example, "Abcdefg1"
        // turns it on, but continue then shows requiredPassLabel because the password has no
        // symbol.
        binding?.btnContinue?.isEnabled =
            passWord.isNotBlank() && confirmPassWord.isNotBlank() && validLowerCaseLetter && validNumbers && validUpperCaseLetter && validLengthCharacters
    }

    private fun onContinueClick() {
        // The text is trimmed here but not in the live check, so spaces around the password pass
        // validation and are removed before comparing.
        val passWord = binding?.edtPassWord?.text?.toString()?.trim() ?: ""
        val confirmPassWord = binding?.edtConfirmPassWord?.text?.toString()?.trim() ?: ""

        val isMatchPassword = passWord == confirmPassWord
        // A mismatch is reported before the pattern is checked, so a weak password that does not
        // match only shows comparePasswordLabel.
        if (isMatchPassword) {
            // Confirm password must match the reset password pattern
            if (PASSWORD_PATTERN_RESET.matcher(confirmPassWord).matches()) {
                onResetPassword()
            } else {
                dialogGlobal = context?.let { it.showAlertDialogConfirm(R.string.requiredPassLabel) }
            }
        } else {
            dialogGlobal = context?.let { it.showAlertDialogConfirm(R.string.comparePasswordLabel) }
        }
    }

    /**
     * Closes whatever alert dialogGlobal last stored.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    protected open fun onResetPassword() {
        // Does nothing when detached or when the view model could not be built.
        val context = context ?: return
        val authenticateViewModel = mAuthenticateViewModel ?: return

        // Reads the confirm field, which onContinueClick has already checked to equal the trimmed
        // password.
        val passWord = binding?.edtConfirmPassWord?.text?.toString()?.trim() ?: ""

        // A missing argument becomes an empty string and is still sent.
        val userId =
            arguments?.getString("ARG_USER_ID") ?: ""
        val authToken =
            arguments?.getString("ARG_TOKEN") ?: ""

        authenticateViewModel.changePassWord(
            context = context,
            password = passWord,
            userId = userId,
            authToken = authToken,
            isUseAccountNo = false
        ) {
            // Runs as a callback, possibly after the view is gone, so context is re-read from the
            // fragment and the dialog is skipped when it is detached. The reset observer has
            // already gone back to the login screen, so OK goes back only if this page is still
            // added.
            dialogGlobal = this@ResetPasswordScreen.context?.let {
                it.showAlertDialogConfirm(getString(R.string.resetPwSuccessLabel)) {
                    if (isAdded) backToLoginScreen()
                }
            }
        }
    }

    fun backToLoginScreen() {
        // Pops back to the login destination and keeps it on the stack, which removes this screen
        // and any screens between them.
        findNavController().popBackStack(R.id.loginScreen, false)
    }
}
