/*
 * Enum of unit trust fund sources, each pairing a display name with a numeric code.
 */
package com.fenlaza.pmobile3.constant

enum class FundSourceUT(val fundSource: String, val value: Int){
    CASH("Cash",2),
    SRS_IA("SRS-IA",2048),
    CPFSA_IA("CPFSA-IA",512),
    CPFOA_IA("CPFOA-IA",128),
    CPFOA("CPFOA",4),
    CPFSA("CPFSA",8),
    SRS("SRS",16),
    CPFOAIA("CPFOAIA",128),
    CPFSAIA("CPFSAIA",512),
    SRSIA("SRSIA",2048);

    companion object{
        /**
         * Compares the code passed as text, so "512" or "128" gives true, while "CPFSA-IA", "8" or
         * null gives false.
         */
        fun isShowTrailerFee(value: String?): Boolean {
            return (value == CPFSA_IA.value.toString() || value == CPFOA_IA.value.toString())
        }
    }
}
