/*
 * Binds a SearchComponentView's annotated fields to views found by id in the source layout and
 * hooks the back and clear-text views to the fragment's click methods. unbind undoes both steps.
 * The constructor keeps the two clickable views so their listeners can be removed later. unbind
 * may run only once per instance, because it nulls the target and a second call throws.
 */
package common.features.searchcomponent;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class SearchComponentView_ViewBinding implements Unbinder {
  private SearchComponentView target;

  private View view7f090669;

  private View view7f090679;

  @UiThread
  public SearchComponentView_ViewBinding(final SearchComponentView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view has another type, so a layout change fails here rather than later at first use.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchInput_edtxt, "field 'searchEditText'", AutoCompleteTextView.class);
    target.search_topLayout = Utils.findRequiredViewAsType(source, R.id.search_topLayout, "field 'search_topLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_searchComponent, "field 'tv_back_searchComponent' and method 'backKeyEvent'");
    target.tv_back_searchComponent = Utils.castView(view, R.id.tv_back_searchComponent, "field 'tv_back_searchComponent'", TextView.class);
    view7f090669 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls backKeyEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backKeyEvent();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.searchFontIcon = Utils.findRequiredViewAsType(source, R.id.searchFontIcon, "field 'searchFontIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clearSearch, "field 'clearSearchText' and method 'clearSearchCharactors'");
    target.clearSearchText = Utils.castView(view, R.id.tv_clearSearch, "field 'clearSearchText'", TextView.class);
    view7f090679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearSearchCharactors();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchComponentView target = this.target;
    // The target is nulled right after this check, so any later unbind call sees the cleared state
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.search_topLayout = null;
    target.tv_back_searchComponent = null;
    target.progressBar = null;
    target.searchFontIcon = null;
    target.clearSearchText = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
    view7f090679.setOnClickListener(null);
    view7f090679 = null;
  }
}
