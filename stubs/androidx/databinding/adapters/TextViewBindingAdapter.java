// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not
// served by any registry): the text setter that generated bindings call for android:text.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows it, so a rebind with equal text leaves the
     * cursor and selection of an editable view alone. Null and empty count as equal; styled text
     * is compared with its spans, plain text by its characters.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (TextUtils.isEmpty(text) && TextUtils.isEmpty(oldText))) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && TextUtils.equals(text.toString(), oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
