/*
 * Pairs a question number with Int question and optional tooltip values and the mutable list of
 * answer options shown for it.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.OpenRoboAccountQuestion

data class OpenRoboQuestionModel(
        val questionNo: OpenRoboAccountQuestion = OpenRoboAccountQuestion.QUESTION_NO1,
        val tooltip: Int? = null,
        val question: Int,
        var answer: List<OpenRoboAnwserModel>,
)
