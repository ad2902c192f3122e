package com.dorderia;

import android.graphics.Bitmap;

/**
 * Settings of the SDK given by the app.
 */
public final class DorderiaConfig {

    /**
     * Look of the SDK's push notifications; PushNotification keeps the app icon for a small icon
     * below 0 and sets no large icon for null.
     */
    public static final class Notification {
        private int notificationSmallIcon = -1;
        private Bitmap notificationLargeIcon;

        public int getNotificationSmallIcon() {
            return notificationSmallIcon;
        }

        public Bitmap getNotificationLargeIcon() {
            return notificationLargeIcon;
        }
    }
}
