/*
 * Shows a list of level strings as a single-choice list. setData fills it, and each bound row is
 * shown as activated when its index matches the one selected index. A row click moves that index,
 * rebinds the old and new rows, and tells onItemSelectedChange whether a row is now selected. The
 * selection lives only in the adapter, never in the strings.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemSetupMarketBinding

class SetUpLevelAdapter : RecyclerView.Adapter<SetUpLevelAdapter.LevelViewHolder>() {

    companion object {
        private const val NO_POS = -1
    }

    var onItemSelectedChange: ((Boolean) -> Unit)? = null

    private val itemList = mutableListOf<String>()

    /**
     * Index of the one selected row, or NO_POS when none is selected; setData resets it to -1.
     */
    private var currentSelectedPos = NO_POS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return LevelViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.bind(itemList[position], currentSelectedPos == position)

        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time rather than the bound position, so the index
            // still matches if rows have shifted since binding.
            updateItemChecked(holder.adapterPosition)
        }
    }

    /**
     * Read this only after a row is selected; with currentSelectedPos at NO_POS the list would be
     * indexed at -1.
     */
    val selectedItem: String
        get() = itemList[currentSelectedPos]

    override fun getItemCount(): Int = itemList.size

    fun setData(list: List<String>) {
        currentSelectedPos = -1
        itemList.clear()
        itemList.addAll(list)

        notifyItemRangeInserted(0, list.size)
    }

    private fun updateItemChecked(pos: Int) {
        val oldPos = currentSelectedPos

        currentSelectedPos = pos
        // Rebinding both the old and the new row keeps exactly one row activated. For example,
        // moving from row 1 to row 3 rebinds rows 1 and 3.
        notifyItemChanged(oldPos)
        notifyItemChanged(pos)

        onItemSelectedChange?.invoke(currentSelectedPos != NO_POS)
    }

    class LevelViewHolder(val itemBinding: ItemSetupMarketBinding): RecyclerView.ViewHolder(itemBinding.root) {

        companion object {

            fun create(parent: ViewGroup): LevelViewHolder {
                val binding = ItemSetupMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LevelViewHolder(binding)
            }
        }

        fun bind(item: String, isChecked: Boolean) {
            itemBinding.root.run {
                text = item

                isActivated = isChecked

                updatePadding(left = itemView.context.resources.getDimensionPixelSize(R.dimen.dp44))
            }
        }
    }
}
