/*
 * Holds one avatar resource record read from JSON.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class DataResourceAvatar(
    private val resource_id : String? = null,
    private val type : String? = null,
    private val url : String? = null,
    private val name : String? = null,
    private val author_name : String? = null,
    private val create_date : String? = null,
    private val post_id : String? = null
)
