/*
 * Receives the PMP library's events through its EventListener interface and turns three of them
 * into overridable hooks: subscription data goes to livePricesCallback, query results go to
 * historyChartCallback, and a successful login calls onLoginSuccess. Subclasses override only
 * those hooks, and the empty defaults let the listener be used as is. Connection status, debug,
 * exception and subscription-confirm events produce only log output, and all logging sits behind
 * isLogging.
 */
package com.fenlaza.pmobile3.pmpmodule

import com.renvivo.pmp.api.EventListener
import com.renvivo.pmp.bean.ConfirmReturnBean
import com.renvivo.pmp.bean.DebugBean
import com.renvivo.pmp.bean.LoginReturnBean
import com.renvivo.pmp.bean.PMPExceptionBean
import com.renvivo.pmp.bean.QueryReturnBean
import com.renvivo.pmp.bean.StatusBean
import com.renvivo.pmp.bean.SubscribeReturnBean
import timber.log.Timber

open class PMPEventListener : EventListener {

    // USED FOR DEBUG
    val isLogging = false

    override fun subscribeCallback(subscribeReturnBean: SubscribeReturnBean) {
        if (isLogging) {
            Timber.e("----------LivePriceData-------------")
            Timber.e("ID : ${subscribeReturnBean.id}")
            // Counts the entries of subscribeReturnValues so each logged topic shows its position,
            // starting at 0.
            var n = 0
            for (values in subscribeReturnBean.subscribeReturnValues) {
                Timber.d("INDEX : $n")
                n++
                Timber.e("PMP_TOPIC : ${values.tpc}")
                val livePriceData = ArrayList<Any?>()
                values.item.forEach {
                    // Backticks are needed because val is a Kotlin keyword; this collects each
                    // item's value into one log line per topic.
                    livePriceData.add(it.`val`)
                }
                Timber.d("LIVE_PRICE_DATA : $livePriceData")
            }
        }

        // Runs outside the logging check, so the hook receives every update even with logging off.
        livePricesCallback(subscribeReturnBean)
    }

    override fun connectionStatusCallback(statusBean: StatusBean) {
        if (isLogging) {
            Timber.e("-------------------connectionStatusCallback--------------------")
            // Only a status equal to "1", in any letter case, prints the bean; a null status
            // compares false instead of throwing.
            if ("1".equals(statusBean.status, ignoreCase = true)) {
                Timber.d("statusBean $statusBean")
            }
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
        }
    }

    override fun debugCallback(debugBean: DebugBean) {
        if (isLogging) {
            Timber.e("DEBUG CALL BACK: $debugBean")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
        }
    }

    override fun exceptionCallback(pmpExceptionBean: PMPExceptionBean) {
        if (isLogging) {
            Timber.e(" exceptionCallback: $pmpExceptionBean")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
        }
    }

    override fun loginCallback(loginReturnBean: LoginReturnBean) {
        if (isLogging) {
            Timber.e("----------loginCallback-------------")
            Timber.e("loginCallback $loginReturnBean")
        }
        when {
            "login" == loginReturnBean.id && loginReturnBean.rc == 0 -> {
                if (isLogging) Timber.e("LOGIN SUCCESS")
                // Only this branch reaches the hook. The id must be "login" and rc exactly 0, so
                // id "login" with rc 3 falls to the next branch and fires nothing.
                onLoginSuccess()
            }
            "login" == loginReturnBean.id && loginReturnBean.rc != 0 -> {
                if (isLogging) Timber.e("LOGIN FAIL")
            }
            // Reached for any id other than "login". Because the condition is isLogging itself,
            // such beans are ignored silently when logging is off.
            isLogging -> {
                Timber.e(" loginCallback: unknown error")
            }
        }
        if (isLogging) {
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
        }
    }

    override fun queryCallback(queryReturnBean: QueryReturnBean) {
        if (isLogging) {
            Timber.e("----------HistoricalData-------------")
            Timber.e("ID : ${queryReturnBean.id}")
            var index = 0
            for (values in queryReturnBean.queryReturnValues) {
                Timber.d("INDEX : $index")
                index++
                Timber.e("PMP_TOPIC : ${values.tpc}")
            }
            Timber.d("HISTORICAL_DATA : $queryReturnBean")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
        }
        // Like livePricesCallback, this is forwarded unconditionally after the optional logging.
        historyChartCallback(queryReturnBean)
    }

    override fun subscribeQueryConfirmCallback(confirmReturnBean: ConfirmReturnBean) {
        if (isLogging) {
            Timber.d("subscribequeryconfirmcallback: $confirmReturnBean")

            // The emptiness check guards get(0). Only the first entry's rc is inspected: 0 and 2
            // are accepted, and any other code is logged as a failure.
            if (confirmReturnBean.`val`.isNotEmpty()) {
                val rc = confirmReturnBean.`val`.get(0).rc
                when (rc) {
                    0, 2 -> {
                    }
                    else -> {
                        Timber.e("SUBSCRIPTION FAIL")
                    }
                }
            }
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
            Timber.d("---------------------------------------")
        }
    }

    /**
     * This function is called when pmp notified that the user logged in successfully.
     */
    open fun onLoginSuccess() {}

    /**
     * Handle a response of a historical data query
     * @param queryReturnBean
     */
    open fun historyChartCallback(queryReturnBean: QueryReturnBean) {}

    /**
     * Handle a response of a request to subscribe instruments
     * @param subscribeReturnBean
     */
    open fun livePricesCallback(subscribeReturnBean: SubscribeReturnBean) {}
}
