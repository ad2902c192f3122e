/*
 * Records app analytics as JSON events, queues them in a local event store and uploads them in
 * batches. It also shows in-app messages that a saved checkpoint triggers. One shared instance is
 * created by the first getInstance call that has a non-null context, and later code reaches it
 * through the static field. Every event passes through saveEvent, which queues a one-time init
 * event with device state ahead of the first event saved. sendPendingData runs the upload on the
 * reporter thread, guarded by the volatile reporting flag and by a five-minute throttle for
 * unforced calls.
 */
package app.storage;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dorderia.Dorderia;
import com.dorderia.R;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.models.InAppMessage;

import device.DeviceStateProvider;
import dorderia.inapp.ActionHandler;
import util.DensityUtils;
import util.MunchkinApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DorderiaCore {
    /**
     * Set by getInstance; startSession and saveEvent call through it, so it must be created before
     * either runs.
     */
    public static DorderiaCore instance;

    public Context context;

    /**
     * Keyed by session name, holding System.nanoTime values; only "mkt_app_session" is used here,
     * and its presence is what stops startSession from starting a second session.
     */
    public ConcurrentHashMap<String, Long> sessionStartTimes = new ConcurrentHashMap<>();
    public int startedActivityCount = 0;
    /**
     * Wall-clock milliseconds of the last upload attempt that found events, compared against a
     * five-minute window in sendPendingData.
     */
    public long lastReportTime = 0L;
    /**
     * True while an upload task runs on the reporter thread; volatile so the early check in
     * sendPendingData sees writes made on that thread, and every exit path of the task clears it.
     */
    public volatile boolean reporting = false;
    /**
     * Set by reportInAppDisplayed; while true, showTriggeredInApp shows nothing.
     */
    public boolean inAppShowing = false;

    public DorderiaCore(Context context) {
        this.context = context;
    }

    /**
     * With a null context this never creates an instance, so it returns null unless an earlier
     * call with a context already created one.
     */
    public static synchronized DorderiaCore getInstance(Context context) {
        synchronized (DorderiaCore.class) {
            if (context != null) {
                if (instance == null) {
                    instance = new DorderiaCore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true and runs onAppOpen only when no session start time is recorded yet; later
     * calls, or any exception, return false.
     */
    public final boolean startSession() {
        synchronized (this) {
            try {
                if (!this.sessionStartTimes.containsKey("mkt_app_session")) {
                    Log.i("MKTO", "Starting app session");
                    this.sessionStartTimes.put("mkt_app_session", System.nanoTime());
                    // Runs onAppOpen on the shared instance, which is this object when the core
                    // came from getInstance.
                    instance.onAppOpen();
                    return true;
                }
            } catch (Exception e) {
                Log.e("MKTO", "Failed to start app session");
            }
            return false;
        }
    }

    /**
     * Elapsed nanoseconds are truncated to whole seconds, so sessions under one second produce no
     * event; for example start 0 and end 2,700,000,000 give a duration of 2. The upload request is
     * unforced, so it may be held back by the throttle.
     */
    public static void reportSession(DorderiaCore dorderiaCore, long startNanos, long endNanos) {
        long elapsedNanos = endNanos - startNanos;
        try {
            long seconds = TimeUnit.SECONDS.convert(elapsedNanos, TimeUnit.NANOSECONDS);
            if (seconds > 0) {
                JSONObject event = dorderiaCore.newEventJson("session");
                event.put("name", "mkt_app_session");
                event.put("duration", seconds);
                event.put("type", "internal");
                dorderiaCore.saveEvent(event.toString());
                dorderiaCore.sendPendingData(false);
            }
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create session JSON Object");
        }
    }

    /**
     * Returns at once if an upload is already running, otherwise posts the work to the reporter
     * thread. That task stops if the SDK is not initialized, or if secure mode is on and the
     * stored access key, signature, timestamp and email fail the check. A forced call skips the
     * five-minute throttle.
     */
    public final void sendPendingData(boolean force) {
        if (this.reporting) {
            return;
        }
        synchronized (this) {
            ThreadRouter.runOnReporterThread(new Runnable() {
                @Override
                public void run() {
                    DorderiaCore.this.reporting = true;
                    if (Dorderia.isSDKInitalized()) {
                        if (Dorderia.isSecureModeEnabled()) {
                            String accessKey = DensityUtils.getStringPreference(DorderiaCore.this.context, "mkto.accessKey");
                            String signature = DensityUtils.getStringPreference(DorderiaCore.this.context, "mkto.signature");
                            String email = DensityUtils.getStringPreference(DorderiaCore.this.context, "mkto.email");
                            long timestamp = DensityUtils.getLongPreference(DorderiaCore.this.context, "mkto.timestamp", 0);
                            if (!DensityUtils.hasRequiredValues(accessKey, signature, timestamp, email)) {
                                Log.e("MKTO", "App is in Secure mode but could not found valid Security Token , Please set valid Security Signature using setSecureSignature method.");
                                DorderiaCore.this.reporting = false;
                                return;
                            }
                        }
                        boolean shouldReport = false;
                        if (force) {
                            shouldReport = true;
                        } else {
                            // Unforced reports are sent at most once every five minutes.
                            // lastReportTime starts at 0 in each process, so the first unforced
                            // call always reports.
                            if (DorderiaCore.this.lastReportTime < System.currentTimeMillis() - 300000) {
                                shouldReport = true;
                            }
                        }
                        if (shouldReport) {
                            try {
                                EventStore eventStore = EventStore.getInstance(DorderiaCore.this.context);
                                EventBatch batch = eventStore.readEvents();
                                // With no batch or no ids nothing is posted and the report time is
                                // left alone, so the next unforced call is not throttled.
                                if (batch != null && batch.ids.length != 0) {
                                    // Events are deleted only when the reply has success true;
                                    // otherwise they stay queued and go out again in a later
                                    // batch.
                                    if (MunchkinApi.postJson(DorderiaCore.getReportUrl(DorderiaCore.this), batch.payload, DorderiaCore.this.context).optBoolean("success")) {
                                        eventStore.deleteEvents(batch.ids);
                                    }
                                    // Recorded even when the post did not succeed, so a failed
                                    // unforced upload still waits five minutes before the next
                                    // try.
                                    DorderiaCore.markReportTime(DorderiaCore.this);
                                    Log.i("MKTO", "Submitted all data successfully");
                                }
                                DorderiaCore.this.reporting = false;
                            } catch (MktoException e) {
                                DorderiaCore.this.reporting = false;
                            } catch (Exception e) {
                                DorderiaCore.this.reporting = false;
                            } catch (Throwable t) {
                                DorderiaCore.this.reporting = false;
                                throw t;
                            }
                        } else {
                            DorderiaCore.this.reporting = false;
                        }
                        return;
                    }
                    Log.e("MKTO", "Failed to report data, DorderiaSDK is not initialized.");
                    DorderiaCore.this.reporting = false;
                }
            });
        }
    }

    /**
     * Keeps the time in memory and in the "last_report" preference; this class reads only the
     * in-memory copy when throttling.
     */
    public static void markReportTime(DorderiaCore dorderiaCore) {
        synchronized (dorderiaCore) {
            dorderiaCore.lastReportTime = System.currentTimeMillis();
            DensityUtils.putLongPreference(dorderiaCore.context, "last_report", dorderiaCore.lastReportTime);
        }
    }

    /**
     * Builds the relative path passed to MunchkinApi.postJson. In secure mode the credentials go
     * into the query string, and of them only the signature is URL-encoded.
     */
    public static String getReportUrl(DorderiaCore dorderiaCore) throws UnsupportedEncodingException {
        String url;
        if (Dorderia.isSecureModeEnabled()) {
            String accessKey = DensityUtils.getStringPreference(dorderiaCore.context, "mkto.accessKey");
            String signature = DensityUtils.getStringPreference(dorderiaCore.context, "mkto.signature");
            String email = DensityUtils.getStringPreference(dorderiaCore.context, "mkto.email");
            long timestamp = DensityUtils.getLongPreference(dorderiaCore.context, "mkto.timestamp", 0);
            url = String.format("/report/events/?ak=%s&sign=%s&ts=%s&email=%s", new Object[]{accessKey, URLEncoder.encode(signature, "UTF-8"), Long.valueOf(timestamp), email});
        } else {
            url = "/report/events/";
        }
        return url;
    }

    /**
     * Runs at session start: re-enables session-scoped in-app messages in the local table,
     * refreshes the in-app list, saves an internal "mkt_app_open" checkpoint, then increments the
     * stored open count.
     */
    public final void onAppOpen() {
        EventStore eventStore = EventStore.getInstance(this.context);
        eventStore.openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("mkto_is_enable", Integer.valueOf(1));
        eventStore.database.update("mkto_inapp", contentValues, "mkto_is_enable!= -1 AND mkto_inapp_frequency= 'ONCE_PER_SESSION_UNTIL_ACTION' OR mkto_inapp_frequency= 'ONCE_PER_SESSION' ", new String[0]);
        eventStore.closeDatabase();
        Dorderia.updateInAppList(this.context);
        // The checkpoint also goes through showTriggeredInApp, so a message keyed to
        // "mkt_app_open" can appear here.
        saveCheckpoint("mkt_app_open", "internal", null);
        Context readContext = this.context;
        int openCount = 0;
        if (readContext != null) {
            SharedPreferences sharedPreferences = readContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            try {
                openCount = sharedPreferences.getInt("mkt_app_open", 0);
            } catch (ClassCastException e) {
                openCount = 0;
            }
        }
        Context writeContext = this.context;
        int newCount = openCount + 1;
        if (writeContext != null && !TextUtils.isEmpty("mkt_app_open")) {
            SharedPreferences.Editor editor = writeContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE).edit();
            editor.putInt("mkt_app_open", newCount);
            // commit writes synchronously, so the new count is stored before this method returns.
            editor.commit();
        }
    }

    /**
     * Queues an update_test_device event only when the test-device preference is true and the
     * token is non-empty. Nothing is uploaded here; the event waits for the next sendPendingData.
     */
    public final void updateTestDevicePushToken(String pushToken) {
        try {
            if (!DensityUtils.getBooleanPreference(this.context, "mkto.testDevice")) {
                return;
            }
            if (pushToken == null || pushToken.length() == 0) {
                Log.i("MKTO", "Updating test device push token is null or empty, not sending update_test_device event.");
                return;
            }
            JSONObject event = newEventJson("update_test_device");
            event.put("push_token", pushToken);
            saveEvent(event.toString());
            Log.i("MKTO", "Updating test device push token.");
        } catch (Exception e) {
            Log.e("MKTO", "failed to create user JSON Object");
        }
    }

    /**
     * The same JSON is queued and then handed to showTriggeredInApp, so a message keyed by the
     * checkpoint name can be shown right away. Only type "custom" gets a success log, compared
     * case-insensitively.
     */
    public final void saveCheckpoint(String name, String type, JSONObject metadata) {
        synchronized (this) {
            try {
                JSONObject event = newEventJson("checkpoint");
                event.put("name", name);
                if (metadata != null) {
                    event.put("metadata", metadata);
                }
                event.put("type", type);
                saveEvent(event.toString());
                showTriggeredInApp(event.toString());
                if (type.equalsIgnoreCase("custom")) {
                    Log.i("MKTO", name + " saved successfully.");
                }
            } catch (Exception e) {
                Log.e("MKTO", "Failed to create & save checkpoint");
            }
        }
    }

    public final void saveEvent(String eventJson) {
        synchronized (this) {
            // The "mkto.reported" preference makes the init event a once-per-install step, and
            // holding the lock keeps two threads of this object from both queuing it.
            boolean alreadyReported = DensityUtils.getBooleanPreference(this.context, "mkto.reported");
            if (!alreadyReported) {
                // Goes through the static instance, so this method needs the shared instance to
                // exist.
                DorderiaCore core = DorderiaCore.instance;
                JSONObject deviceState = DeviceStateProvider.getDeviceState(this.context);
                try {
                    JSONObject initEvent = core.newEventJson("init");
                    initEvent.put("device_state", deviceState);
                    EventStore.getInstance(core.context).addEvent(initEvent.toString());
                } catch (Exception e) {
                    Log.e("MKTO", "Failed to create user JSON Object");
                }
                // Set even when building the init event failed, so the init event is attempted
                // only once.
                DensityUtils.putBooleanPreference(this.context, "mkto.reported", true);
            }
            EventStore.getInstance(this.context).addEvent(eventJson);
        }
    }

    /**
     * Each report method here queues one event and forces an upload, which skips the throttle but
     * still yields to a running upload.
     */
    public final void reportPushDelivered(long campaignId) {
        try {
            JSONObject event = newEventJson("push");
            JSONObject details = new JSONObject();
            details.put("subtype", "delivered");
            details.put("cid", campaignId);
            event.put("push", details);
            saveEvent(event.toString());
            sendPendingData(true);
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create push JSON Object");
        }
    }

    public final void reportInAppDisplayed(String campaignId) {
        try {
            // Set before the event is built, so triggered messages stay suppressed even if event
            // creation fails.
            this.inAppShowing = true;
            JSONObject event = newEventJson("inapp");
            JSONObject details = new JSONObject();
            details.put("subtype", "displayed");
            details.put("cid", campaignId);
            event.put("inapp", details);
            saveEvent(event.toString());
            sendPendingData(true);
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create push JSON Object");
        }
    }

    public final void reportInAppTapped(String campaignId) {
        try {
            JSONObject event = newEventJson("inapp");
            JSONObject details = new JSONObject();
            details.put("subtype", "tapped");
            details.put("cid", campaignId);
            event.put("inapp", details);
            saveEvent(event.toString());
            sendPendingData(true);
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create push open JSON Object");
        }
    }

    public final void reportInvalidDevice(String reason) {
        try {
            JSONObject event = newEventJson("push");
            JSONObject details = new JSONObject();
            details.put("subtype", "invalid_device");
            details.put("invalid_device", reason);
            event.put("push", details);
            saveEvent(event.toString());
            sendPendingData(true);
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create user JSON Object");
        }
    }

    public final void showTriggeredInApp(String eventJson) {
        if (Dorderia.isSDKInitalized() && !this.inAppShowing) {
            try {
                // optString gives an empty string when the event has no name, which then serves as
                // the lookup key.
                String name = new JSONObject(eventJson).optString("name");
                Dorderia dorderia = Dorderia.getInstance(this.context);
                if (dorderia.getTriggerableInAppMessages() != null && dorderia.getTriggerableInAppMessages().containsKey(name)) {
                    InAppMessage inAppMessage = dorderia.getTriggerableInAppMessages().get(name);
                    if (inAppMessage != null) {
                        showInAppDialog(inAppMessage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("MKTO", "Failed to show the InAppMessage\n");
            }
        }
    }

    /**
     * Does nothing without a current activity. In one transaction it removes any dialog with the
     * same tag and adds the new one to the back stack, with the message passed as the "inapp"
     * parcelable argument.
     */
    public final void showInAppDialog(InAppMessage inAppMessage) {
        Activity currentActivity = Dorderia.getInstance(this.context).getCurrentActivity();
        if (currentActivity != null) {
            FragmentTransaction transaction = currentActivity.getFragmentManager().beginTransaction();
            Fragment previousDialog = currentActivity.getFragmentManager().findFragmentByTag("mkto_inapp_dialog");
            if (previousDialog != null) {
                transaction.remove(previousDialog);
            }
            transaction.addToBackStack(null);
            DialogFragment dialog = new ActionHandler();
            Bundle bundle = new Bundle();
            bundle.putParcelable("inapp", inAppMessage);
            dialog.setArguments(bundle);
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InAppTheme);
            try {
                dialog.show(transaction, "mkto_inapp_dialog");
                // Display is recorded and reported only after show succeeds; an
                // IllegalStateException skips both.
                inAppMessage.recordDisplay();
                reportInAppDisplayed(inAppMessage.campaignId);
            } catch (IllegalStateException e) {
                // The activity can no longer commit the transaction; the message is not shown
            }
        }
    }

    /**
     * The timestamp is in whole seconds: 5,999 ms becomes 5.
     */
    public final JSONObject newEventJson(String eventType) throws JSONException {
        JSONObject event;
        synchronized (this) {
            event = new JSONObject();
            event.put("event_type", eventType);
            event.put("timestamp", System.currentTimeMillis() / 1000);
        }
        return event;
    }
}
