/*
 * Retrofit interface for account settings: one form POST updates a setting, and one GET lists the
 * allowed options for a setting type, parsed into SettingOptionResponce.
 */
package requests.settings;

import com.brivibex.poems.updateclientsettings.UpdateClientSettingsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ISettingRequest {


    /**
     * The encrypted PIN travels as a header; settingType is form-encoded by Retrofit, while the
     * other three fields are marked encoded, so callers must pass them already URL-encoded.
     */
    @FormUrlEncoded
    @POST("global/settings/account/update")
    Call<UpdateClientSettingsResponse> getUpdateSetting(@Header("encryptedPIN") String encrPin,
                                                        @Field(value = "settingType") String settingType,
                                                        @Field(value = "settingValue",encoded = true) String settingValue,
                                                        @Field(value = "language",encoded = true) String language,
                                                        @Field(value = "osVersion",encoded = true) String os


    );

    /**
     * settingType is inserted into the path without escaping, so callers must pass a URL-safe
     * value.
     */
    @GET("global/settings/options/{settingType}")
    Call<SettingOptionResponce> getsettingsoptions(@Path(value = "settingType",encoded = true) String settingType,
                                                   @Query(value = "language", encoded = true) int language,
                                                   @Query(value = "osVersion", encoded = true) String os);
}
