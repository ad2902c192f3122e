/*
 * Group record whose three string fields are non-null and have no defaults.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class Group(
    val cover_photo: String,
    val group_id: String,
    val group_name: String
)
