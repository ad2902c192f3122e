/*
 * Pairs a log record with a name; both are required and mutable.
 */
package com.fenlaza.pmobile3.model.databasemodel

data class EventLog(
    var name:String,
    var log : DataLog
)
