/*
 * Pairs encrypted bytes with the initialization vector used to encrypt them.
 */
package com.fenlaza.pmobile3.utils

data class CiphertextWrapper
    (
    val ciphertext: ByteArray,
    val initializationVector: ByteArray
)
