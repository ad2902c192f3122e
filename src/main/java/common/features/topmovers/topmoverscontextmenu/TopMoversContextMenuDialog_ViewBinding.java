/*
 * Butter Knife binding that looks up the dialog's list view and counter name text view by ID. The
 * lookup fails if either view is missing or has the wrong type, and unbind later clears both
 * fields.
 */
package common.features.topmovers.topmoverscontextmenu;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TopMoversContextMenuDialog_ViewBinding implements Unbinder {
  private TopMoversContextMenuDialog target;

  @UiThread
  public TopMoversContextMenuDialog_ViewBinding(TopMoversContextMenuDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.contextMenuList, "field 'listView'", ListView.class);
    target.tvCounterName = Utils.findRequiredViewAsType(source, R.id.cMenuCounterName, "field 'tvCounterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopMoversContextMenuDialog target = this.target;
    // Unbinding is allowed only once, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, which is what makes any later unbind call fail at the
    // check above.
    this.target = null;

    target.listView = null;
    target.tvCounterName = null;
  }
}
