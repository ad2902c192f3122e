/*
 * Holds an author's avatar, display_name and user_id, all required non-null strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class Author(
    val avatar: String,
    val display_name: String,
    val user_id: String
)
