/*
 * Converts between dp and px in both directions for Float, Int, Long and Double. The density comes
 * from the system Resources rather than from a view's context, so any per-context density override
 * is ignored.
 */
package com.fenlaza.pmobile3.extensions

import android.content.res.Resources

/**
 *  Convert from dp to px
 */
val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density
val Int.px: Float
    get() = this * Resources.getSystem().displayMetrics.density
val Long.px: Float
    get() = this * Resources.getSystem().displayMetrics.density
/**
 * This is the only px variant that keeps Double precision; the Int and Long versions return Float.
 * With density 2.0, 16.px gives 32f.
 */
val Double.px: Double
    get() = this * Resources.getSystem().displayMetrics.density

/**
 *  Convert from px to dp
 */
val Float.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * Integer input is divided by a Float density, so the result is fractional. With density 3.0,
 * 10.dp gives about 3.33f.
 */
val Int.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

val Long.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

val Double.dp: Double
    get() = this / Resources.getSystem().displayMetrics.density
