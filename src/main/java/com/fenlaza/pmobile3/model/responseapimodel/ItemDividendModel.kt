/*
 * Holds one dividend record of nullable fields that default to null; only paymentDate and exdate
 * are var, so they can be reassigned after construction.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ItemDividendModel (
		var paymentDate : String? = null,
		val anndate : String? = null,
		val bookclosed : String? = null,
		val div_no : String? = null,
		var exdate : String? = null,
		val fcode : String? = null,
		val fmcode : String? = null,
		val particular : String? = null,
		val dvdPerUnit : Double? = null
)
