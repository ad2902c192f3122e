/*
 * Holds a status code, message, account details, update time and disclaimer flag, none of them
 * nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeAccountDetailModel (
        val code: Int,
        val accountDetails: ArrayList<AccountDetail> ,
        val lastUpdated: String,
        val needDisclaimer : Boolean,
        val msg : String)
