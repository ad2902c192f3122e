/*
 * Optional paging and filters for an article list. Every field defaults to null, and
 * BaseMapRequest.toMap drops null fields, so only the filters that are set are sent.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class ArticlesRequest(@SerializedName("page") val page: Int? = null,
                      @SerializedName("pageSize") val pageSize: Int? = null,
                      @SerializedName("search_string") val searchString: String? = null,
                      @SerializedName("region") val region: String? = null,
                      @SerializedName("product") val product: String? = null,
                      @SerializedName("category") val category: String? = null) : BaseMapRequest()
