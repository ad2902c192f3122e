/*
 * Declares the Retrofit endpoints under global/settings that the settings call wrapper invokes
 * through API2 proxies; each method returns an unstarted Call that the wrapper enqueues. Every
 * method carries osVersion and language, as query parameters for GET and as form fields for POST.
 * All String parameters are marked encoded, so Retrofit inserts them verbatim, and callers must
 * supply values already percent-encoded where they contain reserved characters.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.prelogin.PreloginCounterResult;
import b2b.android.lib.pojo.prelogin.PreloginPriceResult;
import b2b.android.lib.pojo.settings.AccountSettingsResult;
import b2b.android.lib.pojo.settings.ExchangeSettingsResult;
import b2b.android.lib.pojo.settings.HotlineResult;
import b2b.android.lib.pojo.settings.MenuData;
import b2b.android.lib.pojo.settings.PMPSettingsResult;
import b2b.android.lib.pojo.settings.SettingOptionsResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Package-private, so only classes in this package, such as the settings call wrapper, can obtain
 * a proxy for it.
 */
interface ISettingsCall {
    /**
     * module carries the device type string that the menu request wrapper passes in.
     */
    @GET("global/settings/menu")
    Call<MenuData> menu(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language, @Query(value = "module", encoded = true) String module);

    /**
     * The int language is written as its decimal digits, so the encoded flag has no effect on it.
     */
    @GET("global/settings/hotline")
    Call<HotlineResult> hotline(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    @GET("global/settings/pmp")
    Call<PMPSettingsResult> pmp(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    @GET("global/settings/account")
    Call<AccountSettingsResult> accounts(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * settingType is placed verbatim into the path, so a value containing a slash or question mark
     * changes the requested URL rather than being escaped.
     */
    @GET("global/settings/option/{settingType}")
    Call<SettingOptionsResult> options(@Path(value = "settingType", encoded = true) String settingType, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * The encrypted PIN travels as an HTTP header, not a form field, while the setting type and
     * value are posted in the form body.
     */
    @FormUrlEncoded @POST("global/settings/account/update")
    Call<Response> accountUpdate(@Header("encryptedPIN") String encryptedPIN, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language,
                                 @Field(value = "settingType", encoded = true) String settingType, @Field(value = "settingValue", encoded = true) String settingValue);

    /**
     * Posts to the same contactus endpoint as the feedback method below but without email and name
     * fields; the wrapper reaches it through the logged-in proxy, whereas feedback uses the
     * prelogin proxy.
     */
    @FormUrlEncoded @POST("global/settings/contactus")
    Call<Response> SubmithotlineContactuslogin(@Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language, @Field(value = "category", encoded = true) String category, @Field(value = "message", encoded = true) String message);

    /**
     * This API provides the functionality to desktop and mobile users to send feedback/report issue/provide suggestion to our support team.
     */
    @FormUrlEncoded @POST("global/settings/contactus")
    Call<Response> contactus(@Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language,
                          @Field(value = "category", encoded = true) String category, @Field(value = "message", encoded = true) String message,
                          @Field(value = "email", encoded = true) String email, @Field(value = "name", encoded = true) String name);

    /**
     * This API provides the functionality of retrieving the trading exchange information and the clients exchange settings.
     */
    @GET("global/settings/exchange")
    Call<ExchangeSettingsResult> getExchangeSettings(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * Retrieves prelogin counter data from the given full URL.
     */
    @GET
    Call<PreloginCounterResult> getPreloginCounterData(@Url String url, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);


    /**
     * This API provides the functionality to allow user view general index, indices and forex.It should be accessible before the login stage.
     */
    @GET("global/settings/prelogin/priceview")
    Call<PreloginPriceResult> getPreloginPrices(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

}
