/*
 * Pairs a company name with a check flag that can change in place.
 */
package com.fenlaza.pmobile3.model

data class SecondSetUpItemModel(
    val companyName: String,
    var isChecked: Boolean,
)
