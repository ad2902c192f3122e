/*
 * Orders sub-modules by ascending sequence through compareValues, which places a null sequence
 * before any non-null one.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import com.fenlaza.pmobile3.model.b2b.SubModules

class SubModulesSequenceComparator : Comparator<SubModules> {
    override fun compare(o1: SubModules, o2: SubModules): Int {
        return compareValues(o1.sequence, o2.sequence)
    }
}
