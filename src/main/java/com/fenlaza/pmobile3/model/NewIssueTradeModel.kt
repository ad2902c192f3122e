/*
 * Plain nullable holder for trading a new issue, with investment limits and amount choices kept as
 * strings. It is not a data class, so two instances compare equal only when they are the same
 * object.
 */
package com.fenlaza.pmobile3.model

class NewIssueTradeModel(
        val newIssueCode: String? = null,
        val newIssueName: String? = null,
        val productIcon: String? = null,
        val coupon: String? = null,
        val currency: String? = null,
        val isin: String? = null,
        val incrementInvestmentAmt: String? = null,
        val investmentAmtList: List<String>? = null,
        val issueDate: String? = null,
        val issuePrice: String? = null,
        val miniumInvestmentAmt: String? = null,
        val maximumInvestmentAmt: String? = null,
        val terms: String? = null
){

}
