/*
 * Runs a drag-only ItemTouchHelper that reports each vertical move to the adapter through the
 * contract. The contract also tells the adapter when a row is picked up and when it is let go.
 * Every onMove call passes the two current adapter positions and always returns true, so the
 * adapter must move its own data to keep the list in step.
 */
package com.fenlaza.pmobile3.extensions.rcv

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the rows of a list be reordered by dragging (started by a long press or by a drag handle
 * through [StartDragListener]); no swipe. The adapter moves its rows in [ItemTouchHelperContract].
 */
class ItemMoveCallback(private val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperContract {
        fun onRowMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int)
        fun onRowSelected(viewHolder: RecyclerView.ViewHolder)
        fun onRowClear(viewHolder: RecyclerView.ViewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Only UP and DOWN are drag directions, and the swipe flags are zero, which matches swiping
     * being turned off.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Both positions are read fresh at each step, so a long drag arrives as a series of moves,
        // each starting from the row's current slot.
        adapter.onRowMoved(recyclerView, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // A drop comes as the idle state with a null holder, so only a real pick-up reaches
        // onRowSelected; the drop itself is reported by clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super resets the row's drag appearance before the adapter is told the row was released.
        super.clearView(recyclerView, viewHolder)
        adapter.onRowClear(viewHolder)
    }
}
