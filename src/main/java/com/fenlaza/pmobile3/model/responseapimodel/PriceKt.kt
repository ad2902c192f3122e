/*
 * Sets market on a nullable Price in place and returns the same receiver, so a null receiver stays
 * null.
 */
@file:JvmName("PriceKt")

package com.fenlaza.pmobile3.model.responseapimodel

fun Price?.setMarket(market: String?): Price? {
    this?.market = market
    return this
}
