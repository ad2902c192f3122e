/*
 * Connects the wizard activity's pager, Next button and Back image to its fields and routes their
 * clicks to NextClick and BackClick; unbind reverses all of it.
 */
package common.features.totp.link_totp;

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

public class MainTotpStepActivity_ViewBinding implements Unbinder {
  private MainTotpStepActivity target;

  private View btnNextView;
  private View btnBackView;

  @UiThread
  public MainTotpStepActivity_ViewBinding(MainTotpStepActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTotpStepActivity_ViewBinding(final MainTotpStepActivity target, View source) {
    this.target = target;

    target.nonSwipeableViewPagerStep = Utils.findRequiredViewAsType(source, R.id.viewPagerStep, "field 'nonSwipeableViewPagerStep'", NonSwipeableViewPager.class);
    View view;
    // The view is looked up once and cast separately because it serves both as the btnNext field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'NextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    // The view is kept so unbind can remove its listener after the target fields are nulled.
    btnNextView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap runs
    // NextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.NextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'btnBack' and method 'BackClick'");
    target.btnBack = Utils.castView(view, R.id.imgBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.BackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTotpStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nonSwipeableViewPagerStep = null;
    target.btnNext = null;
    target.btnBack = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
