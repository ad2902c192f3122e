package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A fund's regular savings plan, as in the fund information (see FundSavingPlanModel). */
@Parcelize
data class FundSavingPlan(
    val minCashInvMth: Double? = null,
    val minCashInvQtr: Double? = null,
    val cashSalesChgMth: Double? = null,
    val cashSalesChgQtr: Double? = null,
    val iniInvNeed: Int? = null
) : Parcelable
