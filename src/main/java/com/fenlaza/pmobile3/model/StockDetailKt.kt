/*
 * Converts a StockDetail to ChartInformation by passing the status id and the count as strings, so
 * id 3 with count 12 gives "3" and "12".
 */
@file:JvmName("StockDetailKt")

package com.fenlaza.pmobile3.model

fun StockDetail.mapToChartInformation()
        = ChartInformation(statusId.toString(), count.toString())
