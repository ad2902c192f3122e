/*
 * Describes one status by id and name together with a count, made parcelable by @Parcelize.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockDetail(
    val statusId: Int,
    val statusName: String,
    val count: Int
):Parcelable
