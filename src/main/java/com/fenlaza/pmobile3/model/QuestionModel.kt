/*
 * Holds one question record: its wording and section title, their simplified forms, an active
 * flag, and who created or updated it and when.
 */
package com.fenlaza.pmobile3.model

data class QuestionModel(
    val active: Boolean? = null,
    val createdBy: String? = null,
    val createdTime: String? = null,
    val question: String? = null,
    val questionID: Int? = null,
    val sectionTitle: String? = null,
    val simplifiedQuestion: String? = null,
    val simplifiedSectionTitle: String? = null,
    val updatedBy: String? = null,
    val updatedTime: String? = null
)
