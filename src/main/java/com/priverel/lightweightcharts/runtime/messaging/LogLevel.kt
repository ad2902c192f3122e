package com.priverel.lightweightcharts.runtime.messaging

/**
 * Level of a log message the chart's web view sends back.
 */
enum class LogLevel {
    DEBUG,
    WARNING,
    ERROR,
    NONE
}
