/*
 * Maps numeric password-reset result codes to outcomes; only SUCCESS is positive.
 */
package com.fenlaza.pmobile3.constant

enum class ResetPasswordCode(val value: Int){
    ERROR(-1),
    SUCCESS(1),
    CORPORATE(-340),
    NOT_ELIGIBLE(-341),
    BLOCKED(-342),
    ANSWER_WRONG(0),
    NOT_REGISTERED_EMAIL(-343)
}
