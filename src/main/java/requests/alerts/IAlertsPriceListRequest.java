/*
 * Retrofit declarations for the alert HTTP endpoints: device and notification-token registration,
 * alert counts, price, order, account and announcement alerts, and alert settings. Each method
 * only describes a request. Retrofit's generated implementation turns a call into a Call object,
 * which the caller runs with execute or enqueue, and the body is converted into the declared
 * response type. Every method sends osVersion and language. GET methods send their arguments in
 * the query string or path. Each POST method is form-url-encoded and sends its arguments as body
 * fields. The base URL and converters come from whatever Retrofit instance creates this interface.
 */
package requests.alerts;

import com.brivibex.json.BaseResponse;
import com.brivibex.poems.alertcfdaccountalert.AlertCFDAccountAlertResponse;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.brivibex.poems.alertfxaccountalert.AlertFxAccountAlertResponse;
import com.brivibex.poems.alertsannouncementalerts.AlertsAnnouncementAlertsResponse;
import com.brivibex.poems.alertsannouncementalertsdetails.AlertsAnnouncementAlertsDetailsResponse;
import com.brivibex.poems.alertsfxannouncementalerts.AlertsFxAnnouncementAlertsResponse;
import com.brivibex.poems.alertstaccountalert.AlertSTAccountAlertResponse;
import com.brivibex.poems.alertutaccountalert.AlertUTAccountAlertResponse;
import com.brivibex.poems.orderalertlist.OrderAlertListResponse;
import com.brivibex.poems.pricealertbycounterid.PriceAlertByCounterIDResponse;
import com.brivibex.poems.pricealertlist.PriceAlertlistResponse;
import com.brivibex.poems.pricealertupdate.PriceAlertUpdateResponse;
import com.brivibex.poems.settingalerts.SettingAlertsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Obtained through Retrofit.create; the relative paths here are resolved against that instance's
 * base URL.
 */
public interface IAlertsPriceListRequest {
    // Check Notification Token Device
    @GET("global/alert/device")
    Call<BaseResponse> CheckNotificationDevice(@Query(value = "osVersion", encoded = true) String osVersion,
                                               @Query(value = "language", encoded = true) int language);

    // Update Notification Device
    @FormUrlEncoded
    @POST("global/alert/device/update")
    Call<BaseResponse> updateNotificationDevice(@Field(value = "osVersion", encoded = true) String osVersion,
                                                @Field(value = "language", encoded = true) int language,
                                                @Field("notificationToken") String notificationToken,
                                                @Field(value = "updateDevice", encoded = true) boolean updateDevice);

    // Update Notification Token
    @FormUrlEncoded
    @POST("global/alert/updatetoken")
    Call<BaseResponse> updateNotificationToken(@Field(value = "osVersion", encoded = true) String osVersion,
                                              @Field(value = "language", encoded = true) int language,
                                              @Field("notificationToken") String notificationToken);

    // Get Alert Counts
    @GET("global/alert/count")
    Call<AlertCountResponse> getAlertsCounts(@Query(value = "osVersion", encoded = true) String osVersion,
                                             @Query(value = "language", encoded = true) int language,
                                             @Query(value = "priceAlertTimeStamp", encoded = true) String priceAlertTimeStamp,
                                             @Query(value = "orderAlertTimeStamp", encoded = true) String orderAlertTimeStamp,
                                             @Query(value = "accountAlertSTTimeStamp", encoded = true) String accountAlertSTTimeStamp,
                                             @Query(value = "accountAlertCFDTimeStamp", encoded = true) String accountAlertCFDTimeStamp,
                                             @Query(value = "accountAlertUTTimeStamp", encoded = true) String accountAlertUTTimeStamp,
                                             @Query(value = "accountAlertFTTimeStamp", encoded = true) String accountAlertFTTimeStamp,
                                             @Query(value = "announcementTimeStamp", encoded = true) String announcementTimeStamp);

    // Get Price Alert List
    @GET("global/alert/price")
    Call<PriceAlertlistResponse> getPriceAlertListList(@Query(value = "osVersion", encoded = true) String osVersion,
                                                 @Query(value = "language", encoded = true) int language,
                                                 @Query(value = "priceAlertTimeStamp", encoded = true) String priceAlertTimeStamp);

    // Get Price Alert by Counter ID
    @GET("global/alert/price/detail")
    Call<PriceAlertByCounterIDResponse> getPriceAlertByCounterId(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                 @Query(value = "language", encoded = true) int language,
                                                                 @Query(value = "counterID", encoded = true) String counterID);

