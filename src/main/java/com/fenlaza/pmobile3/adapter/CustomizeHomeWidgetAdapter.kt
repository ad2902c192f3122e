/*
 * Backs a list of home widgets that the user can reorder, with each row showing a translated
 * title, an enable checkbox and an info icon. setList fills the rows, and list exposes the current
 * order. Checkbox changes write the item's status and call checkedListener. The info icon calls
 * infoListener. A long press hands the holder to dragListener, since simpleItemTouchCallback turns
 * off its own long-press start. During a drag, onMove swaps entries in datas, so list follows the
 * on-screen order.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.Status
import com.fenlaza.pmobile3.databinding.ItemCustomizeHomeWidgetBinding
import com.fenlaza.pmobile3.extensions.translateWidgetTitle
import com.fenlaza.pmobile3.model.databasemodel.CustomizeHomeWidgetModel
import java.util.Collections

class CustomizeHomeWidgetAdapter: RecyclerView.Adapter<CustomizeHomeWidgetAdapter.CustomizeHomeWidgetViewHolder>()  {

    /**
     * Rows in display order; onMove reorders this list in place.
     */
    private val datas: ArrayList<CustomizeHomeWidgetModel> = arrayListOf()

    private var dragListener: ((CustomizeHomeWidgetViewHolder) -> Unit)? = null
    var infoListener: ((CustomizeHomeWidgetModel) -> Unit)? = null
    /**
     * Copies the given items into datas and redraws every row, so later adds or removes on the
     * caller's list do not show here.
     */
    fun setList(list: List<CustomizeHomeWidgetModel>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }
    var checkedListener: ((Boolean, Int, CustomizeHomeWidgetModel) -> Unit)? = null

    fun setOnDragListener(callback: ((CustomizeHomeWidgetViewHolder) -> Unit)) {
        dragListener = callback
    }
    /**
     * Returns datas itself rather than a copy, so it reflects drags and later setList calls.
     */
    val list: List<CustomizeHomeWidgetModel>
        get() = datas

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomizeHomeWidgetViewHolder {
        val itemBinding = ItemCustomizeHomeWidgetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CustomizeHomeWidgetViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: CustomizeHomeWidgetViewHolder, position: Int) {
        holder.onBind(datas[position])
    }

    inner class CustomizeHomeWidgetViewHolder: RecyclerView.ViewHolder {
        var binding: ItemCustomizeHomeWidgetBinding
        constructor(
            itemBinding: ItemCustomizeHomeWidgetBinding
        ) : super(itemBinding.root) {
            binding = itemBinding
        }

        fun onBind(item: CustomizeHomeWidgetModel) {
            binding.apply {
                // The box can be toggled only when canEdit equals the ENABLE state, but it still
                // shows the status either way; any non-zero status counts as checked.
                cbSettingItem.isClickable = item.canEdit == Status.ENABLE.state
                cbSettingItem.isEnabled = item.canEdit == Status.ENABLE.state
                cbSettingItem.setOnCheckedChangeListener(null)
                cbSettingItem.isChecked = item.status != 0
                tvTitle.text = item.title
                tvTitle.text = root.context.translateWidgetTitle(item.title, item.language)
                // The previous listener is cleared before isChecked is set above, so a
                // recycled holder does not report the old item's change; the listener is attached
                // only after the state is set.
                cbSettingItem.setOnCheckedChangeListener { _, isChecked ->
                    item.status = if (isChecked) 1 else 0
                    // The position is read when the box changes, so it accounts for moves made
                    // after binding.
                    checkedListener?.invoke(isChecked, absoluteAdapterPosition, item)
                }
                ivInformation.setOnClickListener {
                    infoListener?.invoke(item)
                }
                // Returning false leaves the long press unconsumed.
                root.setOnLongClickListener {
                    dragListener?.invoke(this@CustomizeHomeWidgetViewHolder)
                    false
                }
            }
        }
    }

    /**
     * Rows can be dragged only up or down; swipe directions are 0, so swiping is off.
     */
    var simpleItemTouchCallback: ItemTouchHelper.SimpleCallback = object: ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Example: dragging row 2 onto row 3 swaps datas[2] and datas[3] and reports item 2
            // moved to 3; each call swaps only those two rows.
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition

            Collections.swap(datas, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            return true
        }
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }

}
