package com.fenlaza.pmobile3.constant

/**
 * 1: Encrypted PIN
 * 2: OTP
 * */

enum class PasswordType(val type: Int) {
    /**
     * type is the wire value 1 or 2, which is one more than the ordinal.
     */
    ENCRYPTED_PIN(1),
    OTP(2)
}
