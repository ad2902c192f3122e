/*
 * Marker AppException; catch it by type, as it adds no fields.
 */
package com.fenlaza.pmobile3.network.exception

class NotEnoughCoinException(message: String = "", cause : Throwable = Throwable("")) : AppException(message = message, cause = cause)
