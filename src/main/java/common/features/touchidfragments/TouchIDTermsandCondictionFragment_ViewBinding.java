/*
 * Binds the terms fragment's text view from the inflated view into its field and nulls that field
 * again on unbind. The lookup is required, so a missing or mistyped view fails at bind time, and a
 * second unbind throws because the stored target is already null.
 */
package common.features.touchidfragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TouchIDTermsandCondictionFragment_ViewBinding implements Unbinder {
  private TouchIDTermsandCondictionFragment target;

  @UiThread
  public TouchIDTermsandCondictionFragment_ViewBinding(TouchIDTermsandCondictionFragment target,
      View source) {
    this.target = target;

    target.declaimer_text = Utils.findRequiredViewAsType(source, R.id.declaimer_text, "field 'declaimer_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouchIDTermsandCondictionFragment target = this.target;
    // The target is cleared on the first unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.declaimer_text = null;
  }
}
