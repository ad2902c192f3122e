/*
 * Prepares push delivery by joining the given sender ids into one comma-separated string, creating
 * a notification channel with id "default" on API 26 and above, and saving the sender id and
 * channel name in preferences through DensityUtils. PushNotification later reads the saved channel
 * name back, so register should run before notifications are built.
 */
package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import util.DensityUtils;

public final class FcmRegistrar {

    public static void register(Context context, String channelName, String... senderIds) {

        String senderId;

        // With no sender ids the saved value is null; ids "a", "b", "c" become "a,b,c".
        if (senderIds.length == 0) {
            senderId = null;
        } else {
            StringBuilder builder = new StringBuilder(senderIds[0]);
            for (int i = 1; i < senderIds.length; i++) {
                builder.append(',').append(senderIds[i]);
            }
            senderId = builder.toString();
        }

        // Returns early only when the context is null and no sender id was given together; either
        // one alone lets the method continue.
        if (context == null && TextUtils.isEmpty(senderId)) {
            Log.e("MKTO", "Failed to start FCM registration ");
            return;
        }


        if (TextUtils.isEmpty(channelName)) {
            // Fallback to default channel name
            channelName = "MKTO";
        }

        try {
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel("default", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("Dorderia notification ");

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            DensityUtils.putStringPreference(context, "mkto.sender_id", senderId);

            DensityUtils.putStringPreference(context, "mkto.channel_name", channelName);

        } catch (Exception e) {
            Log.e("MKTO", "Failed to start FCM registration " + e.getMessage());
        }
    }
}
