/*
 * Holds one response result as mutable properties, with a nested reference response kept in
 * txnResp.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every field defaults to false, an empty string or null, so an instance can be built with no
 * arguments and filled in afterward.
 */
data class EnetResponseCustomModel (
    var isSuccess: Boolean=false,
    var status: String = "",
    var merChangeName: String = "",
    var merChangeRef: String = "",
    var txnResp: EnetRefResponseModel? = null,
    var msg: String = "",
    var eNETRef: String = "",
    var errorCode: String = "",
    var dateTime: String = "",
    var currency: String = "",
    var amount: String = ""
)
