/*
 * Response model holding a nullable code, message and DataX payload, each defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; counterId and name are var, so they can be set after
 * construction.
 */
@Parcelize
data class TransactionHistoryFxModel(
    val code: Int? = null,
    val data: DataX? = null,
    var counterId: String? = null,
    var name: String? = null,
    val msg: String? = null
) : Parcelable
