/*
 * Declares the Retrofit endpoints for the gamification round-two features: coin balance and
 * history, daily tasks, quests and quizzes, streak check-ins, task-centre hints, and the reward
 * shop and inventory. GET methods send their arguments as query parameters. Each @Multipart POST
 * sends its @PartMap entries as form parts named by the map keys. Many methods fill in uuid with
 * PrefUser.getUserId().hashSha256(), plus fixed osVersion and language values, when the caller
 * leaves them out. Every method returns a Flow, so the Retrofit instance that builds this
 * interface needs a call adapter that produces Flow.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.DailyTaskResponseModel
import com.fenlaza.pmobile3.model.QuestDetailResponseModel
import com.fenlaza.pmobile3.model.QuestsModel
import com.fenlaza.pmobile3.model.QuizzesModel
import com.fenlaza.pmobile3.model.TaskCentreDailyCheckInStreakModel
import com.fenlaza.pmobile3.model.profileModel.BuyRewardResponseModel
import com.fenlaza.pmobile3.model.profileModel.CoinHistoryResponseModel
import com.fenlaza.pmobile3.model.profileModel.DisclaimerModel
import com.fenlaza.pmobile3.model.profileModel.EnabledRound2ResponseModel
import com.fenlaza.pmobile3.model.profileModel.MilestoneResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardDetailsResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardsHistoryResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardsResponseModel
import com.fenlaza.pmobile3.model.profileModel.TaskCentreHintModel
import com.fenlaza.pmobile3.model.profileModel.UserCoinResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.StreakCheckInModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GamificationR2Service {

    /**
     * Claims a reward. There is no uuid parameter, so every field, including any user identifier,
     * must be placed in the part map as a RequestBody.
     */
    @Multipart
    @POST("gamification/users/activities/rewards/claim")
    fun buyCoupon(@PartMap partMap: HashMap<String, RequestBody>): Flow<BuyRewardResponseModel>

    @GET("gamification/users/coinhistory")
    fun getCoinHistory(
        @Query("uuid") uuid: String? = null,
        @QueryMap request: HashMap<String, Any>
    ): Flow<CoinHistoryResponseModel>

    /**
     * type and uuid are both dropped from the URL when null, unlike the hashed-uuid default that
     * the task and reward calls use.
     */
    @GET("gamification/users/point")
    fun getCoinUser(
        @Query("type") type: String? = null,
        @Query("uuid") uuid: String? = null,
        @QueryMap request: HashMap<String, Any>
    ): Flow<UserCoinResponseModel>

    /**
     * These defaults are Kotlin default arguments, so the user id is read and hashed again on
     * every call that omits uuid. A change of stored user is therefore picked up without
     * rebuilding the service.
     */
    @GET("gamification/users/dailytasks")
    fun getDailyTasks(
        @QueryMap request: HashMap<String, Any>,
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<DailyTaskResponseModel>

    /**
     * Sends no uuid, only the map's entries plus language and osVersion.
     */
    @GET("gamification/users/disclaimer")
    fun getDisclaimer(
        @QueryMap request: HashMap<String, Any>,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Flow<DisclaimerModel>

    /**
     * Takes no map and no uuid, so with its defaults it can be called with no arguments at all.
     */
    @GET("gamification/users/enabled/r2")
    fun getEnabledRound2(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<EnabledRound2ResponseModel>

    @GET("gamification/users/milestones")
    fun getMilestones(
        @Query("uuid") uuid: String? = null,
        @QueryMap request: HashMap<String, Any>
    ): Flow<MilestoneResponseModel>

    /**
     * questId has no default but comes after the defaulted uuid. A caller who wants the hashed
     * uuid must pass it by name, for example getQuestDetail(map, questId = "42").
     */
    @GET("gamification/users/quest/details")
    fun getQuestDetail(
        @QueryMap request: HashMap<String, Any>,
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("id") questId: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<QuestDetailResponseModel>

    @GET("gamification/users/quest")
    fun getQuestList(
        @QueryMap request: HashMap<String, Any>,
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<QuestsModel>

    /**
     * uuid comes first and has a default while questId does not. A positional call like
     * getQuiz("42") binds "42" to uuid and still fails to compile for lack of questId, so use
     * getQuiz(questId = "42").
     */
    @GET("gamification/users/quiz")
    fun getQuiz(
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("id") questId: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<QuizzesModel>

    /**
     * type is optional and omitted when null, while uuid falls back to the hashed user id.
     */
    @GET("gamification/users/rewards/inventory/detail")
    fun getRewardInventoryDetail(
        @QueryMap request: HashMap<String, Any>,
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("type") type: String? = null,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<RewardDetailsResponseModel>

    /**
     * Takes no map, so only uuid, osVersion and language reach the server.
     */
    @GET("gamification/users/rewards/inventory/history")
    fun getRewardsHistory(
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<RewardsHistoryResponseModel>

    @GET("gamification/users/rewards/inventory")
    fun getRewardsInventory(
        @QueryMap request: HashMap<String, Any>,
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<RewardsResponseModel>

    /**
     * Returns the same model as getRewardsShop and getRewardsInventory but sends only the map,
     * with no uuid, osVersion or language added.
     */
    @GET("gamification/users/rewards")
    fun getRewardsList(@QueryMap request: HashMap<String, Any>): Flow<RewardsResponseModel>

    @GET("gamification/users/rewards/shop")
    fun getRewardsShop(
        @QueryMap request: HashMap<String, Any>,
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<RewardsResponseModel>

    /**
     * Returns a single RewardResponseModel rather than the list model used by the shop call.
     */
    @GET("gamification/users/rewards/shop/detail")
    fun getRewardsShopDetail(
        @QueryMap request: HashMap<String, Any>,
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<RewardResponseModel>

    @GET("gamification/users/streak")
    fun getStreak(
        @QueryMap request: HashMap<String, Any>,
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE
    ): Flow<TaskCentreDailyCheckInStreakModel>

    /**
     * uuid is last and nullable, so it is sent only when the caller passes one.
     */
    @GET("gamification/users/streak/notification")
    fun getStreakNotificationMessage(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE,
        @Query("uuid") uuid: String? = null
    ): Flow<StreakCheckInModel>

    @GET("gamification/users/taskcentre/hint")
    fun getTaskCentreHint(
        @Query("uuid") uuid: String? = null,
        @QueryMap request: HashMap<String, Any>
    ): Flow<TaskCentreHintModel>

    /**
     * Like the other POSTs, sends everything as multipart parts, so any field meant for the URL
     * would not reach it.
     */
    @Multipart
    @POST("gamification/users/taskcentre/hint/check")
    fun checkTaskCentreHint(@PartMap request: HashMap<String, RequestBody>): Flow<BaseResponseModel>


    /**
     * Uses both channels: request entries go into the URL as query parameters and partMap entries
     * into the multipart body. A field placed in the wrong map reaches the server in the wrong
     * place.
     */
    @Multipart
    @POST("gamification/users/streak/checkin")
    fun getUsersStreakCheckIn(
        @QueryMap request: HashMap<String, Any>,
        @PartMap partMap: HashMap<String, RequestBody>,
    ): Flow<BaseResponseModel>

    @Multipart
    @POST("gamification/users/quiz/finish")
    fun quizFinish(@PartMap partMap: HashMap<String, RequestBody>): Flow<BaseResponseModel>

    @Multipart
    @POST("gamification/users/quiz/reset")
    fun quizReset(@PartMap partMap: HashMap<String, RequestBody>): Flow<BaseResponseModel>

    /**
     * uuid goes into the URL as a query parameter, defaulting to the hashed user id, while the
     * rest of the request travels as multipart parts; buyCoupon sends no uuid query at all.
     */
    @Multipart
    @POST("gamification/users/activities/rewards/redeem")
    fun redeemCoupon(
        @Query("uuid") uuid: String = PrefUser.getUserId().hashSha256(),
        @PartMap partMap: HashMap<String, RequestBody>
    ): Flow<BaseResponseModel>

    @Multipart
    @POST("gamification/users/activities/update")
    fun updateUserActivityBehaviour(@PartMap partMap: HashMap<String, RequestBody>): Flow<BaseResponseModel>
}
