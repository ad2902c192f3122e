/*
 * Receiver for subscribed data and login status, identified by its integer key.
 */
package pmobile.android.lib.pmp;

import java.util.Map;

public interface ISubscribeCallback {
    void subscribeCallBack(Map<String, String> map, String code);
    int getKey();
    void updateStatus(int status);
}
