/*
 * Wires the ten views of one EQ header row into an EQViewHolder's fields and sets them back to
 * null on unbind. ButterKnife.bind in the holder's constructor looks this class up by the holder's
 * class name, so the name and the holder must stay paired.
 */
package common.features.quotes.quotesheader;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.autofit.AutofitTextView;

public class QuotesHeaderFragment$EQViewHolder_ViewBinding implements Unbinder {
  private QuotesHeaderFragment.EQViewHolder target;

  @UiThread
  public QuotesHeaderFragment$EQViewHolder_ViewBinding(QuotesHeaderFragment.EQViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing ID, or a view of another type in the inflated row, throws
    // at bind time instead of leaving a null field. The description string only names the field in
    // that error.
    target.tvLastDone = Utils.findRequiredViewAsType(source, R.id.lastDoneQuote, "field 'tvLastDone'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.changeQuote, "field 'tvChange'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.changePercentQuote, "field 'tvChangePercent'", TextView.class);
    // Bid and ask must be AutofitTextView in the layout, because the fragment calls setMinTextSize
    // on them.
    target.tvBid = Utils.findRequiredViewAsType(source, R.id.valueBid, "field 'tvBid'", AutofitTextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.valueAsk, "field 'tvAsk'", AutofitTextView.class);
    target.tvBVol = Utils.findRequiredViewAsType(source, R.id.valueBVol, "field 'tvBVol'", TextView.class);
    target.tvSVol = Utils.findRequiredViewAsType(source, R.id.valueSVol, "field 'tvSVol'", TextView.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.arrowQuote, "field 'tvArrow'", TextView.class);
    target.tvLabelBVol = Utils.findRequiredViewAsType(source, R.id.labelBVol, "field 'tvLabelBVol'", TextView.class);
    target.tvLabelSVol = Utils.findRequiredViewAsType(source, R.id.labelSVol, "field 'tvLabelSVol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesHeaderFragment.EQViewHolder target = this.target;
    // A second unbind throws. The target is cleared before the fields so the holder is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastDone = null;
    target.tvChange = null;
    target.tvChangePercent = null;
    target.tvBid = null;
    target.tvAsk = null;
    target.tvBVol = null;
    target.tvSVol = null;
    target.tvArrow = null;
    target.tvLabelBVol = null;
    target.tvLabelSVol = null;
  }
}
