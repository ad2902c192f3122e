/*
 * Plain Throwable carrying only a message; AppException catch blocks miss it.
 */
package com.fenlaza.pmobile3.network.exception

open class AppExceptionDorderia(override val message: String = "") : Throwable(message)
