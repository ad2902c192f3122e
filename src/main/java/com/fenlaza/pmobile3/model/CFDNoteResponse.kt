/*
 * Holds an optional message, numeric code and note from a reply.
 */
package com.fenlaza.pmobile3.model

data class CFDNoteResponse(
    val msg: String? = null,
    val code: Int? = null,
    val note: String? = null
)
