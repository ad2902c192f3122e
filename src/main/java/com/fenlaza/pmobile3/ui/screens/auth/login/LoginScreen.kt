/*
 * Runs the login screen: a ViewPager2 of login pages driven by a radio-button tab bar, a biometric
 * login button, a chatbot button, a terms link and an announcement carousel. onCreate resets
 * session flags and preferences and may choose the starting tab from the navigation arguments.
 * onViewCreated then wires listeners, views, the pager and LiveData observers, in that order.
 * Biometric login runs touchIdAuthenticate, then getTwoFALinkB2B, then twoFAValidation, which
 * routes to the dashboard or to a token setup or entry screen. A separate two-FA link LiveData
 * routes the same way, and currentPos is the page state shared by the pager callback, setTypeLogin
 * and the AppsFlyer tab choice.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RadioButton
import androidx.biometric.BiometricManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.LoginPagerAdapter
import com.fenlaza.pmobile3.adapter.ViewPagerWithViewsAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.constant.LoginWhere
import com.fenlaza.pmobile3.constant.RC_LOGIN_IN
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.databinding.FragmentLoginScreenBinding
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.extensions.getOTPFromSecretKey
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.select
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setVersionApp
import com.fenlaza.pmobile3.local.PrefApp
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.local.SettingGeneralApp
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.Announcement
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.model.responseapimodel.Urls
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialogConfirm
import com.fenlaza.pmobile3.ui.customview.ViewPager2ViewHeightAnimator
import com.fenlaza.pmobile3.ui.screens.profiles.inbox.DetailAnnouncementScreen
import com.fenlaza.pmobile3.utils.BiometricPromptUtils
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanBlueLight
import com.fenlaza.pmobile3.viewmodels.accountdetails.LinkedAccountViewModel
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.auth.account.AccountNoViewModel
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel
import com.fenlaza.pmobile3.viewmodels.auth.touchid.RegisterPoemsTouchIDViewModel
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel

class LoginScreen : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = LoginScreen()
        /**
         * Argument key read by handleNavigateAppsflyer; its value is compared against
         * AppsFlyerValue strings to pick the starting tab.
         */
        const val KEY_NAV_TO_LOGIN = "KEY_NAV_TO_LOGIN"

        /**
         * Opens this screen with ARG_INITIAL_POS, which onViewCreated reads into initialPos; a
         * non-zero position also makes btnBack return to the start page.
         */
        fun navigateFrom(fragment: Fragment, initialPos: Int){
            fragment.findNavController()
                .navigateWithAnim(R.id.loginScreen, bundleOf("ARG_INITIAL_POS" to initialPos), R.id.loginScreen)
        }
    }
    /**
     * Set only through updateUI from handleLogInResult, and null when the Google sign-in result
     * failed.
     */
    private var mCurrentAccount: GoogleSignInAccount? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so every callback reaches views
     * through safe calls.
     */
    var mBinding: FragmentLoginScreenBinding? = null

    /**
     * Page requested through ARG_INITIAL_POS; btnBack treats any non-zero value as opened from the
     * start page.
     */
    internal var initialPos = 0
    /**
     * Page last reported by onPageSelected, or the tab chosen in handleNavigateAppsflyer;
     * setTypeLogin maps it to a login type and onViewCreated uses it as the default initial page.
     */
    private  var currentPos = 0

    /**
     * Holds the last tab position chosen on the radio bar; position 1 forces the biometric button
     * to stay hidden.
     */
    private var mFingerVisibility = 0

    private val mLoginViewModel: LoginViewModel by viewModels()
    /**
     * These three are built with their constructors rather than viewModels(), so each fragment
     * instance owns a fresh one and none is kept in a ViewModelStore.
     */
    private val mStartAppModel: StartAppViewModel by lazy { StartAppViewModel() }
    private val mRegisterPoemsTouchIDViewModel: RegisterPoemsTouchIDViewModel by lazy { RegisterPoemsTouchIDViewModel() }
    private val mPoemsDigitalTokenSettingViewModel: PoemsDigitalTokenSettingViewModel by lazy {
        PoemsDigitalTokenSettingViewModel()
    }
    /**
     * Null when the fragment is not attached or the application is not an AppApplication; lazy
     * caches whichever result the first access sees.
     */
    private val mAuthenticateViewModel : AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { AuthenticateViewModel(it) }
    }
    /**
     * Must be assigned by initViewModel in onCreate before initObservable reads it.
     */
    private lateinit var mLinkerAccountViewModel : LinkedAccountViewModel
    private var mAccountNoViewModel: AccountNoViewModel? = null
    /**
     * Filled by mAuthenticateViewModel's account LiveData and passed to getTwoFALinkB2B; an empty
     * list is used while it is null.
     */
    private var mListAccount2FALocal: List<LinkedAccount>? = emptyList()
    /**
     * Linked accounts used to check whether the current account is linked locally and whether the
     * device screen may open.
     */
    internal  var mListLinkedAccount: ArrayList<LinkedAccount>? = null

    /**
     * Latest link model received from the token settings view model.
     */
    private var mTwoFALinkToken: PoemsTokenTwoFALinkModel?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the pre-login state and clears the login flag before any other setup runs.
        initNewSessionData()
        initViewModel()
        resetKeyAccountID()
        resetFirstInteractiveBond()
        // Runs before onCreateView, so on first creation mBinding is still null and only
        // currentPos is set; onViewCreated then uses it as the default for initialPos.
        handleNavigateAppsflyer()
        AppApplication.setLogined(false)
    }

    var afTabIndex = -1
    /**
     * Maps the KEY_NAV_TO_LOGIN argument to a page index; a missing or unknown value leaves
     * currentPos unchanged.
     */
    private fun handleNavigateAppsflyer(){
        val login_where = arguments?.getString(KEY_NAV_TO_LOGIN)
        when(login_where){
            AppsFlyerValue.LOGIN_ACCOUNT.value -> {
                currentPos = LoginWhere.ACCOUNT_LOGIN.value
            }
            AppsFlyerValue.LOGIN_MOBILE.value -> {
                currentPos = LoginWhere.MOBILE_LOGIN.value
            }
            AppsFlyerValue.LOGIN_EMAIL.value -> {
                currentPos = LoginWhere.EMAIL_LOGIN.value
            }
        }

        // post defers the page change until the pager has been laid out; the block is skipped
        // while no binding exists.
        mBinding?.vpLoginContent?.apply {
            post {
                setCurrentItem(currentPos,true)
            }
        }

    }
    /**
     * Both view models need the AppApplication instance; if the cast fails neither field is
     * assigned.
     */
    private fun initViewModel() {
        (activity?.application as? AppApplication)?.let { mAccountNoViewModel = AccountNoViewModel(it) }


        (activity?.application as? AppApplication)?.let { mLinkerAccountViewModel = LinkedAccountViewModel(it) }

    }

    private fun resetKeyAccountID() {
        context?.let {
            // Clears any account ID stored from a previous session.
            PrefUtil.getInstance(it).putValue("KEY_ACCOUNT_ID", "")
        }
    }

    /**
     * Restores the first-interaction flag to true and the disclaimer agreement to false, so both
     * apply again after this login.
     */
    private fun resetFirstInteractiveBond(){
        context?.let {
            PrefUtil.getInstance(it).putValue("KEY_BOND_FIRST_INTERACTIVE", true)
            PrefUtil.getInstance(it).putValue("KEY_DISCLAIMER_WAS_AGREE", false)
        }
    }
    /**
     * Empty override, so back events sent to this handler cause no action; the screen is left
     * through btnBack.
     */
    override fun onBackPressed() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root gets no layout params from the parent at
        // this point.
        mBinding = FragmentLoginScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ARG_INITIAL_POS wins when present; otherwise currentPos from handleNavigateAppsflyer is
        // used, and with no arguments bundle at all the result is 0.
        initialPos = arguments?.getInt("ARG_INITIAL_POS", currentPos) ?: 0
        onSaveLoginStatus()
        // initListener runs before initViewPager, so the radio listener is in place when the
        // pager's first onPageSelected selects a tab.
        initListener()
        initView()
        initViewPager()
        initObservable()
        registerListenerFragmentResult()
    }

    private fun onSaveLoginStatus() {
        // Records the "login" verb as the current login status.
        PrefApp.saveLoginStatus(verb = "login")
    }

    private fun initNewSessionData() {
        mainActivity?.mPreLogin = true
        context?.let {
            SessionPrefData.setLoginState(context = it,loginState =  false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume because biometric availability can change while the screen is in
        // the background.
        checkShowBioMetric()
        // The result arrives in the mServerTimeModel observer, which stores the server time
        // offset.
        mPoemsDigitalTokenSettingViewModel.getServerTime()
    }

    /**
     * The result is handled by the mAccountDeviceModel observer in initObservable.
     */
    fun getDeviceAccount() {
        mPoemsDigitalTokenSettingViewModel.getDeviceAccount()
    }

    private fun registerListenerFragmentResult() {
        // Registered on the activity's fragment manager but bound to viewLifecycleOwner, so it is
        // removed with this view; a reset-password result triggers a new presession fetch.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_RESET_PASS_FROM_ACCOUNT_SCREEN", viewLifecycleOwner
        ) { _, _ ->
            context?.let {
                mStartAppModel.getPresession(it)
            }
        }
    }

    private fun initObservable() {

        // A successful two-FA authentication moves to the dashboard, but only while the fragment
        // still has a context.
        mAuthenticateViewModel?.mIsSuccessAuthenticTwoFA
            ?.observe(viewLifecycleOwner) {
                handleResult(resource = it) { response ->
                    if(response is BaseResponseModel && response.isSuccess() && context != null)
                        moveToDashBoard()
                }
            }

        mAuthenticateViewModel?.mListAccountLiveData?.observe(viewLifecycleOwner){
            mListAccount2FALocal = it
        }

        mLinkerAccountViewModel.mListAccountLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // The unchecked cast requires the LiveData to carry an ArrayList.
                mListLinkedAccount = it as ArrayList<LinkedAccount>
            }
        }
        mPoemsDigitalTokenSettingViewModel.mServerTimeModel.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { model ->
                context?.let { context ->
                    // Offset between server time and device time, in seconds
                    val timeStamp = model?.sTime?.toLong()?.minus(System.currentTimeMillis()/1000L)
                    PrefUtil.getInstance(context)
                        .putValue("KEY_SERVER_TIME",timeStamp ?: 0L)

                }
            }
        }
        // Every observer from here down is registered only when a context exists, which it does
        // during onViewCreated.
        context?.let { context ->
            mPoemsDigitalTokenSettingViewModel
                .mPoemsTokenTwoFALinkModelLivaData
                .observe(viewLifecycleOwner) { linkModel ->
                     mTwoFALinkToken = linkModel
                    // Falls back to the account value stored with the biometric login data when no
                    // account number is saved.
                    val account: String? =  PrefUser.getAccountNo() ?: PrefUser.getLoginDataTouchID()?.touchIDValue
                     val keyId: String? = PrefUser.getKeyId()
                    val otpProvider = OtpProvider.getInstance(context)
                    // When linkUserB2B is null the run block below sends the user straight to the
                    // dashboard and logs the login.
                    linkModel.linkUserB2B?.let {

                        // Stored linked accounts are compared with the current account after
                        // otpProvider.decodeString.
                        val poemsTokenLogin = linkModel.linkUserPoemsToken
                        // Token is bound to this device but the account is not linked locally
                        if (context.getDeviceID() != null && context.getDeviceID() == poemsTokenLogin?.deviceID && mListLinkedAccount?.firstOrNull { otpProvider.decodeString(it.account) == account}?.account == null) {
                            // When not bypassed and device OTP is on, the setup screen is told to
                            // recreate the token.
                            if (!linkModel.bypass && linkModel.deviceOpt) {
                                findNavController().navigateWithAnim(
                                    R.id.setUpToken,
                                    bundleOf(
                                        "BUNDLE_TWO_FA" to linkModel,
                                        "AGR_IS_RECREATE_TOKEN" to true
                                    )
                                )
                            } else {
                                findNavController().navigateWithAnim(
                                    R.id.setUpToken,
                                    bundleOf("BUNDLE_TWO_FA" to linkModel)
                                )
                            }
                            // Returning here keeps the routing below from also navigating.
                            return@observe
                        }

                        // Priority: bypass goes to the dashboard; no device OTP with showReg opens
                        // token setup; device OTP either authenticates here or opens the token
                        // screen; anything else goes to the dashboard.
                        if (linkModel.bypass) {
                            navigationToDashBoard()
                            AppsflyerManager.logAppsflyerLogin(
                                keyId,
                                account
                            )
                        } else if (!linkModel.deviceOpt && linkModel.showReg) {
                            findNavController().navigateWithAnim(
                                R.id.setUpToken,
                            )
                        } else if (linkModel.deviceOpt) {
                            // Only a token bound to this device ID can produce the OTP locally;
                            // the result is handled by the mIsSuccessAuthenticTwoFA observer
                            // below.
                            if(context.getDeviceID() != null && poemsTokenLogin?.deviceID == context.getDeviceID()){
                                mPoemsDigitalTokenSettingViewModel.getAuthenticateTwoFAOtp(
                                    context,
                                    context.getOTPFromSecretKey()
                                )
                            }else{
                                findNavController().navigateWithAnim(
                                    R.id.poemsTokenScreen,
                                )
                            }
                        } else {
                            navigationToDashBoard()
                        }
                    }
                        ?: run {
                            navigationToDashBoard()
                            AppsflyerManager.logAppsflyerLogin(
                                keyId,
                                account
                            )
                        }
                }

            mPoemsDigitalTokenSettingViewModel.mIsSuccessAuthenticTwoFA.observe(viewLifecycleOwner) {
                handleResult(resource = it) {
                    this@LoginScreen.context?.let {ctx->
                        val navController = Navigation.findNavController(ctx as Activity, R.id.nav_host_fragment)
                        navController.navigateWithAnim(R.id.toDashBoardScreen,popupToId =  R.id.loginScreen)

                    }
                }
            }

            mPoemsDigitalTokenSettingViewModel.mAccountDeviceModel
                .observe(viewLifecycleOwner) { result ->
                    handleResult(
                        resource = result,
                        isShowProgress = false,
                    ) { accountDeviceModel ->
                        if(accountDeviceModel?.loginIDs.isNullOrEmpty() || mListLinkedAccount.isNullOrEmpty()){
                            this@LoginScreen.context?.let { ctx ->
                                ctx.showAlertDialogConfirm(
                                getString(
                                    R.string.pleaseLoginCompleteLabel
                                )
                            )
                            }

                        }else {
                            findNavController().navigateWithAnim(R.id.poemsAccountDeviceScreen)
                        }
                    }
                }

            mLoginViewModel.mListAnnouncements
                .observe(viewLifecycleOwner) {
                    // A null announcement list is treated as empty, which
                    // setupIntroduceWithViewPager ignores.
                    setupIntroduceWithViewPager(it.announcements ?: emptyList())
                }
        }
    }

    /**
     * Replaces the activity's graph with the dashboard graph, passing the stored AppsFlyer bundle
     * as start arguments, then clears that bundle so it is applied only once.
     */
    private fun navigationToDashBoard() {
        context?.let {
            val navController =
                Navigation.findNavController(
                    it as Activity,
                    R.id.nav_host_fragment
                )
            navController.setGraph(R.navigation.nav_graph_dash_board,
                mainActivity?.getBundleAppsflyer()
            )
            mainActivity?.setBundleAppsflyer(null)
        }
    }

    private fun initView() {
        // Nothing is set up without a context.
        val ctx = context ?: return
        mBinding?.apply {
            // Presession is fetched only when none is cached, and the terms link is hidden only if
            // that fetch yields no terms URL; with a cached presession the link stays visible.
            if (getPreSession() == null){
                mStartAppModel.getPresession(ctx){
                    if (getPreSession()?.termsAndConditions.isNullOrEmpty()){
                        tvTerms.visibility = View.GONE
                    }
                }
            }

            // Simplified Chinese wraps the link between two labels; other languages show one
            // label, a space, then the link. Both links open the terms URL through
            // goToSupportScreen.
            if (SettingGeneralApp(ctx).getLanguage() == LanguageApp.CHINESE_SIMPLIFIED) {
                tvTerms.setLinkSpanText(
                    SpannableStringBuilder().append(getString(R.string.termLoginSCLabel))
                        .withClickLinkSpanBlueLight(
                            ctx, getString(
                                R.string.termsAndConditionsLabel
                            )
                        ) {
                            goToSupportScreen(getString(R.string.termsAndConditionsLabel))
                        }
                        .append(getString(R.string.termLoginSC2Label))
                )
            } else {
                tvTerms.setLinkSpanText(
                    SpannableStringBuilder().append(getString(R.string.termLoginLabel)).appendSpace()
                        .withClickLinkSpanBlueLight(
                            ctx,
                            getString(R.string.termsAndConditionsLabel)
                        ) {
                            goToSupportScreen(getString(R.string.termsAndConditionsLabel))
                        }
                )
            }

            ViewPager2ViewHeightAnimator().setViewPager2(vpLoginContent)

            tvVersionApp.setVersionApp()
        }
    }

    private fun checkShowBioMetric() {
        mBinding?.apply {
            activity?.let {
                // The button shows only when weak biometric authentication is currently possible.
                btnLoginTouchId.visibility = when (BiometricManager.from(it).canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        View.VISIBLE
                    }
                    else -> {
                        View.GONE
                    }
                }

                // Tab 1 always hides the button, whatever the biometric state.
                if (mFingerVisibility == 1) {
                    btnLoginTouchId.visibility = View.GONE
                }
            }
        }
    }

    private fun initViewPager() {
        mBinding?.apply {
            vpLoginContent?.apply {
                // setCurrentItem(initialPos) right after the adapter is set uses a smooth scroll,
                // then the global layout listener below sets the final page without animation.
                adapter = LoginPagerAdapter(this@LoginScreen)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the radio bar and currentPos in step with swipes.
                        mBinding?.radioTabLayout?.select(position)
                        currentPos = position
                    }
                })
                setCurrentItem(initialPos)
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on first call so the page is forced only once.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        mBinding?.vpLoginContent?.apply {
                            // A non-default afTabIndex overrides initialPos; for example
                            // afTabIndex 2 with initialPos 0 opens page 2.
                            setCurrentItem((afTabIndex.takeIf {  it != -1 } ?: initialPos), false)

                        }
                    }
                })
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // Set mặc định là rbTab đầu tiên
            radioTabLayout.select(0)
            // Tab 0 starts in the medium weight and the other two in regular.
            setFontWeight(0,rdTab0,rdTab1,rdTab2)

            btnMessage.setOnClickListener(this@LoginScreen)
            btnLoginTouchId.setOnClickListener(this@LoginScreen)
            btnBack.setOnClickListener(this@LoginScreen)

            // For the G19 and ITS flavors swiping is disabled and tab 1 is hidden, so pages change
            // only through the radio bar.
            when(BuildConfig.FLAVOR.uppercase()){
                "G19", "ITS"-> {
                    vpLoginContent.isUserInputEnabled = false
                    rdTab1.visibility = View.GONE
                }
                else -> {
                    vpLoginContent.isUserInputEnabled = true
                    rdTab1.visibility = View.VISIBLE
                }

            }

            // Mỗi khi click chọn rb tab tự get object rd đang chọn đem đi set font
            radioTabLayout.setOnCheckedChangeListener { _, checkedId ->
                val pos: Int = when (checkedId) {
                    // Any checked ID other than rdTab1 or rdTab2 maps to page 0.
                    R.id.rdTab1 -> {
                        1
                    }
                    R.id.rdTab2 -> {
                        2
                    }
                    else -> {0}
                }
                // Storing the position before checkShowBioMetric lets tab 1 hide the biometric
                // button at once.
                mFingerVisibility = pos
                checkShowBioMetric()
                // onPageSelected selects the radio button, which fires this listener again.
                // Because the position then equals currentItem, the page is not re-set and no
                // loop forms.
                if (pos != vpLoginContent.currentItem) {
                    vpLoginContent?.setCurrentItem(pos, true)
                }
                setFontWeight(pos,rdTab0,rdTab1,rdTab2)
            }

            ctContainerLogin.setOnClickListener {
                ctContainerLogin.setHideKeyboardOnTouchOutside {}
            }

        }
    }

    private fun navigateToStartPage() {

        // Pops back to startPageScreen and keeps it on the stack, removing this screen.
        findNavController().popBackStack(R.id.startPageScreen,  false)

    }

    /**
     * Page 0 maps to account login, page 1 to ACTIVATE_LOGIN_B2B, and any other page to email
     * login.
     */
    fun setTypeLogin() {
        mLoginData.touchIDType = when (currentPos) {
            0 -> {
                LoginType.ACCOUNT_LOGIN.value
            }
            1 -> {
                LoginType.ACTIVATE_LOGIN_B2B.value
            }
            else -> {
                LoginType.EMAIL_LOGIN.value
            }
        }
    }

    /**
     * The selected tab gets the medium font and the rest regular; without a context both fonts are
     * null.
     */
    private fun setFontWeight(pos: Int,rdTab0 :RadioButton,rdTab1 :RadioButton,rdTab2 :RadioButton) {
        val regular = context?.let { ResourcesCompat.getFont(it, R.font.d_din_pro_regular) }
        val medium = context?.let { ResourcesCompat.getFont(it, R.font.d_din_pro_medium) }
        when (pos) {
            0 -> {
                rdTab0.typeface = medium
                rdTab1.typeface = regular
                rdTab2.typeface = regular
            }
            1 -> {
                rdTab0.typeface = regular
                rdTab2.typeface = regular
                rdTab1.typeface = medium
            }
            else -> {
                rdTab0.typeface = regular
                rdTab1.typeface = regular
                rdTab2.typeface = medium
            }
        }
    }

    override fun onClick(v: View?) {
        // super runs first so BaseFragment's click handling precedes this screen's own.
        super.onClick(v)
        mBinding?.apply {
            when {
                v == btnMessage -> {
                    val bundle = Bundle()
                    // The list holds the URL first and the title second, the same order
                    // goSupportScreen builds.
                    bundle.putStringArrayList(
                        "KEY_TITLE_AND_URL",
                        arrayListOf(
                            "file:///android_asset/chatbot/chatbot.html",
                            getString(R.string.chatBotLabel)
                        )
                    )
                    findNavController().navigateWithAnim(R.id.toSupportAccountScreen, bundle)

                }
                v == btnLoginTouchId -> {

                    // Without stored biometric login data the user is sent to register it;
                    // otherwise the prompt runs and success calls touchIdAuthenticate.
                    if (PrefUser.getLoginDataTouchID() == null) {
                        findNavController()
                            .navigateWithAnim(R.id.goToRegisterTouchID,bundleOf(
                                "KEY_ACTIVE_REGISTER_CHECK_SCREEN" to "NO_LOGIN"))
                    }else {
                        BiometricPromptUtils.showBiometricPrompt(mainActivity) {
                            touchIdAuthenticate()
                        }
                    }
                    // Runs at once, before the prompt's callback, so the type reflects the current
                    // tab; touchIdAuthenticate then overwrites it from the stored biometric data
                    // when that exists.
                    setTypeLogin()
                }
                v == btnBack -> {
                   // A screen opened at a non-zero page returns to the start page; otherwise back
                   // goes to the activity.
                   if (initialPos != 0){
                       navigateToStartPage()
                   }else
                    activity?.onBackPressed()
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the stored biometric login type and value into mLoginData before checking the result,
     * so they are set even when authentication fails.
     */
    fun touchIdAuthenticate() {
        mRegisterPoemsTouchIDViewModel.touchIdAuthenticate(context) { isAuthenticTouchID, authenticateID ->
            PrefUser.getLoginDataTouchID()?.let {
                mLoginData.touchIDType = it.touchIDType
                mLoginData.touchIDValue = it.touchIDValue
            }
            if (isAuthenticTouchID) {
                // Only a successful biometric check requests the two-FA link; the callback hands
                // the status and model to twoFAValidation.
                mAuthenticateViewModel?.getTwoFALinkB2B(
                    context?.getDeviceID(),
                    context = context,
                    isAuthSuccess = isAuthenticTouchID,
                    listLinkedAccountModel = mListAccount2FALocal ?: listOfNotNull<LinkedAccount>()
                ) { status, poemsTokenModel ->
                    twoFAValidation(status, poemsTokenModel)
                }
            }
        }
    }

    /**
     * With twoFARequired true, the status is matched against TWOFANavigateScreen names and an
     * unmatched status does nothing. Otherwise token setup opens only when bypass and deviceOpt
     * are false and showReg is true, and every other case goes to the dashboard.
     */
    internal fun twoFAValidation(status: String, poemsTokenModel: PoemsTokenTwoFALinkModel) {
        if (poemsTokenModel.twoFARequired == true) {

            if (status.equals(TWOFANavigateScreen.DASH_BOARD.name)) {
                moveToDashBoard()
            } else if (status.equals(TWOFANavigateScreen.SET_UP_PROCESS.name) || status.equals(TWOFANavigateScreen.SET_UP_TOKEN.name)) {
                val navController = findNavController()
                // The setup graph replaces the current one before navigating to its first screen.
                navController.setGraph(R.navigation.nav_twofa_setup)
                navController.navigateWithAnim(
                    R.id.initTwoFASetupScreen,
                    bundleOf("BUNDLE_TWO_FA" to poemsTokenModel)
                )
            } else if (status.equals(TWOFANavigateScreen.GA_TOKEN.name)) {
                findNavController().navigateWithAnim(
                    R.id.poemsTokenScreen,
                    bundleOf(
                        "BUNDLE_TWO_FA" to poemsTokenModel,
                        "BUNDLE_IS_GA_TOKEN" to true
                    )
                )
            }  else if (status.equals(TWOFANavigateScreen.POEMS_TOKEN.name)) {
                findNavController().navigateWithAnim(
                    R.id.poemsTokenScreen,
                    bundleOf(
                        "BUNDLE_TWO_FA" to poemsTokenModel,
                        "BUNDLE_IS_GA_TOKEN" to false
                    )
                )
            }else if (status.equals(TWOFANavigateScreen.AUTHENTICATE_TWO_FA.name)) {
                // requireContext throws if the fragment is detached when this branch runs.
                mAuthenticateViewModel?.getAuthenticateTwoFAOtp(requireContext().getOTPFromSecretKey())
            } else if (status.equals(TWOFANavigateScreen.SET_UP_RECREATE_TOKEN.name)) {
                findNavController().navigateWithAnim(
                    R.id.setUpToken,
                    bundleOf(
                        "BUNDLE_TWO_FA" to poemsTokenModel,
                        "AGR_IS_RECREATE_TOKEN" to true
                    )
                )
            }
        } else {
            if (poemsTokenModel.bypass == false && poemsTokenModel.deviceOpt == false && poemsTokenModel.showReg == true) {
                findNavController().navigateWithAnim(
                    R.id.setUpToken,
                    bundleOf("BUNDLE_TWO_FA" to poemsTokenModel)
                )
            }
            else {
                moveToDashBoard()
            }
        }
    }

    private fun updateUI(account: GoogleSignInAccount?) {
        // Only stores the account; no view changes here.
        mCurrentAccount = account
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are left to the super call.
        if (requestCode == RC_LOGIN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleLogInResult(task)
        }

    }

    private fun handleLogInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, which clears the stored account.
            val account = completedTask.getResult(ApiException::class.java)
            updateUI(account)
        } catch (e: ApiException) {
            updateUI(null)
        }
    }

    private fun setupIntroduceWithViewPager(
        notices: List<Announcement>
    ) {
        // An empty list leaves the carousel as it was.
        if (notices.isNullOrEmpty()) return
        mBinding?.apply {
            val viewPagerWithViewsAdapter =
                ViewPagerWithViewsAdapter().apply {
                    setList(notices)
                }

            // Keeps every announcement page created; since the list is non-empty the limit is at
            // least 1, as ViewPager2 needs.
            vpNoticeViewPager.offscreenPageLimit = viewPagerWithViewsAdapter.itemCount
            vpNoticeViewPager.setFixedAdapter(viewPagerWithViewsAdapter)

            viewPagerWithViewsAdapter.setOnLeanMoreListener {
                DetailAnnouncementScreen.openScreen(this@LoginScreen,bundleOf("ANNOUNCEMENT" to it))
            }


            // The empty configure block leaves the tabs without text, so they only mark the
            // current page.
            TabLayoutMediator(tlNoticeViewPager, vpNoticeViewPager) { _, _ ->

            }.attach()
        }
    }
    /**
     * Parsed from preferences on every call, so it reflects the latest stored presession.
     */
    fun getPreSession():Urls?{
        return Gson().fromJson(PrefUtil.getInstance().getValue("KEY_LIST_URL", ""), Urls::class.java)
    }

    /**
     * The label picks the URL: forgot password, account opening, or terms for any other label. The
     * URL may be null, and it goes first in the list with the label second.
     */
    private fun goToSupportScreen(nameScreen: String) {
        // Pass URL and title to next screen
        val bundle = Bundle()
        bundle.putStringArrayList(
            "KEY_TITLE_AND_URL",
            arrayListOf(
                if (nameScreen == getString(R.string.ForgotPasswordLabel))
                {
                    getPreSession()?.forgotPwd

                }
                else if (nameScreen == getString(R.string.openLiveAccountLabel)) {
                    getPreSession()?.accountOpening

                } else {
                    getPreSession()?.termsAndConditions
                },
                nameScreen
            )
        )

        findNavController()
            .navigateWithAnim(
                R.id.action_loginScreen_to_supportScreen,
                bundle
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held between onDestroyView and the
        // next onCreateView.
        mBinding = null
    }

    /**
     * Fetches announcements, shown through the mListAnnouncements observer, and refreshes the
     * presession.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mLoginViewModel.getAnnouncement(it)
            mStartAppModel.getPresession(it)
        }
    }
}
