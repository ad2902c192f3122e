/*
 * Builds one bottom-bar tab from its layout attributes and mirrors its selected state onto the
 * icon and title. The badge starts hidden and appears only through showBadgeItem.
 */
package com.fenlaza.pmobile3.ui.customview.mainview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.databinding.ItemBottomNavigationBinding

/**
 * One tab of the dashboard's bottom bar: icon (android:src, a selector for the selected state),
 * title (android:text) and a badge dot.
 */
class ItemBottomNavigationCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Indices 0 and 1 below follow the order of this array: src first, then text.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        try {
            // The icon is replaced only when src is given. The title is always set, and is empty
            // when text is missing.
            a.getDrawable(0)?.let { binding.ivItem.setImageDrawable(it) }
            binding.tvTitleItem.text = a.getText(1)
        } finally {
            // The TypedArray is recycled even if reading it throws.
            a.recycle()
        }
        binding.viewBadge.isVisible = false
    }

    fun setSelectedItem(isSelected: Boolean) {
        // Selecting the icon and the title as well lets their selector drawables and colours
        // switch together.
        this.isSelected = isSelected
        binding.ivItem.isSelected = isSelected
        binding.tvTitleItem.isSelected = isSelected
    }

    fun showBadgeItem(isShow: Boolean) {
        binding.viewBadge.isVisible = isShow
    }
}
