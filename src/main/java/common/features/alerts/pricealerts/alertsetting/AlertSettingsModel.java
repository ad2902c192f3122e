/*
 * Holds the model side of the alert settings screen. It builds update and settings requests from
 * the device OS version, the language and a stored notification token, and turns a settings
 * response into maps passed to the view presenter. Settings arrive as top-level entries with
 * optional sub-settings, and each entry is flattened into a key-to-state map for updateUi and a
 * display-to-key map kept in this object. Display names of order sub-settings are kept in a list
 * that setOrderAlerts reuses to switch every order alert at once; while that list is empty, a
 * resource string array is used instead.
 */
package common.features.alerts.pricealerts.alertsetting;

import android.content.Context;
import android.util.Log;

import com.brivibex.json.BaseResponse;
import com.brivibex.poems.alertsettingsupdate.AlertSettingsUpdateRequest;
import com.brivibex.poems.settingalerts.Headers;
import com.brivibex.poems.settingalerts.SettingAlertsRequest;
import com.brivibex.poems.settingalerts.SettingAlertsResponse;
import com.renvivo.b2b.R;

import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import requests.alerts.AlertsPriceListReqImpl;

import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class AlertSettingsModel implements IAlertSettingsModelPresenter {
    /**
     * Receiver of all UI results. It is set once in the constructor and is dereferenced without a
     * null check by every callback here.
     */
    private IAlertSettingsViewPresenter iAlertSettingsViewPresenter = null;
    private Context mContext = null;
    /**
     * Maps a setting's display text to its server key, and is rebuilt from scratch on each
     * settings response.
     */
    private HashMap<String, String> alertSettingKeyMap = new HashMap<String, String>();
    /**
     * Display names of the order sub-settings. It stays empty until it is filled either from the
     * resource array or from a response.
     */
    private List<String> alertSettingList = new ArrayList<>();


    public AlertSettingsModel(IAlertSettingsViewPresenter iAlertSettingsViewPresenter, Context mContext) {
        this.iAlertSettingsViewPresenter = iAlertSettingsViewPresenter;
        this.mContext = mContext;
    }



    /**
     * Fills an update request with the target key and its new on/off value, plus the OS version
     * and language query parameters.
     */
    public void sendAlertsUpdaterequest(boolean mswitch, String subsettingkey, boolean fromuserinteraction) {
        AlertSettingsUpdateRequest alertSettingsUpdateRequest = new AlertSettingsUpdateRequest();
        alertSettingsUpdateRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        alertSettingsUpdateRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        alertSettingsUpdateRequest.setSettingKey(subsettingkey);
        alertSettingsUpdateRequest.setSettingValue(mswitch);

        AlertsPriceListReqImpl alertsPricelistReqImpl = new AlertsPriceListReqImpl();
    }

    /**
     * When the switch is turned on, the full settings are fetched again; when it is turned off,
     * the server's message is passed to the view instead.
     */
    private void handleUpdateResponse(BaseResponse baseResponse, boolean mswitch) {
        if(mswitch) {
            sendalertSetting(mswitch);
        }
        else {
            iAlertSettingsViewPresenter.updateAlertUpdateResponse(baseResponse.getMsg());
        }
    }

    public void sendalertSetting(boolean mswitch) {
        // Starts as the empty-text resource, so if reading the stored token throws, token still
        // holds a non-null value.
        String token = mContext.getResources().getString(R.string.POEMS_EMPTY);
        MSFSharedPreference pref = new MSFSharedPreference(mContext);
        if (pref.containsKey(Constants.GCMREGISTER)){
            boolean isRegistered = pref.getBoolean(Constants.GCMREGISTER);
        }
        try{
            token = pref.getStringValue("token");
        }catch (Exception e){
            MSFLog.error(Log.getStackTraceString(e));
        }

        // This branch is reached only when the stored token reads back as null. It records the GCM
        // registration flag as true and tells the view to show alerts as off.
        if (token == null) {
            pref.putBoolean(Constants.GCMREGISTER, true);
            iAlertSettingsViewPresenter.updateAlertOffState();
        }else{
            SettingAlertsRequest settingAlertsRequest = new SettingAlertsRequest();
            settingAlertsRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            settingAlertsRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));

            // The token travels as a request header rather than a query parameter, alongside the
            // OS version and language queries.
            Headers headers = new Headers();
            headers.setNotificationToken(token);


            settingAlertsRequest.setHeaders(headers);

            AlertsPriceListReqImpl alertsPricelistReqImpl = new AlertsPriceListReqImpl();
        }
    }

    /**
     * Ignores its own fromuserinteraction argument and always passes false, forwarding only the
     * key and the checked state as an update request.
     */
    @Override
    public void updateAlertId(String key, boolean isChecked, boolean fromuserinteraction) {

        sendAlertsUpdaterequest(isChecked, key, false);
    }

    /**
     * The key argument plays no part; every order alert name gets the same state. Example: with
     * three names and isChecked true, updateUi receives three entries, all true.
     */
    public void setOrderAlerts(boolean isChecked ,String key) {
        HashMap<String, Boolean> alertList = new HashMap<>();

        List<String> alertValueList = getOrderAlertValueList();
        for (int i=0; i < alertValueList.size(); i++){
            alertList.put(alertValueList.get(i),isChecked);
        }
        iAlertSettingsViewPresenter.updateUi(alertList);
    }

    private List<String> getOrderAlertValueList() {

        // The resource array is read only while the list is empty, so names gathered from a
        // response take precedence until a response yields none.
        if (alertSettingList.size() == 0){
            String[] orderarray =  mContext.getResources().getStringArray(R.array.ALERT_ORDERSUBSETTINGLIST);
            alertSettingList = new ArrayList<String>(Arrays.asList(orderarray));
        }


        return alertSettingList;
    }

    private void handleresponse(SettingAlertsResponse settingAlertsResponse) {

        // Both collections are cleared first, so settings the server no longer sends leave no
        // stale entries.
        alertSettingList.clear();
        alertSettingKeyMap.clear();
        HashMap<String, Boolean> alertList = new HashMap<>();
        // If a key repeats, the later entry overwrites the earlier value in alertList. Sub-setting
        // display names are trimmed before being used as keys; top-level ones are not.
        for (int i = 0; i < settingAlertsResponse.getAlertSettings().size(); i++) {
            alertList.put(settingAlertsResponse.getAlertSettings().get(i).getKey(), settingAlertsResponse.getAlertSettings().get(i).getValue());
            alertSettingKeyMap.put(settingAlertsResponse.getAlertSettings().get(i).getDisplay(),
                    settingAlertsResponse.getAlertSettings().get(i).getKey());

            if (settingAlertsResponse.getAlertSettings().get(i).getSubSettings() != null) {
                for (int k = 0; k < settingAlertsResponse.getAlertSettings().get(i).getSubSettings().size(); k++) {
                    alertList.put(settingAlertsResponse.getAlertSettings().get(i).
                            getSubSettings().get(k).getKey(), settingAlertsResponse.getAlertSettings().get(i).
                            getSubSettings().get(k).getValue());

                    alertSettingKeyMap.put(settingAlertsResponse.getAlertSettings().get(i).
                            getSubSettings().get(k).getDisplay().trim(), settingAlertsResponse.getAlertSettings().
                            get(i).getSubSettings().get(k).getKey());

                    // A sub-setting counts as an order alert when its parent's display text equals
                    // the order alerts resource text with every asterisk removed, ignoring case.
                    if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_ORDERALERTS).replace("*", "").equalsIgnoreCase(settingAlertsResponse.getAlertSettings().get(i).getDisplay())) {
                        alertSettingList.add(settingAlertsResponse.getAlertSettings().get(i).getSubSettings().get(k).getDisplay().trim());
                    }
                }

            }
        }
        setAlertSettingKeyMap(alertSettingKeyMap);
        iAlertSettingsViewPresenter.updateUi(alertList);

        //If only allalerts is present and is in off state
        if(settingAlertsResponse.getAlertSettings().size() == 1 &&!settingAlertsResponse.getAlertSettings().get(0).getValue()) {
            // Runs after updateUi, so when the response holds a single top-level setting that is
            // off, the all-alerts state is applied on top of the map just sent.
            iAlertSettingsViewPresenter.updateAllAlertState();
        }
    }

    private void setAlertSettingKeyMap(HashMap<String, String> alertSettingKeyMap) {
        this.alertSettingKeyMap = alertSettingKeyMap;
    }
}
