/*
 * Holds an optional value and text pair, both null by default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransactionInformationUT(
  val value: String? = null,
  val text: String? = null
)
