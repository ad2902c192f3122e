/*
 * Static helpers that colour, label and fill views by product code, order status, action and
 * theme; format numbers, prices and dates as display strings; read cached account and preference
 * values; and build settings fragments by tab position. Most colour helpers branch on
 * ThemeChanger.getsTheme(context) == 1, and the theme-attribute readers recycle their TypedArray
 * after a single read. Two static fields share one ArgbEvaluator and the most recently started
 * background-flash animator across all callers. The fingerprint helpers create an Android Keystore
 * EC signing key and report true only once the lock screen, the permission and enrolled
 * fingerprints all check out.
 */
package common.utils;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.pojo.watchlist.WatchListCounter;

import com.brivibex.core.R;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.charts.chartsettings.ChartSettingsOptionsFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.news.newsSetting.NewsSettingFragment;
import common.features.prelogin.PreLoginActivity;
import common.features.quotes.QuotesFragment;
import common.features.quotes.marketdepth.MarketDepthFragment;
import common.features.quotes.quotesdetails.QuotesDetailsFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.settingapppreference.AppPreferenceFragment;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.settingloginandpassword.LoginandPasswordFragment;
import common.features.topmovers.TopMoversFragment;
import common.features.watchlist.WatchlistFragmentNew;
import common.ui.MSFDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.ECGenParameterSpec;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ui.DashedUnderlineSpan;

import utils.AppCache;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

@SuppressWarnings("deprecation")
public class PoemsMobileUtils {

    /**
     * Created on first use by either setStreamAnimation overload and then shared by every later
     * animation.
     */
    static ArgbEvaluator argbEvaluator;
    /**
     * Holds only the most recently started flash animator; each call overwrites it, so earlier
     * animators are no longer referenced here.
     */
    static ObjectAnimator streamAnimator;

    /**
     * FUNCTION TO RETURN LANGUAGE TYPE
     **/
    public static int getLanguage(Context context) {
        // The stored language value must be numeric text; anything else throws
        // NumberFormatException to the caller.
        return Integer.parseInt(AppPreferenceGetData.getLanguageValues(false, context));
    }

