/*
 * Gson-parsed order history date reply, mapped to OrderHistoryDateModel with defaults for missing
 * fields.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class OrderHistoryDateResponse(

	@SerializedName("dates")
	val dates: List<DatesItemResponse>? = null

) : USSOBaseResponse() {
	fun convertToDomainModel(): OrderHistoryDateModel{
		return OrderHistoryDateModel(
			dates?.map {
				it.convertToDomainModel()
			} ?: arrayListOf(),
			msg?:"",
			code?:0
		)
	}
}
