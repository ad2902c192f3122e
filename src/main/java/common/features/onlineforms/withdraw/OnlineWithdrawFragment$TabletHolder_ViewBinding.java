/*
 * Binds the tablet holder's two containers with Utils.findOptionalViewAsType, which leaves a field
 * null when the layout lacks that id. unbind nulls both fields and throws if the binding was
 * already cleared, so it runs once per binding object.
 */
package common.features.onlineforms.withdraw;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OnlineWithdrawFragment$TabletHolder_ViewBinding implements Unbinder {
  private OnlineWithdrawFragment.TabletHolder target;

  @UiThread
  public OnlineWithdrawFragment$TabletHolder_ViewBinding(OnlineWithdrawFragment.TabletHolder target,
                                                         View source) {
    this.target = target;

    // These lookups are optional, so the fragment null-checks both containers before it touches
    // them.
    target.cfdContainer = Utils.findOptionalViewAsType(source, R.id.cfd_action_container, "field 'cfdContainer'", RelativeLayout.class);
    target.percentRelativeLayout = Utils.findOptionalViewAsType(source, R.id.container_st, "field 'percentRelativeLayout'", PercentRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineWithdrawFragment.TabletHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cfdContainer = null;
    target.percentRelativeLayout = null;
  }
}
