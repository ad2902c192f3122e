/*
 * Orders SubModules by sequence ascending, using compareValues, so null sequences sort first.
 */
package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.model.b2b.SubModules

class SubModulesBySequence : Comparator<SubModules> {
    override fun compare(a: SubModules, b: SubModules): Int =
        compareValues(a.sequence, b.sequence)
}
