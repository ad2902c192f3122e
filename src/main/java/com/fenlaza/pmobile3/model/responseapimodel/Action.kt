/*
 * Pairs nullable text with a nullable Int value; both default to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Action(
        val text: String? = null,
        val value: Int? = null
)
