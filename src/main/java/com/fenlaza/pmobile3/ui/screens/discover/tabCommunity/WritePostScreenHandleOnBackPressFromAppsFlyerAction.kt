/*
 * Does nothing when invoked; it is an empty callback that returns Unit.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

internal object WritePostScreenHandleOnBackPressFromAppsFlyerAction : Function0<Unit> {
    override fun invoke() {
    }
}
