package com.fenlaza.pmobile3.ui.screens.dashboard

import com.fenlaza.pmobile3.model.b2b.SubModules
import kotlin.comparisons.compareValues

class SubModulesSequenceComparator : Comparator<SubModules> {
    override fun compare(p0: SubModules, p1: SubModules): Int {
        // Orders by sequence ascending; compareValues puts a null sequence before any non-null
        // one.
        return compareValues(p0.sequence, p1.sequence)
    }
}
