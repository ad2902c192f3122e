/*
 * Response wrapper that carries optional robo detail data alongside the base response fields.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AccountRoboDetailModel (
    var data: AccountRoboDetailDataModel? = null
) : BaseResponseModel()
