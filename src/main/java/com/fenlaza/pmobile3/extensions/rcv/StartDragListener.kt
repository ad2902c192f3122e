package com.fenlaza.pmobile3.extensions.rcv

import androidx.recyclerview.widget.RecyclerView

/** A row's drag handle asks the screen's ItemTouchHelper to start dragging the row. */
interface StartDragListener {
    fun requestDrag(viewHolder: RecyclerView.ViewHolder)
}
