/*
 * Bank account info tabs by index: CPF OA 0, CPF SA 1 and SRS 2.
 */
package com.fenlaza.pmobile3.constant

enum class TypeTabEditBankACInfo(val value: Int) {
    CPF_OA_TAB(0),
    CPF_SA_TAB(1),
    SRS_TAB(2)
}
