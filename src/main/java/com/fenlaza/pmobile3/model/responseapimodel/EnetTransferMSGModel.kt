/*
 * Groups twenty string values for one transaction message into a data class, which gives it
 * value-based equals, hashCode, copy and toString.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every field is a non-null String, including the amount; only b2sTxnEndURL and s2sTxnEndURL are
 * var, so they alone can be reassigned after construction.
 */
data class EnetTransferMSGModel (

    val netsMid : String,
    val tid : String,
    val submissionMode : String,
    val txnAmount : String,
    val merchantTxnRef : String,
    val merchantTxnDtm : String,
    val paymentType : String,
    val currencyCode : String,
    val paymentMode : String,
    val merchantTimeZone : String,
    var b2sTxnEndURL : String,
    val b2sTxnEndURLParam : String,
    val clientType : String,
    val supMsg : String,
    val netsMidIndicator : String,
    val ipAddress : String,
    val language : String,
    var s2sTxnEndURL : String,
    val s2sTxnEndURLParam : String,
    val mobileOs : String
)
