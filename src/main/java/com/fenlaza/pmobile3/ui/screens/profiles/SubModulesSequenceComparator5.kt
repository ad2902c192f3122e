/*
 * Sorts SubModules by ascending sequence with compareValues, where null ranks lowest; for example,
 * 3 comes before 7.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.model.b2b.SubModules
import kotlin.comparisons.compareValues

class SubModulesSequenceComparator5 : Comparator<SubModules>{
    override fun compare(first: SubModules, second: SubModules): Int =
        compareValues(first.sequence, second.sequence)
}
