/*
 * Response holding an optional list of news headlines on top of the base response fields.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class NewWatchListModel(
        val newsHeadline: List<NewHeadLineModel>? = null
) : BaseResponseModel()
