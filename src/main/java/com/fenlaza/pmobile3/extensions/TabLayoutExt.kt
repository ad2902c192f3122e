/*
 * Shows a numeric badge on a tab for positive counts and removes it for null, zero or negative
 * values. This works through a property or through a function that also styles the badge.
 */
package com.fenlaza.pmobile3.extensions

import android.graphics.Color
import com.google.android.material.tabs.TabLayout

var TabLayout.Tab.badgeCount: Int?
    get() = badge?.number
    set(value) {
        if (value != null && value > 0)
            orCreateBadge.number = value
        else
            removeBadge()
    }

fun TabLayout.Tab.setBadgeCount(badgeCount: Int?, background: Int? = null, offset: Int = 20) {
    if (badgeCount != null && badgeCount > 0) {
        orCreateBadge.apply {
            this.number = badgeCount
            // The offset defaults to 20 and is applied in pixels.
            this.verticalOffset = offset
            this.badgeTextColor = Color.WHITE
            // With no background given, the badge keeps its current color.
            background?.let {
                backgroundColor = background
            }
        }
    } else removeBadge()
}
