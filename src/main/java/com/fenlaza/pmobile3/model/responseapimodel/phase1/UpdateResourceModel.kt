/*
 * Carries an optional ResourceModel list alongside BaseResponseModel fields, defaulting to null
 * when omitted.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.ResourceModel

data class UpdateResourceModel(
    val data: List<ResourceModel>? = null
) : BaseResponseModel()
