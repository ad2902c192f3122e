/*
 * Shows a message in a toast built from a custom inflated layout, optionally with an error icon
 * before the text. The Toast extension does the inflating, styling and showing; the nullable
 * Activity extension and the top-level function both route to it. createMarketToastMessage builds
 * a shorter-lived toast on its own and returns it so the caller keeps a handle.
 */
package com.fenlaza.pmobile3.ui.customview

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.fenlaza.pmobile3.R

fun Toast.showCustomToast(
    message: String,
    activity: Activity,
    isShowToastError: Boolean = false,
    icError: Int = R.drawable.ic_error_toast
) {
    val layout = activity.layoutInflater.inflate(R.layout.layout_toast_screen,
        activity.findViewById(R.id.toastContainer)
    )
    val text = layout.findViewById<TextView>(R.id.tvToastText)
    text.text = message
    // The icon goes in the left slot; the zeros leave the top, right and bottom slots empty.
    if (isShowToastError) {
        text.setCompoundDrawablesWithIntrinsicBounds(
            icError,
            0, 0, 0
        )
    }
    // Anchors the toast at the bottom, offset upward by 40 pixels.
    setGravity(Gravity.BOTTOM, 0, 40)
    duration = Toast.LENGTH_LONG
    view = layout
    show()
}

/**
 * With a null activity nothing is shown and the result is null; otherwise the result is Unit from
 * the show call.
 */
fun Activity?.showCustomToast(
    message: String,
    isShowToastError: Boolean = false,
    icError: Int = R.drawable.ic_error_toast
): Unit? {
    return if (this == null) {
        null
    } else {
        Toast(this).showCustomToast(message,this,
            isShowToastError,
            icError)
    }
}

/**
 * The extension above compiles to the same JVM signature (Activity, String, boolean, int), so this
 * function needs a distinct JVM name.
 */
@JvmName("showCustomToastOf")
fun showCustomToast(activity: Activity?, message: String, isShowToastError: Boolean = false, icError: Int = R.drawable.ic_error_toast) =
    activity.showCustomToast(message, isShowToastError, icError)


fun Activity?.createMarketToastMessage(
    message: String,
    isShowToastError: Boolean = false
): Toast {
    val toast = Toast(this)
    val layout = this?.layoutInflater
        ?.inflate(R.layout.layout_toast_screen, this.findViewById(R.id.toastContainer))
    val text = layout?.findViewById<TextView>(R.id.tvToastText)
    text?.text = message
    if (isShowToastError) {
        text?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_error_toast,
            0, 0, 0
        )
    }
    toast.setGravity(Gravity.BOTTOM, 0, 40)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = layout
    toast.show()
    return toast
}
