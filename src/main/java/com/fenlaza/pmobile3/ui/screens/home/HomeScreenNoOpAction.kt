/*
 * A zero-argument callback that does nothing, for places that require a Function0.
 */
package com.fenlaza.pmobile3.ui.screens.home

object HomeScreenNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
