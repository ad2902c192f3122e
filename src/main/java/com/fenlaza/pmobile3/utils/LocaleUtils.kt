package com.fenlaza.pmobile3.utils

/**
 * The language code requests carry: 1 is English, the app's only content language.
 */
object LocaleUtils {
    const val LANGUAGE = 1
}
