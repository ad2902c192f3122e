/*
 * Declares the Retrofit endpoints for the community feed: walls, bookmarks and post lists, post
 * details and comments, people, topic and hashtag search, and creating, editing, sharing, liking,
 * reporting, hiding and deleting posts and comments. Every method returns a Flow. Most methods
 * take a HashMap whose entries Retrofit sends as query parameters for GET and as form fields for
 * form-encoded POST. For multipart calls the map entries become named parts beside an optional
 * file, so the caller chooses every key.
 */
package com.fenlaza.pmobile3.network.service.phase1

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.TagCounterModel
import com.fenlaza.pmobile3.model.TagTopicModel
import com.fenlaza.pmobile3.model.TagUserModel
import com.fenlaza.pmobile3.model.TopicHashTagModel
import com.fenlaza.pmobile3.model.UserModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UpdateResourceModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentResponse
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostCommentResponse
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FollowService {
    @GET("community/followedwall")
    fun getFollowedPosts(@QueryMap request: HashMap<String, Any>): Flow<PostResponse>

    @GET("community/postcomments")
    fun getPostComments(@QueryMap request: HashMap<String, Any>): Flow<CommentResponse>

    /**
     * This is sent as a GET, so every argument travels in the URL rather than in a body.
     */
    @GET("community/hidepost")
    fun hidePost(@QueryMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @GET("community/postdetail")
    fun getPostDetail(@QueryMap request: HashMap<String, Any>): Flow<PostDetailResponse>

    @GET("community/groupjoinedwall")
    fun getGroupJoinWall(@QueryMap request: HashMap<String, Any>): Flow<PostResponse>

    @GET("community/bookmark")
    fun getBookmarks(@QueryMap request: HashMap<String, Any>): Flow<PostResponse>

    @GET("community/group/usertoinvite")
    fun getInviteUserJoinGroup(@QueryMap request: HashMap<String, Any>): Flow<UserModel>

    @GET("community/searchpeople")
    fun getSearchPeople(@QueryMap request: HashMap<String, Any>): Flow<UserModel>

    /**
     * This uses the same path as getTagUsers and ConversationService.getUsers; only the reply
     * model differs.
     */
    @GET("community/users")
    fun getInviteUser(@QueryMap request: HashMap<String, Any>): Flow<UserModel>

    /**
     * Retrofit leaves a null page out of the URL, and pageSize defaults to 1000 when the caller
     * gives none.
     */
    @GET("community/group/hashtag")
    fun getGroupHashTag(
        @Query("groupId") groupId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int = 1000,
        @Query("search_string") searchString: String,
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1): Flow<TopicHashTagModel>

    /**
     * Every parameter has a default, so a call with no arguments still sends all eight query
     * values, including the fixed productFlag and a count of 50.
     */
    @GET("global/counter/search")
    fun getTagCounter(@Query("language") language: Int = LANGUAGE,
                 @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                 @Query("productFlag") productFlag: Int = 383,
                 @Query("module") module: Int = 0,
                 @Query("keyword") keyword: String = "",
                 @Query("market") market: String = "",
                 @Query("exchange") exchange: String = "",
                 @Query("count") count: Int = 50): Flow<TagCounterModel>

    @GET("community/topic")
    fun getTagTopic(@QueryMap request: HashMap<String, Any>): Flow<TagTopicModel>

    @GET("community/users")
    fun getTagUsers(@QueryMap request: HashMap<String, Any>): Flow<TagUserModel>

    @GET("community/v1/posts")
    fun searchPosts(@QueryMap request: HashMap<String, Any>): Flow<PostResponse>

    /**
     * Retrofit skips a null file part, so a comment can be edited without attaching a file. Each
     * partMap key becomes a part name.
     */
    @Multipart
    @POST("community/editcomment")
    fun updateComment(@PartMap partMap: HashMap<String, RequestBody>, @Part file: MultipartBody.Part?): Flow<PostCommentResponse>

    @Multipart
    @POST("community/editpost")
    fun editPost(@QueryMap queryMap: HashMap<String, Any>, @PartMap partMap: HashMap<String, RequestBody>, @Part uploadResource: MultipartBody.Part?): Flow<PostDetailResponse>

    /**
     * This uses the same path as editPost, but each array element becomes its own file part, in
     * order. An empty array sends no file parts.
     */
    @Multipart
    @POST("community/editpost")
    fun editPostMultipleFile(@QueryMap queryMap: HashMap<String, Any>, @PartMap partMap: HashMap<String, RequestBody>, @Part uploadResource: Array<MultipartBody.Part>): Flow<PostDetailResponse>

    /**
     * language goes in the URL query, while the comment content goes in the parts.
     */
    @Multipart
    @POST("community/comment")
    fun postComment(@Query("language") language: Int = LANGUAGE, @PartMap partMap: HashMap<String, RequestBody>, @Part file: MultipartBody.Part?): Flow<PostCommentResponse>

    @FormUrlEncoded
    @POST("community/bookmark")
    fun saveBookMark(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/sharepost")
    fun sharePost(@FieldMap request: HashMap<String, Any>): Flow<PostDetailResponse>

    @FormUrlEncoded
    @POST("community/posts/report")
    fun reportPost(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/comments/report")
    fun reportComment(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/likepost")
    fun like(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/likecomment")
    fun likeComment(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/hideComment")
    fun hideComment(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    /**
     * notiId and isRead are explicit form fields, with isRead sent as the text true or false. The
     * request entries are appended after them.
     */
    @FormUrlEncoded
    @POST("community/readnotification")
    fun readNotification(@Field("notiId") notiId: String, @Field("isRead") isRead: Boolean, @FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/deletepost")
    fun deletePost(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    /**
     * Mixes a form body with one URL query parameter, subCommentId, which is non-null and so
     * always sent.
     */
    @FormUrlEncoded
    @POST("community/deletecomment")
    fun deleteComment(@FieldMap request: HashMap<String, Any>, @Query("subCommentId") subCommentId: String): Flow<BaseResponseModel>

    /**
     * Uploads at most one file part, which is left out when null, next to the named parts in
     * partMap.
     */
    @Multipart
    @POST("community/resource")
    fun updateResource(@PartMap partMap: HashMap<String, RequestBody>, @Part file: MultipartBody.Part?): Flow<UpdateResourceModel>

    @Multipart
    @POST("community/createpost")
    fun createPost(@QueryMap queryMap: HashMap<String, Any>, @PartMap partMap: HashMap<String, RequestBody>, @Part file: MultipartBody.Part?): Flow<PostDetailResponse>

    /**
     * This uses the same path as createPost, but takes an array of file parts, one per element,
     * for posts with several attachments.
     */
    @Multipart
    @POST("community/createpost")
    fun createPostMultipleFile(@QueryMap queryMap: HashMap<String, Any>, @PartMap partMap: HashMap<String, RequestBody>, @Part file: Array<MultipartBody.Part>): Flow<PostDetailResponse>
}
