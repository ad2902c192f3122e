/*
 * Binds WatchListTabletHolder's top_menu grid and forwards the position of each tapped item to the
 * holder's onItemClick; unbind removes that listener and clears the field.
 */
package common.features.prelogin.watchlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PreLoginWatchListFragment$WatchListTabletHolder_ViewBinding implements Unbinder {
  private PreLoginWatchListFragment.WatchListTabletHolder target;

  private View topMenuView;

  @UiThread
  public PreLoginWatchListFragment$WatchListTabletHolder_ViewBinding(final PreLoginWatchListFragment.WatchListTabletHolder target, View source) {
    this.target = target;

    // Throws with a message naming the field and method if the view has no top_menu, or if it is
    // not a GridView.
    View view = Utils.findRequiredView(source, R.id.top_menu, "field 'topMenu' and method 'onItemClick'");
    target.topMenu = Utils.castView(view, R.id.top_menu, "field 'topMenu'", GridView.class);
    topMenuView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the clicked view and the row id are dropped.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreLoginWatchListFragment.WatchListTabletHolder target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMenu = null;

    ((AdapterView<?>) topMenuView).setOnItemClickListener(null);
    topMenuView = null;
  }
}
