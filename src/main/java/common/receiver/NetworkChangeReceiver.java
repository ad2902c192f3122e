/*
 * Broadcast receiver that asks NetworkUtil for a status string on each broadcast and logs
 * disconnected when the string equals NOT_CONNECT, otherwise connected.
 */
package common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import utils.MSFLog;
import utils.NetworkUtil;

/**
 * Logs whether the device is connected or disconnected
 * when the connectivity changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    Context mContext;
    @Override
    public void onReceive(Context context, Intent intent) {

        // Keeps the most recently received context.
        this.mContext = context;

        String status = NetworkUtil.getConnectivityStatusString(context);

        
        // Exact case-sensitive match; any other string, including mobile or wifi, counts as
        // connected, and those two branches do nothing beyond the log.
        if(status.equals("NOT_CONNECT")){
            MSFLog.msg("CONNECTION STATUS", " ____   DISCONNECTED____");
        }else{
            MSFLog.msg("CONNECTION STATUS", " ____ CONNECTED____");
            if(status.equalsIgnoreCase("mobile")){
            }
            else if(status.equalsIgnoreCase("wifi")){
            }
        }

    }

}
