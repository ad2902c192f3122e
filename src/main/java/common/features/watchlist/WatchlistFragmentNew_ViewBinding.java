/*
 * Finds the views of the watchlist screen layout and stores them in the fields of a
 * WatchlistFragmentNew, with no click handlers. The constructor must run on the UI thread after
 * the layout exists, since each lookup is required. unbind nulls those fields, and it can succeed
 * only once.
 */
package common.features.watchlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.ui.WatchlistListView;

public class WatchlistFragmentNew_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the fields were already released.
   */
  private WatchlistFragmentNew target;

  @UiThread
  public WatchlistFragmentNew_ViewBinding(WatchlistFragmentNew target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing, so a layout without any one of these
    // views fails at bind time.
    target.watchlistListView = Utils.findRequiredViewAsType(source, R.id.watchlistListView, "field 'watchlistListView'", WatchlistListView.class);
    // Several layout ids differ from the field names they feed: gridViewWatchList fills mGridView
    // and topView fills parentWatchlistView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridViewWatchList, "field 'mGridView'", GridView.class);
    target.parentWatchlistView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'parentWatchlistView'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_Watchlist_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.containerWatchlistEmptyview = Utils.findRequiredViewAsType(source, R.id.container_empty_watchlist, "field 'containerWatchlistEmptyview'", RelativeLayout.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", FrameLayout.class);
    target.tvdelayText = Utils.findRequiredViewAsType(source, R.id.delayText, "field 'tvdelayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchlistFragmentNew target = this.target;
    // Guard so that a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding views after they are released.
    target.watchlistListView = null;
    target.mGridView = null;
    target.parentWatchlistView = null;
    target.swipeRefreshLayout = null;
    target.containerWatchlistEmptyview = null;
    target.shadowLayout = null;
    target.tvdelayText = null;
  }
}
