/*
 * Extends BaseResponseModel with nullable contact fields; only officePhNumber is reassignable
 * after construction.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PoemsTokenParticular(
    var officePhNumber: String? = null,
    val email: String? = null,
    val handPhNumber: String? = null,
    val fax: String? = null
) : BaseResponseModel()
