/*
 * Drives the daily streak feature against the R2 gamification service. One call fetches the streak
 * notification message and another records a check-in; each is launched in viewModelScope and
 * delivered through collectToResource into its own ResourceLiveData. Both requests identify the
 * user by the stored user id passed through hashSha256, not by the raw id. The check-in is gated
 * on a date stored in PrefUser.
 */
package com.fenlaza.pmobile3.viewmodels.profile.gamification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.StreakCheckInModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.getDateToday
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StreakCheckInViewModel : ViewModel() {

    var mStreakCheckInLiveData: ResourceLiveData<BaseResponseModel> =
        ResourceLiveData()

    var mStreakNotificationLiveData: ResourceLiveData<StreakCheckInModel> =
        ResourceLiveData()

    fun getStreakNotificationMessage(){
        viewModelScope.launch {
            val result = BuildClientPhase1.getGamificationR2Service().getStreakNotificationMessage(
                uuid = hashSha256(PrefUser.getUserId())
            )
            result.collectToResource(mStreakNotificationLiveData)
        }
    }

    fun getUsersStreakCheckIn(){
        // Check in at most once per day
        if(!PrefUser.dateStreakCheckIn.equals(getDateToday(), true)){
            // The comparison with getDateToday ignores case. When the stored date already matches
            // today, no request is made and mStreakCheckInLiveData receives nothing from this
            // call.
            viewModelScope.launch {
                // Sends both the common BaseMapRequest map and the multipart form from
                // preparePartMap.
                val result = BuildClientPhase1.getGamificationR2Service().getUsersStreakCheckIn(
                    BaseMapRequest().toMap(),
                    preparePartMap()
                )
                result.collectToResource(mStreakCheckInLiveData)
            }
        }
    }
    /**
     * Uses the same three-part layout as the coupon redeem form, but with the hashed user id in
     * the uuid slot. The hash is recomputed on every call.
     */
    fun preparePartMap(): HashMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        partMap["uuid"] = hashSha256(PrefUser.getUserId()).toRequestBody(MultipartBody.FORM)
        partMap["osVersion"] = OS_VERSION_PHASE1.toRequestBody(MultipartBody.FORM)
        partMap["language"] = LANGUAGE.toString().toRequestBody(MultipartBody.FORM)
        return partMap
    }
}
