package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import com.fenlaza.pmobile3.model.screener.FilteredItemModel

/**
 * Stateless object, so one shared instance can be passed wherever a (FilteredItemModel, Int) click
 * handler is needed.
 */
internal object DynamicColumnDetailListener : Function2<FilteredItemModel, Int, Unit>{
    override fun invoke(selectedCounter: FilteredItemModel, position: Int) {
        // selecting a counter in the dynamic columns does nothing here
    }

}
