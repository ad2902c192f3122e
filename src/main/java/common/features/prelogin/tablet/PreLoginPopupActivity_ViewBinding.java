/*
 * Connects PreLoginPopupActivity's annotated fields to views found under a root view and routes
 * back-icon clicks to backButtonClicked; unbind reverses this. Each lookup throws if the id is
 * absent or the view is of the wrong type, and the quoted field description names the culprit in
 * the message.
 */
package common.features.prelogin.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PreLoginPopupActivity_ViewBinding implements Unbinder {
  private PreLoginPopupActivity target;

  private View backIconView;

  @UiThread
  public PreLoginPopupActivity_ViewBinding(PreLoginPopupActivity target) {
    // Searching from the decor view covers the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreLoginPopupActivity_ViewBinding(final PreLoginPopupActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_holder, "field 'frameLayout'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.backIcon, "field 'backIcon' and method 'backButtonClicked'");
    target.backIcon = Utils.castView(view, R.id.backIcon, "field 'backIcon'", TextView.class);
    backIconView = view;
    // The debouncing listener filters out rapid repeat clicks before calling backButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked();
      }
    });
    target.bClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'bClose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreLoginPopupActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.frameLayout = null;
    target.backIcon = null;
    target.bClose = null;

    // The view is held here so its listener can still be removed after the activity field has been
    // nulled.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
