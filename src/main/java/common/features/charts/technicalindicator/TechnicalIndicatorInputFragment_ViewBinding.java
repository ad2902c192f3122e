/*
 * Binds the fragment's three edit fields, reset button and three labels by required ID, and routes
 * button clicks to the fragment's onClick. unbind clears every bound field and removes the click
 * listener, and may run only once.
 */
package common.features.charts.technicalindicator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.MSFButton;

public class TechnicalIndicatorInputFragment_ViewBinding implements Unbinder {
  private TechnicalIndicatorInputFragment target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View view7f0900ba;

  @UiThread
  public TechnicalIndicatorInputFragment_ViewBinding(final TechnicalIndicatorInputFragment target,
      View source) {
    this.target = target;

    View view;
    target.idEtMA1Period = Utils.findRequiredViewAsType(source, R.id.et_MA1Period, "field 'idEtMA1Period'", EditText.class);
    target.idEtMA2Period = Utils.findRequiredViewAsType(source, R.id.et_MA2Period, "field 'idEtMA2Period'", EditText.class);
    target.idEtMA3Period = Utils.findRequiredViewAsType(source, R.id.et_MA3Period, "field 'idEtMA3Period'", EditText.class);
    // Looked up once and then cast, so the same view is both stored in the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btnResetToDefaults, "field 'idBtnResetToDefaults' and method 'onClick'");
    target.idBtnResetToDefaults = Utils.castView(view, R.id.btnResetToDefaults, "field 'idBtnResetToDefaults'", MSFButton.class);
    view7f0900ba = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.idTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'idTextView1'", TextView.class);
    target.idTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'idTextView2'", TextView.class);
    target.idTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'idTextView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalIndicatorInputFragment target = this.target;
    // The target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idEtMA1Period = null;
    target.idEtMA2Period = null;
    target.idEtMA3Period = null;
    target.idBtnResetToDefaults = null;
    target.idTextView1 = null;
    target.idTextView2 = null;
    target.idTextView3 = null;

    // Detaching the listener drops the button's link back to the fragment.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
