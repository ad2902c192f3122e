/*
 * Holds one message keyed by uuid; the function name with params, the JSON result and the log text
 * with level are all optional.
 */
package com.priverel.lightweightcharts.runtime.messaging

import com.google.gson.JsonElement

open class Data(
    val uuid: String,
    val fn: String? = null,
    val params: Map<String, Any>? = null,
    val result: JsonElement? = null,
    val message: String? = null,
    val logLevel: LogLevel? = null
)
