/*
 * Response carrying a nullable list of Date entries.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderDateModel(
    val dates: List<Date>?
) : BaseResponseModel()
