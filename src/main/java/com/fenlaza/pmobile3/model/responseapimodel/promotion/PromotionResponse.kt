/*
 * Wraps a promotion reply that Gson reads: a code, a message and a nullable list of PromotionData,
 * all Parcelable.
 */
package com.fenlaza.pmobile3.model.responseapimodel.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionResponse(

	@field:SerializedName("code")
	val code: Int?,

	@field:SerializedName("data")
	val data: List<PromotionData>?,

	@field:SerializedName("msg")
	val msg: String?
) : Parcelable
