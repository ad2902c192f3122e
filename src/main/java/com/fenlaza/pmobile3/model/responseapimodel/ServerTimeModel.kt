/*
 * Extends BaseResponseModel with a required sTime string that convertToDate parses.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ServerTimeModel(
    val sTime: String
): BaseResponseModel()
