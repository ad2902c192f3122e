/*
 * Reads sTime as seconds since the epoch: "1700000000" gives Date(1700000000000), and non-numeric
 * text gives null.
 */
@file:JvmName("ServerTimeModelKt")

package com.fenlaza.pmobile3.model.responseapimodel

import java.util.Date

fun ServerTimeModel.convertToDate(): Date? {
    val secondTimeStamp = sTime.toLongOrNull()
    return if (secondTimeStamp != null) {
        Date(secondTimeStamp * 1000)
    } else {
        null
    }
}
