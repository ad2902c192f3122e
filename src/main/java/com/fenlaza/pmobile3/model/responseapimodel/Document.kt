/*
 * Immutable value holder with three required strings: date, title and url.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Document(
    val date: String,
    val title: String,
    val url: String
)
