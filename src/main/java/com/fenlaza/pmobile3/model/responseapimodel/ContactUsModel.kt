/*
 * Carries a non-null message and integer code; both must be supplied.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ContactUsModel(
    val msg: String,
    val code: Int
)
