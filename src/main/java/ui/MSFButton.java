/*
 * An AppCompatButton subclass that adds no behaviour. Its three constructors only forward to the
 * superclass, so it can be built in code or inflated from XML, with or without a default style
 * attribute.
 */
package ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The older screens' button (an AppCompatButton styled by its layouts). */
public class MSFButton extends AppCompatButton {

    public MSFButton(Context context) {
        super(context);
    }

    public MSFButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSFButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
