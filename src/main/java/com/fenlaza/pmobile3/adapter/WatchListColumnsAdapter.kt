/*
 * Lists watch-list columns that the user can show, hide and reorder by dragging. The shown list
 * holds the caller's own objects, so checkbox changes and swaps act on them directly. A separate
 * list of copies, taken in setList, lets isChangeColumns detect any edit by comparing contents.
 * The list never lets fewer than MINIMUM_CHOOSE_COLUMN columns stay visible. Drag starts only
 * through the callback given to setOnDragListener, and movement is limited by
 * simpleItemTouchCallback.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemAddedColumnsSettingBinding
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel

import java.util.ArrayList
import java.util.Collections

class WatchListColumnsAdapter : RecyclerView.Adapter<WatchListColumnsAdapter.WatchListColumnsViewHolder>() {
    private var mListColumns = arrayListOf<WatchListColumnsSettingModel>()
    /**
     * A snapshot of copies made in setList; later toggles and swaps leave it unchanged.
     */
    private var mListColumnsEdit = arrayListOf<WatchListColumnsSettingModel>()

    var onErrorCallback: ((String) -> Unit)? = null
    /**
     * Must be set before a long press on an editable row, or the invoke throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCallBack: ((WatchListColumnsViewHolder) -> Unit)

    fun setList(list: ArrayList<WatchListColumnsSettingModel>) {
        mListColumns = arrayListOf()
        this.mListColumns.addAll(list)
        // The copies compare by equals against mListColumns, element by element and in order.
        mListColumnsEdit = ArrayList(list.map {
            it.copy()
        })
        notifyDataSetChanged()
    }

    fun isChangeColumns(): Boolean {
        return mListColumnsEdit != mListColumns
    }

    fun setOnDragListener(callback: ((WatchListColumnsViewHolder) -> Unit)) {
        mCallBack = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchListColumnsViewHolder {
        return WatchListColumnsViewHolder(
            ItemAddedColumnsSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mListColumns.count()
    }

    /**
     * Returns the live list, including the current order and visibility.
     */
    fun getOrderedList(): ArrayList<WatchListColumnsSettingModel> {
        return mListColumns
    }

    override fun onBindViewHolder(holder: WatchListColumnsViewHolder, position: Int) {
        val model = mListColumns[position]
        holder.itemBinding.apply {
            tvTitleItemSetting.text = model.getDisplayName()?.let {
                root.context.getString(it)
            } ?: model.nameColumn

            cbSettingItem.apply {
                isEnabled = model.isCanEdit
                isChecked = model.isVisible
                setOnClickListener {
                    // The checkbox has already toggled when this runs, but the model has not yet
                    // been updated. With 3 visible columns, unchecking one still counts 3, and 3
                    // <= 3, so the box is re-checked and the error is shown. With 4 visible
                    // columns, the uncheck stands.
                    if (getItemVisible() <= MINIMUM_CHOOSE_COLUMN && !isChecked) {
                        isChecked = !isChecked
                        onErrorCallback?.invoke(context.getString(R.string.toastWatchListColumnChoose))
                    }
                    model.isVisible = isChecked
                }
            }

            btnMoveItem.isVisible = model.isCanEdit

            // Only editable rows start a drag through the callback.
            root.setOnLongClickListener {
                if (model.isCanEdit) {
                    mCallBack.invoke(holder)
                }
                !model.isCanEdit
            }
        }
    }

    fun getItemVisible(): Int {
        return mListColumns.count { item -> item.isVisible }
    }

    inner class WatchListColumnsViewHolder(var itemBinding: ItemAddedColumnsSettingBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Allows drag up and down only, with no swipe. Long-press drag is off, so a drag must be
     * started through the long-click callback.
     */
    var simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter

                val from: Int = viewHolder.adapterPosition
                val to: Int = target.adapterPosition
                // The target may not be position 0, and it must be at or past the count of
                // non-editable columns. With 2 locked columns, only positions 2 and above accept a
                // move.
                if (to != ITEM_NAME_POSITION && to >= mListColumns.count { !it.isCanEdit }) {
                    Collections.swap(mListColumns, from, to)
                    adapter?.notifyItemMoved(from, to)
                } else {
                    return false
                }

                return true
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }

    companion object {
        /* Nothing can be moved onto position 0 */
        private const val ITEM_NAME_POSITION = 0
        /**
         * The fewest columns that must stay visible.
         */
        private const val MINIMUM_CHOOSE_COLUMN = 3
    }

}
