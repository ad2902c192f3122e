/*
 * Orders ListModel items by name descending by swapping arguments; nulls sort last.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.ListModel

class DescListForeignNameComparator: Comparator<ListModel> {
    override fun compare(a: ListModel, b: ListModel) = compareValues(b.name, a.name)
}
