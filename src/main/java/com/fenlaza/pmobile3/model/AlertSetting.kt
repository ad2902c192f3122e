/*
 * Describes one alert setting, which may nest a list of sub-settings; every field has a default.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.MeAlertSetting

data class AlertSetting(
    var display:String? = null,
    val key:String? = null,
    val subSettings:List<SubSetting>? = null,
    val value: Boolean = false,
    val isShow:Boolean = false,
    @Transient val type:Int = MeAlertSetting.SETTING_TYPE.viewType,
    @Transient var title:String = ""
)
