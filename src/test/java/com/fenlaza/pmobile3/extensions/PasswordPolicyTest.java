/*
 * Checks getPassWordWithPolicy against the KEY_ENFORCE_POLICY preference, and SignupViewModel's
 * set-password pattern checks. With the policy off, a password is cut to eight characters; with it
 * on or unset, it is sent whole. Each pattern must accept or reject a whole sample password.
 */
package com.fenlaza.pmobile3.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The password policy: what is sent when the policy is off, and the set-password checks. */
@RunWith(RobolectricTestRunner.class)
public class PasswordPolicyTest {

    @Test
    public void passwordIsCutToEightOnlyWhenThePolicyIsOff() {
        Context ctx = RuntimeEnvironment.getApplication();
        // No preference is stored yet, so the policy counts as on and all ten characters are kept.
        assertEquals("enforced unless told otherwise", "abcdefghij", ExtensionsKt.getPassWordWithPolicy(ctx, "abcdefghij"));
        PrefUtil.Companion.getInstance(ctx).putValue("KEY_ENFORCE_POLICY", false);
        // With the policy off, ten characters are cut to eight, and a six-character password is
        // left as it is.
        assertEquals("abcdefgh", ExtensionsKt.getPassWordWithPolicy(ctx, "abcdefghij"));
        assertEquals("abcdef", ExtensionsKt.getPassWordWithPolicy(ctx, "abcdef"));
        // Writing true back restores the whole password, so the stored value is read on each call.
        PrefUtil.Companion.getInstance(ctx).putValue("KEY_ENFORCE_POLICY", true);
        assertEquals("abcdefghij", ExtensionsKt.getPassWordWithPolicy(ctx, "abcdefghij"));
    }

    /** The patterns of the set-password screen (BaseSetPasswordScreen) must match the whole password. */
    @Test
    public void setPasswordChecksMatchTheWholePassword() {
        SignupViewModel vm = new SignupViewModel();
        // The length pattern allows 8 to 50 characters; each lookahead pattern needs one character
        // of its class in up to 100 characters.
        String length = "^().{8,50}$", lower = "^(?=.*?[a-z]).{0,100}$", upper = "^(?=.*?[A-Z]).{0,100}$",
                digit = "^(?=.*?[0-9]).{0,100}$";
        assertTrue(vm.checkValidatePassword(length, "Passw0rd"));
        // Seven characters are one short of the minimum.
        assertFalse(vm.checkValidatePassword(length, "Passw0r"));
        // "P" plus fifty "a"s is 51 characters, one over the maximum.
        assertFalse(vm.checkValidatePassword(length, "P" + "a".repeat(50)));
        assertTrue(vm.checkValidatePassword(lower, "PASSw0RD"));
        assertFalse(vm.checkValidatePassword(lower, "PASSW0RD"));
        assertFalse(vm.checkValidatePassword(upper, "passw0rd"));
        assertFalse(vm.checkValidatePassword(digit, "Password"));
        // Symbols do not affect the class checks; only a digit is needed.
        assertTrue(vm.checkValidatePassword(digit, "Passw0rd!"));
    }
}
