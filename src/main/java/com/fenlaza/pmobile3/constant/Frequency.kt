/*
 * Maps the monthly and quarterly frequencies to the single-letter codes M and Q.
 */
package com.fenlaza.pmobile3.constant

enum class Frequency(val data: String) {
    MONTHLY("M"),
    QUARTERLY("Q")
}
