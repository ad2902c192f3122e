/*
 * Pairs a product value with its description; both are read-only strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class EStatementProducts (val product: String, val productDesc: String)
