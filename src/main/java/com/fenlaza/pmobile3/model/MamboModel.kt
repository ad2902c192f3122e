/*
 * Bundles a verb with many optional attributes in one immutable value; every parameter has a
 * default, so callers pass any subset by name.
 */
package com.fenlaza.pmobile3.model

/**
 * Numeric ids and amounts default to null; memberId and memberUserName are nullable yet default to
 * empty strings, like the other text fields.
 */
data class MamboModel(
    val verb: String = "",

    // Group
    val groupName: String = "",

    // Hashtag
    val counterTag: String = "",
    val personTag: String = "",
    val topicTag: String = "",

    // Analyst Call
    val authorUserName: String = "",
    val articleID: Int? = null,
    val analystCallDetailID: Int? = null,

    // Order
    val side: String = "",

    val orderType: String = "",
    val fundSource: String = "",
    val settlementCurrency: String = "",

    val counterCode: String = "",

    val productType: String = "",

    // Tab
    val primaryTab: String = "",
    val mainTab: String = "",
    val secondaryTab: String = "",

    val thematicPortfolioId: Int? = null,
    val quizId: Int? = null,
    val passScore: Number? = null,
    val seminarName: String = "",
    val seminarId: Int? = null,
    val fundedAmount: Number? = null,
    val accountType: String = "",
    val memberId: String? = "",
    val memberUserName: String? = "",
    val guideId: Int? = null
)
