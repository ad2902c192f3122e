/*
 * Measures the usable window area of an Activity in pixels, choosing how to measure by API level;
 * deviceWidth and deviceHeight each call deviceSize and return one side, so every call measures
 * again.
 */
package com.fenlaza.pmobile3.utils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowInsets

fun Activity.deviceSize(): Size {
    return when {
        // Below API 30 the default display's metrics are read directly, and no insets are
        // subtracted.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
            val displayMetric = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetric)
            Size(displayMetric.widthPixels, displayMetric.heightPixels)
        }
        else -> {
            val windowMetrics = windowManager.currentWindowMetrics
            // Because visibility is ignored, the bar and cutout insets are subtracted even while
            // those bars are hidden.
            val paddingInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val widthPadding = paddingInsets.right + paddingInsets.left
            val heightPadding = paddingInsets.top + paddingInsets.bottom
            Size(
                windowMetrics.bounds.width() - widthPadding,
                windowMetrics.bounds.height() - heightPadding
            )
        }
    }
}

fun Activity.deviceWidth(): Int {
    return deviceSize().width
}

fun Activity.deviceHeight(): Int {
    return deviceSize().height
}