    /**
     * FUNCTION TO SET PRODUCT ICON
     *
     * @param product
     * @param name
     */
    public static void setProductIcon(Context context, String product, String name, TextView tvProductIcon) {

        // A null view or product leaves the view untouched; context is not checked and must be
        // non-null.
        if (tvProductIcon == null || product == null)
            return;

        // A caller-supplied name takes priority, and each branch below writes its default label
        // only when name is null, so the name is never overwritten.
        if (name != null)
            tvProductIcon.setText(name);

        // Codes are matched case-insensitively, so "cfd" and "CFD" give the same colour and label.
        if (product.equalsIgnoreCase("CFD")) {
            tvProductIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProductIcon_CFD));
            if (name == null)
                tvProductIcon.setText("CFD");
        } else if (product.equalsIgnoreCase("CFDDMA")) {
            tvProductIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProductIcon_CFDMA));
            // The "\r\n" splits the label over two lines inside the icon, e.g. "CFD" above "DMA".
            if (name == null)
                tvProductIcon.setText("CFD\r\nDMA");
        } else if (product.equalsIgnoreCase("FXMN")) {
            tvProductIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProductIcon_FX_Yellow));
            if (name == null)
                tvProductIcon.setText("Mini\r\nFX");
        } else if (product.equalsIgnoreCase("FX")) {
            tvProductIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProductIcon_FX_Red));
            if (name == null)
                tvProductIcon.setText("REG\r\nFX");
        } else if (product.equalsIgnoreCase("FT")) {
            tvProductIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProductIcon_FUT));
            if (name == null)
                tvProductIcon.setText("FUT");
        } else if (product.equalsIgnoreCase("ST") || product.equalsIgnoreCase("EQ")) {
            tvProductIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProductIcon_EQ));
            if (name == null) {
                tvProductIcon.setText("EQ");
                tvProductIcon.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
        } else if (product.equalsIgnoreCase("NFX")) {
            // NFX sets only the background; with a null name the view keeps whatever text it
            // already had.
            tvProductIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProductIcon_NFX));
        } else if (product.equalsIgnoreCase("UT")) {
            tvProductIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProductIcon_UT));
            if (name == null)
                tvProductIcon.setText("UT");
        }
    }

    /**
     * FUNCTION TO RETURN DELAY INDICATOR
     *
     * @param delayInd
     */
    public static boolean isDelayed(String delayInd) {
        // Only an exact "*" (case is irrelevant for this character) counts as delayed; null and
        // any other text give false.
        if (delayInd != null && delayInd.equalsIgnoreCase("*"))
            return true;
        else
            return false;
    }

    /**
     * FUNC TO SET STATUS TEXT COLOR
     *
     * @param status
     * @param tvStatus
     * @param context
     */
    public static void applyStatusColor(String status, TextView tvStatus, Context context) {


        // status must be non-null: setText accepts null, but the comparisons below would then
        // throw NullPointerException.
        tvStatus.setText(status);
        // Resetting to normal first clears the bold left on a reused view by an earlier "Received"
        // status.
        tvStatus.setTypeface(null, Typeface.NORMAL);

        // The branches are tested in order and the first match wins; for example "Cancel Received"
        // contains "Received", is caught by the second branch and is never coloured red.
        if (status.equalsIgnoreCase("Done") || status.toLowerCase().contains("Done".toLowerCase())) {
            tvStatus.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorGreen_dark));
        } else if (status.toLowerCase().contains("Received".toLowerCase())) {
            tvStatus.setTypeface(null, Typeface.BOLD);
            if (ThemeChanger.getsTheme(context) == 1) {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            } else {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondaryBlack));
            }

        } else if (status.toLowerCase().contains("Rejected".toLowerCase()) || status.equalsIgnoreCase("Withdrawn") || status.equalsIgnoreCase("Expired") || status.toLowerCase().contains("Withdrawn".toLowerCase()) || status.toLowerCase().contains("Cancel".toLowerCase())) {
            tvStatus.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorRed_dark));
        } else if (status.toLowerCase().contains("Pending".toLowerCase()) || "Partial withdrawn".equalsIgnoreCase(status) || status.toLowerCase().contains("Partial".toLowerCase())) {
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.search_gray_text));
        } else if (ThemeChanger.getsTheme(context) == 1) {
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondaryBlack));
        }

    }

    /**
     * FUNC TO SET ACTION COLOR
     *
     * @param action
     * @param tvAction
     * @param context
     */
    public static void applyActionColor(String action, TextView tvAction, Context context) {
        // The constant is the receiver of equalsIgnoreCase, so a null action falls through to the
        // theme default instead of throwing.
        if ("BUY".equalsIgnoreCase(action)) {

            tvAction.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorGreen_dark));
        } else if ("SELL".equalsIgnoreCase(action)) {
            tvAction.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorRed_dark));
        } else if ("SHORT SELL".equalsIgnoreCase(action)) {
            tvAction.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else if ((action != null && "SWITCH IN".equalsIgnoreCase(action)) || (action != null && "SWITCH OUT".equalsIgnoreCase(action))) {
            tvAction.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else {
            if (ThemeChanger.getsTheme(context) == 1) {
                tvAction.setTextColor(ContextCompat.getColor(context, R.color.colorBgLight));
            } else {
                tvAction.setTextColor(ContextCompat.getColor(context, R.color.colorDgDark));
            }
        }
    }

    /**
     * Show the soft keyboard
     *
     * @param editText
     * @param context
     */
    public static void showKeyBoard(Context context, EditText editText) {
        // The focus request must come before showSoftInput, because the input method only shows
        // for the view that currently has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editText != null) {
            editText.requestFocus();
        }
        // SHOW_IMPLICIT lets the system decline to show the keyboard, e.g. when a hardware
        // keyboard is attached.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hide the keyboard
     *
     * @param context
     * @param v
     */
    public static void hideKeyBoard(Context context, View v) {
        // A null view is ignored, because its window token is needed to find the window whose
        // keyboard should close.
        if (null != v) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * FUNCTION TO PUT THOUSAND SEPERATOR IN A GIVEN INPUT
     *
     * @param inputValue
     * @return
     */
    public static String thousandSeparator(String inputValue) {
        String formattedValue = "";
        try {
            BigDecimal dValue;
            if (inputValue.contains(",")) {
                // Commas are removed before parsing, and the value is rounded up to 4 decimals
                // first; e.g. "1,234.56789" becomes 1234.5679.
                dValue = new BigDecimal(inputValue.replace(",", "")).setScale(4, RoundingMode.CEILING);
            } else {
                dValue = new BigDecimal(inputValue).setScale(4, RoundingMode.CEILING);
            }

            // The pattern always prints two decimals and groups thousands; 1234.5679 prints as
            // "1,234.57" and "5" as "5.00".
            formattedValue = new DecimalFormat("###,##0.00").format(dValue);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return formattedValue;
    }

    /**
     * FUNCTION TO PUT THOUSAND SEPERATOR IN A GIVEN INPUT
     *
     * @param inputValue
     * @return
     */
    public static String thousandSeparatorWithTrailingZero(String inputValue) {
        String formattedValue = "";
        try {
            BigDecimal dValue;
            DecimalFormat decimalFormat = new DecimalFormat();
            // "#" fraction digits drop zeros, and setMaximumFractionDigits widens the single-digit
            // pattern to 15 places.
            decimalFormat.applyPattern("###,###.#");
            decimalFormat.setMaximumFractionDigits(15);
            if (inputValue.contains(",")) {
                // Truncating to 15 places and stripping zeros keeps every significant digit; e.g.
                // "1,234.500" formats as "1,234.5" and "1000" as "1,000".
                dValue = new BigDecimal(inputValue.replace(",", "")).setScale(15, RoundingMode.DOWN).stripTrailingZeros();
            } else {
                dValue = new BigDecimal(inputValue).setScale(15, RoundingMode.DOWN).stripTrailingZeros();
            }

            formattedValue = decimalFormat.format(dValue);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

        return formattedValue;
    }

    /**
     * method to get the cached account type, or null if it can't be read
     */
    public static String getAccountType(Context context) {
        String accountType = null;
        try {
            // The cast fails with ClassCastException if the cached value is not a String; like a
            // missing cache, that is logged and gives null.
            accountType = (String) AppCache.getInstance(context).get("ACCOUNT_TYPE");
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return accountType;
    }

    /**
     * Resolves android:textColorPrimary from the context's theme and returns it as an ARGB int.
     */
    public static int getPrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        // The resolved data is passed as the style to read the same attribute from, so the
        // attribute must resolve to something obtainStyledAttributes can read.
        TypedArray arr =
                context.obtainStyledAttributes(typedValue.data, new int[]{
                        android.R.attr.textColorPrimary});
        // -1 is the fallback when no colour is found; as ARGB it is opaque white (0xFFFFFFFF).
        int primaryColor = arr.getColor(0, -1);
        // The TypedArray is recycled straight after the single read so the shared instance goes
        // back to the system pool.
        arr.recycle();
        return primaryColor;
    }

    /**
     * FUNC TO ROTATE A DRAWABLE RESOURCE BY THE GIVEN DEGREES
     *
     * @param context
     * @param resId
     * @param degree
     * @return
     */
    public static Drawable rotateImage(Context context, int resId, float degree) {

        // The resource must decode to a bitmap; BitmapFactory returns null for other resources
        // such as vector drawables, and createBitmap would then throw.
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), resId);

        Matrix matrix = new Matrix();
        // createBitmap sizes the output to the rotated bounds, so a 90-degree turn swaps width and
        // height, e.g. 40x20 becomes 20x40.
        matrix.preRotate(degree);
        // The last argument enables filtering, which smooths edges for angles that are not
        // multiples of 90 degrees.
        Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        return new BitmapDrawable(context.getResources(), rotatedBitmap);
    }

    /**
     * Same lookup as getPrimaryColor but for android:textColorSecondary, with the same -1
     * fallback.
     */
    public static int getThemeBasedDefaultTextColorSecondary(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true);
        TypedArray arr =
                context.obtainStyledAttributes(typedValue.data, new int[]{
                        android.R.attr.textColorSecondary});
        int primaryColor = arr.getColor(0, -1);
        arr.recycle();
        return primaryColor;
    }

    public static String encryptPIN(Context context, String pin) {
        String encryptedText = null;
        SncE2EEClient sncE2EEClient = new SncE2EEClient();
        try {
            // Needs PUBLIC_KEY and RANDOM_NO to have been placed in AppCache beforehand; any
            // failure, including a missing entry, is logged and the result is null.
            encryptedText = sncE2EEClient.encryptPIN1((String) AppCache.getInstance(context).get("PUBLIC_KEY"), (String) AppCache.getInstance(context).get("RANDOM_NO"), pin);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return encryptedText;
    }

    /**
     * Builds a CounterList from a watch-list counter, preferring the counter ID, name, symbol,
     * delay flag, topic and icon from its price list; returns null when there is no price list.
     */
    public static CounterList from(WatchListCounter watchListCounter) {
        if (watchListCounter.getPriceList() == null)
            return null;
        CounterList counterListModel = new CounterList();
        watchListCounter.getPriceList();
        counterListModel.setProduct(watchListCounter.getPriceList().getProduct());
        counterListModel.setCode(watchListCounter.getCode());
        // These checks always take the price-list value, because a null price list has already
        // returned above.
        counterListModel.setCounterID(watchListCounter.getPriceList() != null ? watchListCounter.getPriceList().getCounterID() : watchListCounter.getCounterID());
        counterListModel.setMarket(watchListCounter.getMarket());
        counterListModel.setDelayIndicator(watchListCounter.getPriceList() != null ? watchListCounter.getPriceList().getDelayIndiciator() : "");
        counterListModel.setExchange(watchListCounter.getExchange());
        counterListModel.setExchangeDisplay(watchListCounter.getExchangeDisplay());
        counterListModel.setGlobalChartExchange(watchListCounter.getGlobalChartExchange());
        counterListModel.setName(watchListCounter.getPriceList() != null ? watchListCounter.getPriceList().getCounterName() : watchListCounter.getName());

        // A null symbol on the price list falls back to the counter's own symbol, so an entry
        // keeps a symbol when either source has one.
        if (watchListCounter.getPriceList().getSymbol() != null)
            counterListModel.setSymbol(watchListCounter.getPriceList().getSymbol());
        else
            counterListModel.setSymbol(watchListCounter.getSymbol());

        watchListCounter.getPriceList();
        counterListModel.setPmpTopic(watchListCounter.getPriceList().getPmpTopic());

        watchListCounter.getPriceList();
        counterListModel.setProductIcon(watchListCounter.getPriceList().getProductIcon());
        return counterListModel;
    }

    /**
     * GET STRING FROM TEMPLATE ID
     *
     * @param context
     * @param stringTemplateID
     * @return
     */
    public static String getString(Context context, @StringRes int stringTemplateID) {

        // A null context returns "" instead of throwing, for callers that may run after the view
        // is detached.
        if (context == null) return "";
        return context.getString(stringTemplateID);
    }


    // Shows the decimal part cut to noOfDigits, with the pip digits enlarged
    public static void setPips(String value, TextView textView, int noOfDigits, int startIndex, int fontIncrease) {
        // Values without a decimal point are shown unchanged, with no enlarged part.
        if (value.contains(".")) {
            try {
                String[] pips = value.split("\\.");
                // For "1.23456" with noOfDigits 4 this keeps "2345"; with startIndex 3 and
                // fontIncrease 2 the span covers indexes 2 to 4, so "45" is drawn at 1.5 times the
                // size.
                String pipsValue = pips[1].substring(0, noOfDigits);
                CharSequence firstValue = new SpannableString(pips[0] + ".");
                Spannable secondValue = new SpannableString(pipsValue);
                secondValue.setSpan(new RelativeSizeSpan(1.5f), startIndex - 1, (startIndex - 1) + fontIncrease, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(TextUtils.concat(firstValue, secondValue));
            } catch (Exception e) {
                textView.setText(value);
            }

        } else {
            textView.setText(value);
        }
    }

    /**
     * Shows a currency flag: ImageViews get it as their image, any other view must be a TextView
     * and gets it as a left compound drawable, or a ClassCastException follows.
     */
    public static void setCurrencyFlags(String product, View currencyIconView) {

        // A null code returns before the switch, which would otherwise throw NullPointerException
        // on null.
        if (product == null)
            return;

        // Matching is case-sensitive, unlike setProductIcon, so "usd" goes to the default branch.
        switch (product) {
            case "USD":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_usa);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_usa, 0, 0, 0);
                break;
            case "GBP":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_uk);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_uk, 0, 0, 0);
                break;
            case "EUR":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_european);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_european, 0, 0, 0);
                break;
            case "CAD":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_canada);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_canada, 0, 0, 0);
                break;
            case "HKD":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_hong_kong);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_hong_kong, 0, 0, 0);
                break;
            case "JPY":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_japan);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_japan, 0, 0, 0);
                break;
            case "IDR":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_indonesia);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_indonesia, 0, 0, 0);
                break;
            case "SGD":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_singapore);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_singapore, 0, 0, 0);
                break;
            case "MYR":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_malaysia);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_malaysia, 0, 0, 0);
                break;
            case "CHF":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_switzerland);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_switzerland, 0, 0, 0);
                break;
            // CNH and CNY both show the same flag.
            case "CNH":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_china);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_china, 0, 0, 0);
                break;
            case "CNY":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_china);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_china, 0, 0, 0);
                break;
            case "NZD":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_new_zealand);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_new_zealand, 0, 0, 0);
                break;
            case "AUD":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_australia);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_australia, 0, 0, 0);
                break;
            case "TRY":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_turkey);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_turkey, 0, 0, 0);
                break;
            case "THB":
                if (currencyIconView instanceof ImageView)
                    ((ImageView) currencyIconView).setImageResource(com.renvivo.b2b.R.drawable.flag_thailand);
                else
                    ((TextView) currencyIconView).setCompoundDrawablesWithIntrinsicBounds(com.renvivo.b2b.R.drawable.flag_thailand, 0, 0, 0);
                break;
            default:
                // Unknown codes hide the view but keep its space in the layout, so neighbouring
                // views do not shift.
                currencyIconView.setVisibility(View.INVISIBLE);
                break;
        }


    }

    /**
     * converting Date to String function
     *
     * @param inputDate
     * @return
     */
    public static String convertDateToString(String inputDate) {
        // Stays " " (one space) when the input does not parse; only ParseException is caught, so
        // null input throws.
        String cashOrderDate = " ";
        SimpleDateFormat cashOrderFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            Date orderDate = cashOrderFormat.parse(inputDate);
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
            // Returns the "dd MMM yyyy" text, a comma, then the epoch milliseconds of local
            // midnight on that day, so callers can split the display text from a sortable value.
            // Month names follow the default locale.
            cashOrderDate = targetFormat.format(orderDate) + "," + orderDate.getTime();
        } catch (ParseException e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return cashOrderDate;
    }

    /**
     * Generalises getPrimaryColor to any colour attribute of the current theme, with -1 (opaque
     * white) when nothing is found.
     */
    public static int getCustomDefinedColor(Context context, int attribute) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attribute, typedValue, true);
        TypedArray arr =
                context.obtainStyledAttributes(typedValue.data, new int[]{attribute});
        int primaryColor = arr.getColor(0, -1);
        arr.recycle();
        return primaryColor;
    }


    public static void applyDottedLine(Context context, String title, TextView textView) {

        String fText = title;
        // title must be non-null; an empty title is set as plain text without the dashed
        // underline.
        if (!fText.isEmpty()) {
            SpannableStringBuilder sbuilder = new SpannableStringBuilder(fText);
            Resources res = context.getResources();
            int end = sbuilder.length();

            // Add dotted symbol based on theme
            int dottedColor;
            // The dash colour depends on the theme value: a semi-transparent white when it is 1,
            // otherwise a semi-transparent black.
            if (ThemeChanger.getsTheme(context) == 1)
                dottedColor = R.color.colorWhite_With_50_Opacity;
            else
                dottedColor = R.color.colorBlack_With_27_Opacity;

            sbuilder.setSpan(
                    new DashedUnderlineSpan(textView, ContextCompat.getColor(context, dottedColor),
                            res.getDimension(com.renvivo.b2b.R.dimen.dus_stroke_thickness),
                            res.getDimension(com.renvivo.b2b.R.dimen.dus_dash_path),
                            res.getDimension(com.renvivo.b2b.R.dimen.dus_offset_y),
                            res.getDimension(com.renvivo.b2b.R.dimen.dus_spacing_extra)),
                    0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Switches the view to software rendering before the underlined text is set, so the
            // span is drawn on that layer.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            textView.setText(sbuilder);
        } else
            textView.setText(title);


    }

    public static void setStreamAnimation(final View view, final Context context, final int changeColor, final int defColor) {
        if (argbEvaluator == null) argbEvaluator = new ArgbEvaluator();
        // ObjectAnimator calls the view setter whose property name comes from the string resource,
        // animating from changeColor to defColor with the shared evaluator over 300 ms.
        streamAnimator = ObjectAnimator.ofObject(view, context.getString(com.renvivo.b2b.R.string.streaming_background), argbEvaluator, changeColor, defColor);
        streamAnimator.setRepeatMode(ValueAnimator.REVERSE);
        streamAnimator.setDuration(300);
        streamAnimator.start();
    }

    /**
     * Same flash as the overload above, but posted through the handler; a null handler means
     * nothing is animated.
     */
    public static void setStreamAnimation(final View view, final Context context, final int changeColor, final int defColor, Handler handler) {
        if (argbEvaluator == null) argbEvaluator = new ArgbEvaluator();
        if (handler != null) {
            try {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        streamAnimator = ObjectAnimator.ofObject(view, context.getString(com.renvivo.b2b.R.string.streaming_background), argbEvaluator, changeColor, defColor);
                        streamAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        streamAnimator.setDuration(290);
                        streamAnimator.start();
                    }
                }, 10);
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    }

    /**
     * view must be a TextView and context a CommonActivity, or the casts throw; the one-character
     * text is drawn in the activity's icon typeface and is orange in both cases.
     */
    public static void setUpArrow(boolean isUpArrow, View view, Context context) {

        if (isUpArrow) {
            ((TextView) view).setText("8");
            ((CommonActivity) context).setTypefaceForIcon((TextView) view);
        } else {
            ((TextView) view).setText("7");
            ((CommonActivity) context).setTypefaceForIcon((TextView) view);
        }
        ((TextView) view).setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
    }

    public static void applyAmountDueColor(String status, TextView tvStatus, Context context) {
        // Status is compared with localized resource strings, so matching follows the current app
        // language; null status takes the theme default.
        if (status != null && status.equalsIgnoreCase(context.getResources().getString(com.renvivo.b2b.R.string.OS_REDCOLOR))) {
            tvStatus.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorRed_dark));
        } else if (status != null && status.equalsIgnoreCase(context.getResources().getString(com.renvivo.b2b.R.string.OS_GREENCOLOR))) {
            tvStatus.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorGreen_dark));
        } else {
            if (ThemeChanger.getsTheme(context) == 1)
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondaryWhite));
            else
                tvStatus.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorBlack));
        }
    }


    /**
     * Maps a settings tab position to its title; 0 and 1 give the same string, and positions
     * outside 0 to 4 give null.
     */
    public static String getSettingsTitle(Context context, int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.SETTING_APPPREFERENCE);
            case 1:
                return context.getResources().getString(R.string.SETTING_APPPREFERENCE);
            case 2:
                return context.getResources().getString(R.string.WAT_LIST_CTX_MNU_CHART);
            case 3:
                return context.getResources().getString(R.string.MENU_ITEM_ALERT);
            case 4:
                return context.getResources().getString(R.string.NEWS_PRELOGIN);
            default:
                return null;
        }

    }

    /**
     * Builds a new fragment for the settings tab at the given position; positions 3 and 4 both
     * open news settings, and positions outside 0 to 4 give null.
     */
    public static CommonFragment getSettingsChartFragment(int position) {
        switch (position) {
            case 0:
                return new LoginandPasswordFragment();
            case 1:
                return new AppPreferenceFragment();
            case 2:
                ChartSettingsOptionsFragment chartSettingsOptionsFragment = new ChartSettingsOptionsFragment();
                Bundle bundle1 = new Bundle();
                // The flag tells the chart options screen it was opened from settings.
                bundle1.putBoolean("FROM_SETTINGS", true);
                chartSettingsOptionsFragment.setArguments(bundle1);
                return chartSettingsOptionsFragment;
            case 3:
            case 4:
                Bundle bundle = new Bundle();
                // Both arguments are read by the news settings screen, and FIRST_TIME false marks
                // a later visit.
                bundle.putString("SETTING_NEWS_SETTING", "SETTING_NEWS_SETTING");
                bundle.putBoolean("FIRST_TIME", false);
                NewsSettingFragment newsSettingFragment = new NewsSettingFragment();
                newsSettingFragment.setArguments(bundle);
                return newsSettingFragment;
            default:
                return null;
        }
    }

    /**
     * Variant with no chart tab: 0 and 1 as in getSettingsChartFragment, 2 and 3 open news
     * settings, and anything else gives null.
     */
    public static CommonFragment getSettingsPhllipChartFragment(int position) {
        switch (position) {
            case 0:
                return new LoginandPasswordFragment();
            case 1:
                return new AppPreferenceFragment();
            case 2:
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("SETTING_NEWS_SETTING", "SETTING_NEWS_SETTING");
                bundle.putBoolean("FIRST_TIME", false);
                NewsSettingFragment newsSettingFragment = new NewsSettingFragment();
                newsSettingFragment.setArguments(bundle);
                return newsSettingFragment;
            default:
                return null;
        }
    }

    /**
     * month is an offset from the current month, so -1 gives the previous month in "yyyy-MM";
     * Calendar carries the year over, so -1 in January gives December of the year before.
     */
    public static String getDateByMonth(int month) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, month);
        String resultDate = dateFormat.format(calendar.getTime());
        return resultDate;
    }


    public static boolean isDigit(String str) {
        if (null == str || str.isEmpty()) {
            return false;
        }

        // All dots are removed before the digit check, so "12.50" passes while "-1", "1,000" and "
        // 5" do not.
        String trimmed = str.replace(".", "");
        return TextUtils.isDigitsOnly(trimmed);
    }

    /**
     * Shows a numeric string without a needless ".0": "12.0" becomes "12" and "12.5" stays "12.5";
     * strings that fail isDigit are returned unchanged.
     */
    public static String formatDouble(String value) {

        if (isDigit(value)) {
            double dValue = Double.valueOf(Double.parseDouble(value));
            long longValue = (long) dValue;

            String result;
            // Comparing the double with its long cast finds whole values, which are then printed
            // without a decimal part.
            if (dValue == longValue) {
                result = String.format("%d", longValue);
            } else {
                result = String.format("%s", dValue);
            }
            return result;
        }

        return value;
    }

    /**
     * How long, in milliseconds, a view stays non-clickable after preventMultiClick.
     */
    private static final long DELAY_IN_MS = 1500;

    public static void preventMultiClick(final View view) {

        // A view already blocked by an earlier call is left alone, so a second tap inside the 1500
        // ms window neither clicks nor restarts the timer.
        if (!view.isClickable()) {
            return;
        }

        view.setClickable(false);

        view.setFocusableInTouchMode(false);

        // Put back the clickable status after a delay
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                view.setClickable(true);
                view.setFocusableInTouchMode(true);
            }
        }, DELAY_IN_MS);
    }

    /**
     * True for the listed futures and FX codes, compared case-insensitively, or for the localized
     * futures menu label; null gives false because equalsIgnoreCase(null) is false.
     */
    public static boolean isFuturesProduct(String productType, Context context) {
        return (productType != null
                && (productType.equalsIgnoreCase("FT")
                || productType.equalsIgnoreCase("FX")
                || productType.equalsIgnoreCase("FUT")
                || productType.equalsIgnoreCase("FXMN")
                || productType.equalsIgnoreCase("FUT/FX")))
                || context.getResources().getString(R.string.WAT_LIST_CTX_MNU_FUT).equalsIgnoreCase(productType);
    }

    /**
     * The "CFD\r\nDMA" entry matches the two-line label setProductIcon writes, so a view's
     * displayed text can be passed back in.
     */
    public static boolean isCFDORDMAProduct(String productType, Context context) {
        return (productType != null
                && (productType.equalsIgnoreCase("CFD")
                || productType.equalsIgnoreCase("CFDDMA")
                || productType.equalsIgnoreCase("CFD\r\nDMA")))
                || context.getResources().getString(R.string.WAT_LIST_CTX_MNU_CFD).equalsIgnoreCase(productType)
                || context.getResources().getString(R.string.WAT_LIST_CTX_MNU_CFD_DMA).equalsIgnoreCase(productType);
    }

    /**
     * The constant and the resource string are the receivers, so a null productType simply gives
     * false.
     */
    public static boolean isUTProduct(String productType, Context context) {
        return ("UT".equalsIgnoreCase(productType)
                || context.getResources().getString(R.string.WAT_LIST_CTX_MNU_UT).equalsIgnoreCase(productType));
    }

    public static boolean isSTProduct(String productType, Context context) {
        return ((productType != null
                && (productType.equalsIgnoreCase("ST")
                || productType.equalsIgnoreCase("EQ")))
                || context.getResources().getString(R.string.WAT_LIST_CTX_MNU_EQ).equalsIgnoreCase(productType));
    }

    public static int getFontPrefer(Context context) {
        MSFSharedPreference userPreferences = new MSFSharedPreference(context);
        // A missing key gives 0, but a stored value that is not an integer throws
        // NumberFormatException to the caller.
        return (userPreferences.containsKey(context.getResources().getString(com.renvivo.b2b.R.string.FONT_SIZE)) ? Integer.parseInt(userPreferences.getStringValue(context.getResources().getString(com.renvivo.b2b.R.string.FONT_SIZE))) : 0);
    }


    /**
     * Localized counterpart of applyActionColor: the same colours, with the action compared
     * against translated resource strings instead of fixed English words.
     */
    public static void setActionColor(String action, TextView tvAction, Context context) {
        if (context.getResources().getString(R.string.ORDERSTATUSBUY).equalsIgnoreCase(action)) {
            tvAction.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorGreen_dark));
        } else if (context.getResources().getString(R.string.ORDERSTATUSSELL).equalsIgnoreCase(action)) {
            tvAction.setTextColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorRed_dark));
        } else if (context.getResources().getString(R.string.ORDERSTATUS_SHORTSELL).equalsIgnoreCase(action)) {
            tvAction.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else if ((action != null && context.getResources().getString(R.string.ORDERSTATUS_SWITCHEDIN).equalsIgnoreCase(action)) || (action != null && context.getResources().getString(R.string.ORDERSTATUS_SWITCHEDOUT).equalsIgnoreCase(action))) {
            tvAction.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else {
            if (ThemeChanger.getsTheme(context) == 1) {
                tvAction.setTextColor(ContextCompat.getColor(context, R.color.colorBgLight));
            } else {
                tvAction.setTextColor(ContextCompat.getColor(context, R.color.colorDgDark));
            }
        }
    }

    @TargetApi(23)
    public static void createKeyPair() {
        try {
            // Generates the key inside the Android Keystore, so the private key stays in the
            // keystore and only the alias is needed to use it later.
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            // The key is EC on the secp256r1 curve, may only sign, and uses SHA-256 digests.
            kpg.initialize(new KeyGenParameterSpec.Builder("phillipKey",
                    KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setUserAuthenticationRequired(true) // Require that the user authenticate with authentication such as fingerprint
                    .build());
            kpg.generateKeyPair();
        } catch (InvalidAlgorithmParameterException e) {
            MSFLog.error(Log.getStackTraceString(e));
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            MSFLog.error(Log.getStackTraceString(e));
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    @TargetApi(23)
    public static boolean verifyTouchID(Context context) {
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        // The checks run in order: a secure lock screen, the fingerprint permission, then at least
        // one enrolled fingerprint; true is returned only when all three pass.
        if (!keyguardManager.isKeyguardSecure())
            MSFDialog.alertDialogOnly(context, context.getString(R.string.TOUCHID_ENABLE), context.getString(R.string.TOUCHID_PATH_MSG) +
                    context.getString(R.string.TOUCHID_SETTINGS_PATH));
        else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED)
            return false;
        else if (!fingerprintManager.hasEnrolledFingerprints())
            MSFDialog.alertDialogOnly(context, context.getString(R.string.TOUCHID_ENABLE), context.getString(R.string.TOUCHID_SETTINGS_PATH));
        else return true;

        // Reached after either dialog branch, so a shown dialog always comes with false.
        return false;
    }

    public static void moveToTouchIdRegistration(Context context) {
        Intent intent = new Intent(context, PreLoginActivity.class);
        intent.putExtra("pre_login_header", "ITS".equalsIgnoreCase("b2b") ? context.getResources().getString(R.string.POEMS_TOUCH_ID_TITLE) : context.getResources().getString(R.string.POEMS_TOUCH_ID_TITLE_AU));
        // The "type" extra tells the target screen to run the fingerprint registration flow.
        intent.putExtra("type", "TOUCH_ID");
        context.startActivity(intent);
    }

    // Rounds to decimalPlaces using the digit right after them; NaN and Infinity give ""
    public static String roundOffwithDefaultZeros(int decimalPlaces, double number) {
        String stringNum, roundNum;
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return "";
        }
        // toPlainString avoids exponent notation, so the decimal digits can be read one character
        // at a time.
        stringNum = BigDecimal.valueOf(number).toPlainString();
        roundNum = stringNum;
        // The plain string of a double contains "." except for large integral values, which are
        // returned as they are.
        if (stringNum.contains(".")) {
            String[] afterDivide = stringNum.split("\\.");
            String decimalPart = afterDivide[1];
            try {
                // Reads the first digit after the kept places; e.g. 1.236 with 2 places reads '6',
                // rounds away from zero to 1.24, and then trailing zeros are stripped.
                char thirdLetter = decimalPart.charAt(decimalPlaces);
                int convertedInt = Integer.parseInt(String.valueOf(thirdLetter));
                // Only this one digit decides the rounding: 1.2349 reads '3' and truncates to
                // 1.23.
                if (convertedInt >= 5) {
                    roundNum = BigDecimal.valueOf(number)
                            .setScale(decimalPlaces, RoundingMode.UP).stripTrailingZeros().toPlainString();
                } else {
                    roundNum = BigDecimal.valueOf(number)
                            .setScale(decimalPlaces, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                }
            } catch (StringIndexOutOfBoundsException e) {
                MSFLog.error(Log.getStackTraceString(e));
                // Zero has the plain form "0.0", so it always lands here for 2 or more places; 2
                // to 6 places get that many zeros, other counts give "0.0".
                if (number == 0) {
                    if (decimalPlaces == 1)
                        roundNum = "0.0";
                    else if (decimalPlaces == 2)
                        roundNum = "0.00";
                    else if (decimalPlaces == 3)
                        roundNum = "0.000";
                    else if (decimalPlaces == 4)
                        roundNum = "0.0000";
                    else if (decimalPlaces == 5)
                        roundNum = "0.00000";
                    else if (decimalPlaces == 6)
                        roundNum = "0.000000";
                    else
                        roundNum = "0.0";
                }
            }
        }

        return roundNum;
    }

    /**
     * Same rounding rule as roundOffwithDefaultZeros but keeps the zeros setScale adds: 2.1049
     * with 2 places gives "2.10" here and "2.1" there.
     */
    public static String roundOffwithDefaultZerosUT(int decimalPlaces, double number) {
        String stringNum, roundNum;
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return "";
        }
        stringNum = BigDecimal.valueOf(number).toPlainString();
        roundNum = stringNum;
        if (stringNum.contains(".")) {
            String[] afterDivide = stringNum.split("\\.");
            String decimalPart = afterDivide[1];
            try {
                char thirdLetter = decimalPart.charAt(decimalPlaces);
                int convertedInt = Integer.parseInt(String.valueOf(thirdLetter));
                if (convertedInt >= 5) {
                    roundNum = BigDecimal.valueOf(number)
                            .setScale(decimalPlaces, RoundingMode.UP).toPlainString();
                } else {
                    roundNum = BigDecimal.valueOf(number)
                            .setScale(decimalPlaces, RoundingMode.DOWN).toPlainString();
                }
            } catch (StringIndexOutOfBoundsException e) {
                // fewer decimals than requested: keep the value as it is
            }
        }

        return roundNum;
    }


    /**
     * False below Android 6.0 or without the fingerprint permission; otherwise it reports whether
     * fingerprint hardware is present, enrolled or not.
     */
    public static boolean isFingerPrintDevice(Context context) {
        boolean isFingerPrintDevice = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED)
                return false;
            else
                return fingerprintManager.isHardwareDetected();
        }
        return isFingerPrintDevice;
    }

    /**
     * Looks only at the direct children of the given fragment, not at deeper nesting; a null
     * fragment gives false.
     */
    public static boolean isContainsQuotesHeader(CommonFragment currentFragment) {
        if (currentFragment != null && currentFragment.getChildFragmentManager() != null && currentFragment.getChildFragmentManager().getFragments() != null) {
            List<Fragment> fragments = currentFragment.getChildFragmentManager().getFragments();
            if (fragments == null) return false;
            for (int x = 0; x < fragments.size(); x++) {
                if (fragments.get(x) instanceof QuotesHeaderFragment) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * With isFromParent the search runs in the manager that holds the fragment itself, i.e. among
     * its siblings, instead of among its children; the first QuotesHeaderFragment found is
     * returned, otherwise null.
     */
    public static CommonFragment getQuotesHeader(CommonFragment currentFragment, boolean isFromParent) {
        if (currentFragment != null) {
            FragmentManager childFragmentManager = null;
            if (isFromParent) childFragmentManager = currentFragment.getFragmentManager();
            else childFragmentManager = currentFragment.getChildFragmentManager();
            if (childFragmentManager != null && childFragmentManager.getFragments() != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments == null) return null;
                for (int x = 0; x < fragments.size(); x++) {
                    if (fragments.get(x) instanceof QuotesHeaderFragment) {
                        return (CommonFragment) fragments.get(x);
                    }
                }

            }
        }

        return null;
    }

    /**
     * False for the watch list, market depth and top movers screens, and for a quotes header or
     * detail screen whose parent is a QuotesFragment; everything else, null included, gives true.
     */
    public static boolean isOthersLogoutRequired(CommonFragment topFragment) {
        if (topFragment != null && topFragment instanceof WatchlistFragmentNew || topFragment instanceof MarketDepthFragment
                || topFragment instanceof TopMoversFragment) {
            return false;
        } else if (topFragment instanceof QuotesHeaderFragment || topFragment instanceof QuotesDetailsFragment) {
            if (topFragment.getParentFragment() instanceof QuotesFragment)
                return false;
        }

        return true;
    }

    public static boolean isStreamingContaingMainScreen(CommonFragment topFragment) {
        return false;
    }

    public static String getAccountNumberWithMask(Context context) {

        // The account number must have at least four characters, or substring throws.
        String accntNumber = PoemsUtils.getAccountNo(context);
        accntNumber = accntNumber.replace(accntNumber.substring(0, 4), "****");

        return accntNumber;
    }

    /**
     * Picks a text colour from a signed value such as "-1.5%": negative values are red, while
     * positive, zero, empty and unparseable values all use the theme's primary text colour.
     */
    public static int updateColorBasedOnChangeWithoutPositive(Context context, String value) {
        int colorToUpdate = getPrimaryColor(context);
        try {
            if (!value.equals("")) {
                // Percent signs and thousands separators are stripped first, so "1,234.5%" parses
                // as 1234.5.
                double valueInt = Double.parseDouble(value.replace("%", "").replace(",", ""));
                if (valueInt > 0) {
                    colorToUpdate = getCustomDefinedColor(context, android.R.attr.textColorPrimary);
                } else if (valueInt < 0) {
                    colorToUpdate = ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorRed_light);
                } else {
                    colorToUpdate = getPrimaryColor(context);
                }
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

        return colorToUpdate;
    }

    public static void changeBackgroundColorForTable(View view, boolean isMainBg, Context context) {

        // When the theme value is 1 the colours come from the black resources, otherwise from the
        // white ones; isMainBg picks the main background rather than the sub-header shade.
        if (ThemeChanger.getsTheme(context) == 1) {
            if (isMainBg) {
                view.setBackgroundColor(ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorBlack));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlackSubHeaderDarkTheme));
            }

        } else {
            if (isMainBg) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlackSubHeaderLightTheme));
            }
        }
    }

    public static boolean isChinese(Context context) {
        // True only when the stored language value is exactly "2".
        return (AppPreferenceGetData.getLanguageValues(false, context).equals("2"))
                ? true : false;
    }

    public static boolean isTablet(Context context) {
        if (context != null){
            MSFLog.msg("Tablet:::::"+!context.getResources().getBoolean(com.renvivo.b2b.R.bool.isMobile));
            // The isMobile flag comes from a boolean resource, so the answer follows the resource
            // qualifiers picked for the current configuration.
            return !context.getResources().getBoolean(com.renvivo.b2b.R.bool.isMobile);
        }

        return false;
    }

    public static String getTitleValueForHolding(Context context, String product, String instType){
        // CFD and futures products show the positions title; any other product checks the stock
        // case below.
        if(PoemsMobileUtils.isCFDORDMAProduct(product, context) || PoemsMobileUtils.isFuturesProduct(product, context)) {
            return context.getString(R.string.PORTFOLIO_POSITIONS);
        }
        else if("ST".equals(product)){
            if("T".equals(instType)){
                return context.getString(R.string.PORTFOLIO_FOREIGN_HOLDINGS);
            }else{
                return context.getString(R.string.PORTFOLIO_HOLDINGS);
            }
        }else{
            return context.getString(R.string.PORTFOLIO_HOLDINGS);
        }
    }

    public static String getTitleValueForAccount(Context context, String product, String instType){
        if(PoemsMobileUtils.isCFDORDMAProduct(product, context)) {
            return context.getString(R.string.PORTFOLIO_ACCOUNT_SUMMARY);
        }
        else if("ST".equals(product) && "T".equals(instType)){
            // Only "ST" with instType "T" gets this title; every other non-CFD case gets the
            // account detail header.
            return context.getString(R.string.PORTFOLIO_SCRAP_BOOK);
        }else{
            return context.getString(R.string.PORTFOLIO_ACCOUNT_DETAIL_HEADER);
        }
    }

    public static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Changes the resources' configuration in place, so later string lookups through these
        // resources use the new locale.
        conf.locale = locale;
        res.updateConfiguration(conf, dm);

    }

    public static boolean isJPDelayed(String countryCode, String delaySymbol){
        // Both arguments are matched exactly and case-sensitively; null in either gives false.
        return ("JP".equals(countryCode) && "*".equals(delaySymbol));
    }


    /**
     * month is 1-based (1 is "Jan"), the names are English whatever the locale, and values outside
     * 1 to 12 give "".
     */
    public static String getNameOfMonth(int month){
        switch (month) {
            case 1:
                return "Jan";
            case 2:
                return "Feb";
            case 3:
                return "Mar";
            case 4:
                return "Apr";
            case 5:
                return "May";
            case 6:
                return "Jun";
            case 7:
                return "Jul";
            case 8:
                return "Aug";
            case 9:
                return "Sep";
            case 10:
                return "Oct";
            case 11:
                return "Nov";
            case 12:
                return "Dec";
            default:
                return "";
        }

    }


}
