/*
 * Checks how prices and changes are shown on a TextView: the sign and colour
 * setTextColorByDataAndSign writes, the colour and percent mark the PMP helpers apply, and the
 * colour ids picked from formatted amounts or colour names. Colours are compared as resolved
 * colour values from the app context, not as resource ids.
 */
package com.fenlaza.pmobile3.extensions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.fenlaza.pmobile3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How prices and changes are shown: the sign, the percent mark and the colour of a change. */
@RunWith(RobolectricTestRunner.class)
public class PriceDisplayRulesTest {

    /**
     * The Robolectric application, used both to build views and to resolve colour ids.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Gives a view that already has text, since setColorTextByPMP only sets its colour.
     */
    private TextView shown(String text) {
        TextView v = new TextView(ctx);
        v.setText(text);
        return v;
    }

    private void assertShown(TextView v, String text, int colour) {
        assertEquals(text, v.getText().toString());
        // The expected text doubles as the failure message; the colour id is resolved to a value
        // before comparing with the view's current colour.
        assertEquals(text, ctx.getColor(colour), v.getCurrentTextColor());
    }

    @Test
    public void changeGetsItsSignAndColour() {
        TextView v = new TextView(ctx);
        // Sets both text and colour: 1.25 gains a plus and the positive colour.
        ExtensionsKt.setTextColorByDataAndSign(v, "1.25");
        assertShown(v, "+1.25", R.color.colorPositive);
        ExtensionsKt.setTextColorByDataAndSign(v, "+1.25");
        assertShown(v, "+1.25", R.color.colorPositive); // no second plus
        ExtensionsKt.setTextColorByDataAndSign(v, "-0.30");
        assertShown(v, "-0.30", R.color.colorNegative);
        ExtensionsKt.setTextColorByDataAndSign(v, "0.00");
        // Zero gets no sign and the regular colour.
        assertShown(v, "0.00", R.color.colorRegular);
    }

    @Test
    public void streamedChangeColourAndPercent() {
        TextView v = shown("-0.5");
        // The third argument picks the colour for zero: with true, "0" takes colorChartUnChanged,
        // and with false colorRegular.
        ExtensionsKt.setColorTextByPMP(v, "-0.5", true);
        assertEquals(ctx.getColor(R.color.colorNegative), v.getCurrentTextColor());
        ExtensionsKt.setColorTextByPMP(v, "+0.5", true);
        assertEquals(ctx.getColor(R.color.colorPositive), v.getCurrentTextColor());
        ExtensionsKt.setColorTextByPMP(v, "-", true); // the no-data placeholder is not a loss
        assertEquals(ctx.getColor(R.color.colorRegular), v.getCurrentTextColor());
        ExtensionsKt.setColorTextByPMP(v, "0", true);
        assertEquals(ctx.getColor(R.color.colorChartUnChanged), v.getCurrentTextColor());
        ExtensionsKt.setColorTextByPMP(v, "0", false);
        assertEquals(ctx.getColor(R.color.colorRegular), v.getCurrentTextColor());

        // The percent mark is added once: "12.5" and "12.5%" both show "12.5%", and "-" stays
        // bare.
        ExtensionsKt.setTextPercentByPMP(v, "12.5");
        assertEquals("12.5%", v.getText().toString());
        ExtensionsKt.setTextPercentByPMP(v, "12.5%");
        assertEquals("12.5%", v.getText().toString());
        ExtensionsKt.setTextPercentByPMP(v, "-");
        assertEquals("-", v.getText().toString());
    }

    @Test
    public void amountColourReadsFormattedNumbers() {
        // Grouped text is parsed for its sign; zero and "-" fall back to the default colour passed
        // in.
        assertEquals(R.color.colorPositive, ExtensionsKt.getColorDefaultPMP("1,234.50", R.color.colorRegular));
        assertEquals(R.color.colorNegative, ExtensionsKt.getColorDefaultPMP("-1,234.50", R.color.colorRegular));
        assertEquals(R.color.colorChartUnChanged, ExtensionsKt.getColorDefaultPMP("0.00", R.color.colorChartUnChanged));
        assertEquals(R.color.colorChartUnChanged, ExtensionsKt.getColorDefaultPMP("-", R.color.colorChartUnChanged));
        // Colour names are matched in any case, and null gives the regular colour.
        assertEquals(R.color.colorNegative, ExtensionsKt.getTextAmountColorId("red"));
        assertEquals(R.color.colorPositive, ExtensionsKt.getTextAmountColorId("GREEN"));
        assertEquals(R.color.colorRegular, ExtensionsKt.getTextAmountColorId(null));
    }
}
