/*
 * Describes one profile entry by id, integer source, name and item type.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.ProfileItemType

data class ProfileItemModel(val id: Int, val src: Int, val name: String, val type: ProfileItemType)
