/*
 * Summary of a bond article: the detail fields without content, each nullable and defaulting to
 * null.
 */
package com.fenlaza.pmobile3.model

data class ArticlesBondsModel(
        var articleId: String? = null,
        var title: String? = null,
        var author: String? = null,
        var viewCount: Int? = null,
        var creationDate: String? = null,
        var thumbnail: String? = null
)
