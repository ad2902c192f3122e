package com.fenlaza.pmobile3.network.exception

/**
 * Extends AppException, not AppExceptionDorderia, despite the suffix.
 */
class SessionExpiredExceptionDorderia(message: String = "", cause : Throwable = Throwable("")) : AppException(message = message, cause = cause)
