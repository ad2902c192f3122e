/*
 * Lets the user type an email address and request a one-time code for it, then opens the OTP
 * screen once the view model reports success. The nullable binding is created in onCreateView;
 * onViewCreated then reads the arguments into mFrom and mEmail, sets the title and any prefilled
 * text, and only afterwards attaches the listeners. mFrom is shared by every handler: it decides
 * the title, whether the field is prefilled, whether the clear icon ever shows, and which of the
 * two code requests Continue sends.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting.accountandsecurity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.databinding.LayoutEnterNewEmailBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.showKeyBoard
import com.fenlaza.pmobile3.extensions.validateEmail
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.auth.base.AuthOtpScreen
import com.fenlaza.pmobile3.viewmodels.settings.ChangeEmailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MeSettingsEnterNewEmail : BaseFragment() {
    /**
     * Every helper reaches the views through ?.let on this field, so each call does nothing until
     * onCreateView has set it.
     */
    private var mMeSettingEnterNewEmailBinding: LayoutEnterNewEmailBinding? = null
    /**
     * Read from ARG_EMAIL and used only to prefill the field when mFrom is not 3.
     */
    private var mEmail: String? = null
    private val mChangeEmailViewModel: ChangeEmailViewModel by viewModels()

    // 3 means a new email is entered; any other value updates the existing one
    private var mFrom = 3

    companion object {
        /**
         * Milliseconds, passed to delay before the keyboard is shown.
         */
        const val VALUE_200 = 200L

        @JvmStatic
        fun newInstance(): MeSettingsEnterNewEmail {
            // No arguments are attached, so initView keeps mFrom at 3 and the screen opens in
            // enter mode with an empty field.
            return MeSettingsEnterNewEmail()
        }
    }

    /**
     * The fragment itself is the click listener for all three views, and onClick tells them apart
     * by comparing the view references.
     */
    private fun initEvents() {
        mMeSettingEnterNewEmailBinding?.let {
            it.imgBack.setOnClickListener(this)
            it.btnContinue.setOnClickListener(this)
            it.ivIconClear.setOnClickListener(this)
            it.edtInputEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // When mFrom is 3, the call returns at once, so the clear icon keeps its
                    // layout visibility and only the Continue state changes.
                    setVisibilityDeleteIcon(mFrom != 3)
                    validateBtnContinue()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * The default of false makes a call without an argument do nothing.
     */
    private fun setVisibilityDeleteIcon(isUpdateScreen: Boolean = false) {
        if (!isUpdateScreen) return
        mMeSettingEnterNewEmailBinding?.let {
            // isNullOrBlank hides the icon for whitespace-only text as well as for empty text.
            it.ivIconClear.visibility = if (it.edtInputEmail.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun validateBtnContinue() {
        mMeSettingEnterNewEmailBinding?.let {
            val email = it.edtInputEmail.text?.toString()?.trim() ?: ""
            it.btnContinue.setEnableButton(email.isNotBlank())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMeSettingEnterNewEmailBinding = LayoutEnterNewEmailBinding.inflate(inflater)
        return mMeSettingEnterNewEmailBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initEvents, so the prefill setText does not reach the TextWatcher;
        // initView updates the clear icon itself instead.
        initView()
        initEvents()
    }

    private fun initView() {
        arguments?.let {
            // If a key is missing, the defaults apply. If there are no arguments at all, the block
            // is skipped, leaving mFrom at 3 and mEmail null.
            mFrom = it.getInt("ARG_FROM", 3)
            mEmail = it.getString("ARG_EMAIL", "")
        }
        mMeSettingEnterNewEmailBinding?.let {
            // Continue starts enabled only when an email is prefilled. Afterwards every edit
            // recomputes it from the trimmed input instead.
            it.btnContinue.setEnableButton(mFrom != 3 && mEmail.isNotNullOrEmpty())
            it.tvTitle.text = getString(if (mFrom == 3) R.string.enterEmailLabel else R.string.updateEmailLabel)
            it.edtInputEmail.apply {
                // In enter mode, ARG_EMAIL is ignored even when it is supplied.
                if (mFrom != 3 && !mEmail.isNullOrEmpty())
                    setText(mEmail)
            }
            setVisibilityDeleteIcon(mFrom != 3)
            forceShowKeyboard()
        }
    }

    private fun forceShowKeyboard() {
        mMeSettingEnterNewEmailBinding?.let {
            it.edtInputEmail?.let { etInput ->
                etInput.requestFocus()
                // Focus is requested right away, but the keyboard opens 200 ms later. The
                // coroutine is cancelled if the fragment's lifecycle is destroyed first.
                lifecycleScope.launch {
                    delay(VALUE_200)
                    etInput.showKeyBoard()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMeSettingEnterNewEmailBinding?.let {
            when (v) {
                it.btnContinue -> validateEmail(it.edtInputEmail.text.toString())
                it.ivIconClear -> it.edtInputEmail.apply {
                    // Clearing the text also fires afterTextChanged, which disables Continue. The
                    // explicit icon update below repeats what the watcher already did.
                    setText("")
                    setVisibilityDeleteIcon(mFrom != 3)
                    forceShowKeyboard()
                }
                it.imgBack -> {
                    // Passing false keeps meSettingsAccountSecurity on the back stack as the
                    // visible destination.
                    findNavController().popBackStack(R.id.meSettingsAccountSecurity, false)
                }
            }
        }
    }

    private fun validateEmail(email: String) {
        // Update mode requests a change-email code; enter mode (3) requests an activation code.
        if (mFrom != 3) {
            getOTPChangeEmail()
        } else {
            getOTPActiveEmail()
        }
    }


    /**
     * The email is read from the field once at the tap, and the same value is passed to the OTP
     * screen. havePin is always true here because this path is only reached
     * when mFrom is 3.
     */
    private fun getOTPActiveEmail() {
        mMeSettingEnterNewEmailBinding?.let { binding ->
            context?.let { ctx ->
                val email = binding.edtInputEmail.text.toString().validateEmail()
                mChangeEmailViewModel.getCodeActiveEmail(
                    context = ctx,
                    email = email,
                    userID = PrefUser.getUserId(),
                    mCallBack = {
                        AuthOtpScreen.navigateFrom(
                            this@MeSettingsEnterNewEmail,
                            type = 1,
                            from = 3,
                            email = email,
                            phone = null,
                            country = null,
                            authToken = it.authToken,
                            userID = PrefUser.getUserId(),
                            isVerified = false,
                            isFromActiveEmail = mFrom == 3
                        )
                    }
                )
            }
        }
    }

    /**
     * Unlike the activation path, the field is read again inside the callback, so the OTP screen
     * receives whatever text the field holds when the response arrives.
     */
    private fun getOTPChangeEmail() {
        mMeSettingEnterNewEmailBinding?.let { binding ->
            context?.let { ctx ->
                mChangeEmailViewModel.getCodeChangeEmail(
                    context = ctx,
                    email = binding.edtInputEmail.text.toString().validateEmail(),
                    screenMode = StatusSensitive.MODE_API_SENSITIVE.value,
                    userID = PrefUser.getUserId(),
                    mCallBack = {
                        AuthOtpScreen.navigateFrom(
                            this@MeSettingsEnterNewEmail,
                            type = 3,
                            from = 7,
                            email = binding.edtInputEmail.text.toString().validateEmail(),
                            phone = null,
                            country = null,
                            authToken = it.authToken,
                            userID = PrefUser.getUserId(),
                            isVerified = false
                        )
                    }
                )
            }
        }
    }
}
