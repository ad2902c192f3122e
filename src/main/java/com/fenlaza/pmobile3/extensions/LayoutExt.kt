/*
 * Changes views at runtime. One helper copies a ConstraintLayout's current constraints, adds one
 * connection and writes them back. The other switches a header binding between its shimmer
 * placeholder and its loaded content.
 */
package com.fenlaza.pmobile3.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.imageview.ShapeableImageView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemHeaderSymbolMarketBinding

fun ConstraintLayout.constraintSetExt(
    layoutFrom: Int,
    layoutTo: Int,
    from: Int,
    to: Int,
    margin: Int = 0
) {
    val set = ConstraintSet()
    // Cloning first copies the existing constraints of every child, so the connected view keeps
    // its other constraints when the set is applied.
    set.clone(this)
    set.connect(
        layoutFrom,
        from,
        layoutTo,
        to,
        margin
    )
    set.applyTo(this)
}


fun ItemHeaderSymbolMarketBinding.showShimmerHeader(
    isShow: Boolean,
    checkIconRight: Boolean = true,
    showShimmerIcon1: Boolean = false,
    showShimmerIcon2: Boolean = true
) {
    // The shimmer and the stock product layout always get opposite visibility.
    this.layoutShimmerHeader.root.visibility =
        if (isShow) View.VISIBLE else View.GONE
    this.layoutStockProduct.root.visibility =
        if (isShow.not()) View.VISIBLE else View.GONE

    // When checkIconRight is false, the right-side shimmer and button are left with whatever
    // visibility they already had.
    if (checkIconRight) {
        this.layoutShimmerHeaderRight.root.apply {
            // The two icons are set whatever isShow is, but they can only appear while their
            // container is visible.
            findViewById<ShapeableImageView>(R.id.icon_1).visibility =
                if (showShimmerIcon1) View.VISIBLE else View.GONE
            findViewById<ShapeableImageView>(R.id.icon_2).visibility =
                if (showShimmerIcon2) View.VISIBLE else View.GONE
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
        this.layoutButtonRight.visibility = if (isShow.not()) View.VISIBLE else View.GONE
    }
}
