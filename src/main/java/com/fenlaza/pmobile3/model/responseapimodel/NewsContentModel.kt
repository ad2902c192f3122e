/*
 * Response type extending BaseResponseModel with one article's nullable content fields.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every property defaults to null, so callers may pass no arguments or only some by name.
 */
data class NewsContentModel(val contentType: String? = null,
                            val date: String? = null,
                            val description: String? = null,
                            val id: String? = null,
                            val title: String? = null,
                            val content: String? = null,
                            val source: String? = null,
                            val logourl: String? = null): BaseResponseModel()
