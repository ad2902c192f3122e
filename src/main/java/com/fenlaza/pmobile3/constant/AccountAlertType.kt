/*
 * Names six alert account categories as a plain enum with no attached values.
 */
package com.fenlaza.pmobile3.constant

enum class AccountAlertType {
    STOCK,
    EQ,
    UT,
    CFD,
    CFDDMA,
    FUTURE
}
