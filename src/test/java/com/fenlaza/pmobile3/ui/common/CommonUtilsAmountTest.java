/*
 * Plain JUnit with no Android runtime, calling the CommonUtils singleton directly with amounts
 * given as text.
 */
package com.fenlaza.pmobile3.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The robo portfolio's amount to invest: more than 300, and sent with two decimals. */
public class CommonUtilsAmountTest {
    @Test
    public void amountToInvestRules() {
        // Exactly 300 is refused, so the lower bound is strict.
        assertFalse("300 is not enough", CommonUtils.INSTANCE.checkIsValidAmount("300"));
        assertTrue(CommonUtils.INSTANCE.checkIsValidAmount("300.01"));
        assertTrue("thousands separators are read", CommonUtils.INSTANCE.checkIsValidAmount("1,500"));
        // A single decimal place is padded with a zero, so the result is always a fixed
        // two-decimal string.
        assertEquals("1500.50", CommonUtils.INSTANCE.roundUpAmountToInvest("1500.5"));
    }
}
