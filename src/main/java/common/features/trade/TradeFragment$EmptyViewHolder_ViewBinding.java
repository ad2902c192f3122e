/*
 * Binds the header and detail text views of an empty-state layout to a
 * TradeFragment.EmptyViewHolder, and nulls both fields again on unbind(). Either id being absent
 * or not a TextView makes the constructor throw IllegalStateException.
 */
package common.features.trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradeFragment$EmptyViewHolder_ViewBinding implements Unbinder {
  private TradeFragment.EmptyViewHolder target;

  @UiThread
  public TradeFragment$EmptyViewHolder_ViewBinding(TradeFragment.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_empty_view, "field 'textViewHeader'", TextView.class);
    target.textViewDetail = Utils.findRequiredViewAsType(source, R.id.tv_detailedMessage_empty_view, "field 'textViewDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment.EmptyViewHolder target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
    target.textViewDetail = null;
  }
}
