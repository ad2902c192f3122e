/*
 * Binds the dialog's list and counter-name views by id when constructed, failing if either view is
 * missing or has the wrong type, and clears both fields on unbind.
 */
package common.features.watchlist.contextmenu;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class WatchListContextMenuDialog_ViewBinding implements Unbinder {
  private WatchListContextMenuDialog target;

  @UiThread
  public WatchListContextMenuDialog_ViewBinding(WatchListContextMenuDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.contextMenuList, "field 'listView'", ListView.class);
    target.tvCounterName = Utils.findRequiredViewAsType(source, R.id.cMenuCounterName, "field 'tvCounterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchListContextMenuDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvCounterName = null;
  }
}
