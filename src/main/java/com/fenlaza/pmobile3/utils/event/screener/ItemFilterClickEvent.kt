package com.fenlaza.pmobile3.utils.event.screener

import android.view.View
import com.fenlaza.pmobile3.model.screener.FilterValueCategoryModel

/**
 * The actions of a screener filter row: expanding its category, showing its information.
 */
interface ItemFilterClickEvent {
    fun onClickExpand(data: FilterValueCategoryModel)
    fun onClickInfo(view: View, info: String)
}
