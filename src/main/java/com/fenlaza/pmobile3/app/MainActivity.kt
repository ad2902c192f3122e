/*
 * Hosts the app's single nav host and acts as the hub that fragments call back into for loading
 * overlays, permission, camera and file results, theme and language changes, and back-key
 * handling. Incoming intents take two paths. Attribution deep links from the launch intent, from
 * onNewIntent or from in-app links are checked against the last handled intent in onResume and
 * then routed to login, sign-up or the dashboard according to the login state in SessionPrefData.
 * Notification extras become a BaseNotificationModel in mNotificationData, which drives popups and
 * later navigation. Session timeouts queue retry lambdas in listApiSensitiveError, open one
 * re-authentication flow guarded by the shared isExpied flag, and replay the queue once the
 * session is reactivated.
 */
package com.fenlaza.pmobile3.app

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.contentValuesOf
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.config.DEFAULT_LANGUAGE
import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.constant.LoginWhere
import com.fenlaza.pmobile3.constant.NotificationType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.constant.TouchIDType
import com.fenlaza.pmobile3.databinding.ActivityMainBinding
import com.fenlaza.pmobile3.extensions.getAlertDialog
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.applyStatusBarColor
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.navigateBackWithAnim
import com.fenlaza.pmobile3.extensions.navigateToCounterDetailBonds
import com.fenlaza.pmobile3.extensions.restartApp
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.getLinkFromStringObject
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.fragment.currentFragment
import com.fenlaza.pmobile3.firebase.PlayReferrerExt
import com.fenlaza.pmobile3.local.PrefApp
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.local.saveContestDataList
import com.fenlaza.pmobile3.model.BaseNotificationModel
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.model.DeepLinkCustomModel
import com.fenlaza.pmobile3.model.NotificationModel
import com.fenlaza.pmobile3.model.TouchIDLoginModel
import com.fenlaza.pmobile3.model.responseapimodel.Announcement
import com.fenlaza.pmobile3.model.responseapimodel.extractProductType
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.exception.SessionInvalidException
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.isExpied
import com.fenlaza.pmobile3.network.isValid
import com.fenlaza.pmobile3.ui.common.AuthenticationViewCallback
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogNotificationOrderAlert
import com.fenlaza.pmobile3.ui.common.DialogShowPasswordSessionTimeout
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogNotification
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import com.fenlaza.pmobile3.ui.screens.auth.PoemsDigitalTokenIntroScreen
import com.fenlaza.pmobile3.ui.screens.auth.PoemsTokenScreen
import com.fenlaza.pmobile3.ui.screens.auth.SetupProcessTokenScreen
import com.fenlaza.pmobile3.ui.screens.auth.base.AuthOtpScreen
import com.fenlaza.pmobile3.ui.screens.auth.forgotpw.ResetPasswordScreen
import com.fenlaza.pmobile3.ui.screens.auth.login.LoginScreen
import com.fenlaza.pmobile3.ui.screens.auth.resetpw.ResetPwCodeScreen
import com.fenlaza.pmobile3.ui.screens.auth.start.StartPageScreen
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.ui.screens.discover.search.PostSearchScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabCommunity.WritePostScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.AlertScreen
import com.fenlaza.pmobile3.ui.screens.profiles.screener.filterallinstrument.FilterScreenerScreen
import com.fenlaza.pmobile3.ui.screens.profiles.screener.screenertab.ScreenerGeneralScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.StartAccountSetupDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailOrderViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TabTradePositionsViewModel
import com.fenlaza.pmobile3.utils.BiometricPromptUtils
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.LoggerException
import com.fenlaza.pmobile3.utils.PermissionUtils
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.event.KeyBackPressUtils
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every screen lives under R.id.nav_host_fragment. The private findNavController picks the
 * dashboard fragment's controller when logged in and the nav host's first child otherwise, so one
 * navigation call reaches a different graph depending on the login state.
 */
class MainActivity : AppCompatActivity() {

    /**
     * The request codes are matched in onRequestPermissionsResult. ORDER_ALERT_MODEL_ARG and
     * KEY_ORDER_ALERT_LOGIN_SCREEN carry a bonds order alert to the login screen as a fragment
     * result.
     */
    companion object {
        const val DIALOG_SHOW_SESSION_TIME_OUT = "DIALOG_SHOW_SESSION_TIME_OUT"
        const val DEEP_LINK_TAG = "DEEP_LINK_TAG"
        const val ORDER_ALERT_MODEL_ARG = "ORDER_ALERT_MODEL_ARG"
        const val KEY_ORDER_ALERT_LOGIN_SCREEN = "KEY_ORDER_ALERT_LOGIN_SCREEN"
        const val REQUEST_CODE_PERMISSION_PHONE = 1001
        const val REQUEST_CODE_PERMISSION_WRITE = 1005
        const val REQUEST_CODE_PERMISSION_CAMERA = 42
        const val PERMISSION_CALLBACK_CONSTANT = 1006
        const val MY_CAMERA_PERMISSION_CODE = 100
        private const val FACEBOOK_URL = "facebook.com"
        private const val GOOGLE_URL = "google.com"
    }

    /**
     * Set by callHotline and read again when a CALL_PHONE permission result arrives, so a grant
     * dials the most recently requested number.
     */
    private var phoneNumber: String = ""
    var mCallback: (() -> Unit)? = null
    var mListUriMyPhoto = arrayListOf<Uri?>()
    /**
     * Passed as ARG_INITIAL_POS by goToForgotPassword; it defaults to LoginWhere.ACCOUNT_LOGIN.
     */
    var mLoginFromWhere: Int = LoginWhere.ACCOUNT_LOGIN.value
    var mIsClickActiveToken: Boolean = false
    var mIsClickManageToken: Boolean = false
    /**
     * The last intent whose deep-link extras and data onHandleAppsflyer processed. The next intent
     * is compared with it so the same link is not routed again on every resume.
     */
    private var mOldIntent: Intent? = null
    /**
     * Set by onNewIntent and performDeeplink so onHandleAppsflyer runs even when the new intent
     * matches mOldIntent; onHandleAppsflyer clears it as soon as it proceeds.
     */
    private var mIsComeFromNewIntent: Boolean = false
    private val appsflyerManager: AppsflyerManager? = AppsflyerManager.getInstance()
    /**
     * Holds the deep-link bundle (screen name and raw data) for the dashboard to read;
     * onSetDeeplinkError sets it back to null.
     */
    var mBundleAppsflyer: Bundle? = null
    /**
     * Limits applyThemeApp to its first call on this activity instance. A recreated activity
     * starts with true again.
     */
    private var isFirstOpenApp = true
    /**
     * Throttle for performDeeplink. It becomes false when an attribution link is opened and
     * returns to true 5000 ms later, so other clicks in that window do nothing.
     */
    private var isFirstClickDeeplink = true
    var mIsFromSettingScreen: Boolean = false
    var mIsFromLoginScreen: Boolean = false
    var mIsFromResetPw: Boolean = false
    /**
     * Compared field by field with the stored Touch ID login data in isMatchedBiometric to choose
     * between the biometric prompt and the expiry alert.
     */
    var mLoginData: TouchIDLoginModel = TouchIDLoginModel()
    var mPreLogin: Boolean = true
    var isFromLoginScreen: Boolean = false
    var countryCodeModel: CountryCodeModel = CommonUtils.getDefaultCountryModel()
    private var mImageUri: Uri? = null
    private val mTradeOrderViewModel: AccountDetailOrderViewModel by viewModels()
    private val tabTradePositionsViewModel: TabTradePositionsViewModel by viewModels()
    private var job: Job? = null
    private var exitsDialog: Dialog? = null
    private val progressView: View by lazy { findViewById<View>(R.id.layoutProgress) }
    /**
     * A single lazily built dialog; showNoInternetDialog checks isShowing, so repeated network
     * failures never stack copies.
     */
    private val noInternetDialog: Dialog by lazy { getAlertDialog(getString(R.string.noInternetMess)) }
    var isShowBonds: Boolean = false
    /**
     * Holds one timestamp for each showProgress call not yet matched by dismissProgress. Only its
     * size is used, as a counter of overlapping loads.
     */
    private val mListApiShowDialog: ArrayList<Long> = arrayListOf()
    private lateinit var binding: ActivityMainBinding
    /**
     * One instance is reused for every session-timeout prompt. Its password and logout callbacks
     * are installed once in onCreate, and its success and end callbacks are replaced by each
     * showDialogAuthentication call.
     */
    private val mDialogCheckSessionTime: DialogShowPasswordSessionTimeout by lazy { DialogShowPasswordSessionTimeout() }
    /**
     * Retries for API calls that failed on a session timeout, kept in arrival order.
     * recallSensitiveApiError replays and empties the list after the session is reactivated, and a
     * non-empty list is what makes isShowDialogSensitive and checkShowDialogSessionTimeout react.
     */
    private val listApiSensitiveError: ArrayList<() -> Unit> = arrayListOf()
    /**
     * When true, the result of re-authentication is also passed to
     * tabTradePositionsViewModel.isVerifySessionTimeoutSuccess.
     */
    var inPositionFragment: Boolean = false
    /**
     * mKeyID, mNotificationData and mNotifyTypeNotification are filled by initNotification, read
     * through the getters below and the property forms, and reset together by clearNoticationData.
     */
    private var mKeyID: String? = null
    private var mNotificationData: BaseNotificationModel? = null
    private var mNotifyTypeNotification: String? = null

