package com.fenlaza.pmobile3.model.profileModel

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/** The answer to buying a coupon with coins: the coupon's key and reward type. */
data class BuyRewardResponseModel(
    val key: String? = null,
    val rewardType: String? = null
) : BaseResponseModel()
