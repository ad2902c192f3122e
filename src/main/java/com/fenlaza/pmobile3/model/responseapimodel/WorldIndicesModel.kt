/*
 * Holds a response code, a message, a topic and a list of top counters, none of them nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class WorldIndicesModel(
        val code: String,
        val msg: String,
        val pmpTopic: String,
        val topCounters: List<TopCounter>
)
