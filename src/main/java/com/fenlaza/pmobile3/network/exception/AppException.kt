/*
 * Base error type holding a message, a never-null cause (a fresh Throwable by default) and an
 * optional response model.
 */
package com.fenlaza.pmobile3.network.exception

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

open class AppException(override val message: String = "",
                        override val cause : Throwable = Throwable(""),
                        open val model: BaseResponseModel? = null ) : Throwable(message, cause)
