/*
 * Shows quest cards, each with a title, coin count, icon, progress bar and percent text. Each card
 * also shows either a normal group or a completed group, chosen by comparing the completed and
 * required counts. setList replaces the backing list and redraws all rows. Tapping a card sends
 * its questId to mCallBackClick, which can be assigned directly or through setCallBackClick.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutItemQuestBinding
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.extensions.setColorAPartOfText
import com.fenlaza.pmobile3.model.QuestDetailModel

class QuestsAdapter : RecyclerView.Adapter<QuestsAdapter.QuestsViewHolder>() {

    private var mListQuests = arrayListOf<QuestDetailModel>()
    /**
     * Public and settable directly as well as through setCallBackClick; the last assignment wins.
     */
    var mCallBackClick: ((String) -> Unit)? = null

    fun setList(list: ArrayList<QuestDetailModel>) {
        mListQuests.clear()
        mListQuests.addAll(list)
        notifyDataSetChanged()
    }

    fun setCallBackClick(callback: ((String) -> Unit)) {
        mCallBackClick = callback
    }

    companion object {
        private const val PROGRESS_PERCENT = 100
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestsViewHolder(
        LayoutItemQuestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: QuestsViewHolder, position: Int) {
        // Out-of-range positions are skipped rather than throwing.
        mListQuests.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return mListQuests.size
    }

    inner class QuestsViewHolder(var binding: LayoutItemQuestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(quest: QuestDetailModel) {
            binding.apply {
                tvName.text = quest.title
                tvCoin.text = quest.getCoinNumberWithPlus()
                ivIcon.loadImage(quest.getImageQuest())
                // The progress is multiplied by 100 and truncated, so 0.999 shows as 99.
                progressBar.progress = (quest.progress * PROGRESS_PERCENT).toInt()

                tvDescription.text = quest.description
                // Formats the earned-coin string with coinNumber, then colors that number inside
                // the text.
                tvDescription.text =
                    root.resources.getString(R.string.youHaveEarnedCoin, quest.coinNumber)
                tvDescription.setColorAPartOfText(
                    quest.coinNumber
                )

                tvPercent.text = quest.percentText
                // The two conditions are exact opposites, so exactly one group is visible; the
                // completed group shows only when completed equals required.
                groupNormal.visibility =
                    if (quest.completed != quest.required) View.VISIBLE else View.GONE
                groupCompleted.visibility =
                    if (quest.completed != quest.required) View.GONE else View.VISIBLE

                root.setOnClickListener {
                    // A null questId makes the tap do nothing.
                    quest.questId?.let { id ->
                        mCallBackClick?.invoke(id)
                    }
                }
            }
        }
    }
}
