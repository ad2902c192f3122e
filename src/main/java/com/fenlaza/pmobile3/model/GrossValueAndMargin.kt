/*
 * Holds the price, quantity, multiplier, margin and currency inputs as strings, with a
 * market-order flag and a rounding scale.
 */
package com.fenlaza.pmobile3.model

/**
 *
 * [roundScale] --> Số chữ số phần thập phân
 */
data class GrossValueAndMargin(
  val price: String? = null,
  val quantity: String? = null,
  val multiplier: String? = null,
  val requireMargin: String? = null,
  val currency: String? = null,
  val isMarketOrder: Boolean = false,
  val roundScale: Int = DEFAULT_SCALE
) {

  companion object {

    /**
     * Used when no scale is given, so results keep two decimal places.
     */
    const val DEFAULT_SCALE = 2

    const val MAX_SCALE = 10

  }

}
