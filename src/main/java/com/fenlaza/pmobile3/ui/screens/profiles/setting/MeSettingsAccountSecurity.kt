/*
 * Shows the account and security settings and lets the user toggle or open each one. After the
 * view is created, getData asks the nav-graph-shared SettingsViewModel for client settings and
 * ChangeEmailViewModel for account details. Each client-settings result goes to updateUI, which
 * rebinds the rows on a shared item layout, set up either as a switch by attachUISwitch or as a
 * navigation entry by attachUIDirection. Switch taps go to the view model for the trade password,
 * to local preferences for remembering the account, and through a confirm dialog for biometric
 * login. The open dialog is kept in dialogGlobal so it can be closed along with the view.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PageTradeStatus
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.constant.TypeSettingSEnterMobile
import com.fenlaza.pmobile3.databinding.FragmentMeSettingsAcountSecurityBinding
import com.fenlaza.pmobile3.databinding.ItemMeSettingCommonBinding
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.AccountAndSecurityModel
import com.fenlaza.pmobile3.model.ClientSettingModel
import com.fenlaza.pmobile3.model.b2b.isBankInfAvailable
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogAskPasswordToTrade
import com.fenlaza.pmobile3.ui.common.showDialogConfirmRegisterTouchID
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.settings.ChangeEmailViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import timber.log.Timber

class MeSettingsAccountSecurity : BaseFragment() {
    /**
     * Filled only when the change-password row is tapped, from the latest account LiveData value,
     * and passed on as a navigation argument.
     */
    private var accountSecurityModel: AccountAndSecurityModel? = null
    /**
     * Holds the last dialog this screen showed, so onDestroyView and dismissDialogFromAppsFlyers
     * can close it. Each new dialog replaces the reference without dismissing the previous one.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, which is why every access goes through a
     * null check.
     */
    private var mMeSettingAccountSecurityBinding: FragmentMeSettingsAcountSecurityBinding? = null
    /**
     * Scoped to the nav_graph_dash_board back stack entry, so other screens in that graph share
     * this instance and it outlives this fragment's view.
     */
    private val mSettingViewModel by navGraphViewModels<SettingsViewModel>(R.id.nav_graph_dash_board)
    /**
     * Scoped to this fragment alone, unlike mSettingViewModel.
     */
    private val mChangeEmailViewModel by viewModels<ChangeEmailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMeSettingAccountSecurityBinding =
            FragmentMeSettingsAcountSecurityBinding.inflate(inflater)
        return mMeSettingAccountSecurityBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setReloadData(true), after the views and listeners are
        // in place. The biometric row's visibility is set here and checked again in onResume.
        initViews()
        initListener()
        checkScreenItemEnableBiometric()
        initObserver()
        setReloadData(true)
    }

    override fun loadData() {
        super.loadData()
        // Both data requests are started from here, through getData.
        getData()
    }

    private fun initViews() {
        mMeSettingAccountSecurityBinding?.let {
            // Only btnAbortSw is made clickable here. initListener then gives it a placeholder
            // listener, and attachUISwitch replaces that with the real one.
            it.containerAskPasswordOnTrade.btnAbortSw.setClickable(true)
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        // Runs again on every resume, so a change in biometric enrolment made outside the app
        // changes the row's visibility when the user returns.
        checkScreenItemEnableBiometric()
    }

    /**
     * isChecked is the state being requested. Turning the ask-password setting off (false) needs
     * the current password first. Turning it on (true) is sent right away with a null password.
     */
    private fun changeSwitchAskPassword(isChecked: Boolean) {
        if (!isChecked) {
            val passwordConfirmation: ((content: String) -> Unit) = { password ->

                context?.let {
                    // An empty entry shows an alert and sends nothing, so the setting is not
                    // changed.
                    if (password.isEmpty()) {
                        dialogGlobal = it.showAlertDialog(
                            getString(R.string.pleaseEnterYourPasswordLabel)
                        )
                    } else {
                        // The password is transformed by getPassWordWithPolicy before it reaches
                        // the view model. The value sent for PASSWORD_CONFIRM is the string
                        // "false".
                        val encryptText = getPassWordWithPolicy(it, password)
                        mSettingViewModel.updateClientSetting(
                            it,
                            PASSWORD_CONFIRM,
                            isChecked.toString(),
                            encryptText,
                            screenMode = StatusSensitive.MODE_API_SENSITIVE.value
                        )
                    }
                }
            }
            // If the password dialog is cancelled, the switch is put back to on and the data is
            // reloaded, so the row shows the server state again.
            val cancelPasswordConfirmation: (() -> Unit) = {
                mMeSettingAccountSecurityBinding?.containerAskPasswordOnTrade?.swItemCommon?.isChecked =
                    true
                loadData()
            }
            dialogGlobal = context?.let {
                it.showDialogAskPasswordToTrade(passwordConfirmation, cancelPasswordConfirmation)
            }
        } else {
            context?.let {
                mSettingViewModel.updateClientSetting(
                    it,
                    PASSWORD_CONFIRM,
                    isChecked.toString(),
                    null,
                    screenMode = StatusSensitive.MODE_API_SENSITIVE.value
                )
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes whichever dialog dialogGlobal last recorded. Does nothing when none has been
        // shown.
        dialogGlobal?.dismiss()
    }

    private fun initObserver() {
        // Each successful non-null client-settings result rebuilds the rows through updateUI. A
        // null result leaves the screen as it is.
        mSettingViewModel.mClientSettingLivaData.observe(viewLifecycleOwner) {
            handleResult(
                it,
                onSuccess = { result ->
                    result?.let {
                        updateUI(it)
                    }

                },
            )
        }
        // Result of the ask-password update. A response code of exactly 1 counts as success. Any
        // other code, or a null body, shows the response message in an alert, or an empty message
        // when there is none.
        mSettingViewModel.isAskPassWorkLiveData.observe(viewLifecycleOwner) {
            handleResult(
                it,
                onSuccess = {
                    val isSuccess = it?.code == 1
                    if (!isSuccess) {
                        dialogGlobal = context?.let { con ->
                            con.showAlertDialog(it?.msg.orEmpty())
                        }
                    }
                },
            )
        }
    }

    fun initListener() {
        mMeSettingAccountSecurityBinding?.let {
            // The fragment itself is set as the click listener for these three views. updateUI
            // later replaces the back-button and row listeners.
            it.imageBack.setOnClickListener(this)
            it.containerChangePassword.layoutGroupSettingCommon.setOnClickListener(this)
            it.containerSessionTimeOut.layoutGroupSettingCommon.setOnClickListener(this)
            // The switch click is handled by the listener set in attachUISwitch
            it.containerAskPasswordOnTrade.btnAbortSw.setOnClickListener {
            }

        }
    }

    /**
     * The client-settings callback is left empty because its result comes through
     * mClientSettingLivaData. The account request hides the progress dialog and uses the shimmer
     * instead: onLoading true shows it, while false or null hides it.
     */
    private fun getData() {
        // getData setting
        mSettingViewModel.getClientSetting { }
        // getData account and security
        mChangeEmailViewModel.getAccountAndSecurity(
            requireContext(),
            PrefUser.getUserId(),
            screenMode = StatusSensitive.MODE_API_SENSITIVE.value,
            isShowProgress = false,
            onLoading = { showShimmerCheckBox(it == true) }
        )
    }

    private fun checkScreenItemEnableBiometric() {
        // Does nothing when the fragment is not attached to an activity, so the row keeps its
        // current visibility.
        activity?.let {
            val biometricManager = BiometricManager.from(it)
            // BIOMETRIC_WEAK also accepts class 2 sensors. Any result other than
            // BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, hides the row.
            val result = biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            )
            val statusbiometrics =
                if (result == BiometricManager.BIOMETRIC_SUCCESS) View.VISIBLE else View.GONE
            mMeSettingAccountSecurityBinding?.containerEnableBiometric?.let { binding ->
                binding.root.visibility = statusbiometrics
            }
        }
    }

    /**
     * Returns null when there is no context. Otherwise it encrypts the last logged-in account
     * number, read from preferences with an empty default, under the ACCOUNT_NO_REMEMBER name.
     */
    fun saveAccountNoRemember(): Unit? = context?.let {
        EncryptUtil.encryptData(
            it,
            "ACCOUNT_NO_REMEMBER",
            PrefUtil.getInstance().getValue("KEY_LAST_ACCOUNT_NO_LOGIN", "")
        )
    }

    /**
     * Rebuilds the rows from clientSettingModel together with local preferences, and runs again on
     * every new client-settings result. Rows whose conditions fail are set to GONE.
     */
    fun updateUI(clientSettingModel: ClientSettingModel) {
        mMeSettingAccountSecurityBinding?.let {
            // Replaces the fragment-level listener set in initListener with a direct pop of the
            // back stack.
            it.imageBack.setOnClickListener {
                findNavController().popBackStack()
            }

            // The remember-account switch reflects only the local general setting. A tap flips
            // that setting, and when the new value is on, the account number is stored encrypted.
            it.containerRememberAccount.let { containerBinding ->
                attachUISwitch(
                    binding = containerBinding,
                    text = getString(R.string.rememberMyAccountLabel),
                    isChecked = getSettingGeneralApp().isRememberAccountNoOnLogin(),
                    onClickBtnAbort = {
                        containerBinding.swItemCommon.isChecked =
                            !getSettingGeneralApp().isRememberAccountNoOnLogin()
                        getSettingGeneralApp().setRememberAccountNoOnLogin(!getSettingGeneralApp().isRememberAccountNoOnLogin())
                        if (getSettingGeneralApp().isRememberAccountNoOnLogin()) {
                            saveAccountNoRemember()
                        }
                    }
                )
            }
            // Touch ID
            val isExistTouchIDWithCurrentAccount = mLoginData.let { loginData ->
                val loginDataTouchID = PrefUser.getLoginDataTouchID()
                // True only when stored biometric login data exists and both its type and its
                // value equal those of the current login data. Any mismatch shows the switch as
                // off.
                loginDataTouchID != null && loginData.touchIDType == loginDataTouchID.touchIDType
                        && loginData.touchIDValue == loginDataTouchID.touchIDValue
            }

            it.containerEnableBiometric.let {
                // The lambda receives the switch's current state and asks for the opposite. An on
                // switch opens the disable dialog, and an off switch opens the enable dialog.
                attachUISwitch(
                    binding = it,
                    text = getString(R.string.enableBiometricAuthentication),
                    isChecked = isExistTouchIDWithCurrentAccount,
                    onClickBtnAbort = { isChecked ->
                        changeBiometricAuthentication(!isChecked)
                    }
                )
            }

            context?.let { context ->
                // Session timeout
                it.containerSessionTimeOut.apply {

                    // The session-timeout row needs a non-blank account number and a trade page
                    // status equal to STATUS_APPROVAL, ignoring case. Otherwise the row is hidden,
                    // and return@apply skips its binding and text.
                    if (PrefUser.getAccountNo()
                            .isNullOrBlank() || !PrefData.getStatusTradePage()
                            .equals(PageTradeStatus.STATUS_APPROVAL.status, true)
                    ) {
                        root.visibility = View.GONE
                        return@apply
                    }

                    // Tapping the row opens the shared selection screen with ARG_SCREEN_TYPE 3 and
                    // the server timeout value. The value text set here comes from the local
                    // setting's title and is overwritten below.
                    attachUIDirection(this,
                        text = getString(R.string.sessionTimeout),
                        valueSelected = getSettingGeneralApp().getSessionTimeout().getTitle(
                            context
                        ),
                        onDirection = {
                            val bundle = bundleOf(
                                "ARG_SCREEN_TYPE" to 3,
                                SESSION_TIMEOUT to clientSettingModel.sessionExpire?.value
                            )
                            findNavController().navigateWithAnim(
                                R.id.toMeSettingLanguageScreen,
                                bundle
                            )
                        }
                    )

                    // The server value decides the text. "0" gives the no-timeout label, "90"
                    // gives minutesToHoursText(90), and a null value sets the text to null.
                    try {
                        val noTimeout =
                            clientSettingModel.sessionExpire?.value != null &&
                                    Integer.parseInt(clientSettingModel.sessionExpire?.value!!) == 0

                        val txtResultTimeout = when {
                            noTimeout -> this@MeSettingsAccountSecurity.getString(R.string.noSessionTimeout)
                            else ->
                                clientSettingModel.sessionExpire?.value
                                    ?.let { it1 -> minutesToHoursText(Integer.parseInt(it1)) }
                        }

                        tvValueItem.text = txtResultTimeout
                    } catch (e: NumberFormatException) {
                        // A non-numeric value throws from parseInt and ends up here, so the row
                        // keeps the local title set by attachUIDirection.
                        e.message
                    }
                }
            }
            // Ask password on trade
            it.containerAskPasswordOnTrade.let { containerBinding ->
                val passwordConfirmation = clientSettingModel.passwordConfirmation ?: true
                // Only shown when a default account number is stored

                if (PrefUtil.getInstance()
                        .getValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", "").isNotEmpty()
                ) {
                    // passwordConfirmation defaults to true when the server omits it. The tap asks
                    // for the opposite of the server value captured at bind time, not the switch's
                    // live state.
                    attachUISwitch(
                        binding = containerBinding,
                        text = getString(R.string.askPasswordOnTrade),
                        isChecked = passwordConfirmation,
                        onClickBtnAbort = {
                            changeSwitchAskPassword(!passwordConfirmation)
                        }
                    )
                } else {
                    // Hidden when the stored default-account value is empty.
                    containerBinding.root.visibility = View.GONE
                }
            }
            // Change Email & Change Phone Number: always shown for a non-P2 user without
            // an account number, otherwise only when particulars may be updated
            val isShow =
                if (!getSettingGeneralApp().isP2UserActiveLogin() && PrefUser.getAccountNo()
                        .isNullOrBlank()
                ) true else clientSettingModel.isAllowUpdateParticulars == true
            // The email sent on is read from the account LiveData when the row is tapped, so it is
            // null if the account request has not yet delivered a value.
            it.containerChangeEmail.let { containerBinding ->
                attachUIDirection(
                    binding = containerBinding,
                    text = getString(R.string.changeEmailLabel),
                    onDirection = {
                        findNavController().navigateWithAnim(
                            R.id.toVerificationPasswordScreen,
                            bundleOf(
                                "ARG_FROM" to 7,
                                "ARG_EMAIL" to mChangeEmailViewModel.mAccountAndSecurityModelLiveData.value?.email
                            )
                        )
                    }
                )
                // The row is bound first and then its visibility is set, so a row that is hidden
                // on one update can be shown again on a later one.
                it.containerChangeEmail.root.visibility = if (isShow) View.VISIBLE else View.GONE
            }

            // Change Mobile
            it.containerChangeMobileNumber.let { containerBinding ->
                attachUIDirection(
                    binding = containerBinding,
                    text = getString(R.string.changeNumberMobile),
                    onDirection = {
                        findNavController().navigateWithAnim(
                            R.id.toVerificationPasswordScreen,
                            bundleOf("ARG_FROM" to 5)
                        )
                    }
                )
                // Same visibility rule as the email row, applied through the shared isShow flag.
                it.containerChangeMobileNumber.root.visibility =
                    if (isShow) View.VISIBLE else View.GONE
            }

            // Change Password
            it.containerChangePassword.let { containerBinding ->
                attachUIDirection(
                    binding = containerBinding,
                    text = getString(R.string.changePassword),
                    onDirection = {
                        accountSecurityModel =
                            mChangeEmailViewModel.mAccountAndSecurityModelLiveData.value
                        findNavController().navigateWithAnim(
                            R.id.toMeSettingChangePassword,
                            bundleOf(
                                MeSettingsAccountSecurity.BUNDLE_PARTICULAR_ACCOUNT to accountSecurityModel
                            ),
                        )
                    }
                )
            }

            // Bank A/C Information
            it.containerBankAcInformation.apply {
                // The row is shown only when bank information is available. Otherwise it is hidden
                // and gets no click handler.
                if (isBankInfAvailable()) {
                    attachUIDirection(
                        binding = this,
                        text = getString(R.string.bankAcInformationLabel),
                        onDirection = {
                            findNavController().navigateWithAnim(
                                R.id.meSettingBankAcInformation,
                                bundleOf()
                            )
                        }
                    )
                } else {
                    this.root.visibility = View.GONE
                }
            }
        }
    }

    // Chuyen ra thanh gio phut
    fun minutesToHoursText(minutes: Int): String {
        // Integer division splits the minutes. For 90 this gives hours 1 and minutesLeft 30, so
        // the result is "1 hours and 30 minutes". For 120 the hoursPlusLabel format is filled with
        // 2. For 45 the minutesPlusLabel format is filled with 45.
        val hours = minutes / 60
        val minutesLeft = minutes % 60
        return when {
            // The mixed case is built from a literal English template, not from a string resource.
            hours > 0 && minutesLeft > 0 -> "$hours hours and $minutesLeft minutes"
            hours > 0 -> String.format(getString(R.string.hoursPlusLabel), hours)
            else -> String.format(getString(R.string.minutesPlusLabel), minutesLeft)
        }
    }

    /**
     * isChecked is the requested state. Both dialogs are non-cancelable, so the user has to press
     * one of the two buttons, and each button leaves the switch in a defined state.
     */
    private fun changeBiometricAuthentication(isChecked: Boolean) {
        if (mMeSettingAccountSecurityBinding != null) {
            // The binding is captured once here, and the dialog callbacks use this reference.
            // onDestroyView dismisses the dialog so these callbacks stop with the view.
            val binding = mMeSettingAccountSecurityBinding!!

            context?.let { con ->

                if (isChecked) {
                    // Confirming goes to the registration flow with the LOGGED marker. Declining
                    // puts the switch back to off.
                    dialogGlobal = con.showDialogConfirmRegisterTouchID(
                        getString(R.string.enableRegisterTouchIDLabel),
                        callBack =
                        {
                            findNavController().navigateWithAnim(
                                R.id.goToRegisterTouchID,
                                bundleOf("KEY_ACTIVE_REGISTER_CHECK_SCREEN" to "LOGGED")
                            )
                        },
                        callBackNegative = {
                            binding.containerEnableBiometric.swItemCommon.isChecked = !isChecked
                        }
                    ).apply {
                        setCancelable(false)
                    }
                } else {
                    // Confirming turns the switch off and clears the stored biometric login data,
                    // which makes isExistTouchIDWithCurrentAccount false on later updates.
                    // Declining keeps the switch on.
                    dialogGlobal = con.showDialogConfirmRegisterTouchID(
                        getString(R.string.disableRegisterTuochIDLabel),
                        callBack =
                        {
                            binding.containerEnableBiometric.swItemCommon.isChecked = false
                            PrefUser.saveLoginDataTouchID(null)
                        },
                        callBackNegative = {
                            binding.containerEnableBiometric.swItemCommon.isChecked = true
                        }
                    ).apply {
                        setCancelable(false)
                    }
                }
            }
        }
    }

    private fun initViewActiveEmailMobile(account: AccountAndSecurityModel) {
        if (!getSettingGeneralApp().isP2UserActiveLogin()) {
            if (account.email.isNullOrEmpty()) {
                addItemEmail()
            }
            if (account.handPhNumber.isNullOrEmpty()) {
                addItemMobile()
            }
        }
    }

    private fun addItemEmail() {
        mMeSettingAccountSecurityBinding?.containerActivateLoginEmail?.let { containerBinding ->
            containerBinding.root.visibility = View.VISIBLE
            attachUIDirection(
                binding = containerBinding,
                text = getString(R.string.activateLoginByEmailLabel),
                onDirection = {
                    findNavController().navigateWithAnim(
                        R.id.toMeSettingChangeEmail,
                        bundleOf(
                            "ARG_FROM" to 3
                        )
                    )
                }
            )
        }
    }

    private fun addItemMobile() {
        mMeSettingAccountSecurityBinding?.containerActivateLoginMobile?.let { containerBinding ->
            containerBinding.root.visibility = View.VISIBLE
            attachUIDirection(
                binding = containerBinding,
                text = getString(R.string.activateLoginByMobileLabel),
                onDirection = {
                    findNavController().navigateWithAnim(
                        R.id.toMeSettingActivateLoginMobile,
                        bundleOf("ARG_TYPE_ENTER_MOBILE" to TypeSettingSEnterMobile.TYPE_ACTIVE_MOBILE.name)
                    )
                }
            )
        }
    }

    /**
     * Turns a shared row into a navigation entry: the switch is hidden, the value text is shown,
     * and a click anywhere on the row runs onDirection. A null valueSelected leaves the value text
     * empty.
     */
    private fun attachUIDirection(
        binding: ItemMeSettingCommonBinding,
        text: String,
        valueSelected: String? = null,
        onDirection: () -> Unit
    ) {
        binding.apply {
            // Hiding the switch matters because the same layout type is also used for switch rows.
            swItemCommon.visibility = View.GONE
            tvValueItem.visibility = View.VISIBLE
            tvValueMeSettingCommon.text = text
            tvValueItem.text = valueSelected ?: ""
            root.setOnClickListener { onDirection() }
        }
    }

    private fun <T : View> setOnViewClickListener(view: T, onClick: (view: T) -> Unit) {
        view.setOnClickListener {
            onClick.invoke(view)
        }
    }

    /**
     * Turns a shared row into a switch row. The tap is taken by btnAbortSw, not by the switch, so
     * the switch state changes only when onClickBtnAbort or a dialog callback sets it.
     */
    private fun attachUISwitch(
        binding: ItemMeSettingCommonBinding,
        text: String,
        isChecked: Boolean = false,
        onClickBtnAbort: ((isChecked: Boolean) -> Unit)? = null
    ) {
        binding.apply {
            swItemCommon.visibility = View.VISIBLE
            tvValueItem.visibility = View.GONE
            // Set before the listener is attached, and nothing here reacts to a change of
            // isChecked, so rebinding does not fire any setting change.
            swItemCommon.isChecked = isChecked
            tvValueMeSettingCommon.text = text
            btnAbortSw.setOnClickListener {
                // Passes the switch state as it was before any change. Each caller decides the new
                // value from it.
                onClickBtnAbort?.invoke(swItemCommon.isChecked)
            }
            Timber.e("$text:$isChecked AND ${swItemCommon.isChecked}")
        }
    }

    /**
     * Shows the shimmer placeholder and hides the settings list while loading, and the reverse
     * when loading ends, so the two never show at once.
     */
    private fun showShimmerCheckBox(isShow: Boolean) {
        mMeSettingAccountSecurityBinding?.let { binding ->
            binding.meSettingsAccountSecurity.layoutShimmer.setShowShimmer(isShow)
            binding.meSettingsAccountSecurity.root.visibility =
                if (isShow) View.VISIBLE else View.GONE
            binding.llMeSettingAccountSecurity.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /**
         * Argument key under which the change-password screen receives the account model.
         */
        const val BUNDLE_PARTICULAR_ACCOUNT: String = "CHECK_ACCOUNT_ACTIVE"
        /**
         * Argument key for the server session-timeout value sent to the selection screen.
         */
        const val SESSION_TIMEOUT = "SESSION_TIMEOUT"
        const val KEY_REGISTER_TOUCH_ID = "KEY_REGISTER_TOUCH_ID"
        const val KEY_IS_ASK_FOR_PASSWORD = "KEY_IS_ASK_FOR_PASSWORD"
        /**
         * Setting name sent with updateClientSetting for the ask-password-on-trade switch.
         */
        const val PASSWORD_CONFIRM = "passwordConfirmation"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so later null-checked accesses do nothing once the view is gone.
        // The tracked dialog is then closed and forgotten.
        mMeSettingAccountSecurityBinding = null
        dialogGlobal?.dismiss()
        dialogGlobal = null
    }
}
