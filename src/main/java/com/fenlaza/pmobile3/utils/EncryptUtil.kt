package com.fenlaza.pmobile3.utils

import android.content.Context
import android.util.Base64
import com.fenlaza.pmobile3.app.AppApplication
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps the session and login values encrypted in the app's private preferences (encryptData /
 * decryptData / removeData), and encrypts passwords for the server: RSA (PKCS#1) with the presession
 * public key, over the presession random number and the password fields joined by "|", in Base64.
 */
object EncryptUtil {
    private const val PREF_NAME = "encrypt_util_pref"
    private const val PREF_AES_KEY = "ENCRYPT_UTIL_KEY"
    private const val AES_MODE = "AES/GCM/NoPadding"
    private const val RSA_MODE = "RSA/ECB/PKCS1Padding"
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128
    private const val SESSION_SUFFIX = "_SESSION"
    private const val SEPARATOR = "|"

    private fun prefs(context: Context) = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private fun secretKey(context: Context): SecretKeySpec {
        val prefs = prefs(context)
        val stored = prefs.getString(PREF_AES_KEY, null)
        val key = if (stored != null) Base64.decode(stored, Base64.NO_WRAP) else ByteArray(16).also {
            SecureRandom().nextBytes(it)
            prefs.edit().putString(PREF_AES_KEY, Base64.encodeToString(it, Base64.NO_WRAP)).apply()
        }
        return SecretKeySpec(key, "AES")
    }

    /** Stores [value] under [key], encrypted; a null value removes the key. */
    fun encryptData(context: Context, key: String, value: String?) {
        if (value == null) {
            removeData(context, key)
            return
        }
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(context), GCMParameterSpec(TAG_BITS, iv))
        val encrypted = iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        prefs(context).edit().putString(key, Base64.encodeToString(encrypted, Base64.NO_WRAP)).apply()
    }

    /** The value stored under [key]; empty when none is stored or it cannot be read. */
    fun decryptData(context: Context = AppApplication.getInstance(), key: String): String {
        val stored = prefs(context).getString(key, null) ?: return ""
        return try {
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(AES_MODE)
            cipher.init(Cipher.DECRYPT_MODE, secretKey(context), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    fun removeData(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    /** Forgets the values of the work session (the keys ending in "_SESSION"). */
    fun clearWorkSession(context: Context) {
        val prefs = prefs(context)
        prefs.edit().apply {
            prefs.all.keys.filter { it.endsWith(SESSION_SUFFIX) }.forEach { remove(it) }
        }.apply()
    }

    /**
     * The password for the server: "randomNo|password[|newPassword][|key]" encrypted with the
     * public key. Public key and random number, when left out or null (as view models holding unset
     * ones pass them), are those of the stored presession; empty when there is no public key or it
     * cannot be used.
     */
    fun encryptPassWord(
        context: Context,
        password: String,
        newPassword: String? = null,
        publicKey: String? = null,
        randomNo: String? = null,
        key: String? = null
    ): String {
        val keyText = (publicKey ?: decryptData(context, "PUBLIC_KEY_SESSION"))?.takeIf { it.isNotBlank() } ?: return ""
        val random = randomNo ?: decryptData(context, "RANDOM_NO_SESSION")
        val plain = listOfNotNull(random.orEmpty(), password, newPassword, key).joinToString(SEPARATOR)
        return try {
            val der = Base64.decode(
                keyText.replace(Regex("-----[A-Z ]+-----"), "").replace(Regex("\\s"), ""), Base64.DEFAULT
            )
            val rsaKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(der))
            val cipher = Cipher.getInstance(RSA_MODE)
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey)
            Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            ""
        }
    }

    /** The touch ID login: the stored touch ID token stands for the password. */
    fun encryptPassWordTouchId(context: Context, touchIdToken: String?): String =
        encryptPassWord(context, touchIdToken.orEmpty())
}
