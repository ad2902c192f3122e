/*
 * Declares the Retrofit endpoints under global/enets for building a deposit transaction, posting a
 * processB2STxnRes result, reading history and listing transfer-to accounts. Each method returns
 * an unexecuted Retrofit Call, so no request is sent until the caller executes or enqueues it.
 * osVersion and language default to OS_VERSION_PHASE0_EX and LANGUAGE, so callers normally pass
 * only the business values.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.model.responseapimodel.DepositBuildTxnModel
import com.fenlaza.pmobile3.model.responseapimodel.EnetHistoryResponse
import com.fenlaza.pmobile3.model.responseapimodel.ProcessB2STxnResModel
import com.fenlaza.pmobile3.model.responseapimodel.TransftoAcctsContainerModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ENETSService {
    /**
     * The wire key is the annotation string "tranferToAcct", not the Kotlin name. Renaming the
     * parameter leaves the request unchanged, but editing the annotation changes what the server
     * receives.
     */
    @FormUrlEncoded
    @POST("global/enets/buildTxnRequest")
    fun buildTxnRequestDeposit(@Field("tranferToAcct") tranferToAcct: String, @Field("amount") amount: String, @Field("product") product: Int,
                               @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                               @Field("language") language: Int = LANGUAGE): Call<DepositBuildTxnModel>

    /**
     * txnHmac, txnApiKey and txnResp are posted as given, form-encoded; this method computes and
     * checks nothing itself.
     */
    @FormUrlEncoded
    @POST("global/enets/processB2STxnRes")
    fun postProcessB2STxnRes(@Field("txnHmac") txnHmac: String,
                             @Field("txnApiKey") txnApiKey: String,
                             @Field("txnResp") txnResp: String,
                             @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                             @Field("language") language: Int = LANGUAGE): Call<ProcessB2STxnResModel>

    /**
     * accountno travels in the query string, so it is part of the request URL.
     */
    @GET("global/enets/history")
    fun getEnetHistory(@Query("accountno") accountno: String,
                       @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                       @Query("language") language: Int = LANGUAGE): Call<EnetHistoryResponse>

    /**
     * No account or amount is sent; only the default version and language go in the query.
     */
    @GET("global/enets/transftoAccts")
    fun getTransferIntoAccount(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                               @Query("language") language: Int = LANGUAGE): Call<TransftoAcctsContainerModel>
}
