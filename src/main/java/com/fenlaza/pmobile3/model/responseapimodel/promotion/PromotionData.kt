/*
 * Holds one promotion entry that Gson reads from JSON. It is Parcelable, so it can be passed
 * between Android components, and every field may be null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.promotion

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionData(

	@field:SerializedName("content")
	val content: String?,

	@field:SerializedName("endDate")
	val endDate: String?,

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("imageSrc")
	val imageSrc: String?,

	@field:SerializedName("link")
	val link: String?,

	@field:SerializedName("title")
	val title: String?
) : Parcelable {

	companion object {
		val DIFF = object : DiffUtil.ItemCallback<PromotionData> (){
			// Items are matched by id alone, so two entries whose ids are both null count as the
			// same item.
			override fun areItemsTheSame(oldItem: PromotionData, newItem: PromotionData): Boolean =	oldItem.id == newItem.id
			// The data class equals compares all six fields, so any change in text, dates or links
			// triggers a rebind.
			override fun areContentsTheSame(oldItem: PromotionData, newItem: PromotionData): Boolean = oldItem == newItem
		}
	}
}
