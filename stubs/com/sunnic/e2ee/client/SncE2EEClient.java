/*
 * Stand-in for the vendor E2EE client library (com.sunnic.e2ee.client.SncE2EEClient), which no
 * registry here serves. Holds only what the older packages call: encryptPIN1 and encryptPIN2,
 * which encrypt one or two PINs for the server with the public key and random number that the
 * server handed out in its presession answer.
 *
 * Format (what the stand-in server undoes with its private key):
 * - publicKey: the server's RSA public key as Base64 of its X.509 SubjectPublicKeyInfo (DER);
 *   PEM armour lines and line breaks are allowed.
 * - plaintext: UTF-8 of randomNumber, then each PIN, separated by a NUL character:
 *   random + "\0" + pin for encryptPIN1, random + "\0" + pin1 + "\0" + pin2 for encryptPIN2.
 *   The server checks that the first field is the random number it issued.
 * - cipher: RSA/ECB/OAEPPadding with SHA-256 and MGF1(SHA-256), spelled out so that every
 *   provider pads the same way.
 * - result: the ciphertext as lowercase hex.
 * A missing key, random number or PIN throws, as do a malformed key and a too-long plaintext.
 */
package com.sunnic.e2ee.client;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class SncE2EEClient {

    private static final char SEPARATOR = '\0';

    /** Encrypts pin for the server; see the format above. */
    public String encryptPIN1(String publicKey, String randomNumber, String pin)
            throws GeneralSecurityException {
        return encrypt(publicKey, randomNumber, pin);
    }

    /** Encrypts two values together (old and new password, or password and a device id). */
    public String encryptPIN2(String publicKey, String randomNumber, String pin1, String pin2)
            throws GeneralSecurityException {
        return encrypt(publicKey, randomNumber, pin1, pin2);
    }

    private static String encrypt(String publicKey, String randomNumber, String... pins)
            throws GeneralSecurityException {
        if (publicKey == null || publicKey.trim().isEmpty()) {
            throw new InvalidKeyException("no server public key");
        }
        if (randomNumber == null) {
            throw new GeneralSecurityException("no server random number");
        }
        StringBuilder plain = new StringBuilder(randomNumber);
        for (String pin : pins) {
            if (pin == null) {
                throw new GeneralSecurityException("no PIN to encrypt");
            }
            plain.append(SEPARATOR).append(pin);
        }

        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(Cipher.ENCRYPT_MODE, parsePublicKey(publicKey), new OAEPParameterSpec(
                "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        byte[] encrypted = cipher.doFinal(plain.toString().getBytes(StandardCharsets.UTF_8));
        return toHex(encrypted);
    }

    private static PublicKey parsePublicKey(String publicKey) throws GeneralSecurityException {
        String base64 = publicKey.replaceAll("-----[A-Z ]+-----", "");
        byte[] der;
        try {
            der = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new InvalidKeyException("server public key is not Base64", e);
        }
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    private static String toHex(byte[] bytes) {
        char[] digits = "0123456789abcdef".toCharArray();
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(digits[(b >> 4) & 0x0f]).append(digits[b & 0x0f]);
        }
        return hex.toString();
    }
}
