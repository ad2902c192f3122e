/*
 * Two private states, enabled and disabled, for a switch view.
 */
package com.fenlaza.pmobile3.ui.customview

private enum class SwitchViewState {
    ENABLE, DISABLE
}
