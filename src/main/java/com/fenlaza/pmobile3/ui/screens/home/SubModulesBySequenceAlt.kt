/*
 * Orders SubModules by ascending sequence. Through compareValues, a null sequence comes before any
 * value.
 */
package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.model.b2b.SubModules

class SubModulesBySequenceAlt : Comparator<SubModules> {
    override fun compare(a: SubModules, b: SubModules): Int =
        compareValues(a.sequence, b.sequence)
}
