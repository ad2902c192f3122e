/*
 * Implements the account-number and password login form: it fills and validates the two fields,
 * offers saved account numbers as suggestions, and sends the user on to 2FA, token, terms or
 * dashboard screens after authentication. onViewCreated wires views, listeners and LiveData
 * observers in a fixed order. A login tap fetches the presession, then onValidate calls
 * authenticateB2B and, inside its callback, getTwoFALinkB2B, whose result goes to twoFAValidation
 * for routing. isShowTermsCondition and poemsTokenTwoFALinkModel are set during that chain and
 * read later when choosing between the terms screen and the dashboard. The binding lives only
 * between onCreateView and onDestroyView, so every view access goes through a null-safe call.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.constant.LoginWhere
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.databinding.FragmentLoginAccountBinding
import com.fenlaza.pmobile3.extensions.drawableRight
import com.fenlaza.pmobile3.extensions.drawableRightClick
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.extensions.getOTPFromSecretKey
import com.fenlaza.pmobile3.extensions.initPopupSuggest
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setDigits
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.extensions.showPopupSuggest
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.databasemodel.LoginAccountModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.model.responseapimodel.Urls
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogDisclaimer
import com.fenlaza.pmobile3.ui.screens.auth.login.LoginScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.auth.account.AccountNoViewModel
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel

/**
 * Acts as the click listener for its own views through BaseFragment's onClick, and uses
 * BaseFragment's loadData, handleResult, mLoginData and moveToDashBoard.
 */
