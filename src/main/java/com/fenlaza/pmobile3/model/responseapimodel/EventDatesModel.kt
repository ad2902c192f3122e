/*
 * Holds a response made of a code, a message and a list of EventDate, each read by Gson from the
 * matching JSON key.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class EventDatesModel (

    @SerializedName("code")
    val code: Int,

    @SerializedName("eventDates")
    var eventDates: List<EventDate>,

    @SerializedName("msg")
    val msg: String
)
