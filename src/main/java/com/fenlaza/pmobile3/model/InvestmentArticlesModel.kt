/*
 * Holds one investment article's display fields, all optional strings, including the view count.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so instances can travel in bundles.
 */
@Parcelize
data class InvestmentArticlesModel(
    val title: String? = null,
    val date: String? = null,
    val imageUrl: String? = null,
    val viewCount: String? = null,
    val firstTag: String? = null,
    val secondTag: String? = null
): Parcelable
