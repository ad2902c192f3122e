/*
 * Response holder pairing a nullable code and msg with a DataAccount payload.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountFutures(
        val code: Int? = null,
        val data: DataAccount? = null,
        val msg: String? = null
)
