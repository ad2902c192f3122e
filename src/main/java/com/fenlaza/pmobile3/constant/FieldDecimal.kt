/*
 * Maps each numeric field constant to a field-name string. Several strings differ from the
 * constant names, such as TOTALS giving "total" and INVESTMENT_AMOUNT giving "investment".
 */
package com.fenlaza.pmobile3.constant

enum class FieldDecimal(val field:String) {
    PRICE("price"),
    VOLUME_K("volumeK"),
    PRICE_CHANGE("priceChange"),
    CHANGE_PERCENT("changePercent"),
    GROSS_VALUE("grossValue"),
    AVAIL_CASH("availCash"),
    LIMITS("limits"),
    TOTALS("total"),
    MIN_SUB_INVEST_AMOUNT("minSubInvestmentAmount"),
    INVESTMENT_AMOUNT("investment"),
    SALES_CHARGE("salesCharge"),
    AMOUNT("amount"),
    NOMINAL_AMOUNT("nominalAmount"),
    QUANTITY("quantity"),
    VOL("vol")
    ;

}
