/*
 * Holds a guide's title and an optional text, which may be null.
 */
package com.fenlaza.pmobile3.model

data class GuideModel (
    val title: String,
    val textCopy: String?
)
