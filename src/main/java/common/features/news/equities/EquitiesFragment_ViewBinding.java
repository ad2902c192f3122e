/*
 * Connects EquitiesFragment's four view fields to the views in its inflated layout and clears them
 * again on unbind. Every lookup is by resource id and is required: a missing or wrongly typed view
 * throws at bind time, with the field name in the message.
 */
package common.features.news.equities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import ui.MSFViewPager;

public class EquitiesFragment_ViewBinding implements Unbinder {
  private EquitiesFragment target;

  @UiThread
  public EquitiesFragment_ViewBinding(EquitiesFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.equities_viewPager, "field 'viewPager'", MSFViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_equities, "field 'tabLayout'", TabLayout.class);
    target.error_msg_txt_layout = Utils.findRequiredViewAsType(source, R.id.error_msg_layout, "field 'error_msg_txt_layout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.List_progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquitiesFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the fragment's view fields are null, which is why its asynchronous callbacks check
    // them before use.
    target.viewPager = null;
    target.tabLayout = null;
    target.error_msg_txt_layout = null;
    target.progressBar = null;
  }
}
