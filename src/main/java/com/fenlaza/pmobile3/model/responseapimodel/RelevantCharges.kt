/*
 * Holds a description and several charge and fee values, each a nullable string defaulting to
 * null, so figures arrive as text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class RelevantCharges(
    val desc: String? = null,
    val cash: String? = null,
    val cpfoaia: String? = null,
    val cpfsaia: String? = null,
    val srsia: String? = null,
    val annualManagementFeeManager: String? = null,
    val expenseRatio: String? = null,
    val annualTrusteeFeeManager: String? = null
)
