/*
 * Response holding a result code, a message and a list of security questions.
 */
package com.fenlaza.pmobile3.model

data class ActivateLoginSecurityQuestionModel(
     val code: Int? = null,
     val question: ArrayList<QuestionsModel>? = null,
     val msg: String? = null
)
