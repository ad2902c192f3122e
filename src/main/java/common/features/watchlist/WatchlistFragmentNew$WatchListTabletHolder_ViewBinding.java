/*
 * Binds a WatchListTabletHolder to a source view: it looks up the required top_menu view, stores
 * it as the holder's GridView and forwards item clicks to the holder's onItemClick with only the
 * tapped position. unbind reverses this and can run once per binding.
 */
package common.features.watchlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class WatchlistFragmentNew$WatchListTabletHolder_ViewBinding implements Unbinder {
  private WatchlistFragmentNew.WatchListTabletHolder target;

  /**
   * Keeps the bound view so unbind can remove the click listener after the holder's field is
   * cleared.
   */
  private View view7f09059c;

  @UiThread
  public WatchlistFragmentNew$WatchListTabletHolder_ViewBinding(
      final WatchlistFragmentNew.WatchListTabletHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_menu, "field 'topMenu' and method 'onItemClick'");
    target.topMenu = Utils.castView(view, R.id.top_menu, "field 'topMenu'", GridView.class);
    view7f09059c = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchlistFragmentNew.WatchListTabletHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMenu = null;

    ((AdapterView<?>) view7f09059c).setOnItemClickListener(null);
    view7f09059c = null;
  }
}
