/*
 * ButterKnife view binding for NewsTabCommonFragment. The constructor finds each required view by
 * id in the source view, assigns it to the fragment's field and wires the search icon's click to
 * searchIcon. unbind sets the same fields to null and detaches that click listener. It can run
 * only once, because a second call finds target null and throws IllegalStateException.
 */
package common.features.news.newtabcommonfragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class NewsTabCommonFragment_ViewBinding implements Unbinder {
  private NewsTabCommonFragment target;

  private View searchIconView;

  @UiThread
  public NewsTabCommonFragment_ViewBinding(final NewsTabCommonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so the layout must contain every id bound here.
    target.News_listView = Utils.findRequiredViewAsType(source, R.id.my_news_listview, "field 'News_listView'", ListView.class);
    target.root_relativeLayout = Utils.findRequiredViewAsType(source, R.id.root_relativeLayout, "field 'root_relativeLayout'", RelativeLayout.class);
    target.error_msg_txt_layout = Utils.findRequiredViewAsType(source, R.id.error_msg_layout, "field 'error_msg_txt_layout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.List_progressBar = Utils.findRequiredViewAsType(source, R.id.List_progressBar, "field 'List_progressBar'", ProgressBar.class);
    target.news_search_edit_text = Utils.findRequiredViewAsType(source, R.id.news_searchInput_edtxt, "field 'news_search_edit_text'", AutoCompleteTextView.class);
    View view;
    // The search icon view serves both as the search_icon field and as the click target, so it is
    // kept in searchIconView for unbind.
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'search_icon' and method 'searchIcon'");
    target.search_icon = Utils.castView(view, R.id.search_icon, "field 'search_icon'", TextView.class);
    searchIconView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has accepted,
    // so a fast double tap calls searchIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchIcon();
      }
    });
    target.Search_layout = Utils.findRequiredViewAsType(source, R.id.Search_text_layout, "field 'Search_layout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_news_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.news_imageView_layout_layout = Utils.findRequiredViewAsType(source, R.id.news_imageView_layout_layout, "field 'news_imageView_layout_layout'", RelativeLayout.class);
    target.tvNewsError = Utils.findRequiredViewAsType(source, R.id.errorMSG, "field 'tvNewsError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.News_listView = null;
    target.root_relativeLayout = null;
    target.error_msg_txt_layout = null;
    target.progressBar = null;
    target.List_progressBar = null;
    target.news_search_edit_text = null;
    target.search_icon = null;
    target.Search_layout = null;
    target.swipeRefreshLayout = null;
    target.news_imageView_layout_layout = null;
    target.tvNewsError = null;

    // Detaching the listener drops the click handler's reference to the fragment, so the view no
    // longer calls searchIcon after unbind.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
