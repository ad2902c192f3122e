/*
 * Shows a modal dialog asking for the password again after a session timeout. It has two panels,
 * one for password entry and one for a logout notice. OK sends the typed text to
 * `AuthenticationViewCallback.onConfirmPassword`. The caller then answers with
 * `onConfirmPasswordSuccess`, `onChangeVisibilityAlertPasswordValid` or
 * `showDialogAlertLogoutSessionTimeOut`. Callbacks come only through the setters, and clicks do
 * nothing until `setCallback` has been called.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ViewAuthenticationPasswordBinding
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.local.SessionPrefData

class DialogShowPasswordSessionTimeout : BaseDialogFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): DialogShowPasswordSessionTimeout {
            return DialogShowPasswordSessionTimeout()
        }
    }

    /**
     * The binding stays null until `onCreateDialog`, so the public methods called earlier do
     * nothing.
     */
    private var mDialogRequirePassword: ViewAuthenticationPasswordBinding? = null
    private var mCallback: AuthenticationViewCallback? = null
    /**
     * This receives the password given to `onConfirmPasswordSuccess`.
     */
    private var mCallbackConfirmSuccess: ((String?) -> Unit)? = null
    /**
     * This receives true after a confirmed password and false when the logout button is pressed.
     */
    private var mCallbackConfirmEnd: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext()).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        mDialogRequirePassword = ViewAuthenticationPasswordBinding.inflate(layoutInflater)
        dialog.setContentView(mDialogRequirePassword!!.root)
        dialog.setCanceledOnTouchOutside(false)
        initView()
        initListener()
        return dialog
    }

    private fun initListener() {
        mDialogRequirePassword?.apply {
            // Each creation starts from the same state: logout panel hidden, password panel shown,
            // error hidden and the input cleared.
            onChangeVisibilityDialogLogout(false)
            containerDialogPassword.visibility = View.VISIBLE
            onChangeVisibilityAlertPasswordValid(false)
            editInputPassword.setText(null)
            editInputPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Any edit to the password hides the error message.
                    onChangeVisibilityAlertPasswordValid(false)
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The key listener returns true for the back key, which consumes it on both press and
        // release so back cannot close the dialog.
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    private fun initView() {
        mDialogRequirePassword?.apply {
            btnOk.setOnClickListener(this@DialogShowPasswordSessionTimeout)
            btnOkDialogLogout.setOnClickListener(this@DialogShowPasswordSessionTimeout)
            // Returning true consumes every touch on the root view.
            root.setOnTouchListener { _, _ ->
                true
            }
            ivEye.isShowPassword(editInputPassword)
        }
    }


    fun onChangeVisibilityAlertPasswordValid(
        isVisible: Boolean,
        isPassIsEmpty: Boolean = false,
        messageError: String? = null
    ) {
        mDialogRequirePassword?.apply {
            tvInvalidPassword?.let {
                // When the password is empty, the fixed prompt string replaces `messageError`. For
                // example, (true, true) shows the prompt, while (true, false, null) shows a
                // visible but empty message.
                if (isPassIsEmpty) {
                    tvInvalidPassword.text = it.context.getString(R.string.pleaseEnterPasswordLabel)
                    tvInvalidPassword.visibility = if (!isVisible) View.GONE else View.VISIBLE
                } else {
                    it.text = messageError
                    it.visibility = if (!isVisible) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun onChangeVisibilityDialogLogout(isVisible: Boolean) {
        mDialogRequirePassword?.containerDialogLogout?.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun showDialogAlertLogoutSessionTimeOut() {
        context?.let {
            mDialogRequirePassword?.apply {
                // The stored login state is set to false before the panels switch, and only when
                // both a context and the binding exist.
                SessionPrefData.setLoginState(it, false)
                containerDialogPassword.visibility = View.GONE
                onChangeVisibilityDialogLogout(true)
            }
        }
    }

    fun setCallback(callback: AuthenticationViewCallback) {
        this.mCallback = callback
    }

    override fun onClick(view: View) {
        mDialogRequirePassword?.apply {
            // With no callback set, taps on both buttons are ignored.
            mCallback?.let {
                when (view) {
                    btnOk -> {
                        it.onConfirmPassword(
                            editInputPassword.text.toString()
                        )
                    }
                    btnOkDialogLogout -> {
                        // The end callback gets false before `onLogout` runs.
                        mCallbackConfirmEnd?.invoke(false)
                        it.onLogout()
                    }
                }
            }
        }
    }

    fun onConfirmPasswordSuccess(password: String? = null) {
        // The order is: report success to the end callback, dismiss, then pass the password on.
        mCallbackConfirmEnd?.invoke(true)
        hideView()
        mCallbackConfirmSuccess?.invoke(password)
    }

    fun setCallbackConfirmSuccess(callbackConfirmSuccess: ((String?) -> Unit)?) {
        this.mCallbackConfirmSuccess = callbackConfirmSuccess
    }

    fun setCallbackConfirmEnd(mCallbackConfirmEnd: ((Boolean) -> Unit)?) {
        this.mCallbackConfirmEnd = mCallbackConfirmEnd
    }

    private fun hideView() {
        dialog?.dismiss()
    }
}
