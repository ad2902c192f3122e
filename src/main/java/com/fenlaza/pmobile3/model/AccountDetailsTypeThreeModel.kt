/*
 * Describes an account details response as a status code and message plus per-currency lists of
 * account summaries, with every summary amount kept as a String.
 */
package com.fenlaza.pmobile3.model

data class AccountDetailsTypeThreeModel(
        val code: Int,
        val currencies: ArrayList<Currencies>,
        val msg: String
){
        /**
         * Groups summaries under one currency value.
         */
        data class Currencies(
                val accountSummary: ArrayList<AccountSummary>,
                val currency: String
        ){
                data class AccountSummary(
                        val amount: String,
                        val contraGnL: String,
                        val documentType: String,
                        val dueStatus: String,
                        val menuName: String,
                        val settledAmount: String
                )
        }
}
