/*
 * Drops any click that arrives within defaultInterval milliseconds (600 by default) of the last
 * accepted click.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 600,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // elapsedRealtime ignores wall-clock changes, and only accepted clicks restart the window.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
