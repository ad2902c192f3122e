/*
 * Orders SubModules by ascending sequence; compareValues puts null before any value.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import com.fenlaza.pmobile3.model.b2b.SubModules

class SubModuleSequenceComparator : Comparator<SubModules> {
    override fun compare(o1: SubModules, o2: SubModules): Int = compareValues(o1.sequence, o2.sequence)
}
