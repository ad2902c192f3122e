/*
 * Extends BaseResponseModel with a mutable, nullable list of AccountRoboModel entries in data.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ListAccountRoboModel(
    var data: List<AccountRoboModel>? = null) : BaseResponseModel()
