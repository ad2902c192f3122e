/*
 * Wraps a SavePlanModel, null by default, in a BaseResponseModel subclass.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SavePlanResponse(val data: SavePlanModel? = null) : BaseResponseModel()
