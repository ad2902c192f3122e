/*
 * An empty action: invoking it does nothing.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

internal object WritePostScreenShowDialogDiscardPostAction : Function0<Unit> {
    override fun invoke() {
    }
}
