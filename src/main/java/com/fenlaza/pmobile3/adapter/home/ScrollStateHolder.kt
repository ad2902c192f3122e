package com.fenlaza.pmobile3.adapter.home

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll position of the horizontal lists nested in the home list, by key, so a row
 * that is recycled and bound again (or a screen that is re-created) shows its list where the user
 * left it.
 */
class ScrollStateHolder(savedInstanceState: Bundle? = null) {

    interface ScrollStateKeyProvider {
        /** The key the row's state is kept under; null keeps nothing. */
        fun getScrollStateKey(): String?
    }

    private val scrollStates = hashMapOf<String, Parcelable>()
    private val scrolledKeys = mutableSetOf<String>()

    init {
        savedInstanceState?.getBundle(STATE_BUNDLE)?.let { bundle ->
            bundle.keySet().forEach { key ->
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key)?.let { scrollStates[key] = it }
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        scrollStates.forEach { (key, state) -> bundle.putParcelable(key, state) }
        outState.putBundle(STATE_BUNDLE, bundle)
    }

    /**
     * Tracks the user's scrolling of the list, saving its position each time it comes to rest,
     * and applies the kept position each time the list is attached.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, scrollKeyProvider: ScrollStateKeyProvider) {
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val key = scrollKeyProvider.getScrollStateKey() ?: return
                scrollStates[key]?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    saveScrollState(recyclerView, scrollKeyProvider)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val key = scrollKeyProvider.getScrollStateKey() ?: return
                if (dx != 0 || dy != 0) scrolledKeys.add(key)
            }
        })
    }

    fun saveScrollState(recyclerView: RecyclerView, scrollKeyProvider: ScrollStateKeyProvider) {
        val key = scrollKeyProvider.getScrollStateKey() ?: return
        // Only lists the user has moved are kept, so untouched rows start at the beginning.
        if (!scrolledKeys.contains(key)) return
        recyclerView.layoutManager?.onSaveInstanceState()?.let { scrollStates[key] = it }
    }

    fun clearScrollState() {
        scrollStates.clear()
        scrolledKeys.clear()
    }

    companion object {
        private const val STATE_BUNDLE = "scroll_state_bundle"
    }
}
