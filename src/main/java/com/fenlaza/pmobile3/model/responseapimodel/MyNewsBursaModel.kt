/*
 * Adds two optional links, url and logoutURL, to BaseResponseModel; both default to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class MyNewsBursaModel(
    val url: String? = null,
    val logoutURL: String? = null,
) : BaseResponseModel()
