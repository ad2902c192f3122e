/*
 * Response holding a single disclaimer string, on top of BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TermConditionTouchID(val disclaimer: String) : BaseResponseModel() {
}
