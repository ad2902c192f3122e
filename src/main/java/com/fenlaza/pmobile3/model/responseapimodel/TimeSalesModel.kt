/*
 * Like TimeSales but mutable and nullable, with an extra trade type field.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TimeSalesModel(var time: String?,
                          var price: String?,
                          var vol: String?,
                          var tradeType: String?)
