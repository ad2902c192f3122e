/*
 * Pairs a group id with its name as an immutable value with data-class equality.
 */
package com.fenlaza.pmobile3.model

data class GroupSettingItemModel(
    val groupId: Int,
    val groupName: String
)
