/*
 * Carries the fields of one transaction reply as plain values; every field is a nullable string
 * except the deducted amount, which is a Double.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * As a data class it gets generated equals, hashCode, copy and toString over all fields; each
 * defaults to null, so it can be built with no arguments.
 */
data class EnetRefMSGResponseModel(
	val actionCode: String? = null,
	val b2sTxnEndURLParam: String? = null,
	val bankId: String? = null,
	val clientType: String? = null,
	val currencyCode: String? = null,
	val merchantTimeZone: String? = null,
	val merchantTxnDtm: String? = null,
	val merchantTxnRef: String? = null,
	val mobileOS: String? = null,
	val netsAmountDeducted: Double? = null,
	val netsMid: String? = null,
	val netsMidIndicator: String? = null,
	val netsTimeZone: String? = null,
	val netsTxnDtm: String? = null,
	val netsTxnMsg: String? = null,
	val netsTxnRef: String? = null,
	val netsTxnStatus: String? = null,
	val netsValueDate: String? = null,
	val paymentMode: String? = null,
	val paymentType: String? = null,
	val s2sTxnEndURLParam: String? = null,
	val stageRespCode: String? = null,
	val submissionMode: String? = null,
	val txnRand: String? = null
)
