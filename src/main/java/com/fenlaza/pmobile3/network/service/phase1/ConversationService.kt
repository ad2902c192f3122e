/*
 * Declares the Retrofit endpoints for chat: getting a chat token, creating and listing rooms,
 * reading, sending and searching messages, managing members, admins and room deletion, and
 * updating room images and settings. Suspend methods return a Retrofit Response and all others
 * return a Flow. Parameters arrive either as BaseHeaderApi, BaseFieldApi or BaseQueryApi maps, or
 * as an explicit chatToken header plus a HashMap of extra values. getChatToken and getUserMe are
 * the only calls that send neither a chatToken header nor a header map.
 */
package com.fenlaza.pmobile3.network.service.phase1

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.ConversationUserContactModel
import com.fenlaza.pmobile3.model.conversation.MessageChatModel
import com.fenlaza.pmobile3.model.conversation.RoomInfoModel
import com.fenlaza.pmobile3.model.conversation.UserProfileResponse
import com.fenlaza.pmobile3.model.conversation.response.ChatRoomResponse
import com.fenlaza.pmobile3.model.conversation.response.DataChatMessageResponse
import com.fenlaza.pmobile3.model.conversation.response.DataMessageSearch
import com.fenlaza.pmobile3.model.conversation.response.LeaveGroupResponse
import com.fenlaza.pmobile3.model.conversation.response.MemberListResponse
import com.fenlaza.pmobile3.model.conversation.response.RoomImageResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponseList
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.ChatTokenResponse
import com.fenlaza.pmobile3.model.responseapimodel.DeleteChatResponse
import com.fenlaza.pmobile3.model.responseapimodel.PagingResponseModel
import com.fenlaza.pmobile3.network.baserequestapi.BaseFieldApi
import com.fenlaza.pmobile3.network.baserequestapi.BaseHeaderApi
import com.fenlaza.pmobile3.network.baserequestapi.BaseQueryApi

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit creates the implementation at runtime and resolves each relative path against that
 * instance's base URL. Retrofit alone handles only Call and suspend, so the Flow return types
 * depend on a Flow call adapter registered there.
 */
interface ConversationService {
    /**
     * userId is added as its own form field and the fieldMap entries follow it, so a userId key in
     * the map is sent twice rather than replacing it. A null key or value in any field, query or
     * header map makes Retrofit throw IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("community/chattoken")
    fun getChatToken(@Field("userId") userId: String, @FieldMap fieldMap: HashMap<String, Any>): Flow<ChatTokenResponse>

    @FormUrlEncoded
    @POST("community/chat/chatroom")
    fun createChatRoom(@HeaderMap headers: BaseHeaderApi, @FieldMap fields: BaseFieldApi): Flow<BaseDataResponse<ConversationDialogModel>>

    /**
     * Because this is a suspend call returning Response, a non-2xx status returns normally with
     * isSuccessful false and a null body. Connection and parsing failures are thrown instead, so
     * callers must handle both cases.
     */
    @FormUrlEncoded
    @POST("community/chat/directroom")
    suspend fun createChatDirectRoom(@HeaderMap headers: BaseHeaderApi, @FieldMap fields: BaseFieldApi): Response<BaseDataResponse<ConversationDialogModel>>

    @GET("community/chat/chatroom")
    fun getChatRoom(@Header("chatToken") chatToken: String, @QueryMap queries: HashMap<String, Any>): Flow<ChatRoomResponse>

    @GET("community/chat/messages")
    suspend fun getMessages(@HeaderMap headers: BaseHeaderApi, @QueryMap queries: BaseQueryApi): Response<BaseDataResponse<DataChatMessageResponse>>

    @GET("community/chat/requestmess")
    fun getMessagesRequest(@QueryMap request: HashMap<String, Any>, @Header("chatToken") chatToken: String): Flow<BaseDataResponseList<ConversationDialogModel>>

    /**
     * osVersion and language go out as headers here, whereas getUserMe sends them as query
     * parameters and addMembersToGroup as form fields. Kotlin fills in their defaults at the call
     * site, so Java callers must pass them.
     */
    @GET("community/chat/roominfo")
    fun getGroupInfo(@Header("chatToken") chatToken: String, @Query("roomId") roomId: String,
                     @Header("osVersion") osVersion: String = OS_VERSION_PHASE1,
                     @Header("language") language: Int = LANGUAGE): Flow<RoomInfoModel>

    @POST("community/chat/roomimage")
    suspend fun setImageGroup(@HeaderMap headers: BaseHeaderApi, @Body part: MultipartBody): Response<BaseResponseModel>

