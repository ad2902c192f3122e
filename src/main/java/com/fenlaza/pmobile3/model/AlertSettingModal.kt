/*
 * Response carrying the alert settings list on top of the base response model.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AlertSettingModal(
    val alertSettings: List<AlertSetting>
) : BaseResponseModel()
