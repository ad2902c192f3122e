/*
 * Turns a Base32 secret or raw key bytes into a SigningOracle whose sign method returns the
 * HMAC-SHA1 of the data under that key. Decoding and key errors are logged under the "Singer" tag
 * and returned as null instead of being thrown. The string overload decodes the secret and then
 * calls the byte-array overload.
 */
package com.sg.renvivo.philliptotp.otp;

import android.util.Log;

import com.sg.renvivo.philliptotp.util.Base32String;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes HMAC signatures using the SHA1 algorithm.
 */
public class Singer {

    private static byte[] decodeKey(String secret) throws Base32String.DecodingException {
        return Base32String.decode(secret);
    }

    public static PasscodeGenerator.SigningOracle getSigningOracle(String key) {
        try {
            byte[] keyBytes = decodeKey(key);
            // Decoding happens first, so a malformed secret returns null before any Mac is
            // created.
            return getSigningOracle(keyBytes);
        } catch (Base32String.DecodingException _ex) {
            Log.e("Singer",_ex.getMessage());
            return null;
        } catch (IllegalArgumentException _ex) {
            Log.e("Singer", _ex.getMessage());
            return null;
        }
    }

    public static PasscodeGenerator.SigningOracle getSigningOracle(byte[] keyBytes) {
        try {
            final Mac mac = Mac.getInstance("HMACSHA1");
            // A null or empty key array makes the SecretKeySpec constructor throw
            // IllegalArgumentException, which is caught below and returns null.
            mac.init(new SecretKeySpec(keyBytes, ""));
            return new PasscodeGenerator.SigningOracle() {
                @Override
                public byte[] sign(byte[] data) {
                    // doFinal resets the Mac after each call, so this single captured instance
                    // serves every later sign call on the oracle.
                    byte[] result = mac.doFinal(data);
                    return result;
                }
            };
        } catch (NoSuchAlgorithmException _ex) {
            Log.e("Singer", _ex.getMessage());
            return null;
        } catch (InvalidKeyException _ex) {
            Log.e("Singer", _ex.getMessage());
            return null;
        } catch (IllegalArgumentException _ex) {
            Log.e("Singer", _ex.getMessage());
            return null;
        }
    }
}
