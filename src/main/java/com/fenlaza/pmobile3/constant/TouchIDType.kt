/*
 * Identifier types with string codes: USER_ID_TYPE is "1" and ACCOUNT_NO_TYPE is "2".
 */
package com.fenlaza.pmobile3.constant

enum class TouchIDType(val value: String) {
    ACCOUNT_NO_TYPE("2"),
    USER_ID_TYPE("1")
}
