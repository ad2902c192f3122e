/*
 * Parcelable wrapper for a futures position response: an integer code, a message and a
 * NetPositionXModel payload.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradePositionFuturesModel (
    val code: Int,
    val data: NetPositionXModel,
    val msg: String): Parcelable
