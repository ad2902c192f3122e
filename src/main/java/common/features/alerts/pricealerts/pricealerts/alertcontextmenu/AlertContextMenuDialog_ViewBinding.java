/*
 * Connects AlertContextMenuDialog's three view fields to views in its layout, and clears them
 * again. The constructor looks each view up by id and type, failing if any is missing or of
 * another class. unbind nulls the fields and may run only once per binding.
 */
package common.features.alerts.pricealerts.pricealerts.alertcontextmenu;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class AlertContextMenuDialog_ViewBinding implements Unbinder {
  private AlertContextMenuDialog target;

  @UiThread
  public AlertContextMenuDialog_ViewBinding(AlertContextMenuDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.contextMenuList, "field 'listView'", ListView.class);
    target.tvCounterName = Utils.findRequiredViewAsType(source, R.id.cMenuCounterName, "field 'tvCounterName'", TextView.class);
    target.tvProductIcon = Utils.findRequiredViewAsType(source, R.id.cMenuProductIcon, "field 'tvProductIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertContextMenuDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvCounterName = null;
    target.tvProductIcon = null;
  }
}
