/*
 * Adds two nullable content strings to the base response and converts them, with the inherited
 * values, into a model.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.model.usso.model.MessageSubmitRDSandRWSModel

class MessageSubmitRDSandRWSResponse(
    @SerializedName("rwscontent")
    val rwscontent: String? = "",
    @SerializedName("rdscontent")
    val rdscontent: String? = "",
): USSOBaseResponse() {

    /**
     * Null msg and contents become empty strings, and a null code becomes 0.
     */
    fun convertToDomainModel() = MessageSubmitRDSandRWSModel(
        msg = msg.orEmpty(),
        code = code ?: 0,
        rwscontent = rwscontent.orEmpty(),
        rdscontent = rdscontent.orEmpty()
    )
}
