/*
 * Holds community state for a screen: the cached user status, a one-shot navigation event,
 * blocked-user and post-update signals, and the "see more" post lists. onCheckUserStatus either
 * emits navigation at once from the cached status or, when the cache has no registration flag,
 * calls getUserStatus. That success callback saves IDs to preferences, caches the model and emits
 * navigation only when rawData is non-empty. mScreenName is set before the check and cleared after
 * each navigation emit or in the last lambda given to enqueueCommunity. Account info is fetched in
 * a coroutine and delivered through accountInfoLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AccountInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserStatusModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.EnqueueParams
import com.fenlaza.pmobile3.network.enqueueCommunity
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class CommunityViewModel : ViewModel() {
    val mUserStatusModelLiveData = MutableLiveData<UserStatusModel?>()
    /**
     * first is the isPostDetail result, second the raw payload, third the status model at emit
     * time.
     */
    val mNavigationToCommunityLiveData = SingleLiveEvent<Triple<Boolean,String?,UserStatusModel?>>()
    val mBLockedUserId = MutableLiveData<String?>()

    var mScreenName:String? = ""

    fun onCheckUserStatus(context: Context?, screenName: String?, rawData: String?) {
        mScreenName = screenName
        // A cached model only counts when isRegistered is non-null, so a cached false still
        // navigates, while null forces a new fetch.
        when(mUserStatusModelLiveData.value?.isRegistered!=null){
            true -> {
                // isPostDetail reads mScreenName, so it must run before the next line clears it.
                mNavigationToCommunityLiveData.value = Triple(isPostDetail(),rawData,mUserStatusModelLiveData.value)
                mScreenName = null
            }
            else -> {
                // With no context nothing is fetched and mScreenName stays set.
                if(context == null) {return}
                getUserStatus(context,PrefUser.getUserId(),rawData)
            }
        }
    }

    fun getUserStatus(
        context: Context,
        userID: String,
        rawData: String? = "",
        clientID: String = "",
        callBackSuccess: ((UserStatusModel?) -> Unit)? = null,
        isShowProgress: Boolean? = true,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me]/community/userstatus")

        val call =
            BuildClientPhase1.getDiscoverService()
                .getUserStatus(userID, clientID)
        // A null isShowProgress falls back to true.
        val params = EnqueueParams(context, isShowProgress ?: true, false, "[api_loading][me]/community/userstatus", false)
        call.enqueueCommunity({ response ->
            response.body()?.let {
                // A null station id is stored as an empty string, while the chat id is passed as
                // it is.
                PrefUtil.getInstance().putValue("KEY_CQ_STATION_ID", it.cqStationID ?: "")
                PrefUtil.getInstance().putValue("KEY_CQ_CHAT_ID", it.cqStationChatID)
                PrefUtil.getInstance().putValue("KEY_IS_REGISTER", it.isRegistered ?: false)
                // The callback runs before the LiveData update, so it still sees the previous
                // cached model there.
                callBackSuccess?.invoke(it)
                mUserStatusModelLiveData.value = it
                // With the default empty rawData this call only refreshes the status and emits no
                // navigation.
                if(rawData.isNotNullOrEmpty()) {
                    mNavigationToCommunityLiveData.value = Triple(isPostDetail(),rawData,mUserStatusModelLiveData.value)
                    mScreenName = null
                }
            }
        },onLoading,null,{ _ ->
            mScreenName = null
        },params)
    }

    private fun isPostDetail() = mScreenName == AppsFlyerValue.COMMUNITY_POST_DETAIL.value

    private val userProfileLiveData = ResourceLiveData<UserProfileModel>()
    private val accountInfoLiveData = ResourceLiveData<AccountInfoModel?>()

    fun getAccountInfo(request: UserProfileRequest) {
        viewModelScope.launch {
            BuildClientPhase1.getDiscoverService().getAccountInfo(request.toMap()).collectToResource(
                accountInfoLiveData
            )
        }
    }

    fun userProfileLiveData() = userProfileLiveData

    fun accountInfoLiveData() = accountInfoLiveData

    val mPostUpdateLiveData = MutableLiveData<PostModel?>()
    fun setPostUpdated(post: PostModel) {
        mPostUpdateLiveData.value = post
    }

    /**
     * True when no status is cached or isRegistered is null or false.
     */
    fun checkAccountDummy() = !(mUserStatusModelLiveData.value?.isRegistered == true)

    fun addBlockedUser(userID: String) {
        mBLockedUserId.value = userID
    }

    fun getListAfterPost(bundle: Bundle, cqUserId: String?, postList:ArrayList<PostModel>): ArrayList<PostModel> {
        val repostModel: PostModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("BUNDLE_ARG_REPOST", PostModel::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_ARG_REPOST") as? PostModel
        }
        // The match is case-sensitive, and two nulls compare equal. With no repost in the bundle
        // and a null cqUserId, the list is returned; any mismatch gives a new empty list.
        return if(!cqUserId.equals(repostModel?.author?.userId,false)) {
            arrayListOf()
        } else {
            postList
        }
    }

    var postListUseSeeMore = arrayListOf<PostModel>()
        private set
    /**
     * Exposes the private list read-only, while the setters below can swap it.
     */
    val repostListUseSeeMore get() = repostListUserSeeMore
    private var repostListUserSeeMore = arrayListOf<PostModel>()

    fun setPostAndRepostListUseSeeMore(lastPost:ArrayList<PostModel>?, lastRepostPost:ArrayList<PostModel>?) {
        // A null argument keeps the current list; non-null lists are stored by reference.
        postListUseSeeMore = lastPost ?: postListUseSeeMore
        repostListUserSeeMore = lastRepostPost ?: repostListUseSeeMore
    }

    fun resetPostAndRepostListUseSeeMore() {
        // New instances leave lists already handed out unchanged.
        postListUseSeeMore = arrayListOf()
        repostListUserSeeMore = arrayListOf()
    }
}
