/*
 * Binds a list of news categories to checkbox rows and lets the user reorder them by dragging. A
 * long press on a row or on its checkbox passes the holder to startDragListener, which is expected
 * to start the drag. The drag callback then calls onRowMoved, which swaps the two entries in items
 * and notifies the adapter of the move. Assigning a new items list redraws every row.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemNewsSettingCategoryBinding
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.model.NewsSettingCategoryModel
import java.util.Collections

class NewsSettingCategoryAdapter :
    RecyclerView.Adapter<NewsSettingCategoryAdapter.NewsSettingCategoryVH>(),
    ItemMoveCallback.ItemTouchHelperContract {

    inner class NewsSettingCategoryVH(val binding: ItemNewsSettingCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Null until the owner sets it; while it is null, long presses start no drag.
     */
    var startDragListener: StartDragListener? = null

    var items: List<NewsSettingCategoryModel> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsSettingCategoryVH {
        val binding = ItemNewsSettingCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewsSettingCategoryVH(binding)
    }

    override fun onBindViewHolder(holder: NewsSettingCategoryVH, position: Int) {
        val item = items[position]
        with(holder.binding) {
            cbCategory.text = root.context.getText(item.typeCategory.stringSrc)
            cbCategory.isChecked = item.isSelected
            // Default categories still show their state, but the user cannot toggle them.
            cbCategory.isEnabled = !item.typeCategory.isDefault

            root.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                // Returning false leaves the long press unconsumed.
                false
            }
            cbCategory.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                false
            }
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onRowMoved(
        recyclerView: RecyclerView,
        fromPosition: Int,
        toPosition: Int
    ) {
        // Swapping in place needs items to hold a mutable list, such as the default ArrayList, and
        // the list must be reordered before the adapter is told about the move.
        Collections.swap(items, fromPosition, toPosition)

        // notify to adapter

        with(recyclerView) {
            this.adapter?.notifyItemMoved(
                fromPosition, toPosition
            )
        }
    }

    /**
     * Selecting or releasing a row needs no extra handling here.
     */
    override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
        return
    }

    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
        return
    }
}
