/*
 * Wires the disclaimer dialog's agree and cancel buttons to its onAgree and onCancel methods. The
 * constructor finds both buttons under the given root and fails if either is missing. It keeps
 * each view so that unbind can later remove its listener, and unbind may run only once.
 */
package common.features.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class DisclaimerDialog_ViewBinding implements Unbinder {
  private DisclaimerDialog target;

  /**
   * Each held view is kept only so unbind can remove its click listener.
   */
  private View view2131297315;

  private View view2131297316;

  @UiThread
  public DisclaimerDialog_ViewBinding(final DisclaimerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.popUpBtnAgree, "method 'onAgree'");
    view2131297315 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives in the same frame,
    // so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.popUpBtnCancel, "method 'onCancel'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
  }
}
