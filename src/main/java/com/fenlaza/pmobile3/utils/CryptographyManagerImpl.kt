/*
 * Encrypts strings with AES keys held in the Android key store and saves the result as JSON in
 * shared preferences. A caller first gets an initialized cipher. For encryption, the cipher picks
 * a fresh IV, which encryptData returns beside the ciphertext. For decryption, that same IV must
 * be handed back. Both cipher getters go through getOrCreateSecretKey, so the first use of a key
 * name creates its key.
 */
package com.fenlaza.pmobile3.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Keys live in the Android key store (AES/GCM, 256 bits), one per key name, created on first use;
 * the ciphertext and its initialization vector are kept as JSON in shared preferences.
 */
class CryptographyManagerImpl : CryptographyManager {

    private val keySize = 256
    private val androidKeystore = "AndroidKeyStore"
    private val encryptionBlockMode = KeyProperties.BLOCK_MODE_GCM
    private val encryptionPadding = KeyProperties.ENCRYPTION_PADDING_NONE
    private val encryptionAlgorithm = KeyProperties.KEY_ALGORITHM_AES

    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        val cipher = getCipher()
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
        return cipher
    }

    override fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher {
        val cipher = getCipher()
        // 128 is the GCM tag length in bits; the IV must be the one cipher.iv gave when encrypting
        // under the same key name, or doFinal fails its tag check.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(128, initializationVector))
        return cipher
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        // cipher.iv is the IV chosen at init; it is kept with the ciphertext because decryption
        // cannot work without it.
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        val plaintext = cipher.doFinal(ciphertext)
        return String(plaintext, Charset.forName("UTF-8"))
    }

    private fun getCipher(): Cipher {
        // Gives "AES/GCM/NoPadding"; GCM needs no padding, so this must match the block mode and
        // padding the key was created with.
        val transformation = "$encryptionAlgorithm/$encryptionBlockMode/$encryptionPadding"
        return Cipher.getInstance(transformation)
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(androidKeystore)
        // A key store must be loaded before it is read; for the Android key store the load takes
        // no stream.
        keyStore.load(null)
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        val paramsBuilder = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
        paramsBuilder.apply {
            setBlockModes(encryptionBlockMode)
            setEncryptionPaddings(encryptionPadding)
            setKeySize(keySize)
            // doFinal with a cipher from this key works only after the user has authenticated for
            // that cipher.
            setUserAuthenticationRequired(true)
        }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, androidKeystore)
        keyGenerator.init(paramsBuilder.build())
        return keyGenerator.generateKey()
    }

    override fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        val json = Gson().toJson(ciphertextWrapper)
        // apply writes to disk in the background, and a later read in this process already sees
        // the new value.
        context.getSharedPreferences(filename, mode).edit().putString(prefKey, json).apply()
    }

    override fun getCiphertextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): CiphertextWrapper? {
        val json = context.getSharedPreferences(filename, mode).getString(prefKey, null)
        // With no stored entry the JSON is null and Gson returns null, so the caller gets null
        // before anything has been saved.
        return Gson().fromJson(json, CiphertextWrapper::class.java)
    }
}
