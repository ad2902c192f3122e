/*
 * Exposes a method that page JavaScript can call to report a chart interval change, which is then
 * shown as a short toast.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

class JSApplicationBridge(private val context: Context) {
    @JavascriptInterface
    fun onIntervalChanged(newInterval: String) {
        Toast.makeText(context, "New chart widget interval is $newInterval", Toast.LENGTH_SHORT).show()
    }

}
