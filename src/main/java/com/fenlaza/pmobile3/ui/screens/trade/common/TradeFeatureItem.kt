/*
 * Custom FrameLayout that inflates a label-and-thumbnail layout into itself and fills both views
 * once, at construction, from its XML attributes.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemTradeFeatureBinding

class TradeFeatureItem @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null):FrameLayout(context,attrs) {
    /**
     * Declared above init so the binding exists before readAttribute writes to its views, since
     * Kotlin runs initializers in declaration order.
     */
    private val binding = ItemTradeFeatureBinding.inflate(LayoutInflater.from(context),this,true)
    init {
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.TradeFeatureItem)
        readAttribute(typedArray)
        // The TypedArray must not be read after recycle.
        typedArray.recycle()
    }
    // Styleable index 1 holds the feature label, index 0 the thumbnail drawable
    private fun readAttribute(arr: TypedArray){
        binding.tvFeature.text = arr.getText(1)
        // Uses the default drawable when no thumbnail attribute is set.
        binding.imgThumbNail.setImageResource(arr.getResourceId(0,R.drawable.ic_transaction_history_blue))
    }
}
