/*
 * Holds the Gson-parsed reply to a withdrawal validate call and maps it to
 * OnlineFormsWithdrawlValidateModel, whose checkValidateSuccess then reads the mapped code.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class OnlineFormsWithdrawlValidateResponse(

	@field:SerializedName("note")
	val note: String? = null,

	@field:SerializedName("confirmMessage")
	val confirmMessage: String? = null,

	@field:SerializedName("passwordRequire")
	val passwordRequire: Boolean? = null,

	@field:SerializedName("authToken")
	val authToken: String? = null,

	@field:SerializedName("twoFARequire")
	val twoFARequire: Boolean? = null

) : USSOBaseResponse() {
	/**
	 * Each null becomes 0, an empty string or false; arguments are positional in the model's
	 * order, not this class's, so reordering either constructor would silently swap the two
	 * Booleans.
	 */
	fun convertToDomainModel():OnlineFormsWithdrawlValidateModel{
		return OnlineFormsWithdrawlValidateModel(
			code ?: 0,
			msg ?: "",
			note ?: "",
			confirmMessage ?: "",
			authToken ?: "",
			twoFARequire ?: false,
			passwordRequire ?: false
		)
	}
}
