/*
 * Carries the same three nullable dividend fields as a Parcelable, with the parceling code
 * generated by @Parcelize.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DividendOptionModel(
        val divPlan: String? = null,
        val fundSource: String? = null,
        val divPlanDesc: String? = null
): Parcelable
