/*
 * Holds only a message string and an integer code.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class UpdateNewsSettingModel(
    val msg: String,
    val code: Int
)
