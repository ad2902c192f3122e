/*
 * Passes a StyleSpans through sansSerifMedium, as a stateless, reusable function object.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.utils.spannable.StyleSpans

object SansSerifMediumSpans : Function1<StyleSpans, Unit> {
    override fun invoke(it: StyleSpans) {
        it.sansSerifMedium()
    }
}
