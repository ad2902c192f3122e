/*
 * Wraps a list of Price entries as a BaseResponseModel subclass.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PricesOfCountersModel(
        val priceList: List<Price>
): BaseResponseModel()
