/*
 * Adds a nullable data list of NewIssueAdsModel entries on top of BaseResponseModel.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class NewIssueAdsResponse (
        val data: List<NewIssueAdsModel>? = null
): BaseResponseModel()
