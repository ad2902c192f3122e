/*
 * Builds a new DisplayGroupAdapter on every call; the object itself holds no state.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.adapter.phase1.DisplayGroupAdapter

object DisplayGroupAdapterProvider: Function0<DisplayGroupAdapter> {
	override fun invoke(): DisplayGroupAdapter = DisplayGroupAdapter()
}
