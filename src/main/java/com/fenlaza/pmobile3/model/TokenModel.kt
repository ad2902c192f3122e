/*
 * Parcelable pair of an optional token and an optional message.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenModel(
    val token: String? = null,
    val message: String? = null
): Parcelable