    /**
     * Gets the "order alert bonds" broadcast that onResume registers. launchWhenResumed holds the
     * popup until the activity is resumed, so a broadcast that arrives while paused shows its
     * dialog on return.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "order alert bonds") {
                val model = intent.getParcelableExtra<NotificationModel>("modelNotification")
                model?.let {
                    lifecycleScope.launchWhenResumed { showPopupNotifyOrderAlertBonds(it) }
                }
            }
        }
    }
    /**
     * Built in onCreate with the single bonds order-alert action and reused by every onResume
     * registration.
     */
    var mIntentFilter: IntentFilter? = null
    /**
     * Run only when a PERMISSION_CALLBACK_CONSTANT request is granted; setCameraPermissionCallback
     * replaces it.
     */
    var mCallBackCameraFromWebView: (() -> Unit)? = null
    /**
     * The listener is bound to the given fragment's lifecycle. Each KEY_ACCEPT_ACKNOWLEDGEMENT
     * result opens the bonds counter detail for the COUNTER_ID in the bundle, and a missing id
     * falls back to an empty string. A later call for the same key replaces the earlier listener.
     */
    fun navigateToCounterDetailBonds(fragment: Fragment) {
        supportFragmentManager.setFragmentResultListener("KEY_ACCEPT_ACKNOWLEDGEMENT", fragment) { _, bundle ->
            val counterID = bundle.getString("COUNTER_ID", "")
            fragment.navigateToCounterDetailBonds(counterID)
        }
    }

    /**
     * mHandler and mRunnable belong to onShowWatchListTab, and mNotificationHandler and
     * mNotificationRunnable to goToLoginScreen. onDestroy removes both pending runnables so
     * neither navigates after teardown.
     */
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    private var mNotificationHandler: Handler? = null
    private var mNotificationRunnable: Runnable? = null
    /**
     * These callbacks are stored by a screen before it starts a permission request, camera capture
     * or document creation. Each result invokes whatever is stored at that moment, and none is
     * cleared after use.
     */
    var mCallBackGetPermissionGrandPicture: (() -> Unit)? = null
    private var mCallbackTakePhoto: ((ArrayList<Uri?>, ArrayList<Uri?>) -> Unit)? = null
    private var mAOPPermissionCallback: (() -> Unit)? = null
    private var mCallbackSaveFile: ((Uri?) -> Unit)? = null

    /**
     * True when the previous session ended through the timeout dialog's logout. onHandleAppsflyer
     * then restores the deep link that was saved before that logout.
     */
    private fun onLogoutWithSessionTimeout(): Boolean {
        return SessionPrefData.getLogoutStateSessionTimeout(this)
    }

    /**
     * Only a BaseFragment on screen can allow the prompt. Any other fragment, or none, gives
     * false, and the queued retries then wait for a later checkShowDialogSessionTimeout call.
     */
    private fun canShowSessionTimeoutDialog(): Boolean {
        return (currentFragment() as? BaseFragment)?.canShowDialogSessionTimeout() ?: false
    }

    /**
     * Passes isRecheck = true so nothing new is queued. This only re-opens the prompt for retries
     * that are already pending, once the current screen allows it.
     */
    fun checkShowDialogSessionTimeout() {
        if (canShowSessionTimeoutDialog() && listApiSensitiveError.isNotEmpty()) {
            confirmSessionTimeout(null, true)
        }
    }

    /**
     * Always queues onRecallApi unless isRecheck is set, even when the prompt is already open, so
     * every failed call is retried after one successful re-authentication. A null onRecallApi
     * queues a no-op entry.
     */
    fun confirmSessionTimeout(onRecallApi: (() -> Unit)? = null, isRecheck: Boolean = false) {
        if (!isRecheck) {
            listApiSensitiveError.add { onRecallApi?.invoke() }
        }
        // isExpied is shared with the network layer. Setting it before showing the prompt keeps a
        // second timeout from opening another one, and the end callback resets it whether
        // authentication succeeded or failed.
        if (!isExpied && canShowSessionTimeoutDialog()) {
            isExpied = true
            showDialogAuthentication({ isSuccess ->
                isExpied = false
                if (inPositionFragment) {
                    tabTradePositionsViewModel.isVerifySessionTimeoutSuccess(isSuccess)
                }
                // On failure only the dialog is dismissed. The queued retries stay in
                // listApiSensitiveError for the next prompt.
                if (!isSuccess) {
                    hideViewAuthentication()
                }
            })
        }
    }

    /**
     * Reactivates the server session. A null or empty password means the biometric path, which
     * encrypts the stored Touch ID token; any other password is passed through
     * getPassWordWithPolicy and then encrypted. On success the dialog closes and the queued calls
     * are replayed.
     */
    private fun activeSessionId(password: String? = null) {
        var isTouchEnable = false
        // A blank stored account number selects USER_ID_TYPE, otherwise ACCOUNT_NO_TYPE; the enum
        // value is a string that is converted with toInt for the request.
        val touchIDType = (if (PrefUser.getAccountNo().isNullOrBlank()) TouchIDType.USER_ID_TYPE
        else TouchIDType.ACCOUNT_NO_TYPE).value
        // With no network, onConfirmPasswordSuccess is still called on the dialog before the
        // no-internet alert is shown. The retry queue is left untouched and nothing is sent.
        if (!AppApplication.instance.isNetworkAvailable()) {
            mDialogCheckSessionTime.onConfirmPasswordSuccess()
            showNoInternetDialog()
        } else {
            val dataLogin = PrefUser.getLoginDataTouchID()
            val encryptPassword = if (password.isNullOrEmpty()) {
                isTouchEnable = true
                EncryptUtil.encryptPassWordTouchId(this, dataLogin?.touchIDToken)
            } else {
                EncryptUtil.encryptPassWord(this, getPassWordWithPolicy(password))
            }
            // If encryption yields null, no request is made, the retries stay queued and the
            // dialog stays as it is.
            encryptPassword?.let {
                lifecycleScope.launch {
                    // The three true flags are passed to the authentication service builder as
                    // given. A thrown error goes to handlerShowDialogError; success closes the
                    // dialog and replays every queued call.
                    BuildClientPhase1.getAuthenticationService(this@MainActivity, true, true, true)
                        .activateSessionId(it, touchIDType.toInt(), isTouchEnable)
                        .collectToResource(
                            doOnThrowableError = { throwable -> handlerShowDialogError(throwable) },
                            doOnSuccess = { _ ->
                                mDialogCheckSessionTime.onConfirmPasswordSuccess()
                                recallSensitiveApiError()
                            }
                        )
                }
            }
        }
    }

    /**
     * SessionInvalidException switches the dialog to its forced-logout alert. Any other error, or
     * null, shows the password-error line with the throwable's message, which may itself be null.
     */
    private fun handlerShowDialogError(throwable: Throwable?) {
        if (throwable is SessionInvalidException) {
            mDialogCheckSessionTime.showDialogAlertLogoutSessionTimeOut()
        } else {
            mDialogCheckSessionTime.onChangeVisibilityAlertPasswordValid(
                isVisible = true,
                messageError = throwable?.message
            )
        }
    }

    /**
     * The password dialog is dismissed before the system biometric prompt appears. Any biometric
     * error falls back to showViewAuthentication, and a successful match calls activeSessionId
     * with no password so the Touch ID token is used.
     */
    private fun showBiometricAuthentication() {
        hideViewAuthentication()
        val onAuthenticationError: (Int) -> Unit = { showViewAuthentication() }
        BiometricPromptUtils.showBiometricPrompt(this, onAuthenticationError) {
            activeSessionId()
        }
    }

    /**
     * isAdded guards dismiss, because dismissing a DialogFragment that was never added would fail.
     */
    private fun hideViewAuthentication() {
        if (mDialogCheckSessionTime.isAdded) {
            mDialogCheckSessionTime.dismiss()
        }
    }

    /**
     * True only while retries are queued and the tab is not one of the four listed. For example,
     * with one queued retry, WATCHLIST_SCREEN gives false; any other tab, or null, gives true.
     */
    fun isShowDialogSensitive(currentMenuTab: DashBoardMenuPortal?): Boolean {
        val tabsWithoutSensitiveData = listOf(
            DashBoardMenuPortal.WATCHLIST_SCREEN,
            DashBoardMenuPortal.MARKET_SCREEN,
            DashBoardMenuPortal.COMMUNITY_SCREEN,
            DashBoardMenuPortal.ME_SCREEN
        )
        return listApiSensitiveError.isNotEmpty() && !tabsWithoutSensitiveData.contains(currentMenuTab)
    }

