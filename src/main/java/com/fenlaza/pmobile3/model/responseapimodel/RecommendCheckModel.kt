/*
 * Carries a code, a flag and two message strings, each declared non-null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class RecommendCheckModel (
    val code: String,
    val flag: String,
    val message: String,
    val msg: String
)
