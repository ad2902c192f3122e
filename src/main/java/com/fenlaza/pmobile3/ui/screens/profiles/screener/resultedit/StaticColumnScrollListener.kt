/*
 * Mirrors the scrolling of the list it is attached to onto rcvStaticColumn, using the same dx and
 * dy.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.FragmentResultEditScreenerScreenBinding

internal class StaticColumnScrollListener (
    private val binding: FragmentResultEditScreenerScreenBinding
) : RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val scrollState = recyclerView.scrollState
        // A list moved only by scrollBy stays idle, so that motion is not forwarded back.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            binding.rcvStaticColumn.scrollBy(dx, dy)
        }
    }
}
