/*
 * Declares the Retrofit endpoints for the community, ideas, education, account-info and
 * recommendation features. Most methods take a HashMap<String, Any> sent as a QueryMap or
 * FieldMap, so the caller chooses every parameter name and value, including the language and
 * version ones. The others take named parameters whose defaults Kotlin fills in at the call site.
 * Most methods return a Flow, which needs a Flow-capable call adapter on the Retrofit instance. A
 * few return a Call, which runs only on execute or enqueue. Several routes are declared twice with
 * different return models or argument shapes.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.AnalystCallDetailModel
import com.fenlaza.pmobile3.model.AnalystCallModel
import com.fenlaza.pmobile3.model.ArticlesEduModel
import com.fenlaza.pmobile3.model.FeatureReportListModel
import com.fenlaza.pmobile3.model.FileGroupModel
import com.fenlaza.pmobile3.model.GroupDetailModel
import com.fenlaza.pmobile3.model.GroupInfoModel
import com.fenlaza.pmobile3.model.RuleGroupModel
import com.fenlaza.pmobile3.model.SuggestedGroupListModel
import com.fenlaza.pmobile3.model.UserGroupResponse
import com.fenlaza.pmobile3.model.WeeklyMarketCallModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.DisCoverRecommendedModel
import com.fenlaza.pmobile3.model.responseapimodel.RecommendCheckModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesDetailResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.EducationCategoryResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.FilterArticlesResponse
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ViewPageModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AccountInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.CreateResourceModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.CreateUserCommunityModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.CreateUserModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.SeminarsResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UpdateAvatarModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserStatusModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserWallModel
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicCategoriesResponse
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicPortfoliosResponse

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DiscoverService {

    /**
     * Each map value is turned into a string for the query; Retrofit rejects a null map value, and
     * the HashMap<String, Any> type rules one out here.
     */
    @GET("community/userprofile")
    fun getUserProfile(@QueryMap request: HashMap<String, Any>): Flow<UserProfileModel?>

    /**
     * Sends the same path as getUserProfile but as a form POST. The explicit Content-Type header
     * names utf-8 as the charset.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST("community/userprofile")
    fun updateProfile(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/user/report")
    fun reportUser(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/user/block")
    fun blockUser(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    /**
     * Here osVersion goes as a request header, not as a query parameter or form field; the rest of
     * the fields come from the map.
     */
    @FormUrlEncoded
    @POST("community/follow")
    fun clickFollowUser(
        @Header("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @FieldMap request: HashMap<String, Any>
    ): Flow<BaseResponseModel>

    /**
     * Returns a Call rather than a Flow, so the caller decides when and on which thread to run it.
     */
    @GET("community/v1/userstatus")
    fun getUserStatus(
        @Header("userID") userID: String,
        @Header("clientId") clientId: String = "",
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Call<UserStatusModel>

    /**
     * A null file part is left out by Retrofit, so the avatar can be posted with only the text
     * parts from the map.
     */
    @Multipart
    @POST("community/avatar")
    fun updateAvatar(
        @PartMap partMap: HashMap<String, RequestBody>,
        @Part file:  MultipartBody.Part?
    ): Flow<UpdateAvatarModel>

    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path segment in
     * the base URL is replaced.
     */
    @Multipart
    @POST("/pmobile3/community/createuser")
    fun createUser(
        @PartMap partMap: HashMap<String, RequestBody>
    ): Flow<CreateUserModel>

    /**
     * Uses the same community/avatar path as updateAvatar, but puts the file part first, returns a
     * Call and parses the reply as CreateResourceModel.
     */
    @Multipart
    @POST("community/avatar")
    fun createResource(
        @Part file: MultipartBody.Part?,
        @PartMap partMap: HashMap<String, RequestBody>
    ): Call<CreateResourceModel>

    /**
     * Overloads the multipart createUser with a form POST on the relative path. A null isAgree
     * leaves out the isAgreeTc field. The version and language go as form fields, not headers.
     */
    @FormUrlEncoded
    @POST("community/createuser")
    fun createUser(
        @Header("accountNo") accountNo: String,
        @Header("userID") userID: String,
        @Header("clientId") clientId: String = "",
        @Field("userName") userName: String,
        @Field("about") about: String,
        @Field("isAgreeTc") isAgree: Boolean?,
        @Field("language") language: Int = LANGUAGE,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
    ): Call<CreateUserCommunityModel>

    @GET("community/userwall")
    fun getUserWall(@QueryMap request: HashMap<String, Any>): Flow<UserWallModel?>

    @FormUrlEncoded
    @POST("community/joingroup")
    fun clickJoinGroup(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("community/canceljoingroup")
    fun cancelInviteJoinGroup(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>


    @FormUrlEncoded
    @POST("community/group/invite")
    fun clickInviteUser(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    /**
     * Morning notes and weekly market calls share the WeeklyMarketCallModel reply type and differ
     * only in path.
     */
    @GET("community/ideas/dailymorningnote")
    fun getDailyMorningNoteIdeas(@QueryMap request: HashMap<String, Any>): Flow<WeeklyMarketCallModel?>

    @GET("community/ideas/weeklymarketcall")
    fun getWeeklyMarketCall(@QueryMap request: HashMap<String, Any>): Flow<WeeklyMarketCallModel?>

    @GET("community/ideas/analystcall")
    fun getAnalystCall(@QueryMap request: HashMap<String, Any>): Flow<AnalystCallModel>

    @GET("community/ideas/analystcalldetail")
    fun getDetailAnalystCall(@QueryMap request: HashMap<String, Any>): Flow<AnalystCallDetailModel>

    /**
     * Feature reports and getReportList both parse into FeatureReportListModel, but only
     * getReportList allows a null result.
     */
    @GET("community/ideas/featurereports")
    fun getAnalystResearchReport(@QueryMap request: HashMap<String, Any>): Flow<FeatureReportListModel>

    @GET("community/ideas/reports")
    fun getReportList(@QueryMap request: HashMap<String, Any>): Flow<FeatureReportListModel?>

    @GET("community/ideas/thematicportfoliocategories")
    fun getListThematicCategories(@QueryMap request: HashMap<String, Any>): Flow<ThematicCategoriesResponse>

    @GET("community/ideas/thematicportfoliosummary")
    fun getThematicPortfolio(@QueryMap request: HashMap<String, Any>): Flow<ThematicPortfoliosResponse?>

    /**
     * Unlike the map-based methods, the group id is a named required query parameter, and Kotlin
     * supplies language and osVersion.
     */
    @GET("community/groupinfo")
    fun getGroupInfo(
        @Header("clientId") clientId: String = "",
        @Query("groupId") groupId: String,
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Flow<GroupInfoModel?>

    @GET("community/groups")
    fun getSuggestedGroupList(@QueryMap request: HashMap<String, Any>): Flow<SuggestedGroupListModel?>

    @GET("community/groupdetail")
    fun getGroupDetail(
        @Header("clientId") clientId: String = "",
        @Query("groupId") groupId: String,
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Flow<GroupDetailModel?>

    @GET("community/group/rules")
    fun getRuleGroup(
        @Query("groupId") groupId: String,
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Flow<RuleGroupModel?>

    @GET("community/group/members")
    fun getGroupMember(@QueryMap request: HashMap<String, Any>): Flow<UserGroupResponse?>

    @GET("community/group/file")
    fun getGroupFileImage(@QueryMap request: HashMap<String, Any>): Flow<FileGroupModel?>

    @GET("community/education/articlesdetails")
    fun getArticlesDetail(@QueryMap request: HashMap<String, Any>): Flow<ArticlesDetailResponseModel?>

    /**
     * getListArticle and getMarketJournal call the same path with a caller-built map and parse the
     * reply into different models, so the map decides which data comes back.
     */
    @GET("community/education/articles")
    fun getListArticle(@QueryMap request: HashMap<String, Any>): Flow<ArticlesResponseModel?>

    @GET("community/education/articles")
    fun getMarketJournal(@QueryMap request: HashMap<String, Any>): Flow<ArticlesEduModel?>

    @GET("community/education/filterarticles")
    fun getFilterArticles(@QueryMap request: HashMap<String, Any>): Flow<FilterArticlesResponse>

    /**
     * The named parameters and the map are both added to the query. Null pageSize or page is
     * dropped. A map key that repeats one of these names sends that parameter twice.
     */
    @GET("community/education/seminars")
    fun getEducationSeminars(
        @Query("pageSize") pageSize: Int? = null,
        @Query("page") page: Int? = null,
        @Query("category") category: String = "",
        @QueryMap request: HashMap<String, Any>
    ): Flow<SeminarsResponseModel?>

    @GET("community/education/filterseminars")
    fun getFilterSeminars(@QueryMap request: HashMap<String, Any>): Flow<FilterArticlesResponse>

    /**
     * The three guide methods pass a fixed osVersion literal instead of the shared config
     * constant, and send the id in a header spelled clientID.
     */
    @GET("community/education/guideCategories")
    fun getEducationGuideCategory(
        @Query("osVersion") osVersion: String = "1.0.1",
        @Header("clientID") clientID: String = "",
    ): Flow<EducationCategoryResponseModel?>

    /**
     * page, pageSize and category have no defaults, so each guide list call must give all three.
     */
    @GET("community/education/guideslist")
    fun getEducationGuidesList(
        @Query("osVersion") osVersion: String = "1.0.1",
        @Header("clientID") clientID: String = "",
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("category") category: String
    ): Flow<ArticlesResponseModel?>

    @GET("community/education/guideDetail")
    fun getEducationGuidesDetail(
        @Query("osVersion") osVersion: String = "1.0.1",
        @Header("clientID") clientID: String = "",
        @Query("guideId") guideId: Int
    ): Flow<ArticlesDetailResponseModel?>

    /**
     * Records a page view as a form POST built wholly from the map.
     */
    @FormUrlEncoded
    @POST("community/education/addpageview")
    fun addViewPage(@FieldMap request: HashMap<String, Any>): Flow<ViewPageModel?>

    @GET("aop/account/info")
    fun getAccountInfo(@QueryMap request: HashMap<String, Any>): Flow<AccountInfoModel?>

    /**
     * Kotlin fills count, product, language and osVersion when the caller omits them. This
     * endpoint uses OS_VERSION_PHASE0_EX rather than OS_VERSION_PHASE1.
     */
    @GET("st/counter/recommended")
    fun getRecommended(
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("count") count: String = "10",
        @Query("product") product: String = "ST"
    ): Call<DisCoverRecommendedModel>

    /**
     * flag is sent as the string "0" unless the caller passes another value.
     */
    @GET("global/counter/recommendedCheck")
    fun getRecommendedCheck(
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("flag") flag: String = "0"
    ): Call<RecommendCheckModel>
}
