/*
 * Groups enabled products, live chart and module settings, each nullable and null by default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PMPSettingModel(
    var enabledProducts: List<EnabledProduct>? = null,
    var liveChart: LiveChart? = null,
    var module: Module? = null
) : BaseResponseModel()
