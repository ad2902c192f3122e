/*
 * Encrypts and decrypts a string with AES-GCM under one 256-bit key per installation. storageKey
 * creates that key on first use and saves it Base64-encoded in private shared preferences; later
 * calls load it back. encryptKey outputs Base64 of a random 12-byte IV followed by the ciphertext
 * and tag, and decryptKey splits that layout back apart, so the two must agree on IV_LENGTH and
 * TAG_BITS.
 */
package com.sg.renvivo.philliptotp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the OTP secret for storage with AES-GCM. The AES key is made once per installation
 * and kept in the app's private preferences; the result is Base64 of IV followed by ciphertext.
 */
public class EncryptDecryptKey {

    private static final String PREFERENCES = "com.sg.renvivo.philliptotp";
    private static final String KEY_NAME = "otpStorageKey";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    /**
     * The 128-bit authentication tag is appended by doFinal, so decryption can detect altered data
     * or a different key.
     */
    private static final int TAG_BITS = 128;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private EncryptDecryptKey() {
    }

    public static String encryptKey(String secretKey, Context context) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV on each call means the same secret encrypts to different text each time.
            // It also keeps the (key, IV) pair unique, which GCM depends on.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, storageKey(context), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(secretKey.getBytes(UTF_8));
            // Layout is IV (12 bytes), then ciphertext, then tag (16 bytes). A 16-byte secret
            // becomes 12 + 16 + 16 = 44 bytes, which is 60 Base64 characters.
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Failed to encrypt key", e);
        }
    }

    /**
     * Text that was not made by encryptKey with this installation's key throws
     * IllegalArgumentException.
     */
    public static String decryptKey(String encryptedKey, Context context) {
        byte[] data;
        try {
            data = Base64.decode(encryptedKey, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid encrypted key", e);
        }
        // Anything no longer than the IV holds no ciphertext, so it is rejected before the cipher
        // is built.
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("Invalid encrypted key");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, storageKey(context), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            // doFinal checks the tag. A wrong key or changed byte throws a
            // GeneralSecurityException, which is reported as IllegalArgumentException like
            // malformed Base64.
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Invalid encrypted key", e);
        }
    }

    /**
     * Synchronized so that two first calls cannot each generate and store a different key. Without
     * it, text encrypted under the overwritten key would no longer decrypt.
     */
    private static synchronized SecretKey storageKey(Context context) throws GeneralSecurityException {
        if (context == null) {
            throw new IllegalArgumentException("A context is needed for the key store");
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY_NAME, null);
        if (stored != null) {
            // Once a key exists it is reused on every call. If the preferences are cleared, a new
            // key is made and earlier ciphertexts fail to decrypt.
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        // commit writes synchronously, so the key is saved before any ciphertext made with it is
        // returned.
        preferences.edit().putString(KEY_NAME, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }
}
