/*
 * A Boolean callback that ignores its value, for places that require a Function1.
 */
package com.fenlaza.pmobile3.ui.screens.home

object HomeScreenNoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
