/*
 * Registers a fingerprint or face login (touch ID) for one of three login types, chosen through a
 * radio group that drives a view pager whose swiping is disabled. The selected tab and
 * mLoginData.touchIDType are kept in step: the stored type picks the starting tab, and each tab
 * change writes the type back. touchIDRegister asks RegisterPoemsTouchIDViewModel to save the
 * login and then shows a dialog. From the dialog it either returns to account security, or runs
 * touch ID authentication and a two-factor link lookup whose result twoFAValidation turns into a
 * navigation or an OTP request. onViewCreated sets up the pager, the listeners and the LiveData
 * observers in that order.
 */
package com.fenlaza.pmobile3.ui.screens.auth.touchid

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TouchIdPagerAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.databinding.FragmentRegisterPoemsTouchIDScreenBinding
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.extensions.getOTPFromSecretKey
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.select
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.model.TouchIDLoginModel
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.auth.touchid.RegisterPoemsTouchIDViewModel

class RegisterPoemsTouchIDScreen : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * view work is skipped once the view is gone.
     */
    private var mBinding: FragmentRegisterPoemsTouchIDScreenBinding? = null

    /**
     * Int? read once: null when the fragment has no arguments, -1 when the key is absent. For
     * example, navigateBackFrom with pos 1 opens the mobile tab, while -1 falls back to the tab
     * derived from the stored touch ID type.
     */
    private val initialPos by lazy {
        arguments?.getInt("ARG_INITIAL_POS", -1)
    }
    /**
     * Empty when the argument is missing; only the value "LOGGED" sends a successful registration
     * back to account security instead of into authentication.
     */
    val typeActiveRegister: String
        get() = arguments?.getString("KEY_FROM_SCREEN_ACTIVE")
            ?: String()
    private val mRegisterPoemsTouchIDViewModel: RegisterPoemsTouchIDViewModel by viewModels()
    /**
     * Built directly from the application instead of through viewModels(), so it belongs to this
     * fragment object; it is null when the application is not an AppApplication, and every call
     * through it is then skipped.
     */
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.let {
            AuthenticateViewModel(it)
        }
    }
    /**
     * Last linked-account list delivered by mListAccountLiveData, handed to the two-factor lookup;
     * it stays empty until the LiveData emits.
     */
    private var mListAccount2FALocal: List<LinkedAccount>? = emptyList()

    private fun observables() {
        // Result of the OTP request made for AUTHENTICATE_TWO_FA in twoFAValidation; only a
        // successful model leads to the dashboard, clearing the back stack up to the login screen.
        mAuthenticateViewModel?.mIsSuccessAuthenticTwoFA?.observe(viewLifecycleOwner) { resource ->
            handleResult(resource) { model ->
                if (model?.isSuccess() == true) {
                    context?.let {
                        // The fragment's context is cast to the host Activity to reach the
                        // activity-level nav host.
                        val navHostFragment = Navigation.findNavController(it as Activity, R.id.nav_host_fragment)
                        navHostFragment.navigateWithAnim(
                            R.id.toDashBoardScreen,
                            popupToId = R.id.loginScreen
                        )
                    }// move to dashboard
                }
            }
        }

        mAuthenticateViewModel?.mListAccountLiveData?.observe(viewLifecycleOwner) { listAccount ->
            mListAccount2FALocal = listAccount
        }
    }

    /**
     * On success, copies the stored touch ID type and value into mLoginData so the shared login
     * data matches what was saved, then waits for the dialog callback before navigating. On
     * failure it returns to the login screen instead. Nothing runs when the view or context is
     * gone.
     */
    fun touchIDRegister(loginData: TouchIDLoginModel, passwordTouchID: String, mPreLogin: Boolean) {
        mBinding?.let { binding ->
            context?.let {
                mRegisterPoemsTouchIDViewModel.touchIDRegister(
                    it, passwordTouchID, loginData, mPreLogin
                ) { success ->
                    if (success) {
                        // success
                        PrefUser.getLoginDataTouchID()
                            ?.let { loginDataModel ->
                                mLoginData.touchIDType = loginDataModel.touchIDType
                                mLoginData.touchIDValue = loginDataModel.touchIDValue
                            }
                        it.showAlertDialog(mess = getString(R.string.touchIdSuccessMessage)) {
                            when (typeActiveRegister) {
                                "LOGGED" -> {
                                    val navController = Navigation.findNavController(
                                        requireActivity(), R.id.nav_host_fragment
                                    )
                                    navController.navigateWithAnim(
                                        R.id.toMeSettingAccountSecurityScreen,
                                        popupToId = R.id.meSettingsAccountSecurity
                                    )
                                }
                                else -> touchIdAuthenticate(loginData.touchIDValue)
                            }
                        }
                    } else {
                        // error
                        val navController = Navigation.findNavController(
                            requireActivity(), R.id.nav_host_fragment
                        )
                        navController.navigateWithAnim(
                            R.id.toLoginScreen,
                            popupToId = R.id.loginScreen
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the preview screen on later launches and records the session as logged in before the
     * base class navigates; without a context only the base navigation runs.
     */
    override fun moveToDashBoard() {
        context?.let {
            PrefUtil.getInstance()
                .putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false)
            SessionPrefData.setLoginState(it, true)
        }
        super.moveToDashBoard()
    }

    /**
     * Only a successful device authentication continues: the two-factor link is fetched with the
     * device ID and the cached linked accounts, and its screen name and model are routed by
     * twoFAValidation. A failed authentication does nothing here.
     */
    internal fun touchIdAuthenticate(accountNo: String?) {
        mRegisterPoemsTouchIDViewModel.touchIdAuthenticate(context) { isSuccess, _ ->
            if (isSuccess) {
                // success
                mAuthenticateViewModel?.getTwoFALinkB2B(
                    context?.getDeviceID(),
                    context = context,
                    isAuthSuccess = isSuccess,
                    listLinkedAccountModel = mListAccount2FALocal.orEmpty()
                ) { screenName, twoFALinkModel ->
                    twoFAValidation(screenName, twoFALinkModel)
                }
            }
        }
    }

    /**
     * When two-factor is required, name is compared against TWOFANavigateScreen enum names, and a
     * name matching none of them leaves the screen where it is.
     */
    internal fun twoFAValidation(name: String, poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel) {
        if (poemsTokenTwoFALinkModel.twoFARequired) {
            when (name) {
                TWOFANavigateScreen.DASH_BOARD.name -> {
                    moveToDashBoard()
                }
                // Both setup cases first replace the navigation graph with nav_twofa_setup, so
                // initTwoFASetupScreen is looked up in that graph.
                TWOFANavigateScreen.SET_UP_PROCESS.name, TWOFANavigateScreen.SET_UP_TOKEN.name -> {
                    findNavController().let {
                        it.setGraph(R.navigation.nav_twofa_setup)
                        it.navigateWithAnim(
                            R.id.initTwoFASetupScreen,
                            bundleOf("BUNDLE_TWO_FA" to poemsTokenTwoFALinkModel)
                        )// set up
                    }
                }
                // GA_TOKEN and POEMS_TOKEN open the same token screen and differ only in the
                // BUNDLE_IS_GA_TOKEN flag.
                TWOFANavigateScreen.GA_TOKEN.name -> {
                    findNavController().navigateWithAnim(
                        R.id.poemsTokenScreen,
                        bundleOf("BUNDLE_TWO_FA" to poemsTokenTwoFALinkModel, "BUNDLE_IS_GA_TOKEN" to true)
                    )// ga
                }
                TWOFANavigateScreen.POEMS_TOKEN.name -> {
                    findNavController().navigateWithAnim(
                        R.id.poemsTokenScreen,
                        bundleOf("BUNDLE_TWO_FA" to poemsTokenTwoFALinkModel, "BUNDLE_IS_GA_TOKEN" to false)
                    )// poem token
                }
                // Navigation does not happen here; it happens when the mIsSuccessAuthenticTwoFA
                // observer receives a successful result.
                TWOFANavigateScreen.AUTHENTICATE_TWO_FA.name -> {
                    mAuthenticateViewModel?.getAuthenticateTwoFAOtp(requireContext().getOTPFromSecretKey())
                }// call authen
                TWOFANavigateScreen.SET_UP_RECREATE_TOKEN.name -> {
                    findNavController().navigateWithAnim(
                        R.id.setUpToken,
                        bundleOf(
                            "BUNDLE_TWO_FA" to poemsTokenTwoFALinkModel,
                            "AGR_IS_RECREATE_TOKEN" to true
                        )
                    )
                }// move to setup recreate token
            }
        } else {
            // Token setup is offered only when bypass and deviceOpt are both false and showReg is
            // true. For example, false/false/true opens setUpToken, while any other combination,
            // such as bypass true, goes to the dashboard.
            if (!poemsTokenTwoFALinkModel.bypass && !poemsTokenTwoFALinkModel.deviceOpt && poemsTokenTwoFALinkModel.showReg) {
                findNavController().navigateWithAnim(
                    R.id.setUpToken, bundleOf("BUNDLE_TWO_FA" to poemsTokenTwoFALinkModel)
                )// move to setup token
            } else {
                moveToDashBoard()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRegisterPoemsTouchIDScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view page
        initViewPager()
        initListener()
        observables()
    }

    /**
     * Swiping is disabled, so pages change only through the radio group; the pager keeps up to
     * three pages on each side of the current one.
     */
    private fun initViewPager() {
        mBinding?.vpLoginContent?.let {
            it.adapter = TouchIdPagerAdapter(this)
            it.isUserInputEnabled = false
            it.offscreenPageLimit = 3
            // Deferred until the pager has been laid out. The radio group and the pager are then
            // both moved to the same start position, falling back to 0 when initialPos is null.
            it.post {
                val initialCheck =
                    if (initialPos == -1) getPositionForTabLayout() else initialPos
                mBinding?.radioTabLayout?.select(initialCheck ?: 0)
                it.setCurrentItem(initialCheck ?: 0, false)
            }
        }
    }

    /**
     * Setup type login
     */
    private fun setTypeLogin(currentPos: Int) {
        // Inverse of getPositionForTabLayout: 0 maps to account, 1 to mobile, and any other
        // position to email.
        mLoginData.touchIDType = when (currentPos) {
            0 -> LoginType.ACCOUNT_LOGIN.value
            1 -> LoginType.MOBILE_LOGIN.value
            else -> LoginType.EMAIL_LOGIN.value
        }
    }

    private fun initListener() {
        mBinding?.let { binding ->
            with(binding) {
                // The fragment itself is the click listener; onClick handles the tap.
                tvActiveLoginTouchId.setOnClickListener(this@RegisterPoemsTouchIDScreen)
                tvActiveLoginTouchId.setOnClickListener(this@RegisterPoemsTouchIDScreen)
                // Enabled states are computed once, from the touch ID type and the pre-login flag
                // as they are at setup.
                setEnableTabLayout()

                // radio group
                setFontWeight(0, rdAccountLogin, rdMobileLogin, rdEmailLogin)
                // Any checked id other than the account and mobile buttons is treated as tab 2.
                radioTabLayout.setOnCheckedChangeListener { _, checkedId ->
                    val currentItem = when (checkedId) {
                        R.id.rdAccountLogin -> 0
                        R.id.rdMobileLogin -> 1
                        else -> 2
                    }
                    // Returns when the pager already shows the chosen page, so the fonts and the
                    // login type are left unchanged then.
                    if (currentItem == vpLoginContent.currentItem) return@setOnCheckedChangeListener
                    vpLoginContent.setCurrentItem(currentItem, true)
                    // set font weight
                    setFontWeight(currentItem, rdAccountLogin, rdMobileLogin, rdEmailLogin)
                    // set tab login
                    setTypeLogin(currentItem)
                }
            }
        }
    }

    /**
     * Set font weight: the tab at [pos] gets the medium font, the others the regular one
     */
    private fun setFontWeight(
        pos: Int, rdTab0: RadioButton, rdTab1: RadioButton, rdTab2: RadioButton
    ) {
        // Both fonts are null without a context, and the buttons then get a null typeface.
        val fontRegular = context?.let {
            ResourcesCompat.getFont(
                it, R.font.d_din_pro_regular
            )
        }
        val fontMedium = context?.let {
            ResourcesCompat.getFont(
                it, R.font.d_din_pro_medium
            )
        }
        when (pos) {
            0 -> {
                rdTab0.typeface = fontMedium
                rdTab1.typeface = fontRegular
                rdTab2.typeface = fontRegular
            }
            1 -> {
                rdTab0.typeface = fontRegular
                rdTab2.typeface = fontRegular
                rdTab1.typeface = fontMedium
            }
            else -> {
                rdTab0.typeface = fontRegular
                rdTab1.typeface = fontRegular
                rdTab2.typeface = fontMedium
            }
        }
    }

    /**
     * Get position for tab layout
     */
    private fun getPositionForTabLayout(): Int {
        // An unrecognized or unset touch ID type opens the account tab; for example, the mobile
        // type opens tab 1.
        return when (mLoginData.touchIDType) {
            LoginType.ACCOUNT_LOGIN.value -> 0
            LoginType.MOBILE_LOGIN.value -> 1
            LoginType.EMAIL_LOGIN.value -> 2
            else -> 0
        }
    }

    private fun setEnableTabLayout() {
        mBinding?.let {
            // Defaults to true when there is no main activity, which enables every tab.
            val preLogin = mainActivity?.mPreLogin ?: true
            val touchIDType = mLoginData.touchIDType
            with(it) {
                // Outside pre-login only the tab matching the stored type stays enabled; for
                // example, with the mobile type only rdMobileLogin can be chosen.
                rdAccountLogin.isEnabled =
                    touchIDType == LoginType.ACCOUNT_LOGIN.value || preLogin
                rdMobileLogin.isEnabled =
                    touchIDType == LoginType.MOBILE_LOGIN.value || preLogin
                rdEmailLogin.isEnabled =
                    touchIDType == LoginType.EMAIL_LOGIN.value || preLogin
            }


        }
    }

    override fun onClick(v: View?) {
        mBinding?.let {
            when (v) {
                // Tapping the activation text only leaves the screen through onBackPressed.
                it.tvActiveLoginTouchId -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after its view is destroyed.
        mBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = RegisterPoemsTouchIDScreen()

        /**
         * Reopens this screen with a start tab and an origin value, read back by initialPos and
         * typeActiveRegister, and with R.id.touchIDRegister as the third argument of
         * navigateWithAnim.
         */
        fun navigateBackFrom(
            fragment: Fragment,
            pos: Int,
            model: CountryCodeModel,
            typeRegisterTouchID: String
        ) {
            fragment.findNavController().navigateWithAnim(
                R.id.touchIDRegister, bundleOf(
                    "ARG_INITIAL_POS" to pos,
                    "ARG_COUNTRY_MODEL" to model,
                    "KEY_FROM_SCREEN_ACTIVE" to typeRegisterTouchID
                ), R.id.touchIDRegister
            )
        }
    }
}
