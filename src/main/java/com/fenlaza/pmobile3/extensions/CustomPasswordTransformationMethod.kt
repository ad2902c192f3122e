package com.fenlaza.pmobile3.extensions

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Every source character is shown as charStyle, which defaults to a bullet.
 */
class CustomPasswordTransformationMethod(private val charStyle: Char = '\u2022'): PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View?): CharSequence {
        return PasswordCharSequence(source, charStyle)
    }
}
