/*
 * Holds a stored log entry and converts it into an EventLog whose DataLog carries the entry's
 * fields.
 */
package com.fenlaza.pmobile3.model.databasemodel

import com.fenlaza.pmobile3.utils.TimeUtils

data class LoggerData(
    var id: Int = 0,
    var name: String,
    var date: Long,
    var path: String,
    var deviceId: String,
    var sessionId: String,
    var code: String,
    var message: String
){
    fun convertToEventLog() :EventLog {
        // Platform is fixed to android, date is formatted as ISO 8601 text, and id is dropped.
        val data = DataLog(
            platform = "android",
            date = TimeUtils.convertTimeToStringDateISO8601(date),
            path = path,
            deviceId = deviceId,
            sessionId = sessionId,
            code = code,
            message = message
        )
        return EventLog(name = name, log = data)
    }
}
