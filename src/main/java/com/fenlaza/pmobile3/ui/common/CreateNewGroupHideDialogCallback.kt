/*
 * Private singleton callback that accepts a String and ignores it.
 */
package com.fenlaza.pmobile3.ui.common

private object CreateNewGroupHideDialogCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // no-op
    }
}
