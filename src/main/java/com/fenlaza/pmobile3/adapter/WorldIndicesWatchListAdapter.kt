/*
 * Lists world indices as rows and can add one trailing "edit indices" row. The two kinds are told
 * apart by each model's itemType. setList may append a marker model for the edit row, then copies
 * the entries into the adapter's own list. getItemViewType reads itemType to choose the holder,
 * and tapping the edit row invokes onClickEditIndices.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemEditIndicesBinding
import com.fenlaza.pmobile3.databinding.ItemWorldIndicesWatchListBinding
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel

class WorldIndicesWatchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mListWorldIndices: MutableList<CounterDataModel>

    companion object {
        const val ITEM_DEFAULT = 0
        const val ITEM_EDIT_INDICES = 1
    }

    fun setList(list: ArrayList<CounterDataModel>, isResetList: Boolean = false) {
        // The marker is appended to the caller's list itself. For example, three items with one
        // having enabled == 1 give four rows, and the last is the edit row; with isResetList true,
        // no marker is added.
        if (!isResetList && list.any { it.enabled == 1 }) {
            list.add(CounterDataModel(itemType = ITEM_EDIT_INDICES))
        }
        // Copies the references into a separate list, so later adds or removes on the caller's
        // list do not change the rows.
        mListWorldIndices.clear()
        mListWorldIndices.addAll(list)
        notifyDataSetChanged()
    }

    var onClickEditIndices: (() -> Unit)? = null

    init {
        mListWorldIndices = mutableListOf()
    }

    override fun getItemViewType(position: Int): Int {
        // A null itemType falls back to a normal index row, and an out-of-range position is
        // treated as the edit row.
        return if (position in mListWorldIndices.indices) {
            mListWorldIndices[position].itemType ?: ITEM_DEFAULT
        } else {
            ITEM_EDIT_INDICES
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than ITEM_DEFAULT gets the edit-row holder.
        return if (viewType == ITEM_DEFAULT) {
            val itemBinding = ItemWorldIndicesWatchListBinding.inflate(inflater, parent, false)
            WorldIndicesWatchListViewHolder(itemBinding)
        } else {
            val itemBinding = ItemEditIndicesBinding.inflate(inflater, parent, false)
            ItemEditIndicesViewHolder(itemBinding)
        }
    }

    override fun getItemCount(): Int {
        return mListWorldIndices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding for positions outside the list.
        if (position !in mListWorldIndices.indices) return

        if (holder is WorldIndicesWatchListViewHolder) {
            holder.bind(mListWorldIndices[position])
        } else if (holder is ItemEditIndicesViewHolder) {
            holder.bind()
        }
    }

    override fun getItemId(position: Int): Long {
        // An Int's hashCode is its own value, so the id is simply the position.
        return position.hashCode().toLong()
    }

    inner class ItemEditIndicesViewHolder(itemBinding: ItemEditIndicesBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemEditIndicesBinding = itemBinding

        fun bind() {
            itemBinding.run {
                tvEditIndices.setOnClickListener {
                    onClickEditIndices?.invoke()
                }
            }
        }
    }

    inner class WorldIndicesWatchListViewHolder(itemBinding: ItemWorldIndicesWatchListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemWorldIndicesWatchListBinding = itemBinding

        fun bind(itemData: CounterDataModel) {

            itemBinding.run {
                // Sets the binding's model variable and passes the product, market and short name
                // to the custom view.
                counterIndices = itemData

                counterIndicesView.initData(itemData.product,
                        itemData.market, itemData.shortName)
            }
        }
    }
}
