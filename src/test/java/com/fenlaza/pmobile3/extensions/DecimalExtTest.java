/*
 * Pins the output of the decimal-formatting helpers. It covers how many decimals a product, market
 * and field get, thousands separators, HALF_EVEN rounding, leading signs, and the colour resource
 * chosen for a gain or loss. Most cases go through price(), which fixes the module and the field
 * so that only the value, product and market vary.
 */
package com.fenlaza.pmobile3.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.constant.FieldDecimal;
import com.fenlaza.pmobile3.constant.ModuleDecimal;
import com.fenlaza.pmobile3.constant.ProductDecimal;
import com.fenlaza.pmobile3.utils.NumberExtKt;

import java.math.RoundingMode;

import org.junit.Test;

/** Numbers shown by the display rule of their product, market and field. */
public class DecimalExtTest {

    /**
     * Fixes module WATCH_LIST, field PRICE and HALF_EVEN rounding. A null market is passed for
     * products whose results here do not depend on one.
     */
    private static String price(String value, ProductDecimal product, String market) {
        return DecimalExtKt.formatDecimal(value, product, ModuleDecimal.WATCH_LIST, market, FieldDecimal.PRICE, RoundingMode.HALF_EVEN);
    }

    @Test
    public void pricesKeepThePrecisionOfTheirProductAndMarket() {
        // FX keeps five decimals (1.234567 rounds to 1.23457), CFD pads to two (1.2 becomes 1.20),
        // and UT pads to four (12.3 becomes 12.3000).
        assertEquals("1.23457", price("1.234567", ProductDecimal.FX, null));
        assertEquals("1.20", price("1.2", ProductDecimal.CFD, null));
        assertEquals("12.3000", price("12.3", ProductDecimal.UT, null));
        // SG stock prices get three decimals: 1234.5678 becomes 1,234.568.
        assertEquals("1,234.568", price("1234.5678", ProductDecimal.ST, "SG"));
        // US stock prices pad to at least two decimals and keep at most four. A comma-grouped
        // input is parsed too: 1,234.5 becomes 1,234.50, and 1234.56789 becomes 1,234.5679.
        assertEquals("1,234.50", price("1,234.5", ProductDecimal.ST, "US"));
        assertEquals("1,234.5679", price("1234.56789", ProductDecimal.ST, "US"));
        // QUANTITY on an SG stock has no decimals, so 1234.6 rounds up to 1,235.
        assertEquals("1,235", DecimalExtKt.formatDecimal("1234.6", ProductDecimal.ST, ModuleDecimal.WATCH_LIST, "SG", FieldDecimal.QUANTITY, RoundingMode.HALF_EVEN));
        // A product code from the API picks its rule; a CFD DMA code takes the CFD rule.
        assertEquals("1.23457", NumberExtKt.formatDecimalByProduct("1.234567", "CFDDMA", null));
        // The product code is matched regardless of case: lowercase "fx" gets the same five
        // decimals as FX.
        assertEquals("1.23457", NumberExtKt.formatDecimalByProduct("1.234567", "fx", null));
    }

    @Test
    public void textThatIsNoNumberIsShownAsItIs() {
        // Text that is not a number passes through unchanged and null stays null, so callers can
        // hand placeholders such as "-" straight in.
        assertEquals("-", price("-", ProductDecimal.FX, null));
        assertNull(price(null, ProductDecimal.FX, null));
        assertEquals("abc", DecimalExtKt.formatWithPlus("abc"));
    }

    @Test
    public void gainsAreSignedAndColoured() {
        // formatWithPlus prefixes "+" to positives, keeps a "%" suffix and pads to two decimals:
        // 1.5% becomes +1.50%, and -2 becomes -2.00.
        assertEquals("+1.50%", DecimalExtKt.formatWithPlus("1.5%"));
        assertEquals("-2.00", DecimalExtKt.formatWithPlus("-2"));
        // getColorStatus reads past grouping commas and "%". A value above zero is positive, below
        // zero is negative, and 0.00 counts as zero.
        assertEquals(R.color.colorPositive, DecimalExtKt.getColorStatus("1,000"));
        assertEquals(R.color.colorNegative, DecimalExtKt.getColorStatus("-0.5%"));
        assertEquals(R.color.colorRegular, DecimalExtKt.getColorStatus("0.00"));
    }

    @Test
    public void fundingDescriptionsFormatOnlyTheirAmounts() {
        // Only the amount inside the sentence is reformatted (1000 becomes 1,000.00). The currency
        // word and the reference text after the comma stay as they were.
        assertEquals("Withdraw SGD 1,000.00, ref 2024-03-15",
                DecimalExtKt.formatDescriptionAmountHistory("Withdraw SGD 1000, ref 2024-03-15"));
    }
}
