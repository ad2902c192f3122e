/*
 * Loads gamification data from a remote service and publishes each result into its own
 * ResourceLiveData, which screens observe. Every call is launched in viewModelScope, so pending
 * work ends when the ViewModel is cleared. Most reads identify the user by passing the stored user
 * id through hashSha256 and send a base request map. The round-two check saves the server flag
 * into general app settings and only then sends the signup activity, so signup always follows that
 * check.
 */
package com.fenlaza.pmobile3.viewmodels.profile.gamification

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefApp
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.profileModel.CoinHistoryResponseModel
import com.fenlaza.pmobile3.model.profileModel.DisclaimerModel
import com.fenlaza.pmobile3.model.profileModel.MilestoneResponseModel
import com.fenlaza.pmobile3.model.profileModel.TaskCentreHintModel
import com.fenlaza.pmobile3.model.profileModel.UserCoinResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.MamboRequest
import unnamed.HintRequest
import kotlinx.coroutines.launch

class GamificationViewModel : ViewModel() {

    companion object {
        /**
         * Values for the type parameter of getCoinUser; TYPE_COIN is the default.
         */
        const val TYPE_COUPON = "COUPON"
        const val TYPE_COIN = "COIN"
    }

    var mMamboSignupLiveData = ResourceLiveData<BaseResponseModel>()
    val mCoinHistoryLiveData = ResourceLiveData<CoinHistoryResponseModel>()
    val mCoinUserLiveData = ResourceLiveData<UserCoinResponseModel>()
    val mMilestoneLiveData = ResourceLiveData<MilestoneResponseModel>()
    val mCenterHintLiveData = ResourceLiveData<TaskCentreHintModel>()
    val mDisclaimerLiveData = ResourceLiveData<DisclaimerModel>()

    fun onMamboSignup() {
        viewModelScope.launch {
            // The activity verb is the current login status from PrefApp, sent as a request map.
            BuildClientPhase1.getGamificationR2Service().updateUserActivityBehaviour(
                MamboRequest(
                    verb = PrefApp.getLoginStatus()
                ).toMap()
            ).collectToResource(mMamboSignupLiveData)
        }
    }

    fun getEnableGamificationRound2(context: Context) {
        viewModelScope.launch {
            // No LiveData receives this result; it is used only in the success callback. A null
            // model or null flag is saved as false, and signup is sent either way.
            BuildClientPhase1.getGamificationR2Service().getEnabledRound2()
                .collectToResource(doOnSuccess = { models ->
                    val prefApp = getSettingGeneralApp(context)
                    prefApp.isOnRound2Gamification = models?.enabled ?: false
                    onMamboSignup()
                })
        }

    }

    fun getCoinHistory() {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getCoinHistory(
                uuid = PrefUser.getUserId().hashSha256(),
                request = BaseMapRequest().toMap()
            ).collectToResource(mCoinHistoryLiveData)
        }
    }

    fun getCoinUser(type: String? = null) {
        viewModelScope.launch {
            // A null type falls back to TYPE_COIN: getCoinUser() asks for "COIN", while
            // getCoinUser(TYPE_COUPON) asks for "COUPON". Both results go into the same LiveData.
            BuildClientPhase1.getGamificationR2Service().getCoinUser(type = type ?: TYPE_COIN, uuid = PrefUser.getUserId().hashSha256(),
                request = BaseMapRequest().toMap()).collectToResource(mCoinUserLiveData)
        }
    }

    fun getMilestones() {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getMilestones(
                uuid = PrefUser.getUserId().hashSha256(),
                request = BaseMapRequest().toMap()
            ).collectToResource(mMilestoneLiveData)
        }
    }

    fun getTaskCentreHint() {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getTaskCentreHint(
                uuid = PrefUser.getUserId().hashSha256(),
                request = BaseMapRequest().toMap()
            ).collectToResource(mCenterHintLiveData)
        }
    }

    fun checkTaskCentreHint() {
        viewModelScope.launch {
            // The result is collected without a LiveData target, so no response reaches observers.
            BuildClientPhase1.getGamificationR2Service().checkTaskCentreHint(HintRequest().toMap()).collectToResource()
        }
    }

    fun getDisclaimer() {
        viewModelScope.launch {
            // Unlike the other reads, this request carries no hashed user id.
            BuildClientPhase1.getGamificationR2Service().getDisclaimer(BaseMapRequest().toMap()).collectToResource(mDisclaimerLiveData)
        }
    }

}
