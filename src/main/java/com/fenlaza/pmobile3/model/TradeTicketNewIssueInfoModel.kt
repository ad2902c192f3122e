/*
 * Extends BaseResponseModel with new-issue trade data plus passwordRequire and twoFARequire flags,
 * all nullable.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class TradeTicketNewIssueInfoModel(
    val passwordRequire: Boolean? = null,

    val twoFARequire: Boolean? = null,

    val data: NewIssueTradeModel? = null
) : BaseResponseModel()
