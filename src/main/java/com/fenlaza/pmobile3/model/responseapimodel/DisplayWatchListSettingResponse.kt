/*
 * Response type that extends BaseResponseModel with a settings list that is nullable and defaults
 * to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DisplayWatchListSettingResponse(
    val settings: List<DisplayWatchListSettingModel>? = null
) : BaseResponseModel()
