/*
 * Connects the fragment's five view fields to views found by id in the inflated layout, and unbind
 * clears them again. The constructor fails if any id is missing or has another type. unbind may
 * run only once: a second call throws IllegalStateException because the target reference is
 * already null.
 */
package common.features.quotes.stockanalytics.businessSummary;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class BusinessSummaryFragment_ViewBinding implements Unbinder {
  private BusinessSummaryFragment target;

  @UiThread
  public BusinessSummaryFragment_ViewBinding(BusinessSummaryFragment target, View source) {
    this.target = target;

    target.content_text = Utils.findRequiredViewAsType(source, R.id.Content_Txt, "field 'content_text'", TextView.class);
    target.error_txt_msg = Utils.findRequiredViewAsType(source, R.id.error_txt_msg, "field 'error_txt_msg'", TextView.class);
    target.date_text = Utils.findRequiredViewAsType(source, R.id.bsi_date_text, "field 'date_text'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.svHasDataBusinessSummary = Utils.findRequiredViewAsType(source, R.id.svHasDataBusinessSummary, "field 'svHasDataBusinessSummary'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind detectable.
    this.target = null;

    target.content_text = null;
    target.error_txt_msg = null;
    target.date_text = null;
    target.progressBar = null;
    target.svHasDataBusinessSummary = null;
  }
}
