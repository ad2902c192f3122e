/*
 * A setup entry with an id, a name and a mutable active flag, off by default.
 */
package com.fenlaza.pmobile3.model

data class SetUpItemModel(val id: Int, val name: String, var isActive: Boolean = false)
