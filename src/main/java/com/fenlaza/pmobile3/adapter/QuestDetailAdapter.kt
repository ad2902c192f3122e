/*
 * Lists the tasks of one quest, and each row shows one of two layouts depending on whether the
 * task status matches COMPLETED, ignoring case. Completed rows show an earned-coins message with
 * the coin number colored. Remaining rows show a progress bar, the coin number and percent text.
 * setListTask replaces the whole list and redraws every row. The Go button passes the row's
 * current position and its task to the callback set with setOnClicked.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutItemTaskQuestBinding
import com.fenlaza.pmobile3.extensions.setColorAPartOfText
import com.fenlaza.pmobile3.model.TaskQuestModel

class QuestDetailAdapter : RecyclerView.Adapter<QuestDetailAdapter.QuestDetailViewHolder>() {

    private var mListTask = arrayListOf<TaskQuestModel>()
    /**
     * Passing null to setOnClicked clears the callback, and Go taps are then ignored.
     */
    private var mOnClicked: ((Int, TaskQuestModel) -> Unit)? = null

    fun setListTask(list: ArrayList<TaskQuestModel>) {
        mListTask.clear()
        mListTask.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClicked(onClicked: ((Int, TaskQuestModel) -> Unit)?) {
        mOnClicked = onClicked
    }

    companion object {
        /**
         * Public so that other code can compare against the same status text; the check in bind
         * ignores case.
         */
        const val STATUS_COMPLETED = "COMPLETED"
        private const val PROGRESS_PERCENT = 100
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestDetailViewHolder(
        LayoutItemTaskQuestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: QuestDetailViewHolder, position: Int) {
        // getOrNull skips binding when the position is out of range instead of throwing.
        mListTask.getOrNull(position)?.let { task ->
            holder.bind(task)
        }
    }

    override fun getItemCount(): Int {
        return mListTask.size
    }

    inner class QuestDetailViewHolder(val binding: LayoutItemTaskQuestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TaskQuestModel) {
            val completed = data.status.equals(STATUS_COMPLETED, true)
            binding.apply {
                // Both visibilities are set on every bind so that a recycled view never keeps the
                // other layout showing.
                llTaskComplete.visibility = if (completed) View.VISIBLE else View.GONE
                llTaskRemaining.visibility = if (completed) View.GONE else View.VISIBLE

                if (completed) {
                    tvTitleTaskComplete.text = data.description
                    tvDescriptionTaskComplete.text =
                        root.resources.getString(
                            R.string.youHaveEarnedCoin,
                            data.getCoinNumberWithOutPlus()
                        )
                    tvDescriptionTaskComplete.setColorAPartOfText(
                        data.getCoinNumberWithOutPlus()
                    )

                } else {
                    // Scales the progress by 100, and toInt truncates it; for example, 0.456
                    // becomes 45.6 and then 45.
                    progressBarTask.progress = (data.getProgress() * PROGRESS_PERCENT).toInt()
                    tvTitleTask.text = data.description
                    tvCoinTask.text = data.getCoinNumber()
                    tvPercentTask.text = data.getPercent()
                }

                tvGo.setOnClickListener {
                    // The position is read when the button is tapped, not when the row is bound,
                    // so it follows later moves; it is NO_POSITION if the item has been removed.
                    mOnClicked?.invoke(absoluteAdapterPosition, data)
                }
            }
        }
    }
}
