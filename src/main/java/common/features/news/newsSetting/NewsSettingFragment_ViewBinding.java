/*
 * Connects NewsSettingFragment's annotated fields to views in the inflated layout. It wires the
 * Save and Skip buttons to setBtn_save and setBtn_skip through debouncing click listeners. The
 * constructor does every lookup, and unbind reverses it by nulling the fields and detaching both
 * listeners.
 */
package common.features.news.newsSetting;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class NewsSettingFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a second unbind detectable.
   */
  private NewsSettingFragment target;

  /**
   * Skip button, kept so unbind can detach its listener.
   */
  private View view7f0a0203;

  /**
   * Save button, kept so unbind can detach its listener.
   */
  private View view7f0a0208;

  @UiThread
  public NewsSettingFragment_ViewBinding(final NewsSettingFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mListView_News = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'mListView_News'", ExpandableListView.class);
    target.Btn_Layout = Utils.findRequiredViewAsType(source, R.id.news_set_btn_layout, "field 'Btn_Layout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.List_progressBar, "field 'progressBar'", ProgressBar.class);
    target.error_msg_txt_layout = Utils.findRequiredViewAsType(source, R.id.news_set_error_msg_txt, "field 'error_msg_txt_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.news_skip_btn, "field 'bSkip' and method 'setBtn_skip'");
    target.bSkip = Utils.castView(view, R.id.news_skip_btn, "field 'bSkip'", Button.class);
    view7f0a0203 = view;
    // The debouncing listener drops further clicks that arrive before the current one finishes
    // posting, so a double tap triggers one skip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_save_btn, "field 'bSave' and method 'setBtn_save'");
    target.bSave = Utils.castView(view, R.id.news_save_btn, "field 'bSave'", Button.class);
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSettingFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView_News = null;
    target.Btn_Layout = null;
    target.progressBar = null;
    target.error_msg_txt_layout = null;
    target.bSkip = null;
    target.bSave = null;

    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
  }
}
