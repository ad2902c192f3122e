/*
 * Groups a list of TransftoAcctsModel entries with code, message, merchant name, terms URL and
 * notes; no field is nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransftoAcctsContainerModel (
    val code : Int,
    val msg : String,
    val merchantName : String,
    val termsCondUrl : String,
    val notes : String,
    val transferToAccts : List<TransftoAcctsModel>
)
