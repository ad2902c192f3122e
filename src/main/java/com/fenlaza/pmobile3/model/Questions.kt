/*
 * Holds one question with its content, answer type and answer, and can be passed between Android
 * components as a Parcelable.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Questions(
    val questionId: String? = null,
    val content: String? = null,
    val answerType: String? = null,
    val answers: Answer? = null,
    var answered: Boolean = false
) : Parcelable
