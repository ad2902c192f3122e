/*
 * Puts an optional UserGroupModel payload alongside the shared base response fields.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class UserGroupResponse(
    val data: UserGroupModel? = null
) : BaseResponseModel()