    @GET("community/userprofile")
    suspend fun getUserMe(@Query("userId") userID: String,@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                          @Query("language") language: Int = LANGUAGE): Response<UserProfileResponse>

    /**
     * FollowService declares the same path as getInviteUser and getTagUsers, and each reads the
     * reply into a different model.
     */
    @GET("community/users")
    suspend fun getUsers(@HeaderMap headers: BaseHeaderApi,
                         @QueryMap queries: BaseQueryApi): Response<BaseDataResponse<PagingResponseModel<ConversationUserContactModel>>>

    @FormUrlEncoded
    @POST("community/chat/message")
    suspend fun sendMessage(@HeaderMap headers: BaseHeaderApi, @FieldMap queries: BaseFieldApi): Response<BaseDataResponse<MessageChatModel>>

    /**
     * roomId is a separate query parameter, so a roomId key in request adds a second value instead
     * of overriding it.
     */
    @GET("community/chat/members")
    fun getMember(
        @Header("chatToken") chatToken: String, @Query("roomId") roomId: String,
        @QueryMap request: HashMap<String, Any>,
        @Header("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Header("language") language: Int = LANGUAGE
    ): Flow<MemberListResponse>

    @GET("community/chat/searchmember")
    fun searchMember(@Query("roomId") teamId: String, @Header("chatToken") chatToken: String, @Query("search_string") searchString: String, @QueryMap queryMap: HashMap<String, Any>): Flow<MemberListResponse>

    @GET("community/chat/searchmess")
    fun searchMessage(@Header("chatToken") chatToken: String, @Query("search_string") searchString: String, @QueryMap queryMap: HashMap<String, Any>): Flow<BaseDataResponse<DataMessageSearch>>

    /**
     * This posts to the same path as addMembersToGroup, but every header and field comes from the
     * supplied maps.
     */
    @FormUrlEncoded
    @POST("community/chat/members")
    fun addMembers(@HeaderMap headers: BaseHeaderApi, @FieldMap fields: BaseFieldApi): Flow<BaseDataResponse<*>>

    /**
     * Sends one chatId per call as a form field next to roomId, with osVersion and language as
     * defaulted form fields.
     */
    @FormUrlEncoded
    @POST("community/chat/members")
    fun addMembersToGroup(
        @Header("chatToken") chatToken: String,
        @Field("roomId") roomID: String,
        @Field(
            "chatId"
        ) chatId: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Flow<BaseDataResponse<*>>

    @FormUrlEncoded
    @POST("community/chat/deleteroom")
    fun deleteGroup(@Field("roomId") teamId: String, @Header("chatToken") chatToken: String, @FieldMap fields: HashMap<String, Any>): Flow<BaseDataResponse<LeaveGroupResponse>>

    @FormUrlEncoded
    @POST("community/chat/leaveroom")
    fun leaveGroup(@Field("roomId") teamId: String, @Header("chatToken") chatToken: String, @Field("chatId") chatId: String, @FieldMap fields: HashMap<String, Any>): Flow<BaseDataResponse<LeaveGroupResponse>>

    @FormUrlEncoded
    @POST("community/chat/setadmin")
    fun setAdminToGroup(@Header("chatToken") chatToken: String, @Field("roomId") roomId: String, @Field("chatId") chatId: String, @FieldMap queryMap: HashMap<String, Any>): Flow<BaseDataResponse<*>>

    @FormUrlEncoded
    @POST("community/chat/view")
    fun lastViewMessage(@Header("chatToken") chatToken: String, @Field("roomId") roomId: String, @FieldMap fieldMap: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/chat/clear")
    fun deleteChatSingle(@Header("chatToken") chatToken: String, @Field("roomId") roomId: String, @FieldMap fieldMap: HashMap<String, Any>): Flow<DeleteChatResponse>

    /**
     * roomId is sent as a header here rather than as a query parameter as in getGroupInfo and
     * getMember, while roomName is a query parameter.
     */
    @GET("community/chat/roomfile")
    fun getRoomImage(@Query("roomName") roomName: String, @Header("chatToken") chatToken: String,
                     @Header("roomId") roomId: String,
                     @QueryMap request: HashMap<String, Any>,
                     @Header("osVersion") osVersion: String = OS_VERSION_PHASE1,
                     @Header("language") language: Int = LANGUAGE): Flow<RoomImageResponse>

    /**
     * Each partMap key becomes a part name with its RequestBody as the content. Retrofit skips a
     * null file, so room settings can be updated without sending a new image.
     */
    @Multipart
    @POST("community/chat/updateroom")
    fun getUpdateRoom(@Header("chatToken") chatToken: String, @PartMap partMap: HashMap<String, RequestBody>, @Part file: MultipartBody.Part?): Flow<BaseResponseModel>
}
