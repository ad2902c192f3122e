package com.fenlaza.pmobile3.network.exception

import com.fenlaza.pmobile3.model.responseapimodel.phase1.PresessionModel

/**
 * Extends AppException, not AppExceptionDorderia, so AppException handlers catch it. Model must be
 * passed.
 */
class NeedUpdateAppExceptionDorderia(message: String = "",
                                    cause : Throwable = Throwable(""),
                                    override val model: PresessionModel?) : AppException(message = message, cause = cause)
