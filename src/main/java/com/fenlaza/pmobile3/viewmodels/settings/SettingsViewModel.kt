/*
 * Holds settings state for the app's screens and runs their settings, password and profile
 * requests, publishing results through LiveData. getHomeDisable first fetches the home-disabled
 * flag and then calls getClientSetting on every outcome. getClientSetting publishes the account
 * settings, saves the session-expiry time and sets isCallHomeDone to true on every outcome.
 * updateClientSetting sends one change; on success it signals a USAH refresh and fetches the
 * client settings again. Most requests collect into a ResourceLiveData through collectToResource,
 * and their onRecallApi re-invokes the same method with the same arguments.
 */
package com.fenlaza.pmobile3.viewmodels.settings

import com.fenlaza.pmobile3.app.AppApplication
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.model.ClientSettingModel
import com.fenlaza.pmobile3.model.DeepLinkModel
import com.fenlaza.pmobile3.model.SettingOption
import com.fenlaza.pmobile3.model.customer_portal.EnableHomeModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenParticular
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.Event
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SettingsViewModel : ViewModel() {

    var isHideHomeTab: Boolean? = null
    /**
     * publicKey and randomNo are read at each updateClientSetting call and passed to the password
     * encryption, so they should be set before a passwordConfirmation update.
     */
    var publicKey: String? = null
    var randomNo: String? = null

    var mClientSettingLivaData = ResourceLiveData<ClientSettingModel>()
    val mParticularLiveData = ResourceLiveData<PoemsTokenParticular>()
    var listChildSettingLiveData = ResourceLiveData<ArrayList<SettingOption>>()
    var changePasswordLiveData = ResourceLiveData<BaseResponseModel>()
    var isAskPassWorkLiveData = ResourceLiveData<BaseResponseModel>()
    val refreshUSAHLiveData = MutableLiveData<Boolean>()
    var deepLink = MutableLiveData<DeepLinkModel>()
    var checkAccountDeepLink = MutableLiveData<DeepLinkModel>()
    var deepLinkTabRobo = MutableLiveData<DeepLinkModel>()
    private val _homeDisableLiveData = MutableLiveData<EnableHomeModel>()
    val homeDisableLiveData : LiveData<EnableHomeModel> = _homeDisableLiveData
    private val _scrollHomeTop = MutableLiveData<Boolean>()
    val scrollHomeTop: LiveData<Boolean> = _scrollHomeTop
    var clientSettingLiveData = MutableLiveData<Event<ClientSettingModel>>()
    var currentMenuTab: MutableLiveData<DashBoardMenuPortal>? = MutableLiveData<DashBoardMenuPortal>()
    var mLanguageLiveData = MutableLiveData<Boolean>()
    var mChangeLanguageLiveData = MutableLiveData<Boolean>()

    /**
     * Kept in a plain field rather than LiveData, so setting it notifies no observer; callers read
     * it back through getDeepLinkSrs.
     */
    private var deepLinkSrs: DeepLinkModel? = null
    private val _isCallHomeDone = MutableLiveData(false) // observe when call get client setting xong
    /**
     * Starts false and is set back to false only by setCheckHomeCallDoneWhenLogout.
     */
    val isCallHomeDone: LiveData<Boolean> = _isCallHomeDone

    fun getDeepLinkSrs() = deepLinkSrs

    fun setDeepLinkSrs(deepLinkModel: DeepLinkModel?) {
        deepLinkSrs = deepLinkModel
    }

    fun setScrollHomeTop(isScroll: Boolean) {
        // Uses setValue, so this must run on the main thread, unlike onNeedRefreshUSAH, which
        // posts.
        _scrollHomeTop.value = isScroll
    }

    fun onNeedRefreshUSAH() {
        refreshUSAHLiveData.postValue(true)
    }

    fun getHomeDisable() {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][enable_customer_portal]/customerportal/featureaccess/homedisabled")
            // Each branch updates homeDisableLiveData synchronously before getClientSetting
            // launches its own coroutine, so observers get the home flag before the
            // client-settings result. Failure and no-data both clear the flag to null.
            BuildClientPhase1.getSettingService(AppApplication.instance, false, false, false, true).getDisableHome()
                .collectToResource(
                    keyLogPerformance = "[api_loading][enable_customer_portal]/customerportal/featureaccess/homedisabled",
                    doOnNonSuccess = { // No data => always call home
                        _homeDisableLiveData.value = null
                        getClientSetting()
                    },
                    onNoDataInvoke = {
                        _homeDisableLiveData.value = null
                        getClientSetting()
                    },
                    doOnSuccess = {
                        _homeDisableLiveData.value = it?.data
                        getClientSetting()
                    },
                )
        }
    }

    fun getParticular() {
        viewModelScope.launch {
            // The response goes to mParticularLiveData; a recall restarts the whole request in a
            // new coroutine.
            BuildClientPhase1.get2FAService(AppApplication.instance, true, true, false, true).getParticular()
                .collectToResource(mParticularLiveData, onRecallApi = {
                    getParticular()
                })
        }
    }

    fun getListSettingOption(
        settingType: String,
        onLoading: ((Boolean) -> Unit) = {},
    ) {
        // Computed once so the trace started below and keyLogPerformance use the same key.
        val fbKey = getKeyFirebase(settingType)
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance(fbKey)
            // The map step keeps only settingOptions, so listChildSettingLiveData holds the list
            // rather than the whole response.
            BuildClientPhase1.getSettingService(AppApplication.instance, false, false, false, true).getSettingOption(settingType, BaseMapRequest().toMap())
                .map { it.settingOptions }
                .collectToResource(listChildSettingLiveData,
                    keyLogPerformance = fbKey,
                    onLoading = onLoading,
                    onRecallApi = {
                        getListSettingOption(settingType, onLoading)
                    })
        }
    }

    /**
     * Only the exact string "SessionExpire" selects the session-expiry key; any other type, such
     * as "Language", gets the language key.
     */
    fun getKeyFirebase(settingType: String): String {
        return if (settingType == "SessionExpire") {
            "[api_loading][me_settings]/global/settings/options/sessionExpire"
        } else {
            "[api_loading][me_settings]/global/settings/options/language"
        }
    }

    fun changePassword(context: Context, currentPassword: String, newPassWord: String) {
        // The current password is trimmed by policy and then encrypted together with the raw new
        // password.
        var mCurrentPassWord = handlePassWordWithPolicy(context, currentPassword,newPassWord)

        val mNewPassWord = getPassWordWithPolicy(context, newPassWord)

        // If encryption yields null, the method returns before any request, and
        // changePasswordLiveData gets no new value.
        val securedNewPassWord = EncryptUtil.encryptPassWord(context, mNewPassWord)
            ?: return

        viewModelScope.launch {
            // A null encrypted current password is sent as an empty string.
            BuildClientPhase1.getAuthenticationService(AppApplication.instance, false, false, true).changePassword(
                mCurrentPassWord ?: "", securedNewPassWord, BaseMapRequest().toMap()
            ).collectToResource(changePasswordLiveData, onRecallApi = {
                changePassword(context, currentPassword, newPassWord)
            })
        }
    }

    private fun handlePassWordWithPolicy(context: Context, currentPassWord: String, newPassWord: String) : String? {
        var mCurrentPassWord = currentPassWord
        // Both flags default to true when nothing is stored.
        val isPolicyEnabled = PrefUtil.getInstance(context).getValue("KEY_POLICY_ENABLE", true)
        val isEnforcePolicyEnabled = PrefUtil.getInstance(context).getValue("KEY_ENFORCE_POLICY", true)
        // The full password is kept only when the policy is both enabled and enforced. If it is
        // disabled, or enabled but not enforced, the password is cut to 8 characters. With the
        // defaults (both true), "abcdefghij" is kept whole.
        if (!isPolicyEnabled) {
            mCurrentPassWord = cutPassWordWithPolicy(mCurrentPassWord)
        } else if (isPolicyEnabled && !isEnforcePolicyEnabled) {
            mCurrentPassWord = cutPassWordWithPolicy(mCurrentPassWord)
        }
        // The new password is passed raw here; only the current password has been trimmed.
        return EncryptUtil.encryptPassWord(context, mCurrentPassWord, newPassWord)
    }

    fun getPasswordPolicy(context: Context) {
        val accountNo = EncryptUtil.decryptData(context, "ACCOUNT_NO_SESSION") ?: ""
        // The account number falls back to an empty string if decryption returns null. The enqueue
        // callbacks are empty, so this method publishes nothing through its LiveData.
        BuildClientPhase1.getAuthenticationService(context, false).getPasswordPolicy(0, accountNo)
            .enqueueWithLog(context, {}, null, null, {})
    }

    fun cutPassWordWithPolicy(password: String) : String {
        var returnValue = password
        // "abcdefghij" becomes "abcdefgh"; a password of exactly 8 characters, or a shorter one,
        // is returned unchanged.
        if (returnValue.length >= 8) {
            returnValue = returnValue.substring(0, 8)
        }
        return returnValue
    }

    fun getClientSetting(
        onLoading: ((Boolean) -> Unit)? = null,
        onSuccess: ((ClientSettingModel) -> Unit)? = null,
        onNonSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_settings]/global/settings/account")
            // On success the model goes into clientSettingLiveData wrapped in an Event, using
            // setValue, so callers run on the main thread. A present sessionExpire value is
            // converted to Long and saved in SessionPrefData before onSuccess runs. Failure and
            // no-data both post isCallHomeDone = true and call onNonSuccess.
            BuildClientPhase1.getSettingService(AppApplication.instance, false, false, false, true).getClientSetting(BaseMapRequest().toMap())
                .collectToResource(
                    mClientSettingLivaData,
                    keyLogPerformance = "[api_loading][me_settings]/global/settings/account",
                    onLoading = onLoading ?: {},
                    doOnNonSuccess = {
                        _isCallHomeDone.postValue(true)
                        onNonSuccess?.invoke()
                    },
                    onNoDataInvoke = {
                        _isCallHomeDone.postValue(true)
                        onNonSuccess?.invoke()
                    },
                    doOnSuccess = {
                        clientSettingLiveData.value = Event(it)
                        _isCallHomeDone.postValue(true)
                        it?.sessionExpire?.value?.let { setting ->
                            SessionPrefData.saveTimeSetting(setting.toLong())
                        }
                        it?.let { onSuccess?.invoke(it) }
                    },
                )
        }
    }

    fun setChangesLanguage(isChange: Boolean) {
        // Only mLanguageLiveData is set; mChangeLanguageLiveData is not touched here.
        mLanguageLiveData.value = isChange
    }

    fun updateClientSetting(
        context: Context,
        settingType: String,
        settingValue: String,
        password: String? = null,
        screenMode: String? = null,
        onLoading: ((Boolean) -> Unit) = {},
        isHomeScreen: Boolean = false,
        callBackSuccess: (() -> Unit)? = null,
        callBackNonSuccess: (() -> Unit)? = null
    ) {
        // Encryption runs on every call, using an empty string when password is null, but its
        // result is sent only for the passwordConfirmation type.
        val encryptedPIN: String? = EncryptUtil.encryptPassWord(
            context, password ?: "", publicKey = publicKey, randomNo = randomNo
        )

        viewModelScope.launch {
            // Home-screen updates are traced under a separate key from the settings screen.
            val fbKeyApi = if (isHomeScreen) {
                "[api_loading][homePage]/cp/globalapi/settings/account/update"
            } else {
                "[api_loading][me_settings]/global/settings/account/update"
            }
            FirebasePerformanceManager.createAndStartTracePerformance(fbKeyApi)
            // The no-data case still refetches client settings and then calls callBackNonSuccess.
            // No doOnNonSuccess handler is passed, so callBackNonSuccess is wired only to the
            // no-data case. The recall forwards every original argument, including both callbacks.
            BuildClientPhase1.getSettingService(AppApplication.instance, false, false, false, true).updateClientSetting(
                settingType, settingValue, if (settingType == "passwordConfirmation") encryptedPIN else null, screenMode ?: ""
            ).collectToResource(isAskPassWorkLiveData,
                    keyLogPerformance = fbKeyApi,
                    onNoDataInvoke = {
                        getClientSetting(onLoading)
                        callBackNonSuccess?.invoke()
                    },
                    onRecallApi = {
                        updateClientSetting(
                            context, settingType, settingValue, password, screenMode, onLoading,
                            isHomeScreen, callBackSuccess, callBackNonSuccess
                        )
                    },
                    doOnSuccess = {
                        onNeedRefreshUSAH()
                        getClientSetting(onLoading)
                        callBackSuccess?.invoke()
                    })
        }
    }

    fun setCheckHomeCallDoneWhenLogout() {
        // Clearing this at logout makes observers wait for a fresh client-settings fetch after the
        // next login.
        _isCallHomeDone.postValue(false)
    }
}
