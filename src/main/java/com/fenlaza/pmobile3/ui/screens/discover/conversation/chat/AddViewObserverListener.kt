package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import android.view.ViewGroup
import android.view.ViewTreeObserver

// Runs the function once, after the next layout pass of the view.
class AddViewObserverListener(
    private val view: ViewGroup, private val function: () -> Unit
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener before calling the function keeps it to one run, since later
        // layout passes would fire it again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        function()
    }
}
