/*
 * Pairs a current-week string with a description, both declared non-null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Recommendation(
    val currentWeek: String,
    val description: String
)
