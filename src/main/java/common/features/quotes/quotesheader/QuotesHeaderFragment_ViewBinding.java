/*
 * Binds the fragment's progress bar and the container that receives the inflated EQ row, and sets
 * both back to null on unbind.
 */
package common.features.quotes.quotesheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class QuotesHeaderFragment_ViewBinding implements Unbinder {
    private QuotesHeaderFragment target;

    @UiThread
    public QuotesHeaderFragment_ViewBinding(QuotesHeaderFragment target, View source) {
        this.target = target;

        // Both views are required: if the fragment layout lacks either ID, or has a view of
        // another type, binding throws.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.inflateLayout = Utils.findRequiredViewAsType(source, R.id.inflateLayout, "field 'inflateLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotesHeaderFragment target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.inflateLayout = null;
    }
}
