/*
 * One-shot layout listener that removes itself from the view's tree observer on the first global
 * layout pass, then runs doOnCallback.
 */
package com.fenlaza.pmobile3.ui.common

import android.view.View
import android.view.ViewTreeObserver

class OnGlobalLayout(var view: View, var doOnCallback: (() -> Unit)? = null) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        doOnCallback?.invoke()
    }
}
