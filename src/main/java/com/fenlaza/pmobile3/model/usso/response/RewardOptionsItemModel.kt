/*
 * Reward option with non-null amount, code and text, defaulting to zero or empty.
 */
package com.fenlaza.pmobile3.model.usso.response

data class RewardOptionsItemModel(val amount: Double = 0.0,
                                  val code: String = "",
                                  val text: String = "")
