package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.model.HistoryModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Online form funding history endpoints.
 */
interface FundingHistoryService {

    /**
     * Retrieve funding history from server
     */
    @GET("{product}/onlineforms/history")
    fun getFundingHistory(@Path("product") product: String = ProductFlag.STOCK.nameID.product,
                          @Header("accountType") cashAccount: String,
                          @Query("period") period: String,
                          @Query("language") language: Int = LANGUAGE,
                          @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Flow<HistoryModel>

    /**
     * Cancel selected transactions
     */
    @FormUrlEncoded
    @POST("{product}/onlineforms/cancel")
    fun cancelProcessNos(@Path("product") product: String = ProductFlag.STOCK.nameID.product,
                         @Header("encryptedPIN") key: String,
                         @Header("accountType") cashAccount: String,
                         @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                         @Field("language") language: Int = LANGUAGE,
                         @Field("wdProcessNos") processNos: String,
                         @Field("ccProcessNos") ccProcessNos: String
    ): Flow<BaseResponseModel>
}
