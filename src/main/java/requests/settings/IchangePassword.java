/*
 * Retrofit interface with one form-encoded POST that asks for a password change, sending the
 * encrypted PIN as a header and language and OS version as form fields that Retrofit will not
 * escape.
 */
package requests.settings;

import com.brivibex.poems.changepassword.ChangePasswordResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IchangePassword {
    @FormUrlEncoded
    @POST("global/onefa/changepassword")
    Call<ChangePasswordResponse> getchangepassword(@Header("encryptedPIN") String encrPin,
                                                   @Field(value = "language", encoded = true) int language,
                                                   @Field(value = "osVersion", encoded = true) String os);
}
