/*
 * Declares Retrofit calls under global/twofa: a GET for two-factor info, and form-encoded POSTs
 * for an out-of-band OTP and for authentication. osVersion and language go in the query or form
 * body. nafUserName, twoFADeviceId and spid are sent as HTTP headers, and authentication also
 * sends type, twoFAData and challenge as headers.
 */
package requests.twofa;

import com.brivibex.json.BaseResponse;
import com.brivibex.poems.twofainfo.TwoFAInfoResponse;
import com.brivibex.poems.twofaoutofbound.TwoFAOutOfBoundResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ITwoFARequest {
    @GET("global/twofa")
    Call<TwoFAInfoResponse> getTwoFaInfo(@Query (encoded = true,value = "osVersion") String osVersion, @Query (encoded = true,value = "language") int lang);

    @FormUrlEncoded
    @POST("global/twofa/outofboundotp")
    Call<TwoFAOutOfBoundResponse> getTwoFaOutBound( @Field (value = "osVersion", encoded = true) String osVersion, @Field (value = "language", encoded = true) int lang,
                                            @Header ("nafUserName") String nafUserName, @Header ("twoFADeviceId") String deviceID, @Header ("spid") String spid);

    /**
     * Returns a BaseResponse rather than a type specific to this endpoint.
     */
    @FormUrlEncoded
    @POST("global/twofa/authenticate")
    Call<BaseResponse> getTwoFaAuthentication( @Field (value = "osVersion", encoded = true) String osVersion, @Field (value = "language", encoded = true) int lang,
                                                      @Header ("nafUserName") String nafUserName, @Header ("twoFADeviceId") String deviceID, @Header ("spid") String spid,
                                                      @Header ("type") String type,@Header ("twoFAData") String data,@Header ("challenge") String challenge);

}
