/*
 * Holds one nullable Int, imagePhoto, which callers must null-check before use.
 */
package com.fenlaza.pmobile3.model

data class PhotoModel(
    val imagePhoto: Int?
)
