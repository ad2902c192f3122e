/*
 * Response wrapper carrying one optional new-issue detail as its data payload.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class NewIssueDetailResponse(
        val data: NewIssueDetailModel? = null
) : BaseResponseModel()
