/*
 * Holds one post keyed by post_id: author, group, content, privacy, status, topic name, untyped
 * tagged people and attached Resource entries.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class Share(
    val author: AuthorX,
    val content: String,
    val create_date: String,
    val group: Group,
    val post_id: String,
    val privacy: String,
    val resource: List<Resource>,
    val status: String,
    val tag_people: List<Any>,
    val topic_name: String
)
