/*
 * Immutable holder for a subscription entry's name, price, icon and flag fields; only
 * subscribedStatus and monthSelect must be passed, and every other field defaults to null or
 * false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * The nullable Boolean flags default to false but still accept an explicit null, so readers must
 * handle null apart from true.
 */
data class MarketDataModel(
    val logoPicture: String? = null,
    val flagIcon: String? = null,
    val subscriptionName: String? = null,
    val subscribedStatus: Boolean,
    val monthSelect: Boolean,
    val isFree: Boolean? = false,
    val retailsPrice: String? = null,
    val rewardPoint: String? = null,
    val monthCount: String? = null,
    val statement: String? = null,
    val expiredStatus: Boolean? = false,
    val isExpired: Boolean? = false,
    val isPro: Boolean? = false,
    val status: String? = null,
    val isChecked: Boolean? = false,
    val isAutoRenew: Boolean? = false,
    val isShowBottomLine: Boolean? = false
)
