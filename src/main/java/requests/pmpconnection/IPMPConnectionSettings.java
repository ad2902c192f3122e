/*
 * Retrofit service with one GET call that fetches PMP settings, sending the language code and OS
 * version as already-encoded query parameters.
 */
package requests.pmpconnection;

import com.brivibex.poems.pmpsettings.PMPSettingsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPMPConnectionSettings {

    @GET("global/settings/pmp")
    Call<PMPSettingsResponse> getPMPSettings(@Query(value = "language", encoded = true) int language,
                                             @Query(value = "osVersion", encoded = true) String osVersion);
}
