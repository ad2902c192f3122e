/*
 * The mirror of NavigateAnimBuilder: entering screens slide in from the left, and a pop brings the
 * previous screen in from the right.
 */
package com.fenlaza.pmobile3.extensions

import androidx.navigation.AnimBuilder
import com.fenlaza.pmobile3.R

internal object NavigateBackAnimBuilder : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) = with(builder) {
        popEnter = R.anim.slide_in_right
        popExit = R.anim.slide_out_left
        enter = R.anim.slide_in_left
        exit = R.anim.slide_out_right
    }
}
