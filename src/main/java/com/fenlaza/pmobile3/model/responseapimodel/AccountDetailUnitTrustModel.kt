/*
 * Response wrapping unit trust detail rows with update time and disclaimers; unlike the other
 * fields, needDisclaimer is non-null and defaults to false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.ArrayList

data class AccountDetailUnitTrustModel (
    val details: ArrayList<AccountDetailUnitTrustDataModel>? = null,
    val lastUpdated: String? = null,
    val needDisclaimer: Boolean = false,
    val disclaimers: String? = null
)
    : BaseResponseModel()
