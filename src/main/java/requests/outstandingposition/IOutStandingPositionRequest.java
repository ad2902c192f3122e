/*
 * Declares Retrofit GET endpoints for outstanding positions: a list grouped by trade currency,
 * contract and contra detail views, unit trust from-you and to-you views, and a withdrawal note
 * disclaimer. Each method only builds a Call that runs on execute() or enqueue(). Every detail
 * call sends the same four query parameters: osVersion, language, id and accountType.
 */
package requests.outstandingposition;

import com.brivibex.poems.outstandingcontractdetails.OutStandingContractDetailsResponse;
import com.brivibex.poems.outstandingcontradetails.OutStandingContraDetailsResponse;
import com.brivibex.poems.utoutstandingpositiondetailfromyou.UTOutstandingPositionDetailFromYouResponse;
import com.brivibex.poems.utoutstandingpositiondetailtoyou.UTOutstandingPositionDetailToYouResponse;

import requests.disclaimer.DisclaimerResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All query values are marked encoded, so Retrofit passes them through without percent-encoding
 * and callers must pre-encode anything unsafe in a URL. Null string values are dropped from the
 * query.
 */
public interface IOutStandingPositionRequest {


	/**
	 * Response here has no import, so it resolves to the Response class of this package rather
	 * than retrofit2.Response, and the list body is decoded into that BaseResponse subclass.
	 */
	@GET("global/osposition/bytradecurrency")
	Call<Response> getOutStanndingPositionList(@Query(value = "osVersion", encoded = true) String osVersion,
                                               @Query(value = "language", encoded = true) int langauge);


	/**
	 * Contract and contra details send the same parameters and differ only in the last path
	 * segment and the response type.
	 */
	@GET("st/osposition/contract")
	Call<OutStandingContractDetailsResponse> getOutStanndingPositionContractDetails(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                                    @Query(value = "language", encoded = true) int langauge,
                                                                                    @Query(value = "id", encoded = true) String id,
                                                                                    @Query(value = "accountType", encoded = true) String accountType);

	@GET("st/osposition/contra")
	Call<OutStandingContraDetailsResponse> getOutStanndingPositionContraDetails(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                                @Query(value = "language", encoded = true) int langauge,
                                                                                @Query(value = "id", encoded = true) String id,
                                                                                @Query(value = "accountType", encoded = true) String accountType);

	/**
	 * The from-you and to-you unit trust views share one query shape and differ only by path
	 * segment and response type.
	 */
	@GET("ut/osposition/fromyou")
	Call<UTOutstandingPositionDetailFromYouResponse> getUtOutStandingPositionDetailsFromYou(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                                            @Query(value = "language", encoded = true) int langauge,
                                                                                            @Query(value = "id", encoded = true) String id,
                                                                                            @Query(value = "accountType", encoded = true) String accountType);

	@GET("ut/osposition/toyou")
	Call<UTOutstandingPositionDetailToYouResponse> getUtOutStandingPositionDetailsToYou(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                                        @Query(value = "language", encoded = true) int langauge,
                                                                                        @Query(value = "id", encoded = true) String id,
                                                                                        @Query(value = "accountType", encoded = true) String accountType);

	/**
	 * Sits under the st/onlineforms path, takes only osVersion and language, and decodes into
	 * DisclaimerResponse from requests.disclaimer.
	 */
	@GET("st/onlineforms/withdrawal/note")
	Call<DisclaimerResponse> getDisClaimer(@Query(value = "osVersion", encoded = true) String osVersion,
                                           @Query(value = "language", encoded = true) int langauge);

}
