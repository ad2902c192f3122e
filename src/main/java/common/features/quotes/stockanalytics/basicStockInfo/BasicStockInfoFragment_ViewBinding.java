/*
 * Looks up the fragment's five required views by id in the source view, checks each one's type and
 * assigns it to the matching field. unbind sets all five fields to null and forgets the fragment,
 * so the views are no longer held; calling it twice throws IllegalStateException.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class BasicStockInfoFragment_ViewBinding implements Unbinder {
  private BasicStockInfoFragment target;

  @UiThread
  public BasicStockInfoFragment_ViewBinding(BasicStockInfoFragment target, View source) {
    this.target = target;

    // Each lookup is required. The quoted field name goes into the failure message if the id is
    // missing from the layout or the view has another type.
    target.mListView_Basic_Stock = Utils.findRequiredViewAsType(source, R.id.basic_stock_expandableListView, "field 'mListView_Basic_Stock'", ExpandableListView.class);
    target.error_txt_msg = Utils.findRequiredViewAsType(source, R.id.bsi_txtx_error_msg, "field 'error_txt_msg'", TextView.class);
    target.date_text = Utils.findRequiredViewAsType(source, R.id.bsi_date_text, "field 'date_text'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bsi_progressBar, "field 'progressBar'", ProgressBar.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_stockanalytics_basic_stock, "field 'footerView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicStockInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the check above instead of nulling
    // fields again.
    this.target = null;

    target.mListView_Basic_Stock = null;
    target.error_txt_msg = null;
    target.date_text = null;
    target.progressBar = null;
    target.footerView = null;
  }
}
