/*
 * Binds the tablet holder's single container field from a source view and releases it again. The
 * constructor looks the view up by id and assigns it to the holder. unbind clears both the holder
 * reference and that field, and it may run only once per binding.
 */
package common.features.orderdetails;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OrderDetailsFragment$TabletHolder_ViewBinding implements Unbinder {
  private OrderDetailsFragment.TabletHolder target;

  @UiThread
  public OrderDetailsFragment$TabletHolder_ViewBinding(OrderDetailsFragment.TabletHolder target,
      View source) {
    this.target = target;

    target.relativeLayoutTabDetailsContainer = Utils.findRequiredViewAsType(source, R.id.tab_container_orderdetails, "field 'relativeLayoutTabDetailsContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsFragment.TabletHolder target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutTabDetailsContainer = null;
  }
}
