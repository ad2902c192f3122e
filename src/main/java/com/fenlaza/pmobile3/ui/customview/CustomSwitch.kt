package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The app's on/off switch (a SwitchCompat styled by its layouts). A tap flips it only when no
 * click listener is set; with one, the listener decides the new state (its screens set isChecked
 * there), so a switch that is only listened to for checked changes still flips on a tap.
 */
class CustomSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    override fun toggle() {
        if (!hasOnClickListeners()) super.toggle()
    }
}
