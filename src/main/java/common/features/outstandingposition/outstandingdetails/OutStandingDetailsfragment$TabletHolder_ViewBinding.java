/*
 * Binds the single layout container of a TabletHolder and releases it again. The constructor looks
 * up the required relative layout in the source view and stores it on the target, and unbind
 * clears it.
 */
package common.features.outstandingposition.outstandingdetails;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OutStandingDetailsfragment$TabletHolder_ViewBinding implements Unbinder {
  private OutStandingDetailsfragment.TabletHolder target;

  @UiThread
  public OutStandingDetailsfragment$TabletHolder_ViewBinding(
      OutStandingDetailsfragment.TabletHolder target, View source) {
    this.target = target;

    target.relativeLayoutTabDetailsContainer = Utils.findRequiredViewAsType(source, R.id.tab_container_orderdetails, "field 'relativeLayoutTabDetailsContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStandingDetailsfragment.TabletHolder target = this.target;
    // unbind may run only once. The stored target is nulled before the field is cleared, so a
    // second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutTabDetailsContainer = null;
  }
}
