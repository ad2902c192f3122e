/*
 * Collects a country code and phone number for mobile sign-up, checks the user with a captcha,
 * then requests an OTP and either opens the OTP screen or explains why the number cannot be used.
 * Edits to the country code or phone field copy both values into countryCode and phoneNumber, and
 * the sign-up button is enabled only when both are present. A tap runs the captcha, and its
 * payload goes first to a presession request and then to the OTP request. If that request fails,
 * its result decides which dialog appears. The captcha is set up in onViewCreated, before any tap,
 * and released in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup.mobile

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import java.lang.ref.WeakReference
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.EXISTING_MOBILE
import com.fenlaza.pmobile3.constant.MOBILE_NUMBER_TAGGED_TO_EXISTING_POEMS_ACCOUNT
import com.fenlaza.pmobile3.databinding.FragmentSignUpMobileBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.base.AuthOtpScreen
import com.fenlaza.pmobile3.ui.screens.auth.base.FromType
import com.fenlaza.pmobile3.ui.screens.auth.login.LoginScreen
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel

class SignUpMobileScreen : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentSignUpMobileBinding? = null

    private val mSignupViewModel: SignupViewModel by viewModels()

    /**
     * Set only by validateBtnResetPw when text changes, and read when the OTP request is built and
     * when navigating to the OTP screen.
     */
    var phoneNumber: String = ""
    var countryCode: String = ""
    private var fullPhoneNumber: String? = null

    private val mStartAppModel: StartAppViewModel by viewModels()

    private val mLoginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpMobileBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The captcha is set up against the hosting activity before the listeners exist, so a tap
        // can validate at once.
        activity?.let { CaptchaUtils.initCaptCha(it) }
        initViews()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private var countryModel : CountryCodeModel? = null

    private fun initViews() {
        // The parent fragment's arguments take priority, and the activity's stored model is the
        // fallback.
        countryModel = parentFragment?.arguments?.getParcelable<CountryCodeModel>("ARG_COUNTRY_MODEL")
        if (null == countryModel) {
            // The cast requires the fragment to be hosted by MainActivity; any other host throws
            // here.
            countryModel = (context as MainActivity).countryCodeModel
        }
        binding?.layoutPhone?.tvCountryCode?.text = countryModel?.countryCode

        // The activity keeps this callback, so it reaches the fragment only through a weak
        // reference; once the view is destroyed the binding is null and the update is skipped.
        val screenRef = WeakReference(this)
        (context as MainActivity).setCallbackCountryCodeModel{ model ->
            screenRef.get()?.binding?.layoutPhone?.tvCountryCode?.text = model.countryCode
        }
    }

    private fun initListener() {
        binding?.apply {
            root.setHideKeyboardOnTouchOutside()

            layoutPhone.tvCountryCode.setOnClickListener {
                moveToCountrySelect()
            }

            // The country code text can also be changed by the activity callback, so both fields
            // re-run the check and the button follows either change.
            layoutPhone.tvCountryCode.doAfterTextChanged { validateBtnResetPw() }
            layoutPhone.edtPhone.doAfterTextChanged { validateBtnResetPw() }

            btnSignUp.setOnClickListener {
                // Gives up after five failed captcha attempts
                var countFalseCaptcha = 0
                // On success the captcha payload is forwarded to validatePhone. Each error raises
                // the counter, which is created inside the click handler and so starts from zero
                // on every tap.
                CaptchaUtils.onValidateWithCaptcha(
                    onValidateSuccess = {
                        validatePhone(xCaptchaPayload = it)
                    },
                    onValidateError = {
                        countFalseCaptcha += 1
                        if (countFalseCaptcha >= 5) {
                            // On the fifth error within one tap, the captcha is dismissed and a
                            // try-later toast is shown.
                            CaptchaUtils.dismissCaptcha()
                            activity.showCustomToast(getString(R.string.plsTryAgainLaterLabel),
                                isShowToastError = true
                            )
                        }
                    }
                )
            }

        }
    }

    /**
     * The presession must finish before the OTP request, so getOtp runs inside its callback. On
     * success, the OTP screen gets the entered number and code, the auth token (or an empty string
     * when absent) and the verified flag, which is set only when it is exactly true. Any failure
     * model goes to checkExistingAndRedirectIfNeed.
     */
    fun validatePhone(xCaptchaPayload: String) {
        context?.let { context ->
            mStartAppModel.getPresession(context) {
                mSignupViewModel.getOtp(
                    context,
                    phoneNumber,
                    countryCode,
                    null,
                    2,
                    false,
                    true,
                    xCaptchaPayload,
                    { otp ->
                        AuthOtpScreen.navigateFrom(
                            this,
                            0,
                            0,
                            null,
                            phoneNumber,
                            countryCode,
                            otp?.authToken ?: "",
                            null,
                            otp?.isMobileNoVerified == true
                        )
                    },
                    { otpModel ->
                        checkExistingAndRedirectIfNeed(otpModel)
                    }
                )
            }
        }
    }

    fun checkExistingAndRedirectIfNeed(otpModel: OtpSendModel?) {
        // Two response codes offer a login shortcut; any other code, or a null model, shows a
        // plain alert with the message, which is empty when missing.
        when (otpModel?.code) {
            // The positive choice opens login at position 2, the option labelled login with
            // mobile.
            EXISTING_MOBILE -> context?.showDialogCommonTwoOption(
                title = getString(R.string.existingMobileNumber),
                content = otpModel.msg ?: "",
                stringNegative = getString(R.string.useAnotherNumber),
                stringPositive = getString(R.string.loginWithMobile),
                callBackPositive = { moveToLogIn(2) }
            )

            // Here the positive choice opens login at position 0, the option labelled login with
            // account number.
            MOBILE_NUMBER_TAGGED_TO_EXISTING_POEMS_ACCOUNT -> context?.showDialogCommonTwoOption(
                title = getString(R.string.existingMobileNumber),
                content = otpModel.msg ?: "",
                stringNegative = getString(R.string.useAnotherNumber),
                stringPositive = getString(R.string.loginWithAccountNo),
                callBackPositive = { moveToLogIn(0) }
            )

            else -> context?.showAlertDialog(otpModel?.msg ?: "")
        }
    }

    private fun moveToLogIn(typeLog : Int) {
        LoginScreen.navigateFrom(
            fragment = this,
            initialPos = typeLog
        )
    }

    /**
     * Example: country code "+65" and phone " 91234567 " give phoneNumber "91234567", an enabled
     * button and fullPhoneNumber "+6591234567". A blank phone disables the button.
     */
    private fun validateBtnResetPw() {
        countryCode = binding?.layoutPhone?.tvCountryCode?.text?.toString() ?: ""
        // Because of the trim, a phone field holding only spaces counts as empty.
        phoneNumber = binding?.layoutPhone?.edtPhone?.text?.toString()?.trim()?.toString() ?: ""
        binding?.btnSignUp?.isEnabled = (countryCode.isNotBlank() && phoneNumber.isNotBlank())

        fullPhoneNumber = "%s%s".format(countryCode, phoneNumber)
    }

    /**
     * Opens the country picker and passes this screen's FromType under ARG_FROM.
     */
    private fun moveToCountrySelect() {
        findNavController().navigateWithAnim(
            R.id.moveToCountry,
            bundleOf("ARG_FROM" to FromType.SIGN_UP_MOBILE)
        )
    }

    /**
     * Runs on every resume, so each return to this screen logs the event again.
     */
    override fun onResume() {
        super.onResume()
        logSignUpEvent()
    }

    private fun logSignUpEvent() {
        FirebaseExt.logSignupEvent("signup_mobile")
    }

    /**
     * Releases the captcha when the fragment itself is destroyed, not when only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        CaptchaUtils.onDestroyCaptcha()
    }

    /**
     * Passes the new configuration on to the captcha.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        CaptchaUtils.onConfigurationChangedCaptcha(newConfig)
    }
}
