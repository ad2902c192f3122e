package com.fenlaza.pmobile3.ui.screens.home

internal object DelistedDialogAction: () -> Unit {
    /**
     * Used where a dialog needs an action but dismissing it should do nothing.
     */
    override fun invoke() {
        // không làm gì
    }
}
