/*
 * Maps each financial metric to a type string. Most of these strings share the ff_ prefix, but
 * FISCAL_YEAR and TYPE_NONE carry plain text instead.
 */
package com.fenlaza.pmobile3.constant

enum class FinancialStatement(val type: String) {
    NET_INCOME("ff_net_inc"),
    TOTAL_REVENUE("ff_sales"),
    TOTAL_INT_INC("ff_int_inc"),
    TOTAL_ASSETS("ff_assets"),
    TOTAL_LIABILITIES("ff_liabs"),
    ROA("ff_roa"),
    ROE("ff_roe"),
    EPS("ff_eps_dil"),
    DPS("ff_dps"),
    OPERATING("ff_oper_cf"),
    INVESTING("ff_invest_cf"),
    FINANCING("ff_fin_cf"),
    FISCAL_YEAR("Financial Type"),
    TYPE_NONE("none")
}
