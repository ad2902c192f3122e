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
}
