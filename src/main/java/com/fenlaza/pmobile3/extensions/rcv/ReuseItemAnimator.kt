/*
 * Makes DefaultItemAnimator reuse the same view holder for every update, whatever the payloads.
 */
package com.fenlaza.pmobile3.extensions.rcv

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ReuseItemAnimator: DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = true
}
