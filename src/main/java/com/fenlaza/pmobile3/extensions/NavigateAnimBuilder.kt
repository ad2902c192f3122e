/*
 * Forward navigation animations: the new screen slides in from the right while the old one leaves
 * to the left, and popping reverses both.
 */
package com.fenlaza.pmobile3.extensions

import androidx.navigation.AnimBuilder
import com.fenlaza.pmobile3.R

internal object NavigateAnimBuilder : (AnimBuilder) -> Unit{
    override fun invoke(builder: AnimBuilder) = with(builder) {
        popEnter = R.anim.slide_in_left
        popExit = R.anim.slide_out_right
        enter = R.anim.slide_in_right
        exit = R.anim.slide_out_left
    }
}
