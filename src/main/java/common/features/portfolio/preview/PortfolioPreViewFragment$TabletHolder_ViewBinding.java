/*
 * Connects the three TabletHolder views (the grid, the spacer view and the top background) to
 * views found under source, and clears them on unbind. Each required lookup throws
 * IllegalStateException if its id is missing under source.
 */
package common.features.portfolio.preview;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioPreViewFragment$TabletHolder_ViewBinding implements Unbinder {
  private PortfolioPreViewFragment.TabletHolder target;

  @UiThread
  public PortfolioPreViewFragment$TabletHolder_ViewBinding(PortfolioPreViewFragment.TabletHolder target,
      View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView'", GridView.class);
    // Looked up without a type cast because view_height is declared as a plain View.
    target.view_height = Utils.findRequiredView(source, R.id.view, "field 'view_height'");
    target.backgroundTop = Utils.findRequiredViewAsType(source, R.id.backgroundTop, "field 'backgroundTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioPreViewFragment.TabletHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.gridView = null;
    target.view_height = null;
    target.backgroundTop = null;
  }
}
