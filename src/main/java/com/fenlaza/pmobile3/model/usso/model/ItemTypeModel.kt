/*
 * A parcelable title/code option with a mutable isSelected flag that defaults to false.
 */
package com.fenlaza.pmobile3.model.usso.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemTypeModel(
    val title: String = "",
    val code : String = "",
    var isSelected: Boolean = false) : Parcelable
