/*
 * Shows a list of CounterDataModel rows, each with a checkbox, so the user can switch enabled on
 * or off and reorder rows by dragging. setList keeps the live list and a per-item copied snapshot,
 * and isChangeWorldIndices compares the two to detect any edit. Checkbox clicks write straight
 * into the live items and push the whole list to the data callback. Long presses hand the holder
 * to the drag callback, because simpleItemTouchCallback turns off long-press dragging itself.
 * getListIndicesSequence stamps each item's current position into showindex.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemAddedColumnsSettingBinding
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import java.util.Collections

class SettingIndicesAdapter : RecyclerView.Adapter<SettingIndicesAdapter.SettingIndicesViewHolder>() {

    private var mListWorldIndices: List<CounterDataModel> = emptyList()
    private var mListWorldIndicesOriginal: List<CounterDataModel> = emptyList()

    private var mCallBack: ((SettingIndicesViewHolder) -> Unit)? = null
    private var mCallBackWithData: ((List<CounterDataModel>) -> Unit)? = null

    fun getListWoldIndices(): List<CounterDataModel> {
        return mListWorldIndices
    }

    fun setList(list: List<CounterDataModel>) {
        mListWorldIndices = list
        // Copies each item so that later in-place edits to the live items leave the snapshot
        // unchanged.
        mListWorldIndicesOriginal = list.map { it.copy() }
        notifyDataSetChanged()
    }

    fun setCallback(callbackData: (List<CounterDataModel>) -> Unit) {
        mCallBackWithData = callbackData
    }

    fun setAllEnableSetting(isEnable: Boolean) {
        mListWorldIndices.forEach {
            // Mutates the items in place without calling the data callback, so only the snapshot
            // comparison in isChangeWorldIndices notices this change.
            it.enabled = if (isEnable) IS_ENABLE_SETTING else IS_DISABLE_SETTING
        }
        notifyDataSetChanged()
    }

    fun isChangeWorldIndices(): Boolean {
        // List equality compares elements pairwise in order, so either a toggled enabled value or
        // a reorder makes this true, as judged by CounterDataModel's equals.
        return mListWorldIndicesOriginal != mListWorldIndices
    }

    inner class SettingIndicesViewHolder(itemBinding: ItemAddedColumnsSettingBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding = itemBinding

        fun bind(data: CounterDataModel, holder: SettingIndicesViewHolder) {
            binding.apply {
                tvTitleItemSetting.text = data.name
                // A null enabled counts as unchecked, and any positive value checks the box.
                cbSettingItem.isChecked = (data.enabled ?: 0) > 0
                cbSettingItem.setOnClickListener {
                    // By the time the click fires, the checkbox has already toggled, so isChecked
                    // holds the new state.
                    data.enabled = if (cbSettingItem.isChecked) IS_ENABLE_SETTING else IS_DISABLE_SETTING
                    mCallBackWithData?.invoke(mListWorldIndices)
                }
                root.setOnLongClickListener {
                    mCallBack?.invoke(holder)
                    // Returning false leaves the long click unconsumed.
                    false
                }
                cbSettingItem.setOnLongClickListener {
                    mCallBack?.invoke(holder)
                    false
                }
            }
        }
    }

    fun setOnDragListener(callback : (SettingIndicesViewHolder) -> Unit) {
        mCallBack = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingIndicesViewHolder {
        val itemBinding = ItemAddedColumnsSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SettingIndicesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SettingIndicesViewHolder, position: Int) {
        // Passes the holder itself so the long-press listeners can hand it to the drag callback.
        holder.bind(mListWorldIndices[position], holder)
    }

    override fun getItemCount() = mListWorldIndices.size

    fun getListIndicesSequence(): ArrayList<com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel> {
        // Writes positions 0 to n-1 into showindex; for example, after the third row is dragged to
        // the top it gets showindex 0. The returned ArrayList is new, but it holds the same item
        // objects.
        mListWorldIndices.forEachIndexed { index, data ->
            data.showindex = index
        }
        return ArrayList(mListWorldIndices)
    }

    internal var simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // Dragging starts only when the caller acts on the holder delivered by the long-press
            // callback.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Swaps in place, so the list given to setList must support set. Each onMove moves
                // the row by one neighbour, so a drag from 0 to 2 swaps 0 with 1 and then 1 with
                // 2.
                Collections.swap(mListWorldIndices, from, to)
                adapter?.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }

    fun setSimpleItemTouchCallback(itemSimCallback: ItemTouchHelper.SimpleCallback) {
        simpleItemTouchCallback = itemSimCallback
    }

    fun getSimpleItemTouchCallback() = simpleItemTouchCallback

    companion object {
        /**
         * Enabled is stored as an int, 1 for on and 0 for off.
         */
        const val IS_ENABLE_SETTING = 1
        const val IS_DISABLE_SETTING = 0
    }
}
