/*
 * Wraps a response code, message, timestamp and an AlertAccount payload, each nullable.
 */
package com.fenlaza.pmobile3.model

data class AlertFUTModel( val code: Int? = null,
														 val data: AlertAccount? = null,
														 val msg: String? = null,
														 val timestamp: String? = null)
