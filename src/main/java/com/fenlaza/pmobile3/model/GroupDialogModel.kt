/*
 * Holds a group's id and name plus a mutable checked flag, unchecked by default.
 */
package com.fenlaza.pmobile3.model

data class GroupDialogModel(
    val groupId: Int,
    val groupName: String,
    var isChecked: Boolean = false
)
