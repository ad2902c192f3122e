/*
 * Pairs display text with its value; neither field may be null.
 */
package com.fenlaza.pmobile3.model

data class LandingScreen(
    val text: String,
    val value: String
)
