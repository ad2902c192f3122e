package utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

import b2b.android.lib.b2bapi.API2Settings;

/**
 * Helpers of the legacy screens: the logged-in client's identity, number checks and rounding,
 * price-change colours, screen sizes and HTML text.
 */
public class PoemsUtils {

    /** Returned by updateColorBasedOnChangeValue for a fall. */
    public static final int CHANGE_DOWN = 100;
    /** Returned by updateColorBasedOnChangeValue for a rise. */
    public static final int CHANGE_UP = 200;

    /** Default digits before and after the decimal point of an amount field. */
    private static final int DEFAULT_PRECISION = 13;
    private static final int DEFAULT_SCALE = 2;

    /** Digits allowed before (precision) and after (scale) the decimal point of an input field. */
    public static class FilterOption {
        public int precision;
        public int scale;

        public FilterOption(int precision, int scale) {
            this.precision = precision;
            this.scale = scale;
        }
    }

    private PoemsUtils() {
    }

    // --- client identity -------------------------------------------------------------------

    /** The account number entered at login. */
    public static String getAccountNo(Context context) {
        Object accountNo = AppCache.getInstance(context).get("ACCOUNT_NO");
        return accountNo != null ? accountNo.toString() : "";
    }

    /** The session id of the current login. */
    public static String getSessionId(Context context) {
        Object sessionId = AppCache.getInstance(context).get("SESSION_ID");
        return sessionId != null ? sessionId.toString() : API2Settings.getInstance().getSessionId();
    }

    public static String getApiKey() {
        return API2Settings.getInstance().getApiKey();
    }

    public static String getVersionNo() {
        return API2Settings.getInstance().getVersionNo();
    }

    public static String getOSVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // --- numbers -----------------------------------------------------------------------------

    public static boolean isDouble(String value) {
        if (value == null) {
            return false;
        }
        try {
            Double.parseDouble(value.replace(",", "").trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The value rounded half-up to the given decimal places, as text. */
    public static String roundOff(int places, double value) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    public static String roundOff(int places, Double value) {
        return value == null ? "" : roundOff(places, value.doubleValue());
    }

    /** A delay indicator starting with "D" marks a delayed price. */
    public static boolean isDelayed(String delayIndicator) {
        return delayIndicator != null && delayIndicator.trim().toUpperCase(Locale.ROOT).startsWith("D");
    }

    public static FilterOption applyFilter() {
        return new FilterOption(DEFAULT_PRECISION, DEFAULT_SCALE);
    }

    public static FilterOption applyFilter(int precision, int scale) {
        return new FilterOption(precision, scale);
    }

    /** Input filter of an amount field: digits and one point, at most the default digits on either side. */
    public static InputFilter[] applyInputFilter() {
        final FilterOption option = applyFilter();
        InputFilter amount = (source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length()).toString();
            if (result.isEmpty()) {
                return null;
            }
            if (!result.matches("\\d{0," + option.precision + "}(\\.\\d{0," + option.scale + "})?")) {
                return "";
            }
            return null;
        };
        return new InputFilter[]{amount};
    }

    /** The number with thousand separators and at least two decimals ("1234.5" -> "1,234.50"). */
    public static String thousandSeparatorWithTrailingZeroForBigDecimal(String value) {
        if (!isDouble(value)) {
            return value;
        }
        BigDecimal number = new BigDecimal(value.replace(",", "").trim());
        java.text.DecimalFormat format = new java.text.DecimalFormat("#,##0.00########",
                java.text.DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(number);
    }

    /** The values joined with commas, as stored in the preferences. */
    public static String convertArrayListAsString(List<String> values) {
        if (values == null) {
            return "";
        }
        return String.join(",", values);
    }

    // --- colours -----------------------------------------------------------------------------

    private static double parseChange(String value) {
        if (value == null) {
            return 0;
        }
        String plain = value.replace(",", "").replace("%", "").replace("+", "").trim();
        try {
            return Double.parseDouble(plain);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 1 when the current value is above the previous one, -1 when below, 0 otherwise. */
    public static int updateValuesAccordingToPrevAndCurrent(String previous, String current) {
        if (!isDouble(previous) || !isDouble(current)) {
            return 0;
        }
        return Double.compare(parseChange(current), parseChange(previous));
    }

    /** CHANGE_UP for a rise, CHANGE_DOWN for a fall, 0 when unchanged or not a number. */
    public static int updateColorBasedOnChangeValue(String change) {
        double value = parseChange(change);
        if (value > 0) {
            return CHANGE_UP;
        }
        if (value < 0) {
            return CHANGE_DOWN;
        }
        return 0;
    }

    /** Green for a rise, red for a fall, the primary text colour otherwise. */
    public static int updateColorBasedOnChange(Context context, String change) {
        double value = parseChange(change);
        if (value > 0) {
            return ContextCompat.getColor(context, com.brivibex.core.R.color.colorGreen_dark);
        }
        if (value < 0) {
            return ContextCompat.getColor(context, com.brivibex.core.R.color.colorRed_dark);
        }
        return getCustomDefinedColor(context, android.R.attr.textColorPrimary);
    }

    /** Red for a negative number, the primary text colour otherwise. */
    public static int isNegativeNumber(Context context, String value) {
        if (parseChange(value) < 0) {
            return ContextCompat.getColor(context, com.brivibex.core.R.color.colorRed_dark);
        }
        return getCustomDefinedColor(context, android.R.attr.textColorPrimary);
    }

    /** A market value is coloured like a change: green above zero, red below. */
    public static int updateColorBasedOnMarketValue(Context context, String value) {
        return updateColorBasedOnChange(context, value);
    }

    /** Like updateColorBasedOnChange, but black when unchanged (the header swaps black for white). */
    public static int updateColorBasedOnChangeForHeader(Context context, String change) {
        double value = parseChange(change);
        if (value == 0) {
            return ContextCompat.getColor(context, com.brivibex.core.R.color.colorBlack);
        }
        return updateColorBasedOnChange(context, change);
    }

    /** The colour the current theme gives the attribute. */
    public static int getCustomDefinedColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    // --- screen ------------------------------------------------------------------------------

    public static DisplayMetrics getScreenSize() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Screen width in dp. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }

    /** Width in dp of the tablet's content pane (two thirds of the screen). */
    public static int getScreenWidthTab(Context context) {
        return getScreenWidth(context) * 2 / 3;
    }

    /** Width in dp of the tablet's order pane (one third of the screen). */
    public static int getScreenWidthTabOrder(Context context) {
        return getScreenWidth(context) / 3;
    }

    /** The dp value in pixels. */
    public static float getTypeValue(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Chinese labels are long: shown one step smaller. */
    public static void setTextSizeForChinese(TextView textView) {
        if (Locale.getDefault().getLanguage().startsWith("zh")) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * 0.85f);
        }
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    // --- text --------------------------------------------------------------------------------

    public static Spanned fromHTML(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** HTML text whose tags may arrive escaped (&lt;b&gt;). */
    public static Spanned fromHTMLTag(String html) {
        return fromHTML(fromHTML(html).toString());
    }

    /** The tooltip text of a remark code: the string resource REMARK_<code>, else the code itself. */
    public static String getMessageForRemark(Activity activity, String remark) {
        if (remark == null) {
            return "";
        }
        int id = activity.getResources().getIdentifier("REMARK_" + remark, "string", activity.getPackageName());
        return id != 0 ? activity.getString(id) : remark;
    }
}
