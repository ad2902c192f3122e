/*
 * Drives mobile-number sign-in in two modes, password login or verification-code (OTP) login,
 * switched by changeUiLoginMode. Every edit to the country code, phone or password runs
 * setEnableLogin, which re-reads the inputs into countryCode, phoneNumber, password and
 * fullPhoneNumber and enables the login button; logIn later reads those fields, so setEnableLogin
 * must have run before any click. A login click first waits for a presession, then goes through
 * captcha or straight to validation. Password mode calls authenticate, then getTwoFALink, and
 * routes by the returned 2FA screen name; OTP mode calls otpSend and opens the OTP screen. Picking
 * a country saves the typed input into a StateLoginMobileModel and passes it to the country
 * screen.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.mobile

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.appsflyer.AppsFlyerLib
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.constant.LoginWhere
import com.fenlaza.pmobile3.constant.MOBILE_NUMBER_TAGGED_TO_EXISTING_POEMS_ACCOUNT
import com.fenlaza.pmobile3.constant.PasswordType
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.databinding.FragmentLoginMobileScreenBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.drawableRight
import com.fenlaza.pmobile3.extensions.drawableRightClick
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.extensions.getOTPFromSecretKey
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.model.StateLoginMobileModel
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.base.AuthOtpScreen
import com.fenlaza.pmobile3.ui.screens.auth.base.FromType
import com.fenlaza.pmobile3.ui.screens.auth.forgotpw.ForgotPasswordScreen
import com.fenlaza.pmobile3.ui.screens.auth.login.LoginScreen
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel

class LoginMobileScreen : BaseFragment() {

    /**
     * Used only to fetch a presession before each login click is handled.
     */
    private val mStartAppModel by lazy { StartAppViewModel() }
    /**
     * Null when there is no activity or its application is not an AppApplication; every call goes
     * through ?. so the action does nothing in that case.
     */
    internal val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { AuthenticateViewModel(it) }
    }

    /**
     * Set in setEnableLogin, which onViewCreated reaches through changeUiLoginMode; reading it
     * before then throws. For example, code "+65" and phone "91234567" give "+6591234567".
     */
    internal lateinit var fullPhoneNumber: String
    private lateinit var countryCode: String
    private lateinit var phoneNumber: String
    private lateinit var password: String

    private var binding: FragmentLoginMobileScreenBinding? = null
    /**
     * Taken from the last password authenticate response; together with mPrePhoneNumber it forces
     * captcha when the same number is retried.
     */
    internal var mNeedShowCaptcha = false
    internal var mPrePhoneNumber: String? = null

    private var countryModel: CountryCodeModel? = null
    private var mIsLoginPasswordMode = false
    private var mIsShowPassword: Boolean = false

    /**
     * Filled by the observer in initObservable and passed to getTwoFALink, which gets an empty
     * list if nothing has arrived yet.
     */
    private var mListAccount2FALocal: List<LinkedAccount>? = null
    /**
     * Input state to restore, read from the parent's arguments and replaced with a fresh snapshot
     * before opening the country screen.
     */
    private var modelState: StateLoginMobileModel? = null

    companion object {
        /**
         * Maximum number of characters the phone field accepts.
         */
        private const val MAX_LENGTH = 15
        /**
         * Bundle key under which the input snapshot is sent to the country screen.
         */
        const val ARG_STATE_PASSWORD = "ARG_STATE_PASSWORD"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a container; cleared in onDestroyView, so every later access goes
        // through binding?.
        this.binding = FragmentLoginMobileScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the parent fragment's arguments, not this fragment's own; if nothing is there,
        // password mode stays off.
        modelState = parentFragment?.arguments?.getParcelable("ARG_STATE_LOGIN_PASSWORD")
        this.mIsLoginPasswordMode = modelState?.isLoginPassword ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captcha is set up before any click can reach onShowCaptcha.
        activity?.let { CaptchaUtils.initCaptCha(it) }
        initData()
        initViews()
        // Also calls setEnableLogin, which fills the lateinit fields and the button state. The
        // restored text in initViews was set before the watchers existed, so no watcher fired for
        // it.
        changeUiLoginMode(mIsLoginPasswordMode)
        initListener()
        setEnableLogin()
        initObservable()
    }

    private fun initViews() {
        binding?.layoutPhone?.let {
            it.edtPhone.apply {
                filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(MAX_LENGTH)
                )
                // Runs before initListener attaches the watchers, so this restore does not trigger
                // setEnableLogin by itself.
                setText(modelState?.stateNumberPhone ?: "")
            }
        }

        binding?.iclInputPassword?.setText(modelState?.statePassword ?: "")
    }

    private fun initObservable() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        mAuthenticateViewModel?.mListAccountLiveData?.observe(
            viewLifecycleOwner,
            {
                mListAccount2FALocal = it
            })
    }

    private fun initData() {
        // A country from the parent's arguments wins; otherwise the host MainActivity supplies it.
        // The hard casts require the host to be MainActivity.
        countryModel = parentFragment?.arguments?.getParcelable("ARG_COUNTRY_MODEL")
        if (countryModel == null) {
            countryModel = (context as MainActivity).countryCodeModel
        }
        binding?.layoutPhone?.tvCountryCode?.text = countryModel?.countryCode
        (context as MainActivity). setCallbackCountryCodeModel { countryCodeModel ->
            run {
                // Changing this text fires the tvCountryCode watcher, which re-runs setEnableLogin
                // with the new code.
                binding?.layoutPhone?.tvCountryCode?.text = countryCodeModel.countryCode
            }

        }
    }

    /**
     * Shows or hides the password sections and sets the button label. onClick picks the flow by
     * comparing that label, so the label and mIsLoginPasswordMode must change together, as they do
     * here.
     */
    private fun changeUiLoginMode(isPasswordMode: Boolean) {
        binding?.apply {
            layoutLoginPassword.visibility = if (isPasswordMode) View.VISIBLE else View.GONE
            tvLoginWithPassWord.visibility = if (isPasswordMode) View.GONE else View.VISIBLE

            tlContentPassWord.visibility = if (isPasswordMode) View.VISIBLE else View.GONE

            layoutButtonLogin.buttonPlaceholder.apply {
                text = if (isPasswordMode) context.getString(R.string.loginLabel) else context.getString(R.string.loginWithVerificationCodeLabel)
            }
            mIsLoginPasswordMode = isPasswordMode
            setEnableLogin()
        }
    }

    private fun initListener() {
        binding?.apply {

            // All of these clicks are dispatched through the fragment's onClick below.
            layoutButtonLogin.buttonPlaceholder.setOnClickListener(this@LoginMobileScreen)
            tvLoginWithVerificationCode.clickLink(this@LoginMobileScreen)
            tvLoginWithPassWord.clickLink(this@LoginMobileScreen)
            layoutPhone.tvCountryCode.setOnClickListener(this@LoginMobileScreen)
            tvForgotPassword.clickLink(this@LoginMobileScreen)

            // Each of the three watchers only re-runs setEnableLogin, so the cached fields follow
            // every edit.
            layoutPhone.edtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    setEnableLogin()
                }

            })

            layoutPhone.tvCountryCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    setEnableLogin()
                }

            })

            iclInputPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    setEnableLogin()
                }

            })
            iclInputPassword.drawableRightClick {
                setSwitchPassword()
            }

        }
    }

    /**
     * Re-reads and trims all inputs on each call and stores them for logIn, so it is the only
     * place those fields are refreshed.
     */
    private fun setEnableLogin() {
        binding?.apply {
            countryCode = layoutPhone.tvCountryCode.text?.toString()?.trim() ?: ""
            phoneNumber = layoutPhone.edtPhone.text?.toString()?.trim()  ?: ""
            password = iclInputPassword.text?.toString()?.trim()  ?: ""

            layoutButtonLogin.buttonPlaceholder.apply {
                // The password is required only in password mode. For example, code "+65", phone
                // "912" and an empty password enable the button in OTP mode but not in password
                // mode.
                val isEnableClick = countryCode.isNotBlank() && phoneNumber.isNotBlank() &&  (!mIsLoginPasswordMode || password.isNotBlank())
                this.setEnableButton(isEnableClick)
                this.isClickable = isEnableClick
            }
            // Plain concatenation with no separator; logIn builds a "?"-separated form separately.
            fullPhoneNumber = String.format("%s%s", countryCode, phoneNumber)
        }
    }


    private fun setSwitchPassword() {
        binding?.apply {
            root.setHideKeyboardOnTouchOutside(listOf(R.id.imvEye))
            // The flag flips first, and both the icon and showPass follow the new value.
            mIsShowPassword = !mIsShowPassword
            // Eye icon reflects the current visibility state
            iclInputPassword.drawableRight(right = if (mIsShowPassword) {
                R.drawable.ic_show_eye_ababab
            } else {
                R.drawable.ic_hide_eye_ababab
            })

            iclInputPassword.showPass(mIsShowPassword)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.apply {
            when (v) {
                layoutButtonLogin.buttonPlaceholder -> {
                    // Nothing else happens until the presession callback runs.
                    context?.let { con ->
                        mStartAppModel.getPresession(con) {
                            (con as MainActivity).mLoginFromWhere = LoginWhere.MOBILE_LOGIN.value
                            // loginLabel is only set in password mode, so a match means password
                            // login.
                            if (layoutButtonLogin.buttonPlaceholder.text == con.getString(R.string.loginLabel)) {
                                // For example, if the last attempt returned showCaptcha for
                                // "+6591234567", retrying that number goes through captcha, while
                                // a different number validates directly.
                                if (mNeedShowCaptcha && fullPhoneNumber == mPrePhoneNumber) {
                                    onShowCaptcha()
                                } else {
                                    onValidate()
                                }
                            } else {
                                // OTP mode always goes through captcha first.
                                onShowCaptcha()
                            }
                        }
                    }

                }

                tvLoginWithVerificationCode -> {
                    changeUiLoginMode(false)

                }
                tvLoginWithPassWord -> {
                    changeUiLoginMode(true)
                    setEnableLogin()
                }
                tvForgotPassword->{
                    ForgotPasswordScreen.navigateFrom(this@LoginMobileScreen, 2)
                }

                layoutPhone.tvCountryCode -> {

                    // Captures the mode and the typed input so they can be restored after the
                    // country is picked.
                    val loginCountryCode =
                        StateLoginMobileModel(
                            isLoginPassword = mIsLoginPasswordMode,
                            stateNumberPhone = layoutPhone.edtPhone.text?.toString()?.trim() ?: "",
                            statePassword = iclInputPassword.text?.toString()?.trim() ?: ""
                        )
                    modelState = loginCountryCode
                    activity?.let {
                        Navigation.findNavController(it, R.id.nav_host_fragment).navigateWithAnim(R.id.moveToCountry,
                            bundleOf(
                                "ARG_FROM" to FromType.LOGIN_MOBILE,
                                ARG_STATE_PASSWORD to modelState
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * The error count is local to each call, so each captcha session gets up to five failures. On
     * the fifth, the captcha is dismissed and a toast shown; earlier failures leave it open.
     */
    internal fun onShowCaptcha() {
        var countFalseCaptcha = 0
        CaptchaUtils.onValidateWithCaptcha(
            onValidateSuccess = { captchaModel ->
                onValidate(captchaModel)
            }, onValidateError = {
                countFalseCaptcha += 1
                if (countFalseCaptcha >= 5) {
                    CaptchaUtils.dismissCaptcha()
                    activity.showCustomToast(getString(R.string.plsTryAgainLaterLabel), true)
                }
            }
        )

    }

    /**
     * Only checks that the phone field is non-empty; captchaModel is null when no captcha was
     * shown.
     */
    private fun onValidate(captchaModel: String? = null) {
        binding?.apply {
            context?.let { con ->
                if (layoutPhone.edtPhone.text.isNullOrEmpty()) {
                    con.showAlertDialog(getString(R.string.invalidPhoneNumberLabel))
                    layoutPhone.edtPhone.requestFocus()
                } else {
                    logIn(captchaModel)
                }
            }

        }

    }

    internal fun sendAppsflyerKeyId(keyID: String?) {
        AppsFlyerLib.getInstance().setCustomerUserId(keyID)
    }

    private fun logIn(captchaModel: String? = null) {
        context?.let { con ->
            val userName =
                "${countryCode}?${phoneNumber}"
            mLoginData.touchIDType = LoginType.MOBILE_LOGIN.value
            mLoginData.touchIDValue = userName
            if (mIsLoginPasswordMode) {
                mAuthenticateViewModel?.authenticate(
                    context = con,
                    otp = null,
                    password = password,
                    handPhone = fullPhoneNumber,
                    email = null,
                    authToken = null,
                    type = 2,
                    passwordType = PasswordType.ENCRYPTED_PIN.type,
                    xCaptchaPayload = captchaModel
                ) { authenticateModel ->
                    authenticateModel ?: return@authenticate
                    val pref = PrefUtil.getInstance(con)
                    // Stores an empty string when the response has no account ID.
                    pref.putValue("KEY_ACCOUNT_ID", authenticateModel.accountID ?: "")
                    sendAppsflyerKeyId(authenticateModel.keyID)
                    AppsflyerManager.sendAppsflyerEvent(authenticateModel.keyID, authenticateModel.defaultAccountNo, fullPhoneNumber)

                    mAuthenticateViewModel?.getTwoFALink(
                        deviceID = con.getDeviceID(),
                        context = con,
                        isAuthSuccess = authenticateModel.isSuccess() == true,
                        listLinkedAccountModel = this.mListAccount2FALocal ?: listOf()
                    ) { screenName, twoFAModel ->

                        if (authenticateModel.twoFARequired == true) {
                            when (screenName) {
                                TWOFANavigateScreen.DASH_BOARD.name -> moveToDashBoard()
                                TWOFANavigateScreen.SET_UP_PROCESS.name -> {
                                    findNavController().navigateWithAnim(
                                        R.id.setUpToken,
                                        bundleOf("BUNDLE_TWO_FA" to twoFAModel)
                                    )
                                }

                                TWOFANavigateScreen.SET_UP_TOKEN.name -> {
                                    findNavController().navigateWithAnim(
                                        R.id.setUpToken,
                                        bundleOf("BUNDLE_TWO_FA" to twoFAModel)
                                    )
                                }
                                TWOFANavigateScreen.POEMS_TOKEN.name -> {
                                    findNavController().navigateWithAnim(
                                        R.id.poemsTokenScreen,
                                        bundleOf("BUNDLE_TWO_FA" to twoFAModel)
                                    )
                                }
                                // This case does not navigate; it requests 2FA authentication with
                                // an OTP derived from the stored secret key.
                                TWOFANavigateScreen.AUTHENTICATE_TWO_FA.name -> {
                                    mAuthenticateViewModel?.getAuthenticateTwoFAOtp(con.getOTPFromSecretKey())

                                }

                                // Same destination as SET_UP_TOKEN, plus a flag marking the token
                                // as recreated.
                                TWOFANavigateScreen.SET_UP_RECREATE_TOKEN.name -> {
                                    findNavController().navigateWithAnim(
                                        R.id.setUpToken,
                                        bundleOf("BUNDLE_TWO_FA" to twoFAModel,
                                            "AGR_IS_RECREATE_TOKEN" to true)
                                    )
                                }
                            }
                        } else {
                            // Without required 2FA, setup is skipped if any of bypass, deviceOpt
                            // or a false showReg holds.
                            if (twoFAModel.bypass || twoFAModel.deviceOpt || !twoFAModel.showReg) {
                                moveToDashBoard()
                                return@getTwoFALink
                            }
                            findNavController().navigateWithAnim(
                                R.id.setUpToken,
                                bundleOf("BUNDLE_TWO_FA" to twoFAModel)
                            )
                        }


                    }
                    // Set right after getTwoFALink is requested, outside its callback, so they are
                    // recorded whatever route is taken.
                    mNeedShowCaptcha = authenticateModel.showCaptcha
                    mPrePhoneNumber = fullPhoneNumber
                }
            } else {
                // The phone and country code are passed separately here, not as fullPhoneNumber.
                // The first callback handles success and the second handles failure.
                mAuthenticateViewModel?.otpSend(
                    con,
                    phoneNumber,
                    countryCode,
                    null,
                    2,
                    captchaModel,
                    { otpSendModel ->
                        moveToOtpScreen(model = otpSendModel)
                    }, { otpSend ->
                        if (otpSend.code != MOBILE_NUMBER_TAGGED_TO_EXISTING_POEMS_ACCOUNT){
                            // Any other error is shown as a plain alert, empty if it has no
                            // message.
                            con.showAlertDialog(otpSend.msg ?: "")
                        }else{
                            // For a number already tied to an account, the positive choice
                            // switches to LoginScreen with login type 0.
                            con.showDialogCommonTwoOption(
                                title = getString(R.string.existingMobileNumber),
                                content = otpSend.msg ?: "",
                                stringNegative = getString(R.string.useAnotherNumber),
                                stringPositive = getString(R.string.loginWithAccountNo),
                                callBackPositive = {
                                    moveToLogIn(loginType = 0)
                                }
                            )
                        }
                    }
                )
            }
        }
    }


    internal fun moveToLogIn(loginType: Int) {
        LoginScreen.navigateFrom(this@LoginMobileScreen, loginType)
    }

    fun moveToOtpScreen(model: OtpSendModel?) {
        // Passes the raw phone and country code plus the token, user ID and verification flag from
        // the send response, each null if the model is null.
        AuthOtpScreen.navigateFrom(this@LoginMobileScreen, 0, 1, null, phoneNumber, countryCode,
                model?.authToken, model?.userID, model?.isMobileNoVerified)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding turns any late callback's view access into a no-op.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // captcha
        CaptchaUtils.onDestroyCaptcha()

    }

    // captcha
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes configuration changes on to the captcha.
        CaptchaUtils.onConfigurationChangedCaptcha(newConfig)
    }

}