    /**
     * This shows a non-cancelable session-expired alert rather than the password dialog.
     * Confirming it sets the shared isValid to false and restarts the app. An
     * IllegalStateException thrown while showing it is only printed.
     */
    private fun showViewAuthentication() {
        try {
            if (canShowSessionTimeoutDialog()) {
                this.showAlertDialog(
                    mess = getString(R.string.loginSessionHasExpiredLabel),
                    isCancelable = false
                ) {
                    isValid = false
                    restartApp()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Each queued retry is invoked once, in order, and then the whole list is cleared.
     */
    private fun recallSensitiveApiError() {
        listApiSensitiveError.forEach { it.invoke() }
        listApiSensitiveError.clear()
    }

    fun showNoInternetDialog() {
        if (!noInternetDialog.isShowing) {
            noInternetDialog.show()
        }
    }

    fun setCameraPermissionCallback(callback: () -> Unit) {
        mCallBackCameraFromWebView = callback
    }

    /**
     * Runs on the UI thread, so background callers can use it. Each call adds one entry to
     * mListApiShowDialog, and the overlay stays until an equal number of dismissProgress calls, or
     * one clearProgress, empties the list.
     */
    fun showProgress() {
        runOnUiThread {
            progressView.isVisible = true
            mListApiShowDialog.add(System.currentTimeMillis())
            // FLAG_NOT_TOUCHABLE stops the window from receiving touches while the overlay is
            // shown, so screens cannot be tapped during a load.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            window.applyStatusBarColor()
        }
    }

    /**
     * Removes one entry and hides the overlay only when none remain. For example, two showProgress
     * calls followed by one dismissProgress keep the overlay and the touch block. Calling it with
     * nothing pending removes nothing and hides the overlay.
     */
    fun dismissProgress() {
        runOnUiThread {
            mListApiShowDialog.removeLastOrNull()
            if (mListApiShowDialog.isEmpty()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                window.applyStatusBarColor()
                progressView.isVisible = false
            }
        }
    }

    /**
     * Drops every pending entry at once, so the check below always passes. It ends the overlay
     * even while other loads have not called dismissProgress yet.
     */
    fun clearProgress() {
        runOnUiThread {
            mListApiShowDialog.clear()
            if (mListApiShowDialog.isEmpty()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                window.applyStatusBarColor()
                progressView.isVisible = false
            }
        }
    }

    /**
     * Stored for a screen that picks a country code; nothing in this class invokes it.
     */
    var mCallBackCodeModel: ((code: CountryCodeModel) -> Unit)? = null
    fun setCallbackCountryCodeModel(callback: (code: CountryCodeModel) -> Unit) {
        mCallBackCodeModel = callback
    }

    fun setCallBackGetPermissionGrandPicture(callback: () -> Unit) {
        mCallBackGetPermissionGrandPicture = callback
    }

    fun setCallbackTakePhoto(callback: (listInternal: ArrayList<Uri?>, listCamera: ArrayList<Uri?>) -> Unit) {
        mCallbackTakePhoto = callback
    }

    fun setAOPPermissionCallback(callback: () -> Unit) {
        mAOPPermissionCallback = callback
    }

    /**
     * Attribution, logging, notification extras and install-referrer checks start before the saved
     * theme and language are applied. The session dialog's callbacks are installed last, before
     * any resume can trigger a timeout prompt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appsflyerManager?.initAppsflyer(this)
        LoggerException.sendLogs()
        // A launch that came from a notification shows its popup or navigates here. fromFCMService
        // stays false, so only the model's own isFromFCM flag can select the reward and comment
        // paths.
        initNotification(intent)
        // A MainViewModel is created directly rather than through viewModels, so this instance is
        // not tied to the activity's lifecycle.
        MainViewModel().readContestData(this)
        PlayReferrerExt.checkInstallReferrer()
        applyThemeApp(getSettingGeneralApp(this).theme)
        applyLanguage(getSettingGeneralApp(this).language)
        // The stored tab, currency, month and transaction-history indexes go back to 0 on every
        // creation of the activity.
        PrefData.setMIndexTabPosition(0)
        mIntentFilter = IntentFilter()
        mIntentFilter?.addAction("order alert bonds")
        PrefData.setSaveIndexCurrency(0)
        PrefData.setSaveIndexMonth(0)
        PrefData.setIndexTransactionHistory(0)
        setCallbackViewAuthenticationPassword()
    }

    override fun onResume() {
        super.onResume()
        // mOldIntent is null on the first resume, so a launch intent without a link or deep-link
        // extras still compares equal (all nulls) and is skipped unless it came through onNewIntent.
        onHandleAppsflyer(mOldIntent, intent)
        // Only senders holding the named permission can deliver this broadcast. On API 33 and
        // above the receiver must declare its export state, and RECEIVER_EXPORTED lets other apps
        // that hold the permission reach it.
        mIntentFilter?.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, it, "permission.notification.order.alert.BONDS", null, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(mReceiver, it, "permission.notification.order.alert.BONDS", null)
            }
        }
        // Unregistering before registering keeps a single local registration even if onStop did
        // not run between two resumes.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionTimeoutReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(sessionTimeoutReceiver, IntentFilter("KEY_SEND_SESSION_TIMEOUT"))
        // Checked on every resume, so returning from the background after the idle limit can
        // prompt for re-authentication.
        handleSessionTimeout()
    }

    /**
     * Walks visible fragments depth-first, using isMenuVisible to filter. The first BaseFragment
     * with isSensitivePage triggers confirmSessionTimeout with no retry, and the return ends the
     * current call; a parent call in the recursion keeps going through its remaining siblings.
     */
    fun showDialogConfirmSessionTimeOut(fragments: List<Fragment>) {
        fragments.filter { it.isMenuVisible }.forEach {
            if (it is BaseFragment && it.isSensitivePage) {
                this.confirmSessionTimeout()
                return
            }
            if (it.childFragmentManager.fragments.isNotEmpty()) {
                showDialogConfirmSessionTimeOut(it.childFragmentManager.fragments)
            }
        }
    }

    /**
     * Only logged-in sessions are checked. For example, with lastTime at 1 000, timeSetting at 300
     * 000 and now at 400 000, the gap is 399 000, which is over the limit: lastTime becomes now
     * and the fragment tree is searched for a sensitive page.
     */
    private fun handleSessionTimeout() {
        if (SessionPrefData.checkLoginState(this@MainActivity)) {
            val currentTime = System.currentTimeMillis()
            val lastTime = SessionPrefData.getLastTime()
            val timeSetting = SessionPrefData.getTimeSetting()
            if ((currentTime - lastTime) > timeSetting) {
                SessionPrefData.saveLastTime(System.currentTimeMillis())
                this.supportFragmentManager.fragments?.let { showDialogConfirmSessionTimeOut(it) }
            }
        }
    }

    /**
     * The extra is cast to a function. When it is absent or of another type the cast gives null,
     * so a no-op retry is queued, although the prompt can still open.
     */
    private val sessionTimeoutReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            confirmSessionTimeout(intent?.getSerializableExtra("KEY_SEND_SESSION_TIMEOUT") as? (() -> Unit))
        }
    }

    /**
     * Session-timeout broadcasts sent while the activity is stopped are not delivered; onResume
     * checks elapsed time instead.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionTimeoutReceiver)
    }

    /**
     * An empty password only shows the empty-password error in the dialog; any other value starts
     * activeSessionId.
     */
    private fun setCallbackViewAuthenticationPassword() {
        mDialogCheckSessionTime.setCallback(object : AuthenticationViewCallback {
            override fun onConfirmPassword(password: String) {
                when {
                    password.isEmpty() -> mDialogCheckSessionTime.onChangeVisibilityAlertPasswordValid(
                        isVisible = true,
                        isPassIsEmpty = true
                    )
                    else -> activeSessionId(password)
                }
            }

            // Records that the logout came from the timeout dialog so the next launch restores the
            // saved deep link. restartApp is called before the group watchlist data is cleared.
            override fun onLogout() {
                SessionPrefData.saveLogoutStateSessionTimeout(this@MainActivity, true)
                restartApp()
                PrefData.clearAllGroupWLData()
            }
        })
    }


    /**
     * Dark and every value other than Light turn night mode on; only Light turns it off. Later
     * calls on the same activity instance return at once.
     */
    private fun applyThemeApp(theme: ThemeApp) {
        if(!isFirstOpenApp) return
        when (theme) {
            ThemeApp.Dark -> {
                turnOnNightTheme()
            }
            ThemeApp.Light -> {
                turnOffNightTheme()
            }
            else -> {
                turnOnNightTheme()
            }
        }
        isFirstOpenApp = false
    }

    /**
     * Resets the timeout-logout flag and replaces the saved deep link with an empty model, so a
     * restored link is used once.
     */
    private fun clearDataOnLogoutSessionTimeout() {
        SessionPrefData.saveLogoutStateSessionTimeout(this, false)
        PrefData.saveDeepLinkDataCustom(DeepLinkCustomModel())
    }

    /**
     * True when all three deep-link extras and the data Uri match the previous intent. With a null
     * oldIntent every old value is null, so an intent with none of them also counts as a match.
     */
    private fun isNoNeedHandleAppsflyer(oldIntent: Intent?, currentIntent: Intent): Boolean {
        val oldNameScreen: String? =
                oldIntent?.getStringExtra("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY")
        val oldRawData: String? =
                oldIntent?.getStringExtra("RAW_DATA_TO_DEEP_LINK_RESULT_KEY")
        val oldErrorData: String? =
                oldIntent?.getStringExtra("ERROR_TO_DEEP_LINK_RESULT_KEY")
        val currentNameScreen: String? =
                currentIntent.getStringExtra("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY")
        val currentRawData: String? =
                currentIntent.getStringExtra("RAW_DATA_TO_DEEP_LINK_RESULT_KEY")
        val currentErrorData: String? =
                currentIntent.getStringExtra("ERROR_TO_DEEP_LINK_RESULT_KEY")
        return oldNameScreen == currentNameScreen && oldRawData == currentRawData && oldErrorData == currentErrorData
                && oldIntent?.data == currentIntent.data
    }

    /**
     * Decides whether the current intent carries a new link and routes it. Once past the duplicate
     * check it records the intent as handled. An error string wins over everything else; when
     * neither screen name nor raw data is present it waits for the attribution SDK callback;
     * otherwise it routes the given values at once.
     */
    private fun onHandleAppsflyer(oldIntent: Intent?, currentIntent: Intent) {
        if (isNoNeedHandleAppsflyer(oldIntent, currentIntent) && !mIsComeFromNewIntent) return
        mOldIntent = currentIntent
        mIsComeFromNewIntent = false
        var nameScreenToDeepLinkResult: String? =
                currentIntent.getStringExtra("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY")
        var rawDataToDeepLinkResult: String? =
                currentIntent.getStringExtra("RAW_DATA_TO_DEEP_LINK_RESULT_KEY")
        var errorToDeepLinkResult: String? =
                currentIntent.getStringExtra("ERROR_TO_DEEP_LINK_RESULT_KEY")
        // True only when both the screen name and the raw data are present; only then is the link
        // saved, so it can be restored after a timeout logout.
        val isDifferentScreenName = nameScreenToDeepLinkResult.isNotNullOrEmpty()
                && rawDataToDeepLinkResult.isNotNullOrEmpty()
        val fragment = currentFragment()
        // Restore the deep link saved before a session-timeout logout, or save the new one.
        when {
            // After a timeout logout, the saved link replaces whatever this intent carried and is
            // then cleared. If nothing was saved, all three values become null and the SDK
            // subscription branch below is taken.
            onLogoutWithSessionTimeout() -> {
                val deepLinkDataCustom = PrefData.getDeepLinkDataCustom()
                rawDataToDeepLinkResult = deepLinkDataCustom?.afRawData
                nameScreenToDeepLinkResult = deepLinkDataCustom?.afScreenName
                errorToDeepLinkResult = deepLinkDataCustom?.afDeepLinkError
                clearDataOnLogoutSessionTimeout()
            }
            isDifferentScreenName -> {
                PrefData.saveDeepLinkDataCustom(DeepLinkCustomModel(nameScreenToDeepLinkResult, rawDataToDeepLinkResult, errorToDeepLinkResult))
            }
        }
        when {
            // Errors are handled as if the link came from the splash screen (isFromSplashScreen =
            // true), which always pops to the dashboard. A WritePostScreen on screen gets to
            // handle its own back action first, and the error runs in its callback.
            errorToDeepLinkResult.isNotNullOrEmpty() -> {
                if (fragment is WritePostScreen) {
                    fragment.handleOnBackPressFromAppsFlyer {
                        onSetDeeplinkError(errorToDeepLinkResult, true)
                    }
                } else onSetDeeplinkError(errorToDeepLinkResult, true)
            }
            // With no link data in the intent, the activity subscribes to the SDK and routes
            // whatever it resolves later. Both the success and error callbacks first call
            // dismissProgress to balance the showProgress made when a link was opened in the app.
            nameScreenToDeepLinkResult.isNullOrEmpty() && rawDataToDeepLinkResult.isNullOrEmpty()
            -> this.appsflyerManager?.onSubscribeForDeepLink({ name, rawData ->
                dismissProgress()
                nameScreenToDeepLinkResult = name
                rawDataToDeepLinkResult = rawData
                Timber.tag("APPSFLYER").d("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY intent: $nameScreenToDeepLinkResult")
                Timber.tag("APPSFLYER").d("RAW_DATA_TO_DEEP_LINK_RESULT_KEY intent: $rawDataToDeepLinkResult")
                when (fragment) {
                    is WritePostScreen -> {
                        fragment.handleOnBackPressFromAppsFlyer {
                            onSetDeeplinkSuccess(nameScreenToDeepLinkResult, rawDataToDeepLinkResult)
                        }
                    }
                    is GlobalSearchScreen -> {
                        fragment.handleOnBackPressFromAppsFlyer {
                            onSetDeeplinkSuccess(nameScreenToDeepLinkResult, rawDataToDeepLinkResult)
                        }
                    }
                    else -> {
                        onSetDeeplinkSuccess(nameScreenToDeepLinkResult, rawDataToDeepLinkResult)
                    }
                }
            }, { error ->
                dismissProgress()
                onSetDeeplinkError(error.name, false)
            })
            else -> {
                // WritePostScreen and GlobalSearchScreen are given their own back handling before
                // routing; every other screen routes immediately.
                Timber.tag("APPSFLYER").d("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY intent: $nameScreenToDeepLinkResult")
                Timber.tag("APPSFLYER").d("RAW_DATA_TO_DEEP_LINK_RESULT_KEY intent: $rawDataToDeepLinkResult")
                when (fragment) {
                    is WritePostScreen -> {
                        fragment.handleOnBackPressFromAppsFlyer {
                            onSetDeeplinkSuccess(nameScreenToDeepLinkResult, rawDataToDeepLinkResult)
                        }
                    }
                    is GlobalSearchScreen -> {
                        fragment.handleOnBackPressFromAppsFlyer {
                            onSetDeeplinkSuccess(nameScreenToDeepLinkResult, rawDataToDeepLinkResult)
                        }
                    }
                    else -> {
                        onSetDeeplinkSuccess(nameScreenToDeepLinkResult, rawDataToDeepLinkResult)
                    }
                }
            }
        }
    }

    /**
     * Screens read the pending bundle with getBundleAppsflyer; setting null discards a pending
     * deep link.
     */
    fun setBundleAppsflyer(bundle: Bundle?) {
        mBundleAppsflyer = bundle
    }

    fun getBundleAppsflyer(): Bundle? = mBundleAppsflyer

    // Property forms of the accessors above and of the fields' setters, as callers use them.
    var bundleAppsflyer: Bundle?
        @JvmName("bundleAppsflyerValue") get() = mBundleAppsflyer
        @JvmName("bundleAppsflyerValue") set(value) { mBundleAppsflyer = value }
    val keyID: String? @JvmName("keyIDValue") get() = mKeyID
    val notificationData: BaseNotificationModel? @JvmName("notificationDataValue") get() = mNotificationData
    @JvmName("countryCodeModelValue") fun getCountryCodeModel() = countryCodeModel
    @JvmName("mIsClickActiveTokenValue") fun setMIsClickActiveToken(value: Boolean) { mIsClickActiveToken = value }
    @JvmName("mIsClickManageTokenValue") fun setMIsClickManageToken(value: Boolean) { mIsClickManageToken = value }
    @JvmName("mIsFromSettingScreenValue") fun setMIsFromSettingScreen(value: Boolean) { mIsFromSettingScreen = value }
    @JvmName("mListUriMyPhotoValue") fun setMListUriMyPhoto(value: ArrayList<Uri?>) { mListUriMyPhoto = value }
    @JvmName("isFromLoginScreenValue") fun setFromLoginScreen(value: Boolean) { isFromLoginScreen = value }
    @JvmName("isShowBondsValue") fun setShowBonds(value: Boolean) { isShowBonds = value }
    @JvmName("isShowBondsGet") fun isShowBonds() = isShowBonds
    val notifyType: String? @JvmName("notifyTypeValue") get() = getNotifyType()
    @JvmName("mPreLoginValue") fun setMPreLogin(value: Boolean) { mPreLogin = value }
    @JvmName("mLoginFromWhereValue") fun setMLoginFromWhere(value: Int) { mLoginFromWhere = value }

    /**
     * Returns the nav host's primary navigation fragment, which is the screen shown at the top
     * level of the host.
     */
    private fun getCurrentFragmentInScreen(): Fragment? {
        val fragment =
                this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        return fragment?.childFragmentManager?.primaryNavigationFragment
    }

    /**
     * Recursively closes dialogs beneath the given fragment. A BaseFragment closes its own through
     * dismissDialogFromAppsFlyers, a plain DialogFragment is dismissed, and every child is
     * searched in turn. Any exception during the walk is printed and stops it.
     */
    private fun dismissAllDialog(fragment: Fragment?) {
        try {
            val fragments = fragment?.childFragmentManager?.fragments
            if (fragments.isNullOrEmpty()) return
            for (subFragment in fragments) {
                when (subFragment) {
                    is BaseFragment -> {
                        subFragment.dismissDialogFromAppsFlyers()
                    }
                    is DialogFragment -> {
                        subFragment.dismiss()
                    }
                }
                dismissAllDialog(subFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var mAppsflyerPending: Pair<String?, String?> = null to null
    /**
     * Sign-up and login link names go to the matching auth screen when logged out. When logged in
     * they either switch an open dashboard to the watchlist tab or navigate to the dashboard with
     * the link bundle. Every other name is stored as the pending bundle first and then routed by
     * login state.
     */
    fun onSetDeeplinkSuccess(nameScreenToDeepLinkResult: String?, rawDataToDeepLinkResult: String?) {
        if (nameScreenToDeepLinkResult == AppsFlyerValue.SIGNUP_MOBILE.value
                || nameScreenToDeepLinkResult == AppsFlyerValue.SIGNUP_EMAIL.value
                || nameScreenToDeepLinkResult == AppsFlyerValue.LOGIN_EMAIL.value
                || nameScreenToDeepLinkResult == AppsFlyerValue.LOGIN_MOBILE.value
                || nameScreenToDeepLinkResult == AppsFlyerValue.LOGIN_ACCOUNT.value
        ) {
            // When logged in and already on the dashboard, only the tab changes and no bundle is
            // stored.
            if (onLoginDone()) {
                val dashBoardScreen = currentFragment() as? DashBoardScreen
                if (dashBoardScreen != null) {
                    dashBoardScreen.toNavigationMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
                } else {
                    val bundle = bundleOf(
                            "NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY" to nameScreenToDeepLinkResult,
                            "RAW_DATA_TO_DEEP_LINK_RESULT_KEY" to rawDataToDeepLinkResult
                    )
                    setBundleAppsflyer(bundle)
                    this.findNavController()?.navigateWithAnim(R.id.dashBoardScreen)
                }
            } else {
                onHandleBeforeLogin(nameScreenToDeepLinkResult)
            }
        } else {
            val bundle = createBundle(nameScreenToDeepLinkResult, rawDataToDeepLinkResult)
            setBundleAppsflyer(bundle)
            when {
                // ADS_LANDING_PAGE stops after storing the bundle, with no navigation.
                nameScreenToDeepLinkResult == AppsFlyerValue.ADS_LANDING_PAGE.value -> {
                    return
                }
                // Open dialogs are closed first so the dashboard navigation is not hidden behind
                // them.
                onLoginDone() -> {
                    handleDeeplinkAfterLogin(bundle)
                }
                else -> {
                    handleDeeplinkBeforeLogin(nameScreenToDeepLinkResult)
                }

            }
        }
    }

    private fun createBundle(appsFlyErsScreen: String?, rawData: String?): Bundle {
        return bundleOf(
                "NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY" to appsFlyErsScreen,
                "RAW_DATA_TO_DEEP_LINK_RESULT_KEY" to rawData
        )
    }

    /**
     * Pops back to the start page, keeping it. If it is not on the back stack, popBackStack
     * changes nothing.
     */
    private fun onBackToStartPageScreen() {
        val fragment = currentFragment()
        if (fragment !is StartPageScreen) {
            Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack(
                R.id.startPageScreen,
                false
            )
        }
    }

    /**
     * Already on the login screen means nothing happens. Otherwise the stack returns to the start
     * page, and the login screen is opened with the link name only if this is not the first launch
     * after install.
     */
    private fun handleDeeplinkBeforeLogin(appsFlyErsScreen: String?) {
        val navController = this.findNavController()
        val isNavigateToLoginScreen = navController != null
                && navController.currentDestination != null
                && navController.currentDestination!!.id == R.id.loginScreen
        if (!isNavigateToLoginScreen) {
            onBackToStartPageScreen()
            if (!PrefApp.isFirstTimeOpenAppAfterInstall()) {
                this.findNavController()?.navigateWithAnim(
                    R.id.loginScreen, bundleOf(
                        "KEY_NAV_TO_LOGIN" to appsFlyErsScreen
                    )
                )
            }
        }
    }

    private fun handleDeeplinkAfterLogin(bundle: Bundle?) {
        dismissAllDialog(getCurrentFragmentInScreen())
        this.findNavController()?.navigateWithAnim(R.id.dashBoardScreen, bundle)
    }

    /**
     * Maps each sign-up or login link name to its screen and passes the name on as an argument.
     * Any other name does nothing.
     */
    private fun onHandleBeforeLogin(nameScreenToDeepLinkResult: String?) {
        when (nameScreenToDeepLinkResult) {
            AppsFlyerValue.SIGNUP_MOBILE.value,
            AppsFlyerValue.SIGNUP_EMAIL.value -> this.findNavController()?.navigateWithAnim(
                R.id.signUpScreen, bundleOf(
                    "KEY_NAV_TO_SIGNUP" to nameScreenToDeepLinkResult
                ), R.id.loginScreen
            )
            AppsFlyerValue.LOGIN_EMAIL.value,
            AppsFlyerValue.LOGIN_MOBILE.value,
            AppsFlyerValue.LOGIN_ACCOUNT.value -> this.findNavController()?.navigateWithAnim(
                R.id.loginScreen, bundleOf(
                    "KEY_NAV_TO_LOGIN" to nameScreenToDeepLinkResult
                ), R.id.signUpScreen
            )
        }
    }

    /**
     * Always drops the pending deep-link bundle first. When logged in, or when isFromSplashScreen
     * is true, it pops to the dashboard and switches to the watchlist tab; an invalid-link screen
     * is added only when logged in, with single-top so repeats do not stack.
     */
    private fun onSetDeeplinkError(
        afDeepLinkError: String?
        , isFromSplashScreen: Boolean
    ) {
        setBundleAppsflyer(null)
        Timber.d("afDeepLinkError: $afDeepLinkError")
        if (onLoginDone() || isFromSplashScreen) {
            this.findNavController()?.popBackStack(R.id.dashBoardScreen, false)
            onShowWatchListTab()
            if (onLoginDone()) this.findNavController()
                    ?.navigate(R.id.invalidLinkScreen, null, NavOptions.Builder().setLaunchSingleTop(true).build())
        }
        // When logged out, the login screen is shown unless it is already the current destination.
        if (!onLoginDone()) {
            val isNavigateToLoginScreen = this.findNavController().let {
                it != null && it.currentDestination != null && it.currentDestination!!.id == R.id.loginScreen
            }
            if (!isNavigateToLoginScreen)
                this.findNavController()?.navigateWithAnim(R.id.loginScreen, bundleOf(), R.id.signUpScreen)
        }

    }

    /**
     * Switches the dashboard pager to tab 0 after 500 ms instead of at once, and only if a
     * DashBoardScreen is then current. Each call replaces mHandler and mRunnable, and onDestroy
     * cancels only the last one.
     */
    private fun onShowWatchListTab() {
        mHandler = Handler(mainLooper)
        mRunnable = Runnable {
            val fragment = currentFragment()
            if (fragment is DashBoardScreen) {
                fragment.binding?.pagerDashBoard?.setCurrentItem(0, false)
            }
        }
        mHandler?.postDelayed(mRunnable!!, 500)
    }


    /**
     * Uses the first child fragment of the nav host, or returns null when the host has no child
     * yet.
     */
    private fun findNavControllerHost(): NavController? {
        return this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.getOrNull(
                0
        )?.findNavController()
    }

    private fun findNavControllerDashBoard(): NavController? {
        val dashBoardScreen = currentFragment()
        return dashBoardScreen?.findNavController()
    }

    private fun onLoginDone(): Boolean {
        return SessionPrefData.checkLoginState(this)
    }

    /**
     * Used by most deep-link and notification routing: the logged-in state selects the current
     * fragment's controller, and the logged-out state selects the nav host's.
     */
    private fun findNavController(): NavController? {
        return if (onLoginDone()) findNavControllerDashBoard() else findNavControllerHost()
    }

    /**
     * Runs only for RESULT_OK and passes the created document's Uri, which may be null, to the
     * callback set by setCallbackSaveFile. A cancelled picker invokes nothing.
     */
    private val startForResultFile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                mCallbackSaveFile?.invoke(data?.data)
            }
        }

    /**
     * mImageUri was set by getUriAndCreateImageFile before the camera started. On success it is
     * added to mListUriMyPhoto, which grows across captures, and the callback receives the whole
     * list plus a list holding only this capture.
     */
    private val startForResultOfCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val listCamera = arrayListOf(mImageUri)
                mListUriMyPhoto.addAll(listCamera)
                mCallbackTakePhoto?.invoke(mListUriMyPhoto, listCamera)
            }
        }

    fun setCallbackSaveFile(callback: ((Uri?) -> Unit)) {
        mCallbackSaveFile = callback
    }

    /**
     * mIsComeFromNewIntent is set before setIntent, so the next onResume routes this intent even
     * if its extras match the last one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mIsComeFromNewIntent = true
        setIntent(intent)
        // A link the running app is opened with goes to the attribution SDK, which answers the
        // subscription onResume makes.
        intent.data?.also { appsflyerManager?.performOnDeepLinking(intent, this) }
        // Notification extras on a new intent are handled with fromFCMService = true, which
        // enables the reward and comment-post paths.
        intent?.also { initNotification(it, true) }
    }

    fun getNotification(): BaseNotificationModel? {
        return mNotificationData
    }

    fun getKeyID(): String? {
        return mKeyID
    }

    fun getNotifyType(): String? {
        return mNotifyTypeNotification
    }

    /**
     * True only for an extra that exists and is not equal to a default-constructed
     * NotificationModel.
     */
    private fun isNeedHandleNotification(resultIntent: Intent?): Boolean {
        val notificationModel =
                resultIntent?.getParcelableExtra<NotificationModel>("modelNotification")
        return notificationModel != null && notificationModel != NotificationModel()
    }

    /**
     * Builds the display and navigation model from the "modelNotification" extra. A missing extra
     * still yields a model, built with null fields.
     */
    fun getNotificationModel(intent: Intent): BaseNotificationModel {
        val notificationModel =
                intent.getParcelableExtra<NotificationModel>("modelNotification")
        // The notification type arrives as a string and is converted to a number and then to an
        // Int; an unconvertible value leaves notifyInt null.
        val notifyInt: Int? = notificationModel?.notifyType?.convertStringToNumber()?.toInt()

        // For example, an ORDER_ALERT or PRICE_ALERT type gives the trade button label, bundleTag
        // "COUNTER_ID" and isAlert false. Every other type, including null, gives the learn-more
        // label, "IS_ALERT" and isAlert true.
        val isNavigateToTradeScreen =
                notifyInt == NotificationType.ORDER_ALERT.type || notifyInt == NotificationType.PRICE_ALERT.type

        return BaseNotificationModel(
                notificationKey = notificationModel?.keyID,
                notificationTitle = notificationModel?.title,
                notificationMessage = notificationModel?.message,
                navigateID = NotificationType.getNavigateID(
                        notifyInt,
                        notificationModel?.counterId,
                        notificationModel?.productKey
                ),
                counterID = notificationModel?.counterId,
                buttonText = getString(if (isNavigateToTradeScreen) R.string.tradeLabel else R.string.learnMoreLabel),
                bundleTag = if (isNavigateToTradeScreen) "COUNTER_ID" else "IS_ALERT",
                isAlert = !isNavigateToTradeScreen,
                productKey = notificationModel?.productKey,
                notifyType = notifyInt,
                postId = notificationModel?.postId,
                groupId = notificationModel?.groupId,
                screenName = notificationModel?.screenName,
                code = notificationModel?.code,
                awardedId = notificationModel?.awardedId,
                isFromFCM = notificationModel?.isFromFCM,
                screenlink = notificationModel?.screenlink
        )

    }

    /**
     * Stores the notification data, then decides how to react. Reward links and comment posts
     * navigate directly, but only when the caller or the model marks it as coming from FCM. A
     * bonds ORDER_ALERT opens the order-alert dialog. Any other real notification shows the
     * general popup.
     */
    fun initNotification(intent: Intent, fromFCMService: Boolean = false) {
        // mNotificationData is replaced even when the intent has no notification extra, so a plain
        // launch leaves a model with null fields there.
        mNotificationData = getNotificationModel(intent)

        val notificationModel = intent.getParcelableExtra<NotificationModel>("modelNotification") ?: return

        mNotificationData = getNotificationModel(intent)
        // A default-valued model stops here, before the key and type are stored.
        if (!isNeedHandleNotification(intent)) return

        mKeyID = getNotificationModel(intent).notificationKey
        mNotifyTypeNotification = getNotificationModel(intent).notifyType.toString()

        // A REWARD_SCREEN type, or any non-empty screenlink, takes the reward path, and
        // COMMENT_POST navigates to the post. Both return without showing a popup.
        if (fromFCMService || getNotificationModel(intent).isFromFCM == true) {
            val notifyType = getNotificationModel(intent).notifyType
            if (notifyType == NotificationType.REWARD_SCREEN.type
                || getNotificationModel(intent).screenlink
                    .isNotNullOrEmpty()
            ) {
                onNavigateToRewardScreen(getNotificationModel(intent))
                return
            } else if (notifyType == NotificationType.COMMENT_POST.type) {
                navigateByNotification(getNotificationModel(intent))
                return
            }
        }

        // Only an ORDER_ALERT whose productKey equals the bonds product id gets the order-alert
        // dialog; everything else uses the general popup with mNotificationData.
        if (notificationModel.notifyType?.convertStringToNumber()?.toInt() == NotificationType.ORDER_ALERT.type
            && notificationModel.productKey.equals(ProductFlag.BONDS.nameID.product)
        ) {
            showPopupNotifyOrderAlertBonds(notificationModel)
        } else {
            showPopupNotification(mNotificationData)
        }
    }

    /**
     * When logged in on the dashboard, a screenlink is treated as a deep link, otherwise the
     * reward screen opens, and the data is cleared afterwards. When logged in on another screen it
     * only pops back to the dashboard and keeps the data. When logged out it opens the login
     * screen unless that screen is already shown.
     */
    private fun onNavigateToRewardScreen(resultIntent: BaseNotificationModel) {
        if (onLoginDone()) {
            if (currentFragment() is DashBoardScreen) {
                if (resultIntent.screenlink.isNotNullOrEmpty()) {
                    performDeeplink(resultIntent.screenlink ?: "")
                } else {
                    gotoRewardScreen(resultIntent)
                }
                clearNoticationData()
            } else {
                this.findNavController()?.popBackStack(R.id.dashBoardScreen, false)
            }
        } else {
            if (currentFragment() !is LoginScreen) {
                goToLoginScreen()
            }
        }
    }

    /**
     * Switches the dashboard pager to the ME tab and then opens the reward screen with the
     * notification model as its argument.
     */
    private fun gotoRewardScreen(resultIntent: BaseNotificationModel) {
        (currentFragment() as? DashBoardScreen)?.binding?.pagerDashBoard?.setCurrentItem(
                DashBoardMenuPortal.ME_SCREEN.position,
                false
        )
        this.findNavController()?.navigateWithAnim(R.id.toMyRewardScreen, bundleOf("KEY_REWARD_FROM_NOTIFICATION" to resultIntent))
    }

    private fun goToLoginScreen() {
        // Cancels any pending runnable before replacing it, so only the latest login navigation
        // runs, 500 ms later.
        mNotificationRunnable?.let { mNotificationHandler?.removeCallbacks(it) }
        mNotificationHandler = Handler(mainLooper)
        mNotificationRunnable = Runnable {
            Navigation.findNavController(
                    this,
                    R.id.nav_host_fragment
            ).navigate(R.id.loginScreen)
        }
        mNotificationHandler?.postDelayed(mNotificationRunnable!!, 500)
    }

    /**
     * Dismisses any dialog already shown under the NOTIFICATION_DIALOG tag, so a new alert
     * replaces the old one. It plays the notification tone, then shows the new dialog; View detail
     * locks the activity to portrait before routing the order.
     */
    fun showPopupNotifyOrderAlertBonds(model: NotificationModel) {
        val isDialogShow = supportFragmentManager.findFragmentByTag("NOTIFICATION_DIALOG")
        isDialogShow?.let {
            (it as DialogNotificationOrderAlert).dismiss()
        }
        playNotificationTone()
        val orderAlertDialog = DialogNotificationOrderAlert.newInstance(model)
        orderAlertDialog.onCancel = {
            dismissAllDialogOderAlert()
        }
        orderAlertDialog.onViewDetail = {
            dismissAllDialogOderAlert()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            handleClickEventViewDetail(it)
        }
        orderAlertDialog.show(supportFragmentManager, "NOTIFICATION_DIALOG")
    }

    /**
     * Dismisses every DialogNotificationOrderAlert attached to the activity, not only the one
     * tagged NOTIFICATION_DIALOG.
     */
    private fun dismissAllDialogOderAlert() {
        supportFragmentManager.fragments.forEach {
            if (it is DialogNotificationOrderAlert) {
                it.dismiss()
            }
        }
    }

    /**
     * On the login screen the order is posted as a fragment result for that screen, and on the
     * dashboard as the bonds trade result. On any other destination the result is posted and the
     * stack then pops to the dashboard. FragmentManager keeps a result until a listener for its
     * key is set.
     */
    private fun handleClickEventViewDetail(order: NotificationModel) {
        when (Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id) {
            R.id.loginScreen -> {
                supportFragmentManager.setFragmentResult(
                        KEY_ORDER_ALERT_LOGIN_SCREEN,
                        bundleOf(ORDER_ALERT_MODEL_ARG to order)
                )
            }
            R.id.dashBoardScreen -> {
                setFragmentResultBondsInfo(order)
            }
            else -> {
                navigateToTradeOrderBonds(order)
            }
        }
    }

    private fun navigateToTradeOrderBonds(order: NotificationModel) {
        setFragmentResultBondsInfo(order)
        Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack(R.id.dashBoardScreen, false)
    }

    private fun setFragmentResultBondsInfo(order: NotificationModel) {
        supportFragmentManager.setFragmentResult(
                "KEY_GO_TO_TRADE_SCREEN_BONDS",
                bundleOf("KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS" to order)
        )
    }

    /**
     * Clears the three fields filled by initNotification together.
     */
    fun clearNoticationData() {
        mNotificationData = null
        mNotifyTypeNotification = null
        mKeyID = null
    }

    /**
     * Plays the tone, then shows a two-button dialog. The positive button stores only the product
     * key and whether a login is still needed, then lets an open dashboard act on it. The negative
     * button routes the full notification through navigateByNotification.
     */
    private fun showPopupNotification(mNotificationData: BaseNotificationModel?, isFirstNavigateToTrade: Boolean = false) {
        playNotificationTone()
        showDialogNotification(
                dialogTitle = mNotificationData?.notificationTitle,
                positiveButtonText = mNotificationData?.buttonText,
                negativeButtonText = getString(R.string.okLabel),
                message = mNotificationData?.notificationMessage,
                positiveCallback = {
                    val isNavigateToLoginScreen = isFirstNavigateToTrade || Navigation.findNavController(
                            this,
                            R.id.nav_host_fragment
                    ).currentDestination?.id == R.id.loginScreen
                    setDataNotification(
                            productKey = mNotificationData?.productKey,
                            isFirstNavigateToTrade = isNavigateToLoginScreen)
                    // A dashboard already shown reads the stored notification now, not only when its view is made
                    (currentFragment() as? DashBoardScreen)?.handleNavigateByNotification()
                },
                negativeCallback = {
                    navigateByNotification(mNotificationData)
                }
        )
    }

    /**
     * Any failure while resolving or playing the default notification sound, including a null
     * ringtone, is caught and printed, so the popup still shows.
     */
    private fun playNotificationTone() {
        try {
            val notificationTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mp = RingtoneManager.getRingtone(applicationContext, notificationTone)
            mp.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without a notification key. On the order-success screen it only goes back
     * through the superclass, skipping callBackPressed. Otherwise the graph of the shown screen
     * chooses between the home and dashboard routes.
     */
    private fun navigateByNotification(notificationData: BaseNotificationModel?) {
        if (notificationData != null && notificationData.notificationKey != null) {
            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            if (navController.currentDestination?.id == R.id.orderSuccessfullyScreen) {
                super.onBackPressed()
            } else {
                // A returning user's dashboard graph sits inside the home graph (StartPageScreen's
                // toDashBoardScreen), so the graph of the screen shown is the one that counts.
                val inDashBoard = navController.currentDestination?.hierarchy?.any { it.id == R.id.nav_graph_dash_board } == true
                when (if (inDashBoard) R.id.nav_graph_dash_board else navController.graph.id) {
                    R.id.nav_graph_home -> {
                        // In the home graph an announcement opens its detail with the key as the
                        // announcement id. Any other type stores its navigation target and opens
                        // the login screen, so the target is used after login.
                        if (notificationData.notifyType == NotificationType.ANNOUNCEMENT.type) {
                            navController.navigateWithAnim(
                                    R.id.detailAnnouncementScreen,
                                    bundleOf(
                                            "ANNOUNCEMENT" to Announcement(
                                                    announcementID = notificationData.notificationKey,
                                                    title = notificationData.notificationTitle
                                            )
                                    )
                            )
                            clearNoticationData()
                        } else {
                            setDataNotification(
                                    navigateID = notificationData.navigateID,
                                    counterID = notificationData.counterID,
                                    productKey = notificationData.productKey
                            )
                            navController.navigateWithAnim(
                                    R.id.loginScreen,
                                    popupToId = R.id.loginScreen
                            )
                        }
                    }
                    else -> {
                        // Comment posts and account alerts have their own screens. Any other type
                        // with a navigateID navigates there, and all of these clear the
                        // notification data afterwards.
                        if (notificationData.notifyType == NotificationType.COMMENT_POST.type) {
                            navigateToDetailPostScreen(notificationData)
                        } else if(notificationData.notifyType == NotificationType.ACCOUNT_ALERT.type) {
                            navigateToAccountAlertScreen(notificationData)
                        } else {
                            // The argument key is the model's bundleTag. The value is isAlert, and
                            // notificationKey is used only when isAlert is null.
                            notificationData.navigateID?.let {
                                val bundle = bundleOf(
                                        notificationData.bundleTag.orEmpty() to (notificationData.isAlert ?: notificationData.notificationKey),
                                        "CounterID" to notificationData.counterID
                                )
                                navController.navigate(it, bundle)
                            }
                        }
                        clearNoticationData()
                    }
                }
            }
        }
    }

    /**
     * Opens a post's comments when a post id is present, otherwise the group when a group id is
     * present, and does nothing when both are missing.
     */
    private fun navigateToDetailPostScreen(notificationData: BaseNotificationModel) {
        val currentFragment = currentFragment() as? PostDetailScreen
        // Opening the post already on screen is skipped; a null postId never counts as a match.
        if (notificationData.postId != null && notificationData.postId == currentFragment?.postId) {
            return
        }
        when {
            notificationData.postId.isNotNullOrEmpty() -> {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.toFollowComment,
                        bundleOf("ARG_POST" to notificationData.createPostModel())
                )
            }
            notificationData.groupId.isNotNullOrEmpty() -> {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.toShowInGroup,
                        bundleOf("ARG_GROUP_ID" to notificationData.groupId)
                )
            }
        }
    }

    /**
     * Opens the alert screen on its tab index 2, passing the notification's product key.
     */
    private fun navigateToAccountAlertScreen(notificationData: BaseNotificationModel) {
        currentFragment()?.let { AlertScreen.openFragment(it, bundleOf(
            "ARG_TAB_SELECTION" to 2,
            "ARG_PRODUCT_TYPE" to notificationData.productKey
        )) }
    }

    /**
     * Replaces the whole model rather than merging into it, so the key, title and message of the
     * previous notification are lost.
     */
    fun setDataNotification(
            navigateID: Int? = null,
            counterID: String? = null,
            productKey: String? = null,
            isFirstNavigateToTrade: Boolean = false
    ) {
        mNotificationData = BaseNotificationModel(
                navigateID = navigateID,
                counterID = counterID,
                productKey = productKey,
                isFirstNavigateToTrade = isFirstNavigateToTrade
        )
    }

    fun getNotificationData(): BaseNotificationModel? {
        return mNotificationData
    }

    /**
     * Acts only when the first permission in the result was granted, and matches that first
     * permission against the request code. Denials fall through to the superclass with no
     * callback.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            when (requestCode) {
                REQUEST_CODE_PERMISSION_CAMERA -> {
                    // Code 42 is matched against the image-reading permission from
                    // PermissionUtils, not the camera permission, before the picture callback
                    // runs.
                    if (permissions[0] == PermissionUtils.readImagesPermission) {
                        mCallBackGetPermissionGrandPicture?.invoke()
                    }
                }
                REQUEST_CODE_PERMISSION_WRITE -> if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) mCallback?.invoke()
                REQUEST_CODE_PERMISSION_PHONE -> {
                    if (permissions[0] == Manifest.permission.CALL_PHONE) {
                        if (!TextUtils.isEmpty(phoneNumber))
                            callPhone()
                    }
                }
                // On a camera grant, openCamera runs again; it now sees the permission granted and
                // launches the capture.
                MY_CAMERA_PERMISSION_CODE -> {
                    openCamera()
                }
                // Request code 12345 routes to the callback set by setAOPPermissionCallback.
                12345 -> {
                    mAOPPermissionCallback?.invoke()
                }
                PERMISSION_CALLBACK_CONSTANT -> mCallBackCameraFromWebView?.invoke()
                else -> {}
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * ACTION_DIAL only fills in the dialer and does not place the call. It goes through the
     * startActivity override below, so nothing happens when no app can handle it.
     */
    fun callPhone() {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }

    /**
     * Opens the system create-document picker with the suggested file name. A non-null MIME type
     * filters the picker; the chosen Uri reaches mCallbackSaveFile through startForResultFile.
     */
    fun createAndSaveFile(fileName: String, type: String?=null) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (type != null){
            intent.type = type
        }
        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        startForResultFile.launch(intent)
    }

    fun callHotline(numberPhone: String) {
        phoneNumber = numberPhone
        callPhone()
    }

    /**
     * An intent that no installed activity resolves, or a null intent, is silently dropped instead
     * of throwing ActivityNotFoundException.
     */
    override fun startActivity(intent: Intent?) {
        if (intent?.resolveActivity(this.packageManager) != null) {
            super.startActivity(intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val shouldDisableBackPress =
                        KeyBackPressUtils.getOnKeyDownBackPress()?.setOnKeyDownBackPressListener()
                // The elvis operator binds tighter than &&, so a null listener counts as true and
                // super.onKeyDown is called. A listener returning false consumes nothing and
                // returns false without calling super.
                return shouldDisableBackPress ?: true && super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    var mOnBackPressListener: (() -> Unit)? = null
    /**
     * A screen that disables back stops everything. Otherwise an installed mOnBackPressListener
     * replaces the built-in handling entirely.
     */
    fun callBackPressed() {
        if (isDisableBackButton()) return
        if (mOnBackPressListener == null) {
            handleOldBackPressed()
        } else {
            mOnBackPressListener?.invoke()
        }
    }

    override fun onBackPressed() {
        callBackPressed()
    }

    private fun handleOldBackPressed() {
        val fragment = currentFragment()
        // On the token setup screens, back returns normally when they were opened from settings.
        // Otherwise the home graph is set again, which replaces the whole back stack.
        if (fragment is PoemsTokenScreen ||
                fragment is PoemsDigitalTokenIntroScreen ||
                fragment is SetupProcessTokenScreen
        ) {
            if (mIsFromSettingScreen) {
                super.onBackPressed()
            } else {
                Navigation.findNavController(
                        this,
                        R.id.nav_host_fragment
                ).setGraph(R.navigation.nav_graph_home)
            }
            return
        }

        // The dashboard and login screen ask before exiting. Several screens run their own back
        // logic, and an AuthOtpScreen only goes back when checkBackToLoginScreen returns false.
        when (fragment) {
            is DashBoardScreen, is LoginScreen -> {
                showDialogBackPress()
            }
            is ResetPasswordScreen -> {
                fragment.backToLoginScreen()
            }
            is ScreenerGeneralScreen -> {
                fragment.handleBackPressed()
            }
            is AuthOtpScreen -> {
                if (!fragment.checkBackToLoginScreen()) {
                    super.onBackPressed()
                }
            }
            is StartAccountSetupDetailScreen -> {
                fragment.handleBackPressed()
            }
            is ResetPwCodeScreen -> {
                fragment.backToLoginScreen()
            }
            is FilterScreenerScreen -> {
                fragment.onClickBack()
            }
            else -> {
                val shouldDisableBackPress =
                        KeyBackPressUtils.getOnBackPressed()?.setOnBackPressedListener()
                // true is default value
                if (shouldDisableBackPress ?: true) {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
    Whether the screen shown in the nav host has disabled back navigation.
     */
    private fun isDisableBackButton(): Boolean {
        // Only a BaseFragment that is the host's primary navigation fragment can disable back; any
        // other fragment leaves the result false.
        var result = false
        val mCurrentFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        mCurrentFragment?.let {
            val mChildFragment = it.childFragmentManager.primaryNavigationFragment
            if (mChildFragment != null && mChildFragment is BaseFragment && mChildFragment.disableBackPressed()) {
                result = true
            }
        }
        return result
    }

    /**
     * Removes the stored URL list and setting config and empties the saved contest data.
     */
    fun resetSession() {
        PrefUtil.getInstance(this).removeKey("KEY_LIST_URL")
        PrefUtil.getInstance(this).removeKey("KEY_SETTING_CONFIG")
        saveContestDataList(emptyList())
    }

    /**
     * Confirming the exit dialog resets the exception logger and closes every activity in the
     * task.
     */
    private fun showDialogBackPress() {
        this.showAlertDialog(
                mess = resources.getString(R.string.textExitAppContent),
                isShowNegativeBtn = true
        ) {
            LoggerException.reset()
            finishAffinity()
        }
    }

    /**
     * isPermissionCamera returns true when the camera permission is not granted. In that case a
     * rationale dialog pointing to app settings is shown after an earlier denial, and the
     * permission is requested otherwise. With the permission granted, a capture is launched into a
     * newly inserted MediaStore entry.
     */
    fun openCamera() {
        if (isPermissionCamera()) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                this.showDialogCommonTwoOption(
                        title = this.getString(R.string.allowAccessToCameraLabel),
                        content = this.getString(R.string.goToSettingAndAllowAccessCameraLabel),
                        stringNegative = getString(R.string.cancel),
                        stringPositive = this.getString(R.string.goToSettingLabel),
                        callBackPositive = {
                            this.openAppSettings()
                        })
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), MY_CAMERA_PERMISSION_CODE)
            }
        } else {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUriAndCreateImageFile())
            startForResultOfCamera.launch(cameraIntent)
        }
    }

    /**
     * Returns true when the camera permission is not granted, the opposite of what its name may
     * suggest.
     */
    private fun isPermissionCamera(): Boolean {
        return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Inserts an empty image entry and remembers its Uri in mImageUri for the camera result. The
     * name is a 14-digit timestamp followed by .jpg, and on API 29 and above the entry goes under
     * Pictures/My Images/. If no collection is found or the insert fails, null is returned and
     * stored.
     */
    private fun getUriAndCreateImageFile(): Uri? {
        var collection: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        }
        val currentTime = Date().formatDateStr(
                "yyyyMMddHHmmss"
        )
        val values = contentValuesOf()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "${currentTime}.jpg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "Pictures/My Images/"
            )
        }
        val uri = collection?.let { this.contentResolver?.insert(it, values) }
        mImageUri = uri
        return uri
    }

    /**
     * Forwards only to a BaseFragment on screen; other fragments ignore the call.
     */
    fun showServerDown() {
        val fragment = currentFragment()
        if (fragment is BaseFragment) {
            fragment.showServerDown()
        }
    }

    /**
     * Opens forgot-password only while the home graph is set, passing mLoginFromWhere as the
     * initial position.
     */
    fun goToForgotPassword() {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        if (navController.graph.id == R.id.nav_graph_home) {
            navController.navigateWithAnim(
                    R.id.moveToForgot, bundleOf("ARG_INITIAL_POS" to mLoginFromWhere)
            )
        }
    }

    /**
     * Routes a tapped link in social text by its type. Counter links wait delayMili before opening
     * the counter detail with the product type taken from the tag id. URL and hyperlink types go
     * through navigateLink, and a hyperlink whose URL cannot be extracted does nothing.
     */
    fun handleHyperlinkClick(
            linkType: LinkedType,
            matchedText: String,
            tag: TagContent?,
            fragment: Fragment, delayMili: Long = 0
    ) {
        when (linkType) {
            LinkedType.HASHTAG -> {
                PostSearchScreen.navigateHashTagFrom(fragment, tag?.title)
            }
            LinkedType.COUNTER -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    val productType = tag?.id?.let { it.extractProductType() }
                    CounterDetailScreen.navigateFrom(
                            fragment,
                            tag?.id,
                            productType
                    )
                }, delayMili)

            }
            LinkedType.MENTION -> {
                AccountInfoTab.navigateFrom(fragment, userId = tag?.id)
            }
            LinkedType.URL -> {
                navigateLink(matchedText)
            }
            LinkedType.HYPERLINK -> {
                val url = matchedText.getLinkFromStringObject()
                if (url != null) {
                    navigateLink(url)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Attribution links show the progress overlay, which the SDK callbacks in onHandleAppsflyer
     * later dismiss. Every link goes back to the dashboard with KEY_PERFORM_DEEPLINK in the
     * arguments.
     */
    fun navigateLink(matchedText: String) {
        val oneLinkAppsflyerTab = AppsflyerManager.getOneLinkUrl()
        if(matchedText.contains(oneLinkAppsflyerTab) or matchedText.contains("app.broker.example")) {
            showProgress()
        }
        this.findNavController()?.navigateBackWithAnim(R.id.dashBoardScreen, bundleOf("KEY_PERFORM_DEEPLINK" to matchedText))
    }

    /**
     * Any theme name other than Dark selects Light and saves it to the general settings.
     */
    fun changeThemeApp(theme: String) {
        if (theme == ThemeApp.Dark.name) {
            turnOnNightTheme()
            getSettingGeneralApp(this).theme = ThemeApp.Dark
        } else {
            turnOffNightTheme()
            getSettingGeneralApp(this).theme = ThemeApp.Light
        }
    }

    /**
     * MODE_NIGHT_NO plus light status bars, which give dark icons. API 30 and above use
     * WindowInsetsController, and older versions use the deprecated systemUiVisibility flag.
     */
    private fun turnOffNightTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.decorView?.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Clearing the light status bar appearance gives light icons on the dark theme.
     */
    private fun turnOnNightTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.decorView?.windowInsetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        } else {
            window?.decorView?.systemUiVisibility = 0
        }
    }

