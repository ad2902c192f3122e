package com.fenlaza.pmobile3.viewmodels.accountdetails

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.AmountModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCFDTopModel

/**
 * The six summary rows of the CFD account top board, in the same order and with the same "0"
 * fallback as CFDViewModel's rows for the full account detail; the P/L rows are marked with
 * colorChange.
 */
fun toAmountModelsTop(accountDetailCFD: AccountDetailCFDTopModel?, context: Context): List<AmountModel> =
    listOf(
        AmountModel(
            title = context.getString(R.string.accDetailInitialMargin),
            amount = accountDetailCFD?.initialMargin ?: "0"
        ),
        AmountModel(
            title = context.getString(R.string.accDetailMargincall),
            amount = accountDetailCFD?.marginCall ?: "0"
        ),
        AmountModel(
            title = context.getString(R.string.accDetailExposureLimit),
            amount = accountDetailCFD?.creditLimit ?: "0"
        ),
        AmountModel(
            title = context.getString(R.string.accDetailRealizedPl),
            amount = accountDetailCFD?.realisedPL ?: "0",
            colorChange = true
        ),
        AmountModel(
            title = context.getString(R.string.accDetailUnrealizedPl),
            amount = accountDetailCFD?.unrealizedPL ?: "0",
            colorChange = true
        ),
        AmountModel(
            title = context.getString(R.string.accDetailExposureLimitLeft),
            amount = accountDetailCFD?.creditLimitLeft ?: "0",
            colorChange = true
        )
    )
