/*
 * Runs EncryptUtil against Robolectric's shared preferences and the JDK's crypto. The first test
 * writes values, checks that the raw stored string does not contain the plain text, and reads them
 * back. The second makes a fresh RSA key pair and hands EncryptUtil the public half as PEM. It
 * then decrypts the output with the private half to see the exact text sent.
 */
package com.fenlaza.pmobile3.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session kept encrypted in private preferences, and the password encrypted for the server. */
@RunWith(RobolectricTestRunner.class)
public class EncryptUtilTest {

    private final EncryptUtil util = EncryptUtil.INSTANCE;

    @Test
    public void sessionValuesRoundTripEncrypted() {
        Context context = RuntimeEnvironment.getApplication();
        util.encryptData(context, "TOKEN_SESSION", "tok-123");
        util.encryptData(context, "USER_ID", "U10001");
        // The raw entry in encrypt_util_pref is read directly, bypassing EncryptUtil.
        String stored = context.getSharedPreferences("encrypt_util_pref", Context.MODE_PRIVATE).getString("TOKEN_SESSION", "");
        assertFalse(stored.contains("tok-123"));
        assertEquals("tok-123", util.decryptData(context, "TOKEN_SESSION"));
        // A key never written reads back as the empty string.
        assertEquals("", util.decryptData(context, "NEVER_STORED"));

        // A value that is not ours reads as empty; null removes; the work session is forgotten, the rest stays.
        context.getSharedPreferences("encrypt_util_pref", Context.MODE_PRIVATE).edit().putString("BAD", "AAAAAAAAAAAAAAAAAAAAAAAA").commit();
        assertEquals("", util.decryptData(context, "BAD"));
        // A null value removes the entry, so the read gives the empty default.
        util.encryptData(context, "USER_ID", null);
        assertEquals("", util.decryptData(context, "USER_ID"));
        util.encryptData(context, "USER_ID", "U10001");
        // clearWorkSession drops the session token but keeps USER_ID, as the two reads below show.
        util.clearWorkSession(context);
        assertEquals("", util.decryptData(context, "TOKEN_SESSION"));
        assertEquals("U10001", util.decryptData(context, "USER_ID"));
    }

    @Test
    public void passwordIsEncryptedWithThePresessionKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeyPair pair = KeyPairGenerator.getInstance("RSA").genKeyPair();
        // Wraps the X.509-encoded public key in PEM markers with MIME base64 line breaks, the form
        // encryptPassWord is given.
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(pair.getPublic().getEncoded()) + "\n-----END PUBLIC KEY-----";
        String sent = util.encryptPassWord(context, "Passw0rd!", "N3w!", pem, "R42", null);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // The decrypted text is the fifth argument, the password and the new password joined by
        // vertical bars, giving R42|Passw0rd!|N3w!.
        assertEquals("R42|Passw0rd!|N3w!", new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
        // With a key of one space and no new password, the result is the empty string rather than
        // a thrown exception.
        assertEquals("", util.encryptPassWord(context, "Passw0rd!", null, " ", "R42", null));
    }
}
