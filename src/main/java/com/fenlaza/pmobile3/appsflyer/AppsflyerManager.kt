/*
 * Wraps the AppsFlyer SDK for the app: it starts tracking from an activity, passes deep-link
 * intents on, picks the OneLink host by build flavor, and checks incoming deep links before
 * handing the screen name and raw JSON to caller callbacks. Every event helper builds a
 * string-keyed map and sends it through sendEvent. sendEvent logs to AppsFlyer with "freemium_"
 * removed from the name, and to Firebase under the full name. All SDK calls go through one
 * AppsFlyerLib instance held in a field. logAppsflyerLogin sets the customer user id, then derives
 * phone and email identifiers and passes them to sendAppsflyerEvent.
 */
package com.fenlaza.pmobile3.appsflyer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.appsflyer.deeplink.DeepLinkResult
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.extensions.isEmailValid
import com.fenlaza.pmobile3.extensions.isPhoneValid
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.utils.convertToSha1

import org.json.JSONObject

import timber.log.Timber

object AppsflyerManager {
    private const val ONELINK_URL_PRODUCT = "poems.onelink.me"
    private const val ONELINK_URL_SANBOX = "tdt-asia.onelink.me"
    private var instance: AppsflyerManager? = null
    /**
     * Read once when the object is first initialized. Every use goes through a safe call, so if
     * this is null those calls do nothing.
     */
    private val appsflyer: AppsFlyerLib? = AppsFlyerLib.getInstance()

    /**
     * The only value ever stored in instance is this object, so after the first call this returns
     * the object itself.
     */
    fun getInstance(): AppsflyerManager? {
        if (instance == null) {
            synchronized(AppsflyerManager::class.java) {
                if (instance == null) {
                    instance = this
                }
            }
        }
        return instance
    }

    const val DEEP_LINK_TAG = "appsflyer"
    const val FLAVOR_SANBOX = "sanbox"

    // Chạy onCreate activity
    fun performOnDeepLinking(intent: Intent, context: Context?) {
        appsflyer?.let { appsLib ->
            context?.applicationContext?.let { appContext ->
                appsLib.run {
                    // Inside run the library instance is the receiver, so this resolves to
                    // AppsFlyerLib's performOnDeepLinking rather than recursing into this object's
                    // method of the same name.
                    performOnDeepLinking(intent, appContext.applicationContext)
                }
            }
        }
    }

    /**
     * Starts the SDK for the activity and hands it the activity's push data. It also asks the SDK
     * to resolve deep links that arrive wrapped in facebook.com or google.com URLs.
     */
    fun initAppsflyer(activity: AppCompatActivity) {
        appsflyer?.start(activity)
        appsflyer?.sendPushNotificationData(activity)
        appsflyer?.setResolveDeepLinkURLs("facebook.com", "google.com")
    }

    /**
     * For example, a build whose flavor is "sanbox" gets the sandbox host, and any other flavor
     * string gets the product host.
     */
    fun getOneLinkUrl(): String = if (FLAVOR_SANBOX.equals(BuildConfig.FLAVOR)) {
        ONELINK_URL_SANBOX
    } else {
        ONELINK_URL_PRODUCT
    }

