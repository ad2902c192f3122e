/*
 * Gson maps the JSON keys coins and coinImg here, and a key missing from the payload leaves its
 * property null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

class StreakCheckInModel(
        @SerializedName("coins")
        var coins: Int? = null,
        @SerializedName("coinImg")
        var coinImg: String? = null
) : BaseResponseModel()
