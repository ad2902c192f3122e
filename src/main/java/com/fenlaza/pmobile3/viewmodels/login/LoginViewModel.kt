/*
 * Gathers what a sign-in screen needs and signs the user out: the device ID, the messaging token,
 * announcements, password-policy flags and the settings config. Each method starts its own
 * asynchronous job, either a coroutine, a Firebase task or a request through enqueueWithLog.
 * Results land in preferences via PrefUtil, in encrypted storage, or in LiveData the UI observes,
 * and caller callbacks report when work finishes.
 */
package com.fenlaza.pmobile3.viewmodels.login

import android.content.Context
import android.provider.Settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.model.responseapimodel.AlertAnnouncementModel
import com.fenlaza.pmobile3.model.responseapimodel.AuthenticateModel
import com.fenlaza.pmobile3.model.responseapimodel.PresessionModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    var mAuthentication: AuthenticateModel? = null
    var mPesessionModel: MutableLiveData<PresessionModel> = MutableLiveData()
    /**
     * Set with the raw response body, so observers can receive null when the body is empty.
     */
    var mListAnnouncements: MutableLiveData<AlertAnnouncementModel> = MutableLiveData()

    fun saveDeviceIdToLocal(context: Context, callback: () -> Unit) {
        // Runs on the IO dispatcher because encryption and storage may block, so the callback also
        // runs off the main thread and callers must switch threads before touching views.
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            EncryptUtil.encryptData(context, "DEVICE_ID", deviceId)
            // Runs only after the encrypted ID is stored, and never runs if viewModelScope is
            // cancelled first.
            callback()
        }
    }

    fun getAnnouncement(context: Context) {
        BuildClientPhase1.getAuthenticationService(context)
            .getAnnouncements()
            .enqueueWithLog(context,
            onSuccess = {
                mListAnnouncements.value = it.body()
            },
            onDismiss = { })
    }

    fun getFireBaseToken(context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure nothing is written, so any token stored earlier stays in place.
                return@OnCompleteListener
            }
            val token = task.result
            PrefUtil.getInstance(context)
                .putValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", token.toString())
        })
    }


    //call get Password policy and save to local
    fun getPasswordPolicy(
        context: Context,
        accountNo: String?,
        passWord: String,
        onSuccess: (password: String) -> Unit
    ) {
        // The same string is passed again below as keyLogPerformance, tying the request log to the
        // trace started next.
        val key = "[api_loading][watchlist_portrait]/authentication/onefa/password/policy/1"
        FirebasePerformanceManager.createAndStartTracePerformance(key)
        // A null account number is sent as an empty string.
        BuildClientPhase1.getAuthenticationService(context, false).getPasswordPolicy(
            accountNo = accountNo ?: ""
        ).enqueueWithLog(
            context,
            onSuccess = {
                it.body()?.let { it ->
                    it.enforcePolicy?.let { enforcePolicy ->
                        PrefUtil.getInstance(context).putValue("KEY_ENFORCE_POLICY", enforcePolicy)
                    }
                    // Each flag is saved only when present, so a missing field keeps the
                    // previously stored value.
                    it.policyEnable?.let { policyEnable ->
                        PrefUtil.getInstance(context).putValue("KEY_POLICY_ENABLE" , policyEnable)
                    }
                    // Reached only for a non-null body; otherwise onSuccess is never called and
                    // the caller gets no password.
                    onSuccess(context.getPassWordWithPolicy(passWord))
                }
            },
            onDismiss = { },
            keyLogPerformance = key
        )
    }

    fun authenticate(
        context: Context,
        accountNo: String?,
        passWord: String,
        onFinish: () -> Unit
    ) {
    }

    fun logOutAccount(context: Context, callback: () -> Unit) {
        val userId = PrefUser.getUserId()

         // The callback fires on success, on onRecallApi and on dismiss, but the stored login
         // state is set to false only on success.
         BuildClientPhase1.getAuthenticationService(context).logOutAccount(
            userId
         ).enqueueWithLog(context=context, onSuccess = {
            SessionPrefData.setLoginState(context, false)
             callback()
        }, onRecallApi = {
             callback()
         }, onDismiss = {callback()})
    }

    fun getSettingsConfig(context: Context) {
        val key = "[api_loading][watchlist_portrait]/global/settings/config"
        FirebasePerformanceManager.createAndStartTracePerformance(key)
        // The whole body is stored as Gson JSON under KEY_SETTING_CONFIG, so readers must parse it
        // back into the same model; a null body leaves the old value in place.
        BuildClient.getSettingsService(context).getSettingsConfig()
            .enqueueWithLog(context = context, onSuccess = {
                it.body()?.let { it ->
                    PrefUtil.getInstance(context).putValue(
                        "KEY_SETTING_CONFIG",
                        Gson().toJson(it)
                    )
                }
            }, keyLogPerformance = key, onDismiss = {})
    }

}
