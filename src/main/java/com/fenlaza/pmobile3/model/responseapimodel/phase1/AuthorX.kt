/*
 * Mirrors Author's three required strings as a distinct, non-interchangeable type.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class AuthorX(
    val avatar: String,
    val display_name: String,
    val user_id: String
)
