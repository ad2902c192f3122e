/*
 * Retrofit contract for the two-factor endpoints: five form-encoded POSTs and one GET of user
 * settings. systemId, otp and answer travel as HTTP headers, while osVersion, language and
 * acknowledge go in the form body or query string. The interface is package-private, so outside
 * code reaches it through TwoFACall.
 */
package b2b.android.lib.b2bapi.global.twofa;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.twofa.TwoFAQR;
import b2b.android.lib.pojo.twofa.UserSetting;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface ITwOFACall {

    @FormUrlEncoded
    @POST("global/twofa/psplQR")
    Call<TwoFAQR> getTwoFAQR(@Header("systemId") String systemId,
                          @Field(value = "osVersion", encoded = true) String osVersion,
                          @Field(value = "language", encoded = true) int language);


    @FormUrlEncoded
    @POST("global/twofa/authenticateTwofaOTP")
    Call<Response> authenticationTwoFA(@Header("otp") String OTP,@Header("systemId") String systemId,
                          @Field(value = "osVersion", encoded = true) String osVersion,
                          @Field(value = "language", encoded = true) int language);


    @FormUrlEncoded
    @POST("global/twofa/delink")
    Call<Response> delinkTwoFA(@Header("systemId") String systemId,
                          @Field(value = "osVersion", encoded = true) String osVersion,
                          @Field(value = "language", encoded = true) int language);


    @FormUrlEncoded
    @POST("global/twofa/verifyAnswer")
    Call<Response> verifyAnwser(@Header("answer") String answer,
                               @Field(value = "osVersion", encoded = true) String osVersion,
                               @Field(value = "language", encoded = true) int language);


    @FormUrlEncoded
    @POST("global/twofa/acknowledgeras")
    Call<Response> acknowledgeTwoFA(@Header("systemId") String systemId,
                                    @Field(value = "osVersion", encoded = true) String osVersion,
                                    @Field(value = "language", encoded = true) int language,
                                    @Field(value = "acknowledge", encoded = true) String acknowledge);

    @GET("global/twofa/userSettings")
    Call<UserSetting> getUserSetting(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language );


}
