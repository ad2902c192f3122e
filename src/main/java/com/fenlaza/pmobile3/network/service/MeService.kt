/*
 * Declares Retrofit GET endpoints for the equity balance, the account-opening form and the FPX
 * payment form. Each sends osVersion and language, defaulting to the shared config constants. Only
 * the FPX call also needs an account identifier.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.model.AccountOpeningModel
import com.fenlaza.pmobile3.model.EquityBalanceModel
import com.fenlaza.pmobile3.model.b2b.FPXPaymentModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MeService {

    @GET("global/portfolio/equitybalance")
    fun getEquityBalance(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                         @Query("language") language: Int = LANGUAGE): Call<EquityBalanceModel>

    @GET("cfd/onlineforms/accountopening")
    fun getAccountOpening(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                    @Query("language") language: Int = LANGUAGE): Call<AccountOpeningModel>


    /**
     * tradingAcct goes out as a request header, not a query parameter, and Retrofit leaves the
     * header out when the value is null.
     */
    @GET("global/onlineforms/fpxpayment")
    fun getFPXPayment(@Header("tradingAcct") tradingAcct: String?,
                      @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                      @Query("language") language: Int = LANGUAGE): Call<FPXPaymentModel>
}
