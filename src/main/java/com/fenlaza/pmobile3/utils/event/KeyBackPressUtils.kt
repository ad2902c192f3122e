package com.fenlaza.pmobile3.utils.event

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lets the screen on top answer the back key before the activity does. The listener returns true
 * when the activity should go on with its own back handling, false when the screen consumed it.
 */
object KeyBackPressUtils {

    fun interface OnBackPressed {
        fun setOnBackPressedListener(): Boolean
    }

    fun interface OnKeyDownBackPress {
        fun setOnKeyDownBackPressListener(): Boolean
    }

    private var onBackPressed: OnBackPressed? = null
    private var onKeyDownBackPress: OnKeyDownBackPress? = null

    fun getOnBackPressed(): OnBackPressed? = onBackPressed

    fun getOnKeyDownBackPress(): OnKeyDownBackPress? = onKeyDownBackPress

    /**
     * [listener] answers back presses while [owner] lives: it returns true when it consumed the press.
     * Both the back key and onBackPressed reach it.
     */
    fun injectOnBackPressedListener(owner: LifecycleOwner, listener: () -> Boolean) {
        val backPressed = OnBackPressed { !listener() }
        val keyDown = OnKeyDownBackPress { !listener() }
        onBackPressed = backPressed
        onKeyDownBackPress = keyDown
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (onBackPressed === backPressed) onBackPressed = null
                if (onKeyDownBackPress === keyDown) onKeyDownBackPress = null
            }
        })
    }
}
