/*
 * Keeps rcvStaticColumn in step with another list by replaying each scroll delta from that list on
 * it.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.DetailFilterScreenerScreenBinding

class StaticColumnScrollListener(private val binding: DetailFilterScreenerScreenBinding) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only drags and flings are copied, because a list moved by scrollBy stays idle and so
        // does not pass the motion back.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING || recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            binding.rcvStaticColumn.scrollBy(dx, dy)
        }

    }
}
