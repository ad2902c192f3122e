package com.fenlaza.pmobile3.ui.screens.trade.common

import com.fenlaza.pmobile3.model.b2b.SubModules

/**
 * Orders the trade sub-modules by sequence; a null sequence sorts before any non-null value.
 */
class SubModuleComparator : Comparator<SubModules> {
    override fun compare(first: SubModules, second: SubModules): Int =
        compareValues(first.sequence, second.sequence)
}
