/*
 * Models one post from a JSON response: its author, content, privacy, status, and like, comment
 * and share counts.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

/**
 * Keys map by property name. The Any and List<Any> fields receive Gson's untyped values, such as
 * maps, lists, strings or doubles.
 */
data class DataS(
        val author: Author,
        val content: String,
        val create_date: String,
        val destination: Any,
        val group: Any,
        val is_liked: Boolean,
        val is_saved: Boolean,
        val post_id: String,
        val privacy: String,
        val resource: List<Any>,
        val share: Share,
        val status: String,
        val tag_people: List<Any>,
        val topic_name: String,
        val total_comment: Int,
        val total_like: Int,
        val total_share: Int
)
