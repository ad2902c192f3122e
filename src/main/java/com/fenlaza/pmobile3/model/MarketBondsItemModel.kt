/*
 * Holds one bond listing row as mutable nullable strings, plus an originIndex position field.
 */
package com.fenlaza.pmobile3.model

data class MarketBondsItemModel(
    var counterID: String? = null,
    var productIcon: String? = null,
    var bondName: String? = null,
    var issuer: String? = null,
    var currency: String? = null,
    var couponRate: String? = null,
    var maturityDate: String? = null,
    var callDate: String? = null,
    var bidYield: String? = null,
    var offerYield: String? = null,
    var ranking: String? = null,
    var couponSchedule: String? = null,
    var esg: String? = null,
    var instrumentCode: String? = null,
    var priceGuidance: String? = null,
    var relatedArticleTitle: String? = null,
    var relatedArticleUrl: String? = null,
    @Transient
    var originIndex: Int? = 0
)
