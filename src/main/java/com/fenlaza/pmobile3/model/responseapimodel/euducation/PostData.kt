/*
 * Wraps the JSON "post" array of articles and the "total" count beside it.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import com.google.gson.annotations.SerializedName

data class PostData(

	@field:SerializedName("post")
	val listPost: List<ArticlesPostModel>? = null,

	@field:SerializedName("total")
	val total: Int? = null
)
