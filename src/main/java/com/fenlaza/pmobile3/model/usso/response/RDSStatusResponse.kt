/*
 * Gson maps the RDS status JSON keys onto nullable fields of a USSOBaseResponse subclass, and
 * convertToDomainModel turns it into an RDSStatusModel with no nulls.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

class RDSStatusResponse(
        @SerializedName("accountNo") val accountNo: String? = null,
        @SerializedName("subAccStatus") val subAccStatus: String? = null,
        @SerializedName("subAccNo") val subAccNo: String? = null,
        @SerializedName("rdsInd") val rdsInd: Boolean? = null,
        @SerializedName("rdscontent") val rdscontent: String? = null,
        @SerializedName("optionsMsg") val optionsMsg: String? = null
): USSOBaseResponse()
{
    /**
     * msg and code are not declared here and come from the base response; each null becomes empty,
     * 0 or false, so a missing subAccStatus makes statusAccount false.
     */
    fun convertToDomainModel(): RDSStatusModel {
        return RDSStatusModel(
                msg = msg ?: "",
                code = code ?: 0,
                accountNo = accountNo ?: "",
                subAccStatus = subAccStatus ?: "",
                subAccNo = subAccNo ?: "",
                rdsInd = rdsInd ?: false,
                rdscontent = rdscontent ?: "",
                optionsMsg = optionsMsg ?: "")
    }

}
