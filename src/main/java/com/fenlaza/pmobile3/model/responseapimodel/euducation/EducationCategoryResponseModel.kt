/*
 * Reply carrying a list of EducationCategoryModel under data, with JSON keys matched to property
 * names since no SerializedName is given.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class EducationCategoryResponseModel (
        var datetime: String? = null,
        var transactionLogID: String? = null,
        var data: List<EducationCategoryModel>? = null
        ): BaseResponseModel()
