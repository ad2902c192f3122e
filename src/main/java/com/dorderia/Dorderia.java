package com.dorderia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.storage.CustomEventTask;
import app.storage.DorderiaCore;
import app.storage.EventStore;
import app.storage.ThreadRouter;
import app.tasks.ConfigUpdater;
import app.tasks.SessionStarter;
import app.tasks.SessionStopper;

import com.dorderia.errors.MktoException;
import com.dorderia.inapp.models.InAppMessage;
import com.google.firebase.messaging.RemoteMessage;

import push.PushNotification;
import util.DensityUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the in-app messaging SDK. After initializeSDK it follows the app's activities:
 * a started activity starts or continues the app session (SessionStarter), a stopped one may end
 * it (SessionStopper), and either may sync the configuration (ConfigUpdater), which brings the
 * in-app campaigns. Reported actions are stored as checkpoint events, sent in batches by
 * DorderiaCore, and show the campaign whose display trigger is the action's name.
 */
public final class Dorderia {
    private static final int NETWORK_TIMEOUT_MILLIS = 30000;
    private static final long CONFIG_SYNC_INTERVAL_NANOS = TimeUnit.MINUTES.toNanos(30);

    private static Dorderia instance;

    /**
     * Application context.
     */
    public Context appContext;

    /**
     * True while a ConfigUpdater runs, so only one is posted at a time.
     */
    private volatile boolean updatingConfig = false;

    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /**
     * Active campaigns by display trigger, rebuilt from the database by updateInAppList.
     */
    private volatile HashMap<String, InAppMessage> triggerableInAppMessages = new HashMap<>();

    private DorderiaConfig.Notification notificationConfig;

    private Dorderia(Context context) {
        this.appContext = context;
    }

    public static synchronized Dorderia getInstance(Context context) {
        if (instance == null) {
            instance = new Dorderia(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stores the account (munchkin id) and secret key the SDK reports to, and starts following
     * the app's activities. Call once, from Application.onCreate.
     */
    public void initializeSDK(Application application, String munchkinAccountId, String secretKey) {
        DensityUtils.putStringPreference(this.appContext, "mkto.munchkinid", munchkinAccountId);
        DensityUtils.putStringPreference(this.appContext, "mkto.secretkey", secretKey);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Set before the session starts, so an in-app message triggered by the app open
                // has an activity to show on.
                currentActivity = new WeakReference<>(activity);
                ThreadRouter.runOnLoggerThread(new SessionStarter(Dorderia.this, activity));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
                ThreadRouter.runOnLoggerThread(new SessionStopper(Dorderia.this, activity));
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        Log.i("MKTO", "DorderiaSDK initialized");
    }

    public static int getNetworkTimeout() {
        return NETWORK_TIMEOUT_MILLIS;
    }

    /**
     * True once an account and secret key are stored.
     */
    public static boolean isSDKInitalized() {
        Dorderia dorderia = instance;
        return dorderia != null
                && !TextUtils.isEmpty(DensityUtils.getStringPreference(dorderia.appContext, "mkto.munchkinid"))
                && !TextUtils.isEmpty(DensityUtils.getStringPreference(dorderia.appContext, "mkto.secretkey"));
    }

    /**
     * Secure mode signs every report with the stored access key and signature.
     */
    public static boolean isSecureModeEnabled() {
        Dorderia dorderia = instance;
        return dorderia != null && DensityUtils.getBooleanPreference(dorderia.appContext, "mkto.secureMode");
    }

    /**
     * Stores the action as a custom checkpoint (with the metadata, if any) on the logger thread,
     * which may show the in-app message it triggers, and sends pending events.
     */
    public static void reportAction(String actionName, DorderiaActionMetaData metaData) {
        Dorderia dorderia = instance;
        if (dorderia == null) {
            Log.e("MKTO", "Failed to report action, DorderiaSDK is not initialized.");
            return;
        }
        if (TextUtils.isEmpty(actionName)) {
            Log.e("MKTO", "Failed to report action, the action name is empty.");
            return;
        }
        DorderiaCore core = DorderiaCore.getInstance(dorderia.appContext);
        ThreadRouter.runOnLoggerThread(new CustomEventTask(core, actionName, metaData != null ? metaData.toJson() : null));
    }

    /**
     * Rebuilds the triggerable campaigns on the in-app thread: enabled, not paused and running
     * now. When two campaigns share a trigger, the one stored later wins.
     */
    public static void updateInAppList(final Context context) {
        final Dorderia dorderia = getInstance(context);
        ThreadRouter.inAppThread.post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, InAppMessage> messages = new HashMap<>();
                for (InAppMessage message : dorderia.readActiveCampaigns()) {
                    messages.put(message.displayTrigger, message);
                }
                dorderia.triggerableInAppMessages = messages;
            }
        });
    }

    public HashMap<String, InAppMessage> getTriggerableInAppMessages() {
        return this.triggerableInAppMessages;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity.get();
    }

    public DorderiaConfig.Notification getNotificationConfig() {
        return this.notificationConfig;
    }