class LoginAccountScreen : BaseFragment() {
    private var mLoginAccountScreenBinding: FragmentLoginAccountBinding? = null
    /**
     * Built with its constructor instead of through a ViewModelProvider, and null when the host
     * application is not AppApplication; every call on it is null-safe, so the call does nothing
     * in that case.
     */
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { AuthenticateViewModel(it) }
    }
    /**
     * Also built directly. Login clicks use it to load the presession, and initObserver watches
     * its presession LiveData for the digital-token flag.
     */
    private val mStartAppModel: StartAppViewModel by lazy { StartAppViewModel() }
    /**
     * Created by setupAccountNo when the first saved-account list arrives and null before that, so
     * the show and dismiss calls on it are null-safe.
     */
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * Flipped by setSwitchPassword; it picks both the eye icon and whether the password is shown
     * as plain text.
     */
    private var mIsShowPassword: Boolean = false
    /**
     * Cached linked-account list from mListAccountLiveData; it falls back to an empty list if
     * authentication finishes before the list arrives.
     */
    private var mListAccount2FALocal: List<LinkedAccount>? = null
    /**
     * Stored by twoFAValidation and put into the bundle by moveToTermsAndCondition; it is still
     * null if the terms screen is reached from the signup observer before any 2FA result.
     */
    private var poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel? = null
    private val mSignupViewModel by viewModels<SignupViewModel>()
    /**
     * Written by the signup observer and by each authentication response. It decides whether the
     * terms screen comes before the dashboard.
     */
    internal var isShowTermsCondition = false
    internal val mAccountNoViewModel: AccountNoViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { AccountNoViewModel(it) }
    }
    private val mLoginViewModel by viewModels<LoginViewModel>()
    /**
     * Account number from the last authentication attempt that returned a response.
     */
    private var mPreAccountNo: String? = null
    /**
     * showCaptcha flag copied from the last authentication response.
     */
    private var mNeedShowCaptcha: Boolean = false

    companion object {
        const val BUNDLE_TWO_FA = "BUNDLE_TWO_FA"
        const val BUNDLE_IS_GA_TOKEN = "BUNDLE_IS_GA_TOKEN"
        const val FORMAT_ACCOUNT = "0000000"

        @JvmStatic
        fun newInstance() = LoginAccountScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the root is returned as the fragment view and is null only if
        // inflation did not run.
        mLoginAccountScreenBinding = FragmentLoginAccountBinding.inflate(inflater)
        return mLoginAccountScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The remembered account is written into the field before the text watcher exists, so
        // restoring it opens no suggestion popup.
        initViews()
        initListener()
        // Recomputes the login button from both fields after initViews has filled them.
        setEnableLogin()
        initObserver()
        // Attached last so that setting isChecked in initViews does not fire the disclaimer logic.
        changeCheckBoxRememberAccountNo()
    }

    override fun onResume() {
        super.onResume()
        mLoginAccountScreenBinding?.root?.requestLayout()
    }


    override fun onPause() {
        // Clears the password whenever the screen is left. The TextWatcher then runs
        // setEnableLogin, which disables the login button.
        mLoginAccountScreenBinding?.ctContentPassWord?.setText("")
        super.onPause()
    }

    override fun loadData() {
        super.loadData()
        this.context?.let {
            // Asks for the Firebase token only while the fragment still has a context.
            mLoginViewModel.getFireBaseToken(it)
        }
    }

    private fun initObserver() {
        // A signup result goes straight to terms or dashboard and skips twoFAValidation.
        mSignupViewModel.mAuthenticateModel.observe(viewLifecycleOwner) { model ->
            isShowTermsCondition = model?.isShowTermsCondition == true
            if (isShowTermsCondition) moveToTermsAndCondition() else moveToDashBoard()
        }
        mAuthenticateViewModel?.mListAccountLiveData?.observe(viewLifecycleOwner) { listAccount ->
            mListAccount2FALocal = listAccount
        }
        mAccountNoViewModel?.mListAccountNoLiveData?.observe(viewLifecycleOwner) {
            setupAccountNo(it)
        }
        mAuthenticateViewModel?.mIsSuccessAuthenticTwoFA?.observe(viewLifecycleOwner) {
            // Routes only when the 2FA OTP result reports success and the fragment is still
            // attached; any other result leaves the screen where it is.
            handleResult(it) { data ->
                data?.let { dataModel ->
                    if (dataModel.isSuccess() && context != null) {
                        if (isShowTermsCondition) moveToTermsAndCondition() else moveToDashBoard()
                    }
                }
            }
        }
        mStartAppModel.mPesessionModel.observe(viewLifecycleOwner) {
            // This observer can only make the digital-token link visible; it never hides it.
            if (it.isShowDigitalToken == true) mLoginAccountScreenBinding?.tvDigitalToken?.visibility = View.VISIBLE
        }
    }

    private fun setupAccountNo(list: List<LoginAccountModel>) {
        mLoginAccountScreenBinding?.let { bn ->
            activity?.let {
                // A threshold of 0 lets suggestions appear without a minimum number of typed
                // characters.
                bn.edtInputAccount.threshold = 0
                // The picked row is looked up by position in the filtered search list, not in the
                // list this observer received. A position outside that list puts an empty string
                // in the field.
                listPopupWindow = bn.edtInputAccount.initPopupSuggest(it) { position ->
                    val account = mAccountNoViewModel?.mListAccountSearchLiveData?.getOrNull(position)
                        ?: ""
                    bn.edtInputAccount.setText(account)
                    // Puts the caret after the inserted account number.
                    bn.edtInputAccount.setSelection(account.length)
                }
            }
        }
    }

    private fun initViews() {
        mLoginAccountScreenBinding?.apply {
            layoutButtonLogin.buttonPlaceholder.text = getString(R.string.loginLabel)
            layoutButtonLogin.buttonPlaceholder.isSelected = true
            // setEnableLogin, called next in onViewCreated, recomputes this enabled state from
            // both fields.
            if (edtInputAccount.text.isNullOrEmpty()) {
                if (ctContentPassWord.text.isNullOrEmpty()) {
                    layoutButtonLogin.buttonPlaceholder.setEnableButton(
                        isEnable = false
                    )
                } else {
                    layoutButtonLogin.buttonPlaceholder.setEnableButton(
                        isEnable = true
                    )
                }
            } else {
                layoutButtonLogin.buttonPlaceholder.setEnableButton(
                    isEnable = true
                )
            }
            // Returns null without a context; orEmpty below turns that into an empty field.
            val encryptAccount = context?.let {
                EncryptUtil.decryptData(it, "ACCOUNT_NO_REMEMBER")
            }
            val isRemember = getSettingGeneralApp().isRememberAccountNoOnLogin()
            cbRememberAccount.isChecked = isRemember
            // The saved account is shown only while the remember setting is on. Otherwise the
            // field starts empty, even if a value is still stored.
            edtInputAccount.setText((if (isRemember) encryptAccount else "").orEmpty())
            if (getIsShowDital() == true) {
                tvDigitalToken.visibility = View.VISIBLE
            }
            // The open-account link is shown only when the stored session URLs parse and report an
            // account-opening entry.
            if (getPreSession()?.isAccountOpeningExists() == true) {
                tvOpenAccount.visibility = View.VISIBLE
            }
        }
    }

    private fun initListener() {
        mLoginAccountScreenBinding?.apply {
            // onClick tells the sources apart by view identity, so every view registered here must
            // have a branch there.
            layoutButtonLogin.buttonPlaceholder.setOnClickListener(this@LoginAccountScreen)
            tvForgotPassLoginAccountScreen.clickLink(this@LoginAccountScreen)
            ctContentPassWord.drawableRightClick {
                setSwitchPassword()
            }
            // Only ASCII letters and digits can be typed into the account field.
            edtInputAccount.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890")
            // On each change the button state is refreshed and the search list is filtered, before
            // showPopupSuggest reads that list. An empty field closes the popup instead.
            edtInputAccount.watchText { digit ->
                setEnableLogin()
                mAccountNoViewModel?.updateListWhenSearch(digit.toString())
                if (digit.toString().isEmpty()) {
                    listPopupWindow?.dismiss()
                } else {
                    edtInputAccount.context?.apply {
                        edtInputAccount.showPopupSuggest(
                            this,
                            listPopupWindow,
                            mAccountNoViewModel?.mListAccountSearchLiveData
                        )
                    }
                }
            }
            // Any focus change, gained or lost, closes the suggestion popup.
            edtInputAccount.setOnFocusChangeListener { _, _ ->
                listPopupWindow?.dismiss()
            }

            ctContentPassWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(start: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                // Only this callback acts, so the button state follows every change to the
                // password, including the clearing done in onPause.
                override fun afterTextChanged(p0: Editable?) {
                    setEnableLogin()
                }

            })
            tvDigitalToken.setOnClickListener(this@LoginAccountScreen)
            tvOpenAccount.setOnClickListener(this@LoginAccountScreen)
        }
    }

    private fun setDataToAccountNo() {
        mLoginAccountScreenBinding?.apply {
            edtInputAccount?.let {
                if (it.text?.isNotBlank() == true) {
                    it.setText("$FORMAT_ACCOUNT".subSequence(0, (7 - it.text!!.length).coerceAtLeast(0)).toString() + it.text)
                } else {
                    it.setText(it.text.toString())
                }
            }
        }
    }

    private fun setEnableLogin() = mLoginAccountScreenBinding?.apply {
        // Both values are trimmed, so whitespace-only input counts as blank. For example, an
        // account "ABC" with password "   " leaves the button disabled.
        val userAcc = edtInputAccount.text?.trim()?.toString().orEmpty()
        val userPass = ctContentPassWord.text?.toString()?.trim()?.toString().orEmpty()
        layoutButtonLogin.buttonPlaceholder.setEnableButton(
            isEnable = userAcc.isNotBlank() && userPass.isNotBlank()
        )
        // Clickability follows the same rule, so a disabled button ignores taps whatever
        // setEnableButton does to its look.
        layoutButtonLogin.buttonPlaceholder.isClickable = userAcc.isNotBlank() && userPass.isNotBlank()

    }

    override fun onClick(v: View?) {
        mLoginAccountScreenBinding?.apply {
            when (v) {
                layoutButtonLogin.buttonPlaceholder -> {
                    // Dropping focus also closes the suggestion popup through the focus listener.
                    edtInputAccount.clearFocus()
                    context?.let {
                        // Validation waits until the presession has loaded. The unchecked cast
                        // requires MainActivity as host, and the login origin is recorded there
                        // before onValidate runs.
                        mStartAppModel.getPresession(it, onFinish = {
                            (it as MainActivity).mLoginFromWhere = LoginWhere.ACCOUNT_LOGIN.value
                            onValidate()
                        })
                    }
                }
                tvForgotPassLoginAccountScreen -> {
                    // The support screen gets a two-item list of URL then title. The URL is null
                    // when no session URLs are stored.
                    val bundle = Bundle().apply {
                        putStringArrayList(
                            "KEY_TITLE_AND_URL",
                            arrayListOf(getPreSession()?.forgotPwd, getString(R.string.ForgotPasswordLabel))
                        )
                    }
                    findNavController().navigateWithAnim(
                        R.id.action_loginScreen_to_supportScreen,
                        bundle
                    )
                }
                tvOpenAccount -> {
                    val bundle = Bundle().apply {
                        putStringArrayList(
                            "KEY_TITLE_AND_URL",
                            arrayListOf(getPreSession()?.accountOpening, getString(R.string.openAccountLabel))
                        )
                    }
                    findNavController().navigateWithAnim(
                        R.id.action_loginScreen_to_supportScreen,
                        bundle
                    )
                }
                tvDigitalToken -> {
                    (parentFragment as? LoginScreen)?.getDeviceAccount()
                }
            }
        }
    }

    private fun getPreSession(): Urls? {
        val gson = Gson()
        // Reparsed from preferences on every call. The forgot-password, open-account and initViews
        // callers all handle a null result.
        val strSession: String = PrefUtil.getInstance().getValue("KEY_LIST_URL", "")
        return gson.fromJson(strSession, Urls::class.java)
    }

    fun getIsShowDital(): Boolean? {
        // Reads false when the flag was never stored.
        return PrefUtil.getInstance().getValue("SHOW_DIGITAL_TOKEN", false)
    }

    private fun changeCheckBoxRememberAccountNo() {
        mLoginAccountScreenBinding?.apply {
            // Checking the box while the setting is off shows the disclaimer, but the setting is
            // saved as true at once below. If the dialog callback unchecks the box, this listener
            // runs again with false and saves false.
            cbRememberAccount.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !getSettingGeneralApp().isRememberAccountNoOnLogin()) {
                    context?.let {
                        it.showDialogDisclaimer(
                            getString(R.string.disclaimerDataLabel)
                        ) {
                            cbRememberAccount.isChecked = false
                        }
                    }
                }
                getSettingGeneralApp().setRememberAccountNoOnLogin(isChecked)
            }
        }

    }

    private fun setSwitchPassword() {
        mLoginAccountScreenBinding?.apply {
            // Registers outside-touch keyboard hiding on the root view, passing imvEye.
            root.setHideKeyboardOnTouchOutside(listOf(R.id.imvEye))
            // The new value drives both the eye icon and the password visibility, so the two stay
            // in step.
            mIsShowPassword = !mIsShowPassword
            ctContentPassWord.drawableRight(if (mIsShowPassword) R.drawable.ic_show_eye_ababab else R.drawable.ic_hide_eye_ababab)
            ctContentPassWord.showPass(mIsShowPassword)
        }
    }

    // Validate Account
    internal fun onValidate() {

        // Both values are trimmed before they are sent, so leading and trailing spaces in the
        // password are dropped.
        val userAcc = mLoginAccountScreenBinding?.edtInputAccount?.text?.toString()?.trim().toString()
        val userPass = mLoginAccountScreenBinding?.ctContentPassWord?.text?.toString()?.trim().toString()
        context?.let {
            mAuthenticateViewModel?.apply {
                // The callback does nothing when the response is null. None of the steps below run
                // then, including navigation and remembering the account.
                authenticateB2B(
                    context = it,
                    loginID = userAcc,
                    password = userPass
                ) { responseModel ->
                    responseModel ?: return@authenticateB2B
                    // The response keyID becomes the AppsFlyer customer user id and is sent with
                    // the default account number in an AppsFlyer event.
                    sendAppsflyerKeyId(responseModel.keyID)
                    AppsflyerManager.sendAppsflyerEvent(responseModel.keyID, responseModel.defaultAccountNo)
                    // Records account login as the type and the typed account as the value for
                    // later touch ID use.
                    this@LoginAccountScreen.mLoginData.apply {
                        touchIDType = LoginType.ACCOUNT_LOGIN.value
                        touchIDValue = userAcc
                    }
                    FirebaseExt.logLogInEvent(userAcc)
                    // A missing accountID is stored as an empty string.
                    PrefUtil.getInstance(it).putValue("KEY_ACCOUNT_ID", responseModel.accountID ?: "")
                    this@LoginAccountScreen.getSettingGeneralApp()
                        .isP2UserActiveLogin = responseModel.isP2User ?: false
                    // Set before the 2FA lookup so that twoFAValidation and the OTP observer see
                    // this login's value.
                    isShowTermsCondition = responseModel.isShowTermsCondition
                    // The 2FA link lookup always runs once a response exists, with the auth
                    // outcome passed as isAuthSuccess. Its callback hands the navigation name and
                    // model to twoFAValidation together with the typed account.
                    mAuthenticateViewModel?.getTwoFALinkB2B(
                        deviceID = getDeviceID(it),
                        context = it,
                        isAuthSuccess = responseModel.isSuccess(),
                        listLinkedAccountModel = mListAccount2FALocal ?: listOfNotNull()
                    ) { userName, twoFAModel ->
                        this@LoginAccountScreen.twoFAValidation(userName, twoFAModel, userAcc)
                    }
                    // The signup message alert is shown separately from any navigation that
                    // follows.
                    responseModel.signUpMsg?.let { message ->
                        it.showAlertDialog(
                            mess = message
                        )
                    }

                    this@LoginAccountScreen.mPreAccountNo = userAcc
                    mNeedShowCaptcha = responseModel.showCaptcha
                }
            }
        }
    }

    internal fun twoFAValidation(
        name: String,
        poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel,
        accountNo: String
    ) {
        // Kept so moveToTermsAndCondition can pass it on later.
        this.poemsTokenTwoFALinkModel = poemsTokenTwoFALinkModel
        // A checked box adds the account to the suggestion store. The encrypted copy read by
        // initViews is written only when the remember setting is also on, and the checkbox
        // listener normally keeps the two in step.
        if (mLoginAccountScreenBinding?.cbRememberAccount?.isChecked == true) {
            mAccountNoViewModel?.insertAccountNo(
                LoginAccountModel(
                    id = accountNo
                )
            )

            // save account to local
            if (getSettingGeneralApp().isRememberAccountNoOnLogin()) {
                EncryptUtil.encryptData(requireContext(), "ACCOUNT_NO_REMEMBER", accountNo)
            }

        }
        // Routing: when 2FA is required the navigation name picks the target. Otherwise token
        // setup is offered only when bypass and deviceOpt are both false and showReg is true.
        // Every other case goes to terms or dashboard.
        if (poemsTokenTwoFALinkModel.twoFARequired) {
            when (name) {
                TWOFANavigateScreen.DASH_BOARD.name -> {
                    if (isShowTermsCondition) moveToTermsAndCondition() else moveToDashBoard()
                }
                TWOFANavigateScreen.SET_UP_PROCESS.name, TWOFANavigateScreen.SET_UP_RECREATE_TOKEN.name, TWOFANavigateScreen.SET_UP_TOKEN.name -> {
                    val navController = findNavController()
                    // Replacing the graph moves the controller into the 2FA setup flow before it
                    // navigates to its initial screen.
                    navController.setGraph(R.navigation.nav_twofa_setup)
                    navController.navigateWithAnim(
                        R.id.initTwoFASetupScreen,
                        bundleOf("IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition)
                    )
                }
                TWOFANavigateScreen.GA_TOKEN.name -> {
                    // GA and POEMS tokens open the same screen and differ only in the
                    // BUNDLE_IS_GA_TOKEN flag.
                    findNavController().navigateWithAnim(
                        R.id.poemsTokenScreen,
                        bundleOf(
                            BUNDLE_TWO_FA to poemsTokenTwoFALinkModel,
                            BUNDLE_IS_GA_TOKEN to true,
                            "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                        )
                    )
                }
                TWOFANavigateScreen.POEMS_TOKEN.name -> {
                    findNavController().navigateWithAnim(
                        R.id.poemsTokenScreen,
                        bundleOf(
                            BUNDLE_TWO_FA to poemsTokenTwoFALinkModel,
                            BUNDLE_IS_GA_TOKEN to false,
                            "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                        )
                    )
                }
                TWOFANavigateScreen.AUTHENTICATE_TWO_FA.name -> {
                    // Requests OTP authentication with a code made from the stored secret key. The
                    // result reaches the mIsSuccessAuthenticTwoFA observer in initObserver, which
                    // does the navigation.
                    mAuthenticateViewModel?.getAuthenticateTwoFAOtp(
                        requireContext().getOTPFromSecretKey(),
                        "",
                        "",
                        0
                    )
                }
            }
        } else if (!poemsTokenTwoFALinkModel.bypass && !poemsTokenTwoFALinkModel.deviceOpt && poemsTokenTwoFALinkModel.showReg) {
            // Token registration is offered without 2FA being required; the terms flag is passed
            // on for after setup.
            findNavController().navigateWithAnim(
                R.id.setUpToken,
                bundleOf(
                    BUNDLE_TWO_FA to poemsTokenTwoFALinkModel,
                    "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                )
            )
        } else {
            // Fallback when 2FA is neither required nor offered.
            if (isShowTermsCondition) moveToTermsAndCondition() else moveToDashBoard()
        }
    }

    private fun moveToTermsAndCondition() {
        // The bundle carries the stored 2FA model, which may be null, and a true flag under the
        // SET_UP_TOKEN name.
        findNavController().navigateWithAnim(
            R.id.action_loginScreen_to_termsAndConditionFragment,
            bundleOf(
                BUNDLE_TWO_FA to poemsTokenTwoFALinkModel,
                TWOFANavigateScreen.SET_UP_TOKEN.name to true
            )
        )
    }


    private fun sendAppsflyerKeyId(keyID: String?) {
        AppsFlyerProperties.getInstance().getString("AppUserId")
        // Links later AppsFlyer events to this login's keyID.
        AppsFlyerLib.getInstance().setCustomerUserId(keyID)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the view dies before the fragment. Later binding accesses then
        // become no-ops through the null-safe calls.
        mLoginAccountScreenBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Captcha cleanup is tied to the fragment's own destruction, not the view's.
        CaptchaUtils.onDestroyCaptcha()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Passes configuration changes on to the captcha so it can adjust.
        CaptchaUtils.onConfigurationChangedCaptcha(newConfig)
    }

}
