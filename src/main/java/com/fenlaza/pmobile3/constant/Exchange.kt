/*
 * Names four exchanges. isUsMarket returns true only for AMEX, NASD or NYSE, so SGX, null or any
 * other string gives false.
 */
package com.fenlaza.pmobile3.constant

enum class Exchange (val exchangeTypeModel: String) {
    SGX("SGX"),
    AMEX("AMEX"),
    NASD("NASD"),
    NYSE("NYSE");


    companion object{
        fun isUsMarket(exchange:String?):Boolean{
            return exchange == AMEX.exchangeTypeModel ||
            exchange == NASD.exchangeTypeModel ||
            exchange == NYSE.exchangeTypeModel


        }
    }
}
