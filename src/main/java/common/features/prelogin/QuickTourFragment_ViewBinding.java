/*
 * Fills QuickTourFragment's two view fields by looking them up by id in a source view, and clears
 * them again on unbind.
 */
package common.features.prelogin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.circleindicator.CircleIndicator;

public class QuickTourFragment_ViewBinding implements Unbinder {
  private QuickTourFragment target;

  @UiThread
  public QuickTourFragment_ViewBinding(QuickTourFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type, so both views are required in the layout.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.quicktour_viewpager, "field 'viewpager'", ViewPager.class);
    target.viewPagerCircleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'viewPagerCircleIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickTourFragment target = this.target;
    // The stored target is set to null before the fields are cleared, so a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.viewPagerCircleIndicator = null;
  }
}
