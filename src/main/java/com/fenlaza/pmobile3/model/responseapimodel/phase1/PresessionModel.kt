/*
 * Extends BaseResponseModel with sessionID, randomNo, publicKey, two feature flags and a Urls
 * object; every parameter is non-null and has no default, so each must be supplied.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.Urls

data class PresessionModel(val sessionID: String,
                           val randomNo: String,
                           val publicKey: String,
                           val touchIDEnabled: Boolean,
                           val isShowDigitalToken:Boolean,
                           val urls: Urls)

 : BaseResponseModel()
