/*
 * CFD views, summary and fund transfer, keyed by the one-letter codes S and T.
 */
package com.fenlaza.pmobile3.constant

enum class TypeMt5Cfd(val value: String) {
    SUMMARY("S"),
    FUND_TRANSFER("T"),
}
