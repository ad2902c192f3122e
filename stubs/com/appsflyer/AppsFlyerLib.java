/*
 * Stand-in for AppsFlyer's AppsFlyerLib (af-android-sdk), which no registry here serves.
 * No attribution server exists here, so events are written to android.util.Log. Deep links are
 * resolved locally: the Intent handed over by performOnDeepLinking(intent, ...), or by
 * start(activity) when the activity was opened with a data URI, is answered once, on the main
 * thread, to the listener of subscribeForDeepLink. A data URI with query parameters gives FOUND
 * with those parameters as the link's values; an Intent without a data URI, or one without
 * parameters, gives NOT_FOUND; a URI that cannot carry parameters gives ERROR (UNEXPECTED).
 */
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private DeepLinkListener mDeepLinkListener;
    private Intent mPendingDeepLink;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCustomerUserId(String id) {
        AppsFlyerProperties.getInstance().set(AppsFlyerProperties.APP_USER_ID, id);
    }

    /** Started from an Activity opened with a link (a data URI), that link is resolved for the subscriber. */
    public void start(Context context) {
        if (context instanceof Activity) {
            Intent intent = ((Activity) context).getIntent();
            if (intent != null && intent.getData() != null) {
                performOnDeepLinking(intent, context);
            }
        }
    }

    public void performOnDeepLinking(Intent intent, Context context) {
        synchronized (this) {
            mPendingDeepLink = intent;
        }
        new Handler(Looper.getMainLooper()).post(this::deliverDeepLink);
    }

    /** The latest subscriber gets the result of the link handed over last, once. */
    public void subscribeForDeepLink(DeepLinkListener listener) {
        synchronized (this) {
            mDeepLinkListener = listener;
        }
        new Handler(Looper.getMainLooper()).post(this::deliverDeepLink);
    }

    /** Links wrapped by other sites are not resolved here: nothing is fetched. */
    public void setResolveDeepLinkURLs(String... urls) {
    }

    /** Push attribution needs the attribution server; nothing is sent. */
    public void sendPushNotificationData(Activity activity) {
    }

    public void updateServerUninstallToken(Context context, String token) {
        Log.d(TAG, "uninstall token " + token);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, "event " + eventName + " " + eventValues);
    }

    private void deliverDeepLink() {
        DeepLinkListener listener;
        Intent intent;
        synchronized (this) {
            if (mDeepLinkListener == null || mPendingDeepLink == null) {
                return;
            }
            listener = mDeepLinkListener;
            intent = mPendingDeepLink;
            mPendingDeepLink = null;
        }
        listener.onDeepLinking(resolve(intent.getData()));
    }

    private static DeepLinkResult resolve(Uri uri) {
        if (uri == null) {
            return DeepLinkResult.notFound();
        }
        try {
            JSONObject values = new JSONObject();
            for (String name : uri.getQueryParameterNames()) {
                values.put(name, uri.getQueryParameter(name));
            }
            return values.length() == 0 ? DeepLinkResult.notFound() : DeepLinkResult.found(values);
        } catch (UnsupportedOperationException | JSONException e) {
            return DeepLinkResult.error(DeepLinkResult.Error.UNEXPECTED);
        }
    }
}