    /**
     * The test is substring containment of the one-link URL or the other literal, so a link that
     * only mentions either one also matches.
     */
    fun isAppsflyerDeeplink(matchText: String) : Boolean {
        val oneLinkAppsflyerTab = AppsflyerManager.getOneLinkUrl()
        return matchText.contains(oneLinkAppsflyerTab) or matchText.contains("app.broker.example")
    }

    /**
     * Attribution links are fed to the SDK and routed through onHandleAppsflyer with the forced
     * flag, so they run even if they match the last intent. Any exception clears the overlay.
     * Other links open the support screen with the link as the first element of the argument list.
     */
    fun performDeeplink(matchText: String) {
        val oneLinkAppsflyerTab = AppsflyerManager.getOneLinkUrl()
        if (matchText.contains(oneLinkAppsflyerTab) or matchText.contains("app.broker.example")) {
            if (isFirstClickDeeplink) {
                try {
                    showProgress()
                    val newIntent =
                            Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(matchText) }
                    appsflyerManager?.performOnDeepLinking(newIntent, applicationContext)
                    mIsComeFromNewIntent = true
                    onHandleAppsflyer(mOldIntent, newIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    clearProgress()
                }
                // Set even when the call failed. The flag resets after 5000 ms, so a second
                // attribution link tapped within 5 seconds is ignored.
                isFirstClickDeeplink = false
                Handler(Looper.getMainLooper()).postDelayed({
                    isFirstClickDeeplink = true
                }, 5000)
            }
        } else {
            Navigation.findNavController(
                    this,
                    R.id.nav_host_fragment
            ).navigateWithAnim(R.id.supportScreen, bundleOf(
                    "KEY_TITLE_AND_URL" to (arrayListOf(matchText, ""))))
        }
    }

