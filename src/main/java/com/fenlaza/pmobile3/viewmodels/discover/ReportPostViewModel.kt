/*
 * Supplies the reason lists for reporting a post, a comment or a user, and sends the matching
 * report requests. Post and comment reports run in viewModelScope, convert the request with toMap,
 * and feed the returned flow into a ResourceLiveData that screens read through the getters, with
 * the request passed along as moreData. User reports use no LiveData and answer through the
 * caller's success and error callbacks.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.getAppString
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.SettingOption
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.ReportCommentRequest
import com.fenlaza.pmobile3.network.request.ReportPostRequest
import com.fenlaza.pmobile3.network.request.ReportUserRequest

import kotlinx.coroutines.launch

class ReportPostViewModel : ViewModel() {
    /**
     * Builds a new list on each call, so strings come from resources at that moment; each option
     * takes two resource strings, most often the same one twice.
     */
    fun getReasons(): ArrayList<SettingOption> {
        return arrayListOf(
                SettingOption(getAppString(R.string.FalseInformationLabel), getAppString(R.string.FalseInformationLabel)),
                SettingOption(getAppString(R.string.SpamLabel), getAppString(R.string.SpamLabel)),
                SettingOption(getAppString(R.string.HarassmentLable), getAppString(R.string.HarassmentLable)),
                SettingOption(getAppString(R.string.HateSpeechLabel), getAppString(R.string.HatespeechLabel)),
                SettingOption(getAppString(R.string.LewdorObsceneContentLabel), getAppString(R.string.NudityLabel)),
                SettingOption(getAppString(R.string.SomethingElseLabel), getAppString(R.string.SomethingelseLabel))
        )
    }

    /**
     * Comment reasons differ from post reasons: four options and no free-form "something else"
     * entry.
     */
    fun getReportCommentType(): ArrayList<SettingOption> {
        return arrayListOf(
                SettingOption(getAppString(R.string.IJustDontLikeItLabel), getAppString(R.string.IJustDontLikeItLabel)),
                SettingOption(getAppString(R.string.ItsspamLabel), getAppString(R.string.ItsspamLabel)),
                SettingOption(getAppString(R.string.FalseInformationLabel), getAppString(R.string.FalseinformationLabel)),
                SettingOption(getAppString(R.string.ScamorfraudLabel), getAppString(R.string.ScamorfraudLabel)))
    }

    /**
     * User reasons end with the same SomethingelseLabel entry that getReasons uses.
     */
    fun getReasonsOfReportUser(): ArrayList<SettingOption> {
        return arrayListOf(
                SettingOption(getAppString(R.string.PretendingtobesomeoneLabel), getAppString(R.string.PretendingtobesomeoneLabel)),
                SettingOption(getAppString(R.string.FakeaccountLabel), getAppString(R.string.FakeaccountLabel)),
                SettingOption(getAppString(R.string.FakenameLabel), getAppString(R.string.FakenameLabel)),
                SettingOption(getAppString(R.string.PostinginappropriatethingsLabel), getAppString(R.string.PostinginappropriatethingsLabel)),
                SettingOption(getAppString(R.string.SomethingelseLabel), getAppString(R.string.SomethingelseLabel)))
    }

    /**
     * Receives the resource states for reportPost only; observers get them through
     * getReportPostLiveData.
     */
    private val reportPostLiveData = ResourceLiveData<BaseResponseModel>()

    fun getReportPostLiveData(): ResourceLiveData<BaseResponseModel> = reportPostLiveData


    /**
     * Kept apart from reportPostLiveData, so a comment report never shows up on an observer of
     * post reports.
     */
    private val reportCommentLiveData = ResourceLiveData<BaseResponseModel>()

    fun getReportCommentLiveData(): ResourceLiveData<BaseResponseModel> = reportCommentLiveData
    fun reportPost(request: ReportPostRequest) {
        viewModelScope.launch {
            // Only used to build the trace key, giving
            // "[api_loading][community_follow]/community/posts/report"; the request itself goes
            // through the service method.
            val url = "/community/posts/report"
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]$url")
            val flow = BuildClientPhase1.getFollowService().reportPost(request.toMap())
            // The same key string that started the trace is passed here, so both calls use one
            // identifier.
            flow.collectToResource(reportPostLiveData, moreData = request, keyLogPerformance = "[api_loading][community_follow]$url")
        }
    }

    fun reportComment(request: ReportCommentRequest) {
        viewModelScope.launch {
            // Unlike reportPost, no performance trace is started for comment reports.
            val flow = BuildClientPhase1.getFollowService().reportComment(request.toMap())
            flow.collectToResource(reportCommentLiveData, moreData = request)
        }
    }


    /**
     * blockUserId is sent as cqUserId in the request; the outcome goes only to the two callbacks,
     * not to any LiveData.
     */
    fun reportUser(blockUserId: String, action: String
                   , reportType: String, reason: String, callbackReportSuccess: () -> Unit, callbackReportExist: (message: String) -> Unit) {
        viewModelScope.launch {
            val flow = BuildClientPhase1
                    .getDiscoverService()
                    .reportUser(
                            ReportUserRequest(
                                    cqUserId = blockUserId,
                                    action = action,
                                    reportType = reportType,
                                    reason = reason
                            ).toMap())
            // A null error message is turned into an empty string before it reaches
            // callbackReportExist, so the callback always gets a non-null String.
            flow.collectToResource(doOnError = { message ->
                callbackReportExist(message.orEmpty())
            }, doOnSuccess = {
                callbackReportSuccess()
            })
        }
    }
}
