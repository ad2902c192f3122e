/*
 * Enum of bank account number layouts, each with a maximum length and up to three index positions.
 */
package com.fenlaza.pmobile3.constant

/**
 * indexThird defaults to null, so SRS_OCBC_BANK, UOB_BANK and CPF_OCBC_BANK have only two index
 * positions.
 */
enum class IndexLength(val maxLength: Int, val indexFirst: Int, val indexSecond: Int, val indexThird: Int? = null){
    SRS_DBS_BANK(17, 4, 11, 13),
    SRS_OCBC_BANK(14, 3, 10),
    UOB_BANK(11, 2,9),
    CPF_DBS_BANK(16, 3, 10, 12),
    CPF_OCBC_BANK(11, 3, 9)
}
