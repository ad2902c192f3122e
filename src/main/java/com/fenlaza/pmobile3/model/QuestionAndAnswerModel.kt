/*
 * Pairs one question with its answer list; both are nullable and default to null.
 */
package com.fenlaza.pmobile3.model

data class QuestionAndAnswerModel(val question: QuestionModel? = null, val answerList: List<AnswerModel>? = null)
