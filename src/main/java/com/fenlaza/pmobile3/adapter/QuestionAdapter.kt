/*
 * The adapter holds the question models themselves and writes each answer back into them as the
 * user types or picks a date, so the same list is both what is shown and what get3Questions
 * returns. setList replaces the content and reports completeness at once, and every answer change
 * calls notifyAnswered, which checks all questions again. Date answers are kept as dd/MM/yyyy
 * text.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemQuestionResetPwBinding
import com.fenlaza.pmobile3.model.resetpw.QuestionModel
import com.fenlaza.pmobile3.ui.common.showBirthdayPickerDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The security questions of a password reset, each with its answer field; a date question
 * (type [TYPE_DATE]) is answered with the birthday picker. onTextChange reports whether every
 * question has an answer.
 */
class QuestionAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {
    /**
     * Public and mutable; anyone reading it sees the answers entered so far, since binding writes
     * them into these items.
     */
    val list = arrayListOf<QuestionModel>()
    private var mOnTextChange: ((Boolean) -> Unit)? = null

    fun setOnTextChange(onTextChange: (Boolean) -> Unit) {
        mOnTextChange = onTextChange
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(questions: List<QuestionModel>) {
        list.clear()
        list.addAll(questions)
        notifyDataSetChanged()
        // Reported after the new list is in place, so the listener learns at once whether the
        // given answers already complete it; an empty list reports false.
        notifyAnswered()
    }

    /** The questions with the answers given, at most three. */
    fun get3Questions(): List<QuestionModel> = list.take(3)

    private fun notifyAnswered() {
        // Blank answers count as missing: answers "1990" and " " give false.
        mOnTextChange?.invoke(list.isNotEmpty() && list.all { !it.answer.isNullOrBlank() })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionViewHolder(
        ItemQuestionResetPwBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            // Only type 2 gets the date row; any other type gets the free-text row. Both rows are
            // set every time because a recycled holder may have shown the other kind.
            val isDate = item.type == TYPE_DATE
            llQuestion.visibility = if (isDate) View.GONE else View.VISIBLE
            llQuestionDate.visibility = if (isDate) View.VISIBLE else View.GONE
            if (isDate) {
                tvDateOfBirth.text = item.description
                tvBirthDayValue.setText(item.answer)
                // The field takes no typed input; the click listener opens the picker instead.
                tvBirthDayValue.isFocusable = false
                tvBirthDayValue.setOnClickListener {
                    // The picker opens on the current answer read as dd/MM/yyyy; a missing answer
                    // or one that fails to parse opens it on today.
                    fragmentManager.showBirthdayPickerDialog(
                        item.answer?.let { runCatching { DATE_FORMAT.parse(it) }.getOrNull() } ?: Date()
                    ) { date ->
                        item.answer = DATE_FORMAT.format(date)
                        tvBirthDayValue.setText(item.answer)
                        notifyAnswered()
                    }
                }
            } else {
                tvQuestion.text = item.description
                // The watcher from this holder's last bind is removed before setText. Otherwise
                // setText would fire it and write this text into the previously bound question,
                // and watchers would pile up on the recycled field.
                holder.answerWatcher?.let { edtAnswer.removeTextChangedListener(it) }
                edtAnswer.setText(item.answer)
                // doAfterTextChanged returns the watcher it added; it is kept so the next bind can
                // remove it.
                holder.answerWatcher = edtAnswer.doAfterTextChanged {
                    item.answer = it?.toString()
                    notifyAnswered()
                }
            }
        }
    }

    override fun getItemCount() = list.size

    class QuestionViewHolder(val binding: ItemQuestionResetPwBinding) : RecyclerView.ViewHolder(binding.root) {
        var answerWatcher: TextWatcher? = null
    }

    companion object {
        /** Question type answered with a date (date of birth). */
        const val TYPE_DATE = 2
        /**
         * Reads answers for the picker and writes picked dates back, e.g. 5 March 1990 becomes
         * "05/03/1990".
         */
        private val DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    }
}
