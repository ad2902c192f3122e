/*
 * Holds the Gson-parsed reply to a withdrawal submit and maps it to
 * OnlineFormsWithdrawlSubmitModel, replacing each missing field with a default.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class OnlineFormsWithdrawlSubmitResponse(

	@field:SerializedName("passwordRequire")
	val passwordRequire: Boolean? = null,

	@field:SerializedName("twoFARequire")
	val twoFARequire: Boolean? = null,

	@field:SerializedName("processNo")
	val processNo: Int? = null
) : USSOBaseResponse() {

	/**
	 * Nulls become 0, an empty string or false, except a missing processNo, which becomes 1 rather
	 * than 0; code and msg come from USSOBaseResponse.
	 */
	fun convertToDomainModel(): OnlineFormsWithdrawlSubmitModel {
		return OnlineFormsWithdrawlSubmitModel(
			code ?: 0,
			msg ?: "",
			passwordRequire ?: false,
			twoFARequire ?: false,
			processNo ?: 1
		)
	}
}
