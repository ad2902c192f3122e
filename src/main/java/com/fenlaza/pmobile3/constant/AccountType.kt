/*
 * Maps account type codes to enum constants and turns a code into a localized title. getTitle
 * picks a string resource by code and strips colons. valueOfName does the reverse lookup from a
 * code to its constant.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import com.fenlaza.pmobile3.R

enum class AccountType(val accountType: String) {
    CASH_MANAGEMENT("KC"),
    CUSTODIAN("C"),
    CASH_TRADING("T"),
    SHARE_FINANCING("V"),
    CASH_PLUS("C+"),
    PREPAID("CC"),
    MARGIN("M"),
    F_ACCOUNT("F");

    companion object {
        /**
         * Compares the raw code with each constant's code in turn. F_ACCOUNT has no branch, so
         * "F", null or any unlisted code gets the unknown label.
         */
        fun getTitle(
            accountTypeZ: String?,
            context: Context
        ): String {
            val label = when (accountTypeZ) {
                CASH_PLUS.accountType -> context.getString(R.string.cashPlusAccountLabel)
                PREPAID.accountType -> context.getString(R.string.prepaidLabel)
                MARGIN.accountType -> context.getString(R.string.marginLabel)
                SHARE_FINANCING.accountType -> context.getString(R.string.shareFinancingLabel)
                CASH_TRADING.accountType -> context.getString(R.string.cashTradingLabel)
                CUSTODIAN.accountType -> context.getString(R.string.custodianLabel)
                CASH_MANAGEMENT.accountType -> context.getString(R.string.cashManagerLabel)
                else -> context.getString(R.string.unknownLabel)
            }
            // Removes both ASCII and full-width colons, so a label resource ending in ":" or "："
            // comes back without it.
            return label.replace(":", "").replace("：", "")
        }

        fun valueOfName(value: String?): AccountType? {
            // Linear scan over all constants; null or an unmatched code gives null, and if codes
            // repeated the first match would win.
            return values().find { it.accountType == value }
        }
    }
}
