/*
 * Shows a reorderable list of stock setting rows in a RecyclerView. Header rows (a
 * ColumnsStockItemModel with isHeader) use a title layout and all other rows use a content layout.
 * The rows live in mListStockItem: setList replaces it, each checkbox writes back into its item's
 * isChecked, and getListItemChecked prunes the checked items. Touching a row's move handle passes
 * its holder to the callback given to setOnDragListener, so the caller can start a drag through an
 * ItemTouchHelper built from getSimpleItemTouchCallback. That callback swaps entries in
 * mListStockItem, keeps header rows from being dragged and stops a drag once it reaches a header.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.ColumnsStockItemModel
import com.fenlaza.pmobile3.model.DetailSettingItemModel
import com.fenlaza.pmobile3.model.SettingStockItemModel
import java.util.Collections

class SettingStockItemAdapter : RecyclerView.Adapter<SettingStockItemAdapter.SettingStockItemViewHolder>() {
    /**
     * Public and mutable, and the touch callback swaps its entries in place, so callers reading it
     * see the order left by each drag.
     */
    var mListStockItem: ArrayList<SettingStockItemModel> = arrayListOf()
    /**
     * Must be set through setOnDragListener before any move handle is pressed, because the touch
     * listener invokes it unchecked and reading an unset lateinit throws.
     */
    private lateinit var mCallBack: ((SettingStockItemViewHolder) -> Unit)

    fun setList(list: ArrayList<SettingStockItemModel>) {
        // Copying means later swaps and removals leave the caller's list order alone, but the item
        // objects are shared, so checkbox changes still reach them.
        this.mListStockItem = ArrayList(list)
        notifyDataSetChanged()
    }

    fun getListItemChecked(): ArrayList<SettingStockItemModel> {
        // Drops every ticked item and returns the same list object the adapter keeps showing, so
        // the result holds only unchecked items and later edits to it change the adapter too.
        mListStockItem.removeAll {
            it.isChecked
        }
        notifyDataSetChanged()
        return mListStockItem
    }


    fun setOnDragListener(callback: (SettingStockItemViewHolder) -> Unit) {
        mCallBack = callback
    }

    /**
     * Allows dragging up and down, with no swipe directions.
     */
    private var simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // Cleared when a drag reaches a header and reset only in clearView, so the rest of
            // that drag makes no further swaps.
            private var isCanMove = true

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Header rows get no movement flags, so a drag can never start on them.
                return if ((mListStockItem[viewHolder.adapterPosition] as? ColumnsStockItemModel)?.isHeader == true) {
                    0
                } else {
                    super.getMovementFlags(recyclerView, viewHolder)
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition

                // True only when the target row is a header; items that are not
                // ColumnsStockItemModel count as non-header.
                val item = (mListStockItem[target.adapterPosition] as? ColumnsStockItemModel)?.isHeader ?: false

                // Returns true without swapping. For example, dragging row 3 up onto a header at
                // row 2 leaves the list unchanged and freezes the remaining moves of this drag.
                if (item) {
                    isCanMove = false
                    return true
                }

                if (isCanMove) {
                    Collections.swap(mListStockItem, from, to)
                    adapter?.notifyItemMoved(from, to)
                    return true
                } else {
                    isCanMove = false
                    return true
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Rebinds all rows after the drop, and re-enables moving for the next drag.
                recyclerView.adapter?.notifyDataSetChanged()
                isCanMove = true
            }
        }

    inner class SettingStockItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingStockItemViewHolder {
        val layoutView = if (viewType == TYPE_TITLE_ITEM) {
            R.layout.item_title_added_columns_setting
        } else {
            R.layout.item_added_columns_setting
        }
        val v = LayoutInflater.from(parent.context)
            .inflate(layoutView, parent, false)
        return SettingStockItemViewHolder(v)
    }

    /**
     * Uses the same isHeader test as getMovementFlags, so the rows shown with the title layout are
     * exactly the ones that can't be dragged.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mListStockItem[position] as? ColumnsStockItemModel
        return if (item?.isHeader == true) TYPE_TITLE_ITEM else TYPE_CONTENT_ITEM
    }

    override fun getItemCount(): Int {
        return mListStockItem.size
    }

    override fun onBindViewHolder(holder: SettingStockItemViewHolder, position: Int) {
        val itemData = mListStockItem[position]
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvTitleItemSetting)?.text = itemData.stockName
            // Removing the old listener first keeps the previous item bound to this recycled row
            // from being overwritten when isChecked is restored below.
            findViewById<AppCompatCheckBox>(R.id.cbSettingItem)?.setOnCheckedChangeListener(null)
            findViewById<AppCompatCheckBox>(R.id.cbSettingItem)?.isChecked = itemData.isChecked
            findViewById<AppCompatCheckBox>(R.id.cbSettingItem)?.setOnCheckedChangeListener { buttonView, isChecked ->
                itemData.isChecked = isChecked
            }
            // Header rows also show the name in tvAddedItem, while DetailSettingItemModel rows
            // reveal their stockCode and the two icons.
            if (itemData is ColumnsStockItemModel) {
                val type: Int = getItemViewType(position)
                if (type == TYPE_TITLE_ITEM) {
                    findViewById<TextView>(R.id.tvAddedItem).text = itemData.stockName
                }
            } else if (itemData is DetailSettingItemModel) {
                findViewById<TextView>(R.id.tvSymbol).text = (itemData).stockCode
                findViewById<TextView>(R.id.tvSymbol).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ivFirstDownItem).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ivSecondDownItem).visibility = View.VISIBLE
            }
        }

        // A touch-down on the handle hands the holder to the drag callback, and returning false
        // leaves the event for the view's other handling.
        holder.itemView.findViewById<AppCompatImageView>(R.id.btnMoveItem)?.setOnTouchListener { v, event ->
            if(event.action == MotionEvent.ACTION_DOWN) {
                mCallBack.invoke(holder)
            }
            return@setOnTouchListener false
        }
    }

    fun getSimpleItemTouchCallback() = simpleItemTouchCallback

    /**
     * Replaces the callback that getSimpleItemTouchCallback returns.
     */
    fun setSimpleItemTouchCallback(itemSimCallback: ItemTouchHelper.SimpleCallback) {
        simpleItemTouchCallback = itemSimCallback
    }

    companion object {
        private const val TYPE_TITLE_ITEM = 0
        private const val TYPE_CONTENT_ITEM = 1
    }
}
