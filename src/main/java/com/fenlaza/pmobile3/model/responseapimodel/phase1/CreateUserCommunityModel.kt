/*
 * API response whose data payload is one CommunityUser, or null when it is absent.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class CreateUserCommunityModel(val data: CommunityUser? = null) : BaseResponseModel()
