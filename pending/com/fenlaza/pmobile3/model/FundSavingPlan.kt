package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A fund's regular savings plan, as in the fund information (see FundSavingPlanModel). */
@Parcelize
data class FundSavingPlan(
    val minCashInvMth: String? = null,
    val minCashInvQtr: String? = null,
    val cashSalesChgMth: String? = null,
    val cashSalesChgQtr: String? = null,
    val iniInvNeed: Int? = null
) : Parcelable
