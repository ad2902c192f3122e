/*
 * Turns account-detail response objects into ordered lists of label/value rows (AmountModel) for
 * display, with one builder for each account or data kind. Each builder is an extension on a
 * nullable receiver and resolves its labels through the given Context's string resources. It puts
 * "-" in place of a missing receiver or field, so callers always get the full row set, labels
 * included, even when the detail is null. The builders share no state and can be called in any
 * order; each list's order is its display order, and only accountTypeM changes its rows with a
 * flag.
 */
package com.fenlaza.pmobile3.viewmodels.accountdetails

import android.content.Context

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.AmountModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetail
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailUnitTrustDataModel
import com.fenlaza.pmobile3.model.responseapimodel.Ledger

/**
 * Gives four unit-trust rows: total cost, market value, unrealized profit/loss and its percentage.
 * A null model still yields four labelled rows, each with the value "-".
 */
fun AccountDetailUnitTrustDataModel?.toAmountFundModelsTop(context: Context): List<AmountModel> {
    return listOf(
        AmountModel(context.getString(R.string.totalCostLAbel), this?.totalCost ?: "-"),
        AmountModel(context.getString(R.string.marketValueLabel), this?.marketValue ?: "-"),
        AmountModel(context.getString(R.string.unrealizedTitleLabel), this?.unrealizedPL ?: "-"),
        AmountModel(context.getString(R.string.unrealizedPercent), this?.gainLossPct ?: "-")
    )
}

/**
 * Gives eight rows for a stock fund's top section from AccountDetail, ending with the three
 * purchase values under the short purchase labels rather than the PORTFOLIO_ ones.
 */
fun AccountDetail?.toAmountStockFundModelsTop(context: Context): List<AmountModel> {
    return listOf(
        AmountModel(context.getString(R.string.collateralValue), this?.collateralValue ?: "-"),
        AmountModel(context.getString(R.string.cashCallLabel), this?.cashCall ?: "-"),
        AmountModel(context.getString(R.string.marginCallLabel), this?.marginCall ?: "-"),
        AmountModel(context.getString(R.string.marginRatioLabel), this?.marginRatio ?: "-"),
        AmountModel(context.getString(R.string.creditLimitLabel), this?.creditLimit ?: "-"),
        AmountModel(context.getString(R.string.purchaseALabel), this?.purchaseA ?: "-"),
        AmountModel(context.getString(R.string.purchaseBLabel), this?.purchaseB ?: "-"),
        AmountModel(context.getString(R.string.purchaseCLabel), this?.purchaseC ?: "-")
    )
}

/**
 * Gives eight rows, from the balance as of yesterday through total asset value. accountTypeM and
 * accountTypeV also start with these eight rows in this order, but this builder adds no
 * collateral, margin or purchase rows.
 */
fun AccountDetail?.accountTypeCCCTKC(context: Context): List<AmountModel> {
    return listOf(
        AmountModel(
            context.getString(R.string.PORTFOLIO_BALANCE_AS_YESTERDAY),
            this?.balanceAsYesterday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_FUND_RECEIVED_TODAY),
            this?.fundReceivedToday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_OPENING_BALANCE),
            this?.openingBalanceToday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_ITEMS_DUE),
            this?.itemsDueForSettlement ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_AVAIL_BALANCE),
            this?.availableBalance ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_ALL_ITEMS_OUTSTANDING),
            this?.allItemsOutstanding ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_NET_AMOUNT),
            this?.netAmount ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_TOTAL_ASSET_CLOSE),
            this?.totalAssetValue ?: "-"
        )
    )
}

/**
 * Gives 15 rows in both flag cases. It starts with the eight balance rows of accountTypeCCCTKC,
 * then collateral, margin call, one slot chosen by isGBOImplemented and credit limit, and ends
 * with three purchase rows whose labels also depend on that flag.
 */
