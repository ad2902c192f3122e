package com.fenlaza.pmobile3.extensions

import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

/**
 * Set the background color from int resource
 */
fun CardView.setCardBackground(@ColorRes colorInt: Int) {
    // The parameter is a colour resource id, resolved here to a colour int against this card's
    // context.
    setCardBackgroundColor(ContextCompat.getColor(context, colorInt))
}
