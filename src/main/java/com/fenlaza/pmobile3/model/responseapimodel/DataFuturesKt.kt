/*
 * Formats a "market: symbol" label with nulls shown empty, tests delayIndicator for non-blank
 * text, and builds a CounterInfoBundle.
 */
@file:JvmName("DataFuturesKt")

package com.fenlaza.pmobile3.model.responseapimodel

fun DataFutures.symbol() = "${market ?: ""}: ${symbol ?: ""}"

fun DataFutures.isDelayIndicator() = !delayIndicator.isNullOrBlank()

fun DataFutures.mapperToCounterInfoBundle() = CounterInfoBundle(
    counterId, pmpTopic, market, product, delayIndicator, exchange
)
