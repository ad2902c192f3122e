/*
 * Groups chart URLs, each with a non-null property and no default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * The phillipchartflag backing field is marked transient, so serializers that skip transient
 * fields leave it out.
 */
data class LiveChart (
    val alternativeHistoricalURLs: List<String>,
    val alternativeLiveURLs: List<String>,
    val historicalURL: String,
    val liveURL: String,
    val phillipchartURL: String,
    @Transient
    val phillipchartflag : Boolean,
    val topicURL : String,
    val phillipchartTVURL : String,
    val phillipchartV4URL : String,
    val optionsChartURL : String
)
