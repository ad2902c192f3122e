/*
 * Loads each part of a community group screen from network services (detail, info, post search,
 * topics, rules and files) and publishes each result through its own LiveData. Every loader
 * launches a coroutine in viewModelScope, so its work is cancelled when the view model is cleared.
 * Five loaders start a performance trace and pass the same key string to collectToResource; the
 * post search does neither. A successful post search is also copied into listOrigin so deletePost
 * can filter it locally, while mPostInGroupLiveData holds posts added on the device. The loaders
 * share no state with each other and can be called in any order.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.FileGroupModel
import com.fenlaza.pmobile3.model.GroupDetail
import com.fenlaza.pmobile3.model.GroupInfo
import com.fenlaza.pmobile3.model.PostGroupModel
import com.fenlaza.pmobile3.model.RuleGroupModel
import com.fenlaza.pmobile3.model.TopicHashTagModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.FileImageGroupRequest
import com.fenlaza.pmobile3.network.request.SearchPostRequest
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DetailGroupViewModel : BaseViewModel() {

    val postLiveData = ResourceLiveData<PostResponse>()

    /**
     * Null until the first successful post search; after that, each successful search or
     * deletePost replaces it with a new list.
     */
    var listOrigin: MutableList<PostModel>? = null

    /**
     * Newest posts are first because addPostWrite inserts at index 0.
     */
    var mPostInGroupLiveData = MutableLiveData<List<PostGroupModel>>()

    val topicLiveData = ResourceLiveData<TopicHashTagModel>()

    val ruleLiveData = ResourceLiveData<RuleGroupModel?>()

    val imageLiveData = ResourceLiveData<FileGroupModel?>()

    val mGroupDetailLiveData = ResourceLiveData<GroupDetail>()

    val mGroupInfoLiveData = ResourceLiveData<GroupInfo>()

    fun getDetailGroup(
        groupId: String,
        clientId: String = "",
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/groupdetail")
            // The map turns a null response or null data into an empty GroupDetail, so observers
            // never receive null from this flow.
            val data = BuildClientPhase1.getDiscoverService().getGroupDetail(clientId, groupId)
                .map {
                    it?.data ?: GroupDetail()
                }
            data.collectToResource(
                mGroupDetailLiveData,
                keyLogPerformance = "[api_loading][community_group]/community/groupdetail",
                doOnSuccess = {}
            )
        }
    }

    fun getInfoGroup(
        groupId: String,
        clientId: String = "",
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/groupinfo")
            val data = BuildClientPhase1.getDiscoverService().getGroupInfo(clientId, groupId)
                .map {
                    // Same fallback as the group detail: a missing body becomes an empty
                    // GroupInfo.
                    it?.data ?: GroupInfo()
                }
            data.collectToResource(
                mGroupInfoLiveData,
                keyLogPerformance = "[api_loading][community_group]/community/groupinfo"
            )
        }
    }

    fun getPostInGroup(
        request: SearchPostRequest,
        onLoading: (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            // The request is sent as a map, and its page is also passed on with postLiveData.
            BuildClientPhase1.getFollowService().searchPosts(request.toMap())
                .collectToResource(
                    postLiveData, request.page,
                    onLoading = onLoading,
                    doOnSuccess = {
                        // Keep the loaded posts so local deletions can filter them
                        if (it != null) {
                            // A missing data or response becomes an empty list, never null. Each
                            // page replaces the previous contents rather than adding to them, so
                            // loading page 2 drops the posts from page 1.
                            listOrigin = it.data?.response?.toMutableList() ?: mutableListOf()
                        }
                    }
                )
        }
    }

    fun getTopicHashTagInGroup(
        groupId: String,
        searchString: String,
        page: Int,
        onLoading: (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/group/topic")
            BuildClientPhase1.getFollowService().getGroupHashTag(groupId, page, searchString = searchString)
                .collectToResource(
                    topicLiveData, page, onLoading = onLoading,
                    keyLogPerformance = "[api_loading][community_group]/community/group/topic"
                )
        }
    }

    fun getRuleGroup(groupId: String) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/group/rules")
            // Unlike detail and info, this flow is collected without a mapping step, and
            // ruleLiveData's value type allows null.
            val data = BuildClientPhase1.getDiscoverService().getRuleGroup(groupId)

            data.collectToResource(
                ruleLiveData,
                keyLogPerformance = "[api_loading][community_group]/community/group/rules"
            )
        }
    }

    fun getImageGroup(
        page: Int,
        type: String,
        groupId: String,
        onLoading: (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/group/file")
            // type, groupId and page are packed into one request map, and the same page is also
            // handed to collectToResource.
            BuildClientPhase1.getDiscoverService().getGroupFileImage(
                FileImageGroupRequest(
                    type,
                    groupId, page
                ).toMap()
            ).collectToResource(
                imageLiveData, page,
                keyLogPerformance = "[api_loading][community_group]/community/group/file", onLoading = onLoading
            )
        }
    }

    fun addPostWrite(item: PostGroupModel) {
        // The current list is changed in place and then set again so observers are notified. As a
        // LiveData setValue, this must run on the main thread. For example, [A, B] plus C gives
        // [C, A, B], and a null value starts a new list.
        val list = mPostInGroupLiveData.value as MutableList<PostGroupModel>? ?: mutableListOf()
        list.add(0, item)
        mPostInGroupLiveData.value = list
    }


    /**
     * Removes every post with this id, so [p1, p2, p1] with p1 deleted gives [p2]. A null
     * listOrigin becomes an empty list. postLiveData and mPostInGroupLiveData are not changed.
     */
    fun deletePost(postId: String) {
        listOrigin = listOrigin?.filter {
            it.postId != postId
        }?.toMutableList() ?: mutableListOf()
    }


}
