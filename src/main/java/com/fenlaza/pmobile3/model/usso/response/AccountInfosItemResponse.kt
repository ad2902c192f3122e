/*
 * Account entry read by Gson with nullable fields, since the JSON may leave any key out, and
 * turned into the non-null account model on request.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class AccountInfosItemResponse(
    @SerializedName("accNo")
    val accNo: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("remino")
    val remino: String? = null,
    @SerializedName("specialCode")
    val specialCode: String? = null,
){
    /**
     * Each null field becomes an empty string, so the model never holds null; for example, a
     * missing remino gives "".
     */
    fun convertToDomainModel(): AccountInfosItemModel = AccountInfosItemModel(
        accNo = this.accNo ?: "",
        description = this.description ?: "",
        remino = this.remino ?: "",
        specialCode = this.specialCode ?: "",
    )
}
