/*
 * Connects a PreviewAdapter.ViewHolder to the views of its row. The constructor looks up the
 * title, value and root layout in the row and assigns them to the holder's fields. unbind clears
 * those fields and the target.
 */
package common.features.portfolio.tablet.preview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binding Class
 */

public class PreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.ViewHolder target;

  @UiThread
  public PreviewAdapter$ViewHolder_ViewBinding(PreviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has a different type, so a layout
    // mismatch shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, com.renvivo.b2b.R.id.value, "field 'tvValue'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, com.renvivo.b2b.R.id.root, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second call to unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.rootLayout = null;
  }
}
