/*
 * Renders a list of quest rows in which one adapter position at a time is drawn as selected.
 * setList copies the quests in and picks the starting selection, while setItemSelected and
 * setCurrentItem move it later. Every move rebinds all rows, so both the old and the new selected
 * row redraw. When there are three or more items, the first and last rows show only the show-all
 * layout instead of quest details. Clicks on any row go to the callback from
 * setCallBackSelectItemQuests, with a flag that tells edge rows (false) from quest rows (true).
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CoinType
import com.fenlaza.pmobile3.databinding.ItemTaskCentreQuestBinding
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.invisible
import com.fenlaza.pmobile3.extensions.setColorAPartOfText
import com.fenlaza.pmobile3.extensions.setDrawableStart
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.model.QuestDetailModel

class TaskCentreQuestAdapter :
    RecyclerView.Adapter<TaskCentreQuestAdapter.TaskCentreQuestViewHolder>() {

    companion object {
        /**
         * Scales a fractional progress value into the progress bar's integer units; see the
         * conversion in onBind.
         */
        private const val PROGRESS_PERCENT = 100
    }

    /**
     * Receives false plus the quest for an edge show-all row, and true plus the quest for any
     * other row; it stays null until setCallBackSelectItemQuests is called, and until then clicks
     * do nothing.
     */
    private var mCallbackSelectItemQuests: ((Boolean, QuestDetailModel) -> Unit)? = null
    private var mQuestList = ArrayList<QuestDetailModel>()

    /**
     * The adapter position drawn with the selected background; it is compared directly with each
     * bound position, so a value outside 0 until itemCount highlights no row.
     */
    private var mCurrentPosition = 1

    fun setList(questList: ArrayList<QuestDetailModel>) {
        mQuestList.clear()
        mQuestList.addAll(questList)
        // With three or more items, position 0 is a show-all edge row, so the first real quest at
        // position 1 starts selected; shorter lists have no edge rows and select position 0. For 5
        // items, rows 0 and 4 are edges and row 1 is selected.
        mCurrentPosition = if (mQuestList.size >= 3) 1 else 0
        notifyDataSetChanged()
    }

    fun setCallBackSelectItemQuests(callback: (flag: Boolean, quest: QuestDetailModel) -> Unit) {
        mCallbackSelectItemQuests = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskCentreQuestViewHolder {
        val binding = ItemTaskCentreQuestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaskCentreQuestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskCentreQuestViewHolder, position: Int) {
        val quest = mQuestList[position]
        holder.onBind(position, quest)
    }

    override fun getItemCount(): Int = mQuestList.size

    fun setItemSelected(position: Int) {
        mCurrentPosition = position
        // Rebinds every row rather than only the new one, because the previously selected row must
        // also lose its highlight; setCurrentItem does the same.
        notifyItemRangeChanged(0, itemCount)
    }

    fun setCurrentItem(position: Int?) {
        // A null position keeps the current selection but still rebinds all rows.
        mCurrentPosition = position ?: mCurrentPosition
        notifyItemRangeChanged(0, itemCount)
    }

    inner class TaskCentreQuestViewHolder(var itemBinding: ItemTaskCentreQuestBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(
            position: Int,
            quest: QuestDetailModel
        ) {
            // Edge rows exist only when there are at least three items: with 4 items, positions 0
            // and 3 take this branch and positions 1 and 2 show quest details; with 2 items, both
            // rows are quest rows. The quest's fields are not bound for edge rows.
            if ((position == 0 || position == itemCount - 1) && itemCount >= 3) {
                itemBinding.vLayoutQuest.invisible()
                itemBinding.vLayoutShowAll.show()
                if (position == mCurrentPosition) {
                    itemBinding.vLayoutShowAll.setBackgroundResource(R.drawable.bg_task_centre_quest_selected)
                } else {
                    itemBinding.vLayoutShowAll.setBackgroundResource(R.drawable.bg_task_centre_quest_select)
                }

            } else {
                itemBinding.vLayoutShowAll.hide()
                itemBinding.vLayoutQuest.show()
                // Every colour and background is set in both branches, since a recycled holder may
                // still carry the other state.
                if (position == mCurrentPosition) {
                    itemBinding.vLayoutQuest.setBackgroundResource(R.drawable.bg_task_centre_quest_selected)
                    itemBinding.tvStartQuest.setBackgroundResource(R.drawable.bg_button_orange)
                    itemBinding.tvStartQuest.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvStartQuest.context,
                            android.R.color.white
                        )
                    )
                    itemBinding.tvName.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvStartQuest.context,
                            android.R.color.white
                        )
                    )
                    itemBinding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvPercent.context,
                            android.R.color.white
                        )
                    )
                    itemBinding.tvCoinsTask.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvCoinsTask.context,
                            android.R.color.white
                        )
                    )

                } else {
                    itemBinding.vLayoutQuest.setBackgroundResource(R.drawable.bg_task_centre_quest_select)
                    // With no background, the start label shows as plain coloured text when
                    // unselected, in contrast with the orange button it gets when selected.
                    itemBinding.tvStartQuest.background = null
                    itemBinding.tvStartQuest.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvStartQuest.context,
                            R.color.colorHighLight
                        )
                    )
                    itemBinding.tvName.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvStartQuest.context,
                            R.color.colorRegular
                        )
                    )
                    itemBinding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvStartQuest.context,
                            R.color.colorRegular
                        )
                    )
                    itemBinding.tvCoinsTask.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvCoinsTask.context,
                            R.color.colorRegular
                        )
                    )
                }

                itemBinding.tvName.text = quest.title

                // The icon source depends on whether this row is the selected one, so a change of
                // selection swaps the image on rebind.
                itemBinding.ivIcon.loadImage(
                    quest.getImageQuest(
                        position == mCurrentPosition
                    )
                )
                // Progress is taken as a fraction, so 0.45 becomes 45 after scaling by 100 and
                // truncating toward zero.
                itemBinding.pbQuestProgress.progress = (quest.progress * PROGRESS_PERCENT).toInt()
                itemBinding.tvPercent.text = quest.percentText
                itemBinding.tvCoinsTask.text = quest.getCoinNumberWithPlus()
                // The coin number fills the string resource's placeholder and is then recoloured
                // inside the resulting text by setColorAPartOfText.
                itemBinding.tvDescription.text = itemBinding.root.resources.getString(
                    R.string.youHaveEarnedCoinLabel,
                    quest.coinNumber
                )
                itemBinding.tvDescription.setColorAPartOfText(quest.coinNumber)
                // A quest counts as finished only when completed equals required exactly; that
                // shows the complete layout and hides the normal one, and the two visibilities are
                // always opposite.
                itemBinding.layoutComplete.visibility =
                    if (quest.completed == quest.required) View.VISIBLE else View.GONE

                itemBinding.layoutNormal.visibility =
                    if (quest.completed == quest.required) View.GONE else View.VISIBLE

                // Only the coin and coupon types set a start icon; a null point or any other type
                // leaves the text view's drawable unchanged.
                when (quest.point?.pointType) {
                    CoinType.COIN.value -> {
                        itemBinding.tvCoinsTask.setDrawableStart(R.drawable.icon_coins)
                    }
                    CoinType.COUPON.value -> {
                        itemBinding.tvCoinsTask.setDrawableStart(R.drawable.ic_voucher)
                    }
                }
            }

            // The listener captures this bind's position and quest and repeats the edge test from
            // above, so an edge row reports false along with the quest at that position even
            // though its details were not shown.
            itemBinding.root.setOnClickListener {
                when {
                    (position == 0 || position == itemCount - 1) && itemCount >= 3 -> {
                        mCallbackSelectItemQuests?.invoke(false, quest)
                    }
                    else -> {
                        mCallbackSelectItemQuests?.invoke(true, quest)
                    }
                }
            }
        }
    }
}
