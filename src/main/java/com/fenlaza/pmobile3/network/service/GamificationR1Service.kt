/*
 * Declares the Retrofit endpoints for gamification rewards. The list, history and detail calls
 * take whatever query map the caller builds, and coupon redemption posts a multipart body made
 * from named parts. Every method returns Flow, so the Retrofit instance needs a call adapter that
 * produces Flow.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.model.profileModel.RedeemCouponResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardDetailsResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardsHistoryResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardsResponseModel
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

interface GamificationR1Service {

    /**
     * Each map entry becomes one query parameter whose value is the entry's toString, so an Int 2
     * is sent as "2".
     */
    @GET("gamification/users/rewards")
    fun getRewardsList(@QueryMap request: HashMap<String, Any>): Flow<RewardsResponseModel>

    @GET("gamification/users/rewards/history")
    fun getRewardsHistory(@QueryMap request: HashMap<String, Any>): Flow<RewardsHistoryResponseModel>

    /**
     * Each map key becomes the name of one form-data part holding that RequestBody, so the caller
     * sets both the field names and the content types.
     */
    @Multipart
    @POST("gamification/users/activities/coupon/redeem")
    fun redeemCoupon(@PartMap partMap: HashMap<String, RequestBody>): Flow<RedeemCouponResponseModel>

    @GET("gamification/users/rewards/detail")
    fun getRewardDetails(@QueryMap request: HashMap<String, Any>): Flow<RewardDetailsResponseModel>

}
