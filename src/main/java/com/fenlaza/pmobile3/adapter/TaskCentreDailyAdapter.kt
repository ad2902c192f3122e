/*
 * Lists daily tasks, each shown either as a finished row with the points earned or as an
 * unfinished row with a progress bar, a percent and a points label. setList copies the given tasks
 * into an owned list, with null treated as empty. onBindViewHolder passes each task to the
 * holder's bind. The click handler from setOnClicked is read only when the go view is tapped, so
 * it can be set before or after the rows are bound.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutItemTaskQuestBinding
import com.fenlaza.pmobile3.extensions.setColorAPartOfText
import com.fenlaza.pmobile3.model.DailyTaskModel

class TaskCentreDailyAdapter : RecyclerView.Adapter<TaskCentreDailyAdapter.TaskCentreDailyViewHolder>() {
    companion object {
        /**
         * Scales getProgress() for the progress bar: 0.357 × 100 = 35.7, which toInt truncates to
         * 35.
         */
        const val PROGRESS_PERCENT = 100
        const val NO_COIN = "+0"
    }

    private var mOnClicked: ((DailyTaskModel) -> Unit)? = null
    /**
     * Because this is a copy, later edits to the caller's list don't show until setList is called
     * again.
     */
    private val mListDaily = ArrayList<DailyTaskModel>()

    fun setList(list: ArrayList<DailyTaskModel>?) {
        mListDaily.clear()
        mListDaily.addAll(list ?: arrayListOf())
        // The new list may be shorter or longer than the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setOnClicked(onClicked: ((DailyTaskModel) -> Unit)?) {
        mOnClicked = onClicked
    }

    inner class TaskCentreDailyViewHolder(var binding: LayoutItemTaskQuestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DailyTaskModel) {
            // The finished layout needs an exact match; for example, completed 4 with required 3
            // still shows the unfinished layout.
            binding.llTaskComplete.visibility =
                if (data.completed == data.required) View.VISIBLE
                else View.GONE

            binding.llTaskRemaining.visibility =
                if (data.completed != data.required) View.VISIBLE
                else View.GONE

            if (data.completed == data.required) {
                binding.tvTitleTaskComplete.text = data.title
                binding.tvDescriptionTaskComplete.text =
                    binding.root.resources.getString(
                        R.string.youHaveEarnedCoin,
                        data.point?.points.toString()
                    )
                // Colours the points value inside the finished description.
                binding.tvDescriptionTaskComplete.setColorAPartOfText(
                    data.point?.points.toString()
                )
            } else {
                binding.progressBarTask.progress = (data.getProgress() * PROGRESS_PERCENT).toInt()
                binding.tvTitleTask.text = data.title
                binding.tvPercentTask.text = data.getPercent()
                // Shows "+0" when the task has no point object.
                binding.tvCoinTask.text = data.point?.getPointsLabel() ?: NO_COIN
            }

            // Bound in both layouts, so the callback fires for finished tasks too.
            binding.tvGo.setOnClickListener {
                mOnClicked?.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskCentreDailyViewHolder {
        return TaskCentreDailyViewHolder(
            LayoutItemTaskQuestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = mListDaily.size

    override fun onBindViewHolder(holder: TaskCentreDailyViewHolder, position: Int) {
        // getOrNull skips binding if the position is past the end of the list.
        mListDaily.getOrNull(position)?.let { holder.bind(it) }
    }

}
