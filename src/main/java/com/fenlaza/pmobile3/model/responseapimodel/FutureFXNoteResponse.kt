/*
 * Wraps one nullable text payload in the shared base response type.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class FutureFXNoteResponse(val data: String? = null) : BaseResponseModel()
