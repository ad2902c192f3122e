/*
 * Response carrying a mutable, nullable string-to-string map of login IDs.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountDeviceModel(
	var loginIDs: MutableMap<String, String>? = null
) : BaseResponseModel()
