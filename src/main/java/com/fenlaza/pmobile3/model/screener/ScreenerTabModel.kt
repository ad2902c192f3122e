/*
 * Groups a titled, described list of screeners shown under one tab.
 */
package com.fenlaza.pmobile3.model.screener

class ScreenerTabModel(
    val title: String,
    val desc: String,
    var listScreener: ArrayList<ScreenerModel>
)