    /**
     * Success gets the validated screen name and the whole deep-link JSON as a string. Failed
     * validation, a missing link and SDK errors all go to the error callback.
     */
    fun onSubscribeForDeepLink(callbackDeeplinkSuccess: (screenName: String, result: String) -> Unit, callbackDeeplinkError: (result: DeepLinkResult.Error) -> Unit) {
        appsflyer?.subscribeForDeepLink { deepLinkResult: DeepLinkResult ->
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    Timber.tag("appsflyer").d(
                        "Deep link found")
                    val deepLinkObj: JSONObject = deepLinkResult.deepLink.values
                    // A link that is found but fails the key check or the screen check is reported
                    // as UNEXPECTED instead of success.
                    if (isKeyRight(deepLinkObj)) {
                        val screenName = deepLinkObj.getString(AppsFlyerKey.SCREEN_NAME.value)
                        if (isScreenRight(screenName)) {
                            callbackDeeplinkSuccess(screenName, deepLinkObj.toString())
                        } else {
                            callbackDeeplinkError(DeepLinkResult.Error.UNEXPECTED)
                        }
                    } else {
                        callbackDeeplinkError(DeepLinkResult.Error.UNEXPECTED)
                    }
                }
                DeepLinkResult.Status.NOT_FOUND -> {
                    // A link that is not found is reported to callers as TIMEOUT, not as a
                    // separate status.
                    Timber.tag("appsflyer").d("Deep link not found")
                    // OnelinkFailure handler
                    callbackDeeplinkError(DeepLinkResult.Error.TIMEOUT)
                }
                else -> {
                    // Error handler
                    val dlError = deepLinkResult.error
                    // Any other status forwards the error value that came from the library.
                    callbackDeeplinkError(dlError)
                }
            }
        }
    }

    //Kiem tra xem screen co hop le hay ko
    private fun isScreenRight(screenName: String): Boolean {
        // Exact match against the allowed list, so a screen name that merely contains an allowed
        // value is rejected.
        return AppsFlyerScreenName.mListScreenName.contains(screenName)
    }

    //Kiem tra xem Key có đầy đủ các giá trị hay ko
    private fun isKeyRight(jsonObject: JSONObject): Boolean {
        // Returns false when screen_name is absent, because JSONObject.get throws. If the screen
        // name contains the counter-detail value, the id key must also be present. A non-text
        // screen_name casts to null and passes.
        return try {
            val screenName = jsonObject.get(AppsFlyerKey.SCREEN_NAME.value) as? CharSequence
            if (screenName?.contains(AppsFlyerValue.COUNTER_DETAIL.value) == true) {
                try {
                    jsonObject.get(AppsFlyerKey.ID.value)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Each value is sent to AppsFlyer as is, but Firebase only receives the toString form.
     */
    fun sendEvent(context: Context?,
                  eventName: String,
                  eventValues: HashMap<String, Any>) {
        context?.let {
            // For example, "freemium_watchlist_follow" is logged to AppsFlyer as
            // "watchlist_follow". With a null context the AppsFlyer call is skipped but Firebase
            // still logs.
            appsflyer?.logEvent(it, eventName.replace("freemium_", ""), eventValues)
        }
        val bundle = Bundle()
        val entries: MutableSet<MutableMap.MutableEntry<String, Any>> = eventValues.entries
        for (entry in entries) {
            bundle.putString(entry.key, entry.value.toString())
        }
        FirebaseExt.logEvent(eventName, bundle)
    }

    fun sendAppsflyerDeleteCounterEvent(context: Context?, counterName: String?) {
        context?.let {
            val  eventValues : HashMap<String, Any> = HashMap()
            // A null counter name is sent as an empty string rather than leaving out the key.
            eventValues["counter_name"] = counterName ?: ""
            this.sendEvent(context, "freemium_watchlist_delete", eventValues)
        }
    }

    fun sendAppsflyerAddCounterEvent(context: Context?, counterName: String?) {
        context?.let {
            val eventValues : HashMap<String, Any> = HashMap()
            eventValues["counter_name"] = counterName ?: ""
            this.sendEvent(context, "freemium_watchlist_follow", eventValues)
        }
    }

    fun sendAppsflyerBookmarkEvent(context: Context?, postId: String?) {
        context?.let {
            val eventValues : HashMap<String, Any> = HashMap()
            eventValues["post_id"] = postId ?: ""
            // The two calls give Firebase two distinct names. Both reach AppsFlyer as
            // "community_post_bookmark", because the prefix is stripped.
            this.sendEvent(context, "community_post_bookmark", eventValues)
            this.sendEvent(context, "freemium_community_post_bookmark", eventValues)
        }
    }

    fun sendAppsflyerMorningNoteEvent(context: Context?, id: String?) {
        context?.let {
            val eventValues : HashMap<String, Any> = HashMap()
            eventValues["daily_morning_note_id"] = id ?: ""
            this.sendEvent(context, "community_ideas_banner", eventValues)
            this.sendEvent(context, "freemium_community_ideas_banner", eventValues)
        }
    }

    fun sendAppsflyerMarketJournalEvent(context: Context?, id: String?) {
        context?.let {
            val eventValues : HashMap<String, Any> = HashMap()
            eventValues["market_journal_id"] = id ?: ""
            this.sendEvent(context, "community_ideas_banner", eventValues)
            this.sendEvent(context, "freemium_community_ideas_banner", eventValues)
        }
    }

    fun sendAppsflyerThematicPortfolioEvent(context: Context?) {
        context?.let {
            // Each call gets its own empty map, so both events carry no parameters.
            this.sendEvent(context, "community_ideas_thematic_portfolio", HashMap())
            this.sendEvent(context, "freemium_community_ideas_thematic_portfolio", HashMap())
        }
    }

    /**
     * There is no context check here, so with a null context only the Firebase events are logged.
     */
    fun senAppsflyerJoinGroupEvent(context: Context?, groupName: String) {
        val eventValues : HashMap<String, Any> = HashMap()
        eventValues["group_name"] = groupName
        this.sendEvent(context, "community_group_join", eventValues)
        this.sendEvent(context, "freemium_community_group_join", eventValues)
    }

    fun senAppsflyerGlobalSearchEvent(context: Context?, eventName: String, searchKey: String) {
        val eventValues : HashMap<String, Any> = HashMap()
        eventValues["search_key"] = searchKey
        this.sendEvent(context, eventName, eventValues)
    }

    fun sendAppsflyerAOPEvent(context: Context?, eventName: String, json: String) {
        context?.let {
            // Stays null when the JSON fails to parse, and then nothing is sent. If an error hits
            // partway through the keys, the keys read so far are still sent.
            var eventValues : HashMap<String, Any>? = null
            try {
                val obj = JSONObject(json)
                eventValues = HashMap()
                val iterator: Iterator<*> = obj.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    // opt keeps the JSON type, such as a number or nested object, for AppsFlyer.
                    // Firebase later gets its toString.
                    val value: Any = obj.opt(key)
                    eventValues[key] = value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (eventValues != null) {
                this.sendEvent(context, eventName, eventValues)
            }
        }
    }

    /**
     * The context defaults to the application instance, so callers without an activity can still
     * log.
     */
    fun sendAppsflyerEvent(keyID: String?, accNo: String?, mid: String? = null, eid: String? = null, context: Context = AppApplication.getInstance()) {
        val eventValues : HashMap<String, Any> = HashMap()
        if (keyID != null) {
            eventValues["user_id"] = keyID
        }
        if (!mid.isNullOrEmpty()) {
            eventValues["mid"] = mid.hashSha256()
        }
        if (!eid.isNullOrEmpty()) {
            eventValues["eid"] = eid.lowerCase().hashSha256()
        }
        // For example, with keyID, mid and eid all null or empty, no "login" event is sent. The
        // pid event below can still fire.
        if (eventValues.size > 0) {
            this.sendEvent(context, "login", eventValues)
        }
        accNo?.let {
            val eventValuesV2 : HashMap<String, Any> = HashMap()
            // The raw account number is hashed with SHA-1 before it leaves the device.
            eventValuesV2["pid"] = it.convertToSha1()
            this.sendEvent(context, "freemium_user_Login", eventValuesV2)
        }
    }

    fun logAppsflyerLogin(keyId: String?, accountNo: String?) {
        AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID)
        AppsFlyerLib.getInstance().setCustomerUserId(keyId)

        // Only account numbers containing "?" count as phones, and only when the string with "?"
        // removed passes isPhoneValid. "?0912" would become "0912".
        val phone = if (accountNo?.replace("?", "").isPhoneValid() && accountNo?.contains("?") == true) {
            accountNo.replace("?", "")
        } else {
            null
        }
        // The account number is used unchanged as the email when the extension accepts it.
        val email = if (accountNo.isEmailValid()) {
            accountNo
        } else {
            null
        }
        // The same accountNo is also passed on, so it produces the SHA-1 pid event whether or not
        // it was a phone or an email.
        sendAppsflyerEvent(keyId, accountNo, mid = phone, eid = email)
    }


}
