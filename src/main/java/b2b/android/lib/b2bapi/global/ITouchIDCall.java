package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.onefa.Authenticate;
import b2b.android.lib.pojo.onefa.LogoutResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Touch ID endpoints. Both enrolment and login pass the encryptedPIN as a header.
 */
public interface ITouchIDCall {
    /**
     * This API provides the functionality of users login and authenticate authorized for touch ID.
     */
    @FormUrlEncoded @POST("global/onefa/touchid")
    Call<Authenticate> touchId(@Header("encryptedPIN") String encryptedPIN, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language);

    /**
     * This API provides the functionality for user to register for touch ID.
     */
    @FormUrlEncoded @POST("global/onefa/touchid/register")
    Call<Response> touchIdRegister(@Header("loginId") String loginId, @Header("sessionId") String sessionId, @Header("encryptedPIN") String encryptedPIN, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language);


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL. The other endpoints have no leading slash and are resolved relative to it.
     */
    @FormUrlEncoded @POST("/global/onefa/reauthenticate")
    Call<LogoutResult> touchIdReauthenticate(@Header("encryptedPIN") String encryptedPIN, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language);

}
