/*
 * Binds the tablet holder's remarks image through ButterKnife's lookup helpers and clears it again
 * on unbind.
 */
package common.features.quotes.quotesdetails;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class QuotesDetailsFragment$EQTabletViewHolder_ViewBinding implements Unbinder {
  private QuotesDetailsFragment.EQTabletViewHolder target;

  @UiThread
  public QuotesDetailsFragment$EQTabletViewHolder_ViewBinding(
      QuotesDetailsFragment.EQTabletViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so a layout lacking this image view, or holding a different view
    // type, throws at construction.
    target.remarksImageView = Utils.findRequiredViewAsType(source, R.id.remarksImageView, "field 'remarksImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesDetailsFragment.EQTabletViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarksImageView = null;
  }
}
