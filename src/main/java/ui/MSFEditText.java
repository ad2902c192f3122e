package ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The older screens' text field (an AppCompatEditText styled by its layouts). */
public class MSFEditText extends AppCompatEditText {

    public MSFEditText(Context context) {
        super(context);
    }

    public MSFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
