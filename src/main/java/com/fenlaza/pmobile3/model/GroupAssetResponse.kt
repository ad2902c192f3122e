/*
 * Wraps a list of GroupAssetModel as the data of a BaseResponseModel reply.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class GroupAssetResponse(
    var data: List<GroupAssetModel>? = null
) : BaseResponseModel() {

}
