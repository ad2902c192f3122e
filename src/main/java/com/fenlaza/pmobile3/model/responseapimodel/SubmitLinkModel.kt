/*
 * Carries warnings, an auth token, content and errors, and any of them may be null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class SubmitLinkModel(
        var warnings: List<String>? = null,
        var authToken: String? = null,
        var content: List<String>? = null,
        var errors: List<String>? = null
) : BaseResponseModel()
