/*
 * Binds the expand_text view of NewsDetailsFragment.ExpandButtonHolder and releases it again; the
 * constructor looks it up in the given root view and unbind clears it.
 */
package common.features.preloginnews.newsdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class NewsDetailsFragment$ExpandButtonHolder_ViewBinding implements Unbinder {
  private NewsDetailsFragment.ExpandButtonHolder target;

  @UiThread
  public NewsDetailsFragment$ExpandButtonHolder_ViewBinding(NewsDetailsFragment.ExpandButtonHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no expand_text view or that view is not a TextView.
    target.expand_text = Utils.findRequiredViewAsType(source, R.id.expand_text, "field 'expand_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsFragment.ExpandButtonHolder target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expand_text = null;
  }
}
