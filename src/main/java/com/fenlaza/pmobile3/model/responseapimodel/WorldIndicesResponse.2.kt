package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Splits on "/" and takes the first part, so "A/B" gives "A"; null input gives null, and text with
 * no slash comes back whole.
 */
fun String?.extractProduct(): String? =
    this?.split("/")?.getOrNull(0)

/**
 * Second "/" part: "A/B" gives "B"; null when there is no slash or the input is null.
 */
fun String?.extractMarket(): String? =
    this?.split("/")?.getOrNull(1)

/**
 * A null or empty list yields an empty ArrayList, never null.
 */
fun List<CounterDataModel>?.convertToCounterDetailList(): ArrayList<CounterDetail> =
    ArrayList(this?.map {
        CounterDetail(
            pmpTopic = it.pmpTopic,
            product = it.product,
            market = it.market,
            delayIndicator = it.delayIndicator
        )
    } ?: emptyList())
