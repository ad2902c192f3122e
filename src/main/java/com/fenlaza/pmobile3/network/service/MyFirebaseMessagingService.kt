/*
 * Receives Firebase Cloud Messaging token updates and data pushes for the app. A new token goes to
 * AppsFlyer and Dorderia. An incoming push is dropped if it has the uninstall-tracking key, passed
 * to Dorderia if its "message" field is missing or empty, and otherwise turned into a local
 * notification by showNotification. showNotification calls getIntent, which packs the push data
 * into a NotificationModel and may start MainActivity or send a bonds broadcast before that intent
 * is wrapped in a PendingIntent. A stored flag gates the channel-settings popup, and
 * showPopupNotification clears it once the popup is posted.
 */
package com.fenlaza.pmobile3.network.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dorderia.Dorderia
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.NotificationType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.FirebaseDeepLinkModel
import com.fenlaza.pmobile3.model.NotificationModel
import com.fenlaza.pmobile3.utils.EncryptUtil
import kotlin.random.Random

/**
 * Handles FCM token refresh and incoming pushes. Pushes without a message are routed to Dorderia,
 * and pushes with one are built into local notifications.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {
  companion object {
    /**
     * Channel id used by both builders; the channel is created under this id the first time either
     * method runs on API 26+.
     */
    private const val CHANGE_ID = "CHANGE_ID"
    /**
     * Name passed to NotificationChannel when the shared channel is created.
     */
    private const val NAME_NOTIFICATION_CHANNEL = "NAME_NOTIFICATION_CHANNEL"
    private const val POP_UP_ID = "CHANGE_ID"
    private const val MESSAGE = "message"

  }

  /**
   * Every new token is forwarded to AppsFlyer for uninstall tracking and to Dorderia for its
   * pushes.
   */
  override fun onNewToken(token: String) {
    super.onNewToken(token)
    val appsFlyer = AppsFlyerLib.getInstance()
    // The safe call skips the AppsFlyer update if getInstance returns null.
    appsFlyer?.updateServerUninstallToken(applicationContext, token)

    val dorderia = Dorderia.getInstance(applicationContext)
    dorderia.setPushNotificationToken(token)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)
    // Any push carrying this key stops here, whatever its value, with no notification and no
    // Dorderia handling.
    if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
      return
    }
    // Pushes without a message body are handled by Dorderia
    if (remoteMessage.data[MESSAGE] == null || remoteMessage.data[MESSAGE]!!.isEmpty()) {
      val dorderia = Dorderia.getInstance(applicationContext)
      dorderia.showPushNotification(remoteMessage)
      // The flag defaults to true, so the channel check runs on every Dorderia push until
      // showPopupNotification stores false.
      if (PrefUtil.getInstance(applicationContext)
          .getValue("KEY_ASK_FOR_POP_UP_DORDERIA", true)
      ) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channel lists and channel importance exist only from API 26, so older devices never see
        // the popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          // A Dorderia-named channel set below IMPORTANCE_HIGH is not shown as heads-up, so the
          // user is pointed to that channel's settings.
          val oldChannel =
              notificationManager.notificationChannels.find { it.name == "Dorderia" }
          if (oldChannel != null && oldChannel.importance < NotificationManager.IMPORTANCE_HIGH) {
            showPopupNotification(oldChannel.id)
          }
        }
      }
    } else {
      showNotification(remoteMessage)
    }
  }

  //Get notify when receive notification
  private fun getIntent(remoteMessage: RemoteMessage, isNotificationIntent: Boolean = false): Intent {
    // A session counts as present whenever decryptData returns a non-null value for that key; the
    // value itself is not used.
    val isSeesion = (EncryptUtil.decryptData(applicationContext, "ACCOUNT_NO_SESSION") != null)
    // A missing NotifyType gives null, which matches no type below, so every flag is false and the
    // empty key is chosen.
    val notifyType = remoteMessage.data["NotifyType"]?.let { convertStringToNumber(it).toInt() }
    val isAnnouncement = notifyType == NotificationType.ANNOUNCEMENT.type
    val isCounterAlert = notifyType == NotificationType.ORDER_ALERT.type
        || notifyType == NotificationType.PRICE_ALERT.type
    val isOrder = notifyType == NotificationType.COMMENT_POST.type
    val isAccAlert = notifyType == NotificationType.ACCOUNT_ALERT.type

    // The first true flag picks which data field becomes the model's id; for an announcement push
    // the value under "AnnouncementId" is used.
    val keySet = when {
      isAnnouncement -> "AnnouncementId"
      isCounterAlert -> "CounterID"
      isOrder -> "postId"
      isAccAlert -> "ProductKey"
      else -> ""
    }

    val deepLinkModel = getDeepLinkValue(remoteMessage)

    // The deep-link fields are null when the push has no "deeplink" JSON or it fails to parse.
    val notifyModel = NotificationModel(remoteMessage.data[keySet],
        remoteMessage.data["title"],
        remoteMessage.data["message"],
        remoteMessage.data["NotifyType"],
        isSeesion,
        isNotificationIntent,
        remoteMessage.data["CounterID"],
        remoteMessage.data["ProductKey"],
        remoteMessage.data["postId"],
        remoteMessage.data["groupId"],
        remoteMessage.data["ClientId"],
        remoteMessage.data["Reference"],
        remoteMessage.data["IssuerName"],
        remoteMessage.data["Date"],
        screenName = deepLinkModel?.screenName,
        code = deepLinkModel?.code,
        awardedId = deepLinkModel?.awardedId,
        screenlink = remoteMessage.data["screenlink"])

    val intent = Intent(this, MainActivity::class.java)
    // NEW_TASK is needed because startActivity is called from a Service context; SINGLE_TOP lets a
    // MainActivity already on top receive the extras without a second copy being created.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.putExtra("modelNotification", notifyModel)
    // For bonds the activity is not started and the alert is broadcast only to receivers holding
    // the bonds permission; for anything else MainActivity is launched right away only while the
    // app is in the foreground.
    if (remoteMessage.data["ProductKey"].equals(ProductFlag.BONDS.nameID.product)) {
      val intentBond = Intent()
      intentBond.action = "order alert bonds"
      intentBond.putExtra("modelNotification", notifyModel)
      // Only receivers that hold this permission get the broadcast.
      sendBroadcast(intentBond, "permission.notification.order.alert.BONDS")
    } else if ((application as? AppApplication)?.isAppInForeground() == true) {
      startActivity(intent)
    }
    // The same MainActivity intent is returned in every branch, so the notification's tap target
    // is MainActivity even for bonds.
    return intent
  }

  private fun getDeepLinkValue(remoteMessage: RemoteMessage?): FirebaseDeepLinkModel? {
    var response: FirebaseDeepLinkModel? = null
    try {
      // Gson returns null for a null string, and malformed JSON throws, which is caught below, so
      // in both cases the result is null.
      response = Gson().fromJson(remoteMessage?.data?.get("deeplink"), FirebaseDeepLinkModel::class.java)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return response
  }

  private fun showNotification(remoteMessage: RemoteMessage) {
    // The random id is also the PendingIntent request code, so with FLAG_UPDATE_CURRENT each
    // notification keeps its own extras instead of replacing those of an earlier one.
    val notificationId = Math.abs(Random.nextInt())

    val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANGE_ID)
        .setContentTitle(applicationContext.getString(R.string.app_name))
        .setContentText(remoteMessage.data[MESSAGE])
        .setSmallIcon(R.drawable.ic_noti_poem)
        .setDefaults(Notification.DEFAULT_ALL)
        .setVisibility(Notification.VISIBILITY_PUBLIC)
        .setSound(sound)
        .setAutoCancel(true)
        .setStyle(
            NotificationCompat.BigTextStyle().bigText(
                remoteMessage.data[MESSAGE]
            )
        )
    // getIntent is called before posting, so its side effects (starting MainActivity or
    // broadcasting) happen whether or not a notification is shown.
    val intent = getIntent(remoteMessage)

    notificationBuilder.setContentIntent(
        PendingIntent.getActivity(
            applicationContext, notificationId,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )

    // The channel is created only when it does not exist yet; later calls find it and skip this
    // block, so its importance stays whatever the user has set since.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && notificationManager?.getNotificationChannel(CHANGE_ID) == null
    ) {
      notificationBuilder.setChannelId(CHANGE_ID)
      val channel = NotificationChannel(CHANGE_ID, NAME_NOTIFICATION_CHANNEL,
          NotificationManager.IMPORTANCE_HIGH)
      channel.enableVibration(true)
      notificationManager?.createNotificationChannel(channel)
    }

    val appApplication = application as? AppApplication
    // While the app is in the foreground nothing is posted; for non-bond pushes getIntent has
    // already started MainActivity.
    if (appApplication == null || !appApplication.isAppInForeground()) {
      notificationManager?.notify(notificationId, notificationBuilder.build())
    }

  }

  /**
   * Posts a notification that opens the system settings for the given channel, then clears the
   * flag that onMessageReceived checks.
   */
  fun showPopupNotification(channelId: String) {
    val notificationId = Math.abs(Random.nextInt())
    val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANGE_ID)
        .setContentTitle(applicationContext.getString(R.string.app_name))
        .setContentText(applicationContext.getString(R.string.configureSettings))
        .setSmallIcon(R.drawable.ic_noti_poem)
        .setDefaults(Notification.DEFAULT_ALL)
        .setVisibility(Notification.VISIBILITY_PUBLIC)
        .setSound(sound)
        .setAutoCancel(true)
        .setStyle(
            NotificationCompat.BigTextStyle().bigText(
                applicationContext.getString(R.string.configureSettings)
            )
        )

    // This settings action needs API 26, which matches the version check at the only call site
    // shown.
    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
      putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
      // The channel id points the settings screen at the low-importance Dorderia channel, not at
      // this notification's own channel.
      putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    }

    notificationBuilder.setContentIntent(
        PendingIntent.getActivity(
            applicationContext, notificationId,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && notificationManager.getNotificationChannel(CHANGE_ID) == null
    ) {
      notificationBuilder.setChannelId(CHANGE_ID)
      val channel = NotificationChannel(CHANGE_ID, NAME_NOTIFICATION_CHANNEL,
          NotificationManager.IMPORTANCE_HIGH)
      channel.enableVibration(true)
      notificationManager.createNotificationChannel(channel)
    }

    // Unlike showNotification, this posts whether or not the app is in the foreground.
    notificationManager.notify(notificationId, notificationBuilder.build())

    // Storing false after posting keeps onMessageReceived from checking the Dorderia channel again
    // on later pushes.
    PrefUtil.getInstance(applicationContext)
        .putValue("KEY_ASK_FOR_POP_UP_DORDERIA", false)
  }
}
