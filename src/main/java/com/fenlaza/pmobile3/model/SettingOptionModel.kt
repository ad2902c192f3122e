/*
 * Carries a list of SettingOption entries as a BaseResponseModel subtype.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SettingOptionModel(val settingOptions: ArrayList<SettingOption>) :
    BaseResponseModel()
