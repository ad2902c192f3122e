/*
 * Extends BaseResponseModel with a list of strings that defaults to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class RemarkDescModel(
    val list: List<String>? = null
) : BaseResponseModel()
