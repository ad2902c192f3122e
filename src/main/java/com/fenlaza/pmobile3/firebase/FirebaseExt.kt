/*
 * Sends every event through one logEvent, which looks up the FirebaseAnalytics instance from the
 * application object on each call. The vararg form packs its pairs into a Bundle with bundleOf.
 * The area helpers first prefix the event name through logAreaEvent. Login is logged under
 * Firebase's standard login event and method parameter.
 */
package com.fenlaza.pmobile3.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.app.AppApplication
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase Analytics events of the app. The area helpers name the event after its area
 * (e.g. "trade_stock_outpos") unless the caller's name already carries it.
 */
object FirebaseExt {

    fun logEvent(eventName: String, bundle: Bundle?) {
        FirebaseAnalytics.getInstance(AppApplication.getInstance()).logEvent(eventName, bundle)
    }

    fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        // The spread operator hands the pairs on to bundleOf, which also accepts null values.
        logEvent(eventName, bundleOf(*params))
    }

    private fun logAreaEvent(area: String, eventName: String, params: Array<out Pair<String, Any?>>) {
        // The check is a plain prefix test. For example, logTradeStockEvent("outpos") logs
        // "trade_stock_outpos", while "trade_stock_outpos" passes through unchanged. Any name that
        // begins with the area text counts as prefixed, even when no underscore follows it.
        logEvent(if (eventName.startsWith(area)) eventName else "${area}_$eventName", *params)
    }

    fun logCustomerPortalEvent(eventName: String, vararg params: Pair<String, Any?>) =
        logAreaEvent("customer_portal", eventName, params)

    fun logCounterDetailEvent(eventName: String, vararg params: Pair<String, Any?>) =
        logAreaEvent("counter_detail", eventName, params)

    fun logWatchListEvent(eventName: String, vararg params: Pair<String, Any?>) =
        logAreaEvent("watchlist", eventName, params)

    fun logTradeStockEvent(eventName: String, vararg params: Pair<String, Any?>) =
        logAreaEvent("trade_stock", eventName, params)

    fun logTradeUTEvent(eventName: String, vararg params: Pair<String, Any?>) =
        logAreaEvent("trade_ut", eventName, params)

    fun logTradeCFDEvent(eventName: String, vararg params: Pair<String, Any?>) =
        logAreaEvent("trade_cfd", eventName, params)

    fun logTradeBondsEvent(eventName: String, vararg params: Pair<String, Any?>) =
        logAreaEvent("trade_bonds", eventName, params)

    fun logTradeRoboEvent(eventName: String, vararg params: Pair<String, Any?>) =
        logAreaEvent("trade_robo", eventName, params)

    fun logTradeEvent() = logEvent("trade_account_opening")

    /**
     * Signup events carry no parameters, so the empty array yields an empty Bundle.
     */
    fun logSignupEvent(eventName: String) = logAreaEvent("signup", eventName, emptyArray())

    /**
     * A null method is placed in the bundle as a null value.
     */
    fun logLogInEvent(method: String?) = logEvent(FirebaseAnalytics.Event.LOGIN, FirebaseAnalytics.Param.METHOD to method)
}
