/*
 * Realized profit response: update date, optional profit rows and required disclaimers.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class RealizedPLModel(
        val updatedDate: String,
        val realizeProfit: ArrayList<RealizedProfitModel>? = null,
        val disclaimers: ArrayList<String>
): BaseResponseModel()
