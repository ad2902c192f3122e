/*
 * Lists the answers of one quiz question as selectable rows labelled A, B, C and so on.
 * setChildQuizList supplies the question. A row click goes through setSelectedQuizClick, which
 * flips the clicked answer's selected flag, clears the others unless the question type is
 * MULTIPLE, and records the selected answer IDs in answerList. The click handler then passes the
 * position to the mOnClicked callback and passes the question ID, answers and selected IDs to the
 * onSetData callback. Once the question is marked answered, rows show correct or wrong styling and
 * are disabled.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemAppExplorerQuizQuestBinding
import com.fenlaza.pmobile3.model.QuizAnswerModel
import com.fenlaza.pmobile3.model.QuizQuestionModel

class ChildQuizAdapter() : RecyclerView.Adapter<ChildQuizAdapter.AppExplorerQuizViewHolder>() {

    private var mOnClicked: ((position: Int, isSelected: Boolean) -> Unit)? = null
    private var onSetData: ((questionId: String?, listQuestion: ArrayList<QuizAnswerModel>, listSelect: List<String>?) -> Unit)? =
        null
    private var questionList: QuizQuestionModel? = null
    /**
     * Holds the IDs of the currently selected answers; it is rebuilt on each click and then handed
     * to onSetData.
     */
    private var answerList = arrayListOf<String>()

    fun setChildQuizList(quiz: QuizQuestionModel?) {
        this.questionList = quiz
        // Refreshes every answer row, since the set and number of answers may change.
        notifyDataSetChanged()
    }

    /**
     * For example, take single-choice answers A, B and C with B selected. Clicking C (position 2,
     * currentSelected false) sets C to true and A and B to false, so answerList becomes the ID of
     * C. Under MULTIPLE, B would stay selected and answerList would hold both IDs. A null answer
     * ID is recorded as an empty string.
     */
    fun setSelectedQuizClick(id: String?, currentSelected: Boolean, currentPosition: Int) {
        val currentIdList = arrayListOf<String>()
        this.questionList?.answers?.forEachIndexed { index, quizAnswerModel ->
            if (index == currentPosition) quizAnswerModel.selected = !currentSelected
            else if (this.questionList?.answerType != MULTIPLE && index != currentPosition) quizAnswerModel.selected =
                false
            if (quizAnswerModel.selected) {
                val answerId = quizAnswerModel.answerId ?: ""
                currentIdList.add(answerId)
            }
        }
        // answerList is only replaced when the clicked answer has an ID; otherwise the flags
        // change but the previous ID list remains.
        id?.let {
            answerList.clear()
            answerList.addAll(currentIdList)
        }
        notifyDataSetChanged()
    }

    fun setOnClicked(callBack: ((position: Int, isSelected: Boolean) -> Unit)?) {
        mOnClicked = callBack
    }

    fun setData(callBack: ((questionId: String?, listQuestion: ArrayList<QuizAnswerModel>, listSelect: List<String>?) -> Unit)?) {
        onSetData = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppExplorerQuizViewHolder {
        // The parent's context must be an Activity, because its layout inflater is reached through
        // a cast.
        val binding = ItemAppExplorerQuizQuestBinding.inflate(
            (parent.context as Activity).layoutInflater, parent, false
        )
        return AppExplorerQuizViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppExplorerQuizViewHolder, position: Int) {
        holder.onBindData(position, this.questionList)
    }

    override fun getItemCount(): Int {
        // Zero rows when no question or no answer list is set.
        return this.questionList?.answers?.size ?: 0
    }

    inner class AppExplorerQuizViewHolder(val binding: ItemAppExplorerQuizQuestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindData(position: Int, quizQuestion: QuizQuestionModel?) {
            val answer: QuizAnswerModel? = quizQuestion?.answers?.getOrNull(position)
            // Answer label letter starting from 'A'
            val answerLetter = (START_ASC + position).toChar().toString()
            binding.apply {
                answer?.let {
                    tvQuiz.text =
                        root.context.getString(
                            R.string.answerQuizLabel,
                            answerLetter,
                            answer.content
                        )
                    if (quizQuestion?.answered == true) {
                        // isCorrect is nullable: true and false pick the pass or fail styling with
                        // a check icon, while null leaves the row unselected with no icon.
                        when (answer.isCorrect) {
                            true -> {
                                itemQuiz.setBackgroundResource(R.drawable.bg_quiz_quest_pass)
                                ivCheck.setImageResource(R.drawable.ic_quiz_checked)
                                binding.ivCheck.isVisible = true
                            }
                            false -> {
                                itemQuiz.setBackgroundResource(R.drawable.bg_quiz_quest_fail)
                                ivCheck.setImageResource(R.drawable.ic_quiz_checked_fail)
                                binding.ivCheck.isVisible = true
                            }
                            else -> {
                                itemQuiz.isSelected = false
                                binding.ivCheck.isVisible = false
                            }
                        }
                        // Disabling the row stops further selection once the question has been
                        // answered.
                        root.isEnabled = false
                    } else {
                        itemQuiz.isSelected = answer.selected
                        binding.ivCheck.isVisible = false
                        root.isEnabled = true
                    }
                    // The listener captures this bind's answer and position. The callbacks run
                    // after the selection flags and answerList are updated, so onSetData receives
                    // the new selection.
                    binding.root.setOnClickListener {
                        setSelectedQuizClick(
                            answer.answerId, root.isSelected, position
                        )
                        mOnClicked?.invoke(
                            position, root.isSelected
                        )
                        questionList?.answers?.let { answers ->
                            onSetData?.invoke(
                                questionList?.questionId, answers, answerList
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val START_ASC = 65
        private const val FIRST_POSITION = 0
        const val MULTIPLE = "MULTIPLE"
    }
}
