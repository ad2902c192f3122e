package ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' name of the app's grouped number field
 * (com.fenlaza.pmobile3.ui.customview.AutoFormatEditText): same behaviour, same watcher.
 */
public class AutoFormatEditText extends com.fenlaza.pmobile3.ui.customview.AutoFormatEditText {

    public AutoFormatEditText(Context context) {
        super(context);
    }

    public AutoFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFormatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The number as typed, without the grouping commas ("1,234.5" gives "1234.5"). */
    public String getValue() {
        return getText().toString().replace(",", "");
    }
}
