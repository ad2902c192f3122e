/*
 * Contract filters with short codes; CONTRA's code is "CTRA", not its name.
 */
package com.fenlaza.pmobile3.constant

enum class OutStandingContracts(val value: String) {
    ALL("ALL"),
    BUY("BUY"),
    SELL("SELL"),
    CONTRA("CTRA"),
    UNIT_TRUST("UT"),
    BONDS("DB"),
    CONTRA_FEE("CF");

    companion object{
        /**
         * Indexes declaration order: toEnum(3) gives CONTRA, while toEnum(7) or toEnum(-1) gives
         * null.
         */
        fun toEnum(position: Int): OutStandingContracts? {
            return values().getOrNull(position)
        }
    }
}
