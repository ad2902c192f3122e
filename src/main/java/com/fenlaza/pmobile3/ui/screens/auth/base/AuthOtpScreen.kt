/*
 * Fragment that collects a six-character one-time code and submits it to one of several
 * verification flows (signup, login, password reset, email or mobile activation, email or mobile
 * change), chosen by the screen-origin argument. navigateFrom packs the arguments, onCreate
 * unpacks them into fields, and onViewCreated wires the views, the observer, the listeners and the
 * resend countdown in that order. mAuthToken is shared state: it starts from the arguments, each
 * resend callback or the reset-password observer replaces it, and every verification request sends
 * its current value. mOtpInput is set only by the text watcher and then read by the verification
 * paths.
 */
package com.fenlaza.pmobile3.ui.screens.auth.base

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import android.content.res.Configuration

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.appsflyer.AppsFlyerLib
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.constant.PasswordType
import com.fenlaza.pmobile3.databinding.FragmentSignUpOtpBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel
import com.fenlaza.pmobile3.viewmodels.profile.settings.ActiveMobileViewModel
import com.fenlaza.pmobile3.viewmodels.settings.ChangeEmailViewModel
import com.fenlaza.pmobile3.viewmodels.settings.MeSettingEnterChangeMobileNumberViewModel

class AuthOtpScreen : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so timer
     * ticks or callbacks that arrive after the view is gone do nothing.
     */
    private var mBinding: FragmentSignUpOtpBinding? = null
    /**
     * Code compared against 0, 1, 2, 3, 8, 9 and 10 to pick the title, the toast wording and the
     * numeric type sent with requests.
     */
    private var mType = 0
    /**
     * Picks the branch in both clickResendCode and moveToNext; 0, 1 and 2 go to the signup, login
     * and reset-password handlers, while 3, 4, 5 and 7 go to the change-email, active-mobile and
     * change-mobile view models.
     */
    private var mFromScreen = 0
    /**
     * Assigned only in afterTextChanged, so a read before any text change throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mOtpInput: String
    private val mSignupViewModel: SignupViewModel by viewModels()
    private val mChangeEmailViewModel: ChangeEmailViewModel by viewModels()
    private val mChangeMobileViewModel: MeSettingEnterChangeMobileNumberViewModel by viewModels()

    /**
     * Built directly from the Application instead of through viewModels(), so it lives only as
     * long as this fragment; it is null if there is no activity or the application is not an
     * AppApplication on first access, and lazy keeps that null.
     */
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        activity?.application?.let {
            val appApplication = it as? AppApplication
            appApplication?.run {
                AuthenticateViewModel(appApplication)
            }
        }
    }

    private val mActiveLoginMobileViewModel: ActiveMobileViewModel by viewModels()
    private var mEmail = ""
    private var mPhone = ""
    private var mCountryCode = ""
    /**
     * onCreate always overwrites this default, with "" when the argument is missing or null.
     */
    internal var mAuthToken = "-"
    /**
     * A missing or null argument leaves "-", so in moveToNextFromLogin only an explicit empty
     * string leads to validateOTP.
     */
    private var mUserID = "-"
    /**
     * A true value sends the signup and validation paths to callAuthenticate instead of to the
     * set-password screen.
     */
    private var mIsVerified = false

    private var mIsFromActiveEmail = false

    private val mForgotPasswordVM: ForgotPasswordViewModel by viewModels()

    /**
     * This method is used to observe
     *
     */
    fun initObserver() {
        // Handle reset password model
        mForgotPasswordVM.mResetPassWordModelLiveData.observe(viewLifecycleOwner) {
            // The sent-code toast is shown on a result, and the token is replaced only when the
            // model carries a non-null authToken.
            handleResult(it) { resetPasswordModel ->
                showToastSentOTP()
                resetPasswordModel?.authToken?.let { authToken ->
                    mAuthToken = authToken
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every creation; only the login branch of moveToNext sets it back to true.
        mainActivity?.setFromLoginScreen(false)
        arguments?.let {
            mType = it.getInt(ARG_TYPE, 0)
            mFromScreen = it.getInt(ARG_FROM, 0)
            // Bundle.getString returns the default both when the key is absent and when
            // navigateFrom stored null, so null email, phone and country arrive here as "".
            mEmail = it.getString(ARG_EMAIL, "")
            mPhone = it.getString(ARG_PHONE, "")
            mCountryCode = it.getString(ARG_COUNTRY_CODE, "")
            mAuthToken = it.getString(ARG_AUTH_TOKEN, "")
            mUserID = it.getString(ARG_USER_ID, "-")
            mIsVerified = it.getBoolean(ARG_IS_VERIFIED, false)
            mIsFromActiveEmail = it.getBoolean(ARG_IS_FROM_ACTIVE_EMAIL, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSignUpOtpBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObserver needs viewLifecycleOwner, which exists only after onCreateView, and
        // addCountDown runs last so tvResendCode is already bound when it is disabled.
        initViews()
        initObserver()
        initListener()
        addCountDown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * This method is used to initialize views
     *
     */
    private fun initViews() {
        mBinding?.apply {
            // The order of the checks matters: mType 0 and 10 match the mobile title first, 9
            // reaches the reset-mobile case, and any other value, such as 1 or 8, falls through to
            // the email title.
            tvTitle.text = when {
                isTypeMobile() -> getString(R.string.otpSentToMobile)
                isTypeChangeEmail() -> String.format(getString(R.string.otpSentToCurrentMail, mEmail))
                isTypeChangeMobileNumber() -> getString(R.string.otpSentToCurrentMobile, mCountryCode + mPhone)
                isTypeResetMobile() -> getString(R.string.otpSentToMobile)
                else -> getString(R.string.otpSentToMail)
            }

            layoutInputOtp.edtAutoFillCode.requestFocus()

            // Attached after the focus request, so it fires only when the field regains focus
            // later, and then forces the keyboard visible.
            layoutInputOtp.edtAutoFillCode.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val window = activity?.window
                    window?.let {
                        it.setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                }
            }
        }
    }


    /**
     * This method is used to add count down time
     *
     */
    private fun addCountDown() {
        // Resend stays disabled until onFinish re-enables it.
        mBinding?.tvResendCode.apply {
            this?.isEnabled = false
        }
        // Runs 60 seconds in all, ticking every second.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the seconds, e.g. 42,300 ms left shows "in 42"
                // followed by the seconds label.
                mBinding?.tvResendCode?.text = (getString(R.string.resendCodeNormalLabel) + " in "
                        + millisUntilFinished / 1000 + " "
                        + getString(R.string.secLabel))
            }

            override fun onFinish() {
                mBinding?.tvResendCode?.text = getString(R.string.resendCodeNormalLabel)
                mBinding?.tvResendCode?.isEnabled = true
            }
        }.start()
    }

    /**
     * This method is used to initialize listener
     *
     */
    private fun initListener() {
        mBinding?.apply {
            layoutInputOtp.edtAutoFillCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(string: CharSequence?, i: Int, j: Int, k: Int) {}

                override fun onTextChanged(string: CharSequence?, i: Int, j: Int, k: Int) {}

                override fun afterTextChanged(string: Editable?) {
                    val length = string?.length ?: 0
                    // Next becomes enabled only at MIN_DIGITS or more characters and is disabled
                    // again when the text shrinks below that.
                    btnNext.isEnabled = length >= MIN_DIGITS

                    // Mirrors the typed text into the digit views: child i shows character i, and
                    // getOrNull clears the children beyond the text length. For example, "1234"
                    // with six children fills four and blanks two. Children that are not
                    // AppCompatTextView are skipped.
                    layoutInputOtp.rootLayout.let {
                        for (i in 0 until it.childCount) {
                            val textView = it.getChildAt(i) as? AppCompatTextView
                            textView?.text = string?.getOrNull(i)?.toString()
                        }
                    }

                    mOtpInput = layoutInputOtp.edtAutoFillCode.text.toString()
                }

            })

            btnBack.setOnClickListener {
                // When checkBackToLoginScreen has already popped to the login screen, the
                // activity's back handling is skipped so it does not pop twice.
                if (checkBackToLoginScreen().not()) {
                    mainActivity?.onBackPressed()
                }
            }

            tvResendCode.clickLink {

                // Logged-in users skip the captcha and pass "" as the captcha value.
                if (AppApplication.isLogined()) {
                    clickResendCode("")
                } else {
                    // The counter is local to this click, so each tap on resend allows a fresh run
                    // of failures; from the fifth failure onward the captcha is dismissed and a
                    // try-later toast is shown.
                    var countFalseCaptcha = 0
                    CaptchaUtils.onValidateWithCaptcha(
                        { captcha ->
                            clickResendCode(captcha)
                        }
                    ) {
                        countFalseCaptcha++
                        if (countFalseCaptcha >= 5) {
                            CaptchaUtils.dismissCaptcha()
                            activity.showCustomToast(getString(R.string.plsTryAgainLaterLabel), true)
                        }
                    }
                }
            }

            btnNext.setOnClickListener {
                moveToNext()
            }
        }
    }

    /**
     * Returns true only when mainActivity exists and its mIsFromResetPw is set, after popping back
     * to loginScreen while keeping that destination on the stack; a null mainActivity gives false.
     */
    fun checkBackToLoginScreen(): Boolean {
        mainActivity?.run {
            if (mIsFromResetPw) {
                findNavController().popBackStack(R.id.loginScreen, false)
                return true
            }
        }
        return false
    }

    /**
     * This method is used to show toast when send successful
     *
     */
    internal fun showToastSentOTP() {
        // mType 9, 0 and 2 get the mobile wording, and every other value, including 10, gets the
        // generic message.
        if (mType == 9 || mType == 0 || mType == 2) {
            activity?.showCustomToast(message = getString(R.string.msgSentNewOTPMobile))
        } else {
            activity?.showCustomToast(message = getString(R.string.msgSentNewOTP))
        }
    }

    internal fun clickResendCode(captchaModel: String) {
        // Plain concatenation with no separator, e.g. country "65" and phone "81234567" give
        // "6581234567".
        val handPhone = String.format("%s%s", mCountryCode, mPhone)
        // Restarting the countdown before the request disables resend at once.
        addCountDown()
        when (mFromScreen) {
            // Branches 3 and 7 make the same request for a new email code using the stored user
            // id.
            3 -> {
                mChangeEmailViewModel.getCodeChangeEmail(requireContext(), mEmail, userID = PrefUser.getUserId()) {
                    showToastSentOTP()
                    mAuthToken = it.authToken.toString()
                }
            }
            4 -> {
                context?.let { context ->
                    mActiveLoginMobileViewModel.getOTPActiveMobile(context, handPhone, PrefUser.getUserId()) {
                        showToastSentOTP()
                        mAuthToken = it.authToken.toString()
                    }
                }
            }
            5 -> {
                val userId = PrefUser.getUserId()
                context?.let {
                    mChangeMobileViewModel.sendCodeChangeMobile(
                        it,
                        handPhNumber = handPhone,
                        userID = userId
                    ) {
                        showToastSentOTP()
                        mAuthToken = it.authToken.toString()
                    }
                }
            }
            7 -> {
                mChangeEmailViewModel.getCodeChangeEmail(requireContext(), mEmail, userID = PrefUser.getUserId()) {
                    showToastSentOTP()
                    mAuthToken = it.authToken.toString()
                }
            }
            else -> {
                context?.let {
                    // The reset-password request has no callback here; its result reaches
                    // initObserver through mResetPassWordModelLiveData, which shows the toast and
                    // stores the token. The type is 2 for mType 9 and 1 otherwise.
                    if (mFromScreen == 2) {
                        val type = if (mType == 9) 2 else 1
                        context?.apply {
                            mForgotPasswordVM.sendResetPwEmailAndMobile(handPhone, mEmail, type, captchaModel)
                        }
                    } else {
                        // Signup and login resends use type 2 when isTypeMobile is true (mType 0
                        // or 10) and 1 otherwise.
                        val type = if (isTypeMobile()) 2 else 1
                        context?.let { ctx ->
                            mSignupViewModel.getOtp(ctx, mPhone, mCountryCode, mEmail, type, false, false, captchaModel, {
                                showToastSentOTP()
                                mAuthToken = it?.authToken.toString()
                            })

                        }
                    }
                }

            }
        }
    }


    /**
     * Submits the typed code with the latest mAuthToken; the first callback clears the inputs. If
     * the result callback gets null it returns early. On success it moves to the dashboard, then
     * sets the result's keyID as the AppsFlyer customer user id and sends the tracking event.
     * Nothing is sent when mAuthenticateViewModel or context is null.
     */
    fun callAuthenticate(captchaModel: String? = null) {
        val handPhone = String.format("%s%s", mCountryCode, mPhone)
        context?.let { context ->
            mAuthenticateViewModel?.authenticate(
                context,
                mOtpInput,
                null,
                handPhone,
                mEmail,
                mAuthToken,
                if (isTypeMobile()) 2 else 1,
                PasswordType.OTP.type,
                captchaModel,
                {
                    resetInputOtp()
                },
                {
                    it ?: return@authenticate
                    when (it.isSuccess()) {
                        true -> {
                            moveToDashBoard()
                            AppsFlyerLib.getInstance().setCustomerUserId(it.keyID)
                            AppsflyerManager.sendAppsflyerEvent(it.keyID, it.defaultAccountNo, handPhone, mEmail)
                        }
                        false -> {}
                    }
                },
            )
        }
    }

    private fun moveToNextFromSigup() {
        val handPhone = String.format("%s%s", mCountryCode, mPhone)

        // Copies the current inputs into the signup view model before verifying.
        mSignupViewModel.mOtpInput = mOtpInput
        mSignupViewModel.mEmail = mEmail
        mSignupViewModel.mHandPhone = handPhone

        // Only mType 0 or 1 continue; for any other type Next does nothing in the signup flow.
        if (mType == 1 || mType == 0) {
            if (mIsVerified) {
                callAuthenticate()
            } else {
                validateOTP()
            }
        }
    }

    /**
     * Sends type 1 for email and 2 for mobile; on success checkGoToDashBoardAvailability decides
     * between authenticating and setting a password.
     */
    private fun validateOTP() {
        val handPhone = String.format("%s%s", mCountryCode, mPhone)
        context?.let { ctx ->
            mSignupViewModel.sendOtpValidate(
                ctx,
                mAuthToken,
                mOtpInput,
                handPhone,
                mEmail,
                if (!isTypeMobile()) 1 else 2,
                { resetInputOtp() },
                {
                    checkGoToDashBoardAvailability()
                }
            )
        }
    }

    private fun moveToNextFromLogin() {
        // Any non-empty user id, including the "-" default, goes straight to callAuthenticate.
        if (mUserID.isEmpty()) {
            validateOTP()
        } else {
            callAuthenticate()
        }
    }

    /**
     * Clears every child of rootLayout that casts to AppCompatEditText; children of other types
     * keep their text.
     */
    private fun resetInputOtp() {
        mBinding?.layoutInputOtp?.let {
            it.rootLayout?.run {
                for (i in 0 until childCount) {
                    val textView = getChildAt(i) as? AppCompatEditText
                    textView?.setText("")
                }
            }
        }
    }

    private fun moveToNext() {

        // Runs before every branch, including the dashboard default, so the stored login data is
        // updated even if verification later fails.
        updateLoginData()
        val handPhone = String.format("%s%s", mCountryCode, mPhone)
        when (mFromScreen) {
            0 -> {
                moveToNextFromSigup()
            }
            1 -> {
                mainActivity?.setFromLoginScreen(true)
                moveToNextFromLogin()
            }

            2 -> {
                context?.let { context ->
                    val type =
                        if (mType == 8) 1 else 2
                    val hand = if (mType == 9) handPhone else ""
                    val email = if (mType == 8) mEmail else ""
                    mAuthenticateViewModel?.apply {
                        sendOtpValidate(
                            context,
                            mAuthToken,
                            mBinding?.layoutInputOtp?.edtAutoFillCode?.editableText.toString(),
                            hand,
                            email,
                            type,
                            2,
                            { resetInputOtp() },
                            {
                                findNavController().navigateWithAnim(
                                    if (mType == 9) {
                                        R.id.resetPwMobileScreen
                                    } else {
                                        R.id.resetPwScreen
                                    },
                                    Bundle().apply {
                                        putString(ARG_TOKEN, mAuthToken)
                                        putString(ARG_USER_ID, mUserID)
                                    })
                            }
                        )
                    }
                }

            }

            3 -> {
                activity?.let { activity ->
                    val userId = PrefUser.getUserId()
                    mChangeEmailViewModel.sendCodeActiveEmail(
                        activity,
                        mEmail,
                        mOtpInput,
                        handPhNumber = "",
                        userId,
                        authToken = mAuthToken,
                        { resetInputOtp() }
                    ) {
                        Toast(context).showCustomToast(getString(R.string.loginEmailActivatedSuccessfullyLabel), activity)

                        // Activation started from the account-security flow returns there;
                        // otherwise it goes to selectMobile, with the third argument chosen by
                        // mainActivity's mIsClickActiveToken.
                        if (mIsFromActiveEmail) {
                            findNavController().navigateWithAnim(
                                R.id.toMeSettingAccountSecurityScreen
                            )
                        } else {
                            findNavController().navigateWithAnim(
                                R.id.selectMobile,
                                null,
                                when {
                                    mainActivity?.mIsClickActiveToken == true -> R.id.setUpToken
                                    else -> R.id.managerToken
                                }
                            )
                        }
                    }
                }
            }

            4 -> {
                context?.let { context ->
                    mActiveLoginMobileViewModel.sendCodeActiveMobile(
                        context,
                        mAuthToken,
                        mOtpInput,
                        mPhone,
                        mCountryCode,
                        true,
                        PrefUser.getUserId(),
                        { resetInputOtp() }
                    ) {
                        activity?.let { activity ->
                            Toast(this@AuthOtpScreen.context).showCustomToast(getString(R.string.loginMobileActivatedSuccessfullyLabel), activity)
                        }
                        // Navigation happens after the toast, regardless of whether an activity
                        // was attached to show it.
                        findNavController().navigateWithAnim(R.id.toMeSettingAccountSecurityScreen)
                    }
                }
            }

            5 -> {
                activity?.let { activity ->
                    val userId = PrefUser.getUserId()
                    mChangeMobileViewModel.sendChangeUpdateMobileNumber(
                        activity,
                        email = "",
                        mPhone,
                        mCountryCode,
                        userId,
                        mOtpInput,
                        mAuthToken,
                        { resetInputOtp() }
                    )
                    {
                        Toast(context).showCustomToast(getString(R.string.changedNumberMobileSuccessfullyLabel), activity)
                        // Started from settings, it goes to selectMobile with termOfService as the
                        // third argument; otherwise it pops back past verificationPasswordScreen,
                        // removing it as well, because the inclusive flag is true.
                        if (mainActivity?.mIsFromSettingScreen == true) {
                            findNavController().navigateWithAnim(R.id.selectMobile, null, R.id.termOfService)
                        } else {
                            findNavController().popBackStack(R.id.verificationPasswordScreen, true)
                        }
                    }
                }
            }

            7 -> {
                activity?.let { activity ->
                    val userId = PrefUser.getUserId()
                    // The success handling below follows the same settings-or-pop pattern as
                    // branch 5.
                    mChangeEmailViewModel.sendChangeEmail(activity, mEmail, handPhNumber = "", userId, mOtpInput, mAuthToken, { resetInputOtp() }) {
                        Toast(context).showCustomToast(getString(R.string.emailChangedSuccessfullyLabel), activity)
                        if (mainActivity?.mIsFromSettingScreen == true) {
                            findNavController().navigateWithAnim(R.id.selectMobile, null, R.id.termOfService)
                        } else {
                            findNavController().popBackStack(R.id.verificationPasswordScreen, true)
                        }
                    }

                }
            }
            else -> {
                // Any other origin value reaches the dashboard with no verification request.
                moveToDashBoard()
            }
        }
    }

    fun updateLoginData() {
        // Email is chosen for the change-email type or whenever no phone is set; otherwise the
        // value is country code and phone joined by "?", e.g. "65?81234567".
        val isEmailLogin = isTypeChangeEmail() || mPhone.isEmpty()

        val loginValue = if (isEmailLogin) {
            mEmail
        } else {
            String.format("%s?%s", mCountryCode, mPhone)
        }

        val loginType = when {
            isEmailLogin -> LoginType.EMAIL_LOGIN.value
            else -> LoginType.MOBILE_LOGIN.value
        }

        val loginData = PrefUser.getLoginDataTouchID()
        // The saved touch-ID record is rewritten only when it matches mLoginData's previous type
        // and value, and only its value changes, not its type. The comparison must run before the
        // two assignments below overwrite mLoginData.
        if (loginData != null) {
            if (mLoginData.touchIDType == loginData.touchIDType
                && mLoginData.touchIDValue == loginData.touchIDValue
            ) {
                loginData.touchIDValue = loginValue
                PrefUser.saveLoginDataTouchID(loginData)
            }
        }

        mLoginData.touchIDType = loginType
        mLoginData.touchIDValue = loginValue
    }

    // check send otp for mobile
    private fun isTypeMobile() : Boolean {
        // mType 0 and 10 make resend, authenticate and validate requests send the mobile type code
        // 2.
        return  mType == 0 || mType == 10
    }

    // check change mobile number
    private fun isTypeChangeMobileNumber() : Boolean {
        return  mType == 2
    }

    // check change email
    private fun isTypeChangeEmail() : Boolean {
        return  mType == 3
    }
    // check reset password by mobile
    private fun isTypeResetMobile() : Boolean {
        return  mType == 9
    }

    private fun gotoSetPassword() {

        // Carries the code, token, contact details and type forward so the set-password
        // destination receives what this screen verified.
        val bundle = bundleOf(
            ARG_OTP to mOtpInput,
            ARG_AUTH_TOKEN to mAuthToken,
            ARG_PHONE to mPhone,
            ARG_COUNTRY_CODE to mCountryCode,
            ARG_EMAIL to mEmail,
            ARG_TYPE to mType
        )

        findNavController().navigateWithAnim(
            R.id.moveToSetPasswordSignUp,
            bundle
        )
    }

    private fun checkGoToDashBoardAvailability() {
        // Already-verified users authenticate directly; others are sent to set a password.
        if (mIsVerified) callAuthenticate()   else  gotoSetPassword()
    }

    /**
     * Undoes the always-visible soft-input mode that the focus listener sets.
     */
    fun changeSoftInputMode() {
        val window = activity?.window
        window?.let {
            it.setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hiding the keyboard and releasing the captcha run when the fragment itself is destroyed,
        // not on every view teardown.
        changeSoftInputMode()
        CaptchaUtils.onDestroyCaptcha()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new configuration to the captcha helper.
        CaptchaUtils.onConfigurationChangedCaptcha(newConfig)
    }

    companion object {
        /**
         * Also the number of characters that enables Next.
         */
        private const val MIN_DIGITS = 6

        /**
         * Argument keys shared by navigateFrom, onCreate and gotoSetPassword; ARG_TOKEN is used
         * only for the reset-password destinations.
         */
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_FROM = "ARG_FROM"
        private const val ARG_EMAIL = "ARG_EMAIL"
        private const val ARG_PHONE = "ARG_PHONE"
        private const val ARG_COUNTRY_CODE = "ARG_COUNTRY_CODE"
        private const val ARG_AUTH_TOKEN = "ARG_AUTH_TOKEN"
        private const val ARG_USER_ID = "ARG_USER_ID"
        private const val ARG_IS_VERIFIED = "ARG_IS_VERIFIED"
        private const val ARG_IS_FROM_ACTIVE_EMAIL = "ARG_IS_FROM_ACTIVE_EMAIL"
        private const val ARG_OTP = "ARG_OTP"
        private const val ARG_TOKEN = "ARG_TOKEN"

        /**
         * The entry point for opening this screen. Nullable arguments are stored as nulls in the
         * bundle, and onCreate turns them into its defaults: "" for the string fields, "-" for the
         * user id and false for the booleans.
         */
        fun navigateFrom(
            fragment: Fragment,
            type: Int,
            from: Int,
            email: String?,
            phone: String?,
            country: String?,
            authToken: String?,
            userID: String?,
            isVerified: Boolean?,
            isFromActiveEmail: Boolean? = false,
        ) {
            fragment.findNavController().navigateWithAnim(
                R.id.moveToAuthOtp,
                bundleOf(
                    ARG_FROM to from,
                    ARG_TYPE to type,
                    ARG_EMAIL to email,
                    ARG_PHONE to phone,
                    ARG_COUNTRY_CODE to country,
                    ARG_AUTH_TOKEN to authToken,
                    ARG_USER_ID to userID,
                    ARG_IS_VERIFIED to isVerified,
                    ARG_IS_FROM_ACTIVE_EMAIL to isFromActiveEmail
                )
            )

        }
    }
}
