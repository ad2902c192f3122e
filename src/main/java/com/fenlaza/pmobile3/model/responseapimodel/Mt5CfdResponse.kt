/*
 * Extends BaseResponseModel with a single optional url, which is null when absent.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Mt5CfdResponse (
    val url: String? = null
) : BaseResponseModel()
