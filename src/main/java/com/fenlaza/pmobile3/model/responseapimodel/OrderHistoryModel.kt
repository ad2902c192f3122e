/*
 * Order list response with password and twoFA requirement flags, extending BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderHistoryModel(
        val newOrderPMPTopic: Any?,
        val orders: List<OrderStatusDetailModel>?,
        val passwordRequire: Boolean?,
        val twoFARequire: Boolean?) :
    BaseResponseModel()
