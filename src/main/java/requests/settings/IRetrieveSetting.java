/*
 * Retrofit interface fetching account settings by GET; OS version and language are sent as query
 * parameters that Retrofit will not escape.
 */
package requests.settings;

import com.brivibex.poems.retrieveclientsettings.RetrieveClientSettingsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IRetrieveSetting {

    @GET("global/settings/account")
    Call<RetrieveClientSettingsResponse> retrieveClientSetting(@Query(value = "osVersion", encoded = true) String os, @Query(value = "language", encoded = true) int language);
}