    // Update price alert
    @FormUrlEncoded
    @POST("global/alert/price/update")
    Call<PriceAlertUpdateResponse> updatePriceAlerts(@Field(value = "osVersion", encoded = true) String osVersion,
                                                     @Field(value = "language", encoded = true) int language,
                                                     @Field(value = "rules", encoded = true) String rules,
                                                     @Field(value = "counterID", encoded = true) String counterID);

    // Delete price alert
    @FormUrlEncoded
    @POST("global/alert/price/delete")
    Call<BaseResponse> deletePriceAlerts( @Field(value = "osVersion", encoded = true) String osVersion,
                                          @Field(value = "language", encoded = true) int language,
                                          @Field(value = "alertIDs", encoded = true) String alertIDs);
    // Get Order Alert List
    @GET("global/alert/order")
    Call<OrderAlertListResponse> getOrderAlertListList(@Query(value = "osVersion", encoded = true) String osVersion,
                                                       @Query(value = "language", encoded = true) int language,
                                                       @Query(value = "orderAlertTimeStamp", encoded = true) String orderAlertTimeStamp);

    // Get Account (ST) Alert List
    @GET("st/alert/account")
    Call<AlertSTAccountAlertResponse> getSTAccountAlerts(@Query(value = "osVersion", encoded = true) String osVersion,
                                                         @Query(value = "language", encoded = true) int language,
                                                         @Query("accountType") String accountType);

    // Get Account (UT) Alert List
    @GET("ut/alert/account")
    Call<AlertUTAccountAlertResponse> getUTAccountAlerts(@Query(value = "osVersion", encoded = true) String osVersion,
                                                         @Query(value = "language", encoded = true) int language);

    // Get Account (FX) Alert List
    @GET("{FX}/alert/account")
    Call<AlertFxAccountAlertResponse> getFXAccountAlerts(@Path("FX") String platform,
                                                         @Query(value = "osVersion", encoded = true) String osVersion,
                                                         @Query(value = "language", encoded = true) int language);

    // Get Account (CFD) Alert List
    @GET("cfd/alert/account")
    Call<AlertCFDAccountAlertResponse> getCFDAccountAlerts(@Query(value = "osVersion", encoded = true) String osVersion,
                                                         @Query(value = "language", encoded = true) int language,
                                                         @Query("accountAlertCFDTimeStamp") String accountAlertCFDTimeStamp);

    // Get FX Announcement Alert Details
    @GET("{FX}/alerts/announcement/{alertID}")
    Call<AlertSTAccountAlertResponse> getFXAnnouncementAlertsDetails(@Path("FX") String platform,
                                                                     @Path("alertID") String alertId,
                                                                     @Query(value = "osVersion", encoded = true) String osVersion,
                                                                     @Query(value = "language", encoded = true) int language,
                                                                     @Query("timestamp") String timestamp);

    // Get Announcement Alerts List
    @GET("global/alert/announcement")
    Call<AlertsAnnouncementAlertsResponse> getAnnouncementAlertList(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                    @Query(value = "language", encoded = true) int language,
                                                                    @Query(value = "product", encoded = true) String product,
                                                                    @Query(value = "announcementTimeStamp", encoded = true) String announcementTimeStamp);
    // Get FX Announcement Alerts List
    @GET("FX/alert/announcement")
    Call<AlertsFxAnnouncementAlertsResponse> getFXAnnouncementAlerts(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                     @Query(value = "language", encoded = true) String language,
                                                                     @Query("timestamp") String timestamp);
    // Get Announcement Alert Details
    @GET("global/alert/announcement/{announcementID}")
    Call<AlertsAnnouncementAlertsDetailsResponse> getAnnouncementAlertDetails(@Path("announcementID") int announcementID,
                                                                              @Query(value = "osVersion", encoded = true) String osVersion,
                                                                              @Query(value = "language", encoded = true) int language,
                                                                              @Query(value = "product", encoded = true) String product);

    // Get Alert Settings
    @GET("global/alert/settings")
    Call<SettingAlertsResponse> alertSetting(@Query(value = "osVersion", encoded = true) String osVersion,
                                             @Query(value = "language", encoded = true) int language,
                                             @Header("notificationToken") String notificationToken);

    // Update Alert Settings
    @FormUrlEncoded
    @POST("global/alert/settings/update")
    Call<BaseResponse> alertSettingUpdate(@Field(value = "osVersion", encoded = true) String osVersion,
                                          @Field(value = "language", encoded = true) int language,
                                          @Field(value = "settingKey", encoded = true) String settingKey,
                                          @Field(value = "settingValue", encoded = true) boolean settingValue);
}
