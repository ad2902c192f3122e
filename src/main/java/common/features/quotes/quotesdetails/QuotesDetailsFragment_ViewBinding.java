/*
 * Binds the fragment's progress bar, placeholder, swipe layout, three view stubs and chart frame
 * from its root view, and clears them on unbind. The bind must happen before initVariables or any
 * progress callback reads these fields.
 */
package common.features.quotes.quotesdetails;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class QuotesDetailsFragment_ViewBinding implements Unbinder {
  private QuotesDetailsFragment target;

  @UiThread
  public QuotesDetailsFragment_ViewBinding(QuotesDetailsFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a mismatched view type throws at bind time rather
    // than leaving a null field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.quoteDetailsPlaceHolder = Utils.findRequiredViewAsType(source, R.id.quoteDetailsPlaceHolder, "field 'quoteDetailsPlaceHolder'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_QuoteDetails_Refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewStubST = Utils.findRequiredViewAsType(source, R.id.viewStubST, "field 'viewStubST'", ViewStub.class);
    target.viewStubCFD = Utils.findRequiredViewAsType(source, R.id.viewStubCFD, "field 'viewStubCFD'", ViewStub.class);
    target.viewStubFT = Utils.findRequiredViewAsType(source, R.id.viewStubFT, "field 'viewStubFT'", ViewStub.class);
    target.chartFragment = Utils.findRequiredViewAsType(source, R.id.flForChart, "field 'chartFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesDetailsFragment target = this.target;
    // Clearing target first makes unbind one-shot, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the null checks in showProgress, hideProgress and
    // updateEQDetails make late callbacks return without touching views.
    target.progressBar = null;
    target.quoteDetailsPlaceHolder = null;
    target.swipeRefreshLayout = null;
    target.viewStubST = null;
    target.viewStubCFD = null;
    target.viewStubFT = null;
    target.chartFragment = null;
  }
}
