/*
 * One trade row with time, price and volume, all non-null strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TimeSales(val time: String, val price: String, val vol: String)
