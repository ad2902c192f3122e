/*
 * Response envelope holding a code, a message and string data.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderPastDateFeatureModel(
    val code: Int? = null,
    val msg: String? = null,
    val data: ArrayList<String>? = null
)
