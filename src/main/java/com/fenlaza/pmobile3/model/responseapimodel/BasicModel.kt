/*
 * Pairs an optional title with an optional value, both nullable strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class BasicModel(
    val title: String? = null,
    val value: String? = null
);