    /**
     * Stores the token and reports it with a "user" event (kept when old events are trimmed).
     */
    public void setPushNotificationToken(final String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        DensityUtils.putStringPreference(this.appContext, "mkto.pushToken", token);
        final DorderiaCore core = DorderiaCore.getInstance(this.appContext);
        ThreadRouter.runOnLoggerThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject event = core.newEventJson("user");
                    event.put("push_token", token);
                    core.saveEvent(event.toString());
                    core.updateTestDevicePushToken(token);
                    core.sendPendingData(true);
                } catch (JSONException e) {
                    Log.e("MKTO", "Failed to create user JSON Object");
                }
            }
        });
    }

    /**
     * A push of this SDK carries its notification as JSON under the data key "mkto":
     * {"cid":campaign id,"title":..,"message":..,"action":url}. It is shown and reported as
     * delivered.
     */
    public void showPushNotification(RemoteMessage remoteMessage) {
        String payload = remoteMessage.getData() != null ? remoteMessage.getData().get("mkto") : null;
        if (TextUtils.isEmpty(payload)) {
            Log.e("MKTO", "Push notification without payload");
            return;
        }
        try {
            JSONObject push = new JSONObject(payload);
            long campaignId = push.optLong("cid");
            new PushNotification(push).showNotification(this.appContext, campaignId);
            DorderiaCore.getInstance(this.appContext).reportPushDelivered(campaignId);
        } catch (JSONException e) {
            Log.e("MKTO", "Invalid push notification payload");
        } catch (MktoException e) {
            Log.e("MKTO", e.getMessage());
        }
    }

    /**
     * Marks whether a ConfigUpdater is running.
     */
    public static void setUpdatingConfig(Dorderia client, boolean updating) {
        client.updatingConfig = updating;
    }

    /**
     * Posts a configuration sync unless one is running; ConfigUpdater itself checks whether it
     * is due.
     */
    public static void postConfigSync(Dorderia client) {
        if (!client.updatingConfig) {
            ThreadRouter.runOnReporterThread(new ConfigUpdater(client));
        }
    }

    /**
     * A sync is due when none was made yet or 30 minutes have passed. mkto.lastSync holds a
     * System.nanoTime() reading; one from before a reboot can be larger than now, which also
     * counts as due.
     */
    public boolean isConfigSyncDue() {
        long lastSync = DensityUtils.getLongPreference(this.appContext, "mkto.lastSync", 0L);
        long elapsed = System.nanoTime() - lastSync;
        return lastSync == 0L || elapsed < 0L || elapsed > CONFIG_SYNC_INTERVAL_NANOS;
    }

    /**
     * Path of the configuration request, relative to MunchkinApi's base URL; null (an invalid
     * endpoint for MunchkinApi) without a secret key.
     */
    public String getConfigPath(String secretKey) {
        if (TextUtils.isEmpty(secretKey)) {
            return null;
        }
        try {
            return "/config/?sk=" + URLEncoder.encode(secretKey, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Applies a configuration reply: keeps its ETag for the next If-None-Match and stores the
     * campaigns of "inapp". A 304 reply carries neither and changes nothing. Each campaign
     * handles its own status (a paused one is flagged, a stopped one deleted).
     */
    public void applyConfig(Context context, JSONObject config) {
        String etag = config.optString("etag");
        if (!TextUtils.isEmpty(etag)) {
            DensityUtils.putStringPreference(context, "initETag", etag);
        }
        JSONArray campaigns = config.optJSONArray("inapp");
        if (campaigns == null) {
            return;
        }
        for (int i = 0; i < campaigns.length(); i++) {
            try {
                new InAppMessage(campaigns.getJSONObject(i), context).saveToDatabase();
            } catch (Exception e) {
                Log.e("MKTO", "Failed to parse in-app message " + i);
            }
        }
    }

    /**
     * After a configuration sync: downloads the images of the active campaigns on the in-app
     * thread, then rebuilds the triggerable list.
     */
    public void cacheInAppAssets(final Context context) {
        ThreadRouter.inAppThread.post(new Runnable() {
            @Override
            public void run() {
                for (InAppMessage message : readActiveCampaigns()) {
                    try {
                        message.cacheAssets();
                    } catch (Exception e) {
                        Log.e("MKTO", "Failed to cache in-app assets of " + message.campaignId);
                    } catch (MktoException e) {
                        Log.e("MKTO", e.getMessage());
                    }
                }
                updateInAppList(context);
            }
        });
    }

    /**
     * The tracker of the app session the activity belongs to.
     */
    public DorderiaCore getCore(Activity activity) {
        return DorderiaCore.getInstance(activity != null ? activity.getApplicationContext() : this.appContext);
    }

    /**
     * Campaigns stored enabled (1) and not paused whose start and end times include now.
     */
    private List<InAppMessage> readActiveCampaigns() {
        List<String> campaigns = new ArrayList<>();
        EventStore eventStore = EventStore.getInstance(this.appContext);
        String now = String.valueOf(System.currentTimeMillis());
        synchronized (eventStore) {
            eventStore.openDatabase();
            Cursor cursor = eventStore.database.query("mkto_inapp", new String[]{"inapp_msg"},
                    "mkto_is_enable=? AND mkto_is_paused=? AND CAST(mkto_inapp_start_at AS INTEGER)<=? AND CAST(mkto_inapp_endtime AS INTEGER)>?",
                    new String[]{"1", "0", now, now}, null, null, "_id");
            try {
                while (cursor.moveToNext()) {
                    campaigns.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
                eventStore.closeDatabase();
            }
        }
        // Built after the database is closed: a message's constructor may use it itself.
        List<InAppMessage> messages = new ArrayList<>();
        for (String campaign : campaigns) {
            try {
                InAppMessage message = new InAppMessage(new JSONObject(campaign), this.appContext);
                if (message.displayFrequency != 0) {
                    messages.add(message);
                }
            } catch (Exception e) {
                Log.e("MKTO", "Failed to read stored in-app message");
            }
        }
        return messages;
    }
}
