package common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number text of the legacy screens: thousand separators and a fixed number of decimals. Text that
 * is not a number (such as "-") is returned as given.
 */
public class StringFormatter {

    private StringFormatter() {
    }

    private static String format(String value, String pattern) {
        if (value == null) {
            return null;
        }
        String plain = value.replace(",", "").trim();
        try {
            BigDecimal number = new BigDecimal(plain);
            DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.HALF_UP);
            return format.format(number);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String format2Decimal(String value) {
        return format(value, "#,##0.00");
    }

    public static String format4Decimal(String value) {
        return format(value, "#,##0.0000");
    }

    /** A price keeps its own decimals (at least 2, at most 4). */
    public static String formatPrice(String value) {
        return format(value, "#,##0.00##");
    }

    /** A volume (in thousands) with separators and at most 2 decimals. */
    public static String formatVolume(String value) {
        return format(value, "#,##0.##");
    }

    public static String formatChange(String value) {
        String formatted = format(value, "#,##0.00##");
        return formatted;
    }

    public static String formatChangePercent(String value) {
        if (value == null) {
            return null;
        }
        return format(value.replace("%", ""), "#,##0.00");
    }
}
