/*
 * Makes a BottomSheetBehavior whose touch handling can be switched off. While setLocked(true) is
 * in effect, both touch hooks return false without calling the base class, so the sheet ignores
 * drags.
 */
package com.fenlaza.pmobile3.ui.screens.smartpark

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * Starts as false, so the sheet acts like the base behavior until setLocked(true) is called.
     */
    private var mLocked: Boolean = false

    constructor() {}
    /**
     * The context is nullable here but forced non-null, so passing null throws.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    fun setLocked(locked: Boolean) {
        mLocked = locked
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        return !mLocked && super.onInterceptTouchEvent(parent, child, event)

    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return !mLocked && super.onTouchEvent(parent, child, event)
    }
}
