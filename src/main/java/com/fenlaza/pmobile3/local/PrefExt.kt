/*
 * Context extensions that keep contest data, the selected contest position and the current counter
 * in PrefUtil, either as JSON through JsonHelper or as an int; each getter reads the key its
 * matching saver writes.
 */
package com.fenlaza.pmobile3.local

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.model.ContestData
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.network.JsonHelper

const val CONTEST_POSITION_NONE = -1

fun Context.saveContestDataList(list: List<ContestData>) {
    // The list is converted to an array and serialized with the ContestData array type.
    val json = JsonHelper.gson.toJson(list.toTypedArray(), TypeToken.getArray(ContestData::class.java).type)
    PrefUtil.getInstance(this).putValue(KEY_CONTEST_DATA_LIST, json)
}

fun Context.getContestDataList(): List<ContestData> {
    // An empty string is the default when nothing was saved, and JsonHelper.getList decides how to
    // parse it.
    val json = PrefUtil.getInstance(this).getValue(KEY_CONTEST_DATA_LIST, "")
    return JsonHelper.getList(json, ContestData::class.java)
}


fun Context.saveCurrentContestPosition(position: Int) {
    PrefUtil.getInstance(this).putValue(KEY_CONTEST_POSITION, position)
}

fun Context.getCurrentContestPosition(): ContestPosition? {
    val position = PrefUtil.getInstance(this).getValue(KEY_CONTEST_POSITION, CONTEST_POSITION_NONE)
    // -1 means no position was saved, and an out-of-range index also yields null through
    // getOrNull, for example 5 when there are three entries.
    if (position == CONTEST_POSITION_NONE) return null
    return ContestPosition.values().getOrNull(position)
}


/**
 * Keep the latest counter as JSON; an empty string is stored when there is none
 */
fun Context.saveCurrentCounterStock(counter: CounterInformationModel?) {
    val counterInfoJson = counter?.let {
        JsonHelper.saveObject(counter)
    } ?: ""
    PrefUtil.getInstance(this).putValue(KEY_COUNTER_INFO, counterInfoJson)
}

fun Context.getCurrentCounterStock(): CounterInformationModel? {
    return PrefUtil.getInstance(this).getValue(KEY_COUNTER_INFO, "").let {
        JsonHelper.getObject(it, CounterInformationModel::class.java)
    }
}
