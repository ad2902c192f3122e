/*
 * Maps color names to color resources. WHITE, GREEN, RED and GRAY point to resources named by role
 * rather than by hue.
 */
package com.fenlaza.pmobile3.constant

import androidx.annotation.ColorRes
import com.fenlaza.pmobile3.R

enum class ColorResourcesByNameWithSingleLanguage(@ColorRes val colorId: Int) {
    BLACK(R.color.black),
    WHITE(R.color.colorRegular),
    GREEN(R.color.colorPositive),
    RED(R.color.colorNegative),
    GRAY(R.color.colorSubText)
}
