/*
 * Plain record of five nullable text fields, all null by default, with no serialization interface.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class HoldingSbpModel(
        val date: String? = null,
        val companyName: String? = null,
        val qty: String? = null,
        val description: String? = null,
        val amount: String? = null)
