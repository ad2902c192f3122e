/*
 * Reports each scroll position change to one optional callback, passing the view plus the new and
 * old left and top offsets. Calling the setter again replaces the previous callback.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

class HzScrollViewCustom(context: Context?, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    private var onHzScrollListener: ((View, Int, Int, Int, Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onHzScrollListener?.invoke(this, l, t, oldl, oldt)
    }

    fun setOnHzScrollListener(onHzScrollListener: (View, Int, Int, Int, Int) -> Unit) {
        this.onHzScrollListener = onHzScrollListener
    }
}
