/*
 * Response with optional data, datetime and transaction log id, each null by default, extending
 * BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SeminarsResponseModel(
    val data: Data? = null,
    val datetime: String? = null,
    val transactionLogID: String? = null
) : BaseResponseModel()
