/*
 * Holds one tagged person's avatar, id and name, each optional.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class TagPeople(
    val tag_avatar: String? = null,
    val tag_id: String? = null,
    val tag_name: String? = null
)
