/*
 * Looks up three required views inside a source view and stores them in the given SearchFragment's
 * header text, result list and delay text fields. Calling unbind clears those fields again so the
 * fragment stops holding the views.
 */
package common.features.search;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the requested class,
    // and the quoted field name identifies which binding failed.
    target.search_Header = Utils.findRequiredViewAsType(source, R.id.tv_search_header, "field 'search_Header'", TextView.class);
    target.listViewSearch = Utils.findRequiredViewAsType(source, R.id.lv_searchResult, "field 'listViewSearch'", ListView.class);
    target.delayText = Utils.findRequiredViewAsType(source, R.id.delayText, "field 'delayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_Header = null;
    target.listViewSearch = null;
    target.delayText = null;
  }
}
