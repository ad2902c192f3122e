/*
 * Pairs a mutable list of bond article summaries with a total item count.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ArticlesBondsListModel(
    var data: MutableList<ArticlesBondsModel>? = null,
    var totalItem: Int? = null
) : BaseResponseModel()
