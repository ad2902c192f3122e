/*
 * Renders a quiz as a RecyclerView list with an intro row, one row per question and a closing row,
 * and collects the chosen answers. setQuizList rebuilds mQuizList in that order, and
 * getItemViewType relies on it by treating the first and last positions as intro-style rows and
 * everything between as question rows. Each question row hands its answers to a ChildQuizAdapter,
 * whose callback writes the selection into mQuizList and mapAnswer. getAnswer turns mapAnswer into
 * the list to submit. Call setOnClicked before rows are bound, since each row copies the listener
 * only when it binds.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.LayoutAppExplorerQuizBinding
import com.fenlaza.pmobile3.databinding.LayoutAppExplorerQuizQuestBinding
import com.fenlaza.pmobile3.extensions.setColorAPartOfTextQuiz
import com.fenlaza.pmobile3.model.QuizQuestionModel
import com.fenlaza.pmobile3.model.QuizzesModel
import com.fenlaza.pmobile3.model.SentAnswerModel

class QuizAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * FIRST_POSITION is both the intro row's list index and the adapter position that
         * getItemViewType checks, so the intro must stay at index 0.
         */
        private const val FIRST_POSITION = 0
        private const val ITEM_VIEW_INTRO = 0
        private const val ITEM_VIEW_NORMAL = 1
        /**
         * onCreateViewHolder only tests for ITEM_VIEW_NORMAL, so this type and ITEM_VIEW_INTRO
         * both inflate the intro layout and get a QuizViewIntroHolder.
         */
        private const val ITEM_VIEW_CORRECT = 2
    }

    internal val mQuizList: ArrayList<QuizQuestionModel> = arrayListOf()
    /**
     * Keyed by question id, with one entry per question: a later selection for the same id
     * replaces the earlier list.
     */
    internal val mapAnswer = HashMap<String, List<String>>()
    /**
     * The result follows HashMap iteration order, not question order, and holds only questions the
     * child callback has reported.
     */
    fun getAnswer(): List<SentAnswerModel> {
        val sentAnswer = arrayListOf<SentAnswerModel>()
        mapAnswer.forEach {
            sentAnswer.add(SentAnswerModel(questionId = it.key, answerIds = it.value))
        }
        return sentAnswer
    }

    private var mOnClicked: ((Int, Boolean) -> Unit)? = null
    /**
     * current is only assigned in the finish branch of setQuizList, so it stays null (or keeps an
     * older value) for an unfinished quiz; the closing row reads it to pick the text to highlight.
     */
    private var current: String? = null
    private var target: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setQuizList(type: String, model: QuizzesModel) {
        mQuizList.clear()
        target = "${model.requiredCorrectQuestions ?: 0}/${model.totalQuestions ?: 0} ${
            AppApplication.instance.getString(R.string.questionLabel)
        }"
        mQuizList.add(
            FIRST_POSITION,
            QuizQuestionModel(
                content = getIntroString(target.orEmpty()),
                answers = arrayListOf()
            )
        )
        model.quizQuestions?.let {
            mQuizList.addAll(it)
        }
        // The string "KEY_FINISH_QUIZ" selects a result row (pass or fail text with the
        // "correct/total" score); any other type gets an empty-content placeholder.
        if (type == "KEY_FINISH_QUIZ") {
            current = "${model.correctQuestions ?: 0}/${model.totalQuestions ?: 0} ${
                AppApplication.instance.getString(R.string.questionLabel)
            }"
            if (model.isCorrect()) {
                mQuizList.add(
                    QuizQuestionModel(
                        content = getPassString(current.orEmpty()),
                        answers = arrayListOf()
                    )
                )
            } else {
                mQuizList.add(
                    QuizQuestionModel(
                        content = getFailString(current.orEmpty()),
                        answers = arrayListOf()
                    )
                )
            }
        } else {
            // The placeholder keeps a row after the questions so the last position is not a
            // question; without it, the last question would be shown with the intro layout.
            mQuizList.add(
                QuizQuestionModel(
                    content = "",
                    answers = arrayListOf()
                )
            )
        }
        // The whole list is replaced, so a full refresh is used instead of per-item notifications.
        notifyDataSetChanged()
    }

    private fun getIntroString(minMax: String): String {
        return AppApplication.instance.getString(R.string.quizDescLabel, minMax)
    }

    private fun getFailString(minMax: String): String {
        return AppApplication.instance.getString(R.string.quizFailLabel, minMax)
    }

    private fun getPassString(minMax: String): String {
        return AppApplication.instance.getString(R.string.quizPassLabel, minMax)
    }

    fun setOnClicked(onClicked: ((Int, Boolean) -> Unit)?) {
        mOnClicked = onClicked
    }

    /**
     * With an intro, three questions and a closing row, itemCount is 5: position 0 is intro,
     * positions 1 to 3 are normal, and 4 is correct.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == FIRST_POSITION) {
            return ITEM_VIEW_INTRO
        }
        return if (position == itemCount - 1) {
            ITEM_VIEW_CORRECT
        } else {
            ITEM_VIEW_NORMAL
        }
    }

    /**
     * parent.context is cast to Activity to get its layoutInflater, so the RecyclerView must sit
     * in an Activity context or this throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_NORMAL) {
            val binding = LayoutAppExplorerQuizQuestBinding.inflate(
                (parent.context as Activity).layoutInflater,
                parent,
                false
            )
            QuizViewHolder(binding)
        } else {
            val binding = LayoutAppExplorerQuizBinding.inflate(
                (parent.context as Activity).layoutInflater,
                parent,
                false
            )
            QuizViewIntroHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the model by adapter position, so mQuizList must not change between a notify call
        // and binding.
        val data = mQuizList[position]
        if (holder is QuizViewHolder) {
            holder.onBindData(position, data)
        } else if (holder is QuizViewIntroHolder) {
            holder.onBindData(position, data)
        }
    }

    override fun getItemCount() = mQuizList.size
    inner class QuizViewHolder(val binding: LayoutAppExplorerQuizQuestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A new ChildQuizAdapter is made on every bind and gets the listener stored in mOnClicked
         * at that moment.
         */
        fun onBindData(position: Int, quiz: QuizQuestionModel) {
            binding.tvTitle.text = quiz.content
            binding.rvQuiz.adapter =
                ChildQuizAdapter().also {
                    it.setChildQuizList(quiz)
                    it.setOnClicked(mOnClicked)
                    // The callback captures the bound position and writes the selection back to
                    // that row's model, so a later rebind passes the updated quiz to the child. A
                    // null id is stored under the key "", and null answers are stored as an empty
                    // list.
                    it.setData { id, answer, answers ->
                        mQuizList[position].answers = answer
                        mapAnswer[id ?: ""] = (answers ?: arrayListOf<String>())
                    }
                }
        }
    }

    inner class QuizViewIntroHolder(val binding: LayoutAppExplorerQuizBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Position 0 is the intro, and any other position here is the closing row. Every branch
         * resets the text, size, margins and image so that a recycled holder keeps nothing from
         * its previous row.
         */
        fun onBindData(position: Int, quiz: QuizQuestionModel) {
            val param = (binding.ivLogo.layoutParams as? LinearLayout.LayoutParams)
            val resource = binding.ivLogo.context.resources
            when (position) {
                0 -> {
                    binding.tvTitle.text = quiz.content
                    quiz.content?.let {
                        // The check ignores case, but the two replace calls match case exactly.
                        // The text that remains after removing both labels is passed to
                        // setColorAPartOfTextQuiz.
                        if (it.contains(
                                binding.tvTitle.context.getString(R.string.quiz1DescLabel),
                                true
                            )
                        ) {
                            binding.tvTitle.setColorAPartOfTextQuiz(
                                it.replace(
                                    binding.tvTitle.context.getString(R.string.quiz1DescLabel),
                                    "", false
                                )
                                    .replace(
                                        binding.tvTitle.context.getString(R.string.quiz2DescLabel),
                                        "", false
                                    )
                            )
                        }
                    }
                    // param is null when ivLogo's layout params are not LinearLayout.LayoutParams,
                    // and the safe calls then skip sizing; setMargins keeps the existing left and
                    // right margins.
                    param?.width = resource.getDimensionPixelSize(R.dimen.dp252)
                    param?.height = resource.getDimensionPixelSize(R.dimen.dp213)
                    param?.setMargins(
                        param.leftMargin,
                        resource.getDimensionPixelSize(R.dimen.dp36),
                        param.rightMargin,
                        resource.getDimensionPixelSize(R.dimen.dp21)
                    )
                    binding.ivLogo.layoutParams = param
                    binding.ivLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.ivLogo.context,
                            R.drawable.ic_quiz_clock
                        )
                    )
                }
                else -> {
                    binding.tvTitle.text = quiz.content
                    // Highlights the "correct/total" score only if current is set and appears in
                    // the content. The empty placeholder row never matches.
                    current?.let { current ->
                        quiz.content?.let {
                            if (it.contains(current)) {
                                binding.tvTitle.setColorAPartOfTextQuiz(
                                    current
                                )
                            }
                        }
                    }
                    // Applies fail sizing and image first, and the congratulations check below
                    // overrides them. Reversing this order would leave the fail image on passing
                    // results.
                    param?.width = resource.getDimensionPixelSize(R.dimen.dp160)
                    param?.height = resource.getDimensionPixelSize(R.dimen.dp141)
                    param?.setMargins(
                        param.leftMargin,
                        resource.getDimensionPixelSize(R.dimen.dp50),
                        param.rightMargin,
                        resource.getDimensionPixelSize(R.dimen.dp38)
                    )
                    binding.ivLogo.layoutParams = param
                    binding.ivLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.ivLogo.context,
                            R.drawable.ic_quiz_correct_fail
                        )
                    )
                    quiz.content?.let {
                        // A pass is detected from the row text containing congratulationsLabel,
                        // not from the model. This only matches if the quizPassLabel string
                        // includes that text.
                        if (it.contains(binding.tvTitle.context.getString(R.string.congratulationsLabel))) {
                            binding.tvTitle.setColorAPartOfTextQuiz(
                                binding.tvTitle.context.getString(R.string.congratulationsLabel)
                            )
                            param?.width = resource.getDimensionPixelSize(R.dimen.dp207)
                            param?.height = resource.getDimensionPixelSize(R.dimen.dp170)
                            param?.setMargins(
                                param.leftMargin,
                                resource.getDimensionPixelSize(R.dimen.dp32),
                                param.rightMargin,
                                resource.getDimensionPixelSize(R.dimen.dp19)
                            )
                            binding.ivLogo.layoutParams = param
                            binding.ivLogo.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.ivLogo.context,
                                    R.drawable.ic_quiz_correct
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
