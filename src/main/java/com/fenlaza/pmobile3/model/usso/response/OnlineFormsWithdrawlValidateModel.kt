/*
 * Null-free withdrawal validate reply, built by OnlineFormsWithdrawlValidateResponse.
 */
package com.fenlaza.pmobile3.model.usso.response

data class OnlineFormsWithdrawlValidateModel(

	val code: Int = 0,

	val msg: String = "",

	val note: String = "",

	val confirmMessage: String = "",

	val authToken: String = "",

	val twoFARequire: Boolean = false,

	val passwordRequire: Boolean = false

){
	/**
	 * Passes only when code equals 1, so the default 0 reads as failure.
	 */
	fun checkValidateSuccess(): Boolean{
		return code == 1
	}
}
