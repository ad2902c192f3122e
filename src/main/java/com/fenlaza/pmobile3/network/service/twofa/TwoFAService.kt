/*
 * Declares the Retrofit endpoints for two-factor authentication, which verify answers to security
 * questions and delink the second factor. Both POST the form-encoded fields osVersion and
 * language, and these default to config constants, so callers normally pass only the answer. Each
 * result arrives as a Flow of the parsed response model.
 */
package com.fenlaza.pmobile3.network.service.twofa

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface TwoFAService {

    /**
     * verify answers to secure questions
     * @param answer answers to the secure questions, sent as a header
     */
    @FormUrlEncoded
    @POST("authentication/twofa/secqueverifyanswer")
    fun verifyAnswer(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("answer") answer: String
    ): Flow<VerifyAnswerModel>

    /**
     * delink the two-factor authentication
     */
    @FormUrlEncoded
    @POST("authentication/twofa/delink")
    fun callDelink(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Flow<BaseResponseModel>
}
