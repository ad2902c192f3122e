/*
 * Pairs a non-null status flag with a list of LinkUser entries.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Twofa (
    val linkUsers : List<LinkUser>,
    val status : Boolean
)
