/*
 * Wraps a nullable list of SettingModel entries, null by default, as a BaseResponseModel subtype.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SettingWatchListModel(val settings: List<SettingModel>? = null) :
    BaseResponseModel()
