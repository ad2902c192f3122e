package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.extensions.addItems
import timber.log.Timber

fun CounterInformationModel.isDelayIndicator() = !this.delayIndicator.isNullOrBlank()
/**
 * The bundle's exchange is always null, because it is never copied from this model.
 */
fun CounterInformationModel.mapperToCounterInfoBundle() = CounterInfoBundle(counterID, pmpTopic, market, product, delayIndicator, null)

// Keeps the first three segments of the counter ID and appends the symbol.
fun CounterInformationModel.convertToContestCounterCode(): String? {
    val segs = this.counterID?.split("/") ?: return null
    if (segs.size < 3) return null
    // Null when counterID is null, has fewer than three segments, or symbol is null; "A/B/C/D"
    // with symbol "X" gives "A/B/C/X".
    val newCounter = segs.subList(0, 3).toMutableList().addItems(this.symbol ?: return null)
    val counter = newCounter.joinToString("/")
    Timber.d("Contest counter code = $counter")
    return counter
}
