/*
 * Wraps a nullable code, message and TransactionHistoryFeatureDataModel payload.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransactionHistoryFeatureModel(
    val code: Int? = null,
    val msg: String? = null,
    val data: TransactionHistoryFeatureDataModel? = null
)
