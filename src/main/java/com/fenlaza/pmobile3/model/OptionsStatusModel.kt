/*
 * Response pairing a nullable status string with a nullable message string.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class OptionsStatusModel (val optStatus:String? = null, val optMsg:String? = null):BaseResponseModel()
