package com.fenlaza.pmobile3.ui.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Number field that groups the integer part with commas while typing ("1234567.5" shows as
 * "1,234,567.5") and limits the input to {@link #setPrecision(int)} digits in all, of which at
 * most {@link #setScale(int)} after the decimal point (scale 0: whole numbers only). Listeners
 * added with {@link #addNumericValueChangedListener} get the shown (grouped) value after each edit,
 * or onCleared when the field becomes empty.
 */
public class AutoFormatEditText extends AppCompatEditText {

    private static final int DEFAULT_PRECISION = 16;
    private static final int DEFAULT_SCALE = 2;

    public int precision = DEFAULT_PRECISION;
    public int scale = DEFAULT_SCALE;
    private boolean isFormatting = false;
    private boolean autofill = false;
    private final List<AutoFormatEditTextWatcher> numericListeners = new ArrayList<>();

    public AutoFormatEditText(Context context) {
        super(context);
        init();
    }

    public AutoFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoFormatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting) return;
                isFormatting = true;
                format(s);
                if (autofill) {
                    // A value filled in by the app leaves the cursor after its last character.
                    autofill = false;
                    setSelection(s.length());
                }
                isFormatting = false;
                notifyListeners(s.toString());
            }
        });
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    /**
     * Marks the next text change as a value filled in by the app rather than typed.
     */
    public void setAutofill(boolean autofill) {
        this.autofill = autofill;
    }

    public int getPrecision() {
        return precision;
    }

    public int getScale() {
        return scale;
    }

    public void addNumericValueChangedListener(AutoFormatEditTextWatcher watcher) {
        if (watcher != null && !numericListeners.contains(watcher)) numericListeners.add(watcher);
    }

    public void removeNumericValueChangedListener(AutoFormatEditTextWatcher watcher) {
        numericListeners.remove(watcher);
    }

    private void notifyListeners(String value) {
        for (AutoFormatEditTextWatcher watcher : new ArrayList<>(numericListeners)) {
            if (value.isEmpty()) {
                watcher.onCleared();
            } else {
                watcher.onChanged(value);
            }
        }
    }

    private void format(Editable s) {
        String original = s.toString();
        if (original.isEmpty()) return;
        int selection = getSelectionEnd();
        int digitsBeforeCursor = countDigits(original.substring(0, Math.max(0, Math.min(selection, original.length()))));

        String raw = original.replace(",", "");
        StringBuilder intPart = new StringBuilder();
        StringBuilder decPart = new StringBuilder();
        boolean hasDot = false;
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '.') {
                if (scale > 0 && !hasDot) hasDot = true;
            } else if (Character.isDigit(c)) {
                if (hasDot) {
                    if (decPart.length() < scale) decPart.append(c);
                } else {
                    intPart.append(c);
                }
            }
        }
        // leading zeros go, except the one before the point
        while (intPart.length() > 1 && intPart.charAt(0) == '0') intPart.deleteCharAt(0);
        if (intPart.length() == 0 && hasDot) {
            intPart.append('0');
            // the added zero counts as a digit before a cursor that sits after the point
            if (original.substring(0, Math.max(0, Math.min(selection, original.length()))).indexOf('.') >= 0) {
                digitsBeforeCursor++;
            }
        }
        int maxInt = Math.max(1, precision - scale);
        if (intPart.length() > maxInt) intPart.setLength(maxInt);

        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            if (i > 0 && (intPart.length() - i) % 3 == 0) grouped.append(',');
            grouped.append(intPart.charAt(i));
        }
        if (hasDot) grouped.append('.').append(decPart);
        String formatted = grouped.toString();
        if (formatted.equals(original)) return;

        s.replace(0, s.length(), formatted);
        // put the cursor back after the same number of digits
        int pos = 0;
        int digits = 0;
        while (pos < formatted.length() && digits < digitsBeforeCursor) {
            if (Character.isDigit(formatted.charAt(pos))) digits++;
            pos++;
        }
        if (pos < formatted.length() && formatted.charAt(pos) == '.' && selection > 0
                && original.charAt(Math.min(selection, original.length()) - 1) == '.') {
            pos++;
        }
        setSelection(Math.min(pos, getText() == null ? 0 : getText().length()));
    }

    private static int countDigits(String text) {
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) n++;
        }
        return n;
    }

    /**
     * Told the shown value after each edit, or that the field was emptied.
     */
    public interface AutoFormatEditTextWatcher {
        void onChanged(String newValue);

        void onCleared();
    }
}
