/*
 * Turns a JSON push payload into an Android notification and posts it. The constructor copies
 * title, message and action from the payload. showNotification fills a missing title from the app
 * label and the icon from the app's icon, then calls buildNotification. buildNotification wraps
 * the action in a PendingIntent to DorderiaActivity, picks the channel name saved by FcmRegistrar
 * and applies any icons from the Dorderia notification config. The campaign id serves as both the
 * notification id and the PendingIntent request code.
 */
package push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dorderia.Dorderia;
import com.dorderia.DorderiaActivity;
import com.dorderia.DorderiaConfig;
import com.dorderia.errors.MktoException;

import util.DensityUtils;

import org.json.JSONObject;

public final class PushNotification {

    public String title;
    /**
     * Fallback small icon, replaced by the app icon in showNotification and by a configured icon
     * in buildNotification.
     */
    public int smallIcon = android.R.drawable.sym_def_app_icon;

    public String action;

    public String message;

    public PushNotification(JSONObject jsonObject) {
        // optString yields an empty string for a missing key, so these fields are not null after
        // construction.
        setTitle(jsonObject.optString("title"));
        setMessage(jsonObject.optString("message"));
        System.currentTimeMillis();
        setAction(jsonObject.optString("action"));
    }


    public void setAction(String action) {
        this.action = action;
    }

    public void setMessage(String message) {
        this.message = message;

    }

    public void setTitle(CharSequence title) {
        // Only the first non-empty title sticks; once a title is set, later calls leave it
        // unchanged.
        if (TextUtils.isEmpty(this.title) && title != null) {
            this.title = title.toString();
        }
    }

    public void showNotification(Context context, long campaignId) throws MktoException {
        try {
            PackageManager packageManager = context.getPackageManager();
            // NameNotFoundException is only logged, so the notification is still shown with the
            // payload's title and the default icon.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            CharSequence appNameCs = packageManager.getApplicationLabel(appInfo);

            if (TextUtils.isEmpty(title) && appNameCs != null) {
                title = appNameCs.toString();
            }

            int appSmallIcon = appInfo.icon;
            if (appSmallIcon > 0) {
                smallIcon = appSmallIcon;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MKTO", "Failed to get application info");
        }

        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The long campaign id is cast to int for the notification id, so a later push with
            // the same id replaces the earlier one on screen. Any failure here surfaces as
            // MktoException carrying only a fixed message.
            notificationManager.notify((int) campaignId, buildNotification(context, campaignId));

            Log.i("MKTO", "Push notification shown to the user.");

        } catch (Exception e) {
            throw new MktoException("Failed to show push notification");
        }
    }

    public Notification buildNotification(Context context, long campaignId) {
        Notification.Builder builder;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String onClickUrl = action;

        // Action activity
        Intent actionIntent = new Intent(context, DorderiaActivity.class);
        // Extras do not count when Android matches PendingIntents. The campaign id used as request
        // code, together with FLAG_CANCEL_CURRENT below, keeps one campaign's click URL and id
        // from being reused for another.
        if (!TextUtils.isEmpty(onClickUrl)) {
            actionIntent.putExtra("mkto.primary", onClickUrl);
        }
        actionIntent.putExtra("mkto.campaignId", campaignId);
        actionIntent.setAction("mkto.dummyAction");
        actionIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int SDK_INT = Build.VERSION.SDK_INT;
        PendingIntent pendingIntent = null;
        // API 31 and above require an explicit mutability flag, so FLAG_IMMUTABLE is added there.
        if (SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(context, (int) campaignId, actionIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, (int) campaignId, actionIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        builder = new Notification.Builder(context)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);

        String channelName = DensityUtils.getStringPreference(context, "mkto.channel_name");
        if (TextUtils.isEmpty(channelName)) {
            channelName = "MKTO";
        }

        Log.i("MKTO", "Push Notification Channel Name :- "+channelName);

        // N_MR1 is API 25, so this branch runs on API 26 and above, where a channel is required.
        // It recreates the "default" channel with the current name and replaces the builder made
        // above with one bound to that channel.
        if (SDK_INT > Build.VERSION_CODES.N_MR1) {
            NotificationChannel channel = new NotificationChannel("default", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

            builder = new Notification.Builder(context, channel.getId())
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent);

        }


        builder.setStyle(new Notification.BigTextStyle().bigText(message));
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (title != null) {
            builder.setContentTitle(title);
            builder.setTicker(title); // Shows the notification initially on status bar
        }

        if (message != null) {
            builder.setContentText(message);
        }

        // Stays -1 when no config is present, which selects the smallIcon field at the
        // setSmallIcon call.
        int icon = -1;

        DorderiaConfig.Notification nc = Dorderia.getInstance(context).getNotificationConfig();
        if (nc != null) {
            Log.i("MKTO", "Applying notification configuration");

            icon = nc.getNotificationSmallIcon();

            Bitmap largeIcon = nc.getNotificationLargeIcon();
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
            }
        }

        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        builder.setSmallIcon(icon < 0 ? smallIcon : icon);
        builder.setAutoCancel(true);

        Notification notification = builder.build();
        // Auto-cancel is also set directly on the built flags, so tapping the notification
        // dismisses it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        return notification;
    }
}
