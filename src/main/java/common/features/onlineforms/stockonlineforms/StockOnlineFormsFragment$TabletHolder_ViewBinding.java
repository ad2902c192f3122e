/*
 * Binds and releases the single view that the fragment's tablet holder needs. The constructor
 * looks up the required layout in the given root view and stores it on the holder. unbind clears
 * the holder reference and then the holder's field.
 */
package common.features.onlineforms.stockonlineforms;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class StockOnlineFormsFragment$TabletHolder_ViewBinding implements Unbinder {
  private StockOnlineFormsFragment.TabletHolder target;

  @UiThread
  public StockOnlineFormsFragment$TabletHolder_ViewBinding(StockOnlineFormsFragment.TabletHolder target,
      View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.container_action_currency, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOnlineFormsFragment.TabletHolder target = this.target;
    // The target is set to null on the first unbind, so a second call throws here instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}
