package com.fenlaza.pmobile3.utils.recyclerviews

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps lists side by side scrolling together vertically.
 */
object RecyclerviewUtil {
    /**
     * A vertical scroll of any of [recyclerViews] scrolls the others by as much; [onScrolled] gets
     * the list scrolled by the user and its dx, dy.
     */
    fun syncMultiRecyclerview(
        recyclerViews: Array<RecyclerView>,
        onScrolled: (recyclerView: RecyclerView, dx: Int, dy: Int) -> Unit
    ) {
        val listeners = HashMap<RecyclerView, RecyclerView.OnScrollListener>()
        recyclerViews.forEach { source ->
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                    recyclerViews.filter { it !== source }.forEach { other ->
                        listeners[other]?.let { other.removeOnScrollListener(it) }
                        other.scrollBy(0, dy)
                        listeners[other]?.let { other.addOnScrollListener(it) }
                    }
                    onScrolled(recyclerView, dx, dy)
                }
            }
            listeners[source] = listener
            source.addOnScrollListener(listener)
        }
    }
}
