package common.utils;

import android.content.Context;

import utils.NetworkUtil;

/**
 * Device helpers of the legacy screens.
 */
public class Utility {

    private Utility() {
    }

    /** True when the device has a connected wifi or mobile network. */
    public static boolean haveNetworkConnection(Context context) {
        return !"NOT_CONNECT".equals(NetworkUtil.getConnectivityStatusString(context));
    }
}
