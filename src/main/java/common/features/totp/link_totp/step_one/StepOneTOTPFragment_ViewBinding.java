/*
 * Connects StepOneTOTPFragment to its inflated layout. The constructor stores the info text view
 * in the fragment and sends taps on the image to gotoGooglePlay; unbind undoes both.
 */
package common.features.totp.link_totp.step_one;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class StepOneTOTPFragment_ViewBinding implements Unbinder {
  private StepOneTOTPFragment target;

  /**
   * Holds the tapped image so unbind can detach its click listener.
   */
  private View view7f0902df;

  @UiThread
  public StepOneTOTPFragment_ViewBinding(final StepOneTOTPFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails, naming the quoted field, if the layout has no view with that id.
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'textViewInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_google_play, "method 'gotoGooglePlay'");
    view7f0902df = view;
    // The debouncing listener drops a tap that arrives before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoGooglePlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepOneTOTPFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewInfo = null;

    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
  }
}
