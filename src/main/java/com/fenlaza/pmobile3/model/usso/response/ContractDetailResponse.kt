/*
 * Gson-mapped contract detail, turned into a ContractDetailModel by convertToDomainModel.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class ContractDetailResponse(
    @SerializedName("marginRequirement")
    val marginRequirement : Int? = null ,
    @SerializedName("contractCode")
    val contractCode : String? = null ,
    @SerializedName("existingPosition")
    val existingPosition : Int? = null
){
    /**
     * A missing code becomes empty and a missing margin becomes 0, but existingPosition stays null
     * so the model shows "-" for it.
     */
    fun convertToDomainModel() : ContractDetailModel{
        return ContractDetailModel(
            contractCode = contractCode ?: "" ,
            existingPosition = existingPosition ,
            marginRequirement = marginRequirement ?: 0
        )
    }
}
