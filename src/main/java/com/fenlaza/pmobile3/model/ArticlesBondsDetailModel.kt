/*
 * Holds one bond article's full details, including its body content, as mutable nullable fields
 * that default to null.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ArticlesBondsDetailModel(
    var articleId: String? = null,
    var title: String? = null,
    var author: String? = null,
    var viewCount: Int? = null,
    var creationDate: String? = null,
    var thumbnail: String? = null,
    var content: String? = null
) : BaseResponseModel()
