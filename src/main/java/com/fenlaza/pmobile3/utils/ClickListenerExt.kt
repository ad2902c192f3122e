/*
 * Registers click handlers that run with the typed clicked view as receiver.
 */
package com.fenlaza.pmobile3.utils

import android.view.View

fun <V : View> V.setOnClickListenerZ(listener: V.() -> Unit) {
    setOnClickListener { listener.invoke(this) }
}
