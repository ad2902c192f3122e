/*
 * Wraps a response code and a list of DataFX entries, both possibly null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DetailFXModel(
    val code: Int? = null,
    var data: List<DataFX>? = null
)
