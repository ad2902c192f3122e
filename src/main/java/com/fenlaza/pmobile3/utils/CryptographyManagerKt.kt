/*
 * Provides a factory function returning the CryptographyManager implementation.
 */
@file:JvmName("CryptographyManagerKt")

package com.fenlaza.pmobile3.utils

fun CryptographyManager(): CryptographyManager {
    return CryptographyManagerImpl()
}
