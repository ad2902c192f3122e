/*
 * Wires the eight quote-detail text fields of the non-tablet holder to views in an inflated
 * layout. On unbind it clears them so the holder stops referencing those views. The constructor
 * must run on the UI thread before any field is read.
 */
package common.features.quotes.quotesdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class QuotesDetailsFragment$EQViewHolder_ViewBinding implements Unbinder {
  private QuotesDetailsFragment.EQViewHolder target;

  @UiThread
  public QuotesDetailsFragment$EQViewHolder_ViewBinding(QuotesDetailsFragment.EQViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a wrong view type throws during construction rather
    // than leaving a null field. The quoted field name appears in that error.
    target.tvValueOpen = Utils.findRequiredViewAsType(source, R.id.valueOpen, "field 'tvValueOpen'", TextView.class);
    target.tvVolK = Utils.findRequiredViewAsType(source, R.id.valueVolk, "field 'tvVolK'", TextView.class);
    target.tvPrevClose = Utils.findRequiredViewAsType(source, R.id.valuePrevClose, "field 'tvPrevClose'", TextView.class);
    target.tv52Low = Utils.findRequiredViewAsType(source, R.id.value52WeekLow, "field 'tv52Low'", TextView.class);
    target.tv52High = Utils.findRequiredViewAsType(source, R.id.value52WeekHigh, "field 'tv52High'", TextView.class);
    target.tvDayHigh = Utils.findRequiredViewAsType(source, R.id.valueDayHigh, "field 'tvDayHigh'", TextView.class);
    target.tvDayLow = Utils.findRequiredViewAsType(source, R.id.valueDayLow, "field 'tvDayLow'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.valueRemarks, "field 'tvRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesDetailsFragment.EQViewHolder target = this.target;
    // Clearing target first makes unbind one-shot, so a repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so they can be released with
    // the layout.
    target.tvValueOpen = null;
    target.tvVolK = null;
    target.tvPrevClose = null;
    target.tv52Low = null;
    target.tv52High = null;
    target.tvDayHigh = null;
    target.tvDayLow = null;
    target.tvRemarks = null;
  }
}
