/*
 * Response type for the settings-options GET in ISettingRequest; it adds to BaseResponse a list of
 * option rows that Gson fills from the settingOptions key.
 */
package requests.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SettingOptionResponce extends BaseResponse {
    /**
     * Starts as an empty list, so getsettingOptions does not return null until a setter stores
     * something else.
     */
    @Expose
    @SerializedName("settingOptions")
    List<SettingLoginPasswordListIterms> settingOptions = new ArrayList<SettingLoginPasswordListIterms>();

    public List<SettingLoginPasswordListIterms> getsettingOptions() {
        return settingOptions;
    }

    public void setsettingOptions(List<SettingLoginPasswordListIterms> stockData) {
        this.settingOptions = stockData;
}
}
