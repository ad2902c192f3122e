package com.priverel.lightweightcharts.runtime.messaging

import com.google.gson.annotations.SerializedName

/**
 * Level of a log message the chart page sends along with its Data.
 */
enum class LogLevel {
    @SerializedName("debug")
    DEBUG,

    @SerializedName("warning")
    WARNING,

    @SerializedName("error")
    ERROR,

    @SerializedName("none")
    NONE
}
