/*
 * A Parcelable rule with a group id, a name and content, all mutable.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RuleModel(var idGroup: Int,
                     var nameRule: String,
                     var contentRule: String) : Parcelable
