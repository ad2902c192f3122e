/*
 * AppException that narrows model to PresessionModel; callers must pass it, as it has no default.
 */
package com.fenlaza.pmobile3.network.exception

import com.fenlaza.pmobile3.model.responseapimodel.phase1.PresessionModel

class NeedUpdateAppException(message: String = "", cause : Throwable = Throwable(""),
                             override val model: PresessionModel?) : AppException(message = message, cause = cause)
