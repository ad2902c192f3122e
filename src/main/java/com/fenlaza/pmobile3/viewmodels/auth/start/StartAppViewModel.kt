/*
 * Requests a presession from the authentication service when no login is stored. It saves the
 * returned URLs and the digital-token flag in preferences, and stores the session id, public key
 * and random number through EncryptUtil. Before the request it starts a background job that clears
 * the stored work session, and the success path waits for that job before writing the new session
 * values.
 */
package com.fenlaza.pmobile3.viewmodels.auth.start

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.model.responseapimodel.PresessionModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartAppViewModel : ViewModel() {

    /**
     * Holds the last presession body, and handlePresession reads it, so it must be set before that
     * call runs.
     */
    var mPesessionModel = MutableLiveData<PresessionModel>()

    /**
     * The clear launched by clearWorkSession, kept so the success path can join it.
     */
    private var clearJob: Job? = null

    fun saveDeviceIdToLocal(context: Context, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            EncryptUtil.encryptData(context, "DEVICE_ID", deviceId)
            // The callback runs on the IO dispatcher, not the main thread.
            callback.invoke()
        }
    }

    fun getPresession(context: Context, onFinish: (() -> Unit)? = null) {
        // When a login state exists, nothing is requested and onFinish is never called.
        if (!SessionPrefData.checkLoginState(context)) {
            clearWorkSession(context)
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][watchlist_portrait]/authentication/onefa/presession")
            BuildClientPhase1.getAuthenticationService(context).presessionAuth().enqueueWithLog(
                context,
                onSuccess = {
                    mPesessionModel.value = it.body()
                    PrefUtil.getInstance(context).putValue("KEY_LIST_URL", Gson().toJson(it.body()?.urls))

                    PrefUtil.getInstance(context).putValue("SHOW_DIGITAL_TOKEN", it.body()?.isShowDigitalToken ?: false)

                    it.body()?.urls?.promotion?.let {promotionUrl ->
                        PrefUtil.getInstance(context).putValue("KEY_PROMOTION_URL", promotionUrl)
                    }

                    viewModelScope.launch {
                        // Waiting here keeps the background clear from running after, and wiping,
                        // the session values written next.
                        clearJob?.join()
                        handlePresession(context)
                        onFinish?.invoke()
                    }
                },
                onRecallApi = {
                },
                keyLogPerformance = "[api_loading][watchlist_portrait]/authentication/onefa/presession"
            )
        }

    }

    private fun handlePresession(context: Context) {
        // If the response body was null, each of these three keys is passed a null value.
        EncryptUtil.encryptData(context, "SESSION_ID", mPesessionModel.value?.sessionID)
        EncryptUtil.encryptData(context, "PUBLIC_KEY_SESSION", mPesessionModel.value?.publicKey)
        EncryptUtil.encryptData(context, "RANDOM_NO_SESSION", mPesessionModel.value?.randomNo)
    }

    private fun clearWorkSession(context: Context) {
        clearJob = viewModelScope.launch(Dispatchers.IO) {
            EncryptUtil.clearWorkSession(context)
        }
    }
}
