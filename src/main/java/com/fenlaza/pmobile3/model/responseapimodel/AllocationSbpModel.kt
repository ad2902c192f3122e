/*
 * Holds one row of optional text fields: date, company name, quantity, price and amount.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AllocationSbpModel
  (
  val date: String? = null,
  val companyName: String? = null,
  val qty: String? = null,
  val price: String? = null,
  val amount: String? = null
  )
