/*
 * Holds one resource's id, type, url and creation date, with author and name left untyped.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class Resource(
    val author_name: Any,
    val create_date: String,
    val name: Any,
    val resource_id: String,
    val type: String,
    val url: String
)
