/*
 * Shows a list of strings with at most one marked active at a time. A tap or a call to checkItem
 * moves the mark and rebinds only the old and new rows, and a tap also passes the string to
 * onItemClick.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemAlphabetCountryBinding

class AlphabetAdapter : RecyclerView.Adapter<AlphabetAdapter.AlphabetViewHolder>() {
    private val itemList = mutableListOf<String>()
    var onItemClick: ((String) -> Unit)? = null
    /**
     * NO_POS means nothing is selected, and setData resets the selection to it.
     */
    private var currentSelectedPos: Int = NO_POS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetViewHolder {
        return AlphabetViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: AlphabetViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item, currentSelectedPos == position)
        holder.itemView.setOnClickListener {
            // holder.adapterPosition gives the row's current place, which the bound position may
            // no longer match after inserts or removals.
            updateItemChecked(holder.adapterPosition, item)
            onItemClick?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setData(list: List<String>) {
        currentSelectedPos = NO_POS
        val oldSize = itemList.size
        itemList.clear()
        // The old size is read before clearing and empty ranges are skipped, so replacing 3 items
        // with 5 sends a removal of 3 from index 0 and then an insertion of 5 from index 0.
        if (oldSize > 0) {
            notifyItemRangeRemoved(0, oldSize)
        }
        itemList.addAll(list)
        if (list.isNotEmpty()) {
            notifyItemRangeInserted(0, list.size)
        }
    }

    fun checkItem(item: String) {
        // indexOf picks the first match, and a string not in the list gives -1, the same as
        // NO_POS, so no row stays marked.
        val adapterPosition = itemList.indexOf(item)
        updateItemChecked(adapterPosition, item)
    }

    private fun updateItemChecked(adapterPosition: Int, item: String) {
        // Keeping the old position lets both rows rebind: moving from 2 to 5 refreshes row 2 as
        // inactive and row 5 as active.
        val tmp = currentSelectedPos
        currentSelectedPos = adapterPosition
        notifyItemChanged(tmp)
        notifyItemChanged(adapterPosition)
    }

    class AlphabetViewHolder(val itemBinding: ItemAlphabetCountryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: String, isActive: Boolean) {
            itemBinding.tvAlphabet.apply {
                text = item
                // The activated state is what marks the selected row.
                isActivated = isActive
            }
        }

        companion object {
            fun create(parent: ViewGroup): AlphabetViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val itemView =
                    ItemAlphabetCountryBinding.inflate(inflater, parent, false)
                return AlphabetViewHolder(itemView)
            }
        }
    }

    companion object {
        private const val NO_POS = -1
    }
}
