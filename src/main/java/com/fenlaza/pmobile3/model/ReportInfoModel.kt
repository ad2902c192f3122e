/*
 * Extends BaseResponseModel with an optional category list and start date, both defaulting to
 * null.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ReportInfoModel(
val reportCategories:List<ReportCategories>?= null,
val startDate:String ?=null
) : BaseResponseModel() {
}
