/*
 * Binds five views of the online forms fragment, looking each one up by id in the given root view
 * and assigning it to the matching fragment field. unbind reverses this by nulling those fields
 * and dropping the fragment reference, which makes a second unbind fail.
 */
package common.features.onlineforms;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import common.features.ui.HorizontalScrollCustomViewPager;

public class OnlineFormsBaseFragment_ViewBinding implements Unbinder {
  private OnlineFormsBaseFragment target;

  @UiThread
  public OnlineFormsBaseFragment_ViewBinding(OnlineFormsBaseFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage_alert, "field 'viewPager'", HorizontalScrollCustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_alert, "field 'tabLayout'", TabLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'parentView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineFormsBaseFragment target = this.target;
    // Unbinding twice is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.parentView = null;
    target.progressBar = null;
    target.shadowLayout = null;
  }
}
