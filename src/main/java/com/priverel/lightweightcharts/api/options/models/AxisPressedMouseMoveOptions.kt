/*
 * Carries nullable time and price flags, each defaulting to null.
 */
package com.priverel.lightweightcharts.api.options.models

data class AxisPressedMouseMoveOptions(
    var time: Boolean? = null,
    var price: Boolean? = null
)
