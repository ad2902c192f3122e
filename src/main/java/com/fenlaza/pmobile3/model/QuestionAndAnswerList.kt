/*
 * Holds a nullable list of question-and-answer pairs, defaulting to null, not empty.
 */
package com.fenlaza.pmobile3.model

data class QuestionAndAnswerList(val questionAndAnswerList: List<QuestionAndAnswerModel>? = null)
