/*
 * Groups four integer values for a guide; type defaults to 0 and is transient, so Gson skips it.
 */
package com.fenlaza.pmobile3.model

data class GuidesModel(
    val title: Int,
    val content: Int,
    val image: Int,
    val color: Int,
    @Transient val type: Int = 0
)
