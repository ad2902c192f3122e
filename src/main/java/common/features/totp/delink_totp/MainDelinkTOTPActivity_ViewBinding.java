/*
 * Connects MainDelinkTOTPActivity's annotated fields and click methods to the views in its layout,
 * and undoes that on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores the three clickable views so their listeners can be cleared later.
 * Clicks go through debouncing listeners to NextClick, cancelClick and BackClick.
 */
package common.features.totp.delink_totp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.ui.NonSwipeableViewPager;

public class MainDelinkTOTPActivity_ViewBinding implements Unbinder {
  private MainDelinkTOTPActivity target;

  private View view7f0900d0;

  private View view7f0900c9;

  private View view7f0902de;

  @UiThread
  public MainDelinkTOTPActivity_ViewBinding(MainDelinkTOTPActivity target) {
    // Without an explicit source view, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainDelinkTOTPActivity_ViewBinding(final MainDelinkTOTPActivity target, View source) {
    this.target = target;

    View view;
    target.nonSwipeableViewPagerStep = Utils.findRequiredViewAsType(source, R.id.viewPagerStep, "field 'nonSwipeableViewPagerStep'", NonSwipeableViewPager.class);
    // The description names the field and the method so that the error raised for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'NextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'btnBack' and method 'BackClick'");
    target.btnBack = Utils.castView(view, R.id.imgBack, "field 'btnBack'", ImageView.class);
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDelinkTOTPActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nonSwipeableViewPagerStep = null;
    target.btnNext = null;
    target.btnCancel = null;
    target.btnBack = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
  }
}
