/*
 * Vertical animations: screens always enter from the bottom and leave toward the top, on both
 * navigate and pop.
 */
package com.fenlaza.pmobile3.extensions

import androidx.navigation.AnimBuilder
import com.fenlaza.pmobile3.R

internal object NavigateBottomAnimBuilder : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) = with(builder) {
        popEnter = R.anim.slide_in_bottom
        popExit = R.anim.slide_out_top
        enter = R.anim.slide_in_bottom
        exit = R.anim.slide_out_top
    }
}
