/*
 * Holds opt-in status, its description, opt-in and opt-out dates, type and email, all as strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class EStatementOtpStatus(
    val msg: String,
    val code: Int,
    val optInStatus: String,
    val optInStatusDesc: String,
    val optInDate: String,
    val optOutDate: String,
    val optInType: String,
    val email: String
)