fun AccountDetail?.accountTypeM(context: Context): List<AmountModel> {
    // The list is mutable because the purchase rows are appended after it is built, once the flag
    // has been tested again.
    val list = mutableListOf(
        AmountModel(
            context.getString(R.string.PORTFOLIO_BALANCE_AS_YESTERDAY),
            this?.balanceAsYesterday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_FUND_RECEIVED_TODAY),
            this?.fundReceivedToday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_OPENING_BALANCE),
            this?.openingBalanceToday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_ITEMS_DUE),
            this?.itemsDueForSettlement ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_AVAIL_BALANCE),
            this?.availableBalance ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_ALL_ITEMS_OUTSTANDING),
            this?.allItemsOutstanding ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_NET_AMOUNT),
            this?.netAmount ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_TOTAL_ASSET_CLOSE),
            this?.totalAssetValue ?: "-"
        ),
         if (this?.isGBOImplemented?.upperCase() == "N") {
            AmountModel(
                context.getString(R.string.PORTFOLIO_COLLATERAL_VALUE),
                this?.collateralValue ?: "-"
            )
        } else {
            AmountModel(
                context.getString(R.string.PORTFOLIO_COLLATERAL_VALUE),
                this?.collateralValue ?: "-"
            )
        },
        AmountModel(
            context.getString(R.string.PORTFOLIO_MARGIN_CALL),
            this?.marginCall ?: "-"
        ),
        if (this?.isGBOImplemented?.upperCase() == "N") {
            // When isGBOImplemented, after upperCase(), equals "N", this slot shows the margin
            // ratio. Otherwise it shows the force-selling indicator; that includes a null flag or
            // a null detail, because the safe call then gives null, which never equals "N". Either
            // way the list holds 12 rows before the purchase rows.
            AmountModel(
                context.getString(R.string.PORTFOLIO_MARGIN_RATIO),
                this?.marginRatio ?: "-"
            )
        } else {
            AmountModel(
                context.getString(R.string.PORTFOLIO_FORCESELLING),
                this?.forceSellingIndicator ?: "-"
            )
        },
        AmountModel(
            context.getString(R.string.creditLimitLabel),
            this?.creditLimit ?: "-"
        )
    )

    // Repeats the flag test to pick the purchase label set: the _ACCT_M labels for "N", the plain
    // PORTFOLIO_PURCHASE labels otherwise. Example: with isGBOImplemented null, the result has the
    // force-selling row plus plain labels for A, B and C.
    if (this?.isGBOImplemented?.upperCase() == "N") {
        // The order of the add calls sets the display order A, B, C, after the credit-limit row.
        list.add(
            AmountModel(
                context.getString(R.string.PORTFOLIO_PURCHASE_A_ACCT_M),
                this?.purchaseA ?: "-"
            )
        )
        list.add(
            AmountModel(
                context.getString(R.string.PORTFOLIO_PURCHASE_B_ACCT_M),
                this?.purchaseB ?: "-"
            )
        )
        list.add(
            AmountModel(
                context.getString(R.string.PORTFOLIO_PURCHASE_C_ACCT_M),
                this?.purchaseC ?: "-"
            )
        )
    } else {
        list.add(
            AmountModel(
                context.getString(R.string.PORTFOLIO_PURCHASE_A),
                this?.purchaseA ?: "-"
            )
        )
        list.add(
            AmountModel(
                context.getString(R.string.PORTFOLIO_PURCHASE_B),
                this?.purchaseB ?: "-"
            )
        )
        list.add(
            AmountModel(
                context.getString(R.string.PORTFOLIO_PURCHASE_C),
                this?.purchaseC ?: "-"
            )
        )
    }
    // The mutable list is returned under the read-only List type; callers see 15 rows.
    return list
}

/**
 * Builds 16 rows with no conditions.
 */
fun AccountDetail?.accountTypeV(context: Context): List<AmountModel> {
    // Unlike accountTypeM, this always shows the margin ratio and never the force-selling
    // indicator, inserts a cash-call row after collateral, and always uses the plain purchase
    // labels.
    return listOf(
        AmountModel(
            context.getString(R.string.PORTFOLIO_BALANCE_AS_YESTERDAY),
            this?.balanceAsYesterday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_FUND_RECEIVED_TODAY),
            this?.fundReceivedToday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_OPENING_BALANCE),
            this?.openingBalanceToday ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_ITEMS_DUE),
            this?.itemsDueForSettlement ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_AVAIL_BALANCE),
            this?.availableBalance ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_ALL_ITEMS_OUTSTANDING),
            this?.allItemsOutstanding ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_NET_AMOUNT),
            this?.netAmount ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_TOTAL_ASSET_CLOSE),
            this?.totalAssetValue ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_COLLATERAL_VALUE),
            this?.collateralValue ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_CASH_CALL),
            this?.cashCall ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_MARGIN_CALL),
            this?.marginCall ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_MARGIN_RATIO),
            this?.marginRatio ?: "-"
        ),
        AmountModel(
            context.getString(R.string.creditLimitLabel),
            this?.creditLimit ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_PURCHASE_A),
            this?.purchaseA ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_PURCHASE_B),
            this?.purchaseB ?: "-"
        ),
        AmountModel(
            context.getString(R.string.PORTFOLIO_PURCHASE_C),
            this?.purchaseC ?: "-"
        )
    )
}

/**
 * Gives two rows for a ledger entry: amount, then currency code. It shares its name with the
 * AccountDetail builder, so Kotlin picks between them by the receiver's declared type.
 */
fun Ledger?.toAmountStockFundModelsTop(context: Context): List<AmountModel> {
    return listOf(
        AmountModel(context.getString(R.string.amountLabel), this?.amount ?: "-"),
        AmountModel(context.getString(R.string.currencyCodeLabel), this?.currencyCode ?: "-")
    )
}
