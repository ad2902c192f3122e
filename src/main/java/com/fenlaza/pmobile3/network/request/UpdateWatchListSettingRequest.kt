/*
 * Holds a single setting key and its boolean value for a watch list.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class UpdateWatchListSettingRequest(@SerializedName("settingKey") val settingKey: String? = null, @SerializedName("settingValue") val settingValue: Boolean? = null) : BaseMapRequest()
