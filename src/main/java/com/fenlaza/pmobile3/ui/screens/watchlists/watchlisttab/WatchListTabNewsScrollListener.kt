/*
 * Appends the same headline list again whenever the last visible item nears the end, and scrolls
 * toward the last item after each stop.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.FragmentWatchListTabImprovedBinding
import com.fenlaza.pmobile3.model.NewHeadLineModel

/**
 * Scroll listener that implements the "infinite scroll" behaviour for the ScrollNews board
 */
class WatchListTabNewsScrollListener(
    private val binding: FragmentWatchListTabImprovedBinding,
    private val tab: WatchListTab,
    private val listNews: ArrayList<NewHeadLineModel>
) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Without a linear layout manager the position is 0, which appends only while itemCount
        // does not exceed the list size.
        val linearLayoutManager = binding.rvNews.layoutManager as? LinearLayoutManager
        val lastItemPosition =
            linearLayoutManager?.findLastVisibleItemPosition() ?: 0
        // With 10 headlines and 30 items, last positions 20 to 29 append another copy.
        if (lastItemPosition < tab.mScrollNewsAdapter.itemCount - listNews.size) {
            return
        }
        tab.mScrollNewsAdapter.addNewList(listNews)
        binding.rvNews.smoothScrollToPosition(tab.mScrollNewsAdapter.itemCount)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Restarts the smooth scroll whenever scrolling stops, which keeps the ticker moving.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.rvNews.smoothScrollToPosition(tab.mScrollNewsAdapter.itemCount)
        }
    }
}
