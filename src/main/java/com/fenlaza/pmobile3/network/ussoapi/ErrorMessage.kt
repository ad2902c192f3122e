/*
 * Pairs an error code with optional text; both may be null.
 */
package com.fenlaza.pmobile3.network.ussoapi

data class ErrorMessage(val code: Int?, val message: String? = null)
