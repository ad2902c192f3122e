/*
 * Answer record linked to a question by questionID, holding full and simplified answer text plus
 * created and updated audit fields, all nullable.
 */
package com.fenlaza.pmobile3.model

data class AnswerModel (
    val answer: String? = null,
    val answerID: Int? = null,
    val createdBy: String? = null,
    val createdTime: String? = null,
    val displayAnswerID: String? = null,
    val questionID: Int? = null,
    val simplifiedAnswer: String? = null,
    val updatedBy: String? = null,
    val updatedTime: String? = null
 )
