/*
 * Wraps the question-and-answer list in a nullable "data" field of a BaseResponseModel subtype.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class QuestionAndAnswerResponse(val data: QuestionAndAnswerList? = null): BaseResponseModel()
