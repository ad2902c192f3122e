/*
 * One order type with its display text, allowed durations, operators, trigger types, and two
 * LimitSpread settings.
 */
package com.fenlaza.pmobile3.model

data class OrderType(
    val duration: List<Duration>?=null,
    val limitSpread: LimitSpread?=null,
    val operator: List<Action>?=null,
    val orderType: String?=null,
    val orderTypeDisplay: String?=null,
    val trailingStep: LimitSpread?=null,
    val triggerTypes: List<Action>?=null
)
