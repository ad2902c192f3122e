/*
 * Pairs a news category with a changeable selection flag that starts unselected.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.NewsCategoryType

data class NewsSettingCategoryModel(
    val typeCategory: NewsCategoryType,
    var isSelected: Boolean = false
)
