/*
 * Runs the profile screen's network calls. Each public method except setFollowUser launches a
 * coroutine in viewModelScope, takes a flow from a BuildClientPhase1 service and collects it with
 * collectToResource or collectByResource. Results go into the ResourceLiveData fields that the
 * screen observes, or into callbacks. The isCreateUser flag sends wall and profile results to
 * separate after-create fields, so those results never reach observers of the regular fields. Four
 * of the loads start a Firebase performance trace and pass the same key string on as
 * keyLogPerformance. Calls are independent and may run at the same time, and viewModelScope
 * cancels any that are still running when the ViewModel is cleared.
 */
package com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.FollowUserModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserWallModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostData
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.helper.collectByResource
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.FollowUserRequest
import com.fenlaza.pmobile3.network.request.GetBookmarksRequest
import com.fenlaza.pmobile3.network.request.UserActionRequest
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AccountInfoTabViewModel : ViewModel() {

    val mDataUserWallLiveData = ResourceLiveData<UserWallModel?>()
    val mDataUserProfileLiveData = ResourceLiveData<UserProfileModel?>()
    val mDataUserProfileFromChatLiveData = ResourceLiveData<UserProfileModel?>()
    val mDataUserWallAfterCreateUserLiveData = ResourceLiveData<UserWallModel?>()
    val mDataUserProfileAfterCreateUserLiveData = ResourceLiveData<UserProfileModel?>()
    val mFollowUserLiveData = ResourceLiveData<BaseResponseModel>()
    val mBookmarkLiveData = ResourceLiveData<PostData>()
    /**
     * Unlike the fields above, this is a plain MutableLiveData that no request writes; only
     * setFollowUser fills it.
     */
    val mFollowingLiveData = MutableLiveData<FollowUserModel>()

    fun getDataUserWall(
        request: UserProfileRequest,
        isCreateUser: Boolean = false,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            // The same string is passed again as keyLogPerformance below, so the trace started
            // here and the collection share one key.
            val traceLog = "[api_loading][community_follow]/community/userwall"
            FirebasePerformanceManager.createAndStartTracePerformance(traceLog)

            val flow = BuildClientPhase1.getDiscoverService().getUserWall(request.toMap())
            // For example, isCreateUser = false (the default) writes to mDataUserWallLiveData, and
            // true writes to mDataUserWallAfterCreateUserLiveData.
            val live = if (!isCreateUser) mDataUserWallLiveData else mDataUserWallAfterCreateUserLiveData
            flow.collectToResource(
                live,
                keyLogPerformance = traceLog,
                onLoading = onLoading
            )
        }
    }

    /**
     * Loads one user's wall and hands it to success; a failed load calls nothing and no wall
     * LiveData is written. The load shows no progress of its own, whatever isShowLoading says.
     */
    @JvmName("getDataUserWallThen")
    fun getDataUserWall(
        request: UserProfileRequest,
        isShowLoading: Boolean,
        success: (UserWallModel?) -> Unit
    ) {
        viewModelScope.launch {
            BuildClientPhase1.getDiscoverService().getUserWall(request.toMap()).collectByResource { result ->
                if (result is Resource.Success) success(result.data)
            }
        }
    }

    fun getDataUserProfile(
        request: UserProfileRequest,
        isCreateUser: Boolean = false,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            val traceLog = "[api_loading][community_follow][GET]/community/userprofile"
            FirebasePerformanceManager.createAndStartTracePerformance(traceLog)

            val flow = BuildClientPhase1.getDiscoverService().getUserProfile(request.toMap())
            // This uses the same field switch as the wall load, so a profile fetched after
            // creating a user reaches only mDataUserProfileAfterCreateUserLiveData observers.
            val live = if (!isCreateUser) mDataUserProfileLiveData else mDataUserProfileAfterCreateUserLiveData
            flow.collectToResource(
                live,
                keyLogPerformance = traceLog,
                onLoading = onLoading
            )
        }
    }

    /* ------------------------------- api for chat ------------------------------------------- */

    fun getDataUserProfileFromChat(
        request: UserProfileRequest,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            // This calls the same getUserProfile endpoint as getDataUserProfile, but with no trace
            // and into its own field, so chat observers and profile-screen observers never receive
            // each other's results.
            val flow = BuildClientPhase1.getDiscoverService().getUserProfile(request.toMap())

            flow.collectToResource(
                mDataUserProfileFromChatLiveData,
                onLoading = onLoading
            )
        }
    }

    fun getBookmark(
        page: Int,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            val traceLog = "[api_loading][community_follow][GET]/community/bookmark"
            FirebasePerformanceManager.createAndStartTracePerformance(traceLog)

            // A response whose data is null becomes a default-constructed PostData, which keeps
            // the non-null type of mBookmarkLiveData.
            val flow = BuildClientPhase1.getFollowService().getBookmarks(GetBookmarksRequest(page = page).toMap()).map {
                it.data ?: PostData()
            }

            // The page number is handed to collectToResource together with the result.
            flow.collectToResource(
                mBookmarkLiveData,
                page,
                keyLogPerformance = traceLog,
                onLoading = onLoading
            )
        }
    }

    fun setFollowUser(followUserModel: FollowUserModel) {
        // postValue can be called from any thread and delivers on the main thread later. If it is
        // posted twice before delivery, observers see only the second model.
        mFollowingLiveData.postValue(followUserModel)
    }

    /* ----------------------------------- follow user ---------------------------------------- */
    fun clickFollowUser(request: FollowUserRequest, position: Int?) {
        viewModelScope.launch {
            val traceLog = "[api_loading][community_group]/community/follow"
            FirebasePerformanceManager.createAndStartTracePerformance(traceLog)

            // The OS version sent comes from the OS_VERSION_PHASE1 constant, not from the device.
            val flow = BuildClientPhase1.getDiscoverService().clickFollowUser(
                osVersion = OS_VERSION_PHASE1,
                request = request.toMap()
            )

            // The position, which may be null, travels with the result as moreData, so observers
            // of mFollowUserLiveData get back the position they passed in.
            flow.collectToResource(
                mFollowUserLiveData,
                moreData = position,
                keyLogPerformance = traceLog
            )
        }
    }

    /* ---------------------------- block user ---------------------------------- */

    fun blockUser(action: String, cqUserId: String, callbackBlockSuccess: () -> Unit) {
        viewModelScope.launch {
            // No LiveData is given to collectToResource here, only doOnSuccess, so this class
            // reports a block only through callbackBlockSuccess.
            val flow = BuildClientPhase1.getDiscoverService().blockUser(UserActionRequest(action, cqUserId).toMap())

            flow.collectToResource(doOnSuccess = {
                callbackBlockSuccess.invoke()
            })
        }
    }
}
