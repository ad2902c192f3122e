/*
 * Holds a description and four other nullable strings, each defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class InvestmentAmmount (
	val desc : String? = null,
	val cash : String? = null,
	val cpfoaia : String? = null,
	val cpfsaia : String? = null,
	val srsia : String? = null
)
