/*
 * Singleton callback invoking sansSerifRegular on its StyleSpans argument; it holds no state.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.utils.spannable.StyleSpans

object SansSerifRegularSpans2 : Function1<StyleSpans, Unit> {
    override fun invoke(it: StyleSpans) {
        it.sansSerifRegular()
    }
}
