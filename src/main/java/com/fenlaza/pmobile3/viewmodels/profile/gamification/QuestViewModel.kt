/*
 * Backs the quest and quiz screens by calling the gamification service inside viewModelScope and
 * publishing results into three resource live data holders. The quest list and quest detail each
 * feed their own holder, while quizLiveData receives fetched quizzes and the outcomes of a reset
 * or finish. resetQuiz and finishQuiz first record their key in mType, then refetch the quiz in
 * the callback given to collectToResource, so observers can tell which action produced the latest
 * quiz value. On finish, a wrong answer triggers a server reset before the fetched result is
 * published.
 */
package com.fenlaza.pmobile3.viewmodels.profile.gamification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.model.QuestDetailResponseModel
import com.fenlaza.pmobile3.model.QuestsModel
import com.fenlaza.pmobile3.model.QuizzesModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.FinishQuizRequest
import com.fenlaza.pmobile3.network.request.ResetQuizRequest

import kotlinx.coroutines.launch

class QuestViewModel : ViewModel(){

    /**
     * These keys are the values stored in mType.
     */
    companion object{
        const val KEY_FINISH_QUIZ = "KEY_FINISH_QUIZ"
        const val KEY_RESET_QUIZ = "KEY_RESET_QUIZ"

    }

    val mQuestListLiveData = ResourceLiveData<QuestsModel>()
    val mQuestDetailLiveData = ResourceLiveData<QuestDetailResponseModel>()
    val quizLiveData = ResourceLiveData<QuizzesModel>()

    /**
     * Empty until resetQuiz or finishQuiz runs; it then keeps the last action's key and is never
     * cleared here.
     */
    var mType = ""

    fun getType() : String {
        return mType
    }

    /**
     * Reads the last posted quiz and gives 0 when there is no value, no data or no question list;
     * a quiz with 5 questions gives 5.
     */
    fun getTotalQuestions():Int {
        return quizLiveData.value?.data()?.quizQuestions?.size ?: 0
    }

    fun isFinish():Boolean {
        // Null data gives false, as does a finished flag that is false or null.
        return quizLiveData.value?.data()?.finished == true
    }

    fun isCorrect():Boolean {
        return quizLiveData.value?.data()?.isCorrect() == true
    }

    fun getQuestList() {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getQuestList(BaseMapRequest().toMap()).collectToResource(mQuestListLiveData)
        }
    }

    fun getQuestDetail(questId : String) {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getQuestDetail(BaseMapRequest().toMap(), questId = questId).collectToResource(mQuestDetailLiveData)
        }
    }

    fun getQuiz(id : String) {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getQuiz(questId = id).collectToResource(quizLiveData)
        }
    }

    fun resetQuiz(id : String) {
        mType = KEY_RESET_QUIZ
        viewModelScope.launch {
            // The reset response is not stored; the callback reloads the quiz so quizLiveData
            // shows the state after the reset.
            BuildClientPhase1.getGamificationR2Service().quizReset(ResetQuizRequest(id = id).toMap()).collectToResource{
                getQuiz(id)
            }
        }
    }

    fun finishQuiz(id : String,metadata : String) {
        mType = KEY_FINISH_QUIZ
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().quizFinish(FinishQuizRequest(metadata = metadata, id = id).toMap()).collectToResource{
                getQuizInFinishQuiz(id)
            }
        }
    }

    /**
     * Unlike getQuiz, this does not collect straight into quizLiveData; the callback decides when
     * to post.
     */
    private fun getQuizInFinishQuiz(id : String) {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getQuiz(questId = id).collectToResource { quizzesModel ->
                    // A wrong answer resets the quiz before the result is published
                    if(quizzesModel != null && !quizzesModel.isCorrect()) {
                        viewModelScope.launch {
                            BuildClientPhase1.getGamificationR2Service().quizReset(ResetQuizRequest(id).toMap()).collectToResource{
                                // Posted only inside the reset callback, so the wrong result
                                // appears after the server reset.
                                quizLiveData.value = Resource.Success(quizzesModel)
                            }
                        }
                    }else {
                        // A null quizzesModel also lands here and is posted as a Success holding
                        // null.
                        quizLiveData.value = Resource.Success(quizzesModel)
                    }
            }
        }
    }
}
