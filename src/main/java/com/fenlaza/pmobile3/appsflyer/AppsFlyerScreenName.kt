package com.fenlaza.pmobile3.appsflyer

/**
 * The screen names a deep link may open.
 */
object AppsFlyerScreenName {
    val mListScreenName: List<String> = AppsFlyerValue.values().map { it.value }
}
