/*
 * Dismisses the held PopupWindow when invoked, for use as a callback.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import android.widget.PopupWindow

internal class PopupDismissAction(private val window: PopupWindow) : () -> Unit {
    override fun invoke() { window.dismiss() }
}
