/*
 * Converts between bytes and Base32 text by moving bits through an int buffer, 5 bits per
 * character and 8 per byte. decode normalizes the text before reading it, and encode writes only
 * full alphabet characters with no '=' padding.
 */
package com.sg.renvivo.philliptotp.util;

import java.util.Locale;

/**
 * Base32 of RFC 4648 (alphabet A-Z, 2-7), the encoding of authenticator secrets. encode writes
 * no padding; decode accepts lower case, ignores spaces, hyphens and trailing '=' padding.
 */
public class Base32String {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private Base32String() {
    }

    /**
     * Thrown for text that is not Base32.
     */
    public static class DecodingException extends Exception {
        public DecodingException(String message) {
            super(message);
        }
    }

    public static byte[] decode(String encoded) throws DecodingException {
        if (encoded == null) {
            throw new DecodingException("Null input");
        }
        // Locale.US keeps the upper-casing independent of the device language. Only spaces and
        // hyphens are removed inside the text, so any other separator, or an '=' that is not
        // trailing, fails as an illegal character.
        String text = encoded.trim().replace(" ", "").replace("-", "").toUpperCase(Locale.US);
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '=') {
            end--;
        }
        // Each character carries 5 bits and only whole bytes are kept. For example, 16 characters
        // give 80 / 8 = 10 bytes and 7 characters give 35 / 8 = 4 bytes; the 3 leftover bits are
        // dropped.
        byte[] result = new byte[end * 5 / 8];
        int buffer = 0;
        int bitsLeft = 0;
        int next = 0;
        for (int i = 0; i < end; i++) {
            int value = ALPHABET.indexOf(text.charAt(i));
            if (value < 0) {
                throw new DecodingException("Illegal character: " + text.charAt(i));
            }
            buffer = (buffer << 5) | value;
            bitsLeft += 5;
            if (bitsLeft >= 8) {
                // The cast keeps the top 8 of the bitsLeft pending bits. Older bits shifted past
                // the int's width are already written out, so losing them does no harm.
                result[next++] = (byte) (buffer >> (bitsLeft - 8));
                bitsLeft -= 8;
            }
        }
        return result;
    }

    public static String encode(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        // The capacity is ceil(bits / 5): 10 bytes give (80 + 4) / 5 = 16 characters.
        StringBuilder result = new StringBuilder((data.length * 8 + 4) / 5);
        int buffer = 0;
        int bitsLeft = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xFF);
            bitsLeft += 8;
            while (bitsLeft >= 5) {
                result.append(ALPHABET.charAt((buffer >> (bitsLeft - 5)) & 0x1F));
                bitsLeft -= 5;
            }
        }
        if (bitsLeft > 0) {
            // Leftover bits are padded with zeros on the right to fill a last character. For one
            // byte, 8 bits give one character and 3 bits remain; those are shifted left by 2 to
            // make the second character.
            result.append(ALPHABET.charAt((buffer << (5 - bitsLeft)) & 0x1F));
        }
        return result.toString();
    }
}
