/*
 * Connects NestedCommonFragment's two pane fields to the views with ids first_layout and
 * second_layout, and clears them again on unbind.
 */
package common.features.commonviews;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class NestedCommonFragment_ViewBinding implements Unbinder {
  private NestedCommonFragment target;

  @UiThread
  public NestedCommonFragment_ViewBinding(NestedCommonFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails when the id is missing or the view is not a FrameLayout.
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'firstLayout'", FrameLayout.class);
    target.secondLayout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'secondLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestedCommonFragment target = this.target;
    // A second unbind throws, because the target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstLayout = null;
    target.secondLayout = null;
  }
}
