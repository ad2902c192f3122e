/*
 * Orders ListModel items by name, ascending; a null name sorts before others.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.ListModel

class AscListForeignNameComparator : Comparator<ListModel> {

    override fun compare(a: ListModel, b: ListModel) = compareValues(a.name, b.name)
}
