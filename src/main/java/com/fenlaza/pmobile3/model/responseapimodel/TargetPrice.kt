/*
 * Groups two prefixed sets of target price, recommendation and potential change with one currency;
 * only the reuter set adds last traded price and date, all kept as strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TargetPrice(val phillipPotentialChange: String,
                       val phillipRecommendation: String,
                       val phillipTargetPrice: String,
                       val priceCurrency: String,
                       val reuterLastTradedPrice: String,
                       val reuterLastTradedPriceDate: String,
                       val reuterPotentialChange: String,
                       val reuterRecommendation: String,
                       val reuterTargetPrice: String)
