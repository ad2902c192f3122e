/*
 * Email sign-up screen: the sign-up button is enabled only while the email field is non-blank, and
 * a tap runs a captcha check before an OTP request is sent. On captcha success it first fetches a
 * presession, then asks the signup view model for an OTP for the entered email. If the response
 * carries both an auth token and an email-verified flag, the app moves to the OTP screen; a failed
 * request is routed to dialogs that either offer login or show the server message. The captcha
 * helper is set up when the view is created, told of configuration changes, and released when the
 * fragment is destroyed.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup.email

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.constant.EMAIL_TAGGED_TO_EXISTING_POEMS_ACCOUNT
import com.fenlaza.pmobile3.constant.EXISTING_EMAIL
import com.fenlaza.pmobile3.databinding.FragmentSignUpEmailBinding
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.validateEmail
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.base.AuthOtpScreen
import com.fenlaza.pmobile3.ui.screens.auth.login.LoginScreen
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel

class SignUpEmailScreen : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * callbacks that arrive after the view is gone do nothing.
     */
    var mBinding : FragmentSignUpEmailBinding? = null
    private val mSignupViewModel : SignupViewModel  by viewModels()
    private val mStartAppModel : StartAppViewModel  by viewModels()
    private val mLoginViewModel : LoginViewModel  by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = FragmentSignUpEmailBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            CaptchaUtils.initCaptCha(it)
        }
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun initListener() {

        mBinding?.apply {
            root.setHideKeyboardOnTouchOutside()
            edtEmail.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The button follows blankness: "  " gives isNullOrBlank true and disables it,
                // while "a" enables it.
                override fun afterTextChanged(s: Editable?) {
                    s?.toString().isNullOrBlank().let {
                        btnSignUp.isEnabled = it.not()
                    }
                }
            })

            btnSignUp.setOnClickListener {
                // A new counter is created on each tap, so it counts failures only within the
                // captcha run started by that tap; on the fifth failure the captcha is dismissed
                // and a try-later toast is shown.
                var countFalseCaptcha = 0;
                CaptchaUtils.onValidateWithCaptcha({ captcha ->
                    onSignUpClick(captcha)
                }, {
                    countFalseCaptcha += 1
                    if (countFalseCaptcha >= 5) {
                        CaptchaUtils.dismissCaptcha()
                        activity.showCustomToast(getString(R.string.plsTryAgainLaterLabel), true)
                    }
                })
            }

        }

    }

    /**
     * The positive button of the two-option dialogs goes to the login screen with the given login
     * type. The negative button leaves the user here to enter another email.
     */
    fun checkExistingAndRedirectIfNeed(otpSendModel: OtpSendModel?) {
        when(otpSendModel?.code) {
            // email already registered: offer login by email (login type 3)
            EXISTING_EMAIL -> {
                dialogGlobal = context?.showDialogCommonTwoOption(
                    title = getString(R.string.existingEmail),
                    content = otpSendModel?.msg ?: "",
                    stringNegative = getString(R.string.useAnotherEmail),
                    stringPositive = getString(R.string.loginWithEmail)){
                    moveToLogIn(3)
                }
            }

            // email already registered: offer login by account number (login type 0)
            EMAIL_TAGGED_TO_EXISTING_POEMS_ACCOUNT ->{
                dialogGlobal = context?.showDialogCommonTwoOption(
                    title = getString(R.string.existingEmail),
                    content = otpSendModel?.msg ?: "",
                    stringNegative = getString(R.string.useAnotherEmail),
                    stringPositive = getString(R.string.loginWithAccountNo)){
                    moveToLogIn(0)
                }
            }
            else -> {
                // Any other code, including a null model, shows a plain alert with the message, or
                // empty text if there is none.
                dialogGlobal = context?.showAlertDialog(
                    mess = (otpSendModel?.msg ?: ""),
                )
            }
        }
    }

    private fun moveToLogIn(type : Int) {
        LoginScreen.navigateFrom(this, type)
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, so returning to this screen logs the event again.
        logSignUpEvent()
    }

    private fun logSignUpEvent(){
        FirebaseExt.logSignupEvent("signup_email")
    }

    fun onSignUpClick(captchaModel: String? = null) {
        // A null anywhere in this chain, for example once the view is destroyed, becomes an empty
        // string.
        val email =
            mBinding?.edtEmail?.text?.toString()?.trim()?.validateEmail()
                .orEmpty()

        // Nothing is sent while the fragment has no context. The OTP request is made only inside
        // the presession callback, so it always follows a completed presession call.
        context?.let { ctn ->
            mStartAppModel.getPresession(ctn){
                // Navigation happens only when authToken and isEmailVerified are both non-null;
                // otherwise the success callback does nothing. The email passed on is read again
                // from the field and trimmed, but it is not run through validateEmail.
                mSignupViewModel.getOtp(
                    ctn, null, null, email,
                    1, false, true, captchaModel, { resModel ->
                        resModel?.authToken?.let { authToken ->
                            resModel?.isEmailVerified?.let { isEmailVerified ->
                                AuthOtpScreen.navigateFrom(
                                    this,
                                    1,
                                    0,
                                    mBinding?.edtEmail?.text?.toString()?.trim() ?: "",
                                    null,
                                    null,
                                    authToken,
                                    null,
                                    isEmailVerified
                                )
                            }
                        }
                    }, {
                        // Error responses go to the dialog routing above.
                        checkExistingAndRedirectIfNeed(it)
                    }
                )
            }

        }

    }

    /**
     * Holds only the most recent dialog. Assigning a new one replaces the reference without
     * dismissing the previous dialog.
     */
    private var dialogGlobal : Dialog? = null

    override fun dismissDialogFromAppsFlyers() {
        // Dismisses only the last stored dialog, if there is one.
        dialogGlobal?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Captcha resources are released when the fragment itself is destroyed, not when only its
        // view is.
        CaptchaUtils.onDestroyCaptcha()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards configuration changes so the captcha UI can adjust to them.
        CaptchaUtils.onConfigurationChangedCaptcha(newConfig)
    }


}
