/*
 * Empty account-selection callback; calling it has no effect.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

internal object AccountSelectionNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
