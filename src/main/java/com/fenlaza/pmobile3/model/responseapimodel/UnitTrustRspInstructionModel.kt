/*
 * Holds a reply's message and code, password and two-factor flags, disclaimer and terms links,
 * declaration options, existing and new instructions, results, trace numbers and a third-party
 * key, all nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class UnitTrustRspInstructionModel(
		var msg: String?=null,
		var code: Int?=null,
		var passwordRequire: Boolean?=null,
		var twoFARequire: Boolean?=null,
		var disclaimerURL: String?=null,
		var termConditionURL: String?=null,
		var declarationOptions: ArrayList<DeclarationOptionsModel>?=null,
		var rspExistingInstructions: List<RspExistingInstructionsModel>?=null,
		var rspNewInstructions: List<RspNewInstructionsModel>?=null,
		var rspResult: ArrayList<RspResultModel>?=null,
		var traceNums: String?=null,
		var thirdPartyKey: String?=null
)
