/*
 * One log record whose fields are all nullable and default to null.
 */
package com.fenlaza.pmobile3.model.databasemodel

data class DataLog(
    var platform:String? = null,
    var date: String? = null,
    var path:String? = null,
    var deviceId:String? = null,
    var sessionId:String? = null,
    var code: String? = null,
    var message: String? = null
)
