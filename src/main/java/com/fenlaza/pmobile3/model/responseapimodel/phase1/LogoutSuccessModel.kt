/*
 * Logout response extending BaseResponseModel; its three fields are private, so outside code
 * cannot read them.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class LogoutSuccessModel(
    private val loginTime: String,
    private val logoutTime: String,
    private val duration: Int
) : BaseResponseModel() {
}
