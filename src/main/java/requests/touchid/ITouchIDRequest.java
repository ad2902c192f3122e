/*
 * Declares three Retrofit form POST calls for PIN re-authentication and touch ID. Each sends an
 * encryptedPIN header plus osVersion and language as pre-encoded form fields.
 */
package requests.touchid;

import com.brivibex.json.BaseResponse;
import com.brivibex.poems.logout.LogoutResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ITouchIDRequest {

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL, while the other two paths are relative.
     */
    @FormUrlEncoded
    @POST("/global/onefa/reauthenticate")
    Call<LogoutResponse> touchIDreauthenticate(@Header("encryptedPIN") String encryptedPin,
                                               @Field(value = "osVersion", encoded = true) String osVersion,
                                               @Field(value = "language", encoded = true) int language);

    /**
     * Unlike the other two calls, it also sends accountNo and sessionId headers and returns the
     * plain BaseResponse.
     */
    @FormUrlEncoded
    @POST("global/onefa/touchid/register")
    Call<BaseResponse> touchIDregester(@Header("accountNo") String accountNo,
                                       @Header("sessionId") String sessionId,
                                       @Header("encryptedPIN") String encryptedPin,
                                       @Field(value = "osVersion", encoded = true) String osVersion,
                                       @Field(value = "language", encoded = true) int language);

    @FormUrlEncoded
    @POST("global/onefa/touchid")
    Call<LogoutResponse> touchId(@Header("encryptedPIN") String encryptedPin,
                                 @Field(value = "osVersion", encoded = true) String osVersion,
                                 @Field(value = "language", encoded = true) int language);


}
