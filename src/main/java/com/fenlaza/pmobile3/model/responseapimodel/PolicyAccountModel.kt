/*
 * Holds a policy account response: a code, a message and two nullable policy flags.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PolicyAccountModel(
   val code: String,
   val enforcePolicy: Boolean?,
   val msg: String,
   val policyEnable: Boolean?
)
