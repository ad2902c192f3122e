/*
 * Wraps one ClientRefNo as the data of a BaseResponseModel subclass.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * data itself is non-null, but its fields may be null.
 */
data class ClientRefNoModel(
val data: ClientRefNo
): BaseResponseModel()
