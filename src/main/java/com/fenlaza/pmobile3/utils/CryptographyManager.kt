package com.fenlaza.pmobile3.utils

import android.content.Context
import javax.crypto.Cipher

/**
 * Encryption and decryption ciphers are created per key name; decryption needs the initialization
 * vector produced during encryption.
 */
interface CryptographyManager {
    /**
     * Returns a Cipher initialized for encryption with the key named [keyName].
     */
    fun getInitializedCipherForEncryption(keyName: String): Cipher

    /**
     * Returns a Cipher initialized for decryption with the key named [keyName] and the given
     * initialization vector.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher

    /**
     * The Cipher created with [getInitializedCipherForEncryption] is used here
     */
    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper

    /**
     * The Cipher created with [getInitializedCipherForDecryption] is used here
     */
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String

    /**
     * The mode is passed through as the SharedPreferences access mode for the named file.
     */
    fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    )

    /**
     * Returns null when nothing is stored under the given key.
     */
    fun getCiphertextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): CiphertextWrapper?
}
