/*
 * A list of stock positions, with flags for whether 2FA and a password are required.
 */
package com.fenlaza.pmobile3.model.usso.model

data class StockPositionAccountModel(val twoFARequire: Boolean = false,
                                     val passwordRequire: Boolean = true,
                                     val data: List<StockPositionModel>)
