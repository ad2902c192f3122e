/*
 * Extends BaseResponseModel with two required, reassignable strings: secretKey and based64QRImg.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PoemsTokenSecretKey(
    var secretKey: String,
    var based64QRImg: String
) : BaseResponseModel()
