/*
 * Exposes the gamification rewards endpoints to the UI as observable resources. Each public fetch
 * launches a coroutine in viewModelScope, calls the R1 gamification service and passes the
 * response to collectToResource with the ResourceLiveData the screen observes. Callers therefore
 * trigger a method and then watch the matching field for the result. Repeated calls feed the same
 * long-lived field rather than creating a new one. Only coupon redemption sends a multipart form,
 * built by preparePartMap, instead of a plain map request.
 */
package com.fenlaza.pmobile3.viewmodels.profile.gamification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.profileModel.RedeemCouponResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardDetailsResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardsHistoryResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardsResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.RewardDetailRequest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RewardsR1ViewModel : ViewModel() {

    // Rewards list
    val mListRewardsLiveData = ResourceLiveData<RewardsResponseModel>()
    val mRewardsDetailLiveData = ResourceLiveData<RewardDetailsResponseModel>()
    /**
     * Both history fields are filled from the same endpoint, and getRewardsHistory decides which
     * one a given call fills.
     */
    val mRedeemedHistoryLiveData = ResourceLiveData<RewardsHistoryResponseModel>()
    val mExpiredHistoryLiveData = ResourceLiveData<RewardsHistoryResponseModel>()
    val redeemCouponLiveData = ResourceLiveData<RedeemCouponResponseModel>()

    fun getListRewards() {
        viewModelScope.launch {
            val response = BuildClientPhase1.getGamificationR1Service().getRewardsList(
                BaseMapRequest().toMap())
            response.collectToResource(mListRewardsLiveData)
        }
    }

    fun getRewardDetails(awardedId: String, code: String) {
        viewModelScope.launch {
            val response = BuildClientPhase1.getGamificationR1Service().getRewardDetails(
                RewardDetailRequest(awardedId, code).toMap()
            )
            response.collectToResource(mRewardsDetailLiveData)
        }
    }

    /**
     * The flag never changes the request, because both branches send the same BaseMapRequest map.
     * It only picks the target: the default true delivers to mRedeemedHistoryLiveData, and
     * getRewardsHistory(false) delivers the identical call to mExpiredHistoryLiveData.
     */
    fun getRewardsHistory(isCollectRedeemed: Boolean = true) {
        viewModelScope.launch {
            val response = BuildClientPhase1.getGamificationR1Service().getRewardsHistory(
                BaseMapRequest().toMap())
            if(isCollectRedeemed){
                response.collectToResource(mRedeemedHistoryLiveData)
            } else{
                response.collectToResource(mExpiredHistoryLiveData)
            }
        }
    }

    fun redeemCoupon(code: String){
        viewModelScope.launch {
            val response =  BuildClientPhase1.getGamificationR1Service().redeemCoupon(preparePartMap(code))
            response.collectToResource(redeemCouponLiveData)
        }
    }
    /**
     * Builds the redeem form with three text parts, code, osVersion and language, each encoded as
     * a multipart form body. LANGUAGE goes through toString before encoding.
     */
    fun preparePartMap(code: String): HashMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        partMap["code"] = code.toRequestBody(MultipartBody.FORM)
        partMap["osVersion"] = OS_VERSION_PHASE1.toRequestBody(MultipartBody.FORM)
        partMap["language"] = LANGUAGE.toString().toRequestBody(MultipartBody.FORM)
        return partMap
    }
}
