/*
 * Holds three Int values, two required and a third that defaults to null.
 */
package com.fenlaza.pmobile3.model

data class TradeDepositModel(val icon : Int,  val nameDepositMethod : Int, val detailDeposit : Int? = null)
