/*
 * Response holding an optional auth token and content, plus warning and error lists, all nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ValidateLinkModel(
    var warnings: List<String>? = null,
    var authToken: String? = null,
    var content: ContentModel? = null,
    var errors: List<String>? = null
) : BaseResponseModel()
