/*
 * Maps a PortfolioValue to ChartInformation, replacing a null productIcon with an empty string.
 */
@file:JvmName("PortfolioResponseKt")

package com.fenlaza.pmobile3.model

fun PortfolioValue.mapToChartInformation(): ChartInformation {
    return ChartInformation(
            productIcon ?: "",
            portfolioValue
    )
}
