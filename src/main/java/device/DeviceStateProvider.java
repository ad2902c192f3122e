package device;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import util.DensityUtils;

/**
 * The device state reported with the first "init" event: app version, build, network and location.
 */
public final class DeviceStateProvider {

    private DeviceStateProvider() {
    }

    public static JSONObject getDeviceState(Context context) {
        JSONObject state = new JSONObject();
        try {
            state.put("app_version", DensityUtils.getVersionCode(context));
            state.put("device_name", DensityUtils.getDeviceName());
            state.put("build_info", DensityUtils.getBuildInfo());
            state.put("network_info", DensityUtils.getNetworkInfo(context));
            state.put("location_info", DensityUtils.getLocationInfo(context));
        } catch (JSONException e) {
            // the keys added so far are kept
        }
        return state;
    }
}
