/*
 * Runs a seven-step robo self-assessment. It loads the questions and answers from the robo
 * service, records the chosen answer index for each question by position in stateQuestionAnswer,
 * and advances currentQuestion one step at a time. Saved indexes are later mapped back onto the
 * loaded answer lists to build a comma-separated ID string, which is sent to request a portfolio
 * preview. The question data must have arrived in questionAndAnswerResponse before
 * getQuestionDataAt or getAnswerIDs can return anything. Answers are expected to be saved in
 * question order.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.OpenRoboAccountQuestion
import com.fenlaza.pmobile3.model.QuestionAndAnswerModel
import com.fenlaza.pmobile3.model.QuestionAndAnswerResponse
import com.fenlaza.pmobile3.model.SmartPortfolioPreviewModel
import com.fenlaza.pmobile3.model.SmartPortfolioPreviewResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class OpenRoboAccountViewModel : BaseViewModel() {
    var previewResponse = ResourceLiveData<SmartPortfolioPreviewResponse>()
    var questionAndAnswerResponse = ResourceLiveData<QuestionAndAnswerResponse>()
    /**
     * One entry per answered question, holding the index of the chosen answer view; -1 marks an
     * answer cleared by resetQuestion2.
     */
    var stateQuestionAnswer = mutableListOf<Int>()
    var currentQuestion = MutableLiveData(OpenRoboAccountQuestion.QUESTION_NO1.index)

    /**
     * A missing entry is appended rather than set, so this relies on questionNo being the next
     * unanswered position. Example: with [2, 0] saved, question 2 with its first view selected
     * gives [2, 0, 0]; saving question 1 with the second view selected then gives [2, 1, 0]. With
     * no selected view nothing changes.
     */
    fun saveAnswerSelfAssessment(questionNo: Int, listViewAnswer: ArrayList<TextView>) {
        val answer = stateQuestionAnswer.getOrNull(questionNo)
        for (item in listViewAnswer.withIndex()) {
            if (item.value.isSelected) {
                if (answer == null) {
                    stateQuestionAnswer.add(item.index)
                } else {
                    stateQuestionAnswer[questionNo] = item.index
                }
            }
        }
    }

    fun resetQuestion2() {
        // Writes -1 instead of removing the entry, so the list length and the positions of later
        // entries stay the same.
        val answer = stateQuestionAnswer.getOrNull(OpenRoboAccountQuestion.QUESTION_NO2.index)
        if (answer != null) {
            stateQuestionAnswer[OpenRoboAccountQuestion.QUESTION_NO2.index] = -1
        }
    }

    fun getDataQuestion(onLoading: ((isLoading: Boolean) -> Unit) = {}): ResourceLiveData<QuestionAndAnswerResponse> {
        // The request runs asynchronously; the returned LiveData stays empty until the collected
        // result arrives, so callers observe it.
        viewModelScope.launch {
            val response = BuildClientPhase1.getRoboService()
                .getQuestionAndAnswer(BaseMapRequest().toMap())
            response.collectToResource(
                questionAndAnswerResponse,
                keyLogPerformance = "[api_loading][question_and_answer]/smart/smartportfolio/questions",
                onLoading = onLoading
            )
        }
        return questionAndAnswerResponse
    }

    fun goToNextQuestion(): Boolean {
        // Returns false without changing the value once the last question is current.
        if (currentQuestion.value != OpenRoboAccountQuestion.QUESTION_NO7.index) {
            currentQuestion.value = currentQuestion.value?.plus(1)
            return true
        }
        return false
    }

    fun getQuestionDataAt(questionNo: Int): QuestionAndAnswerModel? {
        // Null until the questions have loaded; an index outside the loaded list throws.
        return questionAndAnswerResponse.value?.data()?.data?.questionAndAnswerList?.get(questionNo)
    }

    val commaString = ","

    fun getAnswerIDs(): String {
        val questionAndAnswerData: List<QuestionAndAnswerModel>? =
            questionAndAnswerResponse.value?.data()?.data?.questionAndAnswerList
        val lastIndexOfStateQuestionAnswer = stateQuestionAnswer.size - 1
        var result = ""

        if (questionAndAnswerData != null) {
            for (item in stateQuestionAnswer.withIndex()) {
                // Each entry's position picks the question and its value picks the answer, e.g.
                // [1, 0] gives the second answer's ID of the first question, a comma, then the
                // first answer's ID of the second question. Unloaded data yields an empty string.
                result += questionAndAnswerData[item.index].answerList?.get(item.value)?.displayAnswerID

                if (item.index != lastIndexOfStateQuestionAnswer) {
                    result += commaString
                }
            }
        }

        return result
    }

    fun canNavigateTo(step: Int): Boolean {
        // Question 3 stays locked while the answer to question 2 has been reset
        return if (step == OpenRoboAccountQuestion.QUESTION_NO3.index && stateQuestionAnswer.size == 2 && stateQuestionAnswer[step - 1] == -1) {
            false
        } else {
            // Otherwise a step is open once at least that many answers are saved, e.g. three saved
            // answers allow steps up to 3.
            stateQuestionAnswer.size >= step
        }
    }

    fun isUserDoneAnswer(): Boolean {
        // Done only with exactly seven saved answers and the first answer chosen for question 2.
        return stateQuestionAnswer.size == 7 && stateQuestionAnswer[OpenRoboAccountQuestion.QUESTION_NO2.index] == 0
    }

    fun generateSmartPortfolioPreview(answerIds: String): SmartPortfolioPreviewModel? {
        viewModelScope.launch {
            val response =
                BuildClientPhase1.getRoboService()
                    .generateSmartPortFolioPreview(answerIDs = answerIds)

            response.collectToResource(previewResponse)
        }
        // Returns the value held when the request is launched, which is null or an earlier result;
        // the new preview reaches observers of previewResponse.
        return previewResponse.value?.data()?.data
    }
}
