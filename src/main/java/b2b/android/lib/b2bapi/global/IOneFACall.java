/*
 * Package-private declarations for four form-encoded POSTs under global/onefa, each carrying
 * osVersion and language as body fields. authenticate and changePassword also pass the encrypted
 * PIN as an HTTP header named encryptedPIN rather than as a field. Retrofit leaves out a @Header
 * whose value is null.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.onefa.Authenticate;
import b2b.android.lib.pojo.onefa.LogoutResult;
import b2b.android.lib.pojo.onefa.Presession;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

interface IOneFACall {
     @FormUrlEncoded
     @POST("global/onefa/authenticate")
     Call<Authenticate> authenticate(@Header("encryptedPIN") String encryptedPin,
                                                    @Field(value = "osVersion", encoded = true) String osVersion,
                                                    @Field(value = "language", encoded = true) int language);

    /**
     * Takes the same inputs as authenticate; only the path and the base Response result type
     * differ.
     */
    @FormUrlEncoded
    @POST("global/onefa/changepassword")
    Call<Response> changePassword(@Header("encryptedPIN") String encryptedPin,
                                                        @Field(value = "osVersion", encoded = true) String osVersion,
                                                        @Field(value = "language", encoded = true) int language);

    /**
     * logout and presession need no header, only the two common fields.
     */
    @FormUrlEncoded
    @POST("global/onefa/logout")
    Call<LogoutResult> logout(@Field(value = "osVersion", encoded = true) String osVersion,
                         @Field(value = "language", encoded = true) int language);

    @FormUrlEncoded
    @POST("global/onefa/presession")
    Call<Presession> presession(@Field(value = "osVersion", encoded = true) String osVersion,
                           @Field(value = "language", encoded = true) int language);


}