    /**
     * Reapplies the saved language before the superclass handles the new configuration, so a
     * system configuration change does not leave the system locale in place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        applyLanguage(getSettingGeneralApp(this).language)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK opens app details in a separate task; the call goes through the
     * startActivity override.
     */
    fun openAppSettings() {
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.packageName, null)
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(intent)
    }

    /**
     * True only when stored Touch ID data exists and both its type and value equal mLoginData.
     */
    private fun isMatchedBiometric(): Boolean {
        val dataLogin = PrefUser.getLoginDataTouchID()
        return dataLogin != null && mLoginData.touchIDType == dataLogin.touchIDType && mLoginData.touchIDValue == dataLogin.touchIDValue
    }

    /**
     * Installs the success and end callbacks on the shared dialog before choosing the biometric
     * prompt or the session-expired alert.
     */
    private fun showDialogAuthentication(callbackConfirmEnd: ((Boolean) -> Unit)? = null, callbackConfirmSuccess: ((String?) -> Unit)? = null) {
        mDialogCheckSessionTime.setCallbackConfirmSuccess(callbackConfirmSuccess)
        mDialogCheckSessionTime.setCallbackConfirmEnd(callbackConfirmEnd)
        if (isMatchedBiometric()) {
            showBiometricAuthentication()
        } else {
            showViewAuthentication()
        }
    }

    /**
     * Cancels both delayed navigations and unregisters the bonds receiver before super.onDestroy.
     * After super returns, several stored keys are removed and the contest list is emptied, so the
     * next creation starts without them.
     */
    override fun onDestroy() {
        LoggerException.cancelJobLogger()
        PlayReferrerExt.close()
        mNotificationRunnable?.let { mNotificationHandler?.removeCallbacks(it) }
        mNotificationHandler = null
        mRunnable?.let { mHandler?.removeCallbacks(it) }
        mHandler = null
        unregisterReceiver(mReceiver)
        super.onDestroy()
        PrefUtil.getInstance(this).removeKey("KEY_SETTING_CONFIG")
        PrefUtil.getInstance(this).removeKey("KEY_FIRST_INSTALL")
        PrefUtil.getInstance(this).removeKey("KEY_ASK_FOR_POP_UP_DORDERIA")
        PrefUtil.getInstance(this).removeKey("KEY_PRODUCT_ACCESS")
        saveContestDataList(emptyList())
    }

    /**
     * Saves the chosen language, then applies it. AUTO uses DEFAULT_LANGUAGE; any other value
     * builds a Locale from its language and country. It sets the JVM default, updates the
     * resources configuration and stores the numeric language code from resources in LANGUAGE
     * before invoking the callback.
     */
    fun applyLanguage(languageApp: LanguageApp, callback: (() -> Unit)? = null) {
        getSettingGeneralApp(this).language = languageApp
        val applyLanguage = if (languageApp.valueOfLanguage == LanguageApp.AUTO.valueOfLanguage) DEFAULT_LANGUAGE
        else Locale(languageApp.locale.language, languageApp.locale.country)
        val resources = resources
        val resourceConfiguration = resources.configuration
        Locale.setDefault(applyLanguage)
        resourceConfiguration.setLocale(applyLanguage)
        resources.updateConfiguration(resourceConfiguration, resources.displayMetrics)
        // R.string.language_code must hold an integer for the active locale, because toInt throws
        // NumberFormatException otherwise.
        val codeLang = getString(R.string.language_code).toInt()
        LANGUAGE = codeLang
        callback?.invoke()
    }
}
