/*
 * Binds the fragment's six view fields to views in its inflated layout and clears them again. The
 * constructor looks up each id under source and assigns the cast view to the matching field. It
 * throws if a view is missing or of another type. unbind nulls every field and the target, so it
 * can succeed only once.
 */
package common.features.preloginnews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class NewsPreloginFragment_ViewBinding implements Unbinder {
  private NewsPreloginFragment target;

  @UiThread
  public NewsPreloginFragment_ViewBinding(NewsPreloginFragment target, View source) {
    this.target = target;

    target.News_listView = Utils.findRequiredViewAsType(source, R.id.news_listview_prelogin, "field 'News_listView'", ListView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.container_relatednews, "field 'emptyContainer'", RelativeLayout.class);
    target.topWatchlistView = Utils.findRequiredViewAsType(source, R.id.news_parent, "field 'topWatchlistView'", LinearLayout.class);
    target.preLoginHeader = Utils.findRequiredViewAsType(source, R.id.rl_pre_watchlist, "field 'preLoginHeader'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_news_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.factiva_imageView_layout = Utils.findRequiredViewAsType(source, R.id.factiva_imageView_layout, "field 'factiva_imageView_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPreloginFragment target = this.target;
    // A second unbind call fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment lives on, and is why the
    // fragment null-checks them.
    target.News_listView = null;
    target.emptyContainer = null;
    target.topWatchlistView = null;
    target.preLoginHeader = null;
    target.swipeRefreshLayout = null;
    target.factiva_imageView_layout = null;
  }
}
