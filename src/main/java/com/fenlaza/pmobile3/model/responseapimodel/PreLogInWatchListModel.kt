/*
 * Holds a response code, message, and a named, numbered list of counters.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PreLogInWatchListModel(
    val code: Int,
    val counters: List<CounterProPreLog>,
    val id: Int,
    val msg: String,
    val name: String
)
