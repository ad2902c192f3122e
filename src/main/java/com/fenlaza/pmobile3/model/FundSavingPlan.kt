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
    val minCPFOAIAInvMth: Double? = null,
    val minCPFOAIAInvQtr: Double? = null,
    val cpfoaiaSalesChgMth: Double? = null,
    val cpfoaiaSalesChgQtr: Double? = null,
    val minCPFSAIAInvMth: Double? = null,
    val minCPFSAIAInvQtr: Double? = null,
    val cpfsaiaSalesChgMth: Double? = null,
    val cpfsaiaSalesChgQtr: Double? = null,
    val minSRSIAInvMth: Double? = null,
    val minSRSIAInvQtr: Double? = null,
    val srsiaSalesChgMth: Double? = null,
    val srsiaSalesChgQtr: Double? = null,
    val iniInvNeed: Int? = null
) : Parcelable
