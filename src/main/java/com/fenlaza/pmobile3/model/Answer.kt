/*
 * Parcelable answer option whose mutable selected and isCorrect flags, both false by default, are
 * parcelled with it.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
        val answerId: String? = null,
        val content: String? = null,
        var selected: Boolean = false,
        var isCorrect: Boolean = false
) : Parcelable
