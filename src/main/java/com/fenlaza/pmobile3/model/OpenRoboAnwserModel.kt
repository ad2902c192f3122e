/*
 * Holds one answer option with its selection state, an Int content value and a mapping type that
 * defaults to NO_TYPE.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.MappingCriteriaLogicRoboAccount

data class OpenRoboAnwserModel(
        var isSelected: Boolean = false,
        var content: Int,
        var type: MappingCriteriaLogicRoboAccount = MappingCriteriaLogicRoboAccount.NO_TYPE,
)
