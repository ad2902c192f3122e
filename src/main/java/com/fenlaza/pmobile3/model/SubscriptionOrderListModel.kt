/*
 * Response holding a list of subscription orders, null by default.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SubscriptionOrderListModel(
    var data: List<SubscriptionOrderBondsModel>? = null
) : BaseResponseModel()
